/*
 * Callback for the confirm button, giving a Date and a string.
 */
package com.codbking.widget;

import java.util.Date;

/**
 * DatePickerDialog确定按钮回调
 */
public interface OnSureLisener2 {

	void onSure(Date date,String date2);
}

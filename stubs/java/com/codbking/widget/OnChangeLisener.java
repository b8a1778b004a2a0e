/*
 * Stand-in for the codbking wheel-picker library's com.codbking.widget.OnChangeLisener (not served
 * by the registry): told the date a date picker now shows.
 */
package com.codbking.widget;

import java.util.Date;

public interface OnChangeLisener {

    void onChanged(Date date);
}

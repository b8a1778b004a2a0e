/*
 * Formats a Date with a caller-supplied SimpleDateFormat pattern in the default locale, creating a
 * fresh formatter on every call.
 */
package com.taldario.weselife.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化工具
 */
public class DateUtils {

    /**
     * 按格式（如 "yyyy-MM-dd"）把日期转成文字，使用设备时区
     */
    public static String getDateToString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }
}

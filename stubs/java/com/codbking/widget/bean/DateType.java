/*
 * Stand-in for the codbking wheel-picker library's com.codbking.widget.bean.DateType (not served
 * by the registry): which date fields a picker shows, each with the SimpleDateFormat pattern that
 * writes a date of that kind. Only the types the app names.
 */
package com.codbking.widget.bean;

public enum DateType {

    /** Year, month, day, hour and minute. */
    TYPE_ALL("yyyy-MM-dd HH:mm"),
    /** Year, month and day. */
    TYPE_YMD("yyyy-MM-dd"),
    /** Month and day. */
    TYPE_MD("MM月dd日"),
    /** Month, day, weekday and hour. */
    TYPE_MDEH("MM月dd日 E HH时");

    private final String format;

    DateType(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }
}

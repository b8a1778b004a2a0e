/*
 * Stand-in for the codbking wheel-picker library's com.codbking.widget.DateUtils (not served by the
 * registry): date fields (months counted from 1), a Date from fields, and the screen width.
 */
package com.codbking.widget;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static int getYear(Date date) {
        return calendar(date).get(Calendar.YEAR);
    }

    /** Month of the year, 1 to 12. */
    public static int getMoth(Date date) {
        return calendar(date).get(Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    /** The date at year-moth-day hour:minute:00.000 in the default time zone; moth is 1 to 12. */
    public static Date getDate(int year, int moth, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, moth - 1, day, hour, minute, 0);
        return calendar.getTime();
    }

    /** Width of the display in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}

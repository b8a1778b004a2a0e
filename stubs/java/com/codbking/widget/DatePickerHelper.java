/*
 * Stand-in for the codbking wheel-picker library's com.codbking.widget.DatePickerHelper (not served
 * by the registry): the display texts of a date picker's wheels (numbers with a unit such as
 * "年" or "月") and the weekday of a date.
 */
package com.codbking.widget;

import java.util.Calendar;
import java.util.Locale;

public class DatePickerHelper {

    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** Each number two digits at least, followed by the unit: 1 and "月" give "01月". */
    public String[] getDisplayValue(Integer[] values, String unit) {
        String[] texts = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            texts[i] = String.format(Locale.US, "%02d%s", values[i], unit);
        }
        return texts;
    }

    /** Weekday of year-moth-day (moth 1 to 12), as "星期一" and so on. */
    public String getDisplayWeek(int year, int moth, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, moth - 1, day);
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY];
    }
}

/*
 * Money-entry filter for an EditText. Android calls filter before each edit is committed, and the
 * code applies the edit to a copy of the current text and checks the copy against the amount
 * pattern. Returning null keeps the edit as typed, returning "" drops it, and any other string
 * replaces the inserted text.
 */
package com.taldario.weselife.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入过滤：只允许数字和一个小数点，小数点后最多两位；以小数点开头时补成 "0."。
 */
public class CashierInputFilter implements InputFilter {

    private static final Pattern MONEY_PATTERN = Pattern.compile("^\\d*(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String inserted = source.subSequence(start, end).toString();
        // Builds the text as it would look after the edit. For example, with dest "12.3",
        // inserting "4" at 4 gives "12.34", which is accepted; a further "5" gives "12.345", which
        // is rejected.
        String result = dest.subSequence(0, dstart) + inserted + dest.subSequence(dend, dest.length());
        if (MONEY_PATTERN.matcher(result).matches()) {
            // The pattern accepts a lone "." because \d* may be empty, so typing "." at the start
            // of the field lands here and is returned as "0." instead.
            if (result.startsWith(".") && dstart == 0 && inserted.startsWith(".")) {
                return "0" + inserted;
            }
            return null;
        }
        // 不合法的输入：删除时保留原样，输入时丢弃新字符
        return inserted.isEmpty() ? null : "";
    }
}

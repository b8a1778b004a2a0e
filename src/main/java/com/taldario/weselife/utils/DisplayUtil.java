/*
 * Converts dp values to pixels using the screen density.
 */
package com.taldario.weselife.utils;

import android.content.Context;

/**
 * 尺寸换算工具
 */
public class DisplayUtil {

    /**
     * dp 转像素（四舍五入）
     */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * density + 0.5f);
    }
}

package com.wellanex.mall.utils;

import android.content.Context;

/**
 * Converts dp values to pixels for the current screen density.
 */
public class DpUtil {

    /**
     * Rounds to the nearest pixel: at density 2.0, 5dp gives 10px and 0.5dp gives 1px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}

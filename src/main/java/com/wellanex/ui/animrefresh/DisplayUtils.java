/*
 * Caches screen metrics in static fields on the first initScreen call and converts sizes between
 * pixels and density-independent units using the cached density. UiRefreshHeaderView reads
 * screenWidth, so initScreen must run with an Activity before that value is used. Until then the
 * sizes are zero and density is 1.0.
 */
package com.wellanex.ui.animrefresh;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

public class DisplayUtils {
    /**
     * Makes initScreen read metrics only once. Later calls, even from another Activity or after
     * rotation, keep the first values, and isHorizontal compares those cached values.
     */
    private static boolean isInitialize = false;
    public static float density = 1.0F;
    public static float scaledDensity;
    public static int screenWidth;
    public static int screenHeight;
    public static int screenDpi;

    public DisplayUtils() {
    }

    public static void initScreen(Activity activity) {
        if (!isInitialize) {
            isInitialize = true;
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // getRealMetrics covers the whole display, including system bar areas. Older
                // releases offer only getMetrics.
                display.getRealMetrics(dm);
            } else {
                display.getMetrics(dm);
            }

            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
            screenDpi = dm.densityDpi;
            density = dm.density;
            scaledDensity = dm.scaledDensity;
        }

    }

    public static boolean isHorizontal() {
        return screenWidth > screenHeight;
    }

    public static int px2dip(float pxValue) {
        // Adding 0.5 before the int cast rounds to the nearest value: 25 px at density 2.0 gives
        // 12.5 + 0.5 = 13.0, so 13.
        return (int) (pxValue / density + 0.5F);
    }

    public static int dip2px(float dipValue) {
        return (int) (dipValue * density + 0.5F);
    }

    public static int px2sp(float pxValue) {
        return (int) (pxValue / density + 0.5F);
    }

    public static int sp2px(float spValue) {
        return (int) (spValue * density + 0.5F);
    }
}

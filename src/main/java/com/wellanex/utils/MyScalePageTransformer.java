package com.wellanex.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Banner page change animation: the page in the middle is full size, its neighbours shrink
 * towards MIN_SCALE as they move away.
 */
public class MyScalePageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float scale;
        if (position < -1 || position > 1) {
            scale = MIN_SCALE;
        } else {
            scale = MIN_SCALE + (1 - Math.abs(position)) * (1 - MIN_SCALE);
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}

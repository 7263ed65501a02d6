package com.wellanex.mall.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that filters repeated taps: a click more than MIN_CLICK_DELAY_TIME after the last
 * accepted one goes to onSingleClick, any click inside that window goes to onFastClick.
 */
public abstract class CustomClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Time of the last click passed to onSingleClick; fast clicks do not move it, so the window
     * always counts from the last accepted click.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        if (lastClickTime == 0 || currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onSingleClick();
        } else {
            onFastClick();
        }
    }

    protected abstract void onSingleClick();

    protected abstract void onFastClick();
}

package com.wellanex.mall.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A vertical RecyclerView that scrolls its content upward on its own, a little every frame, while
 * it is attached and there is more content below (the live room's rolling comments). It stops at
 * the end and starts again when a new layout leaves content below.
 */
public class AutoVeticalRecyclerview extends RecyclerView {
    private static final long SCROLL_INTERVAL = 16;
    private static final int SCROLL_STEP = 2;
    private boolean running;

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            if (canScrollVertically(1)) {
                scrollBy(0, SCROLL_STEP);
                postDelayed(this, SCROLL_INTERVAL);
            } else {
                running = false;
            }
        }
    };

    public AutoVeticalRecyclerview(Context context) {
        super(context);
    }

    public AutoVeticalRecyclerview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!running && canScrollVertically(1)) {
            running = true;
            postDelayed(autoScroll, SCROLL_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(autoScroll);
        running = false;
    }
}

/*
 * focus() resets colour, scale and visibility from any state. The result methods only recolour the
 * frame and schedule a hide, so nothing shows unless focus() has made it VISIBLE first. Each entry
 * point clears a pending hide before anything else, so the latest call decides when the frame
 * disappears. The frame is hidden as INVISIBLE rather than GONE, so it keeps its size between
 * uses.
 */
package com.wellanex.mall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The manual-focus frame drawn over the camera preview. focus() shows it where the host placed
 * it, shrinking into place; focusSuccess() and focusFail() colour it green or red and hide it
 * shortly after; focusCancel() hides it at once. It is positioned by its FrameLayout margins.
 */
public class FocusIndicator extends View {
    private static final int COLOR_FOCUSING = 0xFFFFFFFF;
    private static final int COLOR_SUCCESS = 0xFF4CAF50;
    private static final int COLOR_FAIL = 0xFFF44336;
    private static final long SCALE_DURATION = 200;
    private static final long HIDE_DELAY = 800;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(INVISIBLE);
        }
    };

    public FocusIndicator(Context context) {
        this(context, null);
    }

    public FocusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // A 2 dp stroke, for example 6 px at density 3.
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setColor(COLOR_FOCUSING);
        setVisibility(INVISIBLE);
    }

    public void focus() {
        // Without this, a hide still pending from the previous result would make the new frame
        // vanish mid-focus.
        removeCallbacks(hideRunnable);
        paint.setColor(COLOR_FOCUSING);
        setVisibility(VISIBLE);
        // The frame starts 1.5 times larger and shrinks to normal over 200 ms, scaling about the
        // view's centre.
        setScaleX(1.5f);
        setScaleY(1.5f);
        animate().scaleX(1f).scaleY(1f).setDuration(SCALE_DURATION).start();
        invalidate();
    }

    public void focusSuccess() {
        showResult(COLOR_SUCCESS);
    }

    public void focusFail() {
        showResult(COLOR_FAIL);
    }

    public void focusCancel() {
        removeCallbacks(hideRunnable);
        animate().cancel();
        setScaleX(1f);
        setScaleY(1f);
        setVisibility(INVISIBLE);
    }

    private void showResult(int color) {
        paint.setColor(color);
        invalidate();
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, HIDE_DELAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke straddles the rectangle's edge, so insetting by half its width keeps the
        // whole line inside the view; a 6 px stroke is inset 3 px.
        float inset = paint.getStrokeWidth() / 2;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
    }
}

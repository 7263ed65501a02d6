/*
 * onMeasure proposes a size from the screen density, while onDraw and onTouchEvent both take the
 * star size from the actual bounds through getStarSize. Drawing and hit-testing therefore agree at
 * whatever size the layout imposes. rating is the one piece of state both read, and every change
 * to it is followed by invalidate.
 */
package com.wellanex.mall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars drawn in code. It starts full (5). Touching or dragging across it sets the
 * rating to the star under the finger (1 to 5) and reports each new value to the
 * OnRatingChangeListener; setStar shows a given score without reporting it. The bar reacts to
 * touch unless the layout sets android:clickable="false" (for read-only scores in lists).
 */
public class MyRatingBar extends View {
    /**
     * Namespace used to read android:clickable from the raw layout attributes.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int STAR_COUNT = 5;
    private static final int FILL_COLOR = 0xFFF44336;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;

    /**
     * Kept as a float so setStar can show fractions; touch only ever stores whole numbers from 1
     * to 5.
     */
    private float rating = STAR_COUNT;
    private final float defaultStarSize;
    private final float starSpacing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        defaultStarSize = 20 * density;
        starSpacing = 4 * density;
        paint.setStyle(Paint.Style.FILL);
        // Clickable is forced on only when the layout does not mention android:clickable, so an
        // explicit false from the layout survives.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "clickable") == null) {
            setClickable(true);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    /**
     * Shows the given score, clamped to 0..5; fractions fill part of a star.
     */
    public void setStar(float star) {
        rating = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 3 this asks for 5 * 60 + 4 * 12 = 348 px wide and 60 px tall plus padding,
        // which resolveSize then fits to the parent's spec.
        int width = (int) (STAR_COUNT * defaultStarSize + (STAR_COUNT - 1) * starSpacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) defaultStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float getStarSize() {
        // The largest star that fits both ways: 300 px wide with no padding and 12 px spacing
        // gives (300 - 48) / 5 = 50.4, so a 60 px height still yields 50.4.
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - (STAR_COUNT - 1) * starSpacing) / STAR_COUNT;
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, Math.min(byWidth, byHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = getStarSize();
        if (size <= 0) {
            return;
        }
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starSpacing);
            buildStar(left, top, size);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(starPath, paint);
            // Fraction of star i to fill: at rating 3.5, stars 0 to 2 get 1, star 3 gets 0.5 and
            // star 4 gets -0.5, so star 4 is skipped.
            float filled = Math.min(1f, rating - i);
            if (filled > 0) {
                // restore undoes the clip so it cannot cut off the next star.
                canvas.save();
                canvas.clipRect(left, top, left + size * filled, top + size);
                paint.setColor(FILL_COLOR);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    /**
     * A five-pointed star inscribed in the square at (left, top) with side size.
     */
    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            float radius = i % 2 == 0 ? outer : inner;
            // Ten points alternate between outer and inner radius every 36 degrees, starting
            // straight up at -90 degrees, which gives five tips.
            double angle = Math.toRadians(-90 + i * 36);
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or non-clickable bar leaves the rating alone and falls back to View's default
        // handling.
        if (!isEnabled() || !isClickable()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float size = getStarSize();
                if (size <= 0) {
                    return true;
                }
                float x = event.getX() - getPaddingLeft();
                // Each star owns its width plus the gap after it: with 50.4 px stars and 12 px
                // spacing, x = 130 gives 130 / 62.4 = 2.08, truncated to 2, so star 3. A touch
                // left of the padding truncates toward zero, and the clamp keeps every result
                // within 1 to 5.
                int star = (int) (x / (size + starSpacing)) + 1;
                star = Math.max(1, Math.min(STAR_COUNT, star));
                // The comparison is against the float rating, so dragging within one star reports
                // only once, while a fractional score from setStar changes on the first touch.
                if (star != rating) {
                    rating = star;
                    invalidate();
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(rating);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}

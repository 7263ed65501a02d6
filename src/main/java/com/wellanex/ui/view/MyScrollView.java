/*
 * Forwards the view's own scroll callback and derives a drag flag from raw touch actions:
 * onTouchEvent maps each move to dragging and each up or cancel to not dragging, and setDragging
 * turns that into one call per change, so a gesture of many move events reports true once. Both
 * listeners are optional and each setter replaces the one set before.
 */
package com.wellanex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scrolling: every change of scroll position goes to the
 * ScrollViewListener, and the onScrollViewIsListener hears true when the user starts dragging it
 * and false when the finger lifts.
 */
public class MyScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener;
    private onScrollViewIsListener scrollViewIsListener;
    /**
     * Starts false, so the first move event of a gesture counts as a change and reports true.
     */
    private boolean isDragging;

    public interface ScrollViewListener {
        void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public interface onScrollViewIsListener {
        void onIsScroll(boolean isScroll);
    }

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public void setScrollViewIsListener(onScrollViewIsListener scrollViewIsListener) {
        this.scrollViewIsListener = scrollViewIsListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A touch that goes down and up with no move event never sets the flag, so a plain tap
        // reports nothing.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                setDragging(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setDragging(false);
                break;
            default:
                break;
        }
        // The base class still handles every event, so scrolling works as usual; this override
        // only watches.
        return super.onTouchEvent(ev);
    }

    private void setDragging(boolean dragging) {
        if (dragging != isDragging) {
            isDragging = dragging;
            if (scrollViewIsListener != null) {
                scrollViewIsListener.onIsScroll(dragging);
            }
        }
    }
}

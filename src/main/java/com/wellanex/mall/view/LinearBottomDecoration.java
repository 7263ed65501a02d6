/*
 * Sets only the bottom offset, so n items add n times space to the list's content height.
 */
package com.wellanex.mall.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Vertical-list spacing: puts space below every item, the last one included.
 */
public class LinearBottomDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public LinearBottomDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes all four sides before bottom is set.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = space;
    }
}

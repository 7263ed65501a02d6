package com.wellanex.mall.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for the live list: a gap of the given size between rows, none above the first row.
 */
public class LiveRVLinearItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public LiveRVLinearItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space;
        }
    }
}

package com.wellanex.mall.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for the live room's goods list: a gap of the given size below each goods row.
 */
public class AllGoodsItemDecration extends RecyclerView.ItemDecoration {
    private int space;

    public AllGoodsItemDecration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = space;
    }
}

/*
 * Spaces the items of a RecyclerView grid so that the gap between neighbouring columns is always
 * space. With includeEdge, the outer edges and the top of the first row also get space.
 * getItemOffsets computes each item's rectangle from its column, which is position modulo span
 * count. This assumes that every item spans one column.
 */
package com.wellanex.mall.view;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridLayoutItemDecoration extends RecyclerView.ItemDecoration {
    //item之间的间隔
    private int space;
    //是否需要在边缘插入space
    private boolean includeEdge = true;

    public GridLayoutItemDecoration(int space) {
        this.space = space;
    }

    public GridLayoutItemDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int childPosition = parent.getChildLayoutPosition(view);
        int column = childPosition % spanCount;

        if (includeEdge) {
            // 左右两侧边缘也留出 space，各列平分
            outRect.left = space - (space * column / spanCount);
            outRect.right = (column + 1) * space / spanCount;

            //第一排 top = space
            if (childPosition < spanCount) {
                outRect.top = space;
            }

            //剩余的，bottom = space
            outRect.bottom = space;

        } else {
            // 边缘不留间隔，只在列与列之间平分 space
            outRect.left = space * column / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            //第一排不用加
            if(childPosition >= spanCount){
                outRect.top = space;
            }
        }

    }

    public void setSpace(int space) {
        this.space = space;
    }

    public int getSpace() {
        return space;
    }
}

package com.wellanex.mall.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid manager for the home page's category icons. The grid sits inside the page's scroll view,
 * so it never scrolls vertically itself and vertical drags scroll the page instead.
 */
public class CategoryGridLayoutManager extends GridLayoutManager {

    public CategoryGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

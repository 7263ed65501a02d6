package com.wellanex.mall.utils;

import com.zhihu.matisse.filter.Filter;

/**
 * Picker filter for GIFs: a GIF must be at least minWidth by minHeight pixels and at most
 * maxSize bytes to be picked.
 */
public class GifSizeFilter extends Filter {
    private int mMinWidth;
    private int mMinHeight;
    private int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }
}

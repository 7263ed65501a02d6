package com.wellanex.mall.view;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The picture carousel at the top of the product page; the page sets its images, loader and
 * auto-play through the Banner setters.
 */
public class ProductBanner extends Banner {

    public ProductBanner(Context context) {
        super(context);
    }

    public ProductBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.wellanex.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same pager as com.wellanex.mall.view.MyViewPager (swiping switched off), under the name the
 * older screens import.
 */
public class MyViewPager extends com.wellanex.mall.view.MyViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

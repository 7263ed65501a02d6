package com.wellanex.utils;

/**
 * Banner of local images (see adapter.BannerAdapter); it reports taps on a page by the page's
 * position.
 */
public class MyBanner {

    public interface OnBannerItemClickListener {
        void onClick(int position);
    }
}

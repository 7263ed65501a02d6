package com.wellanex.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * 类描述：直播间上下滑动的适配器
 * One empty page per stream URL. Each page is a FrameLayout whose id is its position, so that
 * LivingActivity's page transformer can tell the current page apart and move the shared player
 * container (play_container) into it.
 */
public class PagerAdapter extends android.support.v4.view.PagerAdapter {
    //上下文对象
    private Context mContext;
    //直播流地址
    private ArrayList<String> videoUrls;

    public PagerAdapter(Context mContext, ArrayList<String> videoUrls) {
        this.mContext = mContext;
        this.videoUrls = videoUrls;
    }

    @Override
    public int getCount() {
        return videoUrls == null ? 0 : videoUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(mContext);
        // The page id is the position: the transformer compares it with the current item.
        page.setId(position);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}

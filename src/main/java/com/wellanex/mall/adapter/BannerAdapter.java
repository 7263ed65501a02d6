/*
 * Supplies a fixed set of banner views to a ViewPager as an effectively endless run of pages,
 * mapping each page position to a view by position modulo the view count. One view backs many page
 * positions, so instantiateItem records in ownerPositions which position last attached each view.
 * destroyItem removes a view only when that record still names the page being destroyed. Tapping
 * any banner opens the live activity.
 */
package com.wellanex.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.model.bean.BannerBean;
import com.wellanex.mall.activity.LivingActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerAdapter extends PagerAdapter {
    private List<View> viewList;
    private Context mContext;
    private List<BannerBean.DataBean> bannerList;
    /**
     * Maps each banner view to the page position that last attached it.
     */
    private final Map<View, Integer> ownerPositions = new HashMap<>();
    public BannerAdapter(Context context, List<View> viewList){
        this.mContext = context;
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        // Reported as Integer.MAX_VALUE so the pager can keep scrolling; every position wraps onto
        // viewList.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view==o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
      // With 3 views, page 7 uses view 1 and page 8 uses view 2.
      final int b_position = position%viewList.size();
        viewList.get(b_position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, LivingActivity.class));
            }
        });
        //如果View已经有父控件,先移除;否则报异常
        ViewPager parent = (ViewPager)viewList.get(b_position).getParent();
        // With fewer views than pages kept alive, the same view can still be attached, so only
        // that view is detached from it. The cast also assumes the
        // parent is a ViewPager.
        if(parent !=null){
            parent.removeView(viewList.get(b_position));
        }
        ownerPositions.put(viewList.get(b_position), position);
        container.addView(viewList.get(b_position));
        return viewList.get(b_position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      // Page 4 with 3 views maps to view 1; if page 7 has since re-attached view 1, ownerPositions
      // holds 7 and the view stays.
      int b_position = position%viewList.size();
      // Only removes the view if no newer page with the same modulo index has re-added it.
      Integer owner = ownerPositions.get(viewList.get(b_position));
      if (owner == null || owner.intValue() == position) {
          container.removeView(viewList.get(b_position));
      }
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
    private OnBannerItemClickListener itemClickListener;
    public interface OnBannerItemClickListener{
        void bannerItemClick(int position);
    }
}

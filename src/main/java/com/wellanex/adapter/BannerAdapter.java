/*
 * Feeds a ViewPager with image pages for a looping banner built from a list of drawable resource
 * ids. Each page is a new ImageView whose image is picked by wrapping the page position onto the
 * list. The pager adds each page in instantiateItem and removes it in destroyItem. Clicks pass the
 * raw page position to onBannerItemClickListener.
 */
package com.wellanex.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wellanex.utils.MyBanner;

import java.util.List;

public class BannerAdapter extends PagerAdapter {
    private Context mContext;
    private List<Integer> mList;
    private MyBanner.OnBannerItemClickListener onBannerItemClickListener=new MyBanner.OnBannerItemClickListener() {
        @Override
        public void onClick(int position) {

        }
    };

    public BannerAdapter(Context context,List<Integer> list ) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * 返回页卡的数量
     */
    @Override
    public int getCount() {
        // Any non-empty list reports Integer.MAX_VALUE pages so paging seems endless;
        // instantiateItem wraps each position onto the list.
        return mList != null && mList.size() > 0 ? Integer.MAX_VALUE : 0;
    }

    /**
     * 当前 View是否来源于 object
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity check
        // matches a page to its view.
        return view == object;
    }

    /**
     * 创建条目
     *
     * @param container 当前viewpager
     * @param position  当前要创建的页面的位置
     * @return 表示的是当前页面 返回任意和当前页面有映射关系的值
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView view = new ImageView(container.getContext());
        if (mList.size() > 0) {
            // Wraps the page index onto the list: with 3 images, position 7 shows index 7 % 3 = 1.
            Integer imageRes = mList.get(position%mList.size());
            view.setImageResource(imageRes);
            container.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the unwrapped page index, which can be far larger than the list
                    // size.
                    onBannerItemClickListener.onClick(position);
                }
            });
        } else {
            view = null;
        }
        return view;
    }

    /**
     * 销毁条目(实际就是移除会自动调用)
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key returned by instantiateItem is the view, so it can be removed directly.
        container.removeView((View) object);
    }

}

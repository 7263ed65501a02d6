/*
 * Supplies ViewPager pages, one per title; each page is a freshly inflated fragment_tab layout
 * added to the container and removed when destroyed. The titles also feed tab labels through
 * getPageTitle.
 */
package com.wellanex.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.wellanex.R;

public class MyPagerAdapter extends PagerAdapter{

    private Context context;

    private String[] titles;

    public MyPagerAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // Null titles give zero pages.
        return titles==null?0:titles.length;
    }



    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Inflated with a null root and then added by hand; the returned view is the key object
        // that isViewFromObject compares against.
        final View view=View.inflate(context,R.layout.fragment_tab,null);



        container.addView(view);


        return view;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page is its own key object, so an identity comparison is enough.
        return view==object;
    }
}

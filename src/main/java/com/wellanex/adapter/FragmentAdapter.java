package com.wellanex.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.wellanex.mall.adapter.FrgPagerAdapter;

import java.util.List;

/**
 * Pages through the given fragments in list order.
 */
public class FragmentAdapter extends FrgPagerAdapter {

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}

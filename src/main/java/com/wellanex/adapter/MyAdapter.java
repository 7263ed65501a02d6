package com.wellanex.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.wellanex.mall.adapter.MemberPagerAdapter;

import java.util.Arrays;

/**
 * Pages through fragments titled by the entry of the same index in titles.
 */
public class MyAdapter extends MemberPagerAdapter {

    public MyAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
        super(fm, null, Arrays.asList(fragments), Arrays.asList(titles));
    }
}

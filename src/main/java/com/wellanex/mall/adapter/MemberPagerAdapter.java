package com.wellanex.mall.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pages through fragments with a tab title each; fragmentList and tabList pair up by index.
 */
public class MemberPagerAdapter extends FrgPagerAdapter {
    private List<String> tabList;

    public MemberPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList, List<String> tabList) {
        super(fm, fragmentList);
        this.tabList = tabList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position);
    }
}

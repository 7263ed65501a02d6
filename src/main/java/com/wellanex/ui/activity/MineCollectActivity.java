/*
 * Shows collected items in two tabs, 商品 and 店铺, each backed by its own fragment in a MyViewPager.
 * A back button closes the screen. initConfig binds the views, attaches the pager adapter and then
 * links the tab strip to the pager.
 */
package com.wellanex.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.BaseActivity;
import com.wellanex.R;
import com.wellanex.adapter.MyAdapter;
import com.wellanex.ui.fragment.collect.ShopFragment;
import com.wellanex.ui.fragment.collect.StoreFragment;
import com.wellanex.utils.MyViewPager;

public class MineCollectActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    MyViewPager mViewPager;
    private MyAdapter adapter;
    /**
     * titles and fragments are paired by index, so both arrays must keep the same length and
     * order.
     */
    private String[] titles = {"商品", "店铺"};
    private Fragment[] fragments = {new ShopFragment(), new StoreFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_collect);
        initConfig();
    }

    @OnClick(R.id.bar_iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
        }
    }

    private void initConfig() {
        ButterKnife.bind(this);
        // adapter is null on the first call, and onCreate makes only that one call. The else
        // branch refreshes an existing adapter rather than replacing it.
        if (adapter == null) {
            adapter = new MyAdapter(getSupportFragmentManager(), fragments, titles);
            mViewPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Linking after the adapter is set lets the tab layout build one tab per page from the
        // pager's adapter.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}

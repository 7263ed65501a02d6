/*
 * Shows the user's orders as five tabs, each page backed by its own fragment in a ViewPager.
 * onCreate binds the views first, then builds the pager and selects the tab whose position arrives
 * in the launching intent's "index" extra.
 */
package com.wellanex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.BaseActivity;
import com.wellanex.Interface.OrderInfoInterface;
import com.wellanex.R;
import com.wellanex.adapter.MyAdapter;
import com.wellanex.ui.fragment.order.EvaluatedFragment;
import com.wellanex.ui.fragment.order.ObligationFragment;
import com.wellanex.ui.fragment.order.OrderAllFragment;
import com.wellanex.ui.fragment.order.OverhangFragment;
import com.wellanex.ui.fragment.order.ReceivingFragment;

public class OrderActivity extends BaseActivity implements OrderInfoInterface.view {
    @BindView(R.id.bar_tv_name)
    TextView mTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * title and fragments pair by position: title[i] labels fragments[i], so both arrays must keep
     * the same length and order, with index 0 being all orders.
     */
    String title[] = new String[]{"全部", "待付款", "待发货", "待收货", "待评价"};
    Fragment fragments[] = new Fragment[]{new OrderAllFragment(), new ObligationFragment(), new OverhangFragment(), new ReceivingFragment(), new EvaluatedFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // initViews has to run first, because initDatas uses the bound mViewPager and mTabLayout.
        initViews();
        initDatas();
    }

    @OnClick({R.id.bar_iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        mTitle.setText("我的订单");
    }

    @Override
    public void initDatas() {
        mViewPager.setAdapter(new MyAdapter(getSupportFragmentManager(), fragments, title));
        // Creates the tabs from the pager's adapter; it must run before getTabAt below, which
        // would otherwise find no tab.
        mTabLayout.setupWithViewPager(mViewPager);
        // A missing "index" key makes getInt return 0, selecting the first tab; a value outside 0
        // to 4 makes getTabAt return null.
        mTabLayout.getTabAt(getIntent().getExtras().getInt("index")).select();
    }

    @Override
    public Context getContext() {
        return this;
    }
}

/*
 * Shows the user's orders in five tabbed pages and opens on the page the caller asks for. onCreate
 * sets the layout, then initViews binds the views, reads the "tab" extra and builds the label and
 * fragment lists. initDatas then registers the tab listener, attaches the pager adapter and
 * selects the starting tab. The label array and the fragment list are index-aligned: label i names
 * fragment i, and selecting tab i shows that fragment and hides the other four.
 */
package com.wellanex.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.R;
import com.wellanex.mall.adapter.MemberPagerAdapter;
import com.wellanex.mall.fragment.AllOrderFragment;
import com.wellanex.mall.fragment.OrderFinishFragment;
import com.wellanex.mall.fragment.WaitPayOrderFragment;
import com.wellanex.mall.fragment.WaitReceiveOrderFragment;
import com.wellanex.mall.fragment.WaitSendOrderFragment;
import com.wellanex.mall.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class AllOrderActivity extends AppCompatActivity {

    @BindView(R.id.bar_iv_back)
    ImageView backIV;
    @BindView(R.id.bar_tv_name)
    TextView titleTV;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.myViewPager)
    MyViewPager myVP;

    /**
     * The length of this array drives both the tab labels and the show/hide loop in onTabSelected,
     * so it must stay equal to the number of fragments, five.
     */
    private String[] tabTxts = { "全部", "待付款", "待发货", "待收货", "待评价"};
    private List<Fragment> fragmentList;
    private List<String> tabList;
    private AllOrderFragment allOrderFragment;
    private WaitPayOrderFragment waitPayOrderFragment;
    private WaitSendOrderFragment waitSendOrderFragment;
    private WaitReceiveOrderFragment waitReceiveOrderFragment;
    private OrderFinishFragment orderFinishFragment;
    private MemberPagerAdapter pagerAdapter;
    private FragmentManager manager;
    private int tab;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_allorder);

        initViews();

        initDatas();
    }

    private void initViews() {
        ButterKnife.bind(this);
        titleTV.setText("我的订单");
        manager = getSupportFragmentManager();
        // When the extra is absent the value is -2, which matches none of the branches in
        // initDatas, so no starting tab is chosen there.
        tab = getIntent().getIntExtra("tab", -2);
        initTabs();
        initFragmentList();
    }

    private void initTabs() {
        tabList = new ArrayList<>();
        for (int i = 0; i < tabTxts.length; i++) {
            tabList.add(tabTxts[i]);
        }
    }

    /**
     * Insertion order must follow tabTxts, because onTabSelected and initDatas address fragments
     * by tab position: fragment i pairs with tabTxts[i].
     */
    private void initFragmentList() {
        allOrderFragment = new AllOrderFragment();
        waitPayOrderFragment = new WaitPayOrderFragment();
        waitSendOrderFragment = new WaitSendOrderFragment();
        waitReceiveOrderFragment = new WaitReceiveOrderFragment();
        orderFinishFragment = new OrderFinishFragment();
        fragmentList = new ArrayList<>();
        fragmentList.add(allOrderFragment);
        fragmentList.add(waitPayOrderFragment);
        fragmentList.add(waitSendOrderFragment);
        fragmentList.add(waitReceiveOrderFragment);
        fragmentList.add(orderFinishFragment);
    }

    /**
     * This runs in initDatas before the starting tab is selected, so that selection also passes
     * through onTabSelected.
     */
    private void initTabLayout() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The parameter named tab here is the TabLayout.Tab, which shadows the int field
                // tab read from the intent.
                int mTabPosition = tab.getPosition();

                // Each fragment gets its own committed transaction. For position 2, fragment 2 is
                // shown and fragments 0, 1, 3 and 4 are hidden.
                for (int i = 0; i < tabTxts.length; i++) {
                    if (i == mTabPosition) {
                        getSupportFragmentManager().beginTransaction().show(fragmentList.get(i)).commit();
                    } else {
                        getSupportFragmentManager().beginTransaction().hide(fragmentList.get(i)).commit();
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initDatas() {
        initTabLayout();

        pagerAdapter = new MemberPagerAdapter(getSupportFragmentManager(), this, fragmentList, tabList);
        myVP.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(myVP);

        // The extra is one less than the tab index: -1 selects tab 0, and 3 selects tab 4. For
        // example, tab == 1 selects tab 2 and shows adapter item 2. Any value outside -1..3 skips
        // every branch.
        if (tab == -1) {
            tabLayout.getTabAt(0).select();
            getSupportFragmentManager().beginTransaction().show(pagerAdapter.getItem(0)).commit();    //初始化显示tabIndex位置的Fragment

        } else if (tab == 0) {
            tabLayout.getTabAt(1).select();
            getSupportFragmentManager().beginTransaction().show(pagerAdapter.getItem(1)).commit();    //初始化显示tabIndex位置的Fragment

        } else if (tab == 1) {
            tabLayout.getTabAt(2).select();
            getSupportFragmentManager().beginTransaction().show(pagerAdapter.getItem(2)).commit();    //初始化显示tabIndex位置的Fragment

        } else if (tab == 2) {
            tabLayout.getTabAt(3).select();
            getSupportFragmentManager().beginTransaction().show(pagerAdapter.getItem(3)).commit();    //初始化显示tabIndex位置的Fragment

        } else if (tab == 3) {
            tabLayout.getTabAt(4).select();
            getSupportFragmentManager().beginTransaction().show(pagerAdapter.getItem(4)).commit();    //初始化显示tabIndex位置的Fragment

        }

    }

    /**
     * Tapping the back icon closes this screen.
     */
    @OnClick(R.id.bar_iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.bar_iv_back) {
            finish();
        }
    }

}

/*
 * Shows team orders in four swipeable pages under a tab strip: all, waiting for delivery, in
 * delivery and finished. It opens on a page chosen by the caller. onCreate binds views and reads
 * the "tab" extra, builds the tab titles and the four fragments, then attaches the pager adapter
 * and tab strip and selects the requested page. A tab listener shows the chosen fragment and hides
 * the rest, so the titles in tabTxts and the fragments in fragmentList must stay the same length
 * and in the same order.
 */
package com.wellanex.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.R;
import com.wellanex.mall.adapter.MemberPagerAdapter;
import com.wellanex.mall.fragment.TeamOrderAllFragment;
import com.wellanex.mall.fragment.TeamOrderFinishedFragment;
import com.wellanex.mall.fragment.TeamOrderSendingFragment;
import com.wellanex.mall.fragment.TeamOrderWaitSendFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队订单activity
 */
public class MemberTeamOrderActivity extends AppCompatActivity{

    @BindView(R.id.bar_iv_back) ImageView backIV ;
    @BindView(R.id.bar_tv_name) TextView titleTV ;
    @BindView(R.id.tabLayout) TabLayout tabLayout ;
    @BindView(R.id.my_viewpager) ViewPager viewPager ;

    private MemberPagerAdapter pagerAdapter ;
    private List<Fragment> fragmentList ;
    private List<String> tabList ;
    private FragmentManager manager ;
    /**
     * The index in this array equals the page index and the fragment's position in fragmentList.
     */
    private String [] tabTxts = {"全部","待配送","配送中","已完成"} ;

    private TeamOrderAllFragment allFragment ;
    private TeamOrderWaitSendFragment waitSendFragment ;
    private TeamOrderSendingFragment sendingFragment ;
    private TeamOrderFinishedFragment finishedFragment ;
    private int tab;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_order);
        initViews() ;
        initDatas() ;

    }

    private void initViews() {

        ButterKnife.bind(this) ;

        titleTV.setText("团队订单");

        manager = getSupportFragmentManager() ;

        // -2 marks an absent extra. No branch in initDatas matches it, so the pager stays on its
        // default first page without an explicit select.
        tab = getIntent().getIntExtra("tab", -2);

        initTabs() ;
        // Both lists must exist before initDatas hands them to the adapter.
        initFragmentList() ;

    }

    private void initTabs() {

        tabList = new ArrayList<>() ;

        for (int i=0;i<tabTxts.length;i++) {
            tabList.add(tabTxts[i]) ;
        }

    }

    private void initFragmentList() {

        fragmentList = new ArrayList<>() ;

        allFragment = new TeamOrderAllFragment() ;
        waitSendFragment = new TeamOrderWaitSendFragment() ;
        sendingFragment = new TeamOrderSendingFragment() ;
        finishedFragment = new TeamOrderFinishedFragment() ;

        fragmentList.add(allFragment);
        fragmentList.add(waitSendFragment);
        fragmentList.add(sendingFragment);
        fragmentList.add(finishedFragment);

    }

    private void initDatas() {

        // The listener is added before setupWithViewPager and the selects below, so those
        // selections already run the show/hide logic.
        initTabLayout() ;

        pagerAdapter = new MemberPagerAdapter(getSupportFragmentManager(), this,fragmentList,tabList) ;
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // The extra maps to page tab + 1: -1 gives page 0, 0 gives 1, 1 gives 2 and 2 gives 3.
        // Values outside -1..2 select nothing.
        if(tab == -1){//全部
            tabLayout.getTabAt(0).select();
            // Showing the page's fragment directly also covers page 0. There, select on an already
            // selected tab fires onTabReselected instead of onTabSelected.
            getSupportFragmentManager().beginTransaction().show(pagerAdapter.getItem(0)).commit();
        }else if(tab == 0){//待配送
            tabLayout.getTabAt(1).select();
            getSupportFragmentManager().beginTransaction().show(pagerAdapter.getItem(1)).commit();
        }else if(tab == 1){//配送中
            tabLayout.getTabAt(2).select();
            getSupportFragmentManager().beginTransaction().show(pagerAdapter.getItem(2)).commit();
        }else if(tab == 2){//已完成
            tabLayout.getTabAt(3).select();
            getSupportFragmentManager().beginTransaction().show(pagerAdapter.getItem(3)).commit();
        }

    }

    private void initTabLayout() {

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                int position = tab.getPosition();

                // One transaction runs per fragment, so each selection makes four commits.
                // fragmentList.get(i) fails if fragmentList is shorter than tabTxts.
                for (int i=0;i<tabTxts.length;i++){
                    if(i==position){
                        getSupportFragmentManager().beginTransaction().show(fragmentList.get(i)).commit() ;
                    }else{
                        getSupportFragmentManager().beginTransaction().hide(fragmentList.get(i)).commit() ;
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

    @OnClick({R.id.bar_iv_back})
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.bar_iv_back://返回
                finish();
                break;
        }

    }
}

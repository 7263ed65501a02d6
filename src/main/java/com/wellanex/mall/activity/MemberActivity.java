/*
 * Shows team-member information in a tabbed pager that holds one tab backed by a single
 * FansFragment. The fragment list and the tab-title list are filled in initViews and handed
 * together to MemberPagerAdapter, so the entry at each index of one pairs with the same index of
 * the other. initDatas then puts the adapter on the pager and links the tab layout to it.
 */
package com.wellanex.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.R;
import com.wellanex.mall.adapter.MemberPagerAdapter;
import com.wellanex.mall.fragment.FansFragment;
import com.wellanex.mall.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/*
 * 运营端查看队员信息
 * */
public class MemberActivity extends AppCompatActivity {
    @BindView(R.id.bar_iv_back)
    ImageView backIV;
    @BindView(R.id.bar_tv_name)
    TextView titleTV;
    @BindView(R.id.consumer_choose_rl)
    RelativeLayout consumerChooseRL;
    @BindView(R.id.tabLayout)
    TabLayout memberTL;
    @BindView(R.id.viewpager)
    MyViewPager memberVP;
    private MemberPagerAdapter memberPagerAdapter;
    private List<Fragment> fragmentList;
    private FansFragment fansFragment;
    private List<String> tabList;
    /**
     * Tab titles; keep this array the same length as fragmentList, since both lists go to
     * MemberPagerAdapter side by side.
     */
    private String[] tabTxts = {"粉丝"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operate_member);
        initViews();
        initDatas();
    }

    private void initViews() {
        ButterKnife.bind(this);
        titleTV.setText("队员");
        // The consumer chooser row in this layout is hidden on this screen.
        consumerChooseRL.setVisibility(View.GONE);
        fragmentList = new ArrayList<>();
        tabList = new ArrayList<>();
        fansFragment = new FansFragment();
        fragmentList.add(fansFragment);
        // Titles are filled before the adapter is built, so it receives the complete list.
        initTabs();
        memberPagerAdapter = new MemberPagerAdapter(getSupportFragmentManager(), this,
                fragmentList, tabList);
    }

    private void initTabs() {
        for (int i = 0; i < tabTxts.length; i++) {
            tabList.add(tabTxts[i]);
        }
    }

    private void initDatas() {
        memberVP.setAdapter(memberPagerAdapter);
        // setupWithViewPager reads tab titles from the pager's adapter, so the adapter has to be
        // set first, as on the line above.
        memberTL.setupWithViewPager(memberVP);
    }

    @OnClick({R.id.bar_iv_back})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
        }
    }
}

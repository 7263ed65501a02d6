/*
 * Shows the signed-in user's comment page: an avatar and name read from the "userInfo"
 * preferences, a horizontal list of orders awaiting a follow-up comment, and two tabbed fragments
 * for all comments and comments with pictures. onCreate runs initViews, which binds views, reads
 * preferences, creates the presenter and builds the tab and fragment lists, before initDatas,
 * which fills the header, wires the tab listener and pager, selects the tab from the "tab" extra
 * and asks the presenter for wait-comment data. That data comes back through initWaitComment. The
 * parameter maps are built from hlUserId, so that field is set before any request is made.
 */
package com.wellanex.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.core.utils.LogUtils;
import com.model.bean.MineCommentData;
import com.model.bean.MineCommentWaitData;
import com.wellanex.R;
import com.wellanex.mall.adapter.MemberPagerAdapter;
import com.wellanex.mall.adapter.MineCommentWaitAdapter;
import com.wellanex.mall.fragment.AllMineCommentFrg;
import com.wellanex.mall.fragment.PictureCommentFrg;
import com.wellanex.mall.method.MineCommentInter;
import com.wellanex.mall.presenter.CommentPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.HorizontalItemDecoration;
import com.wellanex.mall.view.MyViewPager;
import com.wellanex.utils.MyToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * detail: 我的评价
 */

public class MineCommentActivity extends AppCompatActivity implements MineCommentInter.View {
    private static final String TAG = "MineCommentActivity.java";

    @BindView(R.id.bar_iv_back)
    ImageView backIV;
    @BindView(R.id.bar_tv_name)
    TextView titleTV;
    //头像
    @BindView(R.id.header_iv)
    CircleImageView headerIV;
    //姓名
    @BindView(R.id.header_name)
    TextView headerName;
    //  写评论
    @BindView(R.id.write_comment)
    TextView writeComment;
    //追评
    @BindView(R.id.waitcomment_ll)
    LinearLayout waitCommentLL;
    @BindView(R.id.chase_rv)
    RecyclerView chaseRV;
    //暂无待评论订单
    @BindView(R.id.no_waitcomment_tv)
    TextView noWaitCommentTV;

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    MyViewPager viewPager;

    /**
     * Tab titles in page order. The tab listener loops over this array's length of 2, so it must
     * stay the same size and order as fragmentList.
     */
    private String[] tabTxts = new String[]{"全部评价", "有图评价"};
    private List<String> tabList;
    private List<Fragment> fragmentList;
    private AllMineCommentFrg allMineCommentFrg;
    private PictureCommentFrg pictureCommentFrg;
    private MemberPagerAdapter pagerAdapter;

    /**
     * Tab index from the launching intent's "tab" extra. It is -1 when the extra is absent.
     */
    private int tab;
    private FragmentManager manager;
    private MineCommentWaitAdapter waitAdapter;

    private String userHeader;
    private String userName;
    /**
     * Filled only when loginState is 1. Otherwise hlUserId stays 0 and userHeader and userName
     * stay null.
     */
    private int loginState, hlUserId;
    private SharedPreferences sp;

    private CommentPresenter commentPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_comment);
        initViews();
        initDatas();
    }

    private void initViews() {
        ButterKnife.bind(this);
        titleTV.setText("我的评价");
        // Reads the same "userInfo" preferences that MineSettingActivity clears on logout.
        sp = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState", 0);
        if (loginState == 1) {
            hlUserId = sp.getInt("userId", 0);
            userHeader = sp.getString("userHeader", "");
            userName = sp.getString("name", "");
        }

        //P层
        commentPresenter = new CommentPresenter(this);

        manager = getSupportFragmentManager();
        // Read here, before initDatas runs, because initDatas uses it to pick the starting page.
        tab = getIntent().getIntExtra("tab", -1);
        initTabs();
        initFragmentList();
    }

    //初始化标题
    private void initTabs() {
        tabList = new ArrayList<>();
        for (int i = 0; i < tabTxts.length; i++) {
            tabList.add(tabTxts[i]);
        }
    }

    private void initFragmentList() {
        allMineCommentFrg = new AllMineCommentFrg();
        pictureCommentFrg = new PictureCommentFrg();

        fragmentList = new ArrayList<>();
        fragmentList.add(allMineCommentFrg);
        fragmentList.add(pictureCommentFrg);
    }

    private void initDatas() {
        initMineInfo();
        initTabLayout();

        // Both lists are built in initViews, so they are filled by the time the adapter receives
        // them.
        pagerAdapter = new MemberPagerAdapter(getSupportFragmentManager(), this, fragmentList, tabList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        //设置是哪个fragment
        if (tab == 0) {
            tabLayout.getTabAt(0).select();
            getSupportFragmentManager().beginTransaction().show(pagerAdapter.getItem(0)).commit();
        } else if (tab == 1) {
            tabLayout.getTabAt(1).select();
            getSupportFragmentManager().beginTransaction().show(pagerAdapter.getItem(1)).commit();
        }

        //待追评
        commentPresenter.initWaitComment();
        initChaseRVData();
    }

    /**
     * 个人信息
     */
    private void initMineInfo() {
        Glide.with(this).load(userHeader).into(headerIV);
        headerName.setText(userName);
    }

    /**
     * 初始化标题
     */
    private void initTabLayout() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Shows the fragment at the selected position and hides every other one, each in
                // its own committed transaction. For position 1, fragment 0 gets a hide and
                // fragment 1 a show.
                int position = tab.getPosition();
                for (int i = 0; i < tabTxts.length; i++) {
                    if (i == position)
                        getSupportFragmentManager().beginTransaction().show(fragmentList.get(i)).commit();
                    else
                        getSupportFragmentManager().beginTransaction().hide(fragmentList.get(i)).commit();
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
    @OnClick({
            R.id.bar_iv_back, //返回
            R.id.write_comment//写评论
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
            case R.id.write_comment:
                //全部订单
                startActivity(new Intent(getApplicationContext(), AllOrderActivity.class).putExtra("tab", 3));
                break;
        }
    }


    /**
     * P层
     */
    @Override
    public Map<String, Object> commentPeopleParams() {

        // Hashtable rejects null keys and values. hlUserId is an int boxed on insert, so it is
        // never null.
        Map<String, Object> mapParam = new Hashtable<>();
        mapParam.put("hluserId", hlUserId);
        return mapParam;
    }

    @Override
    public void initCommentPeolple(MineCommentData data) {

    }

    //待追评订单
    @Override
    public void initWaitComment(MineCommentWaitData data) {
        // A null or empty payload shows the empty text. Otherwise the horizontal list is shown.
        if (data.getData() == null || data.getData().isEmpty()) {
            waitCommentLL.setVisibility(View.GONE);
            noWaitCommentTV.setVisibility(View.VISIBLE);
        } else {
            waitCommentLL.setVisibility(View.VISIBLE);
            noWaitCommentTV.setVisibility(View.GONE);
            waitAdapter = new MineCommentWaitAdapter(MineCommentActivity.this, data.getData());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MineCommentActivity.this,
                    LinearLayoutManager.HORIZONTAL, false);
            chaseRV.setLayoutManager(linearLayoutManager);
            // The 6dp spacing is converted to pixels for the device density before it goes to the
            // decoration.
            HorizontalItemDecoration itemDecoration = new HorizontalItemDecoration(DpUtil.dip2px(MineCommentActivity.this, 6.0f));
            chaseRV.addItemDecoration(itemDecoration);

            chaseRV.setAdapter(waitAdapter);

        }
    }

    @Override
    public Map<String, Object> waitCommetParams() {
        // The request sends the user id together with a fixed orderState of 3.
        Map<String, Object> mapParam = new Hashtable<>();
        mapParam.put("hlUserId", hlUserId);
        mapParam.put("orderState", 3);
        return mapParam;
    }

    private void initChaseRVData() {

    }

    @Override
    public void initChaseComment() {

    }

    @Override
    public void showLog(String log) {
        LogUtils.e(TAG, log);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the adapter and presenter references when the activity is torn down.
        waitAdapter = null;
        commentPresenter = null;
    }
}

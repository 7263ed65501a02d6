/*
 * Shows a member's inviter, own profile, today's and total fan counts, and a paged fan list that
 * gives way to a paged search list once the user types. On start the presenter is asked for the
 * detail header and the full list; the request maps come from memberDetailParams and
 * memberFansListParams. Every text change hides the full list, shows the search list, resets page
 * to 1 and asks for search results, and load-more then serves whichever list is visible. One page
 * counter and one memberFansAdapter are shared by both lists, so the list filled most recently
 * owns them.
 */
package com.wellanex.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.bumptech.glide.Glide;
import com.core.utils.LogUtils;
import com.model.bean.FansSerchListData;
import com.model.bean.MemberFansDetailData;
import com.wellanex.R;
import com.wellanex.mall.adapter.MemberFansAdapter;
import com.wellanex.mall.method.MemberFansInterface;
import com.wellanex.mall.presenter.MemberFansPresenter;
import com.wellanex.utils.MyToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Hashtable;
import java.util.Map;

/*
我的甜粉
* */
public class MemberFansActivity extends AppCompatActivity implements MemberFansInterface.View
        , PullRefreshLayout.OnRefreshListener, TextWatcher {

    /**
     * Log tag that showLog passes to LogUtils.e.
     */
    private static final String TAG = "MemberFansActivity.java";
    private MemberFansPresenter memberFansPresenter;
    private MemberFansAdapter memberFansAdapter;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.title_tv)
    TextView fansTitleTV;
    @BindView(R.id.invite_info_rl)
    RelativeLayout inviteInfoRL;//邀请人信息
    @BindView(R.id.circle_iv)
    CircleImageView inviteCircleIV;//邀请人头像

    @BindView(R.id.invite_name)
    TextView inviteNameTV;//邀请人姓名
    @BindView(R.id.member_info_rl)
    RelativeLayout memberInfoRL;//队员信息
    @BindView(R.id.member_circle_iv)
    CircleImageView memberCircleIV;

    @BindView(R.id.search_icon)
    ImageView searchIV;//搜索
    @BindView(R.id.member_name_tv)
    TextView memberNameTV;
    @BindView(R.id.add_people_tv)
    TextView addPeopleTV;//今日新增
    @BindView(R.id.accumulate_people_tv)
    TextView accumulatePeopleTV;//累计

    @BindView(R.id.search_phone_name_et)
    EditText searchPhoneET;//搜索手机或者姓名
    @BindView(R.id.rv)
    RecyclerView fansRV;
    @BindView(R.id.search_fans_rv)
    RecyclerView searchFansRV;

    @BindView(R.id.refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    @BindView(R.id.bar_tv_name)
    TextView titleTV;

    //请求参数
    private int page;//页码
    /**
     * Stays 0 unless the stored loginState is 1.
     */
    private int hlUserId;
    private int loginState;
    private SharedPreferences sp;
    /**
     * Latest search text, set in afterTextChanged and sent as "condition" while the box is
     * non-empty.
     */
    private String searchContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mine_fans);
        // Keeps the keyboard closed on entry even though the search box is on screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initViews();
        initDatas();
    }

    private void initViews() {
        ButterKnife.bind(this);
        titleTV.setText("我的甜粉");
        fansTitleTV.setText("我的甜粉");
        sp = getSharedPreferences("userInfo", MODE_PRIVATE);
        loginState = sp.getInt("loginState", 0);
        if (loginState == 1) {
            hlUserId = sp.getInt("userId", 0);
        }
        // No header and refresh disabled, so pulling down does nothing; the layout serves only
        // load-more, which is why the listener is still set.
        pullRefreshLayout.setHeaderView(null);
        pullRefreshLayout.setRefreshEnable(false);
        pullRefreshLayout.setOnRefreshListener(this);
        memberFansPresenter = new MemberFansPresenter(this);
    }

    private void initDatas() {
        memberFansPresenter.initMemberDetailData();//第一次创建数据
        // From here on, every edit of the search box runs afterTextChanged and switches the screen
        // to search mode.
        searchPhoneET.addTextChangedListener(this);
        // The first full-list request asks for page 1.
        page = 1;//数据加载
        memberFansPresenter.initFansSearchListData();//第一次创建数据
    }

    @Override
    public void initMemberDetailData(MemberFansDetailData memberFansDetailData) {
        //邀请人信息
        Glide.with(this).load(memberFansDetailData.getData().getInviterHeadImg())
                .into(inviteCircleIV);
        inviteNameTV.setText(memberFansDetailData.getData().getInviterName());
        //队员信息
        Glide.with(this).load(memberFansDetailData.getData().getHeadImg())
                .into(memberCircleIV);
        memberNameTV.setText(memberFansDetailData.getData().getName());
        // Counts are turned into text first; handing an int straight to setText would be read as a
        // string resource id.
        addPeopleTV.setText(String.valueOf(memberFansDetailData.getData().getTodayFansCount()));
        accumulatePeopleTV.setText(String.valueOf(memberFansDetailData.getData().getFansCountAll()));
    }

    @Override
    public void initFansSearchListData(final FansSerchListData fansSerchListData) {
        // A response with no data hides the full list; otherwise a new adapter replaces any old
        // one, so this always shows a first page rather than appending.
        if (fansSerchListData.getData() == null) {
            fansRV.setVisibility(View.GONE);
        } else {
            fansRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            memberFansAdapter = new MemberFansAdapter(this, fansSerchListData.getData().getFansList());
            fansRV.setAdapter(memberFansAdapter);//全部列表
        }
    }

    @Override
    public void showMoreFansSearchListData(FansSerchListData fansSerchListData) {
        // Null data leaves the list as it is; otherwise the page is appended to whichever adapter
        // memberFansAdapter points at now.
        if (fansSerchListData.getData() != null) {
            memberFansAdapter.addDatas(fansSerchListData.getData().getFansList());
        }
    }

    @Override
    public void initFansSearchList(final FansSerchListData fansSerchListData) {
        // Same handling as the full list, but it also takes over memberFansAdapter, so later
        // appends go to the search results.
        if (fansSerchListData.getData() == null) {
            searchFansRV.setVisibility(View.GONE);
        } else {
            searchFansRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            memberFansAdapter = new MemberFansAdapter(this, fansSerchListData.getData().getFansList());
            searchFansRV.setAdapter(memberFansAdapter);//搜索列表
        }
    }

    @Override
    public void showMoreFansSearchList(FansSerchListData fansSerchListData) {
        if (fansSerchListData.getData() != null) {
            memberFansAdapter.addDatas(fansSerchListData.getData().getFansList());
        }
    }

    @Override
    public Map<String, Object> memberDetailParams() {
        Map<String, Object> params = new Hashtable<>();
        params.put("hlUserId", hlUserId);
        return params;
    }

    @Override
    public Map<String, Object> memberFansListParams() {
        Map<String, Object> params = new Hashtable<>();
        // A blank box sends only user and page, so the results are unfiltered; typing "13" with
        // page 1 gives hlUserId, page 1 and condition "13".
        if (!searchPhoneET.getEditableText().toString().isEmpty()) {
            params.put("hlUserId", hlUserId);
            params.put("page", page);
            params.put("condition", searchContent);
        } else {
            params.put("hlUserId", hlUserId);
            params.put("page", page);
        }
        return params;
    }

    @Override
    public void finishRefresh() {
        pullRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        pullRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void finishNoMore() {
        pullRefreshLayout.finishLoadMore(false);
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
    public void toNextPage(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    @OnClick({R.id.back_iv, R.id.search_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only back_iv has a case here; it closes the screen.
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(PullRefreshLayout view) {
    }

    @Override
    public void onLoadMore(PullRefreshLayout view) {
        // The visible list decides what loads: the full list after start, the search list once the
        // user has typed. Each branch waits one second, advances page, then asks for the next page
        // of that list.
        if (fansRV.getVisibility() == View.VISIBLE) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //加载全部列表下一页
                    if (fansRV.getVisibility() != View.VISIBLE) {
                        finishLoadMore();
                        return;
                    }
                    page++;
                    memberFansPresenter.showMoreFansSearchtData();
                }
            }, 1000);
        }
        if (searchFansRV.getVisibility() == View.VISIBLE) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //加载搜索列表下一页
                    page++;
                    memberFansPresenter.showMoreFansSearchList();
                }
            }, 1000);
        }
        if (fansRV.getVisibility() != View.VISIBLE && searchFansRV.getVisibility() != View.VISIBLE) {
            finishLoadMore();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every change, including clearing the box, switches to the search list and restarts at
        // page 1; with an empty box memberFansListParams leaves out condition.
        searchContent = s.toString();
        fansRV.setVisibility(View.GONE);
        searchFansRV.setVisibility(View.VISIBLE);
        page = 1;
        memberFansPresenter.initFansSearchList();
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the View's Context.
        return this;
    }
}

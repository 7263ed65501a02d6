/*
 * Shows the signed-in user's browsing history as a paged list with pull-to-refresh and load-more.
 * The activity is the View side of LookthroughPresenter: it hands itself to the presenter, exposes
 * the request map through lookthroughParams, and receives results through initLookthroughData for
 * a first page or showMoreLookthroughData for later pages. The page field is the only paging
 * state; it is set to 1 on every full load and raised by one before each next-page request, so
 * lookthroughParams reports the page being asked for.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.core.utils.LogUtils;
import com.model.bean.LookthroughData;
import com.wellanex.R;
import com.wellanex.adapter.LookthroughAdapter;
import com.wellanex.mall.method.LookthroughInterface;
import com.wellanex.mall.presenter.LookthroughPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.LinearBottomDecoration;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.MyToast;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class LookthroughActivity extends AppCompatActivity implements LookthroughInterface.View
        , PullRefreshLayout.OnRefreshListener{

    /**
     * Log tag that showLog passes to LogUtils.e.
     */
    private static final String TAG = "LookthroughActivity.java";
    private LookthroughPresenter lookthroughPresenter;
    private LookthroughAdapter lookthroughAdapter;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.bar_iv_back)
    ImageView backIV;
    @BindView(R.id.bar_tv_name)
    TextView titleTV;
    @BindView(R.id.lookthrough_rv)
    RecyclerView lookThroughRV;
    /**
     * Kept so a reload can remove the previous decoration before adding one, leaving a single
     * spacing decoration on the list.
     */
    LinearBottomDecoration bottomDecoration;
    private CustomHeaderView headerView;//刷新

    //请求参数
    private int page;//页码
    /**
     * Sent with every request; stays 0 unless the stored loginState is 1.
     */
    private int hlUserId;
    private int loginState;
    private SharedPreferences sp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lookthrough);
        // Binding and the presenter must exist before initDatas, because the first load goes
        // through the presenter and its results land in the bound views.
        initViews();
        initDatas();
    }

    private void initViews() {
        // Must run before any @BindView field is used; titleTV is used on the next line.
        ButterKnife.bind(this);
        titleTV.setText("历史浏览");
        //刷新
        headerView = new CustomHeaderView(this);
        refreshLayout.setHeaderView(headerView);
        lookthroughPresenter = new LookthroughPresenter(this);
        refreshLayout.setOnRefreshListener(this);

        // Missing keys default to 0, so a user who never logged in keeps hlUserId at 0.
        sp = getSharedPreferences("userInfo", MODE_PRIVATE);
        loginState = sp.getInt("loginState", 0);
        if (loginState == 1) {
            hlUserId = sp.getInt("userId", 0);
        }
    }

    private void initDatas() {
        // Every full load starts at page 1, so lookthroughParams sends page 1 for it.
        page = 1;
        lookthroughPresenter.initLookthroughData();
    }

    @Override
    public void onRefresh(PullRefreshLayout view) {
        // Posted on the view, so it runs on the main thread after one second; initDatas sets page
        // to 1 again and asks for a fresh first page.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                //刷新数据
                page = 1;
                initDatas();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(PullRefreshLayout view) {
        // After one second the counter moves first, so the request built from lookthroughParams
        // already carries the new page, e.g. 1 becomes 2.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                //加载下一页
                page++;
                lookthroughPresenter.showMoreLookthroughData();
            }
        }, 1000);
    }

    @Override
    public void initLookthroughData(List<LookthroughData.DataBean> dataBeanList) {
        // A new adapter replaces the old one on each full load, so a refresh drops earlier pages
        // instead of appending to them.
        lookthroughAdapter = new LookthroughAdapter(this, dataBeanList);
        lookThroughRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Removing the old decoration and adding one only when none remain keeps exactly one 15dp
        // spacing decoration, converted to pixels by DpUtil, instead of stacking another on every
        // refresh.
        lookThroughRV.removeItemDecoration(bottomDecoration);
        if (lookThroughRV.getItemDecorationCount() == 0) {
            bottomDecoration = new LinearBottomDecoration(DpUtil.dip2px(this, 15));
            lookThroughRV.addItemDecoration(bottomDecoration);
        }
        lookThroughRV.setAdapter(lookthroughAdapter);
    }

    @Override
    public void showMoreLookthroughData(List<LookthroughData.DataBean> dataBeanList) {
        if (lookthroughAdapter == null) {
            initLookthroughData(dataBeanList);
            return;
        }
        // Appends to the adapter made by initLookthroughData.
        lookthroughAdapter.addDatas(dataBeanList);
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends any refresh still in progress when the screen is left.
        if (headerView != null) {
            finishRefresh();
        }
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void finishNoMore() {
        // Differs from finishLoadMore only by passing false to the layout.
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public Map<String, Object> lookthroughParams() {
        // Hashtable rejects null keys and values; both entries are boxed ints, so neither can be
        // null.
        Map<String, Object> params = new Hashtable<>();
        params.put("hlUserId", hlUserId);
        params.put("page", page);
        return params;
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
        // Starts the given activity class with a plain intent carrying no extras.
        startActivity(new Intent(this, clazz));
    }

    @OnClick({R.id.bar_iv_back})
    public void onClick(View view) {
        // The back arrow is the only wired view; it closes this screen.
        switch (view.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}

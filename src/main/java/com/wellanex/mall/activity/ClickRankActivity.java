/*
 * Shows the click ranking in a two-column grid with pull-to-refresh and pull-up paging. onCreate
 * binds the views, sets both titles, installs the refresh header and creates the presenter, then
 * requests page 1. The presenter calls back with initClicksRankData to replace the grid or
 * showMoreClicksRankData to append to it. It also calls finishRefresh, finishLoadMore or
 * finishNoMore to stop the layout's indicators. The request values are passed straight to the
 * presenter instead of being read back through a params method.
 */
package com.wellanex.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.core.utils.LogUtils;
import com.model.bean.HomeClicksData;
import com.wellanex.R;
import com.wellanex.mall.adapter.HomeGuessLikeAdapter;
import com.wellanex.mall.method.ClickRankInterface;
import com.wellanex.mall.presenter.ClicksRankPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.GridLayoutItemDecoration;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

public class ClickRankActivity extends AppCompatActivity implements ClickRankInterface.View ,
        PullRefreshLayout.OnRefreshListener{
    private static final String TAG = "ClickRankActivity.java";
    @BindView(R.id.bar_iv_back)
    ImageView backIV;
    @BindView(R.id.bar_tv_name)
    TextView clickRankTV;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_tv)
    TextView titleTV;
    @BindView(R.id.refreshlayout)
    PullRefreshLayout refreshLayout;

    /**
     * Sent unchanged with every request.
     */
    private int type = 4;
    /**
     * Starts at 1, the same page initDatas requests; each load-more adds one.
     */
    private int page = 1;

    private ClicksRankPresenter clicksRankPresenter;
    private HomeGuessLikeAdapter guessLikeAdapter;
    GridLayoutItemDecoration gridLayoutItemDecoration;

    private CustomHeaderView headerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesrank);
        initViews();
        initDatas();
    }

    private void initViews(){
        ButterKnife.bind(this);
        clickRankTV.setText("点击排行榜");
        titleTV.setText("点击排行榜");

        headerView = new CustomHeaderView(getContext());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(this);

        clicksRankPresenter = new ClicksRankPresenter(this);
    }

    private void initDatas(){
        // Always asks for page 1 by literal, whatever the page field holds.
        clicksRankPresenter.initClicksRankData(type, 1);
    }

    @OnClick(R.id.bar_iv_back)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.bar_iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(PullRefreshLayout view) {
        // The reload runs one second after the gesture. Because initDatas ignores the page field,
        // resetting it after the call still makes the next load-more ask for page 2.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                initDatas();
                page = 1;
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(PullRefreshLayout view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Pre-increment turns page 1 into 2 before the request, so page 1 is never fetched
                // twice.
                clicksRankPresenter.showMoreClicksRankData(type, ++page);
            }
        }, 1000);
    }

    @Override
    public void initClicksRankData(List<HomeClicksData.DataBean> list) {
        List<Object> dataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++){
            dataList.add(list.get(i));
        }
        GridLayoutManager layoutManager = new GridLayoutManager(ClickRankActivity.this, 2);
        rv.setLayoutManager(layoutManager);

        //初始化GridLayout布局
        rv.removeItemDecoration(gridLayoutItemDecoration);
        if (rv.getItemDecorationCount() == 0){
            gridLayoutItemDecoration =
                    new GridLayoutItemDecoration(DpUtil.dip2px(this, 10f));
            rv.addItemDecoration(gridLayoutItemDecoration);
        }
        // A fresh adapter replaces the old one, dropping the pages that load-more appended.
        guessLikeAdapter =
                new HomeGuessLikeAdapter(this, dataList, layoutManager, gridLayoutItemDecoration);
        rv.setAdapter(guessLikeAdapter);
    }

    @Override
    public void showMoreClicksRankData(List<HomeClicksData.DataBean> list) {
        List<Object> dataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++){
            dataList.add(list.get(i));
        }
        // Appends to the adapter created by initClicksRankData, or creates it if page 1 never arrived.
        if (guessLikeAdapter == null){
            initClicksRankData(list);
            return;
        }
        guessLikeAdapter.addDatas(dataList);
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void finishNoMore() {
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showLog(String str) {
        LogUtils.i(TAG, str);
    }

    @Override
    public void toNextActivity(Class nextClass) {
        startActivity(new Intent(getContext(), nextClass));
    }

    @Override
    public void showToast(String str) {
        MyToast.showToast(getContext(), str);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // headerView is set in initViews, so after onCreate this always stops any running refresh
        // indicator when the screen leaves the foreground.
        if (headerView!= null){
            finishRefresh();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}

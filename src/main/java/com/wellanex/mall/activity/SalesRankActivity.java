/*
 * Shows the sales ranking in a two-column grid with pull-to-refresh and pull-up paging, the same
 * way ClickRankActivity shows the click ranking. onCreate binds the views, sets both titles,
 * installs the refresh header and creates the presenter, then requests page 1 of type 3. The
 * presenter calls back with initSalesRankData to replace the grid or showMoreSalesRankData to
 * append to it, and with finishRefresh, finishLoadMore or finishNoMore to stop the indicators.
 * A tapped product opens ProductDetailActivity (extra productId) through HomeGuessLikeAdapter.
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
import com.model.bean.HomeSalesRankData;
import com.wellanex.R;
import com.wellanex.mall.adapter.HomeGuessLikeAdapter;
import com.wellanex.mall.method.SalesRankInterface;
import com.wellanex.mall.presenter.SalesRankPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.GridLayoutItemDecoration;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

public class SalesRankActivity extends AppCompatActivity implements SalesRankInterface.View ,
        PullRefreshLayout.OnRefreshListener{
    private static final String TAG = "SalesRankActivity.java";
    @BindView(R.id.bar_iv_back)
    ImageView backIV;
    @BindView(R.id.bar_tv_name)
    TextView salesRankTV;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_tv)
    TextView titleTV;
    @BindView(R.id.refreshlayout)
    PullRefreshLayout refreshLayout;

    /**
     * Sent unchanged with every request.
     */
    private int type = 3;
    /**
     * Starts at 1, the same page initDatas requests; each load-more adds one.
     */
    private int page = 1;

    private SalesRankPresenter salesRankPresenter;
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
        salesRankTV.setText("销量排行榜");
        titleTV.setText("销量排行榜");

        headerView = new CustomHeaderView(getContext());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(this);

        salesRankPresenter = new SalesRankPresenter(this);
    }

    private void initDatas(){
        // Always asks for page 1 by literal, whatever the page field holds.
        salesRankPresenter.initSalesRankData(type, 1);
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
        // The reload runs one second after the gesture. page is reset first, so an answer that
        // comes back through showMoreSalesRankData is still taken as page 1.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                initDatas();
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
                salesRankPresenter.showMoreSalesRankData(type, ++page);
            }
        }, 1000);
    }

    @Override
    public void initSalesRankData(List<HomeSalesRankData.DataBean> list) {
        List<Object> dataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++){
            dataList.add(list.get(i));
        }
        GridLayoutManager layoutManager = new GridLayoutManager(SalesRankActivity.this, 2);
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
    public void showMoreSalesRankData(List<HomeSalesRankData.DataBean> list) {
        List<Object> dataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++){
            dataList.add(list.get(i));
        }
        // Page 1, or a page arriving before any first page, fills the grid afresh instead of
        // appending.
        if (page == 1 || guessLikeAdapter == null) {
            initSalesRankData(list);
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

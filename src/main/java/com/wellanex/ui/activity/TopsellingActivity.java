/*
 * Shows a paged list of hot-selling goods with pull-to-refresh and load-more, acting as the view
 * for HotSellPresenter. onCreate binds the views, creates the presenter and registers this
 * activity as the refresh listener, then asks the presenter for page 1. The presenter answers
 * through initGoodsList for a first page and showMoreGoods for later pages. It then calls
 * finishRefresh, finishLoadMore or finishNoMore to stop the layout's indicators. The page field is
 * the only state that the refresh and load-more paths share.
 */
package com.wellanex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.core.utils.LogUtils;
import com.model.bean.HotSellsBean;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.HotSellInterface;
import com.wellanex.R;
import com.wellanex.adapter.HotSellAdapter;
import com.wellanex.persenter.HotSellPresenter;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.MyToast;

import java.util.List;

/**
 * 热销
 */
public class TopsellingActivity extends BaseActivity implements HotSellInterface.view, PullRefreshLayout.OnRefreshListener {
    private static final String Tag = "TopsellingActivity.class";
    @BindView(R.id.bar_tv_name)
    TextView mTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout mRefresh;

    private HotSellPresenter presenter;
    private HotSellAdapter adapter;

    /**
     * Last page requested. Load-more pre-increments it, so the first load-more asks for page 2. A
     * refresh sets it back to 1.
     */
    private int page=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topselling);
        initViews();
        initDatas();
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        mTitle.setText(R.string.home_class_07);
        // The presenter is created with this activity as its view, so initViews must run before
        // initDatas, which calls into it.
        presenter=new HotSellPresenter(this);
        mRefresh.setHeaderView(new CustomHeaderView(this));
        mRefresh.setOnRefreshListener(this);

    }

    @Override
    public void initDatas() {
        presenter.showGoodsInfo(1);

    }

    @Override
    public void initGoodsList(List<HotSellsBean.DataBean> list) {
        // A new layout manager and adapter are built on each call, so a refresh replaces the whole
        // list instead of appending to it.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter= new HotSellAdapter(TopsellingActivity.this,list);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showMoreGoods(List<HotSellsBean.DataBean> list) {
        if (adapter == null) {
            initGoodsList(list);
            return;
        }
        // Appends to the adapter created by initGoodsList.
        adapter.addDatas(list);
    }

    @Override
    public void finishRefresh() {
        mRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRefresh.finishLoadMore(true);
    }

    @Override
    public void finishNoMore() {
        mRefresh.finishLoadMore(false);
    }

    @Override
    public void showLog(String message) {
        LogUtils.i(Tag,message);
    }

    @Override
    public void showToast(String message) {
        MyToast.showToast(this,message);
    }

    @OnClick({R.id.bar_iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onRefresh(final PullRefreshLayout view) {
        // Refresh and load-more both wait 1000 ms on the layout's handler before calling the
        // presenter.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                initDatas();
                // Reset after page 1 has been requested, so the next load-more asks for page 2.
                page=1;
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(final PullRefreshLayout view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The increment happens when the delayed task runs, not when the gesture starts.
                presenter.setMoreGoodsInfo(++page);
            }
        }, 1000);
    }

    @Override
    public Context getContext() {
        return this;
    }
}

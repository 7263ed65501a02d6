/*
 * Lists new-arrival products in a two-column grid with pull-to-refresh and load-more paging.
 * onCreate binds the views, creates NewProductMarketPresenter with this activity as its view, and
 * asks for page 1. Results come back through the NewProductsInterface.View methods: a first-page
 * result builds a fresh adapter, and a later page is appended to that adapter. The page field
 * tracks the last page requested. Both refresh and load-more wait one second before calling the
 * presenter.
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
import com.model.bean.HomeNewProductMarket;
import com.wellanex.R;
import com.wellanex.mall.adapter.HomeGuessLikeAdapter;
import com.wellanex.mall.method.NewProductsInterface;
import com.wellanex.mall.presenter.NewProductMarketPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.GridLayoutItemDecoration;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

public class NewProductsActivity extends AppCompatActivity implements NewProductsInterface.View,
        PullRefreshLayout.OnRefreshListener {

    private String TAG = "NewProductsActivity.java";
    @BindView(R.id.bar_iv_back)
    ImageView backIV;
    @BindView(R.id.bar_tv_name)
    TextView newProductsTitleTV;
    @BindView(R.id.title_tv)
    TextView titleTV;
    private NewProductMarketPresenter newProductMarketPresenter;
    private CustomHeaderView headerView;
    @BindView(R.id.refreshlayout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * type is passed unchanged with every request. page starts at 1 and holds the number of the
     * last page asked for.
     */
    private int type = 2;
    private int page = 1;

    GridLayoutItemDecoration gridLayoutItemDecoration;
    private HomeGuessLikeAdapter guessLikeAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesrank);
        initViews();
        initDatas();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any running refresh animation when the screen leaves the foreground, so it is not
        // still spinning when the user comes back.
        if (headerView != null) {
            finishRefresh();
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        newProductsTitleTV.setText("新品上市");
        titleTV.setText("新品上市");
        // The presenter receives this activity as its view, which lets it reach the list and
        // finish callbacks below.
        newProductMarketPresenter = new NewProductMarketPresenter(NewProductsActivity.this);
        headerView = new CustomHeaderView(getContext());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initDatas() {
        // Always requests page 1 whatever page holds; onRefresh resets page to match.
        newProductMarketPresenter.initNewProductMarketList(type, 1);
    }

    @Override
    public void initNewProductMarketList(List<HomeNewProductMarket.DataBean> result) {
        //新品上市

        List<Object> newproducts_list = new ArrayList<>();
        // Items are copied into a List<Object> because the adapter takes that type.
        for (int i = 0; i < result.size(); i++) {
            newproducts_list.add(result.get(i));

        }

        GridLayoutManager gird_layoutManager = new GridLayoutManager(this, 2);//一行2个
        rv.setLayoutManager(gird_layoutManager);
        // Removing the previous decoration before checking the count stops a repeated first-page
        // load, such as after a refresh, from stacking another spacing on the grid; on the first
        // call none of ours is present yet.
        rv.removeItemDecoration(gridLayoutItemDecoration);
        if (rv.getItemDecorationCount() == 0) {
            // 10dp is converted to pixels for the current screen density.
            gridLayoutItemDecoration = new GridLayoutItemDecoration(DpUtil.dip2px(NewProductsActivity.this, 10.0F));
            rv.addItemDecoration(gridLayoutItemDecoration);
        }
        // Each first-page result replaces the adapter, which drops any pages appended earlier.
        guessLikeAdapter = new HomeGuessLikeAdapter(NewProductsActivity.this, newproducts_list, gird_layoutManager, gridLayoutItemDecoration);
        rv.setAdapter(guessLikeAdapter);
    }

    @Override
    public void showMoreProducMarketList(List<HomeNewProductMarket.DataBean> result) {
        if (guessLikeAdapter == null) {
            initNewProductMarketList(result);
            return;
        }
        List<Object> newproducts_list = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            newproducts_list.add(result.get(i));
        }
        // Appends to the adapter created by initNewProductMarketList.
        guessLikeAdapter.addDatas(newproducts_list);
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // true signals that more pages may follow, while finishNoMore passes false to mark the end
        // of the data.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void finishNoMore() {
        refreshLayout.finishLoadMore(false); // 没有更多
    }

    @Override
    public void showLog(String content) {
        LogUtils.i(TAG, content);
    }

    @Override
    public void toNextActivity(Class to) {
        startActivity(new Intent(getContext(), to));
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context for the presenter, toasts and intents.
        return NewProductsActivity.this;
    }

    @Override
    public void showToast(String content) {
        MyToast.showToast(getContext(), content);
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
    public void onRefresh(PullRefreshLayout refreshLayout) {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // initDatas already requested page 1, so page is reset to make the next load-more
                // ask for page 2.
                initDatas();
                page = 1;
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(PullRefreshLayout refreshLayout) {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Pre-increment: with page at 1 this requests page 2 and leaves page at 2, so page
                // advances before the request whatever its outcome.
                newProductMarketPresenter.showMoreNewProductMarketList(type, ++page);
            }
        }, 1000);
    }
}

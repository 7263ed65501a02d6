/*
 * Shows the products found for one search term in a two-column grid with pull-to-refresh and
 * pull-up paging, using the same layout as CategoryListActivity. onCreate binds the views, reads
 * the search term from the launching Intent's "itemContent" extra and the user id from the
 * "userInfo" preferences, creates the presenter and asks it for page 1. The presenter reads the
 * request through searchProductParams and calls back into this view: initProductList replaces the
 * grid's adapter, showMoreProductList appends to it, and the finish methods stop the layout's
 * header or footer. A tapped product opens ProductDetailActivity (extra productId) through
 * HomeGuessLikeAdapter.
 */
package com.wellanex.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.model.bean.SearchProductListBean;
import com.wellanex.R;
import com.wellanex.mall.adapter.HomeGuessLikeAdapter;
import com.wellanex.mall.method.SearchProductListInterface;
import com.wellanex.mall.presenter.SearchProductListPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.GridLayoutItemDecoration;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * @Describe：搜索商品列表界面
 */
public class SearchProductListActivity extends AppCompatActivity implements SearchProductListInterface.View,
        PullRefreshLayout.OnRefreshListener{
    private static final String TAG = "SearchProductListActivity.java";
    @BindView(R.id.bar_iv_back)
    ImageView backIV;
    @BindView(R.id.bar_tv_name)
    TextView searchTitleTV;
    @BindView(R.id.title_tv)
    TextView titleTV;
    @BindView(R.id.refreshlayout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    private SearchProductListPresenter searchProductListPresenter;
    private HomeGuessLikeAdapter guessLikeAdapter;
    GridLayoutItemDecoration itemDecoration;
    private CustomHeaderView headerView;

    /**
     * The search term from the "itemContent" extra; it may be empty.
     */
    private String itemContent;
    /**
     * Current page number: 1 after onCreate or a refresh, and one higher after each load-more.
     */
    private int page;
    private SharedPreferences sp;
    private int loginState;
    /**
     * Stays 0 unless the stored loginState is 1.
     */
    private int hlUserId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesrank);
        initViews();
        initDatas();
    }

    @Override
    public void initViews(){
        ButterKnife.bind(this);
        itemContent = getIntent().getStringExtra("itemContent");
        searchTitleTV.setText(itemContent);
        sp = getSharedPreferences("userInfo", MODE_PRIVATE);
        loginState = sp.getInt("loginState", 0);
        if (loginState == 1) {
            hlUserId = sp.getInt("userId", 0);
        }
        headerView = new CustomHeaderView(getContext());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(this);
        searchProductListPresenter = new SearchProductListPresenter(this);
    }

    @Override
    public void initDatas(){
        // Every full load starts at page 1, so searchProductParams sends page 1 for it.
        page = 1;
        searchProductListPresenter.initProductList();
    }

    @Override
    public void onRefresh(PullRefreshLayout view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                initDatas();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(PullRefreshLayout view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page moves first, so the request built from searchProductParams already
                // carries the next page, e.g. 1 becomes 2.
                page++;
                searchProductListPresenter.showLoadMoreProductList();
            }
        }, 1000);
    }

    @Override
    public Map<String, Object> searchProductParams() {
        Map<String, Object> params = new Hashtable<>();
        // Hashtable rejects null values, so a missing term is sent as an empty one.
        params.put("condition", itemContent == null ? "" : itemContent);
        params.put("page", page);
        params.put("userId", hlUserId);
        return params;
    }

    @Override
    public void initProductList(List<SearchProductListBean.DataBean> list) {
        // The adapter takes List<Object>, so the typed beans are copied into a new list of that
        // type.
        List<Object> dataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++){
            dataList.add(list.get(i));
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
        rv.setLayoutManager(gridLayoutManager);
        //初始化GridLayout布局
        rv.removeItemDecoration(itemDecoration);
        if (rv.getItemDecorationCount() == 0){
            itemDecoration =
                    new GridLayoutItemDecoration(DpUtil.dip2px(getContext(), 10f));
            rv.addItemDecoration(itemDecoration);
        }
        // A new adapter replaces the old one, so a refresh drops the pages that load-more
        // appended.
        guessLikeAdapter =
                new HomeGuessLikeAdapter(getContext(),dataList, gridLayoutManager, itemDecoration);
        rv.setAdapter(guessLikeAdapter);
    }

    @Override
    public void showMoreProductList(List<SearchProductListBean.DataBean> list) {
        if (guessLikeAdapter == null) {
            initProductList(list);
            return;
        }
        List<Object> dataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++){
            dataList.add(list.get(i));
        }
        // Uses the adapter from an earlier initProductList; this appends rather than replaces.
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
    protected void onPause() {
        super.onPause();
        // Ends any refresh still in progress when the screen is left.
        if (headerView != null) {
            finishRefresh();
        }
    }

    @Override
    public void showLog(String str) {
        LogUtils.i(TAG, str);
    }

    @Override
    public void showToast(String str) {
        MyToast.showToast(getContext(), str);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void toNextActivity(Class nextClass) {
        startActivity(new Intent(getContext(), nextClass));
    }

    @OnClick(R.id.bar_iv_back)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.bar_iv_back:
                finish();
                break;
        }
    }

}

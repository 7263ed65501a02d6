/*
 * Shows a goods-quality screen made of four lists: a horizontal top list, a two-column preferred
 * grid, a four-column category grid and a two-column goods grid with pull-to-refresh and
 * load-more. QualityTopPresenter does the fetching and hands results back through the
 * QualityTopInterface.view callbacks, each of which installs a layout manager and adapter on its
 * list. The fields type and page hold the goods list's category and page: a category click and a
 * load-more update them before asking the presenter for goods, and a refresh resets both to 1.
 */
package com.wellanex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.core.utils.LogUtils;
import com.model.bean.FeaturedCategoriesBean;
import com.model.bean.QualityListBean;
import com.model.bean.QualityTopBean;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.QualityTopInterface;
import com.wellanex.R;
import com.wellanex.adapter.FeaturedCategoriesAdapter;
import com.wellanex.adapter.QualityListAdapter;
import com.wellanex.adapter.QualityPreferAdapter;
import com.wellanex.adapter.QualityTopAdapter;
import com.wellanex.persenter.QualityTopPresenter;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

public class QualityActivity extends BaseActivity implements QualityTopInterface.view, PullRefreshLayout.OnRefreshListener {

    private static final String Tag = "QualityActivity.java";
    @BindView(R.id.bar_tv_name)
    TextView mBarTitle;
    @BindView(R.id.top_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.prefer_recycler_view)
    RecyclerView mPrefreView;
    @BindView(R.id.class_recycler_view)
    RecyclerView mClassView;
    @BindView(R.id.list_recycler_view)
    RecyclerView mListView;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout mRefresh;

    private QualityTopPresenter presenter;
    private QualityListAdapter goodsAdapter;

    /**
     * Category id sent with goods requests; starts at 1, matching the category that initData asks
     * for.
     */
    private int type =1;
    /**
     * One-based page of the goods list; load-more raises it before each request, while a category
     * click or a refresh sets it back to 1.
     */
    private int page =1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality);
        initViews();
        initData();
    }

    @OnClick({R.id.bar_iv_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.bar_iv_back:
                finish();
                break;
        }
    }

    @Override
    public void initViews() {
        // Binding must come first, because the title and refresh-layout fields used below stay
        // null until it runs.
        ButterKnife.bind(this);
        mBarTitle.setText(R.string.app_home_quality);
        presenter = new QualityTopPresenter(this);

        mRefresh.setHeaderView(new CustomHeaderView(this));
        mRefresh.setOnRefreshListener(this);

    }

    @Override
    public void initData() {
        // Three separate requests; the first goods page is always category 1, page 1, whatever
        // type and page hold.
        presenter.showTopGoods();
        presenter.showTypeList();
        presenter.showGoodsList(1,1);
    }

    @Override
    public void initTopGoods(List<QualityTopBean.DataBean.Top10Bean> top10) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        mRecyclerView.setAdapter(new QualityTopAdapter(this,top10));
    }

    @Override
    public void initTopCover(List<QualityTopBean.DataBean.PreferBean> prefer) {
        mPrefreView.setLayoutManager(new GridLayoutManager(this,2));
        mPrefreView.setAdapter(new QualityPreferAdapter(this,prefer));
    }

    @Override
    public void initClassType(final List<FeaturedCategoriesBean.DataBean> info) {
        mClassView.setLayoutManager(new GridLayoutManager(this,4));
        FeaturedCategoriesAdapter adapter = new FeaturedCategoriesAdapter(this, info);
        mClassView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FeaturedCategoriesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // goodsAdapter is only assigned in initGoodsList, so a category click before the
                // first goods list arrives starts it with an empty list.
                if (goodsAdapter == null) {
                    initGoodsList(new ArrayList<QualityListBean.DataBean>());
                }
                // Empties the shown goods before the new category's first page is requested, so
                // old items don't stay on screen.
                goodsAdapter.clearInfo();
                type = info.get(position).getId();
                page =1;
                // The category id comes from the tapped cell; for example, tapping the third cell
                // sends info.get(2).getId() with page 1.
                presenter.showLodingGoods(type,page);
            }
        });
    }

    @Override
    public void initGoodsList(List<QualityListBean.DataBean> goodsList) {

        mListView.setLayoutManager(new GridLayoutManager(this,2));
        // Each call builds a new adapter and replaces the old one, so a refresh shows only the
        // fresh first page, and later load-more results append to this adapter.
        goodsAdapter = new QualityListAdapter(this, goodsList);
        mListView.setAdapter(goodsAdapter);
    }

    @Override
    public void showMoreGoods(List<QualityListBean.DataBean> goodsList) {
        goodsAdapter.addDatas(goodsList);
    }

    @Override
    public void finishRefresh() {
        mRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // Ends a load-more with true; finishNoMore makes the same call with false.
        mRefresh.finishLoadMore(true);
    }

    @Override
    public void finishNoMore() {
        mRefresh.finishLoadMore(false);
    }

    @Override
    public void showLog(String msg) {
        LogUtils.i(Tag,msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(this,msg);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onRefresh(PullRefreshLayout view) {
        // Waits 1000 ms on the layout's handler before reloading.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reloads all three sections; the fields are reset after the reload to match the
                // fixed category 1, page 1 request, so the next load-more asks for page 2 of
                // category 1.
                initData();
                type = 1;
                page = 1;
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(PullRefreshLayout view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Page rises before the request: after page 1, the first load-more fetches page 2
                // of the current type.
                page++;
                presenter.showLodingGoods(type,page);
            }
        }, 1000);
    }

}

package com.wellanex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.bumptech.glide.Glide;
import com.core.utils.LogUtils;
import com.model.bean.NewArrivalBean;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.NewArrivalInterface;
import com.wellanex.R;
import com.wellanex.adapter.NewArrivalAdapter;
import com.wellanex.persenter.NewArrivalPresenter;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.MyToast;

import java.util.List;

/**
 * 新品首发
 */
public class NewproductActivity extends BaseActivity implements NewArrivalInterface.view, PullRefreshLayout.OnRefreshListener {

    private static final String Tag = "NewproductActivity.java";
    @BindView(R.id.iv_image)
    ImageView mImageBg;
    @BindView(R.id.item_tv_line)
    TextView mLineName;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private NewArrivalPresenter presenter;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout mRefresh;
    @BindView(R.id.bar_tv_name)
    TextView mBarTitle;
    private NewArrivalAdapter adapter;
    /**
     * Index of the last loaded page. Loading more uses ++page, so the first load-more asks for
     * page 2.
     */
    private int page = 1;

    /**
     * define the lifecycle of activity
     *
     * @param savedInstanceState the saveInstanceState of activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newproduct);
        initViews();
        // initViews must run first, because it creates the presenter that initData uses.
        initData();
    }

    @OnClick(R.id.bar_iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.bar_iv_back) {
            finish();
        }
    }

    /**
     * initialize all the view in the layout
     */
    @Override
    public void initViews() {
        ButterKnife.bind(this);
        // Both texts come from string resources, unlike the literal titles in the other
        // activities.
        mBarTitle.setText(R.string.app_home_new_title);
        mLineName.setText(R.string.app_home_new_title_line);
        presenter = new NewArrivalPresenter(this);
        CustomHeaderView headerView = new CustomHeaderView(this);
        // The custom header replaces the layout's default pull-down indicator. The listener below
        // receives both refresh and load-more events.
        mRefresh.setHeaderView(headerView);
        mRefresh.setOnRefreshListener(this);
    }

    /**
     * initialize all the data in the layout
     */
    @Override
    public void initData() {
        // Always asks for page 1, the same first page that onRefresh reloads.
        presenter.showGoodsInfo(1);
    }

    /**
     * display banner info
     *
     * @param covUrl the img url
     */
    @Override
    public void showBannerCover(String covUrl) {
        Glide.with(this).load(covUrl).into(mImageBg);
    }

    /**
     * display goods info
     *
     * @param dataBean the data bean
     */
    @Override
    public void showGoodsList(NewArrivalBean.DataBean dataBean) {
        // Two-column grid. A new adapter is built on every call, so a refresh replaces the list
        // instead of appending to it.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new NewArrivalAdapter(this, dataBean.getProductMap());
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * display load more goods info
     *
     * @param productMap the product info
     */
    @Override
    public void showMoreGoods(List<NewArrivalBean.DataBean.ProductMapBean> productMap) {
        // Appends to the adapter built in showGoodsList, so this must not arrive before the first
        // list has been shown.
        adapter.addDatas(productMap);
    }

    /**
     * complete refresh data
     */
    @Override
    public void finishRefresh() {
        mRefresh.finishRefresh();
    }

    /**
     * complete load more data
     */
    @Override
    public void finishLoadMore() {
        // true reports that the load succeeded and more pages may follow.
        mRefresh.finishLoadMore(true);
    }

    /**
     * no more data
     */
    @Override
    public void finishNoMore() {
        // false ends loading with no further pages.
        mRefresh.finishLoadMore(false);
    }

    /**
     * display log message
     *
     * @param logInfo the info to display
     */
    @Override
    public void showLog(String logInfo) {
        LogUtils.i(Tag, logInfo);
    }

    /**
     * display toast message
     *
     * @param msg the info to display
     */
    @Override
    public void showToast(String msg) {
        MyToast.showToast(this, msg);
    }

    /**
     * @return the context of this activity
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * refresh data
     *
     * @param refreshLayout the object of refreshLayout
     */
    @Override
    public void onRefresh(final PullRefreshLayout refreshLayout) {
        // The reload runs after a one-second delay on the layout's message queue. The page counter
        // is reset in the same callback, so the next load-more asks for page 2 again.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
                page = 1;
            }
        }, 1000);
    }

    /**
     * load more items
     *
     * @param refreshLayout the object of refreshLayout
     */
    @Override
    public void onLoadMore(final PullRefreshLayout refreshLayout) {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The counter is incremented before the request, so it already points at the
                // requested page even if that request fails.
                presenter.setMoreGoodsInfo(++page);
            }
        }, 1000);
    }
}

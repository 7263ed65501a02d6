/*
 * Shows discounted products in a two-column staggered grid with pull-to-refresh and load-more. The
 * first load asks the presenter for page 1, and the result arrives in showSpecialProduct, which
 * creates the adapter. Later pages arrive in showLodingGoosd, which appends to that same adapter.
 * A refresh clears the adapter and reloads page 1, while load-more requests the next page. Both
 * actions wait one second, and the presenter ends the spinner through finishRefresh,
 * finishLoadMore or finishNoMore.
 */
package com.wellanex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.core.utils.LogUtils;
import com.model.bean.SpecialProductBean;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.PromoteInterface;
import com.wellanex.R;
import com.wellanex.adapter.PromotesAdapter;
import com.wellanex.persenter.PromotePresenter;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.MyToast;

import java.util.List;

/**
 * 特惠专区
 */
public class PromoteActivity extends BaseActivity implements PromoteInterface.view, PullRefreshLayout.OnRefreshListener {
    private static final String Tag = "PromoteActivity.java";
    @BindView(R.id.bar_tv_name)
    TextView mBarName;
    @BindView(R.id.item_tv_line)
    TextView mContentLine;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout mRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private PromotePresenter presenter;
    private PromotesAdapter mPromoteAdapter;
    /**
     * This is the last page number requested. It starts at 1, goes up by one on each load-more and
     * returns to 1 on refresh.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promote);
        initViews();
        initDatas();
    }

    @OnClick(R.id.bar_iv_back)
    public void onClick(View v) {
        if (v.getId() == R.id.bar_iv_back) {
            finish();
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        mBarName.setText(R.string.app_home_sale);
        mContentLine.setText(R.string.app_home_no_sale);
        presenter = new PromotePresenter(this);
        mRefresh.setHeaderView(new CustomHeaderView(this));
        mRefresh.setOnRefreshListener(this);
    }

    @Override
    public void initDatas() {
        // initDatas always asks for page 1, whatever the value of page is.
        presenter.loadInfo(1);
    }

    @Override
    public void showSpecialProduct(final List<SpecialProductBean.DataBean> list) {
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter is created here, or through showLodingGoosd when no first list arrived.
        // onRefresh uses it, so it depends on one of them having run once.
        mPromoteAdapter = new PromotesAdapter(this, list);
        mRecyclerView.setAdapter(mPromoteAdapter);
    }

    @Override
    public void showLodingGoosd(List<SpecialProductBean.DataBean> list) {
        if (mPromoteAdapter == null) {
            showSpecialProduct(list);
            return;
        }
        // New items are appended to the existing adapter, so the items already on screen stay.
        mPromoteAdapter.addDatas(list);
    }

    @Override
    public void finishRefresh() {
        mRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // The two finish methods differ only in the flag passed to finishLoadMore: finishLoadMore
        // passes true and finishNoMore passes false.
        mRefresh.finishLoadMore(true);
    }

    @Override
    public void finishNoMore() {
        mRefresh.finishLoadMore(false);
    }

    @Override
    public void showLog(String msg) {
        LogUtils.i(Tag, msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(this, msg);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onRefresh(PullRefreshLayout refreshLayout) {
        // The reload starts one second after the pull. The adapter is cleared before page 1 is
        // requested, so the new first page is not mixed with old items.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPromoteAdapter.clearInfo();
                page = 1;
                initDatas();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(PullRefreshLayout refreshLayout) {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The pre-increment makes the request use the new number. For example, after the
                // first load page is 1, this asks for page 2, and the next pull asks for page 3.
                presenter.setMoreGoodsInfo(++page);
            }
        }, 1000);
    }
}

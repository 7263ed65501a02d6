/*
 * Shows the signed-in user's orders with state "3" in a pull-to-refresh list, acting as the view
 * side of AllOrderInterface. onCreateView binds the views, then init reads the login flag and user
 * id from the "userInfo" preferences, builds the presenter and header, and asks the presenter for
 * page 1. Results come back through initOrderData, which rebuilds the list, or showMoreOrderData,
 * which appends to it; finishRefresh, finishLoadMore and noMoreData stop the spinners. The refresh
 * and load-more callbacks share the page field, and onDestroy nulls the presenter so delayed
 * callbacks that fire afterwards do nothing.
 */
package com.wellanex.mall.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.core.utils.LogUtils;
import com.model.bean.MineOrderData;
import com.wellanex.R;
import com.wellanex.mall.activity.LoginActivity;
import com.wellanex.mall.adapter.AllMineOrderAdapter;
import com.wellanex.mall.method.AllOrderInterface;
import com.wellanex.mall.presenter.AllOrderPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.LinearTopDecoration;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.MyToast;

import java.util.List;

public class OrderFinishFragment extends Fragment implements AllOrderInterface.View,
        PullRefreshLayout.OnRefreshListener {

    private static final String TAG = "WaitPayOrderFragment.java";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;

    /**
     * Status filter sent with every request; init sets it to "3".
     */
    String orderState;
    /**
     * User id read from preferences in init; when the login flag is not 1 it keeps its previous
     * value, which is 0 before any read.
     */
    int hlUserId;
    /**
     * 1-based page number of the last request: load-more pre-increments it and refresh resets it
     * to 1.
     */
    int page;
    private CustomHeaderView headerView;
    private AllMineOrderAdapter orderAdapter;
    LinearTopDecoration itemDecoration;

    AllOrderPresenter allOrderPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_allorder, null);
        initViews(view);
        initDatas();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void init() {
        // A missing loginState key reads as 0, so that case counts as logged out: LoginActivity is
        // started, but the rest of init and the page-1 request still run.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
        loginState = sharedPreferences.getInt("loginState", 0);
        if (loginState == 1) {
            hlUserId = sharedPreferences.getInt("userId", 0);
        } else {
            toNextActivity(LoginActivity.class);
        }
        orderState = String.valueOf(3);
        this.page = 1;
        this.headerView = new CustomHeaderView(getContext());
        this.refreshLayout.setHeaderView(headerView);
        allOrderPresenter = new AllOrderPresenter(this);
        refreshLayout.setOnRefreshListener(this);
    }

    private void initViews(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Runs init before the request, so each call re-reads preferences, resets page to 1, and
     * replaces the presenter and header view before fetching page 1.
     */
    private void initDatas() {
        init();
        allOrderPresenter.initOrderData(hlUserId, orderState, page);
    }

    private int loginState;

    @Override
    public void onPause() {
        super.onPause();
        // Stops any running refresh animation when the fragment leaves the foreground, so it is
        // not still spinning when the user comes back.
        if (headerView != null) {
            finishRefresh();
        }
    }

    @Override
    public void onRefresh(PullRefreshLayout view) {
        // The reload runs after a 1000 ms delay, and the null check skips it if onDestroy has
        // already cleared the presenter; initDatas has already reset page, so the assignment after
        // it keeps page at 1.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (allOrderPresenter == null) return;
                initDatas();
                page = 1;
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(PullRefreshLayout view) {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (allOrderPresenter == null) return;
                // Pre-increment: with page 1 the request asks for page 2 and page stays 2
                // afterwards; noMoreData does not roll it back.
                allOrderPresenter.showMoreOrderData(hlUserId, orderState, ++page);
            }
        }, 1000);
    }

    @Override
    public void checkPostageData() {

    }

    @Override
    public void initOrderData(List<MineOrderData.DataBean> orderList) {
        if (orderList != null) {
            // Each call installs a new layout manager and adapter, so a reload replaces the list
            // instead of appending to it; a null list leaves the current list on screen.
            rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            orderAdapter = new AllMineOrderAdapter(getContext(), orderList, allOrderPresenter, hlUserId);
            // The previous spacing decoration is removed before the count check, so repeated loads
            // keep a single 5 dp gap decoration instead of stacking them.
            rv.removeItemDecoration(itemDecoration);
            if (rv.getItemDecorationCount() == 0) {
                itemDecoration = new LinearTopDecoration(DpUtil.dip2px(getContext(), 5.0f));
                rv.addItemDecoration(itemDecoration);
            }
            rv.setAdapter(orderAdapter);
        }
    }

    /**
     * Appends to the adapter built by initOrderData, or builds it if no first list arrived.
     */
    @Override
    public void showMoreOrderData(List<MineOrderData.DataBean> orderList) {
        if (orderAdapter == null) {
            initOrderData(orderList);
            return;
        }
        orderAdapter.addDatas(orderList);
    }

    @Override
    public void confirmReceiveGoodsData() {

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
    public void noMoreData() {
        // Same call as finishLoadMore but with false, the flag this view passes when the presenter
        // reports that there is no more data.
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showLog(String log) {
        LogUtils.i(TAG, log);
    }

    @Override
    public void showToast(String toast) {
        MyToast.showToast(getContext(), toast);
    }

    @Override
    public void toNextActivity(Class clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these lets the delayed refresh and load-more runnables see a null presenter and
        // return early instead of working on a destroyed view.
        orderAdapter = null;
        allOrderPresenter = null;
        headerView = null;
        refreshLayout = null;
        page = 1;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}

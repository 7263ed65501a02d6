/*
 * Shows the signed-in user's orders in state "0" (待付款) in a pull-to-refresh list, and is the view
 * that AllOrderPresenter reports back to. Each onStart rereads the login data, resets page to 1,
 * builds a new presenter and asks it for the first page. Pull-down and pull-up each wait 1000 ms
 * before asking for page 1 or for the next page. The first page comes back through initOrderData,
 * which builds a fresh adapter, and later pages through showMoreOrderData, which appends to it.
 * onDestroy drops the adapter, presenter and refresh view.
 */
package com.wellanex.mall.fragment;

import android.content.Context;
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
import com.wellanex.mall.adapter.AllMineOrderAdapter;
import com.wellanex.mall.method.AllOrderInterface;
import com.wellanex.mall.presenter.AllOrderPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.LinearTopDecoration;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.MyToast;

import java.util.List;

/**
 * 待付款
 */
public class WaitPayOrderFragment extends Fragment implements AllOrderInterface.View, PullRefreshLayout.OnRefreshListener{

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;

    String orderState;

    /**
     * Page number last requested: set to 1 by init and by each refresh, and raised by one just
     * before each load-more request.
     */
    int page;

    private CustomHeaderView headerView;

    private int loginState;               //是否已登录，0--未登录，1--已登录

    int hlUserId;                         //当前登录用户id

    private AllMineOrderAdapter orderAdapter;

    AllOrderPresenter allOrderPresenter;

    private static final String TAG = "WaitPayOrderFragment.java";

    /**
     * Kept so the next initOrderData can remove this same decoration before it checks whether one
     * must be added again.
     */
    LinearTopDecoration itemDecoration;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_allorder,null);
        // Binds rv and refreshLayout, which init uses later, so binding must happen before onStart
        // runs init.
        initViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // init runs on every onStart, not once, so each return to this fragment sets a new header,
        // listener and presenter and reloads page 1. It must come before initDatas, which calls
        // the presenter that init creates.
        init();
        initDatas();
    }

    /**
     * 初始化登录信息、刷新控件和Presenter
     */
    private void init(){
        //获取是否登录
        SharedPreferences sp = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState",0);
        // Missing keys read as 0, so hlUserId is overwritten only when loginState is exactly 1;
        // otherwise it keeps its current value, which is 0 on first start.
        if (loginState == 1){
            //已登录
            hlUserId = sp.getInt("userId",0);
        }

        orderState = String.valueOf(0);    //订单状态：待付款

        page = 1;

        headerView = new CustomHeaderView(getContext());
        refreshLayout.setHeaderView(headerView);

        allOrderPresenter = new AllOrderPresenter(this);

        refreshLayout.setOnRefreshListener(this);

    }

    /**
     * 初始化View
     */
    private void initViews(View view) {
        ButterKnife.bind(this,view);
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        // The presenter gets the current user id, state and page; its answer comes back through
        // initOrderData.
        allOrderPresenter.initOrderData(hlUserId,orderState,page);
    }

    @Override
    public void onPause() {
        super.onPause();
        // headerView is set only by init and cleared in onDestroy, so this check skips
        // finishRefresh when refreshLayout was never set up.
        if (headerView != null){
            finishRefresh();
        }
    }

    /**
     * 下拉刷新
     * @param container
     */
    @Override
    public void onRefresh(PullRefreshLayout container) {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // allOrderPresenter is null after onDestroy, so a delayed run that fires after
                // that returns without requesting anything.
                if (allOrderPresenter == null) return;
                // Before reloading, page is reset to 1 so the refresh asks for page 1 and the next load-more asks for page 2.
                page = 1;
                initDatas();
            }
        },1000);
    }

    /**
     * 上拉加载更多
     * @param container
     */
    @Override
    public void onLoadMore(PullRefreshLayout container) {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (allOrderPresenter == null) return;
                // The pre-increment raises page before the call: after init page is 1, so the
                // first load-more asks for 2 and the next for 3.
                allOrderPresenter.showMoreOrderData(hlUserId,orderState,++page);
            }
        },1000);
    }

    /**
     * 初始化订单列表
     * @param orderDatas
     */
    @Override
    public void initOrderData(List<MineOrderData.DataBean> orderDatas) {

        // A null result leaves the current adapter and rows untouched.
        if (orderDatas != null){
            //设置数据
            rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
            // Every first-page result gets a new layout manager and adapter, so a refresh replaces
            // the whole list rather than merging into it.
            orderAdapter = new AllMineOrderAdapter(getContext(),orderDatas,allOrderPresenter,hlUserId);
            //有效防止一次又一次的重复添加间隔，上面移除后，如果RecyclerView没有布局间隔，则重新添加进去
            rv.removeItemDecoration(itemDecoration);
            if (rv.getItemDecorationCount() == 0){
                itemDecoration = new LinearTopDecoration(DpUtil.dip2px(getContext(),5.0f));
                rv.addItemDecoration(itemDecoration);
            }
            rv.setAdapter(orderAdapter);
        }
    }

    /**
     * 加载更多订单列表
     * @param orderDatas
     */
    @Override
    public void showMoreOrderData(List<MineOrderData.DataBean> orderDatas) {
        // Appends to the adapter built by initOrderData, so it needs a first page to have arrived
        // before it.
        orderAdapter.addDatas(orderDatas);
    }

    /**
     * 检测运费信息数据
     */
    @Override
    public void checkPostageData() {

    }

    /**
     * 确认收货状态
     */
    @Override
    public void confirmReceiveGoodsData() {

    }

    /**
     * 隐藏刷新View
     */
    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }


    /**
     * 隐藏上拉加载更多
     */
    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore(true);
    }

    /**
     * 不可加载更多
     */
    @Override
    public void noMoreData() {
        // Same call as finishLoadMore but with false; the presenter uses it when no further pages
        // exist.
        refreshLayout.finishLoadMore(false);
    }

    /**
     * 打印log日志
     * @param msg
     */
    @Override
    public void showLog(String msg) {
        LogUtils.i(TAG,msg);
    }

    /**
     * 显示toast
     * @param msg
     */
    @Override
    public void showToast(String msg) {
        MyToast.showToast(getContext(),msg);
    }

    /**
     * 去到下一页面
     * @param activity
     */
    @Override
    public void toNextActivity(Class activity) {
        // Opens the given Activity class with a plain intent built from this fragment's context.
        startActivity(new Intent(getContext(),activity));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        orderAdapter = null;
        // Clearing the presenter makes pending delayed refresh and load-more runs return early.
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

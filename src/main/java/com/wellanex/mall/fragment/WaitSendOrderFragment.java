/*
 * Lists orders in state "1" (待发货) with pull-to-refresh and paging through AllOrderPresenter.
 * Unlike the other tabs, loading starts in onCreateView. initDatas runs init itself, so every
 * first-page load (view creation and each refresh) rereads login data, resets page to 1, sets a
 * new header and listener and creates a new presenter before it requests page 1. Load-more keeps
 * the current presenter and asks for the next page. A first-page result replaces the adapter and
 * later pages are appended. onDestroy clears the adapter, presenter, refresh view and orderState.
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

public class WaitSendOrderFragment extends Fragment implements AllOrderInterface.View, PullRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;

    String orderState;

    int page;

    private CustomHeaderView headerView;

    private int loginState;               //是否已登录，0--未登录，1--已登录

    int hlUserId;                         //当前登录用户id

    private AllMineOrderAdapter orderAdapter;

    AllOrderPresenter allOrderPresenter;

    private static final String TAG = "WaitSendOrderFragment.java";

    LinearTopDecoration itemDecoration;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_allorder,null);
        initViews(view);
        // Must follow initViews because init, reached through initDatas, uses the bound
        // refreshLayout. Loading happens once per view creation, not on each onStart.
        initDatas();
        return view;
    }

    @Override
    public void onStart() {
        // Nothing reloads here, so returning to a started fragment keeps the rows it has.
        super.onStart();
    }

    private void init(){
        //获取是否登录
        SharedPreferences sp = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState",0);
        // hlUserId changes only when loginState is 1; otherwise it keeps its current value, 0 at
        // first.
        if (loginState == 1){
            //已登录
            hlUserId = sp.getInt("userId",0);
        }

        // Sent to the presenter as the string "1".
        orderState = String.valueOf(1);    //订单状态：待发货

        page = 1;

        headerView = new CustomHeaderView(getContext());
        refreshLayout.setHeaderView(headerView);

        allOrderPresenter = new AllOrderPresenter(this);

        refreshLayout.setOnRefreshListener(this);

    }

    private void initViews(View view) {
        ButterKnife.bind(this,view);
    }

    private void initDatas() {
        // init runs first so page is 1 and a fresh presenter exists before the request.
        init();
        allOrderPresenter.initOrderData(hlUserId,orderState,page);
    }

    @Override
    public void onRefresh(PullRefreshLayout container) {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                initDatas();
                // init inside initDatas has already set page to 1, so page is still 1 afterwards,
                // and the next load-more asks for page 2.
                page = 1;
            }
        },1000);
    }

    @Override
    public void onLoadMore(PullRefreshLayout container) {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // page rises before the call and the request uses the presenter created by the
                // latest init.
                allOrderPresenter.showMoreOrderData(hlUserId,orderState,++page);
            }
        },1000);
    }

    @Override
    public void initOrderData(List<MineOrderData.DataBean> orderDatas) {
        // A null result leaves the current adapter untouched.
        if (orderDatas != null){
            //设置数据
            rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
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

    @Override
    public void showMoreOrderData(List<MineOrderData.DataBean> orderDatas) {
        // Appends to the adapter built by initOrderData, or builds it if no first list arrived.
        if (orderAdapter == null) {
            // With no adapter yet, this list is shown as a first page instead.
            initOrderData(orderDatas);
            return;
        }
        orderAdapter.addDatas(orderDatas);
    }

    @Override
    public void checkPostageData() {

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
        // false signals the layout that no further pages exist, unlike the true passed by
        // finishLoadMore.
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showLog(String msg) {
        LogUtils.i(TAG,msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(getContext(),msg);
    }

    @Override
    public void toNextActivity(Class activity) {
        // Opens the given Activity class from this fragment's context.
        startActivity(new Intent(getContext(),activity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        orderAdapter = null;
        allOrderPresenter = null;
        headerView = null;
        refreshLayout = null;
        page = 1;
        // orderState is set again by init on the next initDatas.
        orderState = "";
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}

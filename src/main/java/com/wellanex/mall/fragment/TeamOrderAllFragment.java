/*
 * Shows the group-buy order list with no order-state filter, acting as the view side of a
 * presenter pair. onCreateView binds the views, reads the logged-in user id from the "userInfo"
 * preferences, builds the presenter and asks it for the first page. Results come back through
 * initTeamOrderListData, which builds a new list, or showMoreTeamOrderListData, which appends to
 * it. The page field is shared state: refresh resets it to 1 and load-more raises it before the
 * presenter is called, and teamOrderParams reports it together with the user id. Both gestures run
 * after a one-second delay and do nothing once onDestroy has cleared the presenter.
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
import com.model.bean.TeamOrderListData;
import com.wellanex.R;
import com.wellanex.mall.adapter.TeamOrderAdapter;
import com.wellanex.mall.method.TeamOrderListInterface;
import com.wellanex.mall.presenter.TeamOrderListPresenter;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 订单中心-拼团（全部订单）
 */

public class TeamOrderAllFragment extends Fragment implements TeamOrderListInterface.View,PullRefreshLayout.OnRefreshListener {

    /**
     * Log tag that showLog passes to LogUtils.e.
     */
    private static final String TAG = "TeamOrderAllFragment.java";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout pullRefreshLayout;//下拉刷新控件

    /**
     * Replaced on every first-page result; load-more appends to whichever instance is current.
     */
    private TeamOrderAdapter teamOrderAdapter;
    private TeamOrderListPresenter teamOrderListPresenter;
    private SharedPreferences sp;
    /**
     * Only the value 1 counts as logged in; in any other case hlUserId keeps its default of 0.
     */
    private int loginState;
    private int hlUserId;
    /**
     * Page index sent in teamOrderParams, starting at 1; initDatas resets it and each load-more
     * adds one.
     */
    private int page;

    private CustomHeaderView headerView;//下拉刷新头部

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // the container.
        View view=inflater.inflate(R.layout.fragment_allorder,null);

        // initViews must come first because initDatas calls the presenter that initViews creates.
        initViews(view);
        initDatas();

        return view;
    }

    private void initViews(View view){
        // Must run before the refresh layout is touched below, since it assigns rv and
        // pullRefreshLayout.
        ButterKnife.bind(this,view);

        //登录id
        sp=getActivity().getSharedPreferences("userInfo",Context.MODE_PRIVATE);
        // A missing key reads as 0, which is treated as logged out.
        loginState=sp.getInt("loginState",0);
        if (loginState==1){
            hlUserId=sp.getInt("userId",0);//用户id
        }

        // The presenter keeps this fragment as its view and reports back through the interface
        // methods below.
        teamOrderListPresenter=new TeamOrderListPresenter(this);

        //下拉刷新
        headerView=new CustomHeaderView(getContext());
        pullRefreshLayout.setHeaderView(headerView);
        // One listener receives both the pull-down refresh and the load-more callbacks.
        pullRefreshLayout.setOnRefreshListener(this);

    }

    private void initDatas(){
        // Reset before the request so teamOrderParams reports page 1.
        page=1;
        teamOrderListPresenter.initTeamOrderListData();
    }

    @Override
    public void initTeamOrderListData(TeamOrderListData teamOrderListData) {
        List<Object> datas=new ArrayList<>();
        for (int i=0;i<teamOrderListData.getData().size();i++){
            datas.add(teamOrderListData.getData().get(i));
        }
        // A fresh adapter replaces the old one, so a refresh drops rows appended by earlier
        // load-mores.
        teamOrderAdapter=new TeamOrderAdapter(getContext(),datas);
        rv.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        rv.setAdapter(teamOrderAdapter);
    }

    @Override
    public void showMoreTeamOrderListData(TeamOrderListData teamOrderListData) {
        List<Object> datas=new ArrayList<>();
        // A null list adds nothing and leaves the current rows as they are.
        if (teamOrderListData.getData() != null) {
            for (int i=0;i<teamOrderListData.getData().size();i++){
                datas.add(teamOrderListData.getData().get(i));
            }
            //刷新追加数据
            teamOrderAdapter.addDatas(datas);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // headerView is null before initViews and after onDestroy; otherwise any running refresh
        // animation is ended when the fragment is paused.
        if (headerView != null) {
            finishRefresh();//手动完成刷新
        }
    }

    @Override
    public Map<String, Object> teamOrderParams() {
        // Hashtable rejects nulls, but both values here are boxed ints and cannot be null.
        Map<String,Object> maps=new Hashtable<>();
        // Sent as 0 when the user is not logged in.
        maps.put("hlUserId",hlUserId);
        maps.put("page",page);
        return maps;
    }

    @Override
    public void finishRefresh() {
        pullRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        pullRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void finishNoMore() {
        pullRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void showLog(String error) {
        LogUtils.e(TAG,error);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(getContext(),msg);
    }

    @Override
    public void toNextPage(Class classes) {
        startActivity(new Intent(getContext(),classes));
    }

    @Override
    public void onRefresh(PullRefreshLayout view) {
        //刷新数据
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed task may fire after onDestroy has nulled the presenter, and this
                // check makes it return.
                if (teamOrderListPresenter == null) return;
                // Fetches page 1 again; the list is rebuilt when initTeamOrderListData receives
                // the result.
                initDatas();
                page=1;
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(PullRefreshLayout view) {
        //加载数据
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (teamOrderListPresenter == null) return;
                // Raised before the call so the params carry the next page, e.g. 1 becomes 2 on
                // the first load-more.
                ++page;
                //追加数据
                teamOrderListPresenter.showMoreTeamOrderListData();
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the presenter makes any pending delayed refresh or load-more return without a
        // request.
        teamOrderAdapter = null;
        teamOrderListPresenter = null;
        headerView = null;
        pullRefreshLayout = null;
        page=1;//分页标识
    }
}

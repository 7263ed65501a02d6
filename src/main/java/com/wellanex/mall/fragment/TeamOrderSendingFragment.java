/*
 * Shows the group-buy orders that match the fixed order-state value 2, acting as the view side of
 * a presenter pair. Creating the view binds it, loads the user id from the "userInfo" preferences,
 * builds the presenter and asks for page 1. A first-page result replaces the adapter, while a
 * later page is appended to it. Refresh resets the shared page field to 1 and load-more increments
 * it before the presenter runs, so teamOrderParams carries the current page with the user id and
 * state. Both gestures are delayed by one second and do nothing after onDestroy has cleared the
 * presenter.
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
 * 订单中心-拼团（待收货）
 */

public class TeamOrderSendingFragment extends Fragment implements TeamOrderListInterface.View,PullRefreshLayout.OnRefreshListener {

    /**
     * Tag used when showLog writes an error line.
     */
    private static final String TAG = "TeamOrderSendingFragment.java";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout pullRefreshLayout;//下拉刷新控件

    /**
     * Swapped for a new instance on each first-page result; load-more appends to the current one.
     */
    private TeamOrderAdapter teamOrderAdapter;
    private TeamOrderListPresenter teamOrderListPresenter;
    private SharedPreferences sp;
    /**
     * Any value other than 1 leaves hlUserId at 0.
     */
    private int loginState;
    private int hlUserId;
    /**
     * Page number for the request; set to 1 by initDatas and incremented on load-more.
     */
    private int page;

    private CustomHeaderView headerView;//下拉刷新头部

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no parent given, the root's XML layout params are not resolved against the
        // container.
        View view=inflater.inflate(R.layout.fragment_allorder,null);

        // initDatas needs the presenter, which is only built in initViews.
        initViews(view);
        initDatas();

        return view;
    }

    private void initViews(View view){
        // Fills rv and pullRefreshLayout before they are used below.
        ButterKnife.bind(this,view);

        //登录id
        sp=getActivity().getSharedPreferences("userInfo",Context.MODE_PRIVATE);
        // Absent key gives 0, treated as logged out.
        loginState=sp.getInt("loginState",0);
        if (loginState==1){
            hlUserId=sp.getInt("userId",0);//用户id
        }

        // The presenter reports results and errors back through this fragment's interface methods.
        teamOrderListPresenter=new TeamOrderListPresenter(this);

        //下拉刷新
        headerView=new CustomHeaderView(getContext());
        pullRefreshLayout.setHeaderView(headerView);
        // Both refresh and load-more land in this fragment.
        pullRefreshLayout.setOnRefreshListener(this);

    }

    private void initDatas(){
        // Reset first so teamOrderParams reports page 1 for this request.
        page=1;
        teamOrderListPresenter.initTeamOrderListData();
    }

    @Override
    public void initTeamOrderListData(TeamOrderListData teamOrderListData) {
        List<Object> datas=new ArrayList<>();
        for (int i=0;i<teamOrderListData.getData().size();i++){
            datas.add(teamOrderListData.getData().get(i));
        }
        // The new adapter drops any rows appended by earlier load-mores.
        teamOrderAdapter=new TeamOrderAdapter(getContext(),datas);
        rv.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        rv.setAdapter(teamOrderAdapter);
    }

    @Override
    public void showMoreTeamOrderListData(TeamOrderListData teamOrderListData) {
        List<Object> datas=new ArrayList<>();
        // A null list adds nothing and keeps the current rows.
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
        // Null before initViews and after onDestroy; otherwise an ongoing refresh is closed when
        // pausing.
        if (headerView != null) {
            finishRefresh();//手动完成刷新
        }
    }

    @Override
    public Map<String, Object> teamOrderParams() {
        // All values are boxed ints, so the Hashtable never sees a null.
        Map<String,Object> maps=new Hashtable<>();
        maps.put("hlUserId",hlUserId);
        // Fixed filter value 2, which sets this list apart from the other tabs.
        maps.put("orderState",2);//状态请求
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
                // The task can run after onDestroy; with the presenter gone it returns at once.
                if (teamOrderListPresenter == null) return;
                // Page 1 is requested again, and the list is rebuilt from the reply.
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
                // Incremented first, e.g. 1 to 2, so the request is for the next page.
                ++page;
                //追加数据
                teamOrderListPresenter.showMoreTeamOrderListData();
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending delayed tasks find the presenter null and stop.
        teamOrderAdapter = null;
        teamOrderListPresenter = null;
        headerView = null;
        pullRefreshLayout = null;
        page=1;//分页标识
    }
}

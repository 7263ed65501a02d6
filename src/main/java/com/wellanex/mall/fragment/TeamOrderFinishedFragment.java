/*
 * Shows the group-buy orders that match the fixed order-state value 3, acting as the view side of
 * a presenter pair. On view creation it binds the views, reads the user id from the "userInfo"
 * preferences, builds the presenter and requests the first page. First-page results build a new
 * adapter, and later pages are appended to it. The page field is the shared state: refresh sets it
 * to 1, load-more adds one before the presenter is called, and teamOrderParams sends it along with
 * the user id and state. Gestures are handled after a one-second delay and skipped once onDestroy
 * has cleared the presenter.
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
 * 订单中心-拼团（已完成）
 */

public class TeamOrderFinishedFragment extends Fragment implements TeamOrderListInterface.View,PullRefreshLayout.OnRefreshListener {

    /**
     * Tag for error lines written by showLog.
     */
    private static final String TAG = "TeamOrderFinishedFragment.java";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout pullRefreshLayout;//下拉刷新控件

    /**
     * Created anew by each first-page result; appended pages go into the current instance.
     */
    private TeamOrderAdapter teamOrderAdapter;
    private TeamOrderListPresenter teamOrderListPresenter;
    private SharedPreferences sp;
    /**
     * Treated as logged in only when it equals 1.
     */
    private int loginState;
    private int hlUserId;
    /**
     * Page index sent with each request; 1 after initDatas, increased by one on each load-more.
     */
    private int page;

    private CustomHeaderView headerView;//下拉刷新头部

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null parent means the root's XML layout params are not applied against the container.
        View view=inflater.inflate(R.layout.fragment_allorder,null);

        // The presenter used by initDatas only exists after initViews.
        initViews(view);
        initDatas();

        return view;
    }

    private void initViews(View view){
        // Assigns rv and pullRefreshLayout, which the refresh setup below relies on.
        ButterKnife.bind(this,view);

        //登录id
        sp=getActivity().getSharedPreferences("userInfo",Context.MODE_PRIVATE);
        // Defaults to 0 when the key is absent, leaving hlUserId at 0.
        loginState=sp.getInt("loginState",0);
        if (loginState==1){
            hlUserId=sp.getInt("userId",0);//用户id
        }

        // The presenter calls back into this fragment through the view interface methods.
        teamOrderListPresenter=new TeamOrderListPresenter(this);

        //下拉刷新
        headerView=new CustomHeaderView(getContext());
        pullRefreshLayout.setHeaderView(headerView);
        // This fragment handles both refresh and load-more.
        pullRefreshLayout.setOnRefreshListener(this);

    }

    private void initDatas(){
        // Set before the presenter call so the request is for page 1.
        page=1;
        teamOrderListPresenter.initTeamOrderListData();
    }

    @Override
    public void initTeamOrderListData(TeamOrderListData teamOrderListData) {
        List<Object> datas=new ArrayList<>();
        for (int i=0;i<teamOrderListData.getData().size();i++){
            datas.add(teamOrderListData.getData().get(i));
        }
        // Rebuilding the adapter discards rows added by earlier load-mores.
        teamOrderAdapter=new TeamOrderAdapter(getContext(),datas);
        rv.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        rv.setAdapter(teamOrderAdapter);
    }

    @Override
    public void showMoreTeamOrderListData(TeamOrderListData teamOrderListData) {
        List<Object> datas=new ArrayList<>();
        // A null page leaves the list untouched.
        if (teamOrderListData.getData() != null) {
            for (int i=0;i<teamOrderListData.getData().size();i++){
                datas.add(teamOrderListData.getData().get(i));
            }
            //刷新追加数据
            //已完成追加数据
            teamOrderAdapter.addDatas(datas);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped before initViews and after onDestroy; otherwise an unfinished refresh is ended
        // on pause.
        if (headerView != null) {
            finishRefresh();//手动完成刷新
        }
    }

    @Override
    public Map<String, Object> teamOrderParams() {
        // No null can reach the Hashtable, as every value is a boxed int.
        Map<String,Object> maps=new Hashtable<>();
        maps.put("hlUserId",hlUserId);
        // Fixed filter value 3; the all-orders list sends no orderState.
        maps.put("orderState",3);//状态请求
        // Page is the only value that changes between requests.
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
                // Guards against the delayed run landing after onDestroy has nulled the presenter.
                if (teamOrderListPresenter == null) {
                    return;
                }
                // Requests page 1 anew; the adapter is rebuilt when the result arrives.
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
                if (teamOrderListPresenter == null) {
                    return;
                }
                // Raised before the request, e.g. from 3 to 4, so the params ask for the next
                // page.
                ++page;
                //追加数据
                teamOrderListPresenter.showMoreTeamOrderListData();
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the presenter null, pending delayed tasks return at their guard.
        teamOrderAdapter = null;
        teamOrderListPresenter = null;
        headerView = null;
        pullRefreshLayout = null;
        page=1;//分页标识
    }
}

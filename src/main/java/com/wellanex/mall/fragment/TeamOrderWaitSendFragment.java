/*
 * Shows the group-buy orders that match the fixed order-state value 1, acting as the view side of
 * a presenter pair. When its view is created it binds the views, reads the user id from the
 * "userInfo" preferences, builds the presenter and requests the first page. The presenter answers
 * through initTeamOrderListData, which builds a new adapter, or showMoreTeamOrderListData, which
 * appends to it. The page field is shared between the gestures and teamOrderParams: refresh sets
 * it to 1 and load-more adds one before calling the presenter. Each gesture is handled after one
 * second and ignored once onDestroy has cleared the presenter.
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
 * 订单中心-拼团（待发货）
 */

public class TeamOrderWaitSendFragment extends Fragment implements TeamOrderListInterface.View,PullRefreshLayout.OnRefreshListener {

    /**
     * Tag that showLog attaches to error lines.
     */
    private static final String TAG = "TeamOrderWaitSendFragment.java";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout pullRefreshLayout;//下拉刷新控件

    /**
     * Rebuilt on each first-page result; appended pages go into whichever instance is current.
     */
    private TeamOrderAdapter teamOrderAdapter;
    private TeamOrderListPresenter teamOrderListPresenter;
    private SharedPreferences sp;
    /**
     * Only 1 means logged in; otherwise the request goes out with hlUserId 0.
     */
    private int loginState;
    private int hlUserId;
    /**
     * Current page for requests; back to 1 in initDatas, plus one per load-more.
     */
    private int page;

    private CustomHeaderView headerView;//下拉刷新头部

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing null as the parent means the root's XML layout params are not applied against
        // the container.
        View view=inflater.inflate(R.layout.fragment_allorder,null);

        // Order matters: initDatas calls the presenter that initViews creates.
        initViews(view);
        initDatas();

        return view;
    }

    private void initViews(View view){
        // Binds rv and pullRefreshLayout, used right below.
        ButterKnife.bind(this,view);

        //登录id
        sp=getActivity().getSharedPreferences("userInfo",Context.MODE_PRIVATE);
        // Reads 0 when the key is missing, i.e. logged out.
        loginState=sp.getInt("loginState",0);
        if (loginState==1){
            hlUserId=sp.getInt("userId",0);//用户id
        }

        // The presenter calls back into this fragment through the view interface methods.
        teamOrderListPresenter=new TeamOrderListPresenter(this);

        //下拉刷新
        headerView=new CustomHeaderView(getContext());
        pullRefreshLayout.setHeaderView(headerView);
        // Registers this fragment for both refresh and load-more.
        pullRefreshLayout.setOnRefreshListener(this);

    }

    private void initDatas(){
        // Set to 1 ahead of the call so the request fetches the first page.
        page=1;
        teamOrderListPresenter.initTeamOrderListData();
    }

    @Override
    public void initTeamOrderListData(TeamOrderListData teamOrderListData) {
        List<Object> datas=new ArrayList<>();
        for (int i=0;i<teamOrderListData.getData().size();i++){
            datas.add(teamOrderListData.getData().get(i));
        }
        // Replacing the adapter discards rows appended by earlier load-mores.
        teamOrderAdapter=new TeamOrderAdapter(getContext(),datas);
        rv.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        rv.setAdapter(teamOrderAdapter);
    }

    @Override
    public void showMoreTeamOrderListData(TeamOrderListData teamOrderListData) {
        List<Object> datas=new ArrayList<>();
        // A null list leaves the shown rows unchanged.
        if (teamOrderListData.getData() != null) {
            for (int i=0;i<teamOrderListData.getData().size();i++){
                datas.add(teamOrderListData.getData().get(i));
            }
            //刷新追加数据
            //待发货追加数据
            teamOrderAdapter.addDatas(datas);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null only before initViews or after onDestroy; otherwise an unfinished refresh is ended
        // on pause.
        if (headerView != null) {
            finishRefresh();//手动完成刷新
        }
    }

    @Override
    public Map<String, Object> teamOrderParams() {
        // Values are boxed ints, so the Hashtable's ban on nulls is never hit.
        Map<String,Object> maps=new Hashtable<>();
        maps.put("hlUserId",hlUserId);
        // Fixed filter value 1 for this list; the all-orders list omits orderState.
        maps.put("orderState",1);//状态请求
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
                // A run landing after onDestroy finds the presenter null and returns.
                if (teamOrderListPresenter == null) {
                    return;
                }
                // Requests page 1 again; initTeamOrderListData then rebuilds the list.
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
                // Increased before the request, e.g. 2 becomes 3, so the next page is asked for.
                ++page;
                //追加数据
                teamOrderListPresenter.showMoreTeamOrderListData();
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null presenter makes pending delayed tasks return without a request.
        teamOrderAdapter = null;
        teamOrderListPresenter = null;
        headerView = null;
        pullRefreshLayout = null;
        page=1;//分页标识
    }
}

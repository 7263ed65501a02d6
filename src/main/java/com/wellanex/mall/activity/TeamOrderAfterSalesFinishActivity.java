/*
 * Shows a paged, pull-to-refresh list of after-sales orders for the logged-in user. The activity
 * acts as the view for a presenter. It asks the presenter to load data, and the presenter reads
 * the query back through afterSalesParams. The presenter then delivers rows to
 * initAfterSalesFinishList or showMoreAfterSalesFinishList and ends the animation through one of
 * the finish methods. The page field is the state shared by these steps: it is set to 1 on first
 * load and on refresh, and it is incremented before each load-more request.
 */
package com.wellanex.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.core.utils.LogUtils;
import com.model.bean.TOAfterSalesFinishData;
import com.wellanex.R;
import com.wellanex.mall.adapter.TeamOrderAdapter;
import com.wellanex.mall.method.TeamOrderAfterSalesFinishInterface;
import com.wellanex.mall.presenter.TeamOrderAfterSalesFinishPresenter;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class TeamOrderAfterSalesFinishActivity extends AppCompatActivity implements TeamOrderAfterSalesFinishInterface.View ,PullRefreshLayout.OnRefreshListener {

    private static final String TAG="TeamOrderAfterSalesFinishActivity.java";
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;

    private CustomHeaderView headerView;
    /**
     * The page is read only when the presenter calls afterSalesParams, so its value at that moment
     * is what gets sent.
     */
    private int page;
    private TeamOrderAfterSalesFinishPresenter afterSalesFinishPresenter;
    private SharedPreferences sp;
    private int loginState;
    private int hlUserId;

    private TeamOrderAdapter teamOrderAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aftersales_finish);
        initViews();
        initDatas();
    }

    private void initViews() {
        ButterKnife.bind(this);
        sp = getSharedPreferences("userInfo",MODE_PRIVATE);
        loginState = sp.getInt("loginState",0);

        // The user id is read only when the stored loginState is exactly 1. Otherwise hlUserId
        // keeps its default of 0, and requests are sent with that value.
        if (loginState == 1){
            hlUserId = sp.getInt("userId",0);
        }

        headerView = new CustomHeaderView(getContext());
        refreshLayout.setHeaderView(headerView);

        // The presenter is created after binding and after the user id is read, because onCreate
        // calls initDatas straight after this and initDatas uses the presenter.
        afterSalesFinishPresenter = new TeamOrderAfterSalesFinishPresenter(this);

        refreshLayout.setOnRefreshListener(this);
    }

    private void initDatas() {
        page = 1;
        afterSalesFinishPresenter.initAfterSalesFinishList();
    }

    @Override
    public void onRefresh(PullRefreshLayout refreshLayout) {
        // Both refresh and load-more wait one second on the UI thread before reaching the
        // presenter. The presenter's result then stops the animation through finishRefresh,
        // finishLoadMore or finishNoMore.
        this.refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                initDatas();
                page = 1;
            }
        },1000);
    }

    @Override
    public void onLoadMore(PullRefreshLayout refreshLayout) {
        this.refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The increment comes before the request so that afterSalesParams reports the next
                // page. For example, after the first load page goes from 1 to 2, and page 2 is
                // requested.
                page++;
                afterSalesFinishPresenter.showMoreAfterSalesFinishList();
            }
        },1000);
    }

    @Override
    public void initAfterSalesFinishList(List<TOAfterSalesFinishData.DataBean> afterFinishList) {
        // Every full load installs a new layout manager and a new adapter, which discards any
        // pages appended earlier. A refresh therefore shows only page 1.
        rv.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        List<Object> datas = new ArrayList<>();
        // The beans are copied into a List<Object> because the adapter takes untyped items. An
        // empty result gives an empty adapter rather than keeping the old rows.
        for (int i=0;i<afterFinishList.size();i++){
            datas.add(afterFinishList.get(i));
        }
        teamOrderAdapter = new TeamOrderAdapter(getContext(),datas);
        rv.setAdapter(teamOrderAdapter);
    }

    @Override
    public void showMoreAfterSalesFinishList(List<TOAfterSalesFinishData.DataBean> afterFinishList) {
        if (teamOrderAdapter == null) {
            initAfterSalesFinishList(afterFinishList);
            return;
        }
        List<Object> datas = new ArrayList<>();
        for (int i=0;i<afterFinishList.size();i++){
            datas.add(afterFinishList.get(i));
        }
        // Appends to the adapter built by initAfterSalesFinishList.
        teamOrderAdapter.addDatas(datas);
    }

    @OnClick({
            R.id.back_iv

    })
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back_iv:

                finish();

                break;
            default:
                break;
        }
    }


    @Override
    public Map<String, Object> afterSalesParams() {
        // Hashtable rejects null keys and values. All three values here are boxed ints, so none
        // can be null.
        Map<String,Object> params = new Hashtable<>();
        params.put("hlUserId",hlUserId);
        // The return-state filter is always 3 in this screen; only the user id and the page vary
        // between requests.
        params.put("orderReturnState",3);
        params.put("page",page);
        return params;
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
    public void finishNoMore() {
        // Differs from finishLoadMore only in passing false to the same layout call.
        refreshLayout.finishLoadMore(false);
    }
    @Override
    public void showLog(String msg) {
        LogUtils.e(TAG,msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(getContext(),msg);
    }

    @Override
    public void toNextPage(Class activity) {
        startActivity(new Intent(getContext(),activity));
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the Context for the adapter, toasts and intents.
        return this;
    }


}

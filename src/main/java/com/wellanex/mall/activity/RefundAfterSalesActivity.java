/*
 * Lists the user's refund and after-sales requests with pull-to-refresh and paged load-more. It
 * also lets the user cancel a request or confirm receipt of an exchanged item. The activity is the
 * View half of RefundAfterSalesPresenter. The presenter pulls request maps from the *Params
 * methods and pushes results back through initAfterSalesData, showMoreAfterSalesData and the
 * finish methods. The page counter and the ids captured from tapped rows are shared state, and
 * each must be set before the presenter call that reads it. The first load is started from
 * onCreate once views and the presenter exist.
 */
package com.wellanex.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.core.utils.LogUtils;
import com.model.bean.RefundAfterSalesData;
import com.wellanex.Interface.DialogCallBack;
import com.wellanex.R;
import com.wellanex.mall.adapter.AfterSalesAdapter;
import com.wellanex.mall.method.RefundAfterSalesInterface;
import com.wellanex.mall.presenter.RefundAfterSalesPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.LinearBottomDecoration;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.DialogUtils;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 退款/售后
 */

public class RefundAfterSalesActivity extends AppCompatActivity implements RefundAfterSalesInterface.View,PullRefreshLayout.OnRefreshListener,AfterSalesAdapter.CancelApplyRefundListener,AfterSalesAdapter.OnConfirmReceiveListener {
    private static final String TAG = "RefundAfterSalesActivity.java";

    @BindView(R.id.bar_iv_back)
    ImageView backIV;
    @BindView(R.id.bar_tv_name)
    TextView titleTV;
    @BindView(R.id.pull_refreshlayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.aftersales_rv)
    RecyclerView afterSalesRV;
    @BindView(R.id.no_refundaftersales_iv)
    ImageView noRefundAftersalesIV;

    private Dialog mDialog;
    private RefundAfterSalesPresenter afterSalesPresenter;
    private AfterSalesAdapter afterSalesAdapter;


    /**
     * Refers to the list from the last initAfterSalesData call. Row positions from the adapter
     * callbacks index into it.
     */
    private List<RefundAfterSalesData.DataBean> refundAfterSalesList;

    /**
     * 1 means logged in. It is read once in initViews.
     */
    private int loginState;//用户登录状态标志
    /**
     * Filled only inside afterSalesParams, so the cancel and confirm requests rely on a list
     * request having been built first.
     */
    private int hlUserId;//登录用户id
    private CustomHeaderView headerView;

    /**
     * Ids of the tapped rows, stored before the confirm dialog so the later params methods can
     * send them.
     */
    private int cancelRefundId;
    private int exchangeRefundId;

    /**
     * 1-based page number. onRefresh resets it and onLoadMore increments it.
     */
    private int page;

    /**
     * Null until the first non-null list arrives.
     */
    LinearBottomDecoration bottomDecoration;

    private SharedPreferences sp;//存放用户信息

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refundaftersales);
        initViews();
        initDatas();


    }

    private void initViews() {
        ButterKnife.bind(this);
        titleTV.setText("退款/售后");
        sp = getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState", 0);
        page = 1;
        headerView = new CustomHeaderView(getContext());
        pullRefreshLayout.setHeaderView(headerView);
        pullRefreshLayout.setOnRefreshListener(this);
        // Created last, after binding and reading preferences. onCreate then calls initDatas
        // immediately.
        afterSalesPresenter = new RefundAfterSalesPresenter(this);

    }

    private void initDatas(){
        afterSalesPresenter.initAfterSalesData();
    }


    @Override
    public void initAfterSalesData(List<RefundAfterSalesData.DataBean> dataBeanList) {
        // Only null counts as no data here. A non-null empty list takes the else branch and shows
        // an empty list.
        if(dataBeanList == null){
            noRefundAftersalesIV.setVisibility(View.VISIBLE);
            pullRefreshLayout.setVisibility(View.GONE);
        }else {
            noRefundAftersalesIV.setVisibility(View.GONE);
            pullRefreshLayout.setVisibility(View.VISIBLE);

            afterSalesRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
            // The previous decoration is removed and one is added only when none remain, so
            // repeated reloads keep a single 8 dp bottom gap instead of stacking them.
            afterSalesRV.removeItemDecoration(bottomDecoration);
            if (afterSalesRV.getItemDecorationCount() == 0) {
                bottomDecoration = new LinearBottomDecoration(DpUtil.dip2px(getContext(), 8));
                afterSalesRV.addItemDecoration(bottomDecoration);
            }

            afterSalesAdapter = new AfterSalesAdapter(getContext(),dataBeanList);
            afterSalesRV.setAdapter(afterSalesAdapter);
            // The new ArrayList is replaced on the next line, so the field ends up referring to
            // dataBeanList itself.
            refundAfterSalesList = new ArrayList<RefundAfterSalesData.DataBean>();
            refundAfterSalesList = dataBeanList;
            afterSalesAdapter.setCancelApplyRefundListener(this);
            afterSalesAdapter.setOnConfirmReceiveListener(this);
        }


    }

    @Override
    public void showMoreAfterSalesData(List<RefundAfterSalesData.DataBean> dataBeanList) {
        if (afterSalesAdapter == null) {
            initAfterSalesData(dataBeanList);
            return;
        }
        // Appends to the existing adapter made by initAfterSalesData.
        afterSalesAdapter.addDatas(dataBeanList);
    }


    @Override
    public void cancelAfterSalesData() {

    }

    @Override
    public void exchangeConfirmData() {

    }



    @Override
    public Map<String, Object> afterSalesParams() {
        Map<String,Object> params = new Hashtable<String, Object>();
        // When logged in, this stores the user id in the field that the cancel and confirm
        // requests also send. Otherwise it shows a toast and opens LoginActivity, but still
        // returns a map holding only page.
        if(loginState == 1){
            hlUserId = sp.getInt("userId",0);
            params.put("hlUserId",hlUserId);
        }else {
            showToast("即将进入登录页面....");
            toNextPage(LoginActivity.class);
        }
        // page is always sent. For example, the first load-more after a refresh sends 2.
        params.put("page",page);

        return params;
    }

    @Override
    public Map<String, Object> cancelAfterSalesParams() {
        Map<String,Object> params = new Hashtable<String, Object>();
        // A logged-out user gets an empty map.
        if(loginState == 1){
            params.put("hlUserId",hlUserId);
            params.put("returnOrderId",cancelRefundId);
        }

        return params;
    }

    @Override
    public Map<String, Object> exchangeConfirmReceiveParams() {
        Map<String,Object> params = new Hashtable<String, Object>();
        if(loginState == 1){
            // This map uses the key HlUserId with a capital H, while the other requests use
            // hlUserId.
            params.put("HlUserId",hlUserId);
            params.put("returnOrderId",exchangeRefundId);
        }
        return params;
    }

    @Override
    public void finishRefresh() {
        pullRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // finishNoMore passes false to the same call.
        pullRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void finishNoMore() {
        pullRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void showLoading() {
        // Builds a new loading dialog on each call, and mDialog keeps the latest one for the
        // delayed tasks to dismiss.
        mDialog = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialogloading, null);
        TextView tipTextView = (TextView) view.findViewById(R.id.tv_loading);
        tipTextView.setText("请稍后...");
        mDialog.setContentView(view);
        mDialog.show();
    }

    @Override
    public void toNextPage(Class clazz) {
        startActivity(new Intent(getContext(),clazz));
    }

    @Override
    public void showLog(String message) {
        LogUtils.e(TAG,message);
    }

    @Override
    public void showToast(String message) {
        MyToast.showToast(getContext(),message);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onRefresh(final PullRefreshLayout pullRefreshLayout) {
        // After a 1000 ms delay, page is set back to 1 and the reload is requested, so it asks for
        // page 1 and the next load-more asks for page 2.
        pullRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                initDatas();
            }
        },1000);
    }

    @Override
    public void onLoadMore(final PullRefreshLayout pullRefreshLayout) {
        pullRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Incremented before the request so the presenter reads the next page, for example
                // going from 1 to 2.
                page++;
                afterSalesPresenter.showMoreAfterSalesData();
            }
        },1000);

    }

    @Override
    public void onItemCancelApplyClick(final int position) {
        // The id is captured now. position is final so the delayed task can update the same row.
        cancelRefundId = refundAfterSalesList.get(position).getId();

        DialogUtils.getInstance().showDialog(this, "确认取消申请售后？", new DialogCallBack() {

            @Override
            public void exectEvent() {
                showLoading();
                Handler handler = new Handler();
                // After 1000 ms the task dismisses the dialog, sends the cancel request, updates
                // the row, then starts a refresh that reloads the list after another second.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.dismiss();
                        afterSalesPresenter.cancelAfterSalesData();
                        afterSalesAdapter.cancelApplyRefund(position);
                        onRefresh(pullRefreshLayout);//刷新列表
                    }
                    },1000);
            }

        });

    }

    @Override
    public void onConfirmClick(final int position) {
        // Captured for exchangeConfirmReceiveParams before the confirm dialog opens.
        exchangeRefundId = refundAfterSalesList.get(position).getId();

        DialogUtils.getInstance().showDialog(this, "是否确认收货？", new DialogCallBack() {

            @Override
            public void exectEvent() {
                showLoading();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.dismiss();
                        // Same order as cancelling: request, then update the row, then the delayed
                        // refresh.
                        afterSalesPresenter.exchangeConfirmReceiveData();
                        afterSalesAdapter.exchangeConfirmReceive(position);
                        onRefresh(pullRefreshLayout);//刷新列表
                    }
                },1000);
            }
        });

    }

    @OnClick({R.id.bar_iv_back})
    public void onClick(View view){
        // Only the back button is routed here.
        switch (view.getId()){
            case R.id.bar_iv_back:
                finish();
                break;
        }
    }
}

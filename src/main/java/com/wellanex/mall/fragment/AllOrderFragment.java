/*
 * Lists the user's orders with pull-to-refresh and load-more and lets a row be confirmed as
 * received. The view is only bound in onCreateView; every onStart rereads the login state and user
 * id, resets the page and order state, rebuilds the presenter and requests the first page. Results
 * arrive through the view callbacks, which rebuild or extend the adapter and a parallel order
 * list. Confirming a row goes through a dialog, a loading popup and a one-second delay before the
 * row is removed and its id sent to the presenter; onDestroy clears the presenter and adapter so
 * pending delayed work stops.
 */
package com.wellanex.mall.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.core.utils.LogUtils;
import com.model.bean.MineOrderData;
import com.wellanex.Interface.DialogCallBack;
import com.wellanex.R;
import com.wellanex.mall.adapter.AllMineOrderAdapter;
import com.wellanex.mall.method.AllOrderInterface;
import com.wellanex.mall.presenter.AllOrderPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.LinearTopDecoration;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.DialogUtils;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

public class AllOrderFragment extends Fragment implements AllOrderInterface.View, PullRefreshLayout.OnRefreshListener, AllMineOrderAdapter.OnConfirmReceiveListener {
    private static final String TAG = "AllOrderFragment.java";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    AllOrderPresenter allOrderPresenter;
    private CustomHeaderView headerView; //刷新头部布局
    private AllMineOrderAdapter orderAdapter;    //订单数据适配器
    LinearTopDecoration itemDecoration;//自定义的顶部分割线
    private Dialog mDialog; //加载弹窗
    private int loginState;  //登录状态
    int hlUserId;   //用户的ID
    String orderState;    //订单的状态
    int page;   //加载更多的页数
    private List<MineOrderData.DataBean> orderList; //订单的数据
    private int position;   //选中了第几项

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_allorder, null);
        initViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, not once, so returning to the page reloads from page 1 with a fresh
        // presenter and header view.
        init();
        initDatas();

    }

    /**
     * 初始化数据
     */
    private void init() {
        SharedPreferences sp = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState", 0);
        // Any login state other than 1 leaves hlUserId at its last value, which is 0 on a new
        // fragment.
        if (loginState == 1) {
            hlUserId = sp.getInt("userId", 0);
        }
        page = 1;
        // An empty order state is passed with every request from this fragment; nothing here
        // changes it.
        orderState = "";
        headerView = new CustomHeaderView(getActivity());
        refreshLayout.setHeaderView(headerView);
        allOrderPresenter = new AllOrderPresenter(this);
        refreshLayout.setOnRefreshListener(this);
    }


    /**
     * 初始化视图
     */
    private void initViews(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * 初始化显示数据
     */
    private void initDatas() {
        allOrderPresenter.initOrderData(hlUserId, orderState, page);    //展示初始化数据
    }

    @Override
    public void onPause() {
        super.onPause();
        if (headerView != null) {
            //页面隐藏时结束刷新状态
            finishRefresh();
        }
    }

    @Override
    public void initOrderData(List<MineOrderData.DataBean> listData) {
        // Keeps its own copy of the rows so confirm-receipt can look up an order id by adapter
        // position; a null list leaves the previous rows and adapter in place.
        if (listData != null) {
            orderList = new ArrayList<>();
            orderList.addAll(listData);
            rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            orderAdapter = new AllMineOrderAdapter(getContext(), listData, allOrderPresenter, hlUserId);
            // Removing the previous divider first keeps repeated loads from stacking them; a new
            // 5dp divider is added only when the list has none left.
            rv.removeItemDecoration(itemDecoration);
            if (rv.getItemDecorationCount() == 0) {
                itemDecoration = new LinearTopDecoration(DpUtil.dip2px(getContext(), 5.0F));
                rv.addItemDecoration(itemDecoration);
            }
            rv.setAdapter(orderAdapter);
            // The listener is set on each new adapter so confirm clicks come back to
            // onConfirmClick.
            orderAdapter.setConfirmReceiveListener(this);
        }
    }


    @Override
    public void showMoreOrderData(List<MineOrderData.DataBean> listData) {
        // Appends to the adapter from an earlier initOrderData, or builds it if no first list
        // arrived; the local copy is extended too so positions stay in step with the adapter.
        if (orderAdapter == null) {
            initOrderData(listData);
            return;
        }
        orderAdapter.addDatas(listData);
        if (orderList != null && listData != null) {
            orderList.addAll(listData);
        }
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
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void checkPostageData() {

    }

    @Override
    public void confirmReceiveGoodsData() {

    }

    @Override
    public void showLog(String msg) {
        // Logs at info level under the fragment tag.
        LogUtils.i(TAG, msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(getContext(), msg);
    }

    @Override
    public void toNextActivity(Class activity) {
        // Starts the given activity class from this fragment's context with no extras.
        Intent intent = new Intent(getContext(), activity);
        startActivity(intent);
    }

    @Override
    public void onRefresh(PullRefreshLayout pullRefreshLayout) {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Refresh also resets page before reloading, so a later load-more starts again at
                // page 2.
                if (allOrderPresenter == null) return;
                page = 1;
                initDatas();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(PullRefreshLayout pullRefreshLayout) {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (allOrderPresenter == null) return;
                // Pre-increment raises page before the call, e.g. from 1 the request asks for page
                // 2 and page stays 2.
                allOrderPresenter.showMoreOrderData(hlUserId, orderState, ++page);
            }
        }, 1000);
    }

    @Override
    public void onConfirmClick(final int position) {
        // The clicked position is kept both in this field and in the final parameter that the
        // delayed runnable reads.
        this.position = position;
        DialogUtils.getInstance().showDialog(getActivity(), "是否确认收货？", new DialogCallBack() {
            @Override
            public void exectEvent() {
                // showLoading assigns mDialog before the runnable is posted, so the dismiss a
                // second later finds it.
                showLoading();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.dismiss();
                        if (orderAdapter == null || allOrderPresenter == null) return;
                        // The adapter row goes first, then the same index is removed from
                        // orderList to get its id; e.g. rows A, B, C confirmed at 1 send B's id
                        // and leave A, C.
                        orderAdapter.confirmReceiveData(position);
                        // The row leaves orderList too, so it keeps lining up with the adapter rows
                        // for the next confirm.
                        allOrderPresenter.confirmReceiveGoodsData(orderList.remove(position).getId(), hlUserId);
                    }
                }, 1000);
            }
        });
    }

    /**
     * 显示加载中的dialog
     */
    private void showLoading() {
        // A new dialog is made on every call and stored in mDialog, replacing any earlier
        // reference.
        mDialog = new Dialog(getContext(), R.style.dialog);
        View loadingView = LayoutInflater.from(getContext()).inflate(R.layout.dialogloading, null);
        TextView tv_loading = (TextView) loadingView.findViewById(R.id.tv_loading);
        tv_loading.setText("请稍后...");
        mDialog.setContentView(loadingView);
        mDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Delayed runnables that fire after destroy see these cleared and do nothing.
        orderAdapter = null;
        allOrderPresenter = null;
        headerView = null;
        refreshLayout = null;
        page = 1;
    }
}

/*
 * Lists orders in state "2" (待收货) with pull-to-refresh and paging through AllOrderPresenter, and
 * lets the user confirm receipt of a single order. Loading works as in the other order tabs: each
 * onStart rereads the login data, resets to page 1 and creates a new presenter. A first-page
 * result replaces the adapter and is remembered in orderList, and later pages are appended to it.
 * A confirm tap in a row reaches onConfirmClick through the adapter listener. That method asks the
 * user to confirm, shows a loading dialog, and after 1000 ms sends the order id to the presenter
 * and passes the position to the adapter. onDestroy cancels that pending step, closes the dialog
 * and drops the adapter, presenter and refresh view.
 */
package com.wellanex.mall.fragment;

import android.annotation.SuppressLint;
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

public class WaitReceiveOrderFragment extends Fragment implements AllOrderInterface.View, PullRefreshLayout.OnRefreshListener ,AllMineOrderAdapter.OnConfirmReceiveListener{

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

    private static final String TAG = "WaitReceiveOrderFragment.java";

    /**
     * Points at the same list object that was handed to the current adapter; onConfirmClick reads
     * order ids from it by row position.
     */
    private List<MineOrderData.DataBean> orderList;

    LinearTopDecoration itemDecoration;

    /**
     * Loading dialog built by showLoading. It is replaced on each confirm and dismissed by the
     * delayed step or by onDestroy.
     */
    private Dialog mDialog;

    /**
     * Holds the delayed confirm step, so onDestroy can cancel it with
     * removeCallbacksAndMessages(null).
     */
    private final Handler confirmHandler = new Handler();

    /**
     * Stores the index from the latest onConfirmClick; the delayed step itself reads that method's
     * final parameter, which shadows this field.
     */
    private int position;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_allorder,null);
        initViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // init runs before initDatas on every onStart because initDatas needs the presenter that
        // init creates.
        init();
        initDatas();
    }

    /**
     * 初始化数据
     */
    private void init(){
        //获取是否登录
        SharedPreferences sp = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState",0);
        // Only a stored loginState of 1 replaces hlUserId; otherwise it keeps its current value,
        // which is 0 at first.
        if (loginState == 1){
            //已登录
            hlUserId = sp.getInt("userId",0);
        }

        // The state is sent to the presenter as the string "2".
        orderState = String.valueOf(2);    //订单状态：待收货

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
        allOrderPresenter.initOrderData(hlUserId,orderState,page);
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
                // page is reset to 1 before reloading, so the reload asks for page 1 and the next
                // load-more asks for page 2.
                if (allOrderPresenter == null) return;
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
                // page rises by one before the request, so after a refresh the first load-more
                // asks for page 2.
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
        // A null result keeps orderList as the old adapter's list (empty if there is none yet),
        // while the old adapter stays in place.
        if (orderList == null) {
            orderList = new ArrayList<>();
        }
        if (orderDatas != null){
            // From here on, orderList is the exact list passed to the new adapter's constructor,
            // so row indices and list indices start out matched.
            orderList = orderDatas;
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

            // The listener is set on each newly built adapter; a replaced adapter would otherwise
            // send confirm taps nowhere.
            orderAdapter.setConfirmReceiveListener(this);
        }
    }

    /**
     * 加载更多订单列表
     * @param orderDatas
     */
    @Override
    public void showMoreOrderData(List<MineOrderData.DataBean> orderDatas) {
        // Appends to the adapter built by initOrderData; if no first list has arrived yet, this
        // list builds the adapter instead.
        if (orderAdapter == null) {
            // The first page therefore also sets orderList and the confirm listener.
            initOrderData(orderDatas);
            return;
        }
        orderAdapter.addDatas(orderDatas);
    }

    /**
     * 检测运费信息数据
     */
    @Override
    public void checkPostageData() {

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
        startActivity(new Intent(getContext(),activity));
    }

    /**
     * 显示Loading
     */
    private void showLoading() {
        // A new dialog is built on every call, and mDialog is pointed at it.
        mDialog = new Dialog(getContext(), R.style.dialog);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.dialogloading, null);
        TextView tv_Loading = (TextView) view.findViewById(R.id.tv_loading);
        tv_Loading.setText("请稍后...");
        mDialog.setContentView(view);
        mDialog.show();
    }

    /**
     * 确认收货状态
     */
    @Override
    public void confirmReceiveGoodsData() {

    }

    /**
     * 确认收货按钮
     * @param position
     */
    @Override
    public void onConfirmClick(final int position) {
        this.position = position;
        // Nothing is sent until the dialog's callback runs exectEvent; this method itself only
        // records the position.
        DialogUtils.getInstance().showDialog(getActivity(), "是否确认收货？", new DialogCallBack() {
            @Override
            public void exectEvent() {

                showLoading();

                // After 1000 ms, the dialog closes, the order id at this index is sent to the
                // presenter, and then the row is removed locally. orderList is the adapter's own
                // list, so the id is read before the removal.
                confirmHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The loading dialog closes first, then the request and the adapter update
                        // follow in the same run.
                        mDialog.dismiss();
                        allOrderPresenter.confirmReceiveGoodsData(orderList.get(position).getId(),hlUserId);
                        orderAdapter.confirmReceiveData(position);
                    }
                },1000);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending confirm step, which would otherwise run after the presenter and
        // adapter are cleared below.
        confirmHandler.removeCallbacksAndMessages(null);
        // mDialog stays null when no confirm was ever started.
        if (mDialog != null) {
            mDialog.dismiss();
        }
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

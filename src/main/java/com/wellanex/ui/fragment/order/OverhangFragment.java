/*
 * Shows the current user's orders for state 1 as a vertical list, working with UserOrderPresenter
 * through the UserOrderInterface.view callbacks. onCreateView binds the views and keeps the
 * Unbinder. It then creates the presenter with this fragment as its view and asks it for goods
 * with state 1. showOrderHint and showGoodsList are the callbacks the presenter can call into.
 * Both return early once onDestroyView has unbound the views and cleared unbinder, so that field
 * marks whether the views are usable.
 */
package com.wellanex.ui.fragment.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.core.utils.LogUtils;
import com.model.bean.OrderGoodsBean;
import com.wellanex.Interface.UserOrderInterface;
import com.wellanex.R;
import com.wellanex.adapter.OrderAllAdapter;
import com.wellanex.persenter.UserOrderPresenter;

import java.util.List;

public class OverhangFragment extends Fragment implements UserOrderInterface.view {


    /**
     * 标签Param
     */
    private static final String Tag = "OverhangFragment.java";

    /**
     * 全局接口Param
     */
    private UserOrderPresenter presenter;

    /**
     * 全局视图Param
     */
    @BindView(R.id.iv_order_bg)
    ImageView mOrderImage;

    @BindView(R.id.recycler_view)
    RecyclerView mGoodsList;
    /**
     * Non-null exactly while the views are bound; set in initViews and cleared in onDestroyView.
     */
    private Unbinder unbinder;



    /**
     * Function_01:*********************************** 基础方法 ********************************************************
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_overhang, container, false);
        initViews(view);
        // The order matters: initDatas uses the presenter that initViews creates, so swapping the
        // two calls throws NullPointerException.
        initDatas();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An answer that comes later finds unbinder null and is dropped; a new view loads again.
        if (unbinder != null) {
            unbinder.unbind();
            // Clearing the field prevents a second unbind, which the binding class rejects with
            // IllegalStateException.
            unbinder = null;
        }
    }


    /**
     * Function_02:*********************************** 视图初始化 *******************************************************
     */

    @SuppressWarnings("all")
    @Override
    public void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        // The presenter takes this fragment as its view and is rebuilt with every new view.
        presenter = new UserOrderPresenter(this);
    }


    /**
     * Function_02:*********************************** 数据初始化 *******************************************************
     */

    @Override
    public void initDatas() {
        // State 1 is the value this fragment asks for; ObligationFragment passes 0 and
        // EvaluatedFragment 3 to the same call.
        int state = 1;
        presenter.showGoodsInfo(state);
    }


    /**
     * Function_04:*********************************** 订单动态显示 *****************************************************
     */

    @Override
    public void showOrderHint() {
        // Skips the update when the views are not bound, for example after onDestroyView.
        if (unbinder == null) return;
        mOrderImage.setImageResource(R.mipmap.ui_order_info);
    }


    /**
     * Function_05:*********************************** 商品信息展示 *****************************************************
     */

    @Override
    public void showGoodsList(List<OrderGoodsBean.DataBean> list) {
        if (unbinder == null) return;
        // Installs a fresh layout manager and an OrderAllAdapter on each call, replacing any list
        // shown before.
        mGoodsList.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        mGoodsList.setAdapter(new OrderAllAdapter(getContext(), list));
    }


    /**
     * Function_05:*********************************** 日志调试 *********************************************************
     */

    @Override
    public void showLog(String str) {
        LogUtils.i(Tag, str);
    }

}

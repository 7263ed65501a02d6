/*
 * Shows one list of order goods: onCreateView inflates the layout, binds the views and creates a
 * presenter that gets this fragment as its view, then asks it for goods with the argument 2. The
 * presenter answers through showOrderHint, showGoodsList and showLog. An answer can arrive after
 * the view is gone, so the unbinder also serves as a flag, and the two view callbacks do nothing
 * while it is null.
 */
package com.wellanex.ui.fragment.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class ReceivingFragment extends Fragment implements UserOrderInterface.view {
    private static final String Tag = "OverhangFragment.java";
    @BindView(R.id.recycler_view)
    RecyclerView mGoodsList;
    @BindView(R.id.iv_order_bg)
    ImageView mOrderImage;
    /**
     * Non-null only between initViews and onDestroyView, so it marks whether the bound views
     * exist.
     */
    private Unbinder unbinder;
    private UserOrderPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receiving, container, false);
        // initViews must come first, because initDatas calls the presenter that initViews creates.
        initViews(view);
        initDatas();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An answer that comes later finds unbinder null and is dropped; a new view loads again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        presenter = new UserOrderPresenter(this);

    }

    @Override
    public void initDatas() {
        presenter.showGoodsInfo(2);
    }

    @Override
    public void showOrderHint() {
        if (unbinder == null) return;
        mOrderImage.setImageResource(R.mipmap.ui_order_info);
    }

    @Override
    public void showGoodsList(List<OrderGoodsBean.DataBean> goodsList) {
        if (unbinder == null) return;
        // A fresh layout manager and adapter are set on each call, so a second answer replaces the
        // shown list rather than adding to it.
        mGoodsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mGoodsList.setAdapter(new OrderAllAdapter(getContext(),goodsList));
    }

    @Override
    public void showLog(String message) {
        LogUtils.i(Tag, message);
    }
}

/*
 * Lists promotion products of one shop in a two-column grid. onCreateView binds the recycler view,
 * creates a ShopCuxiaoPresenter with this fragment as its view and calls its initConfig. The
 * fragment's own initConfig reads the id extra from the host activity's intent, stores it in
 * params and requests data through getInfo. Results come back through setInfo, and showLog writes
 * presenter messages to the log.
 */
package com.wellanex.ui.fragment.shopfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.utils.LogUtils;
import com.model.bean.ShopProductBean;
import com.wellanex.Interface.ShopProductInterface;
import com.wellanex.R;
import com.wellanex.adapter.ShopProductAdapter;
import com.wellanex.persenter.ShopCuxiaoPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopPromotionFragment extends Fragment implements ShopProductInterface.view {

    private static final String Tag = "ShopPromotionFragment.java";
    /**
     * Kept for the fragment's lifetime; each initConfig call overwrites the single id key.
     */
    private Map<String, Object> params = new HashMap<>();
    @BindView(R.id.recycler_view)
    RecyclerView mShopInfo;
    private ShopProductAdapter adapter;
    private ShopCuxiaoPresenter presenter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_promotion, container, false);
        ButterKnife.bind(this, view);
        presenter = new ShopCuxiaoPresenter(this);
        presenter.initConfig();
        return view;
    }

    @Override
    public void initConfig() {
        // Needs the fragment to be attached, otherwise getActivity returns null.
        Intent intent = getActivity().getIntent();
        String id = intent.getStringExtra("id");
        params.put("id", id);
        presenter.getInfo(params);
    }

    /**
     * 返回请求到的数据
     */
    @Override
    public void setInfo(List<ShopProductBean.DataBean> info) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mShopInfo.setLayoutManager(manager);
        // A null adapter, or one that differs from the recycler view's own after the view was
        // recreated, leads to a new adapter built on the given list.
        if (adapter == null || mShopInfo.getAdapter() != adapter) {
            adapter = new ShopProductAdapter(getContext(), info);
            mShopInfo.setAdapter(adapter);
        } else {
            // The presenter hands the same growing list again, so a later result in the same view
            // only refreshes the existing adapter.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLog(String msg) {
        LogUtils.i(Tag,msg);
    }
}

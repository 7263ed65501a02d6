/*
 * Lists one shop's products in a two-column grid, with four text views bound above it.
 * onCreateView binds all five views, creates a ShopProductPresenter with this fragment as its view
 * and calls its initConfig. The fragment's initConfig takes the id extra from the host activity's
 * intent, puts it in params and passes the map to getInfo. The products arrive in setInfo, and
 * presenter messages go to showLog.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.utils.LogUtils;
import com.model.bean.ShopProductBean;
import com.wellanex.Interface.ShopProductInterface;
import com.wellanex.R;
import com.wellanex.adapter.ShopProductAdapter;
import com.wellanex.persenter.ShopProductPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopProudctFragment extends Fragment implements ShopProductInterface.view {

    private static final String Tag = "ShopProudctFragment.java";
    /**
     * One map is reused for every request; the id key is replaced, never added twice.
     */
    private Map<String, Object> params = new HashMap<>();
    @BindView(R.id.recycler_view)
    RecyclerView mShopInfo;
    @BindView(R.id.tv_zonghe)
    TextView mZonghe;
    @BindView(R.id.tv_sales)
    TextView mSales;
    @BindView(R.id.tv_price)
    TextView mPrice;
    @BindView(R.id.tv_shangxin)
    TextView mShangxin;

    private ShopProductAdapter adapter;
    private ShopProductPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_proudct, container, false);
        // Binding must happen before the presenter starts, since a result handled in setInfo
        // touches mShopInfo.
        ButterKnife.bind(this, view);
        presenter = new ShopProductPresenter(this);
        presenter.initConfig();
        return view;
    }

    @Override
    public void initConfig() {
        Intent intent = getActivity().getIntent();
        // getStringExtra yields null when the activity was started without an id extra, and that
        // null is stored and sent as is.
        String id = intent.getStringExtra("id");
        params.put("id", id);
        presenter.getInfo(params);
    }

    /**
     * 返回请求到的数据
     */
    @Override
    public void setInfo(List<ShopProductBean.DataBean> info) {
        // A new two-span layout manager is set on every result, replacing the previous one.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mShopInfo.setLayoutManager(manager);
        // The first result, or the first one in a recreated view, creates and attaches the adapter.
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
        LogUtils.i(Tag, msg);
    }
}

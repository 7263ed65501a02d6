/*
 * Displays a vertical list of GoodsQuanBean.DataBean items in a RecyclerView. onCreate binds the
 * views in initViews and then calls initData, which is empty here, so the list stays empty until
 * showQuanList is called.
 */
package com.wellanex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.model.bean.GoodsQuanBean;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.GoodsQuanInterface;
import com.wellanex.R;
import com.wellanex.adapter.GoodsQuanAdapter;

import java.util.List;

public class GoodsQuanActivity extends BaseActivity implements GoodsQuanInterface.view {

    @BindView(R.id.recycler_view)
    RecyclerView mQuanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_quan);
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void showQuanList(List<GoodsQuanBean.DataBean> dataBeans) {
        // Each call installs a new vertical layout manager and a new adapter over the given list,
        // replacing whatever was shown before.
        mQuanList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mQuanList.setAdapter(new GoodsQuanAdapter(this,dataBeans));
    }

    @Override
    public Context getContext() {
        // Returns the activity as the Context for callers of the view interface.
        return this;
    }
}

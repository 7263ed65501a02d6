/*
 * Shows three tangka product lists on one screen: hot products in one column, and two two-column
 * grids for brand and manager results. onCreate only sets the layout, creates a WenMorePresenter
 * and calls its initConfig. View binding happens later, in this class's initConfig callback, which
 * sets the title and sends three requests that share one params map. Each result comes back to its
 * own show method, which fills the matching recycler and creates its adapter on first use.
 */
package com.wellanex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.model.bean.WenHotTangka;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.WenMoreInterface;
import com.wellanex.R;
import com.wellanex.adapter.WenHotTangkaAdapter;
import com.wellanex.adapter.WenMoreTangkaAdapter;
import com.wellanex.persenter.WenMorePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description 更多的界面
 * 分成三块：
 * 热门产品
 * 普通商品
 * 推荐商品
 */

public class TangkaMoreActivity extends BaseActivity implements WenMoreInterface.view{

    private static final String Tag = "TangkaMoreActivity.java";
    @BindView(R.id.bar_iv_back) ImageView mBack;
    @BindView(R.id.bar_tv_name) TextView mTitle;
    @BindView(R.id.recycler_view_hot) RecyclerView mHotRecycler;
    @BindView(R.id.recycler_view_else) RecyclerView mElseRecycler;
    @BindView(R.id.recycler_view_tuijian) RecyclerView mTuijianRecycler;

    /**
     * Shared by all three requests; nothing in this class adds entries, so each request sends an
     * empty map.
     */
    private Map<String,Object> params = new HashMap<>();

    private WenMorePresenter mControl;
    /**
     * The hot list uses WenMoreTangkaAdapter, while the other two grids use WenHotTangkaAdapter.
     */
    private WenMoreTangkaAdapter mHotAdapter;
    private WenHotTangkaAdapter mElseAdapter;
    private WenHotTangkaAdapter mTuijianAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tangka_more);

        // No views are bound at this point, so the bound fields stay null until the initConfig
        // callback runs.
        mControl = new WenMorePresenter(this);
        mControl.initConfig();
    }

    @OnClick({R.id.bar_iv_back})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.bar_iv_back:
                finish();
                break;
        }
    }

    @Override
    public void initConfig() {
        // Because binding happens here, the back button's click handler and every bound field
        // exist only after this callback.
        ButterKnife.bind(this);
        mTitle.setText("唐卡产品");
        // Each request's result goes to its own show method and recycler, so the three lists fill
        // independently of one another.
        mControl.controlHotProduct(params);
        mControl.controlBrands(params);
        mControl.controlManager(params);

    }

    @Override
    public void showHotProduct(List<WenHotTangka.DataBean> list) {
        // One span per row stacks the hot products in a single column.
        GridLayoutManager manager = new GridLayoutManager(this,1);
        mHotRecycler.setLayoutManager(manager);

        // The adapter is built from the first list only; later calls redraw it without passing the
        // new list.
        if(mHotAdapter == null){
            mHotAdapter = new WenMoreTangkaAdapter(this,list);
            mHotRecycler.setAdapter(mHotAdapter);
        }else{
            mHotAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showBrands(List<WenHotTangka.DataBean> list) {
        // Brand results fill the middle grid, two per row, created on first use like the hot list.
        GridLayoutManager manager = new GridLayoutManager(this,2);
        mElseRecycler.setLayoutManager(manager);

        if(mElseAdapter == null){
            mElseAdapter = new WenHotTangkaAdapter(this,list);
            mElseRecycler.setAdapter(mElseAdapter);
        }else{
            mElseAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showManager(List<WenHotTangka.DataBean> list) {
        // Manager results fill the recommended grid, two per row.
        GridLayoutManager manager = new GridLayoutManager(this,2);
        mTuijianRecycler.setLayoutManager(manager);

        // Like the other two lists, later calls only ask the existing adapter to redraw.
        if(mTuijianAdapter == null){
            mTuijianAdapter = new WenHotTangkaAdapter(this,list);
            mTuijianRecycler.setAdapter(mTuijianAdapter);
        }else{
            mTuijianAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showLog(String string) {
        LogUtils.i(Tag,string);
    }

    @Override
    public Context getContext() {
        return this;
    }
}

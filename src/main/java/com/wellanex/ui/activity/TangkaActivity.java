/*
 * Shows popular tangka products in a two-column grid, with back and "more" buttons. onCreate binds
 * the views, creates a WenTangkaPresenter, sets the title and calls the presenter's initConfig.
 * setRecyclerView, a callback of the view interface, asks the presenter for products using the
 * shared params map, and the products arrive in showHotProduct. The more button asks the presenter
 * to move on to TangkaMoreActivity, and this class's toNextActivity starts whichever activity
 * class it is given.
 */
package com.wellanex.ui.activity;

import android.content.Context;
import android.content.Intent;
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
import com.wellanex.Interface.WenTangkaInterface;
import com.wellanex.R;
import com.wellanex.adapter.WenHotTangkaAdapter;
import com.wellanex.persenter.WenTangkaPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 唐卡化开始
 */

public class TangkaActivity extends BaseActivity implements WenTangkaInterface.view{

    private static final String Tag = "TangkaActivity.java";

    @BindView(R.id.bar_iv_back) ImageView mBarBack;
    @BindView(R.id.bar_tv_name) TextView mBarTitle;
    @BindView(R.id.iv_more) ImageView mMore;

    @BindView(R.id.recycler_view) RecyclerView mTangkaRecycler;

    private WenTangkaPresenter mControl;
    /**
     * The request parameters passed to hotTangkaControl; nothing in this class adds entries, so
     * the request goes out with an empty map.
     */
    private Map<String,Object> params = new HashMap<>();
    /**
     * Created on the first showHotProduct call and kept for later calls.
     */
    private WenHotTangkaAdapter tangkaAdapter; // 唐卡化界面的产品


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tangka);
        // Must precede setText and the presenter's initConfig, because the bound fields are null
        // until this runs.
        ButterKnife.bind(this);

        // The presenter gets this activity as its view, so its callbacks land in the methods
        // below.
        mControl = new WenTangkaPresenter(this);

        mBarTitle.setText(R.string.app_wen_tangka);
        mControl.initConfig();
    }

    @OnClick({R.id.bar_iv_back,R.id.iv_more})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.bar_iv_back:
                finish();
                break;
            case R.id.iv_more:
                mControl.toNextActivity(TangkaMoreActivity.class);
                break;
        }
    }

    @Override
    public void setRecyclerView() {

        mControl.hotTangkaControl(params);
    }

    /**
     * 产品的回调
     * @param list
     */
    @Override
    public void showHotProduct(List<WenHotTangka.DataBean> list) {
        // Two spans put two products on each row; every call sets a new manager on the recycler.
        GridLayoutManager manager = new GridLayoutManager(this,2);
        mTangkaRecycler.setLayoutManager(manager);

        // Only the first list is given to the adapter; later calls only ask it to redraw the data
        // it already holds.
        if(tangkaAdapter == null){
            tangkaAdapter = new WenHotTangkaAdapter(this,list);
            mTangkaRecycler.setAdapter(tangkaAdapter);
        }else{
            tangkaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void toNextActivity(Class nextActivity) {
        // Starts the activity with no extras, so the target gets nothing from this screen.
        startActivity(new Intent(getContext(),nextActivity));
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

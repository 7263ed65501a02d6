/*
 * Shows a pull-to-refresh list of GratisBean goods. After the views are bound and the refresh
 * layout is connected to this activity, initData creates a GratisPresenter and asks it to load the
 * list. The presenter reports back through initGoodsInfo, showToast, showLog and finishRefresh. A
 * pull to refresh waits one second before asking the presenter to reload, while a load-more is
 * ended at once as unsuccessful.
 */
package com.wellanex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.core.utils.LogUtils;
import com.model.bean.GratisBean;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.GratisInterface;
import com.wellanex.R;
import com.wellanex.adapter.GratissAdapter;
import com.wellanex.persenter.GratisPresenter;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.MyToast;

import java.util.List;

public class GratisActivity extends BaseActivity implements GratisInterface.view, PullRefreshLayout.OnRefreshListener {

    /**
     * Tag used by showLog for every message from the presenter.
     */
    public static final String Tag ="GratisActivity.java";
    @BindView(R.id.bar_tv_name)
    TextView mBarTitle;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout mRefreshLayout;
    @BindView(R.id.gratis_rv)
    RecyclerView mGratis;
    private GratisPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gratis);
        initViews();
        initData();
    }

    /**
     * Only the back button is bound to this handler.
     */
    @OnClick(R.id.bar_iv_back)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bar_iv_back:
                finish();
                break;
        }
    }

    @Override
    public void initViews() {
        // Binding must come before the setter calls below, which use the bound fields.
        ButterKnife.bind(this);
        mBarTitle.setText(R.string.app_home_gratis_title);
        mRefreshLayout.setHeaderView(new CustomHeaderView(this));
        // The activity itself receives both onRefresh and onLoadMore.
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        // Created in initData, which runs after initViews; a later delayed refresh reuses this
        // same instance.
        presenter = new GratisPresenter(this);
        presenter.initGoodsList();
    }

    @Override
    public void showLog(String msg) {
        LogUtils.i(Tag,msg);
    }

    @Override
    public void initGoodsInfo(List<GratisBean.DataBean> goodsList) {
        // Replaces the layout manager and adapter on every load, so a refresh rebuilds the list
        // from the new data.
        mGratis.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mGratis.setAdapter(new GratissAdapter(this,goodsList));
    }

    @Override
    public void showToast(String text){
        MyToast.showToast(this,text);
    }

    @Override
    public void onRefresh(final PullRefreshLayout pullRefreshLayout) {
        // The reload is posted on the refresh layout with a 1000 ms delay; the refreshing state
        // lasts until finishRefresh is called.
        pullRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.initGoodsList();
            }
        },1000);
    }

    @Override
    public void onLoadMore(PullRefreshLayout pullRefreshLayout) {
        // There is no paging: finishLoadMore(false) ends each load-more attempt immediately.
        mRefreshLayout.finishLoadMore(false);
    }
    @Override
    public void finishRefresh() {
        // Called by the presenter once a load ends, which closes the pull-to-refresh header.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public Context getContext() {
        return this;
    }
}

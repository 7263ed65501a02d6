/*
 * Shows the products similar to one product from the browsing history as a paged list with
 * pull-to-refresh and load-more, in the shape of LookthroughActivity. The product comes from the
 * launching Intent's "productId" extra (LookthroughAdapter's "find similar"). The activity is the
 * View side of FindSimilarPresenter: it exposes the request map through findSimilarParams and
 * receives results through initFindSimilarData for a first page or showMoreFindSimilarData for
 * later pages. A tapped product, or its buy button, opens ProductDetailActivity (extra productId)
 * through FindSimilarAdapter.
 */
package com.wellanex.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.core.utils.LogUtils;
import com.model.bean.FindSimilarData;
import com.wellanex.R;
import com.wellanex.mall.adapter.FindSimilarAdapter;
import com.wellanex.mall.method.FindSimilarInterface;
import com.wellanex.mall.presenter.FindSimilarPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.LinearBottomDecoration;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.MyToast;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/*找相似*/
public class FindSimilarActivity extends AppCompatActivity implements FindSimilarInterface.View
        , PullRefreshLayout.OnRefreshListener{

    private static final String TAG = "FindSimilarActivity.java";
    private FindSimilarPresenter findSimilarPresenter;
    private FindSimilarAdapter findSimilarAdapter;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.bar_iv_back)
    ImageView backIV;
    @BindView(R.id.bar_tv_name)
    TextView titleTV;
    @BindView(R.id.findsimilar_rv)
    RecyclerView findSimilarRV;
    /**
     * Kept so a reload can remove the previous decoration before adding one.
     */
    LinearBottomDecoration bottomDecoration;
    private CustomHeaderView headerView;//刷新

    //请求参数
    private int page;//页码
    /**
     * The product whose similar products are listed; 0 if the extra is absent.
     */
    private int productId;
    /**
     * Stays 0 unless the stored loginState is 1.
     */
    private int hlUserId;
    private int loginState;
    private SharedPreferences sp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_similar);
        initViews();
        initDatas();
    }

    private void initViews() {
        ButterKnife.bind(this);
        titleTV.setText("找相似");
        productId = getIntent().getIntExtra("productId", 0);
        //刷新
        headerView = new CustomHeaderView(this);
        refreshLayout.setHeaderView(headerView);
        findSimilarPresenter = new FindSimilarPresenter(this);
        refreshLayout.setOnRefreshListener(this);

        sp = getSharedPreferences("userInfo", MODE_PRIVATE);
        loginState = sp.getInt("loginState", 0);
        if (loginState == 1) {
            hlUserId = sp.getInt("userId", 0);
        }
    }

    private void initDatas() {
        // Every full load starts at page 1, so findSimilarParams sends page 1 for it.
        page = 1;
        findSimilarPresenter.initFindSimilarData();
    }

    @Override
    public void onRefresh(PullRefreshLayout view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                //刷新数据
                initDatas();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(PullRefreshLayout view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                //加载下一页
                page++;
                findSimilarPresenter.showMoreFindSimilarData();
            }
        }, 1000);
    }

    @Override
    public void initFindSimilarData(List<FindSimilarData.DataBean> list) {
        // A new adapter replaces the old one on each full load, so a refresh drops earlier pages.
        findSimilarAdapter = new FindSimilarAdapter(this, list);
        findSimilarRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        findSimilarRV.removeItemDecoration(bottomDecoration);
        if (findSimilarRV.getItemDecorationCount() == 0) {
            bottomDecoration = new LinearBottomDecoration(DpUtil.dip2px(this, 15));
            findSimilarRV.addItemDecoration(bottomDecoration);
        }
        findSimilarRV.setAdapter(findSimilarAdapter);
    }

    @Override
    public void showMoreFindSimilarData(List<FindSimilarData.DataBean> list) {
        // Appends to the adapter made by initFindSimilarData, which must already have run.
        findSimilarAdapter.addData(list);
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends any refresh still in progress when the screen is left.
        if (headerView != null) {
            finishRefresh();
        }
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void finishNoMore() {
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public Map<String, Object> findSimilarParams() {
        Map<String, Object> params = new Hashtable<>();
        params.put("hlUserId", hlUserId);
        params.put("productId", productId);
        params.put("page", page);
        return params;
    }

    @Override
    public void showLog(String log) {
        LogUtils.e(TAG, log);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(this, msg);
    }

    @Override
    public void toNextPage(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    @OnClick({R.id.bar_iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}

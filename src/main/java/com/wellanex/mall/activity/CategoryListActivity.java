/*
 * Shows one category's products in a two-column grid with pull-to-refresh and pull-up paging,
 * using the same layout as ClickRankActivity. onCreate binds the views and creates the presenter.
 * It reads categoryId and title from the launching Intent, then asks the presenter for page 1. The
 * presenter calls back into this view: initCategoryListData replaces the grid's adapter,
 * showMoreCategoryListDatas appends to it, and the finish methods stop the layout's header or
 * footer. The page field is shared between the gesture handlers and categoryListParams, which the
 * presenter reads to build its request.
 */
package com.wellanex.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.core.utils.LogUtils;
import com.model.bean.CategoryItemData;
import com.wellanex.R;
import com.wellanex.mall.adapter.HomeGuessLikeAdapter;
import com.wellanex.mall.method.CategoryListInterface;
import com.wellanex.mall.presenter.CategoryListPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.GridLayoutItemDecoration;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class CategoryListActivity extends AppCompatActivity implements CategoryListInterface.View,
        PullRefreshLayout.OnRefreshListener{
    private static final String TAG = "CategoryListActivity.java";
    @BindView(R.id.bar_iv_back)
    ImageView backIV;
    @BindView(R.id.bar_tv_name)
    TextView categoryTitleTV;
    @BindView(R.id.title_tv)
    TextView titleTV;
    @BindView(R.id.refreshlayout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    private String title;

    private CategoryListPresenter categoryListPresenter;
    private HomeGuessLikeAdapter guessLikeAdapter;
    /**
     * Current page number: 1 after onCreate or a refresh, and one higher after each load-more.
     */
    private int page;
    private int categoryOneId;
    private CustomHeaderView headerView;

    private List<CategoryItemData.DataBean> categoryItemList;
    GridLayoutItemDecoration itemDecoration;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesrank);
        initViews();
        initDatas();
    }

    private void initViews(){
        ButterKnife.bind(this);
        categoryListPresenter = new CategoryListPresenter(this);
        page = 1;
        headerView = new CustomHeaderView(getContext());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(this);
    }

    private void initDatas(){

        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        // Requires extras on the launching Intent. With none, getExtras returns null and the next
        // line throws. A missing categoryId key reads as 0 and a missing title as null.
        bundle = intent.getExtras();
        categoryOneId = bundle.getInt("categoryId");
        title = bundle.getString("title");

        categoryTitleTV.setText(title);
        // Runs from onCreate and again from onRefresh, so a refresh re-reads the extras and resets
        // the bar title before requesting page 1.
        categoryListPresenter.initCategoryListData(categoryOneId, page);
    }

    @Override
    public void onRefresh(PullRefreshLayout view) {
        // The reload runs one second after the gesture, on the view's thread. Page is reset before
        // initDatas so the request built through categoryListParams carries page 1.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                initDatas();
            }
        },1000);
    }

    @Override
    public void onLoadMore(PullRefreshLayout view) {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Pre-increment: after the first load page is 1, so the first pull-up asks for
                // page 2 and the next for page 3, until a refresh resets it.
                categoryListPresenter.showMoreCategoryListData(categoryOneId, ++page);
            }
        },1000);
    }

    @Override
    public void initCategoryListData(List<CategoryItemData.DataBean> list) {
        categoryItemList = new ArrayList<>();
        categoryItemList = list;
        // The adapter takes List<Object>, so the typed beans are copied into a new list of that
        // type.
        List<Object> dataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++){
            dataList.add(list.get(i));
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
        rv.setLayoutManager(gridLayoutManager);
        //初始化GridLayout布局
        rv.removeItemDecoration(itemDecoration);
        if (rv.getItemDecorationCount() == 0){
            itemDecoration =
                    new GridLayoutItemDecoration(DpUtil.dip2px(getContext(), 10f));
            rv.addItemDecoration(itemDecoration);
        }
        // A new adapter replaces the old one, so a refresh drops the pages that load-more
        // appended.
        guessLikeAdapter =
                new HomeGuessLikeAdapter(getContext(),dataList, gridLayoutManager, itemDecoration);
        rv.setAdapter(guessLikeAdapter);
    }

    @Override
    public void showMoreCategoryListDatas(List<CategoryItemData.DataBean> list) {
        if (guessLikeAdapter == null) {
            initCategoryListData(list);
            return;
        }
        List<Object> dataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++){
            dataList.add(list.get(i));
        }
        // Uses the adapter from an earlier initCategoryListData; this appends rather than
        // replaces.
        guessLikeAdapter.addDatas(dataList);
    }

    @Override
    public Map<String, Object> categoryListParams(int categoryOneId, int page) {
        // The values come from the fields, not the arguments. After onLoadMore's increment the map
        // already holds the new page, e.g. categoryOneId 7 and page 2.
        Map<String, Object> params = new Hashtable<>();
        params.put("categoryOneId", this.categoryOneId);
        params.put("page", this.page);
        return params;
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // Differs from noMoreData only in the flag passed to the layout: true here, false there.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void noMoreData() {
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showLog(String str) {
        LogUtils.i(TAG, str);
    }

    @Override
    public void showToast(String str) {
        MyToast.showToast(getContext(), str);
    }

    @Override
    public Context getContext() {
        // The activity itself is the Context for adapters, toasts and intents.
        return this;
    }

    @Override
    public void toNextActivity(Class nextClass) {
        startActivity(new Intent(getContext(), nextClass));
    }

    @OnClick(R.id.bar_iv_back)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.bar_iv_back:
                finish();
                break;
        }
    }

}

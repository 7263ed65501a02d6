/*
 * Shows goods matching a search text passed in the intent extra "msg". onCreate sets the layout,
 * then initViews binds the views, copies the text into the search box and creates the presenter.
 * initDatas then asks that presenter for results, so it must run after initViews. The presenter
 * delivers the list through initGoodsList, which shows it in a two-column grid.
 */
package com.wellanex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.model.bean.SearchProductBean;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.SearchProductInterface;
import com.wellanex.R;
import com.wellanex.adapter.SearchProductAdapter;
import com.wellanex.persenter.SearchProductPresenter;

import java.util.List;

public class ProductSearchActivity extends BaseActivity implements SearchProductInterface.view {
    private static final String Tag = "ProductSearchActivity.java";
    @BindView(R.id.et_search)
    EditText mSearch;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private SearchProductPresenter productPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productsearch);
        initViews();
        initDatas();
    }

    @OnClick(R.id.tv_back)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        // When the extra is absent, getStringExtra gives null and the box shows empty text.
        // initDatas then searches with an empty string.
        mSearch.setText(getIntent().getStringExtra("msg"));
        productPresenter = new SearchProductPresenter(this);
    }

    @Override
    public void initDatas() {
        // The query comes from the box's current text, not from the intent directly.
        productPresenter.showGoodsList(mSearch.getText().toString());
    }

    @Override
    public void initGoodsList(List<SearchProductBean.DataBean> list) {
        // Each delivery replaces both the layout manager and the adapter, so earlier results are
        // discarded rather than appended.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(new SearchProductAdapter(this,list));
    }

    @Override
    public void showLog(String msg) {
        LogUtils.i(Tag, msg);
    }

    @Override
    public Context getContext() {
        return this;
    }

}

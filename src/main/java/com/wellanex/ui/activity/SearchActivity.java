/*
 * Shows a search box and a grid of hot-search terms; SearchPresenter loads the terms and passes
 * them to initGoodsList. Pressing the keyboard's search action with text opens
 * ProductSearchActivity with the query and closes this screen. With no text, a toast is shown
 * instead.
 */
package com.wellanex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.SearchInterface;
import com.wellanex.R;
import com.wellanex.adapter.TextAdapter;
import com.wellanex.persenter.SearchPresenter;
import com.wellanex.utils.MyToast;

import java.util.List;

public class SearchActivity extends BaseActivity implements SearchInterface.view, TextView.OnEditorActionListener {

    private static final String Tag = "SearchActivity.java";
    private SearchPresenter presenter;

    @BindView(R.id.et_search)
    EditText mSearch;
    @BindView(R.id.rv_hot_search)
    RecyclerView mHotClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initViews();
        initDatas();
    }

    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        presenter = new SearchPresenter(this);
        // The activity itself handles the keyboard's editor actions for the search box.
        mSearch.setOnEditorActionListener(this);
    }

    @Override
    public void initDatas() {
        presenter.showTypeList();
    }

    @Override
    public void initGoodsList(List<String> typeName) {
        // Four vertical columns; the staggered layout lets items of differing heights pack without
        // aligning rows.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL);
        mHotClass.setLayoutManager(manager);
        mHotClass.setAdapter(new TextAdapter(this,typeName));
    }


    @Override
    public void showLog(String msg) {
        LogUtils.i(Tag,msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(this,msg);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void toNextActivity(Class c, String msg) {
        // The text travels as the "msg" extra on the started activity's intent.
        startActivity(new Intent(this,c).putExtra("msg",msg));
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled; other actions return false so default handling still
        // runs.
        if (actionId== EditorInfo.IME_ACTION_SEARCH){
            // This is an exact empty check: text of only spaces is not "" and is sent as a search.
            if (v.getText().toString().equals("")) {
                showToast("请输入您需要搜索的商品！");
            } else {
                // v is mSearch here, since the listener is set only on it; finish removes this
                // screen, so back skips past it.
                toNextActivity(ProductSearchActivity.class,mSearch.getText().toString());
                finish();
            }
            // Returning true consumes the search action.
            return true;
        }
        return false;
    }
}

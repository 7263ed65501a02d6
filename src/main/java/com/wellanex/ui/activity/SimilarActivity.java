/*
 * Shows a vertical list of goods similar to one product. onCreate binds the views and creates a
 * SimilarPresenter, then asks it to load the list. The presenter reads its request from params(),
 * which takes the product id from the launching intent. Results come back through showSimilar,
 * which builds the list adapter, and showLog sends presenter messages to the log under this
 * class's tag.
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

import com.core.utils.LogUtils;
import com.model.bean.UserSimilar;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.SimilarInterface;
import com.wellanex.R;
import com.wellanex.adapter.UserSimilarAdapter;
import com.wellanex.persenter.SimilarPresenter;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Description: 店中铺 详情页  相似商品
 * 参数：  id  商品 id
 */

public class SimilarActivity extends BaseActivity implements SimilarInterface.view{

    private static final String Tag = "SimilarActivity.java";
    @BindView(R.id.bar_tv_name) TextView mTitle;
    @BindView(R.id.recycler_view) RecyclerView mSimilarRecycler;

    /**
     * Created in initViews, so initDatas must run after it or initGoodsList would be called on a
     * null presenter.
     */
    private SimilarPresenter mControl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_similar);

        initViews();
        initDatas();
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
    public void initViews() {
        // Binding must come before setText, because the annotated fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        mTitle.setText("相似商品");
        mControl = new SimilarPresenter(this);
    }

    @Override
    public void initDatas() {
        mControl.initGoodsList();
    }

    @Override
    public void showSimilar(List<UserSimilar.DataBean> list) {

        // Each call installs a fresh layout manager and a fresh adapter, so any list shown before
        // is replaced rather than appended to.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        mSimilarRecycler.setLayoutManager(manager);
        mSimilarRecycler.setAdapter(new UserSimilarAdapter(this,list));
    }

    @Override
    public void showLog(String string) {
        LogUtils.i(Tag,string);
    }

    @Override
    public Map<String, Object> params() {
        Map<String,Object> map = new Hashtable<>();
        // The launching intent must carry extras. If it has no "id" entry, Bundle.getInt gives 0
        // and the request asks for product 0.
        map.put("id",getIntent().getExtras().getInt("id")); // 商品的id

        return map;
    }

    @Override
    public Context getContext() {
        return this;
    }
}

/*
 * Lists the reviews for one product. onCreate sets the layout, binds the views, sets the title and
 * creates the presenter, then asks the presenter to load. The product id is taken from the intent
 * through params, and the result comes back through showMessageList. That method shows the list
 * vertically in a new adapter.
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
import com.model.bean.ProductMsgBean;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.ReviewsInterface;
import com.wellanex.R;
import com.wellanex.adapter.ReviewsMsgAdapter;
import com.wellanex.persenter.ReviewsPresenter;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

//商品评论页面
public class ProductreviewsActivity extends BaseActivity implements ReviewsInterface.view{
    private static final String Tag="ProductreviewsActivity.java";

    @BindView(R.id.bar_tv_name)
    TextView mTitle;

    @BindView(R.id.recycler_view)
    RecyclerView mRecycler;

    private ReviewsPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productreviews);
        initViews();
        initDatas();
    }

    @OnClick(R.id.bar_iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.bar_iv_back) {
            finish();
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        // The title is a fixed string rather than a resource, so it is not localized.
        mTitle.setText("评论列表");
        presenter=new ReviewsPresenter(this);
    }

    @Override
    public void initDatas() {
        // Loading depends on the presenter created in initViews, so initViews must run first.
        presenter.initMessageInfo();
    }

    @Override
    public void showMessageList(List<ProductMsgBean.DataBean> dataBeans) {
        mRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Each call installs a fresh adapter, which replaces any list shown before.
        mRecycler.setAdapter(new ReviewsMsgAdapter(this,dataBeans));
    }

    @Override
    public void showLog(String msg) {
        LogUtils.i(Tag,msg);
    }

    @Override
    public Map<String, Object> params() {
        // A Hashtable rejects null keys and values. The int id is boxed, so it is never null here.
        Map<String, Object> map = new Hashtable<>();
        // getExtras returns null when the intent carries no extras, and dereferencing it then
        // throws. getInt returns 0 when the "id" key is absent.
        map.put("id", getIntent().getExtras().getInt("id"));
        return map;
    }

    @Override
    public Context getContext() {
        return this;
    }
}

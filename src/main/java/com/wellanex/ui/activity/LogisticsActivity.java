/*
 * Shows the shipping details of one order. onCreate binds the views and then asks a
 * LofisticsPresenter for the order whose id came in the launching intent's extras. The presenter
 * calls back into showLogisticsInfo for the header fields and showLogisticsList for the tracking
 * entries. A tap on tv_more flips isCheck and passes the new state to the presenter's
 * showIsMoreInfo. tv_copy puts the displayed tracking number on the clipboard.
 */
package com.wellanex.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.core.utils.LogUtils;
import com.model.bean.GoodsLogisticsBean;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.LofisticsInterface;
import com.wellanex.R;
import com.wellanex.adapter.LogisticsAdapter;
import com.wellanex.persenter.LofisticsPresenter;
import com.wellanex.utils.MyToast;

import java.util.List;

/**
 * 物流信息
 */

public class LogisticsActivity extends BaseActivity implements LofisticsInterface.view{

    private static final String Tag = "LogisticsActivity.java";
    @BindView(R.id.bar_tv_name)
    TextView mTitls;

    @BindView(R.id.iv_image)
    ImageView mGoodsImage;
    @BindView(R.id.tv_name_text)
    TextView mName;
    @BindView(R.id.tv_number_text)
    TextView mNumber;
    @BindView(R.id.tv_phone_text)
    TextView mPhone;
    @BindView(R.id.tv_address)
    TextView mAddress;
    @BindView(R.id.tv_more)
    TextView mMore;
    @BindView(R.id.recycler_view)
    RecyclerView mInfo;
    /**
     * Whether the list is expanded; it starts false, so the first tap on tv_more expands it.
     */
    private boolean isCheck = false;
    private LofisticsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        initViews();
        initDatas();
    }

    @Override
    public void initViews() {
        // Binding must come first, since mTitls and every other view field is null until bind
        // runs.
        ButterKnife.bind(this);
        mTitls.setText("查看物流");
    }

    @Override
    public void initDatas() {
        presenter = new LofisticsPresenter(this);
        // The launcher must put an int "orderId" in the extras; if that key is absent, getInt
        // returns 0 and the presenter is asked for order 0.
        Bundle bundle = getIntent().getExtras();
        int orderId = bundle.getInt("orderId");
        presenter.showLogisticsInfo(orderId);
    }

    @OnClick({R.id.bar_iv_back, R.id.tv_copy,R.id.tv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
            case R.id.tv_copy:
                //复制
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever mNumber shows at the moment, which is the courier number once
                // showLogisticsInfo has set it.
                clipboardManager.setText(mNumber.getText());
                showToast("复制成功");
                break;
            case R.id.tv_more://合并或展开物流信息
                // The label always names the next action. A tap while collapsed (isCheck false)
                // sets 收起 and flips isCheck to true. The next tap restores the see-more text and
                // flips it back to false. The presenter receives the value after the flip.
                if (isCheck) {
                    mMore.setText("查看更多物流信息");
                } else {
                    mMore.setText("收起");
                }
                isCheck = !isCheck;
                presenter.showIsMoreInfo(isCheck);
                break;
        }
    }

    @Override
    public void showLogisticsInfo(GoodsLogisticsBean.DataBean data) {
        /**
         * 商品图片
         */
        String image = data.getImage();
        String courierName = data.getCourierName();
        String courierNumber = data.getCourierNumber();
        String address = data.getAddress();
        // Each field is applied only when it is non-null, so a missing value leaves that view's
        // current content unchanged. The address is shown with a prefix, so an address A appears
        // as 配送至：A.
        if (image != null){
            Glide.with(this).load(image)
                    .into(mGoodsImage);
        }
        if (courierName != null){
            mName.setText(courierName);
        }
        if (courierNumber != null){
            mNumber.setText(courierNumber);
        }
        if (address != null){
            mAddress.setText("配送至："+address);
        }
    }

    @Override
    public void showLogisticsList(List<GoodsLogisticsBean.DataBean.LogisticsBean> dataList) {
        // Each call builds a new layout manager and adapter, replacing whatever list was shown
        // before.
        mInfo.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mInfo.setAdapter(new LogisticsAdapter(this,dataList));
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
}

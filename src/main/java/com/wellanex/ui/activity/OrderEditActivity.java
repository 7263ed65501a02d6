/*
 * Lets the user edit the recipient name, phone and address of one order, identified by the
 * "orderId" extra of the launching intent. initDatas creates the presenter and asks it to load
 * city data and the order's current details, which come back through showOrderInfo to fill the
 * form. The address row hands mAddress to the presenter for city selection, and confirm passes the
 * order id and all four input views to it; closeActivity lets the presenter end the screen.
 */
package com.wellanex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.model.bean.OrderEditInfoBean;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.OrderEditInterface;
import com.wellanex.R;
import com.wellanex.persenter.OrderEditPresenter;
import com.wellanex.utils.MyToast;

/**
 * 我的订单编辑页面
 */
public class OrderEditActivity extends BaseActivity implements OrderEditInterface.view {

    private static final String Tag = "OrderEditActivity.java";
    @BindView(R.id.bar_tv_name)
    TextView mName;
    @BindView(R.id.et_name)
    EditText mUserName;
    @BindView(R.id.et_phone)
    EditText mUserPhone;
    @BindView(R.id.tv_address)
    TextView mAddress;
    @BindView(R.id.et_address_info)
    EditText mAddressInfo;
    /**
     * Created in initDatas, so every click path that uses it depends on onCreate having run
     * initDatas.
     */
    private OrderEditPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_edit);
        // Views are bound before initDatas, so showOrderInfo has fields to fill when the order
        // data arrives.
        initViews();
        initDatas();
    }

    @OnClick({R.id.bar_iv_back, R.id.item_check_address, R.id.tv_notarize})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
            case R.id.item_check_address:
                // The TextView itself is passed rather than its text.
                presenter.showSelectCity(mAddress);
                break;
            case R.id.tv_notarize:
                /* submit the edited order info */
                presenter.submitOrderEdit(getIntent().getExtras().getInt("orderId"), mUserName, mUserPhone, mAddress, mAddressInfo);
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        mName.setText("修改订单");
    }

    @Override
    public void initDatas() {
        /* initialize the city data */
        presenter = new OrderEditPresenter(this);
        presenter.initCityDatas();
        /* load the current info of the order */
        presenter.initUserDatas(getIntent().getExtras().getInt("orderId"));
    }

    @Override
    public void showOrderInfo(OrderEditInfoBean.DataBean dataBeans) {
        mUserName.setText(dataBeans.getName());
        mUserPhone.setText(dataBeans.getPhone());
        mAddress.setText(dataBeans.getArea());
        mAddressInfo.setText(dataBeans.getAddress());
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void showLog(String log) {
        LogUtils.i(Tag, log);
    }

    @Override
    public void showToast(String log) {
        MyToast.showToast(this, log);
    }

    @Override
    public Context getContext() {
        return this;
    }
}

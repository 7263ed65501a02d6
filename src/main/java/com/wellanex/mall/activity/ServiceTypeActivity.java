/*
 * Lets the user choose the kind of after-sales service for one order: refund only, return and
 * refund, or exchange. onCreate binds the views, reads the order id from the launching Intent's
 * "orderId" extra (OrderDetailActivity's "申请售后") and asks ServiceTypePresenter for the ordered
 * product, which comes back through initServiceTypeData and fills the product row. Each choice
 * opens RefundInfoActivity with the same orderId and a refundState of 1 (refund only), 2 (return
 * and refund) or 3 (exchange).
 */
package com.wellanex.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.core.utils.LogUtils;
import com.model.bean.RefundServiceTypeData;
import com.wellanex.R;
import com.wellanex.mall.method.ServiceTypeInterface;
import com.wellanex.mall.presenter.ServiceTypePresenter;
import com.wellanex.utils.MyToast;

import java.util.Hashtable;
import java.util.Map;

/**
 * 选择售后服务类型
 */
public class ServiceTypeActivity extends AppCompatActivity implements ServiceTypeInterface.View {

    private static final String TAG = "ServiceTypeActivity.java";
    @BindView(R.id.bar_iv_back)
    ImageView backIV;
    @BindView(R.id.bar_tv_name)
    TextView titleTV;
    @BindView(R.id.service_iv)
    ImageView goodsIV;//商品图片
    @BindView(R.id.name_tv)
    TextView goodsNameTV;//商品名称
    @BindView(R.id.specname_tv)
    TextView goodsSpecTV;//商品规格
    @BindView(R.id.refundmoney_rl)
    RelativeLayout refundMoneyRL;//仅退款
    @BindView(R.id.refund_money_goods_rl)
    RelativeLayout refundMoneyGoodsRL;//退货退款
    @BindView(R.id.exchange_rl)
    RelativeLayout exchangeRL;//换货

    private ServiceTypePresenter serviceTypePresenter;
    /**
     * The order the service is for; 0 if the extra is absent.
     */
    private int orderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_type);
        initViews();
        initDatas();
    }

    private void initViews() {
        ButterKnife.bind(this);
        titleTV.setText("选择服务类型");
        orderId = getIntent().getIntExtra("orderId", 0);//获取订单id
        serviceTypePresenter = new ServiceTypePresenter(this);
    }

    private void initDatas() {
        serviceTypePresenter.initServiceTypeData();
    }

    @Override
    public Map<String, Object> serviceTypeParams() {
        Map<String, Object> params = new Hashtable<>();
        params.put("orderId", orderId);//订单id
        return params;
    }

    @Override
    public void initServiceTypeData(RefundServiceTypeData serviceType) {
        // Only called for a 200 reply, which carries the ordered product.
        Glide.with(this).load(serviceType.getData().getProductImage()).into(goodsIV);
        goodsNameTV.setText(serviceType.getData().getProductName());
        goodsSpecTV.setText(serviceType.getData().getProductSkuName());
    }

    @OnClick({R.id.bar_iv_back, R.id.refundmoney_rl, R.id.refund_money_goods_rl, R.id.exchange_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
            //仅退款
            case R.id.refundmoney_rl:
                toRefundInfo(1);
                break;
            //退货退款
            case R.id.refund_money_goods_rl:
                toRefundInfo(2);
                break;
            //换货
            case R.id.exchange_rl:
                toRefundInfo(3);
                break;
            default:
                break;
        }
    }

    /**
     * RefundInfoActivity reads both extras from getExtras, and shows the refund form for 1 and 2
     * and the exchange form for 3.
     */
    private void toRefundInfo(int refundState) {
        startActivity(new Intent(getContext(), RefundInfoActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("refundState", refundState));
    }

    @Override
    public void showLog(String msg) {
        LogUtils.i(TAG, msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(getContext(), msg);
    }

    @Override
    public Context getContext() {
        return this;
    }
}

/*
 * Shows one order: a status banner, the receiver, the product, the price breakdown, the order
 * number and creation time, and a copy-to-clipboard action. Paid or shipped orders also get an
 * after-sales button. onCreate binds the views and reads the login state from the "userInfo"
 * preferences. It then builds an OrderDetailPresenter with this activity as its view and asks it
 * to load data. The presenter gets its request map from orderDetailParams, which holds the
 * "orderId" intent extra, and returns the result through initOrderDetailView. Money values are
 * divided by 100 and shown with two decimals.
 */
package com.wellanex.mall.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.model.bean.OrderDetailData;
import com.wellanex.R;
import com.wellanex.mall.method.OrderDetailInterface;
import com.wellanex.mall.presenter.OrderDetailPresenter;
import com.wellanex.utils.MyToast;

import java.util.Hashtable;
import java.util.Map;

public class OrderDetailActivity extends AppCompatActivity implements OrderDetailInterface.View  {

    //订单详情状态
    @BindView(R.id.detailstate_rl) RelativeLayout detailStateRL;
    //标题类控件
    @BindView(R.id.bar_iv_back) ImageView backIV;
    @BindView(R.id.bar_tv_name) TextView titleTV;

    //基本信息
    @BindView(R.id.copy_tv) TextView copyTV;//复制
    @BindView(R.id.order_sn_tv) TextView orderSNTV;//订单号
    @BindView(R.id.create_time_tv) TextView createTimeTV;//创建时间

    //商品信息
    @BindView(R.id.goods_iv) ImageView goodsIV;
    @BindView(R.id.goods_title) TextView goodsTitle;
    @BindView(R.id.goods_perprice) TextView goodsPerPrice;
    @BindView(R.id.goods_num) TextView goodsNumTV;
    @BindView(R.id.goods_sku) TextView goodsSkuTV;
    @BindView(R.id.goods_sum_tv) TextView goodsSumTV;
    @BindView(R.id.goods_freight_tv) TextView goodsFreightTV;

    @BindView(R.id.sugar_discount_txt) TextView sugarDiscountTxt;
    @BindView(R.id.sugar_discount_tv) TextView sugarDiscountTV;
    @BindView(R.id.buy_candy_txt) TextView buyCandyTxt;
    @BindView(R.id.buy_candy_tv) TextView buyCandyTV;
    @BindView(R.id.allprice_tv) TextView allPriceTV;

    //收货地址
    @BindView(R.id.receive_name_tv) TextView receiveName;//收货人
    @BindView(R.id.receive_phone_tv) TextView receivePhone;//联系方式
    @BindView(R.id.receive_detail_address_tv) TextView receiveDetailAddress;//收货详情地址

    //底部
    @BindView(R.id.order_deal_tv) TextView orderDeal;//订单操作
    @BindView(R.id.check_order_tv) TextView checkOrder;

    //数据类
    private int loginState;
    /**
     * This is set only when loginState is 1 and stays 0 otherwise.
     */
    private int hlUserId;
    private OrderDetailPresenter orderDetailPresenter;

    private final static String TAG="OrderDetailActivity.java";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail02);
        initViews();
        initDatas();
    }

    private void initViews() {
        // Binding must happen before titleTV is used, because the fields are null until bind fills
        // them.
        ButterKnife.bind(this);
        titleTV.setText("订单详情");

        SharedPreferences sp = getSharedPreferences("userInfo",Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState",0);
        if(loginState==1){
            hlUserId=sp.getInt("userId",0);
        }else {
            // LoginActivity is started on top and this method carries on, so the presenter is
            // still created and the data request still runs.
            toNextPage(LoginActivity.class);
        }

        // initDatas uses this presenter, so initViews must run before initDatas.
        orderDetailPresenter=new OrderDetailPresenter(this);
    }

    private void initDatas() {
        orderDetailPresenter.initOrderDetailData();
    }


    @Override
    public void initOrderDetailView(OrderDetailData orderDetailData){

        // Each branch reads orderState and returnState from this bean. States 0 and 3 only set the
        // banner. States 1 and 2 show the after-sales button only when returnState is 0. Any other
        // combination leaves the banner and button as the layout defines them.
        OrderDetailData.DataBean data=orderDetailData.getData();
        //状态
        if(data.getOrderState()==0){
            //待付款
            detailStateRL.setBackground(getResources().getDrawable(R.mipmap.waitpay_detail_bg));
        }else if(data.getOrderState()==1&&data.getReturnState()==0){
            //待发货
            detailStateRL.setBackground(getResources().getDrawable(R.mipmap.waitsend_detail_bg));
            orderDeal.setVisibility(View.VISIBLE);
            orderDeal.setText("申请售后");
            orderDeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Forwards the orderId this page received (0 if absent) to
                    // ServiceTypeActivity, then closes this page.
                    startActivity(
                            new Intent(getContext(),ServiceTypeActivity.class)
                            .putExtra("orderId",getIntent().getIntExtra("orderId",0)));
                    finish();
                }
            });
        }else if(data.getOrderState()==2&&data.getReturnState()==0){
            //等待收货
            detailStateRL.setBackground(getResources().getDrawable(R.mipmap.waitreceive_detail_bg));

            orderDeal.setVisibility(View.VISIBLE);
            orderDeal.setText("申请售后");
            orderDeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(
                            new Intent(getContext(),ServiceTypeActivity.class)
                            .putExtra("orderId",getIntent().getIntExtra("orderId",0)));
                    finish();
                }
            });
        }else if(data.getOrderState()==3){
            //交易完成
            detailStateRL.setBackground(getResources().getDrawable(R.mipmap.transaction_finish_bg));
        }

        //收货信息
        receiveName.setText(data.getReceiveName());
        receivePhone.setText(data.getReceivePhone());
        receiveDetailAddress.setText(data.getReceiveAddress());

        //商品信息
        Glide.with(getContext()).load(data.getProductImage()).into(goodsIV);
        // A title longer than 30 characters is cut to its first 30 plus "...": a 35-character
        // title shows 30 characters and the ellipsis. A null title takes the else branch.
        if(data.getProductTitle()!=null&&data.getProductTitle().length()>30){
            goodsTitle.setText(data.getProductTitle().substring(0,30)+"...");
        }else {
            goodsTitle.setText(data.getProductTitle());
        }

        goodsSkuTV.setText(data.getProductContactName());
        // A price of 6900 shows "￥69.00". String.format uses the default locale, so the decimal
        // separator follows it.
        goodsPerPrice.setText("￥"+String.format("%.2f",data.getProductPrice()/100.00));
        goodsNumTV.setText("*"+data.getTotalNum());
        // Both goodsSumTV and allPriceTV show payTotal.
        goodsSumTV.setText("￥"+String.format("%.2f",data.getPayTotal()/100.00));

        // The coupon deduction row is hidden when the value is 0 and shown with the amount when it
        // is positive. A negative value matches neither branch and leaves visibility as it was.
        if(data.getCouponDeduct()/100.00==0){
            sugarDiscountTxt.setVisibility(View.GONE);
            sugarDiscountTV.setVisibility(View.GONE);
        }else if(data.getCouponDeduct()/100.00>0){
            sugarDiscountTxt.setVisibility(View.VISIBLE);
            sugarDiscountTV.setVisibility(View.VISIBLE);
            sugarDiscountTV.setText("￥"+String.format("%.2f",data.getCouponDeduct()/100.00));
        }
        // The candy payment row follows the same rule: hidden at 0, shown with the amount when
        // positive, unchanged when negative.
        if(data.getPaycouponMoney()/100.00==0){
            buyCandyTxt.setVisibility(View.GONE);
            buyCandyTV.setVisibility(View.GONE);
        }else if(data.getPaycouponMoney()/100.00>0){
            buyCandyTxt.setVisibility(View.VISIBLE);
            buyCandyTV.setVisibility(View.VISIBLE);
            buyCandyTV.setText("￥"+String.format("%.2f",data.getPaycouponMoney()/100.00));
        }
        allPriceTV.setText("￥"+String.format("%.2f",data.getPayTotal()/100.00));

        // Zero postage shows the free-shipping text. Positive postage is concatenated without
        // %.2f, so 500 shows "￥5.0".
        if(data.getPostage()/100.00==0){
            goodsFreightTV.setText("免运费");
        }else if(data.getPostage()/100.00>0){
            goodsFreightTV.setText("￥"+data.getPostage()/100.00);
        }

        //基本信息
        orderSNTV.setText(data.getOrderNumber());
        createTimeTV.setText(data.getCreateTime());
    }


    /**
     * Only the back and copy views reach this method. orderDeal's listener is set at runtime in
     * initOrderDetailView.
     */
    @OnClick({R.id.bar_iv_back, R.id.copy_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.copy_tv:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //改变默认的粘贴板内容
                cmb.setPrimaryClip(ClipData.newPlainText("Label", orderSNTV.getText().toString().trim()));
                showToast("订单号已复制到剪切板，快去粘贴吧~");
                break;
            case R.id.bar_iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public Map<String, Object> orderDetailParams() {
        // Hashtable rejects null keys and values. The value here is an int that defaults to 0, so
        // it is never null.
        Map<String, Object> map = new Hashtable<>();
        map.put("orderId",getIntent().getIntExtra("orderId",0));
        return map;
    }


    @Override
    public void showLog(String msg) {
        LogUtils.i(TAG,msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(getContext(),msg);
    }

    @Override
    public void toNextPage(Class clazz) {
        // Starts the given class with no extras, and this page stays open.
        Intent intent = new Intent(getContext(), clazz);
        startActivity(intent);
    }



    @Override
    public Context getContext() {
        // Returns the activity itself, so the presenter, Glide and the toasts all get an activity
        // context.
        return this;
    }
}

/*
 * Order confirmation contract. The View builds maps for the default address, the goods to confirm,
 * committing the order and checking out the cart, and it displays DefaultReceiveAddress and
 * BuyNowData. The Presenter has one trigger, with no arguments, for each request.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.BuyNowData;
import com.model.bean.DefaultReceiveAddress;

import java.util.Map;

//确认订单
public interface ConfirmOrderInterface {
    //提供给外部的接口
    interface View{
        /**
         * Takes a Class, so the caller chooses the target screen.
         */
        void toNextActivity(Class clazz);
        //初始化页面
        void initData();
        void initViews();

        //上下文
        Context getContext();
        /**
         * Request map for the default address; showAddress displays a DefaultReceiveAddress.
         */
        Map<String,Object> addressParams();
        //确认商品信息
        Map<String,Object> confirmOrderGoodParams();
        void showGoodsInfo(BuyNowData data);
        //提交订单
        Map<String,Object> commitOrderParams();
        //显示地址信息
        void showAddress(DefaultReceiveAddress data);
        //显示信息
        void showToast(String msg);
        void showLog(String msg);
        //购物车结算
        Map<String,Object> cartBuyOrderParams();
        //支付成功
        void paySuccessView();

    }
    interface Presenter{
        //选择默认收货地址
        void chooseDefaultAddress();
        //展示确认商品
        void goodsOrderInfo();
        //提交订单
        void commitOrderData();
        //购物车结算
        void cartBuyOrderData();
    }
}

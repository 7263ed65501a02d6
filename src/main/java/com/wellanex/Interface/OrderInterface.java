/*
 * Pairs an order-confirmation view with a payment presenter. Here the view itself builds the order
 * and payment parameter maps, and the presenter's two WeChat pay methods take such maps as
 * arguments.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.ShopOrderBean;

import java.util.List;
import java.util.Map;

public interface OrderInterface {
    interface view{
        void showLog(String str);
        void showToast(String msg);
        Context getContext();
        void initViews();
        void showAddress(ShopOrderBean.DataBean address);
        void showGoodsInfoList(List<ShopOrderBean.DataBean.StoreListBean> storeList);
        /**
         * Takes the goods total and the shipping cost as two separate floats.
         */
        void showGoodsPrice(float goodsPrice,float shippingPrice);
        void showRedPacket(float redPrice);
        void showWellanexQuanItem(boolean isUserCoupon);
        void toNextActivity(Class cls);
        void initData();
        Map<String, Object> orderParams();
        Map<String, Object> orderPayParams();
    }

    interface presenter{
        void goodsOrderInfo();
        void onWechatPay(Map<String, Object> params);
        void onWeChatAllPay(Map<String, Object> params);
    }
}

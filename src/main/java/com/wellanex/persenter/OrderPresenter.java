/*
 * Backs the checkout screen. goodsOrderInfo loads the per-store order details, shows the coupon
 * entry, red packet, address and goods list, then sums goods and freight totals from the stores.
 * Money arrives as integers in hundredths of a yuan and is divided by 100f for display.
 * onWechatPay and onWeChatAllPay create an order on the server, through shopOrderCreate and
 * cartOrderCreate respectively, and hand the returned payment fields to the WeChat SDK through the
 * shared static mWxApi.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.OrderCreateBean;
import com.model.bean.ShopOrderBean;
import com.smallho.netswitcher.HttpCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellanex.Interface.OrderInterface;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderPresenter implements OrderInterface.presenter {

    private OrderInterface.view view;
    private AppAction action;

    /**
     * Holds the stores of the latest load; goodsOrderInfo replaces its contents on each call.
     */
    private List<ShopOrderBean.DataBean.StoreListBean> beans = new ArrayList<>(); //店铺商品列表
    /**
     * Both totals are in yuan and are recomputed from beans on each load.
     */
    private float goodsPrices = 0; //商品总价
    private float freight = 0; //运费

    public OrderPresenter(OrderInterface.view view) {
        this.view = view;
        this.action = new AppActionImpl();
    }

    @Override
    public void goodsOrderInfo() {
        // Request parameters come from the view, so the view decides which goods are being checked
        // out.
        this.action.cartShopToPay(this.view.orderParams(), new HttpCallback<ShopOrderBean>() {
            @Override
            public void onSuccess(ShopOrderBean data) {
                OrderPresenter.this.view.showLog("支付订单详情"+data);
                if (data.getStatus() == 200){
                    // Clearing before addAll makes a reload replace the stores instead of
                    // appending; showGoodsPrice runs last so the totals match the new list.
                    beans.clear();
                    beans.addAll(data.getData().getStoreList());
                    isShowWellanexQuanItem(data.getData().getIsHavePlatformCoupon());
                    // Converts hundredths to yuan, e.g. a redMoney of 1250 is shown as 12.5.
                    OrderPresenter.this.view.showRedPacket(data.getData().getRedMoney()/100f);
                    OrderPresenter.this.view.showAddress(data.getData());
                    OrderPresenter.this.view.showGoodsInfoList(data.getData().getStoreList());
                    showGoodsPrice();
                }
            }

            @Override
            public void onFailure(String error) {
                OrderPresenter.this.view.showToast(error);
            }
        });
    }

    //判断是否显示"使用优途券"的Item
    private void isShowWellanexQuanItem(int isHavePlatformCoupon) {
        // Only 0 hides the coupon entry; any other value shows it.
        if (isHavePlatformCoupon == 0){
            this.view.showWellanexQuanItem(false);
        }else {
            this.view.showWellanexQuanItem(true);
        }
    }

    private void showGoodsPrice() {
        // Reset first so repeated loads do not add onto old totals. Example: two stores with
        // busTotal 1999 and 500 and busPostage 800 and 0 give goodsPrices 24.99 and freight 8.0,
        // subject to float rounding.
        goodsPrices = 0;
        freight = 0;
        for (int i = 0; i < beans.size(); i ++) {
            goodsPrices = goodsPrices + (beans.get(i).getBusTotal()/100f);
            freight = freight + (beans.get(i).getBusPostage()/100f);
        }
        this.view.showGoodsPrice(goodsPrices,freight);
    }

    @Override
    public void onWechatPay(Map<String, Object> params) {
        // mWxApi is static and replaced on every payment call; the callback reads the field when
        // the response arrives, so sendReq goes through the most recently created API instance.
        mWxApi = WXAPIFactory.createWXAPI(OrderPresenter.this.view.getContext(), "YOUR_WECHAT_APP_ID", false);
        // 将该app注册到微信
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        OrderPresenter.this.view.showToast("获取订单中...");
        // The loading toast above shows in both branches; the order is only requested when WeChat
        // is installed, otherwise no network call is made.
        if (mWxApi.isWXAppInstalled()){
            this.action.shopOrderCreate(params, new HttpCallback<OrderCreateBean>() {
                @Override
                public void onSuccess(OrderCreateBean data) {
                    OrderPresenter.this.view.showLog("生成订单状态："+data.toString());
                    if (data.getStatus() == 200){
                        // Every field is copied one-to-one from the server response, including the
                        // sign, so nothing is computed locally; a non-200 status is ignored
                        // without a message.
                        PayReq request = new PayReq();
                        request.appId = data.getData().getAppid();
                        request.partnerId = data.getData().getPartnerid();
                        request.prepayId= data.getData().getPrepayid();
                        request.packageValue = data.getData().getPackageX();
                        request.nonceStr= data.getData().getNoncestr();
                        request.timeStamp= data.getData().getTimestamp();
                        request.sign= data.getData().getSign();
                        mWxApi.sendReq(request);
                    }
                }

                @Override
                public void onFailure(String error) {
                    OrderPresenter.this.view.showToast(error);
                }
            });
        }else {
            MyToast.showToast(OrderPresenter.this.view.getContext(),"请先下载微信客户端");
        }

    }

    @Override
    public void onWeChatAllPay(Map<String, Object> params) {
        // Same flow as onWechatPay, but the order is created through cartOrderCreate.
        mWxApi = WXAPIFactory.createWXAPI(OrderPresenter.this.view.getContext(), "YOUR_WECHAT_APP_ID", false);
        // 将该app注册到微信
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        OrderPresenter.this.view.showToast("获取订单中...");
        if (mWxApi.isWXAppInstalled()){
            this.action.cartOrderCreate(params, new HttpCallback<OrderCreateBean>() {
                @Override
                public void onSuccess(OrderCreateBean data) {
                    OrderPresenter.this.view.showLog("生成订单状态："+data.toString());
                    if (data.getStatus() == 200){
                        PayReq request = new PayReq();
                        request.appId = data.getData().getAppid();
                        request.partnerId = data.getData().getPartnerid();
                        request.prepayId= data.getData().getPrepayid();
                        request.packageValue = data.getData().getPackageX();
                        request.nonceStr= data.getData().getNoncestr();
                        request.timeStamp= data.getData().getTimestamp();
                        request.sign= data.getData().getSign();
                        mWxApi.sendReq(request);
                    }
                }

                @Override
                public void onFailure(String error) {
                    OrderPresenter.this.view.showToast(error);
                }
            });
        }else {
            MyToast.showToast(OrderPresenter.this.view.getContext(),"请先下载微信客户端");
        }
    }

    /**
     * Static, so it is shared by every OrderPresenter instance.
     */
    public static IWXAPI mWxApi;
}

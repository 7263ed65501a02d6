/*
 * Drives order confirmation: it loads the default delivery address, loads the goods being bought,
 * and places an order that is then paid through the WeChat SDK. Each method reads its parameters
 * from the view, sends them through an AppActionImpl, and reports back to the view from the
 * callback. The two ordering methods differ only in which view parameters they send. Both post to
 * the same order endpoint and, on status 200, copy the returned payment fields into a PayReq for
 * the WeChat app. The static WeChat API handle is shared by every instance and replaced on each
 * order attempt.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.BuyNowData;
import com.model.bean.CommitOrderData;
import com.model.bean.DefaultReceiveAddress;
import com.smallho.netswitcher.HttpCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellanex.mall.method.ConfirmOrderInterface;
import com.wellanex.utils.MyToast;

public class ConfirmOrderPresenter implements ConfirmOrderInterface.Presenter {
    private ConfirmOrderInterface.View view;
    private AppAction action;

    /**
     * Because this field is static, whichever instance last started an order overwrites it, and it
     * stays set after that instance is gone. It is null until commitOrderData or cartBuyOrderData
     * runs.
     */
    public static IWXAPI mWxApi;

    public ConfirmOrderPresenter(ConfirmOrderInterface.View view) {
        this.view = view;
        this.action = new AppActionImpl();
    }

    @Override
    public void chooseDefaultAddress() {
        action.defaultReceiveAddressData(view.addressParams(), new HttpCallback<DefaultReceiveAddress>() {
            @Override
            public void onSuccess(DefaultReceiveAddress entity) {
                view.showLog("选取默认地址"+entity.getData());
                // The branch depends on whether data is present, not on the status code. A
                // response that carries data with a non-200 status still reaches showAddress, and
                // only a null data field brings up the add-address prompt.
                if(entity.getData()!=null){
                    view.showAddress(entity);
                }else{
                    view.showToast("请添加地址并选取默认地址");
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    @Override
    public void goodsOrderInfo() {
        action.imidiateBuyData(view.confirmOrderGoodParams(), new HttpCallback<BuyNowData>() {
            @Override
            public void onSuccess(BuyNowData entity) {
                view.showLog("商品信息请求状态"+entity.getStatus());
                // Only status 200 reaches the view; any other status is logged and dropped.
                if(entity.getStatus()==200){
                    view.showGoodsInfo(entity);
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });

    }

    @Override
    public void commitOrderData() {
        // The handle is created and registered before the install check because isWXAppInstalled
        // needs it. Passing the application context means the static handle refers to no
        // screen-level context.
        mWxApi = WXAPIFactory.createWXAPI(view.getContext().getApplicationContext(), "YOUR_WECHAT_APP_ID", false);//api注册
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");

        // This toast comes before the install check. When WeChat is missing, the user sees it and
        // then the download prompt.
        view.showToast("获取订单中...");
        if (mWxApi.isWXAppInstalled()) {//判断是否安装微信
            action.commitOrderData(view.commitOrderParams(), new HttpCallback<CommitOrderData>() {
                @Override
                public void onSuccess(CommitOrderData entity) {
                    view.showLog("生成订单状态："+entity.toString());
                    if(entity.getStatus()==200){
                        // 直接调用微信支付
                        PayReq payReq = new PayReq();
                        payReq.appId        = entity.getData().getAppid();//应用ID
                        payReq.partnerId    = entity.getData().getPartnerid();//商户号
                        payReq.prepayId     = entity.getData().getPrepayid();//预支付订单
                        payReq.packageValue = entity.getData().getPackageX();//扩展字段
                        payReq.nonceStr     = entity.getData().getNoncestr();//随机字符串
                        payReq.timeStamp    = entity.getData().getTimestamp();//时间戳
                        payReq.sign         = entity.getData().getSign();//签名
                        mWxApi.sendReq(payReq);//请求支付order
                    }

                }

                @Override
                public void onFailure(String message) {

                }
            });
        } else {
            MyToast.showToast(view.getContext(), "请先下载微信客户端");
        }
    }

    @Override
    public void cartBuyOrderData() {
        mWxApi = WXAPIFactory.createWXAPI(view.getContext().getApplicationContext(), "YOUR_WECHAT_APP_ID", false);//api注册
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");

        view.showToast("获取订单中...");
        if (mWxApi.isWXAppInstalled()) {//判断是否安装微信
            // A non-200 status ends the flow after the log line, with no toast and no payment
            // request.
            action.commitOrderData(view.cartBuyOrderParams(), new HttpCallback<CommitOrderData>() {
                @Override
                public void onSuccess(CommitOrderData entity) {
                    view.showLog("生成订单状态："+entity.toString());
                    if(entity.getStatus()==200){
                        // 直接调用微信支付
                        PayReq payReq = new PayReq();
                        payReq.appId        = entity.getData().getAppid();//应用ID
                        payReq.partnerId    = entity.getData().getPartnerid();//商户号
                        payReq.prepayId     = entity.getData().getPrepayid();//预支付订单
                        payReq.packageValue = entity.getData().getPackageX();//扩展字段
                        payReq.nonceStr     = entity.getData().getNoncestr();//随机字符串
                        payReq.timeStamp    = entity.getData().getTimestamp();//时间戳
                        payReq.sign         = entity.getData().getSign();//签名
                        mWxApi.sendReq(payReq);//请求支付order
                    }

                }

                @Override
                public void onFailure(String message) {

                }
            });
        } else {
            MyToast.showToast(view.getContext(), "请先下载微信客户端");
        }
    }
}

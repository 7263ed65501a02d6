/*
 * Runs the cart screen's four server calls: load the goods, settle the cart into a confirm order,
 * delete goods, and change a goods count. Each call takes its params from the view at call time
 * and calls back into the view when the status is 200. Settling also maps three error statuses to
 * toasts. Loading goods is the only call that reacts to a network failure.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.CallBackResult;
import com.model.bean.CartConfirmData;
import com.model.bean.CartData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.Cart2Interface;

public class Cart2Presenter implements Cart2Interface.presenter {
    private Cart2Interface.view view;
    private AppAction action;

    public Cart2Presenter(Cart2Interface.view view) {
        this.view = view;
        action = new AppActionImpl();
    }


    /**
     * 初始化购物车商品信息
     */
    @Override
    public void initGoodsInfo() {
        action.cartData(view.goodsListParams(), new HttpCallback<CartData>() {
            @Override
            public void onSuccess(CartData data) {
                // The whole bean is logged for every reply. Only status 200 passes data.getData()
                // to the view.
                view.showLog("请求购物车商品信息返回状态：" + data);
                if (data.getStatus() == 200){
                    view.showGoodsInfo(data.getData());
                }
            }

            @Override
            public void onFailure(String message) {
                // A fixed toast is shown and the failure message passed in is not displayed. This
                // is the only failure path in this presenter that informs the user.
                view.showToast("网络错误，请稍后再试!");
            }
        });
    }

    /**
     * 结算购物车数据
     */
    @Override
    public void countCartData() {
        action.cartToConfirmOrderData(view.countCartParams(), new HttpCallback<CartConfirmData>() {
            @Override
            public void onSuccess(CartConfirmData data) {
                view.showLog("结算购物车请求状态" + data.getStatus());
                // Status 200 passes data.getData() to countCartDatas. Statuses 40010, 400 and
                // 40020 each show a toast, and only 40020 shows the server's own message. Any
                // other status is only logged.
                if (data.getStatus() == 200){
                    view.countCartDatas(data.getData());
                }else if (data.getStatus() == 40010){
                    view.showToast("订单中已有商品失效,请刷新后再试!");
                }else if (data.getStatus() == 400){
                    view.showToast("请求失败");
                }else if (data.getStatus() == 40020){
                    view.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * 删除购物车商品
     */
    @Override
    public void deleteGoods() {
        action.deleteCartData(view.deleteGoodsParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult result) {

                view.showLog("请求购物车删除商品信息返回状态：" + result);
                if (result.getStatus() == 200){
                    // The view gets no data from the reply, so it must work out which goods were
                    // removed from the params it supplied in deleteGoodsParams.
                    view.deleteCartGoodsData();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * 更新购物车商品数量
     */
    @Override
    public void updateCartGoodsCount() {
        action.updateCartGoodsCountData(view.updateCartCoodsCountParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult result) {
                // The server message is logged for every reply. updateCartGoodsCountData runs only
                // on status 200, and it too gets nothing from the reply.
                view.showLog(result.getMsg());
                if (result.getStatus() == 200){
                    view.updateCartGoodsCountData();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }
}

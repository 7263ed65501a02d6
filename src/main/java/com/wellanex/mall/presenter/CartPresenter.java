/*
 * Presenter for a cart view with three requests: load the cart, settle it into a confirm order,
 * and delete items. Params come from the view when each method runs, and results return through
 * view callbacks chosen by the reply status. Every onFailure body is empty, so a failed request
 * produces no view call.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.CallBackResult;
import com.model.bean.CartConfirmData;
import com.model.bean.CartData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.CartInterface;

public class CartPresenter implements CartInterface.Presenter {

    private CartInterface.View view;
    private AppAction action;

    public CartPresenter(CartInterface.View view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void initCartData() {
        action.cartData(view.cartParams(), new HttpCallback<CartData>() {
            @Override
            public void onSuccess(CartData data) {
                view.showLog("购物车数据请求状态" + data.getStatus());
                // Status 200 passes the cart list on and status 400 shows a stock toast. Any other
                // status is only logged.
                if (data.getStatus() == 200) {
                    view.initCartDatas(data.getData());

                } else if (data.getStatus() == 400) {
                    view.showToast("库存不足");
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    @Override
    public void countCartData() {
        action.cartToConfirmOrderData(view.countCartParams(), new HttpCallback<CartConfirmData>() {
            @Override
            public void onSuccess(CartConfirmData data) {
                view.showLog("结算购物车请求状态" + data.getStatus());
                // Unlike Cart2Presenter.countCartData, only status 200 reaches the view here.
                // Error statuses show no toast.
                if (data.getStatus() == 200) {
                    view.countCartDatas(data.getData());
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    @Override
    public void deleteCartData() {
        action.deleteCartData(view.deleteCartParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult result) {
                view.showLog("删除购物车数据请求状态" + result.getStatus());
                if (result.getStatus() == 200) {
                    // On status 200 the view updates itself first, and the success toast comes
                    // after.
                    view.deleteCartDatas();
                    view.showToast("删除购物车商品成功");
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }


}

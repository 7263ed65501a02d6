/*
 * Adds an item to the cart: addToCartData sends the parameters the view supplies through an
 * AppActionImpl action and reports the outcome back to the view.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.CallBackResult;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.AddToCartInterface;

public class AddToCartPresenter implements AddToCartInterface.Presenter {
    private AddToCartInterface.View view;
    private AppAction action;

    public AddToCartPresenter(AddToCartInterface.View view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void addToCartData() {
        // The parameters are read from the view when the call is made, and the status is logged
        // before it is checked.
        action.addToCart(view.addToCartParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult callBackResult) {
                view.showLog("加入购物车请求状态" + callBackResult.getStatus());
                // Only 200 reports success; failures show a toast. Other statuses leave the view
                // without a callback.
                if (callBackResult.getStatus() == 200) {
                    // The view's success callback runs before the success toast is shown.
                    view.addToCartSuccess();
                    view.showToast("加入购物车成功");
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showToast("加入购物车失败");
            }
        });
    }
}

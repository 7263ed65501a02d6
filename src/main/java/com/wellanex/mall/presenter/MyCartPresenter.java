/*
 * Handles the cart's server calls: loading the cart, checking it out into an order, deleting goods
 * and changing a quantity. Each call takes its parameters from its own view method and notifies
 * the view only on status 200. Delete and quantity updates pass no data back, and their view
 * methods only signal that the change was accepted.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.CallBackResult;
import com.model.bean.CartConfirmData;
import com.model.bean.CartData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.MyCartInterface;

public class MyCartPresenter implements MyCartInterface.Presenter {
    private MyCartInterface.View view;
    private AppAction action;
    public MyCartPresenter(MyCartInterface.View view){
        this.view=view;
        action=new AppActionImpl();
    }

    @Override
    public void initCartList() {
        action.cartData(view.cartListParams(), new HttpCallback<CartData>() {
            @Override
            public void onSuccess(CartData cartData) {
                view.showLog("请求购物车列表数据:"+cartData.getData());
                if(cartData.getStatus()==200){
                    view.initCartList(cartData);
                }
            }

            @Override
            public void onFailure(String e) {
                view.showLog("网络错误，请稍后再试!");
            }
        });
    }

    /**
     * Checks out the cart. Status 200 passes the confirmed order data on. Statuses 40010, 400 and
     * 40020 each show a toast, and only 40020 uses the server's message. Any other status is only
     * logged.
     */
    @Override
    public void cartCountData() {
        action.cartToConfirmOrderData(view.cartCountParams(), new HttpCallback<CartConfirmData>() {
            @Override
            public void onSuccess(CartConfirmData cartConfirmData) {
                view.showLog("结算购物车请求状态"+cartConfirmData.getData());
                if(cartConfirmData.getStatus()==200){
                    view.cartCountData(cartConfirmData.getData());
                }else if(cartConfirmData.getStatus()==40010){
                    view.showToast("订单中已有商品失效,请刷新后再试!");
                }else if(cartConfirmData.getStatus()==400){
                    view.showToast("请求失败");
                }else if(cartConfirmData.getStatus()==40020){
                    view.showToast(cartConfirmData.getMsg());
                }
            }

            @Override
            public void onFailure(String e) {
                view.showToast("网络错误，请稍后再试!");
            }
        });
    }

    @Override
    public void deleteCartGoodsData() {
        action.deleteCartData(view.cartDeleteParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult callBackResult) {
                view.showLog("请求购物车删除商品信息:"+callBackResult.getMsg());
                if(callBackResult.getStatus()==200){
                    view.deleteCartGoodsData();
                }
            }

            // A failed delete is ignored, so the view gets no signal and keeps its current cart.
            @Override
            public void onFailure(String e) {

            }
        });
    }

    /**
     * Success only tells the view that the new count was accepted. The updated quantity itself is
     * not read back from the response.
     */
    @Override
    public void updateCartGoodsCountData() {
        action.updateCartGoodsCountData(view.updateCartCountParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult callBackResult) {
                view.showLog("修改购物车商品数量"+callBackResult.getMsg());
                if(callBackResult.getStatus()==200){
                    view.updateGoodsCountData();
                }
            }

            // As with delete, a failed quantity update is silent.
            @Override
            public void onFailure(String e) {

            }
        });
    }
}

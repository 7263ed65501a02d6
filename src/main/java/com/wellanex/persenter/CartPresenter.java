/*
 * Loads the cart screen: the cart's own goods, a recommended list and further pages of
 * recommendations, and deletes goods. Request parameters come from the view, so the view decides
 * which page or items are involved, and each callback reports back through the view's show and
 * finish methods. Each loader shows the same fixed toast on a network failure.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.CallBackResult;
import com.model.bean.CartProductBean;
import com.model.bean.ShopLikeBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.CartInterface;

public class CartPresenter implements CartInterface.presenter {
    private CartInterface.view view;
    private AppAction action;

    public CartPresenter(CartInterface.view mView){
        this.view = mView;    
        action = new AppActionImpl();
    }

    @Override
    public void initGoodsInfo() {
        action.cartGoodsInfo(view.goodsListParams(), new HttpCallback<CartProductBean>() {
            @Override
            public void onSuccess(CartProductBean bean) {
                view.showLog("请求购物车商品信息返回状态："+bean);    
                // Only status 200 fills the list and ends the refresh; any other status is logged
                // and finishRefresh is not called.
                if(bean.getStatus() == 200){
                    view.showGoodsInfo(bean.getData());
                    view.finishRefresh();
                }
            }

            @Override
            public void onFailure(String err) {
                view.showToast("网络错误，请稍后再试！");
                view.finishRefresh();
            }
        });
    }

    @Override
    public void initLikeGoodsInfo() {
        action.cartLikeInfo(view.likeGoodsParams(), new HttpCallback<ShopLikeBean>() {
            @Override
            public void onSuccess(ShopLikeBean bean) {
                view.showLog("请求购物车推荐商品信息返回状态："+bean);
                if(bean.getStatus() == 200){
                    view.showLikeGoodsInfo(bean.getData());
                    // The refresh is finished on both branches, so any server status ends the
                    // spinner. A network failure ends it as well.
                    view.finishRefresh();
                }else{
                    view.finishRefresh();
                }
            }

            @Override
            public void onFailure(String err) {
                view.showToast("网络错误，请稍后再试！");
                view.finishRefresh();
            }
        });
    }

    @Override
    public void initMoreGoodsInfo() {
        // Uses the same endpoint and view parameters as initLikeGoodsInfo but appends with
        // showMoreGoods; which page is fetched depends on likeGoodsParams.
        action.cartLikeInfo(view.likeGoodsParams(), new HttpCallback<ShopLikeBean>() {
            @Override
            public void onSuccess(ShopLikeBean bean) {
                view.showLog("请求购物车推荐商品信息返回状态："+bean);
                if(bean.getStatus() == 200){
                    view.showMoreGoods(bean.getData());
                    view.finishLoadMore();
                }else if(bean.getStatus() == 20020){
                    view.finishNoMore();
                }else{
                    view.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String err) {
                view.showToast("网络错误，请稍后再试！");
                view.finishLoadMore();
            }
        });
    }

    @Override
    public void deleteGoods() {
        action.cartGoodsDelete(view.deleteGoodsParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult bean) {
                view.showLog("请求购物车删除商品信息返回状态："+bean);
                // The response is only logged; the view is not told the result, and a failure is
                // ignored.
                bean.getStatus();
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }
}

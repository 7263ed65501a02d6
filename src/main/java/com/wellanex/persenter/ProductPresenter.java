/*
 * Loads the product detail screen: product info, comments, a check for a saved shipping address,
 * and adding or removing a favourite. Each method builds its parameters from the view, calls one
 * AppAction request and forwards useful results to the view. Network failures are ignored in all
 * four methods.
 */
package com.wellanex.persenter;

import android.content.Intent;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.CallBackResult;
import com.model.bean.ProductInfoBean;
import com.model.bean.ProductMsgBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.ProductInterface;
import com.wellanex.ui.activity.AddAddressActivity;

public class ProductPresenter implements ProductInterface.persenter {

    private ProductInterface.view view;
    private AppAction action;

    public ProductPresenter(ProductInterface.view view) {
        this.view = view;
        this.action = new AppActionImpl();
    }

    @Override
    public void initGoodsInfo() {
        // One response feeds four view calls in this order: banner pictures, product info, HTML
        // description, then favourite state.
        this.action.shopInfo(this.view.initGoodsParams(), new HttpCallback<ProductInfoBean>() {
            @Override
            public void onSuccess(ProductInfoBean data) {
                ProductPresenter.this.view.showLog("请求商品详情返回状态："+data);
                if (data.getStatus() == 200){
                    ProductPresenter.this.view.showBannerList(data.getData().getPictures());
                    ProductPresenter.this.view.showGoodsInfo(data.getData());
                    ProductPresenter.this.view.showGoodsHtml(data.getData().getProductContent());
                    ProductPresenter.this.view.initGoodsStart(data.getData().getEnshrineMark()); //显示收藏状态
                }
            }
            @Override
            public void onFailure(String error) {

            }
        });
    }

    @Override
    public void initGoodsMsg() {
        // Uses the same parameters as initGoodsInfo.
        this.action.shopComment(this.view.initGoodsParams(), new HttpCallback<ProductMsgBean>() {
            @Override
            public void onSuccess(ProductMsgBean data) {
                ProductPresenter.this.view.showLog("商品评价请求返回状态："+data.toString());
                if (data.getStatus() == 200){
                    ProductPresenter.this.view.showGoodsMsg(data.getData());
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @Override
    public void initAddress() {
        this.action.addressStart(this.view.initAddressParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult data) {
                ProductPresenter.this.view.showLog("请求是否存在收货状态："+data);
                // Status 400 is taken to mean there is no saved address and opens
                // AddAddressActivity; any other status is only logged.
                if (data.getStatus() == 400){
                    ProductPresenter.this.view.getContext().startActivity(new Intent(ProductPresenter.this.view.getContext(), AddAddressActivity.class));
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @Override
    public void addCancelCollect(String showType) {
        // showType is passed through to the view's parameter builder; the response is only logged
        // and the 200 branch is empty, so the view has to update the favourite state itself.
        this.action.shopCollect(this.view.initCollectParams(showType), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult data) {
                ProductPresenter.this.view.showLog("添加、取消收藏请求状态："+data);
                if (data.getStatus() == 200){

                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }
}

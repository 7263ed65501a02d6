/*
 * Loads a store's goods. getInfo sends caller-supplied parameters to storeGoods and hands the
 * accumulated list to the view, while initConfig only delegates setup to the view. It uses the
 * same ShopProductInterface and bean as the promotion presenter but calls a different endpoint.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.ShopProductBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.ShopProductInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商铺商品
 */

public class ShopProductPresenter implements ShopProductInterface.presenter {


    private ShopProductInterface.view view;
    private AppAction action;
    /**
     * Kept for the presenter's lifetime and never cleared, so successive pages append and the view
     * receives the full list each time.
     */
    private List<ShopProductBean.DataBean> shopBeans= new ArrayList<>();

    public ShopProductPresenter(ShopProductInterface.view view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void initConfig() {
        this.view.getContext();
        view.initConfig();
    }

    @Override
    public void getInfo(Map<String, Object> params) {
        action.storeGoods(params, new HttpCallback<ShopProductBean>() {
            @Override
            public void onSuccess(ShopProductBean shopProductBean) {
                // The response status is not checked, and failures make no view call.
                shopBeans.addAll(shopProductBean.getData());
                view.setInfo(shopBeans);
                view.showLog("商铺商品:"+shopProductBean.toString());
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }
}

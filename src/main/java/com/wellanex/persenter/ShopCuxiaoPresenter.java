/*
 * Loads a store's promotion goods. getInfo sends caller-supplied parameters to storePromotion and
 * pushes the accumulated results to the view, while initConfig only asks the view to set itself
 * up.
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
 * 店铺促销
 */
public class ShopCuxiaoPresenter implements ShopProductInterface.presenter {


    private ShopProductInterface.view view;
    private AppAction action;
    /**
     * Never cleared, so each successful response, such as a second page, is appended, and the view
     * always receives everything loaded so far.
     */
    private List<ShopProductBean.DataBean> infoBeans = new ArrayList<>();

    public ShopCuxiaoPresenter(ShopProductInterface.view view) {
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
        action.storePromotion(params, new HttpCallback<ShopProductBean>() {
            @Override
            public void onSuccess(ShopProductBean shopProductBean) {

                // The response status is not checked, and failures make no view call.
                infoBeans.addAll(shopProductBean.getData());
                view.setInfo(infoBeans);
                view.showLog("店铺促销:"+shopProductBean.toString());

            }

            @Override
            public void onFailure(String error) {
            }
        });
    }
}

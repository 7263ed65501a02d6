/*
 * Loads the free-goods list for a refreshable view. Status 200 fills the list; any other status,
 * and a network failure, show the same retry toast. The refresh is ended in every case.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.GratisBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.GratisInterface;

import java.util.HashMap;
import java.util.Map;

public class GratisPresenter implements GratisInterface.presenter {
    private GratisInterface.view view;
    private AppAction action;
    public GratisPresenter(GratisInterface.view mView){
        this.view = mView;
        action = new AppActionImpl();
    }

    @Override
    public void initGoodsList() {
        action.homeGratisList(goodsParams(), new HttpCallback<GratisBean>() {
            @Override
            public void onSuccess(GratisBean bean) {
                view.showLog("免费商品请求状态:"+bean);
                if(bean.getStatus() == 200){
                    view.initGoodsInfo(bean.getData());
                    view.finishRefresh();
                }else{
                    view.finishRefresh();
                    view.showToast("请求异常请稍后再试~");
                }
            }

            @Override
            public void onFailure(String err) {
                view.finishRefresh();
                view.showToast("请求异常请稍后再试~");
            }
        });
    }

    @Override
    public Map<String, Object> goodsParams() {
        // Returns a new empty map, so the request carries no parameters.
        return new HashMap<>();
    }
}

/*
 * Pages the product list for the promotion screen. loadInfo fetches a page to show and ends the
 * pull-to-refresh; setMoreGoodsInfo fetches a further page to add and ends the load-more. Both
 * call homeSagaWaList with the parameters built by params.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.SpecialProductBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.PromoteInterface;

import java.util.Hashtable;
import java.util.Map;

public class PromotePresenter implements PromoteInterface.presenter {

    private PromoteInterface.view view;
    private AppAction action;

    public PromotePresenter(PromoteInterface.view view) {
        this.view = view;
        this.action = new AppActionImpl();
    }

    @Override
    public void loadInfo(int page) {
        // Every outcome calls finishRefresh, so the refresh indicator stops on success, on a bad
        // status and on failure.
        this.action.homeSagaWaList(this.params(page), new HttpCallback<SpecialProductBean>() {
            @Override
            public void onSuccess(SpecialProductBean data) {
                PromotePresenter.this.view.showLog("商品请求状态："+data);
                if (data.getStatus() == 200){
                    PromotePresenter.this.view.showSpecialProduct(data.getData());
                    PromotePresenter.this.view.finishRefresh();
                }else {
                    PromotePresenter.this.view.showToast("网络异常，请稍后再试！");
                    PromotePresenter.this.view.finishRefresh();
                }
            }

            @Override
            public void onFailure(String error) {
                PromotePresenter.this.view.showToast("网络异常，请稍后再试！");
                PromotePresenter.this.view.finishRefresh();
            }
        });
    }

    @Override
    public void setMoreGoodsInfo(int page) {
        this.action.homeSagaWaList(this.params(page), new HttpCallback<SpecialProductBean>() {
            @Override
            public void onSuccess(SpecialProductBean data) {
                PromotePresenter.this.view.showLog("加载更多商品请求状态："+data);
                if (data.getStatus() == 200){
                    PromotePresenter.this.view.showLodingGoosd(data.getData());
                    PromotePresenter.this.view.finishLoadMore();
                }else if (data.getStatus() == 20020){
                    PromotePresenter.this.view.finishNoMore();
                }else {
                    PromotePresenter.this.view.showToast("网络异常，请稍后再试！");
                    PromotePresenter.this.view.finishLoadMore();
                }
            }
            @Override
            public void onFailure(String error) {
                PromotePresenter.this.view.showToast("网络异常，请稍后再试！");
                PromotePresenter.this.view.finishLoadMore();
            }
        });
    }

    @Override
    public Map<String, Object> params(int page) {
        // The only key is page, taken as given from the caller.
        Map<String,Object> params = new Hashtable<>();
        params.put("page",page);
        this.view.showLog("获取商品列表所需参数："+params);
        return params;
    }
}

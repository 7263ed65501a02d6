/*
 * Loads a paged product list filtered by type. The presenter builds the request map itself from
 * the type and page arguments and keeps no counter. The caller therefore tracks the page and
 * passes the next number for each load-more. The first-page and next-page methods send the same
 * request and differ only in how the view is updated.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.model.bean.HomeNewProductMarket;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.NewProductsInterface;

import java.util.Hashtable;
import java.util.Map;

public class NewProductMarketPresenter implements NewProductsInterface.Presenter {
    private NewProductsInterface.View view;
    private AppAction action;
    private static final String TAG="NewProductMarketPresenter.java";
    public NewProductMarketPresenter(NewProductsInterface.View view){
        this.view=view;
        action=new AppActionImpl();
    }
    @Override
    public void initNewProductMarketList(int type, int page) {
        // First load. Status 20020 also goes to initNewProductMarketList, so a last-page
        // response replaces the existing list and ends the refresh like status 200.
        // Any other status shows a toast.
        action.initNewProductMarketData(newProductParams(type,page), new HttpCallback<HomeNewProductMarket>() {
            @Override
            public void onSuccess(HomeNewProductMarket homeNewProductMarket) {
                view.showLog("请求状态"+homeNewProductMarket.getStatus());
                if(homeNewProductMarket.getStatus()==200){
                    view.initNewProductMarketList(homeNewProductMarket.getData());
                    view.finishRefresh();
                }else if(homeNewProductMarket.getStatus()==20020){
                    view.initNewProductMarketList(homeNewProductMarket.getData());
                    view.finishRefresh();
                }else {
                    view.showToast("获取搜索商品失败");
                }

            }

            @Override
            public void onFailure(String e) {
                LogUtils.i(TAG,e);
            }
        });
    }

    /**
     * Appends a page. Status 200 ends load-more. Status 20020 appends the rows and then switches
     * to no-more. Other statuses and failures are only logged, and neither calls finishLoadMore.
     */
    @Override
    public void showMoreNewProductMarketList(int type, int page) {
        action.initNewProductMarketData(newProductParams(type,page), new HttpCallback<HomeNewProductMarket>() {
            @Override
            public void onSuccess(HomeNewProductMarket homeNewProductMarket) {
                if(homeNewProductMarket.getStatus()==200){
                    view.showMoreProducMarketList(homeNewProductMarket.getData());
                    view.finishLoadMore();
                }else if(homeNewProductMarket.getStatus()==20020){
                    view.showMoreProducMarketList(homeNewProductMarket.getData());
                    view.finishNoMore();
                    view.showLog("已无更多数据");
                }
            }

            @Override
            public void onFailure(String e) {
                LogUtils.i(TAG,e);
            }
        });
    }

    /**
     * Example: type 1 and page 3 give a map holding type=1 and page=3 as boxed Integers. A
     * Hashtable rejects null keys and values, but the boxed ints here are never null. The map is
     * logged on every call, including first loads.
     */
    @Override
    public Map<String, Object> newProductParams(int type, int page) {
        Map<String,Object> map=new Hashtable<>();
        map.put("type",type);
        map.put("page",page);
        view.showLog("加载更多商品所需参数:"+map);
        return map;
    }
}

/*
 * Loads the hot-sellers ranking page by page. showGoodsInfo fetches a page to fill the list and
 * ends the refresh on every outcome, and setMoreGoodsInfo fetches a later page to append. Both
 * send params(page) to the same endpoint, and errors go to the log only, with no toast.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.HotSellsBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.HotSellInterface;

import java.util.Hashtable;
import java.util.Map;

public class HotSellPresenter implements HotSellInterface.presenter {
    private HotSellInterface.view view;
    private AppAction action;
    
    public HotSellPresenter(HotSellInterface.view mView){
        this.view = mView;
        action = new AppActionImpl();
    }


    @Override
    public void showGoodsInfo(int page) {
        action.homeHotRanksList(params(page), new HttpCallback<HotSellsBean>() {
            @Override
            public void onSuccess(HotSellsBean bean) {
                view.showLog("热销排行请求状态："+bean);
                if(bean.getStatus() == 200){
                    view.initGoodsList(bean.getData());
                    view.finishRefresh();
                }else{
                    view.showLog("网络异常，请稍后再试");
                    view.finishRefresh();
                }
            }

            @Override
            public void onFailure(String err) {
                view.showLog("网络异常，请稍后再试");
                view.finishRefresh();
            }
        });
    }

    @Override
    public void setMoreGoodsInfo(int page) {
        action.homeHotRanksList(params(page), new HttpCallback<HotSellsBean>(){
            @Override
            public void onSuccess(HotSellsBean bean) {
                view.showLog("热销排行请求状态："+bean);
                // 200 appends and ends the load, and 20020 marks the end with finishNoMore; any
                // other status calls neither, while a network failure ends the load.
                if(bean.getStatus() == 200){
                    view.showMoreGoods(bean.getData());
                    view.finishLoadMore();
                }else if(bean.getStatus() == 20020){
                    view.finishNoMore();
                }
            }

            @Override
            public void onFailure(String err) {
                view.showLog("网络异常，请稍后再试");
                view.finishLoadMore();
            }
        });
    }

    @Override
    public Map<String, Object> params(int page) {
        // A Hashtable holding only the boxed page number, e.g. page 3 gives page=3, logged before
        // it is returned.
        Map<String ,Object> map = new Hashtable<>();
        map.put("page",page);
        view.showLog("热销排行请求参数："+map);
        return map;
    }
}

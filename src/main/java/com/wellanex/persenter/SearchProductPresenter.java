/*
 * Runs a product search. showGoodsList wraps the search text in a parameter map via params and
 * sends it through AppActionImpl. On status 200 it passes the results to the view; other statuses
 * and failures are ignored.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.SearchProductBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.SearchProductInterface;

import java.util.Hashtable;
import java.util.Map;

/**
 * 搜索商品
 * */
public class SearchProductPresenter implements SearchProductInterface.presenter {
    private SearchProductInterface.view view;
    private AppAction action;

    public SearchProductPresenter(SearchProductInterface.view view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void showGoodsList(String condition) {
        action.searchGoods(params(condition), new HttpCallback<SearchProductBean>() {
            @Override
            public void onSuccess(SearchProductBean searchProductBean) {
                view.showLog("搜索商品列表请求状态:"+searchProductBean);
                if (searchProductBean.getStatus() == 200)
                    view.initGoodsList(searchProductBean.getData());
            }

            @Override
            public void onFailure(String error) {}
        });


    }
    @Override
    public Map<String, Object> params(String condition) {
        Map<String,Object> params = new Hashtable<>();
        // Hashtable throws NullPointerException on a null value, so a null condition fails here
        // before any request is sent.
        params.put("condition",condition);
        return params;
    }
}

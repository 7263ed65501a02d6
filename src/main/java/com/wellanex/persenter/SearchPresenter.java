/*
 * Fetches the hot-search list. showTypeList sends the empty map built by params and, on status
 * 200, passes the response's hotSearch entries to the view's initGoodsList.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.HotSearchBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.SearchInterface;

import java.util.Hashtable;
import java.util.Map;

/**
 * 搜索
 * */
public class SearchPresenter implements SearchInterface.presenter{
    private SearchInterface.view view;
    private AppAction action;

    public SearchPresenter(SearchInterface.view view) {
        this.view = view;
        action = new AppActionImpl();
    }
    //热搜列表
    @Override
    public void showTypeList() {
        action.searchHot(params(), new HttpCallback<HotSearchBean>() {
            @Override
            public void onSuccess(HotSearchBean hotSearchBean) {
                view.showLog("热搜列表请求状态："+hotSearchBean);
                // Any other status and any failure make no view call.
                if (hotSearchBean.getStatus() == 200)
                    view.initGoodsList(hotSearchBean.getData().getHotSearch());
            }

            @Override
            public void onFailure(String error) {}
        });
    }

    @Override
    public Map<String, Object> params() {
        // Builds a new empty Hashtable on each call; nothing is added to it.
        Map<String,Object> params = new Hashtable<>();
        return params;
    }
}

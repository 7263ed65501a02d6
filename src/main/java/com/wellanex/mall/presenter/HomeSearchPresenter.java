/*
 * Supports the search screen: it loads hot searches and the search history, and clears that
 * history on request. Each call takes its parameters from the view, sends them through an
 * AppActionImpl, and on status 200 hands the result back to the view. Failures of the two loading
 * calls are written to the log under TAG. A failed clear produces no output.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.model.bean.CallBackResult;
import com.model.bean.HomeHistorySearchBean;
import com.model.bean.HomeHotSearchBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.HomeSearchInterface;

import java.util.Hashtable;
import java.util.Map;

public class HomeSearchPresenter implements HomeSearchInterface.Presenter {
    private HomeSearchInterface.View view;
    private AppAction action;
    private static final String TAG ="HomeSearchPresenter.java" ;

    public HomeSearchPresenter(HomeSearchInterface.View view) {
        this.view = view;
        this.action = new AppActionImpl();
    }

    @Override
    public Map<String, Object> homeSearchParams() {
        // Returns a new, empty map on every call. Because it is a Hashtable, putting a null key or
        // value into it throws NullPointerException.
        Map<String, Object> params = new Hashtable<>();
        return params;
    }

    @Override
    public void initHotSearchDatas() {
        action.initHomeHotSearchData(view.hotSearchParams(), new HttpCallback<HomeHotSearchBean>() {
            @Override
            public void onSuccess(HomeHotSearchBean entity) {
                view.showLog("热搜请求状态"+ entity);
                if(entity.getStatus() == 200){
                    // The whole bean goes to the view, so the view unpacks the hot-search entries
                    // itself.
                    view.initHotSearchDatas(entity);
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.i(TAG, message);
            }
        });
    }

    @Override
    public void initHistoryDatas() {
        // Follows the same pattern as initHotSearchDatas. The callback methods appear in the
        // reverse order, which does not change how they are called.
        action.initHomeHistorySearchData(view.historyParams(), new HttpCallback<HomeHistorySearchBean>() {
            @Override
            public void onFailure(String message) {
                LogUtils.i(TAG, message);
            }

            @Override
            public void onSuccess(HomeHistorySearchBean entity) {
                view.showLog("历史搜索记录请求数据");
                if(entity.getStatus()== 200){
                    view.initHistoryDatas(entity);
                }
            }
        });
    }

    @Override
    public void initClearHistoryData() {
        action.clearHistoryData(view.clearHistoryParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult entity) {
                view.showLog("清空历史搜索数据"+entity.getMsg());
                if(entity.getStatus()==200){
                    // The view is only told that the clear succeeded and gets no data back, so
                    // updating the shown history is up to the view. A non-200 status ends after
                    // the log line.
                    view.initClearHistoryData();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }
}

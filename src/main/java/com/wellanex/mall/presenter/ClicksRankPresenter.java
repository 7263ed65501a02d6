/*
 * Fetches a click-ranking list by type and page and drives a view that can refresh and page. Both
 * fetch methods send the map from getClicksRankParams to AppAction.initClicksRankData. They differ
 * only in how replies are applied: one goes to initClicksRankData, the other to
 * showMoreClicksRankData. Network failures go to the info log under TAG and never reach the view.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.model.bean.HomeClicksData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.ClickRankInterface;

import java.util.Hashtable;
import java.util.Map;

public class ClicksRankPresenter implements ClickRankInterface.Presenter {

    /**
     * The log tag used by LogUtils.i in both failure handlers.
     */
    private static final String TAG = "ClicksRankPresenter.java";
    private ClickRankInterface.View view;
    private AppAction action;

    public ClicksRankPresenter(ClickRankInterface.View view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void initClicksRankData(int type, int page) {
        action.initClicksRankData(getClicksRankParams(type, page), new HttpCallback<HomeClicksData>() {
            @Override
            public void onSuccess(HomeClicksData data) {
                view.showLog("点击排行数据请求状态" + data.getStatus());
                // On first load, status 200 ends the refresh. Status 20020 still fills the list
                // and ends the refresh and load-more. Status 40040 is only logged.
                if (data.getStatus() == 200) {
                    view.initClicksRankData(data.getData());
                    view.finishRefresh();
                    view.showLog("刷新完成");

                } else if (data.getStatus() == 20020) {
                    view.initClicksRankData(data.getData());
                    view.finishRefresh();
                    view.finishLoadMore();
                } else if (data.getStatus() == 40040) {
                    view.showLog("加载商品失败");
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.i(TAG, message);
            }
        });
    }

    @Override
    public void showMoreClicksRankData(int type, int page) {
        // Sends the same request as initClicksRankData. The page value chosen by the caller
        // decides which slice comes back.
        action.initClicksRankData(getClicksRankParams(type, page), new HttpCallback<HomeClicksData>() {
            @Override
            public void onSuccess(HomeClicksData data) {
                // Status 200 appends and ends load-more. Status 20020 appends and calls
                // finishNoMore instead. Unlike the first load, the reply status is not logged, and
                // 40040 is ignored.
                if (data.getStatus() == 200) {
                    view.showMoreClicksRankData(data.getData());
                    view.finishLoadMore();
                } else if (data.getStatus() == 20020) {
                    view.showMoreClicksRankData(data.getData());
                    view.finishNoMore();
                    view.showLog("没有更多数据了");
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.i(TAG, message);
            }
        });
    }

    @Override
    public Map<String, Object> getClicksRankParams(int type, int page){
        // type and page are ints, so autoboxing always gives non-null values for the Hashtable.
        // For example, type 1 and page 2 give the Integer entries type=1 and page=2.
        Map<String, Object> maps = new Hashtable<>();
        maps.put("type", type);
            maps.put("page", page);
        return maps;
    }

}

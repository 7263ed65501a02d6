/*
 * Loads a paged list of similar products. initFindSimilarData fills the first page and
 * showMoreFindSimilarData appends later ones; both send whatever view.findSimilarParams() returns
 * to the same endpoint. Status 200 is handled as a page that more may follow, and 20020 as the
 * last page.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.FindSimilarData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.FindSimilarInterface;

public class FindSimilarPresenter implements FindSimilarInterface.Presenter {
    private FindSimilarInterface.View view;
    private AppAction action;

    public FindSimilarPresenter(FindSimilarInterface.View view) {
        this.view = view;
        this.action = new AppActionImpl();
    }

    @Override
    public void initFindSimilarData() {
        action.findSimilarData(view.findSimilarParams(), new HttpCallback<FindSimilarData>() {
            @Override
            public void onSuccess(FindSimilarData entity) {
                view.showLog("找相似数据"+entity.getData());
                // Status 200 ends only the refresh and leaves load-more available for the next
                // page.
                if(entity.getStatus() == 200){
                    view.initFindSimilarData(entity.getData());
                    view.finishRefresh();
                    view.showLog("刷新完成");
                }else if(entity.getStatus() == 20020){
                    // When the first page is also the last, this branch ends both the refresh and
                    // the load-more at once.
                    view.initFindSimilarData(entity.getData());
                    view.finishRefresh();
                    view.finishLoadMore();
                }else if(entity.getStatus() == 40040){
                    view.showLog("请求失败");
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    @Override
    public void showMoreFindSimilarData() {
        action.findSimilarData(view.findSimilarParams(), new HttpCallback<FindSimilarData>() {
            @Override
            public void onSuccess(FindSimilarData entity) {
                view.showLog("找相似更多数据"+entity.getData());
                if(entity.getStatus() == 200){
                    view.showMoreFindSimilarData(entity.getData());
                    view.finishLoadMore();
                }else if(entity.getStatus() == 20020){
                    view.showMoreFindSimilarData(entity.getData());
                    // finishNoMore is called here instead of finishLoadMore, so the list can mark
                    // its end. Status 40040 and any unlisted status only log and call neither
                    // finish method.
                    view.finishNoMore();
                }else if(entity.getStatus() == 40040){
                    view.showLog("请求失败");
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }
}

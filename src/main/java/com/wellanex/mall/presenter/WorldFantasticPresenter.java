/*
 * Pages through a product feed: one method reloads the first batch and the other appends the next,
 * both sending view.fantasticParams(). Statuses 200 and 20020 carry data, and 20020 calls
 * noMoreData in both paths, so even a refresh can end paging. Unlike the other presenters,
 * transport failures close the matching indicator, so the spinner stops on network errors.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.WorldFantasticData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.WorldFantasticInterface;

public class WorldFantasticPresenter implements WorldFantasticInterface.Presenter {

    private WorldFantasticInterface.View view;
    private AppAction action;

    public WorldFantasticPresenter(WorldFantasticInterface.View view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void initFanstaticData(int page_num) {
        action.worldFantasticData(view.fantasticParams(), new HttpCallback<WorldFantasticData>() {
            @Override
            public void onSuccess(WorldFantasticData fantasticData) {
                view.showLog("世间好物数据请求状态"+fantasticData.getStatus());
                if (fantasticData.getStatus() == 200){
                    view.initFantasticData(fantasticData.getData());
                    view.finishRefresh();
                }else if (fantasticData.getStatus() == 20020){
                    view.initFantasticData(fantasticData.getData());
                    view.finishRefresh();
                    // On 20020 the refresh both closes the refresh indicator and marks that no
                    // more data follows, which covers a feed that fits in a single batch.
                    view.noMoreData();
                }
            }

            @Override
            public void onFailure(String s) {
                view.finishRefresh();
                view.showLog(s);
            }
        });
    }

    @Override
    public void showMoreFantasticData(int page_num) {
        action.worldFantasticData(view.fantasticParams(), new HttpCallback<WorldFantasticData>() {
            @Override
            public void onSuccess(WorldFantasticData fantasticData) {
                view.showLog("世间好物更多数据请求状态"+fantasticData.getStatus());
                if (fantasticData.getStatus() == 200){
                    view.showMoreFantasticDatas(fantasticData.getData());
                    view.finishLoadMore();
                }else if (fantasticData.getStatus() == 20020){
                    view.showMoreFantasticDatas(fantasticData.getData());
                    // Here 20020 calls noMoreData in place of finishLoadMore, and 40040 writes
                    // only a log line.
                    view.noMoreData();
                    view.showLog("已无更多数据");
                }
                else if (fantasticData.getStatus() == 40040){
                    view.showLog("获取搜索商品失败");
                }
            }

            @Override
            public void onFailure(String s) {
                // Closing the load-more indicator on failure keeps the view from staying in the
                // loading state.
                view.finishLoadMore();
                view.showLog(s);
            }
        });
    }
}

/*
 * Loads the home screen content. One request returns the carousel, categories, recommendations and
 * three ranked product lists. A second, paged request returns the guess-you-like products:
 * initGuessLikeData fills the first page and showMoreLikeData appends further ones. Both paged
 * methods send whatever view.getGuessLikeParams() returns. Network failures are logged and end the
 * matching refresh or load-more.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.HomeData;
import com.model.bean.HomeGuessLikeData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.HomeChooseInterface;

public class HomeChoosePresenter implements HomeChooseInterface.presenter {
    private static final String TAG = "HomeChoosePresenter.java";
    private int loginState;
    private HomeChooseInterface.view view;
    private AppAction action;

    public HomeChoosePresenter(HomeChooseInterface.view view) {
        this.view = view;
        this.action = new AppActionImpl();
    }

    @Override
    public void initHomeData() {
        action.initHomeData(view.homeParams(), new HttpCallback<HomeData>() {
            @Override
            public void onSuccess(HomeData entity) {
                    view.showLog("首页数据请求状态:"+entity);
                    if(entity.getStatus()==200){
                        // All six sections are read from index 1 of the data list. A 200 response
                        // therefore needs at least two entries, or the first get(1) throws
                        // IndexOutOfBoundsException before any section is set. Entry 0 is never
                        // read.
                        view.initCarouselData(entity.getData().get(1).getCarousels());
                        view.initCategoryData(entity.getData().get(1).getCategorys());
                        view.initRecommendData(entity.getData().get(1).getRecommendFestival());
                        view.initRank1Data(entity.getData().get(1).getProduct2());
                        view.initRank2Data(entity.getData().get(1).getProduct3());
                        view.initRank3Data(entity.getData().get(1).getProduct4());
                    }
            }

            @Override
            public void onFailure(String message) {
                view.showLog("首页数据请求失败:"+message);
            }
        });
    }

    @Override
    public void initGuessLikeData(int page) {
        action.initGuessLikeData(view.getGuessLikeParams(), new HttpCallback<HomeGuessLikeData>() {
            @Override
            public void onSuccess(HomeGuessLikeData entity) {
                view.showLog("猜你喜欢数据请求状态"+entity.getData());
                if(entity.getStatus() == 200){
                    view.initGuessLikeData(entity.getData());
                    view.finishRefresh();
                }else if(entity.getStatus() == 20020){
                    view.initGuessLikeData(entity.getData());
                    view.finishLoadMore();
                }else if(entity.getStatus() == 40040){
                    view.showLog("获取搜索商品失败");
                }
            }

            @Override
            public void onFailure(String message) {
                view.showLog("猜你喜欢数据请求失败:"+message);
                // Ending the refresh on failure means the pull-to-refresh does not wait for a
                // response that will not come.
                view.finishRefresh();
            }
        });
    }

    @Override
    public void showMoreLikeData(int page) {
        action.initGuessLikeData(view.getGuessLikeParams(), new HttpCallback<HomeGuessLikeData>() {
            @Override
            public void onSuccess(HomeGuessLikeData entity) {
                view.showLog("猜你喜欢数据请求状态"+entity.getData());
                if(entity.getStatus() == 200){
                    view.showMoreLikeData(entity.getData());

                    view.finishLoadMore();
                }else if(entity.getStatus() == 20020){
                    // Status 20020 marks the last page. The data is still appended, and then
                    // noMoreData is called instead of finishLoadMore.
                    view.showMoreLikeData(entity.getData());
                    view.noMoreData();
                    view.showLog("已无更多数据");
                }else if(entity.getStatus() == 40040){
                    view.showLog("获取搜索商品失败");
                }
            }

            @Override
            public void onFailure(String message) {
                view.showLog("猜你喜欢数据请求失败:"+message);
                // A failed load-more is ended rather than marked as the end, so the user can try
                // again.
                view.finishLoadMore();
            }
        });
    }
}

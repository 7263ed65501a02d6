/*
 * Loads a page in three parts: a carousel, a three-item strip, and a paged vertical list of images
 * or videos. All four requests return BannerBean and pass bean.getData() to the view on status
 * 200. This presenter builds its own request maps: the carousel and the strip send an empty map,
 * and the vertical list sends typeId and page. Only the carousel request ends the refresh state,
 * on status 200 and on failure.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.BannerBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.ChooseInterface;

import java.util.Hashtable;
import java.util.Map;

public class ChoosePresenter implements ChooseInterface.Presenter {

    private ChooseInterface.View view;
    private AppAction action;

    public ChoosePresenter(ChooseInterface.View view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void initCarouselData() {
        // Each call sends a fresh, empty Hashtable from chooseParams.
        action.initLiveCarousel(chooseParams(), new HttpCallback<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bean) {
                view.showLog("直播请求轮播图:" + bean);

                // finishRefresh runs only on status 200. Any other status leaves the refresh state
                // as it is.
                if (bean.getStatus() == 200) {

                    view.initCarouselData(bean.getData());
                    view.finishRefresh();
                }
            }

            @Override
            public void onFailure(String message) {
                view.showLog("直播请求轮播图失败:" + message);
                // Refresh is ended on this failure path as well, so the view is not left in its
                // refreshing state after the request fails.
                view.finishRefresh();
            }
        });
    }

    @Override
    public void initThreeData() {

        // Sends the same empty params as the carousel. Only status 200 reaches the view, and
        // refresh is not touched.
        action.initThreeItem(chooseParams(), new HttpCallback<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bean) {
                view.showLog("三个显示图:" + bean);

                if (bean.getStatus() == 200) {

                    view.initThreeData(bean.getData());
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    @Override
    public void initVerticalData(String typeId, int page) {
        // The caller passes the page. On status 200 the data goes to initVerticalData, while
        // loadingMoreVerticalData uses showMoreVerticalData.
        action.initVerticalItem(getVerticalParams(typeId, page), new HttpCallback<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bean) {
                view.showLog("垂直显示图或视频" + bean);
                if (bean.getStatus() == 200) {
                    view.initVerticalData(bean.getData());
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * 加载更多垂直图或视频
     */
    @Override
    public void loadingMoreVerticalData(String typeId, int page) {
        // Load-more appends through view.showMoreVerticalData, and both 200 and 20020 end
        // load-more. The view never gets a no-more signal from this method.
        action.initVerticalItem(getVerticalParams(typeId, page), new HttpCallback<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bean) {
                view.showLog("加载更多数据" + bean);
                if (bean.getStatus() == 200) {
                    view.showMoreVerticalData(bean.getData());
                    view.finishLoadMore();
                } else if (bean.getStatus() == 20020) {
                    view.showMoreVerticalData(bean.getData());
                    view.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    @Override
    public Map<String, Object> chooseParams() {
        // A new map is built on each call and no entries are added.
        Map<String, Object> maps = new Hashtable<>();
        return maps;
    }

    @Override
    public Map<String, Object> getVerticalParams(String typeId, int page) {
        // Hashtable throws NullPointerException on a null value, so typeId must not be null. For
        // example, typeId "3" and page 2 give a map holding typeId "3" and page as the Integer 2.
        Map<String, Object> maps = new Hashtable<>();
        maps.put("typeId", typeId);
        maps.put("page", page);

        // This logs on every call, both for the first load and for load-more.
        view.showLog("加载更多商品所需参数:" + maps);
        return maps;
    }
}

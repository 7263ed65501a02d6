/*
 * Loads paged new-arrival goods. showGoodsInfo fills the first screen with the header image and
 * the full data, and setMoreGoodsInfo adds later pages. Both build the page parameter through
 * goodsListParams. Each response status ends either the view's refresh state or its load-more
 * state.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.NewArrivalBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.NewArrivalInterface;

import java.util.HashMap;
import java.util.Map;

public class NewArrivalPresenter implements NewArrivalInterface.presenter {

    private NewArrivalInterface.view view;

    private AppAction action;

    public NewArrivalPresenter(NewArrivalInterface.view view) {
        this.view = view;
        this.action = new AppActionImpl();
    }

    @Override
    public void showGoodsInfo(int page) {
        action.homeNewArrivalList(goodsListParams(page), new HttpCallback<NewArrivalBean>() {
            @Override
            public void onSuccess(NewArrivalBean bean) {
                view.showLog("上新好货数据："+bean);
                // Any non-200 status still ends the refresh, after logging a network message.
                if (bean.getStatus() == 200) {
                    view.showBannerCover(bean.getData().getHeadImg());
                    view.showGoodsList(bean.getData());
                    view.finishRefresh();
                }else{
                    view.showLog("网络异常，请稍后再试");
                    view.finishRefresh();
                }
            }

            @Override
            public void onFailure(String err) {
            }
        });
    }

    @Override
    public void setMoreGoodsInfo(int page) {
        action.homeNewArrivalList(goodsListParams(page), new HttpCallback<NewArrivalBean>() {
            @Override
            public void onSuccess(NewArrivalBean bean) {
                view.showLog("上新好货请求更多数据状态："+bean);
                if(bean.getStatus() == 200){
                    view.showMoreGoods(bean.getData().getProductMap());
                    view.finishLoadMore();
                }else if(bean.getStatus() == 20020){
                    view.finishNoMore();
                }
            }

            @Override
            public void onFailure(String err) {
            }
        });
    }

    /**
     * 传参
     * @param page
     * @return
     */
    @Override
    public Map<String, Object> goodsListParams(int page) {
        // The page number is passed through unchanged, so the caller decides which value is the
        // first page.
        Map<String,Object> infos = new HashMap<>();
        infos.put("page",page);
        view.showLog("上新好货请求参数："+infos);
        return infos;
    }
}

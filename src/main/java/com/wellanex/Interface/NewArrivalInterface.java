/*
 * Pairs a new-arrivals view with its presenter: the presenter works from a type id or a next-page
 * number, and the view shows a banner, a first goods list and further goods, and ends refresh or
 * load-more.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.NewArrivalBean;

import java.util.List;
import java.util.Map;

public interface NewArrivalInterface {

    interface view{
        void showLog(String log);
        void showToast(String msg);
        Context getContext();
        void showBannerCover(String url);
        void showGoodsList(NewArrivalBean.DataBean data);
        void showMoreGoods(List<NewArrivalBean.DataBean.ProductMapBean> data);
        void initViews();
        void initData();
        void finishLoadMore();
        void finishRefresh();
        void finishNoMore();
    }

    interface presenter{
        void showGoodsInfo(int typeId);
        void setMoreGoodsInfo(int nextNum);
        /**
         * Builds the request map for a goods-list call from a type id; its values are typed only
         * as Object.
         */
        Map<String, Object> goodsListParams(int typeId);
    }
}

/*
 * Contract for a paged hot-selling goods list: every presenter method takes an explicit page
 * number, and params(page) builds that page's request map. The view either replaces the list with
 * initGoodsList or extends it with showMoreGoods, then ends the matching refresh state.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.HotSellsBean;

import java.util.List;
import java.util.Map;

public interface HotSellInterface {

    interface view{

        Context getContext();

        void initViews();

        void initDatas();

        void initGoodsList(List<HotSellsBean.DataBean> list);

        void showToast(String tips);

        void showMoreGoods(List<HotSellsBean.DataBean> list);

        void showLog(String tips);

        void finishRefresh();

        void finishLoadMore();

        void finishNoMore();

    }

    interface presenter{

        void showGoodsInfo(int page);

        void setMoreGoodsInfo(int page);

        Map<String, Object> params(int page);
    }
}

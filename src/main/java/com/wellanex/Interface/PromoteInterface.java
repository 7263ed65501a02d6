/*
 * Pairs a promotion list view with a paged presenter: loadInfo and setMoreGoodsInfo both take a
 * next page number, and params builds a request map from it. The view shows a first list and more
 * goods of the same item type, and ends refresh or load-more.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.SpecialProductBean;

import java.util.List;
import java.util.Map;

public interface PromoteInterface {
    interface view{
        void showLog(String log);
        void showToast(String msg);
        Context getContext();
        void showSpecialProduct(List<SpecialProductBean.DataBean> infoList);
        void showLodingGoosd(List<SpecialProductBean.DataBean> infoList);
        void finishRefresh();
        void finishLoadMore();
        void finishNoMore();
        void initViews();
        void initDatas();
    }

    interface presenter{
        void loadInfo(int nextNum);
        void setMoreGoodsInfo(int nextNum);
        Map<String, Object> params(int nextNum);
    }
}

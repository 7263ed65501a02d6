/*
 * Search result contract. The presenter interface has two argument-free calls, and both read the
 * same searchProductParams map. Any page position therefore has to live in that map or in
 * presenter state. Results come back as lists of SearchProductListBean.DataBean.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.SearchProductListBean;

import java.util.List;
import java.util.Map;

public interface SearchProductListInterface {
    interface presenter{
        void initProductList();
        void showLoadMoreProductList();
    }

    interface View{
        Context getContext();     // 获取Context
        void initViews();         // 初始化view
        void initDatas();         // 初始化数据
        Map<String,Object> searchProductParams();
        void initProductList(List<SearchProductListBean.DataBean> dataBean);
        void showMoreProductList(List<SearchProductListBean.DataBean> dataBean);
        void toNextActivity(Class page);

        /**
         * These three calls end the refresh, end the load-more, or mark the list as having no more
         * items.
         */
        void finishRefresh();
        void finishLoadMore();
        void finishNoMore();

        void showLog(String msg); // LOG
        void showToast(String msg); // Toast
    }
}

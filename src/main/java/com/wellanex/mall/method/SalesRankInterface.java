package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.HomeSalesRankData;

import java.util.List;
import java.util.Map;

public interface SalesRankInterface {

    /**
     * Presenter for the sales ranking; page and count are passed in.
     */
    interface Presenter{

        void initSalesRankData(int page,int count);

        void showMoreSalesRankData(int nextPage,int count);

        /**
         * Builds the request map for the given page and count.
         */
        Map<String,Object> getSalesRankParams(int page, int count);

    }

    interface View{

        Context getContext();

        /**
         * Replaces the list, while showMoreSalesRankData appends.
         */
        void initSalesRankData(List<HomeSalesRankData.DataBean> data);

        void showMoreSalesRankData(List<HomeSalesRankData.DataBean> data);

        void toNextActivity(Class page);

        void finishRefresh();

        void finishLoadMore();

        void finishNoMore();

        void showLog(String msg);

        void showToast(String msg);

    }

}

package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.HomeSalesRankData;

import java.util.List;
import java.util.Map;

public interface SalesRankInterface {

    /**
     * Presenter for the sales ranking; type and page are passed in.
     */
    interface Presenter{

        void initSalesRankData(int type,int page);

        void showMoreSalesRankData(int type,int page);

        /**
         * Builds the request map for the given type and page.
         */
        Map<String,Object> getSalesRankParams(int type, int page);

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

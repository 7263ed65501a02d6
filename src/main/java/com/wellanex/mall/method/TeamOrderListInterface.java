/*
 * Team order list contract. Both presenter calls take no arguments and read teamOrderParams.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.TeamOrderListData;

import java.util.Map;

/**
 * 订单列表
 */
public interface TeamOrderListInterface {

    interface  Presenter{

        void initTeamOrderListData();

        void showMoreTeamOrderListData();

    }

    interface View{

        Context getContext();

        Map<String,Object> teamOrderParams();

        /**
         * Both list callbacks receive the whole TeamOrderListData, not a list of items.
         */
        void initTeamOrderListData(TeamOrderListData teamOrderList);

        void showMoreTeamOrderListData(TeamOrderListData teamOrderList);

        void showLog(String msg);

        void showToast(String msg);

        void toNextPage(Class page);

        void finishRefresh();

        void finishLoadMore();

        void finishNoMore();

    }
}

/*
 * After-sales list contract. initAfterSalesData and showMoreAfterSalesData share afterSalesParams;
 * exchange-confirm-receive and cancel each read their own map. List results arrive as DataBean
 * lists.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.RefundAfterSalesData;

import java.util.List;
import java.util.Map;

/**
 * 退售后信息
 */
public interface RefundAfterSalesInterface {

    interface Presenter{

        void initAfterSalesData();

        void showMoreAfterSalesData();

        void exchangeConfirmReceiveData();

        void cancelAfterSalesData();

    }

    interface View{

        Context getContext();

        Map<String,Object> afterSalesParams();

        Map<String,Object> exchangeConfirmReceiveParams();

        Map<String,Object> cancelAfterSalesParams();

        void initAfterSalesData(List<RefundAfterSalesData.DataBean> data);

        void showMoreAfterSalesData(List<RefundAfterSalesData.DataBean> data);

        /**
         * exchangeConfirmData takes no arguments, so the view learns only that the exchange
         * confirm ended.
         */
        void exchangeConfirmData();

        /**
         * Presenter and View both declare void cancelAfterSalesData(), so one class implementing
         * both has a single method for both roles.
         */
        void cancelAfterSalesData();

        void showLog(String msg);

        void showToast(String msg);

        void showLoading();

        void toNextPage(Class page);

        void finishRefresh();

        void finishLoadMore();

        void finishNoMore();

    }

}

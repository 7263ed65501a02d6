/*
 * Refund contract. showRefundInfoData and commitApplyRefundData read their own params maps.
 * showExchangeRefundData has no params method in this view, so its request values have to come
 * from elsewhere.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.ExchangeRefundInfoData;
import com.model.bean.RefundInfoData;

import java.util.Map;

/**
 * 退款界面
 * */
public interface RefundInfoInterface {
    interface Presenter{
        void showRefundInfoData();//显示的退款信息
        void commitApplyRefundData();//申请的售后服务
        void showExchangeRefundData();//显示的退货的信息
    }
    interface View {
        Map<String,Object> showRefundInfoParams();
        Map<String,Object> commitApplyRefundParams();
        void showRefundInfoData(RefundInfoData refundInfo);
        /**
         * commitApplyRefund takes no arguments, so the view learns only that the apply call ended.
         */
        void commitApplyRefund();
        /**
         * Receives an ExchangeRefundInfoData, a different type from the RefundInfoData taken by
         * showRefundInfoData.
         */
        void showExchangeRefundInfoData(ExchangeRefundInfoData exchangeRefundInfo);

        Context getContext();
        void showLog(String msg);
        void showToast(String msg);
    }
}

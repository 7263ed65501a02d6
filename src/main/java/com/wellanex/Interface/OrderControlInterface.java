/*
 * Pairs an order-list view, which builds itself from a root View, with a presenter whose
 * goods-list and parameter calls take no arguments.
 */
package com.wellanex.Interface;

import android.content.Context;
import android.view.View;

import com.model.bean.OrderGoodsBean;

import java.util.List;
import java.util.Map;

public interface OrderControlInterface {
    interface view{
        void showLog(String str);
        Context getContext();
        void showOrderImage();
        /**
         * Receives OrderGoodsBean data items, the same item type that UserOrderInterface's view
         * shows.
         */
        void showOrderAll(List<OrderGoodsBean.DataBean> orderInfo);
        void initViews(View v);
        void initDatas();
    }

    interface presenter{
        void showGoodsList();
        Map<String, Object> getOrderParams();
    }
}

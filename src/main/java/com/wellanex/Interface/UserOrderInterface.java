/*
 * Pairs a user-order list view built from a root View with a presenter keyed by an int type id,
 * which both showGoodsInfo and getOrderParams take. The view shows the same OrderGoodsBean entries
 * that OrderControlInterface uses.
 */
package com.wellanex.Interface;

import android.content.Context;
import android.view.View;

import com.model.bean.OrderGoodsBean;

import java.util.List;
import java.util.Map;

public interface UserOrderInterface {

    interface view{
        Context getContext();
        void showLog(String str);
        void showOrderHint();
        void initViews(View v);
        void showGoodsList(List<OrderGoodsBean.DataBean> list);
        void initDatas();
    }

    interface presenter{
        Map<String, Object> getOrderParams(int typeId);
        void showGoodsInfo(int typeId);
    }
}

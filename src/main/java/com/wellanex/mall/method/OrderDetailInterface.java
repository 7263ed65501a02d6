/*
 * Order detail contract. initOrderDetailData takes no arguments and reads the view's
 * orderDetailParams. The view receives an OrderDetailData, or a page Class to open.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.OrderDetailData;

import java.util.Map;

/**
 * 订单详情
 */
public interface OrderDetailInterface {

    interface Presenter{

        void initOrderDetailData();

    }

    interface View{

        Context getContext();

        Map<String,Object> orderDetailParams();

        void initOrderDetailView(OrderDetailData orderDetail);

        void showLog(String msg);

        void showToast(String msg);

        void toNextPage(Class page);
    }

}

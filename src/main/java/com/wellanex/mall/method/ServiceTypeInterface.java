/*
 * After-sales service type contract. initServiceTypeData takes no arguments and reads
 * serviceTypeParams. The view receives the result as a RefundServiceTypeData.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.RefundServiceTypeData;

import java.util.Map;

/**
 * 售后订单界面接口，数据显示
 */
public interface ServiceTypeInterface {

    interface Presenter{

        void initServiceTypeData();

    }

    interface View{

        Map<String,Object> serviceTypeParams();

        Context getContext();

        void initServiceTypeData(RefundServiceTypeData serviceType);

        void showLog(String msg);

        void showToast(String msg);

    }

}

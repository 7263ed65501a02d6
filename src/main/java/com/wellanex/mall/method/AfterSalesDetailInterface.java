/*
 * After-sales detail contract: the View supplies Context and the request map and displays the
 * returned AfterSalesDetailData, and the Presenter has a single load method with no arguments.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.AfterSalesDetailData;

import java.util.Map;

/*查看售后详情模块*/
public interface AfterSalesDetailInterface {
    interface View{
        //显示提示消息
        void showToast(String msg);
        //打印日志
        void showLog(String msg);
        //上下文
        Context getContext();
        //组装参数
        Map<String,Object> afterSalesDetailParams();
        //初始化售后详情
        void initAfterSalesDetailData(AfterSalesDetailData data);

    }
    interface Presenter{
        //初始化售后详情
        void initAfterSalesDetailData();

    }

}

/*
 * Home search contract for history and hot terms. The View builds maps for loading the history,
 * clearing it and loading hot searches, and it shows HomeHistorySearchBean and HomeHotSearchBean.
 * The Presenter has matching triggers that take no arguments.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.HomeHistorySearchBean;
import com.model.bean.HomeHotSearchBean;

import java.util.Map;

public interface HomeSearchInterface {
    interface View{
        //返回的上下文
        Context getContext();
        //初始化视图控件
        void initViews();
        //历史数据
        Map<String,Object> historyParams();
        //初始化历史数据
        void initHistoryDatas(HomeHistorySearchBean bean);
        //跳转页面
        void toNextActivity(Class clazz);
        //清空历史数据
        Map<String,Object> clearHistoryParams();
        //初始化清空历史数据
        void initClearHistoryData();
        //搜索热门数据
        Map<String,Object> hotSearchParams();
        //初始化热门数据
        void initHotSearchDatas(HomeHotSearchBean bean);
        //显示消息
        void showToast(String msg);
        //显示日志
        void showLog(String msg);
        //初始化数据
        void initDatas();

    }

    /**
     * Unlike the other request maps, the map for the search result page is built here on the
     * Presenter, not on the View.
     */
    interface Presenter{
        //初始化历史数据
        void initHistoryDatas();
        //初始化清空历史数据
        void initClearHistoryData();
        //初始化热门数据
        void initHotSearchDatas();
        //首页搜索结果页面的请求参数
        Map<String,Object> homeSearchParams();

    }
}

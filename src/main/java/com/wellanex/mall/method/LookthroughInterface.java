/*
 * Browsing-history contract: the View builds one request map and receives a first list or further
 * lists of LookthroughData.DataBean. It also gets refresh, load-more and no-more signals, and it
 * navigates by Class.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.LookthroughData;

import java.util.List;
import java.util.Map;

/*浏览历史模块*/
public interface LookthroughInterface {
    interface View{
        //显示提示消息
        void showToast(String msg);
        //打印日志
        void showLog(String msg);
        //返回上下文
        Context getContext();
        //组装浏览历史请求参数
        Map<String,Object> lookthroughParams();
        //初始化浏览历史数据
        void initLookthroughData(List<LookthroughData.DataBean> list);
        //结束刷新
        void finishRefresh();
        //结束加载
        void finishLoadMore();
        //没有更多
        void finishNoMore();
        //显示更多的浏览历史
        void showMoreLookthroughData(List<LookthroughData.DataBean> list);
        //跳转页面
        void toNextPage(Class clazz);

    }
    /**
     * Neither trigger takes arguments, so no page number passes through them.
     */
    interface Presenter{
        //初始化浏览历史
        void initLookthroughData();
        //显示更多的浏览历史
        void showMoreLookthroughData();

    }
}

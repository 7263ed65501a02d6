package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.HomeClicksData;

import java.util.List;
import java.util.Map;

/*点击排行榜*/
public interface ClickRankInterface {
    /**
     * The first page goes to initClicksRankData and later pages go to showMoreClicksRankData.
     */
    interface View{
        //初始化数据
        void initClicksRankData(List<HomeClicksData.DataBean> data);
        //显示提示消息
        void showToast(String msg);
        //显示日志
        void showLog(String msg);
        //跳转页面
        void toNextActivity(Class clazz);
        //显示更多数据
        void showMoreClicksRankData(List<HomeClicksData.DataBean> data);
        //结束刷新
        void finishRefresh();
        //结束加载
        void finishLoadMore();
        //没有更多数据
        void finishNoMore();

        /**
         * The context is supplied by the implementing screen.
         */
        Context getContext();
    }

    /**
     * type and page are passed on to getClicksRankParams.
     */
    interface Presenter{
        //展示点击排行榜数据
        void initClicksRankData(int type,int page);
        //构造参数
        Map<String,Object> getClicksRankParams(int type,int page);
        //加载更多数据
        void showMoreClicksRankData(int type,int page);

    }
}

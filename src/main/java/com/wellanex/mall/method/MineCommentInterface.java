/*
 * My-comments contract: the View builds one request map and receives a first list or further lists
 * of MineCommentData.DataBean. It also gets refresh and end-of-load signals.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.MineCommentData;

import java.util.List;
import java.util.Map;

/*我的评论模块*/
public interface MineCommentInterface {
    /**
     * The callback for the end of loading more is finishMore here, not finishLoadMore.
     */
    interface View{
        //显示提示消息
        void showToast(String msg);
        //打印日志
        void showLog(String msg);
        //上下文
        Context getContext();
        //组装请求参数
        Map<String,Object> commentParams();
        //初始化数据
        void initCommentData(List<MineCommentData.DataBean> list);
        //刷新完毕
        void finishRefresh();
        //加载完毕
        void finishMore();
        //加载完毕
        void finishNoMore();
        //显示更多数据
        void showMoreCommentData(List<MineCommentData.DataBean> list);

    }
    interface Presenter{
        //初始化评论数据
        void initCommentData();
        //显示更多数据
        void showMoreCommentData();

    }
}

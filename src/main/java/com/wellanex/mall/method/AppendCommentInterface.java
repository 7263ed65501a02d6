/*
 * Contract for follow-up comments, with two flows: loading the existing CommentInfoData and
 * publishing the follow-up comment.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.CommentInfoData;

import java.util.Map;

/*追加评价模块*/
public interface AppendCommentInterface {
    interface View{
        //显示提示消息
        void showToast(String msg);
        //打印日志
        void showLog(String msg);
        //上下文
        Context getContext();
        //组装参数
        Map<String,Object> appendCommentParams();
        //初始化追加评价
        void initAppendCommentInfo(CommentInfoData data);
        //发布追加评价
        void publishAppendComment();
        //组装参数
        Map<String,Object> publishAppendCommentParams();
    }
    /**
     * Neither method takes arguments. The request map for each flow is declared on the View, as
     * appendCommentParams and publishAppendCommentParams.
     */
    interface Presenter{
        //初始化追加评价
        void initAppendCommentInfo();
        //发布追加评价
        void publishAppendComment();
    }
}

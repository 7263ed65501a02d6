/*
 * Comment publishing contract. initGoodsInfoData reads goodsInfoParams and hands a CommentInfoData
 * to the view. commitCommentData reads commitCommentParams.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.CommentInfoData;

import java.util.Map;

// 发布点评
public interface PublishCommentInterface {

    interface Presenter{

        void initGoodsInfoData();

        void commitCommentData();

    }

    interface View{

        Context getContext();

        Map<String,Object> commitCommentParams();

        Map<String,Object> goodsInfoParams();

        /**
         * Presenter and View both declare void commitCommentData(), so a class implementing both
         * has one method for the two roles. The view side receives no result data.
         */
        void commitCommentData();

        void initGoodsInfoData(CommentInfoData commentInfo);

        void showLog(String msg);

        void showToast(String msg);

    }

}

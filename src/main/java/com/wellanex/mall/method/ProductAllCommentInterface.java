/*
 * Comment list contract. Both presenter calls take no arguments and read the same
 * productAllCommentParams map, so any page position has to live in that map or in presenter state.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.ProductAllCommentData;

import java.util.List;
import java.util.Map;

public interface ProductAllCommentInterface {

    interface Presenter{

        void productAllCommentData();

        void showMoreProductAllCommentData();

    }

    interface View{

        Context getContext();

        Map<String,Object> productAllCommentParams();

        void showLog(String msg);

        void showToast(String msg);

        void initProductAllCommentData(List<ProductAllCommentData.DataBean> data);

        /**
         * Takes the same DataBean list type as initProductAllCommentData. The three finish methods
         * below end the refresh, the load-more, or the no-more state.
         */
        void showMoreProductAllCommentData(List<ProductAllCommentData.DataBean> data);

        void toNextPage(Class page);

        void finishRefresh();

        void finishLoadMore();

        void finishNoMore();

    }

}

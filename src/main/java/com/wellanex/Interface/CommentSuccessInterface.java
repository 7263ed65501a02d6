/*
 * Contract for a list of items waiting for comment: the presenter loads it using the view's
 * waitCommentParams map. The view shows the result and ends refresh, load-more or no-more states.
 * Its nested types are named View and Presenter, not the lowercase names used elsewhere in this
 * package.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.CommentSuccessWaitData;

import java.util.Map;

public interface CommentSuccessInterface {

    interface View{

        Context getContext();

        void initWaitCommentList(CommentSuccessWaitData commentSuccessWaitData);

        void showMoreWaitCommentList();

        void showToast(String tips);

        void showLog(String tips);

        Map<String, Object> waitCommentParams();

        void finishRefresh();

        void finishLoadMore();

        void finishNoMore();

    }

    interface Presenter{

        void initWaitCommentList();

    }
}

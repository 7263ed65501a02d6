/*
 * Backs the follow-up comment screen. initAppendCommentInfo fetches the product information for
 * the comment form, and publishAppendComment submits the comment. Each takes its request
 * parameters from the view and returns results to the view only on status 200.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.CallBackResult;
import com.model.bean.CommentInfoData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.AppendCommentInterface;

public class AppendCommentPresenter implements AppendCommentInterface.Presenter {
    private AppendCommentInterface.View view;
    private AppAction action;

    public AppendCommentPresenter(AppendCommentInterface.View view) {
        this.view=view;
        action=new AppActionImpl();
    }

    @Override
    public void initAppendCommentInfo() {
        // The parameters come from the view's appendCommentParams. The reply's data is logged
        // before its status is checked, so a non-200 reply reaches the view only as that log line.
        action.addCommentInfoData(view.appendCommentParams(), new HttpCallback<CommentInfoData>() {
            @Override
            public void onSuccess(CommentInfoData commentInfoData) {
                view.showLog("评价商品信息数据"+commentInfoData.getData());
                if (commentInfoData.getStatus()==200){
                    view.initAppendCommentInfo(commentInfoData);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void publishAppendComment() {
        // Publishing uses a different set of view parameters from the one used to load the form.
        action.publishAppendCommentData(view.publishAppendCommentParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult callBackResult) {
                view.showLog("发布评价数据"+callBackResult.getStatus());
                // The view callback runs only on 200. Non-200 statuses leave the view waiting,
                // with no message; a failed request shows a toast.
                if (callBackResult.getStatus()==200){
                    view.publishAppendComment();
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showToast("网络异常请稍后再试");
            }
        });
    }
}

/*
 * Fetches the list of items waiting for a review and hands the response to the view. The view
 * supplies the request parameters and receives the result, and the AppActionImpl built in the
 * constructor sends the request.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.CommentSuccessWaitData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.CommentSuccessInterface;

public class CommentSuccessWaitPresenter implements CommentSuccessInterface.Presenter {
    private CommentSuccessInterface.View view;
    private AppAction action;

    public CommentSuccessWaitPresenter(CommentSuccessInterface.View view) {
        this.view = view;
        this.action = new AppActionImpl();
    }

    @Override
    public void initWaitCommentList() {
        action.commentSuccessWaitData(view.waitCommentParams(), new HttpCallback<CommentSuccessWaitData>() {
            @Override
            public void onSuccess(CommentSuccessWaitData entity) {
                view.showLog("评价成功"+entity.getData());
                // Statuses 200 and 40010 both pass the whole response to initWaitCommentList, so
                // the view has to handle either one. Status 400 shows a failure toast, and any
                // other status stops after the log line.
                if(entity.getStatus()==200){
                    view.initWaitCommentList(entity);
                }else if(entity.getStatus()==40010){
                    view.initWaitCommentList(entity);
                }else if(entity.getStatus()==400){
                    view.showToast("请求失败");
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }
}

/*
 * Loads the user's review lists: reviews already posted and goods waiting for a review. Each
 * method reads params from the view, calls AppAction, and passes the whole bean to the view rather
 * than getData(). initChaseComment has an empty body, so calling it sends no request.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.MineCommentData;
import com.model.bean.MineCommentWaitData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.MineCommentInter;

public class CommentPresenter implements MineCommentInter.Presenter {

    private MineCommentInter.View view;
    private AppAction action;

    public CommentPresenter(MineCommentInter.View view) {
        this.view = view;
        action = new AppActionImpl();
    }


    @Override
    public void initCommentPeople() {
        action.mineCommentData(view.commentPeopleParams(), new HttpCallback<MineCommentData>() {
            @Override
            public void onSuccess(MineCommentData data) {
                view.showLog("评价数据" + data.getData());
                // Only status 200 reaches the view. Other statuses are only logged.
                if (data.getStatus() == 200) {
                    view.initCommentPeolple(data);
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    @Override
    public void initWaitComment() {
        action.mineCommentWaitData(view.waitCommetParams(), new HttpCallback<MineCommentWaitData>() {
            @Override
            public void onSuccess(MineCommentWaitData data) {
                view.showLog("我的评价待评价商品数据" + data.getData());
                if (data.getStatus() == 200) {
                    // Status 40010 is handed to initWaitComment just like 200, so the view must
                    // handle a bean with either status. Status 400 shows a toast, and other
                    // statuses are only logged.
                    view.initWaitComment(data);
                } else if (data.getStatus() == 40010) {
                    view.initWaitComment(data);
                } else if (data.getStatus() == 400) {
                    view.showToast("请求失败");
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    @Override
    public void initChaseComment() {

    }
}

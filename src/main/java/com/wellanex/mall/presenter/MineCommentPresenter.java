/*
 * Loads the user's comment list in pages. initCommentData fills the list and showMoreCommentData
 * appends to it. Both send view.commentParams(), so the view chooses the page. Status 200 means
 * more pages may follow and 40010 marks the last one, and in both cases the rows are still shown.
 * Any other status is only logged.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.MineCommentData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.MineCommentInterface;

public class MineCommentPresenter implements MineCommentInterface.Presenter {
    private MineCommentInterface.View view;
    private AppAction action;
    public MineCommentPresenter(MineCommentInterface.View view){
        this.view=view;
        action=new AppActionImpl();
    }

    @Override
    public void initCommentData() {
        // Status 40010 still carries rows, so the list is filled before load-more is closed.
        // Failures are logged and stop the refresh indicator.
        action.mineCommentData(view.commentParams(), new HttpCallback<MineCommentData>() {
            @Override
            public void onSuccess(MineCommentData mineCommentData) {
                view.showLog("我的评价数据"+mineCommentData.getData());
                if(mineCommentData.getStatus()==200){
                    view.initCommentData(mineCommentData.getData());
                    view.finishRefresh();
                }else if(mineCommentData.getStatus()==40010){
                    view.initCommentData(mineCommentData.getData());
                    view.finishRefresh();
                    view.finishNoMore();
                }
            }

            @Override
            public void onFailure(String e) {
                view.showLog(e);
                view.finishRefresh();
            }
        });
    }

    /**
     * Appends a page. Status 200 closes the load-more footer through finishMore. Status 40010
     * appends the rows and then switches to the no-more state.
     */
    @Override
    public void showMoreCommentData() {
        action.mineCommentData(view.commentParams(), new HttpCallback<MineCommentData>() {
            @Override
            public void onSuccess(MineCommentData mineCommentData) {
                view.showLog("更多评价数据"+mineCommentData.getData());
                if(mineCommentData.getStatus()==200){
                    view.showMoreCommentData(mineCommentData.getData());
                    view.finishMore();
                }else if(mineCommentData.getStatus()==40010){
                    view.showMoreCommentData(mineCommentData.getData());
                    view.finishNoMore();
                    view.showLog("已无更多数据");
                }
            }

            // A failed page request still calls finishMore, so the footer leaves its loading
            // state.
            @Override
            public void onFailure(String e) {
                view.showLog(e);
                view.finishMore();
            }
        });
    }
}

/*
 * Backs a publish-review screen that first loads the goods to be reviewed and then submits the
 * review. Both requests take their params from the view. Loading reports only status 200 and
 * ignores failures. Submitting reports every outcome, either as a callback on status 200 or as a
 * toast.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.CallBackResult;
import com.model.bean.CommentInfoData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.PublishCommentInterface;

public class CommentInfoPresenter implements PublishCommentInterface.Presenter {
    private PublishCommentInterface.View view;
    private AppAction action;

    public CommentInfoPresenter(PublishCommentInterface.View view) {
        this.view = view;
        action = new AppActionImpl();
    }

    /**
     * 初始化评价商品数据
     */
    @Override
    public void initGoodsInfoData() {
        // Params come from goodsInfoParams at call time. A status other than 200 is only logged.
        action.addCommentInfoData(view.goodsInfoParams(), new HttpCallback<CommentInfoData>() {
            @Override
            public void onSuccess(CommentInfoData data) {
                view.showLog("评价商品信息数据" + data.getData());
                if (data.getStatus() == 200) {

                    view.initGoodsInfoData(data);

                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * 发布评价数据
     */
    @Override
    public void commitCommentData() {
        action.publishCommentData(view.commitCommentParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult result) {
                view.showLog("发布评价数据"+result.getStatus());
                // Any status other than 200 shows result.getMsg() as a toast, whatever the status
                // code is.
                if (result.getStatus() == 200){
                    view.commitCommentData();
                }else {
                    view.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                // The failure message text itself is shown to the user.
                view.showToast(message);
            }
        });
    }
}

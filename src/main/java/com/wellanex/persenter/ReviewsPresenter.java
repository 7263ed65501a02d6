/*
 * Loads a product's comment list. The view supplies the request parameters, the request goes
 * through AppActionImpl, and a status-200 response hands its data back to the view.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.ProductMsgBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.ReviewsInterface;

/**
 * 商品评论
 * */
public class ReviewsPresenter implements ReviewsInterface.presenter {
    private ReviewsInterface.view view;
    private AppAction action;

    public ReviewsPresenter(ReviewsInterface.view view) {
        this.view = view;
        action = new AppActionImpl();
    }

    //初始化商品评论信息
    @Override
    public void initMessageInfo() {
        action.shopComment(view.params(), new HttpCallback<ProductMsgBean>() {
            @Override
            public void onSuccess(ProductMsgBean productMsgBean) {
                view.showLog("请求商品评论列表返回信息："+productMsgBean);
                // Any other status and any failure are ignored, so the view keeps whatever it
                // showed before.
                if (productMsgBean.getStatus() == 200){
                    view.showMessageList(productMsgBean.getData());
                }
            }

            @Override
            public void onFailure(String error) {}
        });
    }
}

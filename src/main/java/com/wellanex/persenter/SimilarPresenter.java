/*
 * Fetches similar goods. initGoodsList sends the view's parameters to similarShop and, on status
 * 200, returns the data to the view through showSimilar.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.UserSimilar;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.SimilarInterface;

//相似商品
public class SimilarPresenter implements SimilarInterface.presenter {
    private SimilarInterface.view view;
    private AppAction action;

    public SimilarPresenter(SimilarInterface.view view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void initGoodsList() {
        action.similarShop(view.params(), new HttpCallback<UserSimilar>() {
            @Override
            public void onSuccess(UserSimilar userSimilar) {
                view.showLog("浏览记录列表请求状态："+userSimilar);
                // Any other status and any failure are ignored, leaving the view unchanged.
                if (userSimilar.getStatus() == 200)
                    view.showSimilar(userSimilar.getData());
            }

            @Override
            public void onFailure(String error) {}
        });
    }
}

/*
 * Loads after-sales details: the view supplies the request parameters and receives the parsed
 * detail object when the server answers with 200.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.AfterSalesDetailData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.AfterSalesDetailInterface;

public class AfterSalesDetailPresenter implements AfterSalesDetailInterface.Presenter {
   private static final String TAG="AfterSalesDetailPresenter.java";
    private AfterSalesDetailInterface.View view;
    private AppAction action;

    public AfterSalesDetailPresenter(AfterSalesDetailInterface.View view) {
        this.view=view;
        action=new AppActionImpl();
    }

    @Override
    public void initAfterSalesDetailData() {
        action.afterSalesDetailData(view.afterSalesDetailParams(), new HttpCallback<AfterSalesDetailData>() {
            @Override
            public void onSuccess(AfterSalesDetailData afterSalesDetailData) {
                view.showLog("售后详情数据"+afterSalesDetailData.getData());
                // Any other status is only logged along with the reply's data, so the view gets no
                // callback.
                if (afterSalesDetailData.getStatus()==200){
                    view.initAfterSalesDetailData(afterSalesDetailData);
                }
            }

            @Override
            public void onFailure(String msg) {
                // A transport failure is only logged through the view, and no toast is shown to
                // the user.
                view.showLog(msg);
            }
        });
    }
}

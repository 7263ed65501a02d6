/*
 * Covers filling in the shipment for an exchange: it loads the order being sent back, loads the
 * courier company list, and submits the completed shipment. Each method pulls its request
 * parameters from the view and runs the request through an AppActionImpl. On status 200 it passes
 * the result back to the view. Network failures for all three calls are only logged, so the view
 * gets no signal when a request fails to arrive.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.CallBackResult;
import com.model.bean.ExchangeSendReceiveData;
import com.model.bean.ExpressData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.ExchangeSendInterface;

public class ExchangeSendPresenter implements ExchangeSendInterface.Presenter {
    private static final String TAG = "ExchangeSendPresenter.java";
    private ExchangeSendInterface.View view;
    private AppAction action;

    public ExchangeSendPresenter(ExchangeSendInterface.View view) {
        this.view = view;
        this.action = new AppActionImpl();
    }

    @Override
    public void showSendOrderInfo() {
        action.exchangeSendOrderData(view.showSendOrderInfoParams(), new HttpCallback<ExchangeSendReceiveData>() {
            @Override
            public void onSuccess(ExchangeSendReceiveData entity) {
                view.showLog("换货填货单数据"+entity.getData());
                // Only status 200 updates the view; any other status is logged and then ignored.
                if(entity.getStatus() == 200){
                    view.showSendOrderInfo(entity);
                }
            }

            @Override
            public void onFailure(String message) {
                view.showLog(message);
            }
        });
    }

    @Override
    public void showExpressList() {
        action.expressCompanyData(view.showExpressListParams(), new HttpCallback<ExpressData>() {
            @Override
            public void onSuccess(ExpressData entity) {
                view.showLog("请求快递数据"+entity);
                // The whole ExpressData bean goes to the view, not just its data list.
                if(entity.getStatus() == 200){
                    view.showExpressList(entity);
                }
            }

            @Override
            public void onFailure(String message) {
                view.showLog(message);
            }
        });
    }

    @Override
    public void commitExpressReturnOrderData() {
        action.commitFillSendOrderData(view.commitExpressReturnOrderParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult entity) {
                view.showLog("提交数据请求状态"+entity.getStatus());
                // Status 200 tells the view the submission went through. Status 40010 shows the
                // record-not-found toast, 400 shows a generic failure toast, and any other status
                // is only logged.
                if(entity.getStatus()==200){
                    view.commitExpressReturnOrderData();
                }else if(entity.getStatus()==40010){
                    view.showToast("该退款/售后记录不存在！");
                }else if(entity.getStatus()==400){
                    view.showToast("请求失败");
                }
            }

            @Override
            public void onFailure(String message) {
                view.showLog(message);
            }
        });
    }
}

/*
 * Serves the refund detail page. It fetches either a refund's detail or an exchange's detail, both
 * with the params from showRefundInfoParams. It also submits a refund application built from
 * commitApplyRefundParams. Detail responses reach the view whole, and only on status 200.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.model.bean.CallBackResult;
import com.model.bean.ExchangeRefundInfoData;
import com.model.bean.RefundInfoData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.RefundInfoInterface;

/**
 * 退款详情页输出装饰器
 * @type RefundInfoPresenter.java
 */
public class RefundInfoPresenter implements RefundInfoInterface.Presenter {

    private RefundInfoInterface.View view;
    private AppAction action;
    /**
     * Log tag for LogUtils.e when the refund detail request fails.
     */
    private static final String TAG = "RefundInfoPresenter.java";

    public RefundInfoPresenter(RefundInfoInterface.View view){

        this.view = view;
        action = new AppActionImpl();

    }


    @Override
    public void showRefundInfoData() {

        //请求退款的详情显示数据
        action.showRefundInfoData(view.showRefundInfoParams(), new HttpCallback<RefundInfoData>() {
            @Override
            public void onSuccess(RefundInfoData refundInfoData) {

                view.showLog("申请退款详情数据"+refundInfoData.getData());
                // The whole response object is passed on, not only getData(), and only on 200.
                if (refundInfoData.getStatus()==200){

                    view.showRefundInfoData(refundInfoData);
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.e(TAG,message);
            }
        });

    }

    @Override
    public void showExchangeRefundData() {

        //请求展示换货详情数据
        action.showExchangeRefundData(view.showRefundInfoParams(), new HttpCallback<ExchangeRefundInfoData>() {
            @Override
            public void onSuccess(ExchangeRefundInfoData exchangeRefundInfoData) {

                view.showLog("换货详情数据"+exchangeRefundInfoData.getData());
                //请求成功
                if (exchangeRefundInfoData.getStatus()==200){
                    view.showExchangeRefundInfoData(exchangeRefundInfoData);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    @Override
    public void commitApplyRefundData() {

        //请求申请退款
        action.commitApplyRefundData(view.commitApplyRefundParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult callBackResult) {

                // Logged for every status before the branches below.
                view.showLog("申请退款"+callBackResult.getData());

                //申请成功
                if (callBackResult.getStatus()==200){
                    // On 200 the view is told first, then the success toast is shown. Statuses
                    // 40010 to 40040 each get their own toast, and any other status is only logged
                    // above.
                    view.commitApplyRefund();
                    view.showToast("申请成功");
                }else if (callBackResult.getStatus()==40010){
                    view.showToast("订单异常");
                }else if (callBackResult.getStatus()==40020){
                    view.showToast("用户信息异常");
                }else if (callBackResult.getStatus()==40030){
                    view.showToast("该订单已申请退款，请勿重复操作！");
                }else if (callBackResult.getStatus()==40040){
                    view.showToast("用户不存在");
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }
}

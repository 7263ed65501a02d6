/*
 * Drives the refund and after-sales list: a first load that replaces the list, a paged load that
 * appends to it, cancelling an after-sales request, and confirming receipt of an exchanged item.
 * Both list methods send the same afterSalesParams and add no page number, so the view's params
 * decide which page comes back. Here status 20020 marks the end of the data, where the comment
 * presenters use 40010. Cancel and confirm tell the view only on status 200, through
 * cancelAfterSalesData and exchangeConfirmData. Cancel maps each of its error statuses to its own
 * toast.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.CallBackResult;
import com.model.bean.RefundAfterSalesData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.RefundAfterSalesInterface;

/**
 * 退款/售后输出装饰器
 * @type RefundAfterSalesPresenter.java
 */
public class RefundAfterSalesPresenter implements RefundAfterSalesInterface.Presenter {

    private RefundAfterSalesInterface.View view;
    private AppAction action;

    public RefundAfterSalesPresenter(RefundAfterSalesInterface.View view){

        this.view = view;
        action = new AppActionImpl();

    }


    /**
     * 200 replaces the list and ends refresh; 20020 means no records, still fills the list and
     * ends refresh; 40010 and 400 are only logged.
     */
    @Override
    public void initAfterSalesData() {

        // Params come from the view, as in showMoreAfterSalesData, so both calls hit the same
        // endpoint.
        action.refundAfterSalesData(view.afterSalesParams(), new HttpCallback<RefundAfterSalesData>() {
            @Override
            public void onSuccess(RefundAfterSalesData refundAfterSalesData) {

                // Logs the whole response object through string concatenation, not only getData().
                view.showLog("售后列表数据"+refundAfterSalesData);
                //请求成功
                if (refundAfterSalesData.getStatus()==200){

                    view.initAfterSalesData(refundAfterSalesData.getData());
                    view.finishRefresh();
                    //无该售后数据
                }else if (refundAfterSalesData.getStatus()==20020){
                    view.initAfterSalesData(refundAfterSalesData.getData());
                    view.finishRefresh();
                    //用户不存在
                }else if (refundAfterSalesData.getStatus()==40010){
                    view.showLog("用户不存在");
                    //请求失败
                }else if (refundAfterSalesData.getStatus()==400){
                    view.showLog("请求失败");
                }

            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    @Override
    public void showMoreAfterSalesData() {

        //展示更多售后数据
        action.refundAfterSalesData(view.afterSalesParams(), new HttpCallback<RefundAfterSalesData>() {
            @Override
            public void onSuccess(RefundAfterSalesData refundAfterSalesData) {

                view.showLog("售后列表更多数据"+refundAfterSalesData);
                // 200 appends and calls finishLoadMore so paging can continue; 20020 appends the
                // last rows and calls finishNoMore so paging stops.
                if (refundAfterSalesData.getStatus()==200){
                    view.showMoreAfterSalesData(refundAfterSalesData.getData());

                    view.finishLoadMore();
                    //无售后数据
                }else if (refundAfterSalesData.getStatus()==20020){
                    view.showMoreAfterSalesData(refundAfterSalesData.getData());
                    view.finishNoMore();
                    view.showLog("已无更多数据");

                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    @Override
    public void cancelAfterSalesData() {

        //取消售后数据请求
        action.cancelAfterSalesData(view.cancelAfterSalesParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult callBackResult) {

                // Logged before the branches, so every status is recorded. Only 200 changes the
                // screen, through cancelAfterSalesData; the error statuses 40010, 40020, 40030 and
                // 400 each show a toast.
                view.showLog("取消售后申请状态:"+callBackResult.getStatus());
                if (callBackResult.getStatus()==200){
                        view.cancelAfterSalesData();
                    //用户不存在，重新登录
                }else if (callBackResult.getStatus()==40010){
                    view.showToast("请重新登录");
                    //该售后信息不存在
                }else if (callBackResult.getStatus()==40020){
                    view.showToast("该退款/售后记录不存在!");
                    //用户不匹配
                }else if (callBackResult.getStatus()==40030){
                    view.showToast("当前用户与下单用户不符！");
                    //请求失败
                }else if (callBackResult.getStatus()==400){
                    view.showToast("请求失败");
                }

            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    @Override
    public void exchangeConfirmReceiveData() {

        //换货确认收货数据
        action.exchangeConfirmReceiveData(view.exchangeConfirmReceiveParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult callBackResult) {

                // Logged for every status.
                view.showLog("换货确认收货状态"+callBackResult.getStatus());
                //请求成功
                if (callBackResult.getStatus()==200){
                    // Only 200 notifies the view.
                    view.exchangeConfirmData();

                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }
}

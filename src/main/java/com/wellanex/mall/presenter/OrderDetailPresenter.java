/*
 * Fetches one order's detail with view.orderDetailParams() and hands the full response to
 * initOrderDetailView when the status is 200. Other statuses are logged through the view, and
 * network failures go to LogUtils instead.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.model.bean.OrderDetailData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.OrderDetailInterface;

public class OrderDetailPresenter implements OrderDetailInterface.Presenter {
    private OrderDetailInterface.View view;
    private AppAction action;

    private static final String TAG="OrderDetailPresenter.java";
    public OrderDetailPresenter(OrderDetailInterface.View view){
        this.view=view;
        action=new AppActionImpl();
    }
    @Override
    public void initOrderDetailData() {
        action.orderDetailData(view.orderDetailParams(), new HttpCallback<OrderDetailData>() {
            @Override
            public void onSuccess(OrderDetailData orderDetailData) {
                view.showLog("订单详情数据请求状态"+orderDetailData.getStatus());
                if(orderDetailData.getStatus()==200){
                    view.initOrderDetailView(orderDetailData);
                }
            }

            // The view is not told about a failure, so whatever it showed before stays.
            @Override
            public void onFailure(String e) {
                LogUtils.i(TAG,e);
            }
        });
    }
}

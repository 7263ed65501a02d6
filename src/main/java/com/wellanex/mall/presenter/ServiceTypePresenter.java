/*
 * Requests the refund service types with the view's parameters and passes the whole response
 * object to the view when the status is 200. Other statuses and transport failures produce only
 * log output.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.model.bean.RefundServiceTypeData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.ServiceTypeInterface;

public class ServiceTypePresenter implements ServiceTypeInterface.Presenter {

    private ServiceTypeInterface.View view;
    private AppAction action;
    private static final String TAG = "ServiceTypePresenter.java";

    public ServiceTypePresenter(ServiceTypeInterface.View view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void initServiceTypeData() {
        action.chooseServiceTypeData(view.serviceTypeParams(), new HttpCallback<RefundServiceTypeData>() {
            @Override
            public void onSuccess(RefundServiceTypeData refundServiceTypeData) {
                view.showLog("选择服务类型请求数据" + refundServiceTypeData.getData());
                if (refundServiceTypeData.getStatus() == 200){
                    // The full RefundServiceTypeData is handed over rather than getData(), so the
                    // view unpacks it itself. Replies with any non-200 status fall through with no
                    // view call.
                    view.initServiceTypeData(refundServiceTypeData);
                }
            }

            @Override
            public void onFailure(String s) {
                LogUtils.i(TAG,s);
            }
        });
    }
}

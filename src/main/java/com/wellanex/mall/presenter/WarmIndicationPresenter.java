/*
 * Loads two documents for a notice screen, the privacy policy and the service agreement, each
 * through its own request and parameter method on the view. The two calls are independent and can
 * be made in either order. Each passes the full response to the view only on status 200, and
 * failures produce no view call.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.PrivacyPolicyData;
import com.model.bean.ServiceProtocolData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.WarmIndicationInterface;

public class WarmIndicationPresenter implements WarmIndicationInterface.Presenter {

    private WarmIndicationInterface.View view;
    private AppAction action;

    public WarmIndicationPresenter(WarmIndicationInterface.View view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void initWarmIndicationPrivacyData() {
        action.privacyPolicyData(view.warmIndicationPrivacyParams(), new HttpCallback<PrivacyPolicyData>() {
            @Override
            public void onSuccess(PrivacyPolicyData privacyPolicyData) {
                // Logs the whole response through toString(), whereas the service-agreement
                // request below logs only getData().
                view.showLog("隐私权政策数据请求状态"+privacyPolicyData);
                if (privacyPolicyData.getStatus() == 200){
                    view.initWarmIndicationPrivacyData(privacyPolicyData);
                }
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    @Override
    public void initWarmIndicationServiceProtocolData() {
        action.serviceProtocolData(view.serviceProtocolParams(), new HttpCallback<ServiceProtocolData>() {
            @Override
            public void onSuccess(ServiceProtocolData serviceProtocolData) {
                view.showLog("服务协议数据请求数据"+serviceProtocolData.getData());
                if (serviceProtocolData.getStatus() == 200){
                    // Mirrors the privacy path; replies with any non-200 status are dropped
                    // without a message.
                    view.initWarmIndicationServiceProtocolData(serviceProtocolData);
                }
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }
}

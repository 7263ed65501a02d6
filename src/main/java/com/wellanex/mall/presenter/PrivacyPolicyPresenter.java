/*
 * Fetches two documents, a privacy policy and a service protocol, through separate requests that
 * each take their own view parameters. Each result is passed whole to the view only on status 200.
 * The two methods share no state, so they can be called in either order.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.PrivacyPolicyData;
import com.model.bean.ServiceProtocolData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.PrivacyPolicyInterface;

public class PrivacyPolicyPresenter implements PrivacyPolicyInterface.Presenter {
    private PrivacyPolicyInterface.View view;
    private AppAction action;
    public PrivacyPolicyPresenter(PrivacyPolicyInterface.View view){
        this.view=view;
        action= new AppActionImpl();
    }
    @Override
    public void initPrivacyPolicyData() {
        action.privacyPolicyData(view.privacyPolicyParams(), new HttpCallback<PrivacyPolicyData>() {
            @Override
            public void onSuccess(PrivacyPolicyData privacyPolicyData) {
                if(privacyPolicyData.getStatus()==200){
                    view.initPrivacyPolicyData(privacyPolicyData);
                }
            }

            // Failures are dropped without logging, so a failed load leaves the view untouched and
            // leaves no trace in the log.
            @Override
            public void onFailure(String e) {

            }
        });
    }

    /**
     * Mirrors initPrivacyPolicyData for the service protocol, and it also ignores failures
     * silently.
     */
    @Override
    public void initServiceProtocolData() {
        action.serviceProtocolData(view.serviceProtocolParams(), new HttpCallback<ServiceProtocolData>() {
            @Override
            public void onSuccess(ServiceProtocolData serviceProtocolData) {
                if(serviceProtocolData.getStatus()==200){
                    view.initServiceProtocolData(serviceProtocolData);
                }
            }

            @Override
            public void onFailure(String e) {

            }
        });
    }
}

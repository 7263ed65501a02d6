/*
 * Sends the login request built from view.loginParams() and reports the outcome to the view. Every
 * reply triggers onPreLogin. Only status 200 then calls loginSuccess followed by onLoginEnd.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.LoginInfoData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.MineLoginInterface;

public class MineLoginPresenter implements MineLoginInterface.Presenter {
    private MineLoginInterface.View view;
    private AppAction action;
    public MineLoginPresenter(MineLoginInterface.View view){
        this.view=view;
        action= new AppActionImpl();
    }
    @Override
    public void initLoginData() {
        action.loginData(view.loginParams(), new HttpCallback<LoginInfoData>() {
            @Override
            public void onSuccess(LoginInfoData loginInfoData) {
                view.showLog("登录状态"+loginInfoData.getStatus());
                // onPreLogin runs after the reply arrives, not before the request is sent. A
                // non-200 status calls no later view method, so onLoginEnd is reached only on
                // success or on a network failure.
                view.onPreLogin();
                if(loginInfoData.getStatus()==200){
                    view.loginSuccess(loginInfoData);
                    view.onLoginEnd();
                }
            }

            @Override
            public void onFailure(String e) {
                view.showLog("登录失败"+e);
                view.showToast("登录失败");
                view.onLoginEnd();
            }
        });
    }
}

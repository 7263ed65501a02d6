/*
 * Requests the user's profile and sends a logout request, both built from view.userInfoParams().
 * The profile reply reaches the view only with status 200. The logout reply is read but not passed
 * to the view. Failures are logged for the profile and dropped for logout.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.model.bean.CallBackResult;
import com.model.bean.UserInfoData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.UserInfoInterface;

public class UserInfoPresenter implements UserInfoInterface.Presenter {

    private UserInfoInterface.View view;
    private AppAction action;
    private static final String TAG = "UserInfoPresenter.java";

    public UserInfoPresenter(UserInfoInterface.View view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void initUserInfoData() {
        action.userInfData(view.userInfoParams(), new HttpCallback<UserInfoData>() {
            @Override
            public void onSuccess(UserInfoData userInfoData) {
                if (userInfoData.getStatus() == 200){
                    // The whole UserInfoData goes to the view; any other status leaves the view
                    // unchanged.
                    view.initUserInfoData(userInfoData);
                }
            }

            @Override
            public void onFailure(String s) {
                LogUtils.i(TAG,s);
            }
        });
    }

    @Override
    public void userLoginOut() {
        // Logout reuses the same parameter map as the profile lookup.
        action.userLoginOut(view.userInfoParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult callBackResult) {
                callBackResult.getStatus();
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }
}

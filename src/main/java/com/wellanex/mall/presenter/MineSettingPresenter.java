/*
 * Loads the user's profile and signs the user out, both with view.userInfoParams(). Each forwards
 * to the view only on status 200. Failures go to LogUtils under this class's tag, and a failed
 * sign-out also shows a network-error toast.
 */
package com.wellanex.mall.presenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.model.bean.CallBackResult;
import com.model.bean.UserInfoData;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.mall.method.MineSettingInterface;

public class MineSettingPresenter implements MineSettingInterface.Presenter {
    private MineSettingInterface.View view;
    private AppAction action;
    /**
     * Log tag for LogUtils. Failures here bypass the view's showLog.
     */
    private static final String TAG="MineSettingPresenter.java";
    public MineSettingPresenter(MineSettingInterface.View view){
        this.view=view;
        action=new AppActionImpl();
    }

    @Override
    public void initUserInfo() {
        action.userInfData(view.userInfoParams(), new HttpCallback<UserInfoData>() {
            @Override
            public void onSuccess(UserInfoData userInfoData) {
                if (userInfoData.getStatus() == 200) {
                    view.initUserInfo(userInfoData);
                }
            }

            @Override
            public void onFailure(String e) {
            LogUtils.i(TAG,e);
            }
        });
    }

    /**
     * The view's loginOut runs only after the server answers with status 200, so the view is told
     * only once the request has been accepted. Any other status does nothing visible.
     */
    @Override
    public void loginOut() {
        action.userLoginOut(view.userInfoParams(), new HttpCallback<CallBackResult>() {
            @Override
            public void onSuccess(CallBackResult callBackResult) {
                if(callBackResult.getStatus()==200){
                    view.loginOut();
                }
            }

            @Override
            public void onFailure(String e) {
                LogUtils.i(TAG,e);
                view.showToast("网络异常请稍后再试");
            }
        });
    }
}

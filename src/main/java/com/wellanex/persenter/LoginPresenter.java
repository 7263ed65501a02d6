/*
 * Starts WeChat sign-in by creating and registering the WeChat API object. If the WeChat app is
 * installed, it sends an authorization request for the user-info scope; otherwise the view shows a
 * toast.
 */
package com.wellanex.persenter;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellanex.Interface.LoginInterface;

public class LoginPresenter implements LoginInterface.presenter {

    private LoginInterface.view view;

    // IWXAPI 是第三方app和微信通信的openapi接口
    private static IWXAPI mWxApi ;

    public LoginPresenter(LoginInterface.view view) {
        this.view = view;
    }

    @Override
    public void toWechat() {
        // The static API object is rebuilt on every call, so only the instance from the latest
        // call is kept.
        mWxApi = WXAPIFactory.createWXAPI(view.getContext(), "YOUR_WECHAT_APP_ID", false);

        // 将该app注册到微信
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        if(mWxApi.isWXAppInstalled()){
            final SendAuth.Req req = new SendAuth.Req();
            req.transaction = "YOUR_WECHAT_APP_ID";
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo";
            mWxApi.sendReq(req);
        }else{
            view.showToast("请先下载微信客户端");
        }
    }
}

/*
 * Handles WeChat login authorization: on creation it builds the IWXAPI instance and passes the
 * launching intent to it, which dispatches to onReq or onResp on this activity. A successful
 * response is handed to WechatPresenter, and every outcome closes the activity. The activity also
 * acts as the presenter's view and as the user-info callback, storing the login state under
 * "start" and broadcasting it.
 */
package com.wellanex.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.core.global.BroadCastConfig;
import com.core.utils.LogUtils;
import com.core.utils.SharedPreferencesUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellanex.Interface.WechatInterface;
import com.wellanex.R;
import com.wellanex.callback.userInfoCallback;
import com.wellanex.manager.BroadCastManager;
import com.wellanex.persenter.WechatPresenter;
import com.wellanex.utils.CallbackUtils;
import com.wellanex.utils.MyToast;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler,WechatInterface.view,userInfoCallback {
    private IWXAPI api;
    private WechatPresenter presenter;
    private static final String Tag="WXEntryActivity.java";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initViews();
        initDatas();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are only logged and get no further handling.
        LogUtils.e("测试");
    }

    /**
     * 微信授权结果回调
     * @param baseResp 微信返回的结果
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // Error codes not listed here are reported as a failed authorization and close the
        // activity.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            default:
                //用户拒绝授权
                showToast("用户授权失败！");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户取消
                showToast("取消授权登录！");
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // The whole response is passed on, and the activity finishes as soon as this call
                // returns.
                presenter.getAccessToken(baseResp);
                //登录成功
                finish();
                break;
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
    }
    @Override
    public void initDatas() {
        // The presenter is created before handleIntent below, because the response handler
        // dispatched from that call uses it.
        presenter=new WechatPresenter(this);
        //需要通过WXAPIFactory工厂，生成IWXAPI的实例
        api=WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
        // Registers this activity so user-info values sent through CallbackUtils can reach
        // onUserInfo.
        CallbackUtils.setUserInfoCallback(this);
    }

    @Override
    public void sendLoginStart() {
        // Reports "1" as the login state through the shared callback.
        CallbackUtils.callbackUserInfo("1");
    }

    @Override
    public void showLog(String s) {
        LogUtils.i(Tag,s);
    }

    @Override
    public void showToast(String s) {
        MyToast.showToast(this,s);
    }

    @Override
    public void toNextActivity(Class cls){
        // Starts the target screen without finishing this one.
        Intent intent=new Intent(this,cls);
        startActivity(intent);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onUserInfo(String isLogin) {
        // The same value goes into the broadcast extra and into shared preferences under "start",
        // so current listeners receive it and later reads find it stored.
        Intent intent=new Intent(BroadCastConfig.userInfo).putExtra("start",isLogin);
        SharedPreferencesUtils.saveString(this,"start",isLogin);
        BroadCastManager.getInstance().sendBroadCast(this,intent);
    }
}

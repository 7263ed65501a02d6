package com.model.lib_aspectj.utils;

import android.content.Context;

import com.model.lib_aspectj.Interface.ILogin;

/**
 * Holds the app's ILogin, given once at start-up, and hands the login check and the login request
 * of LoginInterceptAspect on to it.
 */
public class LoginSDK {
    private static LoginSDK instance;

    private Context context;
    private ILogin iLogin;

    private LoginSDK() {
    }

    public static LoginSDK getInstance() {
        if (instance == null) {
            synchronized (LoginSDK.class) {
                if (instance == null) {
                    instance = new LoginSDK();
                }
            }
        }
        return instance;
    }

    public void init(Context context, ILogin iLogin) {
        this.context = context.getApplicationContext();
        this.iLogin = iLogin;
    }

    public boolean isLogin(Context context) {
        return iLogin.isLogin(context);
    }

    /**
     * action is the intercepted method's LoginIntercept.actionDefine.
     */
    public void login(Context context, int action) {
        iLogin.login(context, action);
    }

    public Context getContext() {
        return context;
    }
}

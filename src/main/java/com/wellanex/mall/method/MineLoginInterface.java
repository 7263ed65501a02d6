/*
 * Login screen split into presenter and view. initLoginData takes no arguments, so request values
 * come from the view's loginParams map. The outcome returns to the view as a LoginInfoData through
 * loginSuccess, bracketed by onPreLogin and onLoginEnd.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.LoginInfoData;

import java.util.Map;

/**
 * 用户登录
 */
public interface MineLoginInterface {

    interface Presenter{

        void initLoginData();

    }

    interface View{

        Map<String,Object> loginParams();

        void onPreLogin();

        Context getContext();

        void loginSuccess(LoginInfoData loginInfo);

        void onLoginEnd();

        void showLog(String msg);

        void showToast(String msg);
    }

}

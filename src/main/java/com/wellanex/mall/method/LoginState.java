package com.wellanex.mall.method;

//登录状态
public interface LoginState {
    /**
     * Called when the user logs in.
     */
    void onLogin(); //用户登录
    /**
     * Called when the user logs out.
     */
    void onLogout();//用户退出
}

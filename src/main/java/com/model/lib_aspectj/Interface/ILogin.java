/*
 * Login check and login action, each given the calling context.
 */
package com.model.lib_aspectj.Interface;

import android.content.Context;

public interface ILogin {
    boolean isLogin(Context context);//检查是否登录

    void login(Context context, int action);//登录
}

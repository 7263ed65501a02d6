/*
 * Single no-argument callback. change carries no data, so a listener receives only the signal.
 */
package com.wellanex.mall.method;

// 通知我的界面用户信息刷新接口
public interface OnUserInfoChange {

    void change();

}

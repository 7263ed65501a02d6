/*
 * Pairs a WeChat login view with a presenter that works from an SDK BaseResp. jointString turns
 * that response into a String map and getAccessToken takes it, while checkUserInfo and
 * checkUserStart work from an AccessTokenBean.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.AccessTokenBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Map;

public interface WechatInterface {
    interface view{
        Context getContext();
        void showLog(String log);
        void showToast(String msg);
        void initViews();
        void initDatas();
        void sendLoginStart();
        void toNextActivity(Class cls);
    }

    interface presenter{
        void getAccessToken(BaseResp data);
        Map<String, String> jointString(BaseResp data);
        void checkUserInfo(AccessTokenBean data);
        Map<String, Object> checkUserStart(AccessTokenBean userInfo);
    }
}

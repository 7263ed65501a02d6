/*
 * Completes a WeChat login by exchanging the authorization code from an auth response for an
 * access token. The returned openid, token and unionid are stored in preferences before the
 * backend is asked whether that unionid has a bound phone. The calls chain in that order:
 * getAccessToken builds its request with jointString and on success calls checkUserInfo, which
 * builds its request with checkUserStart. The status of the check decides the next step: 200
 * starts login and caches the profile, 40010 opens phone binding after caching only the user id,
 * and anything else shows an error toast.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.AccessTokenBean;
import com.model.bean.CheckUserInfo;
import com.smallho.netswitcher.HttpCallback;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wellanex.Interface.WechatInterface;
import com.wellanex.ui.activity.BindingPhoneActivity;
import com.wellanex.utils.ConfigUser;

import java.util.LinkedHashMap;
import java.util.Map;

public class WechatPresenter implements WechatInterface.presenter {

    private WechatInterface.view view;
    private AppAction action;

    public WechatPresenter(WechatInterface.view view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void getAccessToken(BaseResp resp) {
        // A token failure logs and toasts; the phone check runs only after a successful token
        // reply.
        action.accessToken(jointString(resp), new HttpCallback<AccessTokenBean>() {
            @Override
            public void onSuccess(AccessTokenBean bean) {
                view.showLog("获取access_token请求状态:" + bean.getOpenid());
                SharedPreferencesUtils.saveString(view.getContext(), ConfigUser.user_openid, bean.getOpenid());
                SharedPreferencesUtils.saveString(view.getContext(), ConfigUser.token, bean.getAccess_token());
                SharedPreferencesUtils.saveString(view.getContext(), ConfigUser.user_unionid, bean.getUnionid());
                checkUserInfo(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.showLog("获取access_token请求失败:" + msg);
                view.showToast("登录异常，请稍后再试！");
            }
        });
    }

    @Override
    public void checkUserInfo(AccessTokenBean bean) {
        action.checkPhone(checkUserStart(bean), new HttpCallback<CheckUserInfo>() {
            @Override
            public void onSuccess(CheckUserInfo info) {
                view.showLog("获取是否需要绑定手机号:" + info.toString());
                // The 200 and 40010 branches both read info.getData(), so they depend on the reply
                // carrying data for those statuses.
                switch (info.getStatus()) {

                    case 200:
                        // The view is notified before the profile fields below are written, so
                        // moving these writes changes what the view can read from preferences at
                        // that moment.
                        view.sendLoginStart();
                        //唐卡网用户id
                        SharedPreferencesUtils.saveString(view.getContext(), ConfigUser.user_id, "" + info.getData().getId());
                        //用户昵称
                        SharedPreferencesUtils.saveString(view.getContext(), ConfigUser.user_name, info.getData().getName());
                        //用户头像
                        SharedPreferencesUtils.saveString(view.getContext(), ConfigUser.user_avatar, info.getData().getHeadUrl());
                        //用户等级
                        SharedPreferencesUtils.saveString(view.getContext(), ConfigUser.user_grade, info.getData().getUserGrade());
                        break;

                    case 40010:
                        // Only the id is cached on this path; name, avatar and grade keep whatever
                        // values earlier logins stored.
                        view.toNextActivity(BindingPhoneActivity.class);
                        //唐卡网用户id
                        SharedPreferencesUtils.saveString(view.getContext(), ConfigUser.user_id, "" + info.getData().getId());
                        break;

                    default:
                        view.showToast("登录异常，请稍后再试！");
                        break;

                }

            }

            // A failed check is silent: no log and no toast reach the user.
            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public Map<String, String> jointString(BaseResp resp) {
        // LinkedHashMap keeps the parameters in insertion order, and only keySet is logged so the
        // values stay out of the log.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("appid", "YOUR_WECHAT_APP_ID");
        params.put("secret", "YOUR_WECHAT_APP_SECRET");
        // resp must be a SendAuth.Resp; any other BaseResp makes this cast throw
        // ClassCastException.
        params.put("code", ((SendAuth.Resp) resp).code);
        params.put("grant_type", "authorization_code");
        view.showLog("获取Access_token所需参数:" + params.keySet());
        return params;
    }

    @Override
    public Map<String, Object> checkUserStart(AccessTokenBean bean) {
        Map<String, Object> params = new LinkedHashMap<>();
        // The only parameter is the unionid from the token reply, sent under the key string
        // exactly as written.
        params.put("uinonId", bean.getUnionid());
        LogUtils.e("校验用户是否绑定手机号所需参数：" + params);
        return params;
    }
}

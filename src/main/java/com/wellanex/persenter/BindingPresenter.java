/*
 * Drives the phone-binding login that follows a WeChat sign-in. getParamsCode builds the token and
 * openid map, and getUserInfo fetches the WeChat profile and saves its name, sex and avatar in
 * preferences. getParamsLogin then reads those saved values with the typed phone and code to build
 * the map for onBindLogin. onCuePhone must run before onTimeStart, because it creates the
 * countdown that onTimeStart starts and that the phone watcher checks.
 */
package com.wellanex.persenter;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.core.AppActionImpl;
import com.core.global.BroadCastConfig;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.SendCodeBean;
import com.model.bean.UserInfoBean;
import com.model.bean.WechatPersonBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.BindingInterface;
import com.wellanex.MainActivity;
import com.wellanex.manager.BroadCastManager;
import com.wellanex.utils.ConfigUser;
import com.wellanex.utils.CountDownUtils;
import com.wellanex.utils.MyToast;
import com.wellanex.utils.VerifyUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BindingPresenter implements BindingInterface.presenter {
    private BindingInterface.view view;
    private AppAction appAction;
    private CountDownUtils mTimeCount;
    /**
     * Shared across calls to sendCode: each call overwrites the "phone" entry and sends the same
     * map instance again.
     */
    Map<String ,Object> params = new HashMap<>();

    public BindingPresenter(BindingInterface.view mView){
        this.view = mView;
        appAction = new AppActionImpl();
    }

    @Override
    public Map<String, String> getParamsCode() {
        // Missing preferences come back as empty strings, so the map has both keys even before a
        // sign-in has stored them.
        String token = SharedPreferencesUtils.getString(view.getContext(), ConfigUser.token,"");
        String openid = SharedPreferencesUtils.getString(view.getContext(), ConfigUser.user_openid,"");
        Map<String ,String> map = new LinkedHashMap<>();
        map.put("access_token",token);
        map.put("openid",openid);
        return map;
    }

    @Override
    public Map<String, Object> getParamsLogin(EditText mPhone, EditText mCode) {
        // A LinkedHashMap keeps keys in insertion order. The profile fields come from the
        // preferences that getUserInfo writes, so they are empty strings unless it has succeeded
        // first. The userType entry is filled from the stored user_id value.
        Map<String ,Object> map = new LinkedHashMap<>();
        map.put("phone",mPhone.getText().toString());
        map.put("VrCode",mCode.getText().toString());
        map.put("uinonId", SharedPreferencesUtils.getString(view.getContext(),ConfigUser.user_unionid,""));
        map.put("appOpenId",SharedPreferencesUtils.getString(view.getContext(),ConfigUser.user_openid,""));
        map.put("nickName",SharedPreferencesUtils.getString(view.getContext(),ConfigUser.user_name,""));
        map.put("sex",SharedPreferencesUtils.getString(view.getContext(),ConfigUser.user_sex,""));
        map.put("headimgurl",SharedPreferencesUtils.getString(view.getContext(),ConfigUser.user_avatar,""));
        map.put("userType",SharedPreferencesUtils.getString(view.getContext(),ConfigUser.user_id,""));
        LogUtils.e("测试：",map);
        return map;
    }

    @Override
    public void getUserInfo(Map<String, String> map) {
        appAction.wechatUserInfo(map, new HttpCallback<WechatPersonBean>() {
            @Override
            public void onSuccess(WechatPersonBean bean) {
                // The avatar is shown before the preferences are written, and sex is stored as
                // text by appending an empty string. A failed request leaves the stored profile
                // unchanged.
                view.showUserImage(bean.getHeadimgurl());
                SharedPreferencesUtils.saveString(view.getContext(),ConfigUser.user_name,bean.getNickname());
                SharedPreferencesUtils.saveString(view.getContext(),ConfigUser.user_sex,bean.getSex()+"");
                SharedPreferencesUtils.saveString(view.getContext(),ConfigUser.user_avatar,bean.getHeadimgurl());
                showLog("微信用户信息:"+bean.toString());
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    @Override
    public void showImage(ImageView imageView, String url) {
        Glide.with(view.getContext()).load(url).into(imageView);
    }

    @Override
    public void sendCode(String phone) {
        params.put("phone",phone);
        appAction.sendSmsCode(params, new HttpCallback<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean bean) {
                // A toast appears only for a non-200 status; a 200 is only logged, and a network
                // failure is silent.
                if(bean.getStatus() != 200){
                    showToast(bean.getMsg());
                }
                showLog("验证码："+bean.toString());
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    @Override
    public void onBindLogin(Map<String, Object> map) {
        appAction.login(map, new HttpCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                // On status 200 it opens MainActivity through toNextActivity, stores the returned
                // id, name, grade and avatar, and broadcasts userInfo with start set to "1". Any
                // other status shows a fixed message, while a network failure shows the error text
                // it received.
                if (bean.getStatus() == 200) {
                    toNextActivity(MainActivity.class);
                    SharedPreferencesUtils.saveString(view.getContext(), "start", "1");
                    SharedPreferencesUtils.saveString(view.getContext(),ConfigUser.user_id,bean.getData().getId()+"");//用户ID
                    SharedPreferencesUtils.saveString(view.getContext(),ConfigUser.user_name,bean.getData().getName());//用户名字
                    SharedPreferencesUtils.saveString(view.getContext(),ConfigUser.user_grade,bean.getData().getUserGrade());//用户等级
                    SharedPreferencesUtils.saveString(view.getContext(),ConfigUser.user_avatar,bean.getData().getHeadUrl());//用户头像
                    BroadCastManager.getInstance().sendBroadCast(view.getContext(),new Intent(BroadCastConfig.userInfo).putExtra("start","1"));
                }else{
                    showToast("绑定异常！");
                }
                showLog("绑定登录:"+bean.toString());
            }

            @Override
            public void onFailure(String err) {
                showToast(err);
            }
        });
    }

    @Override
    public void onTimeStart() {
        mTimeCount.start();
    }


    @Override
    public void onCuePhone(EditText mPhone, TextView codeButton) {
        // Each call replaces the timer, and the watcher reads the field, so it always checks the
        // latest one.
        mTimeCount = new CountDownUtils(60000,1000,codeButton);
        mPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checked after every edit: the button is enabled only when the number passes
                // isPhoneValid and onIsStart() returns true, so an invalid number keeps it
                // disabled whatever the timer state.
                if(VerifyUtils.isPhoneValid(s.toString()) && mTimeCount.onIsStart()){
                    codeButton.setEnabled(true);
                }else{
                    codeButton.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onCueCode(EditText mCode, TextView mLogin) {
        mCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The login button follows the code field alone; the phone field is not rechecked
                // here.
                if(VerifyUtils.isCodeValid(s.toString())){
                    mLogin.setEnabled(true);
                }else{
                    mLogin.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void showLog(String msg) {
        LogUtils.i(msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(view.getContext(),msg);
    }

    @Override
    public void toNextActivity(Class cla) {
        // Every activity opened here gets the extra index set to "3", including MainActivity after
        // a successful bind.
        view.getContext().startActivity(new Intent(view.getContext(),cla).putExtra("index","3"));
    }
}

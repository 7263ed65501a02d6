/*
 * Runs the change-phone flow. It sends an SMS code, submits the new number, and enables or
 * disables the send and bind buttons as the user types. onCuePhone must run before onTimeStart and
 * before any text change in the phone field, because it creates the mTimeCount that both of them
 * use.
 */
package com.wellanex.persenter;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.model.bean.SendCodeBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.PhoneChangeInterface;
import com.wellanex.utils.CountDownUtils;
import com.wellanex.utils.MyToast;
import com.wellanex.utils.VerifyUtils;

import java.util.Map;

public class PhoneChangPresenter implements PhoneChangeInterface.presenter{

    private PhoneChangeInterface.view view;
    private AppAction action;
    /**
     * Null until onCuePhone assigns it.
     */
    private CountDownUtils mTimeCount;

    public PhoneChangPresenter(PhoneChangeInterface.view view) {
        this.view = view;
        this.action = new AppActionImpl();
    }

    @Override
    public void sendCode(Map<String, Object> params) {
        // The result is only logged and failures are ignored, so the view is never told about a
        // failed send; the countdown is started separately through onTimeStart.
        this.action.sendSmsCode(params, new HttpCallback<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean data) {
                PhoneChangPresenter.this.showLog("发送验证码:"+data.toString());
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @Override
    public void updatePhone(Map<String, Object> params) {
        this.action.updatePhone(params, new HttpCallback<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean data) {
                // The view receives the whole response whatever its status, so deciding success is
                // left to the view.
                PhoneChangPresenter.this.view.updatePhone(data);
                PhoneChangPresenter.this.showLog("绑定手机号:"+data.toString());
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @Override
    public void onTimeStart() {
        mTimeCount.start();
    }

    @Override
    public void onCuePhone(EditText editPhone, final TextView tvSend) {
        // A 60000 ms countdown ticking every 1000 ms, so 60 ticks, bound to tvSend.
        mTimeCount =  new CountDownUtils(60000, 1000, tvSend);
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled only when the number passes isPhoneValid and
                // mTimeCount.onIsStart() returns true; in every other case it is disabled.
                if (VerifyUtils.isPhoneValid(s.toString())) {
                    if (!mTimeCount.onIsStart()){
                        tvSend.setEnabled(false);
                    }else {
                        tvSend.setEnabled(true);
                    }
                } else {
                    tvSend.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onCueCode(EditText editCode, final TextView tvBind) {
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Rechecked after every edit, so the bind button follows the current code text.
                if (VerifyUtils.isCodeValid(s.toString())) {
                    tvBind.setEnabled(true);
                } else {
                    tvBind.setEnabled(false);
                }
            }});
    }

    @Override
    public void showLog(String message) {
        LogUtils.i(message);
    }

    @Override
    public void showToast(String toast) {
        MyToast.showToast(this.view.getContext(),toast);
    }

    @Override
    public void toNextActivity(Class nextActivity) {
        // Started from the view's context with no extra flags or data.
        this.view.getContext().startActivity(new Intent(this.view.getContext(),nextActivity));
    }
}

/*
 * Lets a user bind a new phone number: the typed number is handed to the presenter to request a
 * verification code, then the number, the code and the stored user id are submitted together
 * through presenter.updatePhone. The result arrives in updatePhone as a SendCodeBean; on status
 * 200 the screen closes, UserinfoActivity is opened and the number is saved under
 * ConfigUser.user_phone, otherwise the returned message is shown.
 */
package com.wellanex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.SendCodeBean;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.PhoneChangeInterface;
import com.wellanex.R;
import com.wellanex.persenter.PhoneChangPresenter;
import com.wellanex.utils.ConfigUser;

import java.util.HashMap;
import java.util.Map;

public class PhoneChangeActivity extends BaseActivity implements PhoneChangeInterface.view {
    /**
     * These views are assigned by ButterKnife.bind in onCreate and stay null before it; the back,
     * code and bind views also route their clicks to onClick.
     */
    @BindView(R.id.bar_iv_back)
    ImageView mBack;
    @BindView(R.id.bar_tv_name)
    TextView mTitle;
    @BindView(R.id.et_phone)
    EditText mPhone;
    @BindView(R.id.et_code)
    EditText mCode;
    @BindView(R.id.tv_bind)
    TextView mBind;
    @BindView(R.id.tv_code)
    TextView mCodebut;

    private PhoneChangPresenter presenter;
    private static final String Tag = "PhoneChangeActivity.java";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_change);
        // Binding has to come before initConfig, which writes the title and passes the bound
        // inputs and buttons to the presenter.
        ButterKnife.bind(this);
        presenter = new PhoneChangPresenter(this);
        initConfig();
    }

    @Override
    public void initConfig() {
        mTitle.setText("绑定手机");
        presenter.onCuePhone(mPhone, mCodebut);
        presenter.onCueCode(mCode, mBind);
    }


    @OnClick({R.id.bar_iv_back, R.id.tv_code, R.id.tv_bind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_iv_back://返回
                finish();
                break;
            case R.id.tv_code://验证码
                // The presenter's timer is started before the request, and the number goes out
                // exactly as typed, so an empty field is sent as an empty string.
                presenter.onTimeStart();
                Map<String, Object> params = new HashMap<>();
                params.put("phone", mPhone.getText().toString());
                presenter.sendCode(params);
                break;
            case R.id.tv_bind://完成
                Map<String, Object> par = new HashMap<>();
                // The user id falls back to an empty string, the default handed to getString, when
                // none is stored.
                par.put("id", SharedPreferencesUtils.getString(getContext(), ConfigUser.user_id, ""));
                par.put("phone", mPhone.getText().toString());
                par.put("vrCode", mCode.getText().toString());
                LogUtils.e("测试：", par);
                presenter.updatePhone(par);
                break;
        }
    }


    @Override
    public void updatePhone(SendCodeBean codeBean) {
        // Only status 200 counts as success; any other status shows the bean's message and leaves
        // the form as it is.
        if (codeBean.getStatus() == 200) {
            finish();
            presenter.toNextActivity(UserinfoActivity.class);
            SharedPreferencesUtils.saveString(getContext(), ConfigUser.user_phone, mPhone.getText().toString());
        } else {
            presenter.showToast(codeBean.getMsg());
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}

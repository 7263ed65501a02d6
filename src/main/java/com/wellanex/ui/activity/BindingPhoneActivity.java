/*
 * Lets the user bind a phone number: they type the number, request a code and submit, while
 * BindingPresenter does the work. initConfig asks the presenter for user info, and the image from
 * that reply comes back through showUserImage. initConfig also hands the phone field with the code
 * button, and the code field with the bind button, to the presenter.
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

import com.wellanex.BaseActivity;
import com.wellanex.Interface.BindingInterface;
import com.wellanex.R;
import com.wellanex.persenter.BindingPresenter;

/**
 * 绑定手机号
 */

public class BindingPhoneActivity extends BaseActivity implements BindingInterface.view {
    private static final String Tag = "BindingPhoneActivity.java";
    @BindView(R.id.bar_iv_back)
    ImageView mBack;
    @BindView(R.id.bar_tv_name)
    TextView mTitle;
    @BindView(R.id.iv_image)
    ImageView mImage;
    @BindView(R.id.et_phone)
    EditText mPhone;
    @BindView(R.id.et_code)
    EditText mCode;
    @BindView(R.id.tv_code)
    TextView mCodebut;
    @BindView(R.id.tv_bind)
    TextView mLogin;
    private BindingPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone);

        ButterKnife.bind(this);
        // The presenter is created after binding and before initConfig, which uses it straight
        // away.
        presenter = new BindingPresenter(this);

        initConfig();
    }

    @OnClick({R.id.bar_iv_back, R.id.tv_bind, R.id.tv_code})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.bar_iv_back:
                finish();
                break;
            case R.id.tv_code:
                // The countdown starts before the phone text is read and sent, and no check on
                // that text is made here.
                presenter.onTimeStart();
                String phone = mPhone.getText().toString();
                presenter.sendCode(phone);
                break;
            case R.id.tv_bind:
                // The presenter builds the request from the phone and code fields, then submits
                // it.
                presenter.onBindLogin(presenter.getParamsLogin(mPhone, mCode));
                break;
        }
    }

    /**
     * 初始化
     */
    @Override
    public void initConfig() {
        mTitle.setText("绑定手机号");
        presenter.getUserInfo(presenter.getParamsCode());
        presenter.onCuePhone(mPhone, mCodebut);
        presenter.onCueCode(mCode, mLogin);
    }

    @Override
    public void showUserImage(String imageUrl) {
        // Loading the image into the view is left to the presenter.
        presenter.showImage(mImage, imageUrl);
    }

    @Override
    public Context getContext() {
        return this;
    }
}

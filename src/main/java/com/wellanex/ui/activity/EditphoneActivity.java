/*
 * Shows the user's saved phone number, passed through TextConvertUtils.changPhone, under a fixed
 * title, and lets the user go back or move on to PhoneChangeActivity. onCreate binds the views
 * before it creates the presenter and calls initConfig, because initConfig writes into the bound
 * TextViews.
 */
package com.wellanex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.SharedPreferencesUtils;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.EditTextInterface;
import com.wellanex.R;
import com.wellanex.persenter.EditTextPresenter;
import com.wellanex.utils.ConfigUser;
import com.wellanex.utils.TextConvertUtils;

public class EditphoneActivity extends BaseActivity implements EditTextInterface.view{

    @BindView(R.id.bar_iv_back)
    ImageView mBack;
    @BindView(R.id.bar_tv_name)
    TextView mTitle;
    @BindView(R.id.tv_phone)
    TextView mPhone;
    @BindView(R.id.tv_change)
    TextView mChange;
    private EditTextPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editphone);
        // Must run before initConfig, which uses mTitle and mPhone.
        ButterKnife.bind(this);
        presenter =new EditTextPresenter(this);
        initConfig();
    }

    @OnClick({R.id.bar_iv_back, R.id.tv_change})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bar_iv_back:
                finish();
                break;
            case R.id.tv_change:
                // This screen is finished first, then the presenter is asked to open
                // PhoneChangeActivity; both happen in the same click.
                finish();
                presenter.toNextActivity(PhoneChangeActivity.class);
                break;
        }
    }

    @Override
    public void initConfig() {
        mTitle.setText("手机号码");
        // Uses the empty default when nothing is saved under the user_phone key, so changPhone
        // always gets a non-null string.
        String phone = SharedPreferencesUtils.getString(getContext(), ConfigUser.user_phone,"");
        mPhone.setText(TextConvertUtils.changPhone(phone));

    }

    @Override
    public Context getContext() {
        // Returns the activity itself to the presenter and utilities that need a Context.
        return this;
    }
}

/*
 * Login screen with a back button and a WeChat login button. onCreate binds the views and sets the
 * title, then creates the LoginPresenter in initDatas. A WeChat click asks the presenter to start
 * the WeChat login and then finishes this screen. showLog and showToast let the presenter write to
 * the log and show messages to the user.
 */
package com.wellanex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.LoginInterface;
import com.wellanex.R;
import com.wellanex.persenter.LoginPresenter;
import com.wellanex.utils.MyToast;

public class LoginActivity extends BaseActivity implements LoginInterface.view{

    /**
     * Log tag used by showLog.
     */
    private static final String Tag = "LoginActivity.java";
    @BindView(R.id.bar_tv_name)
    TextView mTitle;
    private LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initViews();
        initDatas();
    }
    @OnClick({R.id.bar_iv_back, R.id.tv_weixin})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bar_iv_back:
                finish();
                break;
            case R.id.tv_weixin:
                //微信登陆
                presenter.toWechat();
                // The screen closes right after the request is handed to the presenter.
                finish();
                break;
        }
    }
    @Override
    public void initViews() {
        ButterKnife.bind(this);
        mTitle.setText(R.string.user_login);
    }

    @Override
    public void initDatas() {
        // Runs after initViews, so the presenter is created once the views are bound.
        presenter = new LoginPresenter(this);
    }

    @Override
    public void showLog(String msg) {
        LogUtils.i(Tag,msg);
    }

    @Override
    public void showToast(String text){
        MyToast.showToast(this,text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

}

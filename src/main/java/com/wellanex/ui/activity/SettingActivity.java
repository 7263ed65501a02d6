/*
 * Runs the settings screen. initViews binds the views and shows the exit entry only when the
 * stored "start" value is "1". initDatas then builds the presenter, registers the activity with
 * CallbackUtils as the user-info callback and asks the presenter for the version and cache size,
 * which come back through initVersion and initCacheSize. Taps are routed by onClick; the cache
 * entry goes through a confirm dialog and a loading dialog, then the cache is cleared and measured
 * again. onUserInfo saves a new "start" value and broadcasts it.
 */
package com.wellanex.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.global.BroadCastConfig;
import com.core.utils.LogUtils;
import com.core.utils.SharedPreferencesUtils;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.DialogCallBack;
import com.wellanex.Interface.SettingInterface;
import com.wellanex.R;
import com.wellanex.callback.userInfoCallback;
import com.wellanex.manager.BroadCastManager;
import com.wellanex.persenter.SettingPresenter;
import com.wellanex.utils.CallbackUtils;
import com.wellanex.utils.DialogUtils;
import com.wellanex.utils.MyToast;

public class SettingActivity extends BaseActivity implements SettingInterface.view, userInfoCallback {
    private static final String Tag="SettingActivity.java";

    @BindView(R.id.bar_tv_name)
    TextView mTitle;   //标题

    @BindView(R.id.setting_exit)
    TextView mExit;     //退出

    @BindView(R.id.tv_cache)
    TextView mCacheSize;   //显示缓存大小

    @BindView(R.id.tv_version)
    TextView mVersion;   //显示对应版本号

    private Dialog mDialog;
    private SettingPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // initViews must run first: it binds mVersion and mCacheSize, which the presenter calls
        // made in initDatas write into.
        initViews();
        initDatas();
    }

    @OnClick({R.id.bar_iv_back,R.id.setting_about,R.id.setting_version,
            R.id.setting_exit,R.id.setting_secure,R.id.setting_feedback,
            R.id.setting_cache})
    public void onClick(View view){
        // The secure, version and feedback entries are bound to this method but lead to no action.
        switch (view.getId()){
            case R.id.bar_iv_back:
                finish();
                break;
            case R.id.setting_about:
                toNextActivity(AboutusActivity.class);
                break;
            case R.id.setting_secure:
            case R.id.setting_version:
                break;
            case R.id.setting_exit:
                // Logging out clears the stored preferences and passes "0" to CallbackUtils before
                // the screen closes.
                SharedPreferencesUtils.clear();
                CallbackUtils.callbackUserInfo("0");
                finish();
                break;
            case R.id.setting_cache:
                showCacheDialog();  //显示对话框
                break;
            case R.id.setting_feedback:
                break;
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        mTitle.setText(R.string.mine_class_13);

        //设置显示对应的信息
        if(SharedPreferencesUtils.getString(this,"start","").equals("1")){
            mExit.setVisibility(View.VISIBLE);
        }else{
            mExit.setVisibility(View.GONE);
        }
    }

    @Override
    public void initDatas() {
        presenter=new SettingPresenter(this);
        // This dialog is replaced by a new one on each showLoading call, so hideDialog dismisses
        // whichever dialog was created last.
        mDialog=new Dialog(this,R.style.dialog);
        CallbackUtils.setUserInfoCallback(this);
        presenter.showVersion();
        presenter.calculateCache();
    }

    @Override
    public void initVersion(String version) {
        // A version of "2.1" is shown as "v2.1".
        mVersion.setText("v"+version);
    }

    @Override
    public void initCacheSize(String size) {
        mCacheSize.setText(size);
    }

    @Override
    public void showCacheDialog() {
        final DialogUtils dialog=DialogUtils.getInstance();
        // exectEvent runs the confirmed action: it shows the loading dialog and schedules the
        // clearing instead of doing it at once.
        dialog.showDialog(this, "确认清除缓存？", new DialogCallBack() {
            @Override
            public void exectEvent() {
                showLoading();
                // The Handler is created on the main thread, so the task runs there after 2000 ms;
                // clearCache comes before calculateCache so the size reported is the one after
                // clearing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideDialog();
                        SettingActivity.this.presenter.clearCache();
                        presenter.calculateCache();
                        showToast("清除缓存完成");
                    }
                },2000);
            }
        });
    }

    @Override
    public void showLoading() {
        // Each call builds a fresh dialog from the dialogloading layout and stores it in mDialog,
        // dropping the reference to the previous one.
        mDialog=new Dialog(this,R.style.dialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialogloading, null);
        TextView tv= (TextView) inflate.findViewById(R.id.tv_loading);
        tv.setText("请稍后...");
        mDialog.setContentView(inflate);
        mDialog.show();
    }

    @Override
    public void hideDialog() {
        mDialog.dismiss();
    }

    @Override
    public void showToast(String info) {
        MyToast.showToast(this,info);
    }

    @Override
    public void showLog(String info) {
        LogUtils.i(Tag,info);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void toNextActivity(Class class_name) {
        startActivity(new Intent(this, class_name));
    }

    @Override
    public void onUserInfo(String start) {
        // The value is stored under the same "start" key that initViews reads, so it decides
        // whether the exit entry shows the next time this screen opens; it is also sent as an
        // extra on a BroadCastConfig.userInfo broadcast.
        Intent intent=new Intent(BroadCastConfig.userInfo).putExtra("start",start);
        SharedPreferencesUtils.saveString(this,"start",start);
        BroadCastManager.getInstance().sendBroadCast(this,intent);
    }
}

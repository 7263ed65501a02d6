/*
 * Signs a user in by phone number and SMS code. Tapping the code button validates the number into
 * phoneNum, starts a 60-second countdown on mCountHandler and asks SmsCodePresenter for a code.
 * Tapping login reads the code into veryCode and starts MineLoginPresenter. The activity serves
 * both presenters as their view, supplying request parameters through the params methods and
 * receiving results through the callbacks. A successful login writes the user record to the
 * "userInfo" preferences and opens MallActivity.
 */
package com.wellanex.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.model.bean.LoginInfoData;
import com.model.bean.SmsCodeData;
import com.wellanex.R;
import com.wellanex.mall.MallActivity;
import com.wellanex.mall.method.MineLoginInterface;
import com.wellanex.mall.method.SmsCodeInterface;
import com.wellanex.mall.presenter.MineLoginPresenter;
import com.wellanex.mall.presenter.SmsCodePresenter;
import com.wellanex.utils.MyToast;

import java.util.Hashtable;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity implements SmsCodeInterface.View, MineLoginInterface.View {
    private static final String TAG = "LoginActivity.java" ;
    /**
     * Holds only a number that passed isMobileNO; it stays empty until then and keeps the last
     * valid number if a later one fails.
     */
    String phoneNum = "";
    @BindView(R.id.phone_et)
    EditText phoneET;
    @BindView(R.id.sms_code_et)
    EditText smsCodeET;
    @BindView(R.id.attain_code_tv)
    TextView attainCodeTV;
    @BindView(R.id.login_tv)
    TextView loginTV;
    @BindView(R.id.pb)
    ProgressBar pb;
    private String veryCode;
    private String mobile;

    /**
     * The value 60 marks the countdown as idle; any other value means a code request is still
     * cooling down.
     */
    private int countSeconds = 60;
    private SmsCodePresenter smsCodePresenter;
    private MineLoginPresenter loginPresenter;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_popwindow);
        initViews();
        initDatas();
    }

    private void initViews() {
        ButterKnife.bind(this);
    }

    private void initDatas() {
        smsCodePresenter = new SmsCodePresenter(this);
        loginPresenter = new MineLoginPresenter(this);
    }

    @Override
    public void onPreLogin() {
        showProgressDialog("登录中...",false);
    }

    @Override
    public void loginSuccess(LoginInfoData data) {
        // Only status 200 stores the user and navigates; other statuses leave the screen
        // unchanged. commit writes synchronously, so the values are saved before MallActivity
        // starts.
        if(data.getStatus() == 200){
            pref = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
            editor = pref.edit();
            editor.putInt("userId", data.getData().getId());
            editor.putInt("loginState", data.getData().getLoginState());
            // The phone value is the validated phoneNum that was used for login.
            editor.putString("phone", phoneNum);
            editor.putString("userHeader", data.getData().getHeadUrl());
            editor.putString("name",data.getData().getName());
            editor.putInt("isMember",data.getData().getIsMember());
            editor.commit();
            Intent intent = new Intent(getContext(), MallActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void attainSmsCode(SmsCodeData data) {
        LogUtils.e(TAG,data.getData() + "");
        System.out.print(data.getData());
    }

    @Override
    public Map<String, Object> attainSmsCodeParams() {
        // Hashtable rejects null values with a NullPointerException; both values put here are
        // non-null strings.
        Map<String,Object> params = new Hashtable<>();
        params.put("phone",phoneNum);
        return params;
    }

    @Override
    public Map<String, Object> loginParams() {
        Map<String,Object> params = new Hashtable<>();
        params.put("phone",phoneNum);
        params.put("VrCode",veryCode);
        return params;
    }

    @Override
    public void showLog(String msg) {
        LogUtils.i(TAG, msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(getContext(),msg);
    }

    @Override
    public void onLoginEnd() {

    }

    @OnClick({R.id.attain_code_tv, R.id.login_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.attain_code_tv:
                mobile = phoneET.getText().toString().trim();
                if (mobile.isEmpty()) {
                    showToast("请输入您的手机号码!");
                } else {
                    // The countdown guard blocks repeat requests until countSeconds is back at 60.
                    if (countSeconds == 60) {
                        checkMobile(mobile);
                        if (isMobileNO(mobile)) {
                            startCountBack();
                            smsCodePresenter.attainSmsCode();
                        }
                    } else {
                        Toast.makeText(LoginActivity.this, "不能重复发送验证码", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.login_tv:
                // 登录
                veryCode = smsCodeET.getText().toString().trim();
                loginPresenter.initLoginData();
                break;
        }
    }

    private void checkMobile(String mobile) {
        if ("".equals(mobile)) {
            LogUtils.e("LoginActivity.java", "mobile=" + mobile);
            new AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("手机号码不能为空")
                    .setCancelable(true).show();
        } else if (!isMobileNO(mobile)) {
            new AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("请输入正确的手机号码")
                    .setCancelable(true).show();

        } else {
            LogUtils.e("LoginActivity.java", "输入了正确的手机号");
            this.phoneNum = mobile;
        }
    }

    /**
     * 验证手机格式
     */
    public static boolean isMobileNO(String mobiles) {
        // Accepts exactly eleven digits starting with 13 to 19, as AddReceivePresenter does.
        String telRegex = "^1[3-9]\\d{9}$";
        Pattern compile = Pattern.compile(telRegex);
        Matcher matcher = compile.matcher(mobiles);
        System.out.println(matcher.matches()+"---");
        return matcher.matches();
    }


    /**
     * Each message decrements countSeconds, updates the button text and schedules the next tick 1
     * s later. startCountBack sends the first tick at once, so the value goes 59, 58 … 0 over
     * about 59 s, and the following tick resets it to 60.
     */
    private Handler mCountHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (countSeconds > 0) {
                --countSeconds;
                attainCodeTV.setText("(" + countSeconds + ")后获取验证码");
                mCountHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                countSeconds = 60;
                attainCodeTV.setText("请重新获取验证码");
            }
        }
    };

    private void startCountBack() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                attainCodeTV.setText("" + countSeconds);
                mCountHandler.sendEmptyMessage(0);
            }
        });
    }

    long exitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here without calling super, so it never closes the activity directly;
        // exit decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {

        // A first press, or one more than 2000 ms after the last, only shows a toast and records
        // the time; a second press within that window ends the process.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            System.exit(0);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        mCountHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }
}

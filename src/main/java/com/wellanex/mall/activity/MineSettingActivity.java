/*
 * Settings screen. It reads the user id from the "userInfo" preferences, asks MineSettingPresenter
 * for profile data and shows it in initUserInfo, then routes each settings row to its page. The
 * presenter is created after hlUserId is read, because userInfoParams supplies that id. Logging
 * out clears the stored preferences synchronously, finishes this screen and starts MallActivity
 * with "flag" 0. The same clear-and-return steps also run when the loginOut callback is invoked.
 */
package com.wellanex.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.core.utils.LogUtils;
import com.model.bean.UserInfoData;
import com.wellanex.R;
import com.wellanex.mall.MallActivity;
import com.wellanex.mall.method.MineSettingInterface;
import com.wellanex.mall.presenter.MineSettingPresenter;
import com.wellanex.utils.MyToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Hashtable;
import java.util.Map;

public class MineSettingActivity extends AppCompatActivity implements MineSettingInterface.View {
    private static final String TAG = "MineSettingActivity.java";
    //    基础布局
    @BindView(R.id.bar_iv_back)
    ImageView backIV;
    @BindView(R.id.bar_tv_name)
    TextView titleTV;
    //头像
    @BindView(R.id.circle_iv)
    CircleImageView circleIV;
    //    账户安全
    @BindView(R.id.account_safe_tv)
    TextView accountSafeTV;
    //昵称
    @BindView(R.id.nick_tv)
    TextView nickTV;
    //会员
    @BindView(R.id.member_name_tv)
    TextView memberNameTV;
    //编辑
    @BindView(R.id.edit_tv)
    TextView editTV;
    //问题反馈
    @BindView(R.id.question_feedback_tv)
    TextView feedbackTV;
    @BindView(R.id.feedback_below_line)
    View feedbackBelowLine;
    //    收货地址
    @BindView(R.id.mine_receiveaddress_tv)
    TextView receiveAddressTV;
    //声音通知
    @BindView(R.id.audio_notification_tv)
    TextView audioNotificationTV;
    //隐私设置
    @BindView(R.id.privacy_tv)
    TextView privacyTV;

    //地区设置
    @BindView(R.id.district_setting_tv)
    TextView districeSettingTV;
    //常用应用
    @BindView(R.id.common_use_tv)
    TextView commonUseTV;
    //服务协议
    @BindView(R.id.service_protocol_tv)
    TextView serviceProtocolTV;
    //关于天头商城
    @BindView(R.id.about_tiantou_mall_tv)
    TextView aboutAppTV;
    //切换账号
    @BindView(R.id.switch_account_tv)
    TextView switchAccountTV;
    //退出登录
    @BindView(R.id.login_out_tv)
    TextView loginOutTV;
    //登录状态
    private int loginState, hlUserId;

    /**
     * Created in initViews and first used in initDatas, so every request made through it sees
     * hlUserId already set.
     */
    private MineSettingPresenter settingPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_setting);
        initViews();
        initDatas();
    }

    private void initViews() {
        ButterKnife.bind(this);
        titleTV.setText("设置");
        //登录状态
        SharedPreferences sp = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState", 0);
        // When loginState is not 1, hlUserId stays 0, and 0 is what userInfoParams sends.
        if (loginState == 1) {
            hlUserId = sp.getInt("userId", 0);
        }

        settingPresenter = new MineSettingPresenter(this);
    }

    private void initDatas() {
        settingPresenter.initUserInfo();
    }

    @OnClick({
            R.id.bar_iv_back,//返回
            R.id.account_safe_tv,//账户安全
            R.id.edit_tv,//会员编辑
            R.id.question_feedback_tv,//问题反馈
            R.id.privacy_tv,//隐私政策
            R.id.mine_receiveaddress_tv,//收货地址
            R.id.audio_notification_tv,//声音通知
            R.id.district_setting_tv,//地区设置
            R.id.common_use_tv,//常用应用
            R.id.service_protocol_tv,//服务协议
            R.id.about_tiantou_mall_tv,//关于天头商城
            R.id.switch_account_tv,//切换账号
            R.id.login_out_tv//退出登录
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
            case R.id.account_safe_tv:
                toNextPage(AccountSafeActivity.class);
                break;
            case R.id.edit_tv:

                break;
            case R.id.question_feedback_tv:

                break;
            case R.id.privacy_tv:

                break;
            case R.id.mine_receiveaddress_tv:
                toNextPage(ReceiveAddressActivity.class);
                break;
            case R.id.audio_notification_tv:

                break;
            case R.id.district_setting_tv:

                break;
            case R.id.common_use_tv:

                break;
            case R.id.service_protocol_tv:
                // The service agreement and the about page both open PrivacyPolicyActivity. They
                // differ only in the "protocol" extra: 2 here and 1 for the about row.
                startActivity(new Intent(getContext(), PrivacyPolicyActivity.class).putExtra("protocol", 2));
                break;
            case R.id.about_tiantou_mall_tv:
                startActivity(new Intent(getContext(), PrivacyPolicyActivity.class).putExtra("protocol", 1));
                break;
            case R.id.switch_account_tv:

                break;
            case R.id.login_out_tv:
                // The presenter is told first, then local preferences are cleared with commit,
                // which writes synchronously. The data is therefore gone before MallActivity
                // starts. finish only schedules this activity's teardown, so the startActivity
                // call that follows still runs.
                settingPresenter.loginOut();
                SharedPreferences sp = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                sp.edit().clear().commit();
                finish();
                //返回MallActivity
                startActivity(new Intent(this, MallActivity.class).putExtra("flag", 0));
                break;
        }
    }

    @Override
    public void toNextPage(Class activity) {
        // Opens the given activity with no extras. It is used for the account-safety and
        // receive-address rows.
        startActivity(new Intent(getContext(), activity));
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, so callers can use it to start activities and open
        // preferences.
        return this;
    }

    @Override
    public void initUserInfo(UserInfoData data) {
        //头像
        Glide.with(getContext()).load(data.getData().getHeadImage()).into(circleIV);
        nickTV.setText(data.getData().getName());
        // The member label shows the same name as the nickname, with a fixed prefix.
        memberNameTV.setText("会员名:" + data.getData().getName());
    }

    @Override
    public void loginOut() {
        // Repeats the clear-finish-restart steps of the logout click, so either path leaves no
        // stored login state.
        SharedPreferences sp = getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        sp.edit().clear().commit();
        finish();
        //返回MallActivity
        startActivity(new Intent(this, MallActivity.class).putExtra("flag", 0));
    }

    @Override
    public Map<String, Object> userInfoParams() {
        // Holds the id read in initViews, or 0 when the user is not logged in.
        Map<String, Object> params = new Hashtable<>();
        params.put("hlUserId", hlUserId);
        return params;
    }

    @Override
    public void showLog(String log) {
        LogUtils.e(TAG, log);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(getContext(), msg);
    }
}

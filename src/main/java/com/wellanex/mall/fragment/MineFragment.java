/*
 * Shows the user's account page and routes its taps. On each start it reads the "userInfo" shared
 * preferences and switches between the logged-out and logged-in layouts, filling in the avatar,
 * the nickname and the member-only entries. On each click it re-reads the stored login state and
 * either opens the target screen, opens the login screen or does nothing. ButterKnife binds the
 * views in onCreateView. The LoginState callbacks update the header from LoginHelper, while
 * onStart re-syncs the whole page from preferences.
 */
package com.wellanex.mall.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.wellanex.R;
import com.wellanex.mall.activity.AllOrderActivity;
import com.wellanex.mall.activity.LoginActivity;
import com.wellanex.mall.activity.LookthroughActivity;
import com.wellanex.mall.activity.MemberFansActivity;
import com.wellanex.mall.activity.MemberProfitActivity;
import com.wellanex.mall.activity.MineCommentActivity;
import com.wellanex.mall.activity.MineSettingActivity;
import com.wellanex.mall.activity.OperateMessageActivity;
import com.wellanex.mall.activity.ReceiveAddressActivity;
import com.wellanex.mall.activity.RefundAfterSalesActivity;
import com.wellanex.mall.activity.UserActivity;
import com.wellanex.mall.method.LoginState;
import com.wellanex.mall.method.OnUserInfoChange;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.utils.LoginHelper;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment extends Fragment implements LoginState, OnUserInfoChange {
    /**
     * Last value read from the "loginState" preference. A value of 1 means logged in, and any
     * other value, including the default 0 when the key is absent, is handled as logged out. It is
     * reloaded in initDatas and at the start of every onClick, so no decision relies on an earlier
     * read.
     */
    private int loginState;
    /**
     * Read only in the logged-in branch of initDatas, where 1 makes the operate-center, member
     * fans and member profit entries visible.
     */
    private int isMember;
    /**
     * These bound views stay null until ButterKnife.bind runs in initViews, so nothing may touch
     * them before onCreateView has returned.
     */
    @BindView(R.id.sign_tv)
    TextView signTV;
    @BindView(R.id.tiantou_invoice_tv)
    TextView tiantouInvoiceTV;
    @BindView(R.id.credit_mall_tv)
    TextView creditMallTV;
    @BindView(R.id.mine_circle_iv)
    CircleImageView circleImageView;
    @BindView(R.id.mine_name_tv)
    TextView nickTV;
    @BindView(R.id.mine_customerservice_tv)
    TextView customerserviceTV;
    @BindView(R.id.mine_comment_tv)
    TextView mineCommentTV;
    @BindView(R.id.tv_collect)
    TextView mineCollectTV;
    @BindView(R.id.tv_cookies)
    TextView mineCookieTV;
    @BindView(R.id.mine_grade_tv)
    TextView gradeTV;
    @BindView(R.id.mine_msg)
    TextView msgTV;
    @BindView(R.id.grade_privilege_tv)
    TextView mineGradePrivilegeTV;
    @BindView(R.id.msg_tv)
    TextView mineMsgTV;
    @BindView(R.id.setting_iv)
    ImageView settingIV;
    @BindView(R.id.manager_tv)
    TextView managerTV;
    @BindView(R.id.tv_login)
    TextView loginTV;
    @BindView(R.id.logined_ll)
    LinearLayout loginedLL;
    @BindView(R.id.setting_tv)
    TextView settingTV;
    @BindView(R.id.code_tv)
    TextView codeTV;
    @BindView(R.id.sharecode_tv)
    TextView shareCodeTV;
    @BindView(R.id.friends_help_tv)
    TextView friendsHelpTV;
    @BindView(R.id.check_allorder_tv)
    TextView checkAllOrderTV;
    @BindView(R.id.waitpay_tv)
    TextView waitPayTV;
    @BindView(R.id.waitsend_tv)
    TextView waitSendTV;
    @BindView(R.id.waitreceive_tv)
    TextView waitReceiveTV;
    @BindView(R.id.waitcomment_tv)
    TextView waitCommentTV;
    @BindView(R.id.refundaftersales_tv)
    TextView refundaftersalesTV;
    @BindView(R.id.everyday_task_tv)
    TextView everydayTaskTV;
    @BindView(R.id.everyday_prize_tv)
    TextView everydayPrizeTV;
    @BindView(R.id.tv_integral)
    TextView integralTV;
    @BindView(R.id.ordinary_matter_tv)
    TextView ordinaryMatterTV;
    @BindView(R.id.account_bind_tv)
    TextView accountBindTV;
    @BindView(R.id.give_record_tv)
    TextView giveRecordTV;
    @BindView(R.id.address_manage_tv)
    TextView addressmanageTV;
    @BindView(R.id.coupon_ticket_tv)
    TextView couponticketTV;
    @BindView(R.id.account_balance_tv)
    TextView accountBalanceTV;
    @BindView(R.id.tv_aftermarket)
    TextView afterMarketTV;
    @BindView(R.id.operate_center_ll)
    LinearLayout operateCenterLL;
    @BindView(R.id.operate_center_tv)
    TextView opetateCenterTV;
    @BindView(R.id.member_fans_tv)
    TextView memberFansTV;
    @BindView(R.id.member_profit_tv)
    TextView memberProfitTV;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes from fragment_mine are
        // not applied when the view is created.
        View view = inflater.inflate(R.layout.fragment_mine, null);
        initViews(view);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not just the first, so returning from the login, settings or other
        // screens re-reads preferences and redraws the page to match the stored state.
        init();
        initDatas();
    }

    /**
     * 各种初始化数据赋值、判断登录状态
     */
    private void initDatas() {
        SharedPreferences preferences = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        loginState = preferences.getInt("loginState", 0);
        if (loginState == 1) {
            loginTV.setVisibility(View.GONE);
            loginedLL.setVisibility(View.VISIBLE);
            settingIV.setVisibility(View.VISIBLE);
            // Re-enables avatar taps, which onClick turns off when the avatar is tapped while
            // logged out.
            circleImageView.setClickable(true);
            Glide.with(getActivity()).load(preferences.getString("userHeader", "")).into(circleImageView);
            nickTV.setText(preferences.getString("name", ""));
            isMember = preferences.getInt("isMember", 0);
            // The member-only entries are only made visible here and hidden again on logout, so
            // while logged in they stay shown even if isMember later reads as 0.
            if (isMember == 1) {
                operateCenterLL.setVisibility(View.VISIBLE);
                opetateCenterTV.setVisibility(View.VISIBLE);
                memberProfitTV.setVisibility(View.VISIBLE);
                memberFansTV.setVisibility(View.VISIBLE);
            }
        } else {
            loginTV.setVisibility(View.VISIBLE);
            loginedLL.setVisibility(View.GONE);
            settingIV.setVisibility(View.GONE);
            // When logged out, the avatar shows the bundled placeholder, the nickname is cleared
            // and the member-only entries are hidden again, undoing anything the logged-in branch
            // showed earlier.
            Glide.with(getActivity()).load(R.drawable.placeholder_icon).into(circleImageView);
            nickTV.setText("");
            operateCenterLL.setVisibility(View.GONE);
            opetateCenterTV.setVisibility(View.GONE);
            memberProfitTV.setVisibility(View.GONE);
            memberFansTV.setVisibility(View.GONE);
        }
    }

    private void initViews(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * ButterKnife routes clicks on each listed view here. The switch compares view.getId() with
     * R.id constants, and any id without a case falls to default and does nothing.
     */
    @OnClick({2131296978, 2131296988, 2131297489, 2131297328, 2131297309, 2131296452, 2131297457, 2131297459,
            2131297485, 2131297443, 2131296941, 2131296956, 2131296952, 2131297010, 2131297315, 2131296427, 2131297583,
            2131297585, 2131297584, 2131297582, 2131297202, 2131296499, 2131296555, 2131296980, 2131296493, 2131296311,
            2131296979, 2131296922, 2131296722, 2131297311, 2131296556, 2131297402, 2131296642, 2131296654, 2131297067,
            2131296267})
    public void onClick(View view) {
        SharedPreferences preferences = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // Read fresh on each tap, so a login or logout finished in another screen takes effect
        // even if onStart has not run since.
        loginState = preferences.getInt("loginState", 0);
        switch (view.getId()) {
            case R.id.mine_circle_iv:
                // When logged out, tapping the avatar turns off its clickability instead of
                // opening the login screen. No further avatar taps arrive here until initDatas or
                // onLogin sets it back to true.
                if (loginState == 1)
                    startActivity(new Intent(getActivity(), UserActivity.class));
                else circleImageView.setClickable(false);
                break;
            case R.id.lookthrough_tv:
                if (loginState == 1)
                    startActivity(new Intent(getActivity(), LookthroughActivity.class));
                else
                    startActivity(LoginActivity.class);
                break;
            // Opens the message screen without any login check.
            case R.id.msg_tv:
                startActivity(OperateMessageActivity.class);
                break;
            // The setting, fans and profit entries do nothing when logged out rather than sending
            // the user to log in, and initDatas hides them in that state.
            case R.id.setting_iv:
                if (loginState == 1)
                    startActivity(new Intent(getActivity(), MineSettingActivity.class));
                break;
            case R.id.tv_login:
                startActivity(LoginActivity.class);
                break;
            // The order shortcuts all open AllOrderActivity and differ only in the "tab" extra: 0
            // pay, 1 send, 2 receive, 3 comment, and -1 from check_allorder_tv. For example, a
            // logged-in tap on waitreceive_tv starts AllOrderActivity with tab 2, while the same
            // tap when logged out opens LoginActivity.
            case R.id.waitpay_tv:
                if (loginState == 1)
                    startActivity(new Intent(getActivity(), AllOrderActivity.class).putExtra("tab", 0));
                else startActivity(LoginActivity.class);
                break;
            case R.id.waitsend_tv:
                if (loginState == 1)
                    startActivity(new Intent(getActivity(), AllOrderActivity.class).putExtra("tab", 1));
                else startActivity(LoginActivity.class);
                break;
            case R.id.waitreceive_tv:
                if (loginState == 1)
                    startActivity(new Intent(getActivity(), AllOrderActivity.class).putExtra("tab", 2));
                else startActivity(LoginActivity.class);
                break;
            case R.id.waitcomment_tv:
                if (loginState == 1)
                    startActivity(new Intent(getActivity(), AllOrderActivity.class).putExtra("tab", 3));
                else startActivity(LoginActivity.class);
                break;
            case R.id.check_allorder_tv:
                if (loginState == 1)
                    startActivity(new Intent(getActivity(), AllOrderActivity.class).putExtra("tab", -1));
                else startActivity(LoginActivity.class);
                break;
            case R.id.member_fans_tv:
                if (loginState == 1)
                    startActivity(new Intent(getActivity(), MemberFansActivity.class));
                break;
            case R.id.member_profit_tv:
                if (loginState == 1)
                    startActivity(new Intent(getActivity(), MemberProfitActivity.class));
                break;
            case R.id.mine_comment_tv:
                if (loginState == 1)
                    startActivity(new Intent(getActivity(), MineCommentActivity.class).putExtra("tab", 0));
                else startActivity(LoginActivity.class);
                break;
            // Passes "aftersales" 1 to RefundAfterSalesActivity, and when logged out opens
            // LoginActivity instead.
            case R.id.refundaftersales_tv:
                if (loginState == 1)
                    startActivity(new Intent(getActivity(), RefundAfterSalesActivity.class).putExtra("aftersales", 1));
                else startActivity(LoginActivity.class);
                break;
            case R.id.address_manage_tv:
                if (loginState == 1)
                    startActivity(ReceiveAddressActivity.class);
                else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.sharecode_tv:
                // The popup is built anew on each tap, filling the window in both directions and
                // created focusable, so it takes key and touch focus while shown.
                View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popwindow, null);
                final PopupWindow popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                ImageView imageView = (ImageView) view1.findViewById(R.id.imageview);
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                // Returning true consumes the long press on the image, so no further long-click
                // handling runs for it.
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
                // The 15dp and 84dp offsets are converted to pixels for the current screen density
                // and applied from the centered position. The clicked view only supplies the
                // window the popup attaches to.
                popupWindow.showAtLocation(view, Gravity.CENTER, DpUtil.dip2px(getActivity(), 15), DpUtil.dip2px(getActivity(), 84));
                break;
            default:
                break;
        }
    }

    @Override
    public void onLogin() {
        loginTV.setVisibility(View.GONE);
        loginedLL.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).load(LoginHelper.getInstance().getUserPic(getActivity())).into(circleImageView);
        nickTV.setText(LoginHelper.getInstance().getUserName(getActivity()));
        circleImageView.setClickable(true);
    }

    @Override
    public void onLogout() {
        loginTV.setVisibility(View.VISIBLE);
        loginedLL.setVisibility(View.GONE);
    }

    /**
     * Shorthand for screens that need no extras. It overloads the Fragment method, and passing a
     * Class or an Intent selects the matching version at compile time.
     */
    private void startActivity(Class targetActivityName) {
        startActivity(new Intent(getActivity(), targetActivityName));
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    private void init() {
    }

    @Override
    public void change() {

    }
}

/*
 * Shows a team member's profit summary and lets the user jump to team order lists filtered by
 * delivery state. onCreate sets the layout, binds views, reads the login state and user id from
 * the "userInfo" preferences and creates a presenter, then asks that presenter to load data. The
 * presenter reaches back through the View interface methods here: memberProfitParams for request
 * arguments, initMemberProfitData with the result, and showLog, showToast or toNextActivity for
 * side effects. Because hlUserId is read in initViews, initDatas must run after it, or
 * memberProfitParams would return 0.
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
import com.model.bean.MemberProfitData;
import com.wellanex.R;
import com.wellanex.mall.method.MemberProfitInterface;
import com.wellanex.mall.presenter.MemberProfitPresenter;
import com.wellanex.utils.MyToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Hashtable;
import java.util.Map;

public class MemberProfitActivity extends AppCompatActivity implements MemberProfitInterface.View {

    private static final String TAG = "MemberProfitActivity.java" ;

    @BindView(R.id.bar_iv_back) ImageView backIV ;
    @BindView(R.id.bar_tv_name) TextView titleTV ;
    @BindView(R.id.circle_iv) CircleImageView circleIV ;
    @BindView(R.id.name_tv) TextView nameTV ;
    @BindView(R.id.withdraw_tv) TextView withdrawTV ;
    @BindView(R.id.total_profit_tv) TextView totalProfitTV ;
    @BindView(R.id.month_profit_tv) TextView monthProfitTV ;
    @BindView(R.id.accumulate_profit_tv) TextView accumulateProfitTV ;
    @BindView(R.id.wait_into_account_tv) TextView waitIntoAccountTV ;
    @BindView(R.id.profit_waitsend_tv) TextView profitWaitSendTV ;
    @BindView(R.id.profit_sending_tv) TextView profitSendingTV ;
    @BindView(R.id.profit_finished_tv) TextView profitFinishedTV ;
    @BindView(R.id.profit_aftersalesfinished_tv) TextView profitAfterSalesFinishTV ;

    private MemberProfitPresenter profitPresenter ;
    private SharedPreferences sp ;
    /**
     * Stays 0 unless the preferences hold loginState 1.
     */
    private int loginState ;
    /**
     * Defaults to 0 when logged out or when no "userId" is stored, and that 0 is what
     * memberProfitParams returns.
     */
    private int hlUserId ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_profit);
        initViews() ;
        initDatas() ;
    }

    private void initViews() {

        // Must come before any use of the bound fields, such as titleTV below, which are null
        // until binding.
        ButterKnife.bind(this) ;

        titleTV.setText("队员收益");

        sp = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState", 0);
        // 1 means the user is logged in
        if(loginState == 1){
            hlUserId = sp.getInt("userId",0) ;
        }

        profitPresenter = new MemberProfitPresenter(this) ;

    }

    private void initDatas() {

        profitPresenter.initMemberProfitData();

    }

    @Override
    public void initMemberProfitData(MemberProfitData memberProfitData) {

        // A response without data leaves every view at its layout default. Only the avatar, the
        // name and four totals are filled here, and the order-state views are never touched.
        if(memberProfitData.getData() != null){
            Glide.with(getContext())
                    .load(memberProfitData.getData().getHeadImg())
                    .into(circleIV);

            nameTV.setText(memberProfitData.getData().getName());

            totalProfitTV.setText(memberProfitData.getData().getCountMoneyByMonth());
            monthProfitTV.setText(memberProfitData.getData().getCountComByMonth());
            accumulateProfitTV.setText(memberProfitData.getData().getTotalRevenueCount());
            waitIntoAccountTV.setText(memberProfitData.getData().getPendingEntryCount());
        }

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Map<String, Object> memberProfitParams() {

        // A Hashtable rejects null keys and values. hlUserId is an int boxed to Integer, so it is
        // never null here.
        Map<String,Object> memberProfitParams = new Hashtable<>() ;
        memberProfitParams.put("hlUserId",hlUserId) ;

        return memberProfitParams;
    }

    @Override
    public void showLog(String log) {
        LogUtils.e(TAG,log);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(getContext(),msg);
    }

    @Override
    public void toNextActivity(Class cls) {
        startActivity(new Intent(getContext(),cls));
    }

    @OnClick({R.id.bar_iv_back,R.id.profit_aftersalesfinished_tv,R.id.profit_finished_tv,
            R.id.profit_sending_tv,R.id.profit_waitsend_tv,R.id.withdraw_tv})
    public void onClick(View view) {

        // Only the ids listed in the annotation reach this method, and any id without a case falls
        // through with no effect.
        switch (view.getId()){
            case R.id.bar_iv_back://返回
                finish();
                break;
            case R.id.withdraw_tv://提现

                break;
            case R.id.profit_waitsend_tv://待配送

                // MemberTeamOrderActivity shifts the tab value by one: 0 selects its second page,
                // 1 its third and 2 its fourth. -1 would select the first page, but no link here
                // uses it.
                startActivity(new Intent(getContext(),MemberTeamOrderActivity.class).putExtra("tab",0));

                break;
            case R.id.profit_sending_tv://配送中

                startActivity(new Intent(getContext(),MemberTeamOrderActivity.class).putExtra("tab",1));

                break;
            case R.id.profit_finished_tv://已完成

                startActivity(new Intent(getContext(),MemberTeamOrderActivity.class).putExtra("tab",2));

                break;
            case R.id.profit_aftersalesfinished_tv://含售后完成订单

                // Goes through toNextActivity, which starts the class without extras, unlike the
                // tab-carrying links above.
                toNextActivity(TeamOrderAfterSalesFinishActivity.class);

                break;
        }

    }
}

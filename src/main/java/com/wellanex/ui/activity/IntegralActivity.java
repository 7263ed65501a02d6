/*
 * Shows the user's points balance above three tabs for all, income and expense, each backed by a
 * fragment in a ViewPager, plus buttons that open web pages for the rules and common questions.
 * onCreate binds the views and sets up the pager and tabs. onStart registers a receiver for the
 * userIntegral broadcast, once, which writes the received integral value into the balance view,
 * and onDestroy unregisters it. The rule and question buttons open WebActivity with a title and an
 * address passed as extras.
 */
package com.wellanex.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.global.BroadCastConfig;
import com.core.utils.LogUtils;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.IntegralInterface;
import com.wellanex.R;
import com.wellanex.adapter.MyAdapter;
import com.wellanex.manager.BroadCastManager;
import com.wellanex.ui.fragment.integral.AllIntegralFragment;
import com.wellanex.ui.fragment.integral.ExpendIntegralFragment;
import com.wellanex.ui.fragment.integral.IncomeIntegralFragment;

public class IntegralActivity extends BaseActivity implements IntegralInterface.view {

    private static final String Tag = "IntegralActivity.java";
    @BindView(R.id.bar_tv_name)
    TextView mBarTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.num_tv)
    TextView mScore;
    /**
     * Tab titles, kept in the same order as the fragments array below.
     */
    String[] title = {"全部", "收入", "支出"};
    /**
     * The three fragments are created once per activity instance by this field initialiser.
     */
    Fragment[] fragments = {new AllIntegralFragment(),
            new IncomeIntegralFragment(),
            new ExpendIntegralFragment()};
    /**
     * Non-null after the first onStart; that is what stops later onStart calls from registering
     * again.
     */
    private BroadcastReceiver Reveiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        initViews();
        switchViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, so this early return keeps a single
        // registration.
        if (Reveiver != null) return;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BroadCastConfig.userIntegral);
        Reveiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reads the int extra "integral"; Bundle.getInt gives 0 when the key is absent.
                // For example, an extra of 120 shows "120".
                int score = intent.getExtras().getInt("integral");
                // Writes directly into mScore, so this relies on the views bound in onCreate.
                mScore.setText(String.valueOf(score));
            }
        };
        BroadCastManager.getInstance().registerReceiver(this, Reveiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the one registration made by the first onStart.
        BroadCastManager.getInstance().unregisterReceiver(this, Reveiver);
    }

    @OnClick({R.id.bar_iv_back, R.id.guize_iv, R.id.wenti_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
            case R.id.guize_iv:
                toNextAcitvity(WebActivity.class, "积分规则", "http://www.shop.example/integralRule");
                break;
            case R.id.wenti_iv:
                toNextAcitvity(WebActivity.class, "积分常见问题", "http://www.shop.example/integralProblem");
                break;
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        mBarTitle.setText(R.string.mine_jifen_info);
    }

    @Override
    public void switchViews() {
        // The fragments and titles go to the adapter together; setupWithViewPager then builds the
        // tabs from the pager's adapter.
        mViewPager.setAdapter(new MyAdapter(getSupportFragmentManager(), fragments, title));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void showLog(String msg) {
        LogUtils.i(Tag,msg);
    }

    @Override
    public void toNextAcitvity(Class clazz, String title, String url) {
        // The extras are put under the keys "title" and "url"; the started activity must read the
        // same keys.
        startActivity(new Intent(this, clazz)
                .putExtra("title",title)
                .putExtra("url",url));
    }

    @Override
    public Context getContext() {
        return this;
    }

}

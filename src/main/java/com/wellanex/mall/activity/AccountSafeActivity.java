/*
 * Shows the account-and-security screen with a title, a back icon that finishes the activity, and
 * an apply-for-removal entry that opens AccountRemoveActivity.
 */
package com.wellanex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.R;

/**
 * 账号安全
 */
public class AccountSafeActivity extends AppCompatActivity {


    @BindView(R.id.bar_tv_name)
    TextView titleTV;
    @BindView(R.id.bar_iv_back)
    ImageView backIV;
    @BindView(R.id.apply_remove_tv)
    TextView applyRemoveTV;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);
        initViews();
    }

    private void initViews() {
        // Binding must happen before titleTV is read, since the field is null until then.
        ButterKnife.bind(this);
        titleTV.setText("账户与安全");
    }

    @OnClick({R.id.bar_iv_back,  R.id.apply_remove_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
            case R.id.apply_remove_tv:
                // Starts the removal screen on top of this one; this activity stays in the back
                // stack.
                startActivity(new Intent(this, AccountRemoveActivity.class));
                break;

        }
    }
}

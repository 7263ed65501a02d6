/*
 * Shows a payment-success screen with one button. The button opens MallActivity with a "flag"
 * extra of 0. Views are bound in initViews right after the layout is set, and the click reaches
 * onClick through the @OnClick annotation.
 */
package com.wellanex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.R;
import com.wellanex.mall.MallActivity;

public class PaySuccessActivity extends AppCompatActivity {

    @BindView(R.id.back_home_tv) TextView backHomeTV;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paysuccess);
        initViews();
    }

    private void initViews() {
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back_home_tv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_home_tv:
                // This page does not call finish here, so it stays in the back stack under the new
                // activity.
                startActivity(new Intent(this, MallActivity.class).putExtra("flag",0));
                break;
            default:
                break;
        }
    }
}

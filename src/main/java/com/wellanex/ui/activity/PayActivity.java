/*
 * Shows a screen with only a title: onCreate sets the layout, binds the title view through
 * ButterKnife and writes the payment-method heading into it.
 */
package com.wellanex.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellanex.R;

public class PayActivity extends AppCompatActivity{
    @BindView(R.id.bar_tv_name)
    TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // 绑定视图
        ButterKnife.bind(this);
        // 设置标题
        mTitle.setText("支付方式");

    }
}

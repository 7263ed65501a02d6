/*
 * Shows a titled screen whose title comes from app_home_weal, and closes it when the back button
 * is pressed.
 */
package com.wellanex.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.BaseActivity;
import com.wellanex.R;

/**
 * 公益
 */
public class WealActivity extends BaseActivity {

    @BindView(R.id.bar_iv_back)
    ImageView mBarBack;
    @BindView(R.id.bar_tv_name)
    TextView mBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weal);
        // Binding must follow setContentView, because it looks up ids in the inflated layout.
        // initConfig then relies on mBarTitle already being set.
        ButterKnife.bind(this);
        initConfig();
    }

    private void initConfig() {
        mBarTitle.setText(R.string.app_home_weal);


    }

    @OnClick({R.id.bar_iv_back})
    public void onClick(View view) {
        // Only the back button is routed here. Other ids fall through to the default case and do
        // nothing.
        switch (view.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;

            default:
                break;
        }
    }
}

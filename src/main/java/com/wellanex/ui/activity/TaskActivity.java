/*
 * Shows a task screen that only sets its title bar text and closes when the back button is
 * pressed.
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

public class TaskActivity extends BaseActivity {

    @BindView(R.id.bar_iv_back) ImageView mBarBack;
    @BindView(R.id.bar_tv_name) TextView mBarTitls;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        // Binding comes before initConfig, because mBarTitls is null until then.
        ButterKnife.bind(this);
        initConfig();
    }

    private void initConfig() {
            mBarTitls.setText(R.string.app_home_task);
    }


    @OnClick({R.id.bar_iv_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.bar_iv_back:
                finish();
                break;

        }
    }
}

/*
 * Shows a screen whose bar title comes from a string resource and whose back button closes it.
 * Views are bound before initConfig runs, because initConfig writes into the bound title view.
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

public class MessageActivity extends BaseActivity {
    @BindView(R.id.bar_iv_back)
    ImageView mBarBack;
    @BindView(R.id.bar_tv_name)
    TextView mBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initConfig();
    }

    private void initConfig() {
        // This setText overload takes a resource id, so the title follows the app's localized
        // strings.
        mBarTitle.setText(R.string.app_msg_title);
    }
    @OnClick(R.id.bar_iv_back)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.bar_iv_back:
                // back
                finish();
                break;
        }
    }
}

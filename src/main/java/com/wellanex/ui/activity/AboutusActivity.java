/*
 * Shows a static screen whose title comes from a string resource. onCreate inflates the layout,
 * binds the views with ButterKnife and then sets the title. The only interaction is the back
 * arrow, which closes the activity.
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
 * 关于我们
 */

public class AboutusActivity extends BaseActivity {

    @BindView(R.id.bar_iv_back)
    ImageView mBack;
    @BindView(R.id.bar_tv_name)
    TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);

        // Binding has to come after setContentView because the views are looked up in the inflated
        // layout, and initConfig relies on mTitle already being bound.
        ButterKnife.bind(this);

        initConfig();
    }

    private void initConfig() {
        mTitle.setText(R.string.setting_hint_01);
    }

    @OnClick(R.id.bar_iv_back)
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.bar_iv_back:
                finish();
                break;
        }
    }
}

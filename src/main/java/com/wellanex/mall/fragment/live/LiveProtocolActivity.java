/*
 * Shows the live-streaming agreement and lets the user accept it: the back icon closes the screen,
 * and commit goes on only when the agreement box is ticked. onCreate sets the layout, binds the
 * three views with ButterKnife, and then makes this activity the click listener for back and
 * commit; all clicks are handled in onClick.
 */
package com.wellanex.mall.fragment.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellanex.R;
import com.wellanex.mall.MallActivity;

public class LiveProtocolActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.checkbox)
    CheckBox agreeCB;
    @BindView(R.id.commit_tv)
    TextView commitTV;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_protocol);
        ButterKnife.bind(this);

        initDatas();
    }

    private void initDatas() {
        backIV.setOnClickListener(this);
        commitTV.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.commit_tv:
                // If the box is not ticked, a toast asks the user to tick it and the screen stays
                // open.
                if (!agreeCB.isChecked()) {
                    Toast.makeText(LiveProtocolActivity.this, "请勾选本协议!!", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(LiveProtocolActivity.this, MallActivity.class);
                    // CLEAR_TOP together with SINGLE_TOP reuses a MallActivity already on the
                    // task's back stack, removing the activities above it, this one included, and
                    // delivering the intent to that instance instead of creating a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // The extra "flag" with value 5 goes to MallActivity along with the intent.
                    intent.putExtra("flag", 5);
                    startActivity(intent);
                }
                break;
        }
    }
}

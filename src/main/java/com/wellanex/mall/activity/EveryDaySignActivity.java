/*
 * Sets up a sign-in screen with a calendar and several tappable icons and labels, and binds them
 * with ButterKnife once the layout is set. Every listed view routes to one onClick, which branches
 * on the clicked view's id. Only the back icon acts, and it does so by finishing the activity.
 */
package com.wellanex.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.wellanex.R;

/**
 * 每日签到
 */
public class EveryDaySignActivity extends AppCompatActivity {

    @BindView(R.id.close_iv)
    ImageView closeIV;
    @BindView(R.id.more_iv)
    ImageView moreIV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.mine_integral)
    TextView integralTV;
    @BindView(R.id.instructions_iv)
    ImageView instructionsIV;
    @BindView(R.id.current_date_tv)
    TextView currentDateTV;
    @BindView(R.id.sign_state_tv)
    TextView signStateTV;
    @BindView(R.id.calendar_view)
    MaterialCalendarView calendarView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        // Must follow setContentView so every bound id can be found in the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * This id list decides which views get a listener. An id added to the switch but not to this
     * list never reaches the method.
     */
    @OnClick({R.id.close_iv, R.id.more_iv, R.id.back_iv, R.id.mine_integral, R.id.instructions_iv, R.id
            .current_date_tv, R.id.sign_state_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:

                break;
            case R.id.more_iv:
                break;
            case R.id.back_iv:
                // Closing returns to whatever screen started this one.
                finish();
                break;
            case R.id.mine_integral:
                break;
            case R.id.instructions_iv:
                break;
            case R.id.current_date_tv:
                break;
            case R.id.sign_state_tv:
                break;
        }
    }
}

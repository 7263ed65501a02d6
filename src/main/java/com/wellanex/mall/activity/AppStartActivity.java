/*
 * Launch screen that either shows a first-run notice or forwards to the mall after a delay.
 * firstRun reads isFirstDownLoad from the "userInfo" preferences, and an unset value counts as
 * true. When it is true, the notice dialog is shown and cannot be dismissed by keys or by outside
 * taps. Otherwise MallActivity starts after delayTime and this screen finishes. onDestroy
 * dismisses a dialog that is still showing so its window does not outlive the activity.
 */
package com.wellanex.mall.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.wellanex.R;
import com.wellanex.mall.MallActivity;
import com.wellanex.mall.view.WarmIndicationDialog;

import java.util.Timer;
import java.util.TimerTask;

public class AppStartActivity extends AppCompatActivity {

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private boolean isFirstDownload;
    private WarmIndicationDialog warmIndicationDialog;
    private Timer timer;
    /**
     * Delay in milliseconds passed to Timer.schedule, so 3000 waits three seconds.
     */
    private long delayTime = 3000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_appstart);

        initViews();
    }

    private void initViews() {
        firstRun();
    }

    /**
     * 判断应用是否首次下载
     */
    private void firstRun() {
        isFirstDownload = getSharedPreferences("userInfo", MODE_PRIVATE).getBoolean("isFirstDownLoad", true);
        if (isFirstDownload) {
            warmIndicationDialog = new WarmIndicationDialog(AppStartActivity.this);
            warmIndicationDialog.show();
            warmIndicationDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true consumes every key, including back, so the dialog only closes
                    // through its own controls or onDestroy.
                    return true;
                }
            });
            warmIndicationDialog.setCanceledOnTouchOutside(false);

        } else {
            Intent mallIntent = new Intent(AppStartActivity.this, MallActivity.class);
            // The TimerTask runs on the Timer's own background thread, not the main thread.
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    startActivity(mallIntent);
                    AppStartActivity.this.finish();
                }
            }, delayTime);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (warmIndicationDialog != null && warmIndicationDialog.isShowing()) {
            warmIndicationDialog.dismiss();
        }
    }

}

/*
 * Registers each activity instance with ActivityManagers in onCreate and removes it in onDestroy.
 * It also swallows any touch-down that arrives within 500 ms of the last accepted one. The click
 * timestamp is static, so one throttle is shared by every activity built on this class.
 */
package com.wellanex;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import com.wellanex.utils.ActivityManagers;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {

    /**
     * Time in ms of the last accepted touch-down, shared by all instances.
     */
    private static long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityManagers.getInstance().addActivity(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is filtered; move and up events always reach super, even when their
        // down was consumed.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isFastDoubleClick()) {
                    return true;
                }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ActivityManagers.getInstance().removeActivity(this);
    }

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Example: a down accepted at 1000 and the next at 1400 gives 400, which is consumed; one
        // at 1600 gives 600, which is accepted and recorded. A negative gap after a clock change
        // is also accepted.
        if (0 <= timeD && timeD <= 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}

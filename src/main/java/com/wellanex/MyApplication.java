/*
 * onCreate sets up the process: it initializes the HTTP helper with an XUtilsProcessor, registers
 * a login callback with LoginSDK, then starts Bugly and the UStreamingEnv environment. The
 * callback treats the user as logged in only when the "start" preference equals "1". It opens
 * LoginActivity when called with code 0.
 */
package com.wellanex;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.core.utils.SharedPreferencesUtils;
import com.model.lib_aspectj.Interface.ILogin;
import com.model.lib_aspectj.utils.LoginSDK;
import com.mivevik.streaming.UStreamingEnv;
import com.smallho.netswitcher.HttpHelper;
import com.smallho.netswitcher.processor.XUtilsProcessor;
import com.tencent.bugly.Bugly;
import com.wellanex.ui.activity.LoginActivity;

public class MyApplication extends Application {

    /**
     * Callback handed to LoginSDK; login ignores any code other than 0.
     */
    private ILogin login = new ILogin() {
        @Override
        public void login(Context context, int code) {
            if (code == 0){
                Intent intent = new Intent();
                intent.setClass(context, LoginActivity.class);
                // Starting an activity from the application context rather than from an activity
                // requires FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.this.startActivity(intent);
            }
        }

        @Override
        public boolean isLogin(Context context) {
            // A missing preference defaults to "", which reads as logged out.
            return SharedPreferencesUtils.getString(context, "start", "").equals("1");
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        HttpHelper.init(new XUtilsProcessor(this));

        // The callback field is set when the object is constructed, so it already exists when this
        // call passes it on.
        LoginSDK.getInstance().init(this, login);
        Bugly.init(this, "YOUR_BUGLY_APP_ID", true);
        // The log level is set before init is called.
        UStreamingEnv.setLogLevel(Log.VERBOSE);
        UStreamingEnv.init(getApplicationContext());
    }
}

/*
 * Performs one-time, process-wide setup for the streaming library: init sets a static flag,
 * initializes the GL helpers and loads cached authorization data from shared preferences into the
 * AuthManager singleton. checkInitialized lets other code require that init has already run.
 */
package com.mivevik.streaming;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.mivevik.base.AuthManager;
import com.mivevik.base.Log;
import com.mivevik.filter.utils.GLUtils;

public class UStreamingEnv {
    /**
     * Set by the first init call and never cleared, so every later init call only logs a warning
     * and returns.
     */
    private static boolean initialized = false;

    public static void init(Context context) {
        Log.i("SDK init: UStreaming-1.0.6");
        if (initialized) {
            Log.w("UStreamingEnv", "ignore since had been initialized!");
            return;
        }
        initialized = true;
        GLUtils.init(context);
        // load the cached authorization data
        AuthManager authManager = AuthManager.getInstance();
        // Loading happens only while the singleton has no context yet and a context was passed;
        // the application context is stored.
        if (authManager.context == null && context != null) {
            authManager.context = context.getApplicationContext();
            authManager.status = AuthManager.AuthStatus.UnCheck;
            SharedPreferences sharedPreferences = authManager.context.getSharedPreferences("mivevik", 0);
            String timestamp = sharedPreferences.getString("ts", "");
            String domainList = sharedPreferences.getString("domainList", "");
            // An empty default means nothing is cached; the stored value is Base64 text of a
            // decimal number, decoded and parsed into a long.
            if (!"".equals(timestamp)) {
                byte[] bytes = Base64.decode(timestamp, 0);
                authManager.timestamp = Long.valueOf(new String(bytes));
            }
            if (!TextUtils.isEmpty(domainList)) {
                byte[] bytes = Base64.decode(domainList, 0);
                authManager.domainList = new String(bytes);
            }
        }
        Log.i("UStreamingEnv", "init success !");
    }

    public static void setLogLevel(int level) {
        Log.level(level);
    }

    public static void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("You must initialize UStreamingEnv by UStreamingEnv#init first!");
        }
    }
}

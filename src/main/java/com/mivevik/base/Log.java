package com.mivevik.base;

/**
 * The SDK's logger. Messages go to android.util.Log when their priority is at least the level set
 * through UStreamingEnv.setLogLevel (the android.util.Log priorities, 2 = VERBOSE ... 6 = ERROR).
 */
public final class Log {
    private static final String TAG = "UStreaming";
    private static volatile int level = android.util.Log.INFO;

    public static void level(int level) {
        Log.level = level;
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (level <= android.util.Log.DEBUG) {
            android.util.Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (level <= android.util.Log.INFO) {
            android.util.Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (level <= android.util.Log.WARN) {
            android.util.Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (level <= android.util.Log.ERROR) {
            android.util.Log.e(tag, msg);
        }
    }
}

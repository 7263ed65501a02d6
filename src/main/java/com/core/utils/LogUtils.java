package com.core.utils;

import android.util.Log;

/**
 * Thin front for android.util.Log. The one-argument forms log under a fixed tag; the two-argument
 * forms take the caller's tag and log the message's string form, so maps and beans can be passed
 * as they are.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

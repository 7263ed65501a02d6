package com.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values of the old UI's user state ("start", ConfigUser keys) in one preferences file.
 * The application context of the last call is kept, because clear() is called without one.
 */
public class SharedPreferencesUtils {
    /**
     * Separate from the mall's "userInfo" file, so clearing here leaves the mall login alone.
     */
    public static final String FILE_NAME = "config";

    private static Context context;

    private static SharedPreferences getPreferences(Context ctx) {
        context = ctx.getApplicationContext();
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context ctx, String key, String value) {
        getPreferences(ctx).edit().putString(key, value).apply();
    }

    public static String getString(Context ctx, String key, String defValue) {
        return getPreferences(ctx).getString(key, defValue);
    }

    /**
     * Removes every stored value; needs an earlier save or get to have supplied the context.
     */
    public static void clear() {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}

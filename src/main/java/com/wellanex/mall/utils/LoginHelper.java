package com.wellanex.mall.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the signed-in user's profile from the "userInfo" preferences, where the login screen
 * stores it under "userHeader" and "name".
 */
public class LoginHelper {
    private static LoginHelper instance;

    private LoginHelper() {
    }

    public static synchronized LoginHelper getInstance() {
        if (instance == null) {
            instance = new LoginHelper();
        }
        return instance;
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    /**
     * The avatar URL; empty when nobody is signed in.
     */
    public String getUserPic(Context context) {
        return getPreferences(context).getString("userHeader", "");
    }

    /**
     * The nickname; empty when nobody is signed in.
     */
    public String getUserName(Context context) {
        return getPreferences(context).getString("name", "");
    }
}

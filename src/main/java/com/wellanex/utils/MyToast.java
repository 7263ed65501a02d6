package com.wellanex.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toast with the given text.
 */
public class MyToast {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

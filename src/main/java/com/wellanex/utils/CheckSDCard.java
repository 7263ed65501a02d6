package com.wellanex.utils;

import android.os.Environment;

/**
 * Whether external storage is mounted and writable.
 */
public class CheckSDCard {

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}

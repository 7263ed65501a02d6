package com.wellanex.utils;

import android.content.Context;
import android.support.v4.content.FileProvider;

/**
 * FileProvider of the app; its authority, declared in the manifest, is the package name plus
 * ".fileprovider" ("com.wellanex.fileprovider").
 */
public class MyProvider extends FileProvider {

    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}

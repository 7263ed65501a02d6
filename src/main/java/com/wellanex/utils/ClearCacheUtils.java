package com.wellanex.utils;

import android.content.Context;

import java.io.File;

/**
 * Empties the app's internal cache folder.
 */
public class ClearCacheUtils {

    /**
     * Deletes everything under the cache folder; the folder itself stays.
     */
    public static void cleanInternalCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
    }

    private static void deleteFilesByDirectory(File directory) {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteFilesByDirectory(file);
            }
            file.delete();
        }
    }
}

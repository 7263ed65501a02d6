// Stand-in for the Matisse picker (com.zhihu.matisse), which no registry serves: written from this
// project's callers. The picking is handed on to the system's content picker (ACTION_GET_CONTENT).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * {@code Matisse.from(activity).choose(...)...forResult(requestCode)} starts the picker; in
 * onActivityResult, {@link #obtainResult} and {@link #obtainPathResult} read the picked images.
 */
public final class Matisse {

    /**
     * The application context, for turning picked content URIs into file paths.
     */
    private static Context sContext;

    private final Activity mActivity;

    private Matisse(Activity activity) {
        mActivity = activity;
        sContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    Activity getActivity() {
        return mActivity;
    }

    /**
     * The picked URIs: the result's ClipData when several were picked, else its data URI.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * The file path of each picked URI, in the same order: the media store's data column where
     * the content resolver gives one, otherwise the URI's path.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            String path = null;
            if (sContext != null && "content".equals(uri.getScheme())) {
                Cursor cursor = sContext.getContentResolver().query(uri,
                        new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(0);
                    }
                    cursor.close();
                }
            }
            paths.add(path != null ? path : uri.getPath());
        }
        return paths;
    }
}

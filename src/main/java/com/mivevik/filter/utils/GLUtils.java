// Stand-in: the GL renderer is not rebuilt. Keeps the app context and the lock that orders GL work
// between the preview and encode threads, and says which EGL the device has; it makes no GL call.
package com.mivevik.filter.utils;

import android.content.Context;
import android.os.Build;

public final class GLUtils {
    public static final Object GL_LOCK = new Object();

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * EGL14 (with the recordable and presentation-time extensions) is there from API 18.
     */
    public static boolean isEgl14Supported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }
}

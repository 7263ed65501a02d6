/*
 * Static lookups about the app, the device and the assets, plus an angle helper that CameraManager
 * uses when working out camera rotation.
 */
package com.mivevik.base.util;

import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;

public final class AppUtils {

    /**
     * The id the licence server knows the app by: its package name.
     */
    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    public static boolean hasAssetFile(Context context, String fileName) {
        try {
            // Opening the asset is the existence check. The stream is closed at once, and any
            // IOException, a missing file included, answers false.
            InputStream inputStream = context.getAssets().open(fileName);
            inputStream.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Brings any angle into 0..359, e.g. -90 gives 270 and 450 gives 90.
     */
    public static int normalizeAngle(int angle) {
        // Java's % keeps the sign of the angle, so the first step gives -359..359. Adding 360 and
        // taking % again lands in 0..359; for example -450 gives -90, then 270.
        return (angle % 360 + 360) % 360;
    }
}

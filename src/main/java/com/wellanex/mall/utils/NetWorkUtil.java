package com.wellanex.mall.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network checks used by the live player's reconnect loop.
 */
public class NetWorkUtil {

    /**
     * Whether the live stream is still on. The app server has no endpoint that reports a stream's
     * state, so this always answers true and reconnecting depends on the network alone.
     */
    public static boolean isLiveStreamingAvailable() {
        return true;
    }

    /**
     * True when there is an active, connected network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

/*
 * Lazily created single instance whose methods pass straight to LocalBroadcastManager for the
 * given context; it holds no receivers itself.
 */
package com.wellanex.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Sends and receives the app's in-process broadcasts through the support library's
 * LocalBroadcastManager, so they never leave the app.
 */
public class BroadCastManager {
    private static BroadCastManager instance;

    private BroadCastManager() {
    }

    /**
     * synchronized so two threads calling it first at the same moment still get one instance.
     */
    public static synchronized BroadCastManager getInstance() {
        if (instance == null) {
            instance = new BroadCastManager();
        }
        return instance;
    }

    public void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    /**
     * Takes the same receiver object that was given to registerReceiver.
     */
    public void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    /**
     * Returns before delivery; matching receivers run later on the main thread.
     */
    public void sendBroadCast(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}

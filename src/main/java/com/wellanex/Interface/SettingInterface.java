/*
 * Pairs a settings view with a presenter that computes and clears a cache and reports the version.
 * The view shows the cache size and the version as Strings and has its own loading dialog and
 * hideDialog.
 */
package com.wellanex.Interface;

import android.content.Context;

public interface SettingInterface {

    interface view{
        Context getContext();
        void initViews();
        void initDatas();
        void initCacheSize(String cache);
        void initVersion(String version);
        void showCacheDialog();
        void toNextActivity(Class cls);
        void showLoading();
        void hideDialog();
        void showLog(String log);
        void showToast(String msg);
    }

    interface presenter{
        void calculateCache(); //计算缓存
        void clearCache();
        void showVersion();
    }
}

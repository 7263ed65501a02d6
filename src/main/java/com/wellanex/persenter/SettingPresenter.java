/*
 * Backs the settings screen with three independent actions, each working from the view's Context:
 * reading the app's version name, measuring the cache directory, and clearing the internal cache.
 * No network call is made, and the version and size results go straight back to the view.
 */
package com.wellanex.persenter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.wellanex.Interface.SettingInterface;
import com.wellanex.utils.CacheSizeUtils;
import com.wellanex.utils.ClearCacheUtils;

import java.io.File;

/**
 * 设置
 */
public class SettingPresenter implements SettingInterface.presenter {
    private SettingInterface.view view;

    public SettingPresenter(SettingInterface.view view) {
        this.view = view;
    }

    /*
    * @showVersion(); 获取版本
    * @calculateCache(); 获取缓存大小
    * @clearCache(); 清除缓存
    * */

    @Override
    public void showVersion() {
        PackageManager packageManager = view.getContext().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Flag 0 asks for no extra package details. If the package cannot be found, the
            // exception is only printed and initVersion is not called.
            packageInfo = packageManager.getPackageInfo(view.getContext().getPackageName(), 0);
            view.initVersion(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void calculateCache() {
        try {
            // The path is built from the package name as /data/data/<package>/cache. Any exception
            // from measuring it is printed, and the view's size display stays unchanged.
            String cacheSize = CacheSizeUtils.getCacheSize(new File("/data/data/"
                    + view.getContext().getPackageName() + "/cache"));
            view.initCacheSize(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearCache() {
        // The view is not given a new size, so calculateCache must be called again to refresh the
        // display.
        ClearCacheUtils.cleanInternalCache(view.getContext());
    }
}

// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: written from this
// project's callers. The requests run on OkHttp 3.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

/**
 * {@code OkHttpUtils.get().url(url).params(map).build().execute(callback)}: a GET whose result
 * reaches the callback on the main thread.
 */
public class OkHttpUtils {

    static final OkHttpClient CLIENT = new OkHttpClient();
    static final Handler DELIVERY = new Handler(Looper.getMainLooper());

    public static GetBuilder get() {
        return new GetBuilder();
    }
}

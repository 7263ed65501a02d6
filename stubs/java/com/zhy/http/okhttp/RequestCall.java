// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: written from this
// project's callers. Runs the GET on OkHttp 3 and delivers on the main thread, with id 0.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private static final int ID = 0;

    private final String mUrl;
    private final Map<String, String> mParams;

    RequestCall(String url, Map<String, String> params) {
        mUrl = url;
        mParams = params;
    }

    /**
     * Unlike okhttputils, the callback gets no onBefore call ahead of the request and no onAfter
     * call once the result or error has been delivered.
     */
    public void execute(final StringCallback callback) {
        HttpUrl.Builder url = HttpUrl.parse(mUrl).newBuilder();
        if (mParams != null) {
            for (Map.Entry<String, String> entry : mParams.entrySet()) {
                url.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(url.build()).get().build();
        OkHttpUtils.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(callback, call, e);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    error(callback, call, new IOException("HTTP " + response.code()));
                    return;
                }
                final String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    error(callback, call, e);
                    return;
                }
                OkHttpUtils.DELIVERY.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(body, ID);
                    }
                });
            }
        });
    }

    private void error(final StringCallback callback, final Call call, final Exception e) {
        OkHttpUtils.DELIVERY.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, ID);
            }
        });
    }
}

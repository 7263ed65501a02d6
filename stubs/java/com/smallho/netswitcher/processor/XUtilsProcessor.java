// Stand-in for the netswitcher library's processor (com.smallho.netswitcher.processor), which no
// registry serves: written from this project's callers. The requests run on OkHttp 3.
package com.smallho.netswitcher.processor;

import android.content.Context;
import android.os.Handler;

import com.smallho.netswitcher.HttpCallback;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Runs the requests of HttpHelper on OkHttp and hands the body, or the failure, to the callback
 * on the main thread, since callers touch views there.
 */
public class XUtilsProcessor {

    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mHandler;

    public XUtilsProcessor(Context context) {
        mHandler = new Handler(context.getMainLooper());
    }

    public void get(String url, Map<String, Object> params, HttpCallback<?> callback) {
        if (upload(url, params, callback)) {
            return;
        }
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        execute(new Request.Builder().url(builder.build()).get().build(), callback);
    }

    public void post(String url, Map<String, Object> params, HttpCallback<?> callback) {
        if (upload(url, params, callback)) {
            return;
        }
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            body.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        execute(new Request.Builder().url(url).post(body.build()).build(), callback);
    }

    /**
     * A request whose params hold a File or File[] is an upload: a multipart POST with the files as
     * file parts under their key and the other params as text parts. False when there is no file.
     */
    private boolean upload(String url, Map<String, Object> params, HttpCallback<?> callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean files = false;
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            File[] fs = value instanceof File ? new File[]{(File) value}
                    : value instanceof File[] ? (File[]) value : null;
            if (fs == null) {
                body.addFormDataPart(entry.getKey(), String.valueOf(value));
                continue;
            }
            files = true;
            for (File f : fs) {
                body.addFormDataPart(entry.getKey(), f.getName(), RequestBody.create(MediaType.parse("image/*"), f));
            }
        }
        if (files) {
            execute(new Request.Builder().url(url).post(body.build()).build(), callback);
        }
        return files;
    }

    private void execute(Request request, final HttpCallback<?> callback) {
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    fail(callback, "HTTP " + response.code());
                    return;
                }
                final String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    fail(callback, e.getMessage());
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(body);
                    }
                });
            }
        });
    }

    private void fail(final HttpCallback<?> callback, final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(msg);
            }
        });
    }
}

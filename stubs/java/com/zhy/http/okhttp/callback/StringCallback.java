// Stand-in for okhttputils (com.zhy.http.okhttp.callback), which no registry serves: written from
// this project's callers. Receives the body of a request as a string, on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}

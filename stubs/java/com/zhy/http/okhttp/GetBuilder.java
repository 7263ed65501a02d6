// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: written from this
// project's callers. Collects the URL and query parameters of a GET.
package com.zhy.http.okhttp;

import java.util.Map;

public class GetBuilder {

    private String mUrl;
    private Map<String, String> mParams;

    GetBuilder() {
    }

    public GetBuilder url(String url) {
        mUrl = url;
        return this;
    }

    /**
     * Query parameters.
     */
    public GetBuilder params(Map<String, String> params) {
        mParams = params;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(mUrl, mParams);
    }
}

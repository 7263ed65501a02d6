// Stand-in for the netswitcher library (com.smallho.netswitcher), which no registry serves: written
// from this project's callers. It hands each request to the processor given to init.
package com.smallho.netswitcher;

import com.smallho.netswitcher.processor.XUtilsProcessor;

import java.util.Map;

/**
 * Entry point of every server request: {@code HttpHelper.init(processor)} once in the
 * Application, then {@code HttpHelper.getInstance().get/post(url, params, callback)}.
 */
public class HttpHelper {

    private static XUtilsProcessor sProcessor;
    private static final HttpHelper sInstance = new HttpHelper();

    private HttpHelper() {
    }

    public static void init(XUtilsProcessor processor) {
        sProcessor = processor;
    }

    public static HttpHelper getInstance() {
        return sInstance;
    }

    /**
     * GET with the params in the query string; params holding a File or File[] make it an upload
     * (multipart POST).
     */
    public void get(String url, Map<String, Object> params, HttpCallback<?> callback) {
        sProcessor.get(url, params, callback);
    }

    /**
     * POST with the params as a form body.
     */
    public void post(String url, Map<String, Object> params, HttpCallback<?> callback) {
        sProcessor.post(url, params, callback);
    }
}

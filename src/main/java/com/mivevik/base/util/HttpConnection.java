/*
 * Sends one HTTP request through HttpURLConnection and returns the response body as text, or null
 * when the request fails. The constructor fixes the method, URL and body. Each execute call opens
 * a fresh connection, writes the body only for a POST with a non-empty body, and reads either the
 * normal or the error stream. Failures are recorded in the error code and message fields rather
 * than thrown. The connection is disconnected in the finally block whatever the outcome.
 */
package com.mivevik.base.util;

import com.mivevik.base.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Scanner;

public final class HttpConnection {
    private final String method;
    private final String url;
    private final String body;
    private String contentType;

    /**
     * Zero after a 200 response; separate values mark a non-200 status, a timeout or another I/O
     * failure.
     */
    private int errorCode;
    private String errorMessage;

    /**
     * 创建一个 HttpConnection 实例
     *
     * @param method  请求方法
     * @param url     请求 URL 地址
     * @param message 请求内容
     */

    public HttpConnection(String method, String url, String message) {
        this.method = method;
        this.url = url;
        this.body = message;
    }

    /**
     * 发送 HTTP 请求，并返回服务器结果字符串，失败时返回 null
     */
    public final String execute() {
        String response = null;
        HttpURLConnection conn = null;
        try {
            URL httpUrl = new URL(this.url);
            conn = (HttpURLConnection) httpUrl.openConnection();
            // Stays an empty array when there is no body, so the POST length below is zero and
            // nothing is written.
            byte[] data = new byte[0];
            if (body != null) {
                data = body.getBytes("UTF-8");
            }
            conn.setRequestMethod(method);
            conn.setUseCaches(false);
            conn.setDoInput(true);
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);

            boolean isPost = false;
            if (method.equals("POST")) {
                isPost = true;
                conn.setDoOutput(true);
                // The fixed length must be declared before the output stream is opened; it is the
                // UTF-8 byte count, not the string length.
                conn.setFixedLengthStreamingMode(data.length);
            }

            // A null content type falls back to UTF-8 plain text.
            if (contentType == null) {
                conn.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            } else {
                conn.setRequestProperty("Content-Type", contentType);
            }

            if (isPost && data.length > 0) {
                OutputStream os = conn.getOutputStream();
                os.write(data);
                os.flush();
                os.close();
            }

            int status = conn.getResponseCode();
            // Only status 200 counts as success; other 2xx codes such as 204 take the error
            // branch.
            if (status == HttpURLConnection.HTTP_OK) {
                errorCode = 0;
                InputStream stream = conn.getInputStream();
                response = readStream(stream);
                stream.close();
            } else {
                // A status with no error body gives a null error stream, read as an empty message.
                InputStream errStream = conn.getErrorStream();
                String errMessage = "";
                if (errStream != null) {
                    errMessage = readStream(errStream);
                    errStream.close();
                }
                errorCode = 20106;
                errorMessage = errMessage;

                Log.e("HttpConnection", "sendHttpMessage: response code = " + status + ", response = " + errMessage);
            }
        } catch (SocketTimeoutException e) {
            errorCode = 20104;
            errorMessage = e.getMessage();
            Log.e("HttpConnection", "SocketTimeoutException: " + e.getMessage());
        } catch (IOException e) {
            errorCode = 20105;
            errorMessage = e.getMessage();
            Log.e("HttpConnection", "IOException: " + e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }

    private static String readStream(InputStream stream) {
        // The \A delimiter matches only at the start of input, so next() returns the whole stream
        // as one token; an empty stream yields the empty string.
        Scanner s = new Scanner(stream).useDelimiter("\\A");
        if (s.hasNext()) {
            return s.next();
        } else {
            return "";
        }
    }
}

/*
 * Keeps one process-wide licence state and refreshes it on background threads. checkAuth(listener,
 * url) records the url's host and, unless a domain check finished within the last hour, starts
 * domainCheckTask. That task posts the app id to the licence server, matches the host against the
 * returned domain list through parseDomains, reports a refusal to the listener, and saves the
 * check time and raw reply to preferences. checkAuth(true) starts appAuthTask instead, which posts
 * app id, sign and source as JSON and maps an ok/fail reply onto status. context must be set
 * before any check runs.
 */
package com.mivevik.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.mivevik.base.util.AppUtils;
import com.mivevik.base.util.HttpConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 校验类，校验过程是异步线程。
 */
public final class AuthManager {

    /**
     * Set by checkAuth(listener, url) and called from the worker thread, not the caller's thread.
     */
    public AuthListener listener;
    public static boolean checkEnabled = true;
    /**
     * Epoch milliseconds of the last domain check that got a reply; the starting 0 lets the first
     * check through the one-hour gate.
     */
    public long lastCheckTime = 0;
    /**
     * Compared to each server-listed domain by exact, case-sensitive string equality.
     */
    public String domain;
    /**
     * Read by checkAuth while worker threads write it; UnCheck counts as allowed.
     */
    public AuthStatus status = AuthStatus.UnCheck;
    /**
     * Cached "ts" and "domainList" of the last completed domain check, loaded by UStreamingEnv.init.
     */
    public long timestamp;
    public String domainList;

    /**
     * These three are sent as the JSON fields of appAuthTask's request.
     */
    private String source;
    private String appId;
    private String sign;
    public String appName;
    public Context context;

    private static final class InstanceHolder {
        /**
         * Built when the holder class is first loaded, i.e. on the first getInstance call.
         */
        private static final AuthManager instance = new AuthManager();
    }

    public static synchronized AuthManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 启动异步鉴权，距上次校验不足一小时则跳过
     * @param returnDomain 为 true 时以 appid/签名鉴权，否则校验域名
     */
    public final void checkAuth(Boolean returnDomain){
        // Without a context neither the app id nor the preferences could be read.
        if (context == null){
            return;
        }

        // Example: last check at T, now T+30 min gives k1 = 1,800,000 < 3,600,000, so the call is
        // skipped; a clock set back makes k1 negative and the check runs.
        long k1 = System.currentTimeMillis() - lastCheckTime;
        if(k1 >= 0 && k1 < 1000*60*60) {
            return;
        }

        // A null Boolean throws NullPointerException here on unboxing.
        if(returnDomain) {
            Thread thread = new Thread(appAuthTask);
            thread.start();
        } else {
            Thread thread = new Thread(domainCheckTask);
            thread.start();
        }
    }

    /**
     * Checks a streaming url: keeps the listener and the url's domain, starts the (asynchronous)
     * domain check and answers from the status the licence server last gave. A refusal found by
     * the check reaches listener.onError.
     * @return false once the licence server has refused
     */
    public final boolean checkAuth(AuthListener listener, String url) {
        this.listener = listener;
        this.domain = Uri.parse(url).getHost();
        checkAuth(false);
        // Returns the status from before the new check finishes, so the first call for a host
        // returns true and a later refusal arrives only through listener.
        return status != AuthStatus.UnAuthorized;
    }

    private Runnable domainCheckTask = new Runnable() {
        @Override
        public void run() {
            // Shadows the appId field; this task uses the id from AppUtils, not the one
            // appAuthTask sends.
            String appId;
            HttpsURLConnection connection;
            URL url;
            StringBuilder urlBuilder;
            String urlString;
            String json = "";

            if(context != null) {
                appId = AppUtils.getAppId(context);
            } else {
                appId = "";
            }

            // With no app id nothing is sent and lastCheckTime stays unchanged, so every later
            // call tries again.
            if(!"".equals(appId)) {
                urlBuilder = new StringBuilder("https://api.vendor.example/api/v1/auth");

                appId = "?appid=" + appId;

                urlBuilder.append(appId);
                urlString = urlBuilder.toString();
                try {
                    url = new URL(urlString);
                    connection = (HttpsURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");

                    int response = connection.getResponseCode();
                    if (response == 200) {
                        InputStream inputStream = connection.getInputStream();
                        Scanner scanner = new Scanner(inputStream);
                        // The "\A" delimiter makes the whole body one token; an empty body yields
                        // "".
                        scanner.useDelimiter("\\A");

                        json = scanner.hasNext() ? scanner.next() : "";
                        status = parseDomains(json, domain);
                    } else if (response == 401) {
                        status = AuthStatus.UnAuthorized;
                    } else {
                        // Any other code resets status, so checkAuth answers true again.
                        status =  AuthStatus.UnCheck;
                    }

                    connection.disconnect();
                } catch (IOException ignored) {
                    // On a network error status keeps whatever the block set before the throw, and
                    // the check time is not saved, so the next call retries at once.
                    return;
                }

                if(status == AuthStatus.UnAuthorized) {
                    if(listener != null) {
                        String errorMsg = "Url is invalid => " + domain;
                        listener.onError(errorMsg);
                    }
                }

                lastCheckTime = System.currentTimeMillis();
                long k = lastCheckTime;
                SharedPreferences mPreferences = context
                        .getSharedPreferences("mivevik", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = mPreferences.edit();
                // The time is stored as Base64 of its decimal text, e.g. 1000 becomes "MTAwMA=="
                // plus the newline Base64.DEFAULT appends, so readers must decode it first.
                String strCheckTime = Base64.encodeToString(String.valueOf(k).getBytes(), Base64.DEFAULT);
                editor.putString("ts", strCheckTime);
                // json is still "" after a non-200 reply, so a 401 saves an empty domain list.
                editor.putString("domainList", Base64.encodeToString(String.valueOf(json).getBytes(), Base64.DEFAULT));
                editor.apply();
            }

        }
    };

    private Runnable appAuthTask = new Runnable() {
        @Override
        public void run() {
            // Only logs; the request is still sent with the empty values.
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(sign) || TextUtils.isEmpty(source)) {
                Log.e("AuthManager", "something is null!");
            }

            JSONObject jsonParams = new JSONObject();

            try {
                jsonParams.put("appid", appId);
                jsonParams.put("sign", sign);
                jsonParams.put("source", source);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }


            HttpConnection connection = new HttpConnection("POST", "https://api.vendor.example/api/shortvideo/auth", jsonParams.toString());
            String response = connection.execute();

            if (!TextUtils.isEmpty(response)) {
                Log.i("AuthManager", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString gives "" for a missing key; any value other than ok or fail leaves
                    // status as it was.
                    String status = jsonObject.optString("status");
                    if (status.equals("ok")) {
                        // AuthManager.this is needed because the local status string hides the
                        // field.
                        AuthManager.this.status = AuthStatus.Authorized;
                    } else if (status.equals("fail")) {
                        AuthManager.this.status = AuthStatus.UnAuthorized;
                    }
                    Log.i("AuthManager", "sdk auth: " + AuthManager.this.status.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Example: {"domains":["a.com","b.com"]} with "b.com" gives Authorized and with "c.com" gives
     * UnAuthorized; no "domains" key, empty input or malformed JSON gives UnCheck.
     */
    public static AuthStatus parseDomains(String domains, String urlStr) {
        AuthStatus status = AuthStatus.UnCheck;

        if (TextUtils.isEmpty(domains) || TextUtils.isEmpty(urlStr)) {
            return status;
        }

        try {
            JSONObject jsonObject = new JSONObject(domains);

            if (jsonObject.has("domains")) {
                JSONArray jsa =  jsonObject.optJSONArray("domains");
                // Once a list is present, refusal is the default, so an empty array refuses every
                // host.
                status = AuthStatus.UnAuthorized;

                for(int i = 0; i < jsa.length(); i++) {
                    String domain = jsa.optString(i);
                    if(domain.equals(urlStr)) {
                        status = AuthStatus.Authorized;
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return status;
    }

    public enum AuthStatus {
        UnCheck, Authorized, UnAuthorized
    }
}

/*
 * Callback that receives a header URL string for user info.
 */
package com.wellanex.callback;

public interface userInfoCallback {
    void onUserInfo(String header_url);
}

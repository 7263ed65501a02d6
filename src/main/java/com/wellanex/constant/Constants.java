/*
 * Holds an app ID and a secret as public static string constants.
 */
package com.wellanex.constant;

public class Constants {
    public static final String App_ID = "YOUR_WECHAT_APP_ID";
    public static final String Secret = "YOUR_WECHAT_APP_SECRET";
}

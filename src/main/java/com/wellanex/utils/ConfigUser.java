package com.wellanex.utils;

/**
 * Keys of the user values the old UI keeps through SharedPreferencesUtils. The login flag itself
 * is stored under "start" ("1" logged in, "0" logged out).
 */
public class ConfigUser {
    public static final String user_id = "user_id";
    public static final String user_name = "user_name";
    public static final String user_avatar = "user_avatar";
    public static final String user_grade = "user_grade";
    public static final String user_phone = "user_phone";
    public static final String user_sex = "user_sex";
    public static final String user_openid = "user_openid";
    public static final String user_unionid = "user_unionid";
    /**
     * WeChat access token.
     */
    public static final String token = "token";
}

/*
 * Holds the fixed key strings used to put and read values in a broadcast's contents, so that
 * senders and receivers agree on the names.
 */
package com.core.global;

/**
 * 功能:广播内容
 *
 */

public class BroadCastParams {

    /**
     * 用户信息
     */
    public static final String userInfoStart = "start";
    public static final String addressInfo = "address";
    public static final String addressId = "addressId";
    public static final String userName = "contacterName";
    public static final String userPhone = "contacterPhone";
    public static final String userIntegral = "integral";
}

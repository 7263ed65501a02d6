/*
 * Holds the string names of broadcasts sent when user info, address or integral changes.
 */
package com.core.global;

/**
 * 功能:广播的使用配置
 *
 */

public class BroadCastConfig {

    /**
     * 用户信息改变
     * */
    public static  String userInfo="user.start.change";

    public static  String userAddress="address.change";

    public static  String userIntegral="user.integral";


}

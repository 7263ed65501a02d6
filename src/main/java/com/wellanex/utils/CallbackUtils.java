package com.wellanex.utils;

import com.wellanex.callback.AddressCallback;
import com.wellanex.callback.UserIntegralCallback;
import com.wellanex.callback.userInfoCallback;

/**
 * One listener per kind, held statically: the screen that registers last receives the calls. A
 * call with no listener registered does nothing.
 */
public class CallbackUtils {
    private static userInfoCallback mUserInfoCallback;
    private static AddressCallback mAddressCallback;
    private static UserIntegralCallback mUserIntegralCallback;

    public static void setUserInfoCallback(userInfoCallback callback) {
        mUserInfoCallback = callback;
    }

    /**
     * "1" after a login or a profile change, "0" after logging out.
     */
    public static void callbackUserInfo(String start) {
        if (mUserInfoCallback != null) {
            mUserInfoCallback.onUserInfo(start);
        }
    }

    public static void setAddressCallback(AddressCallback callback) {
        mAddressCallback = callback;
    }

    public static void callbackAddressId(int addressId, String name, String phone, String address) {
        if (mAddressCallback != null) {
            mAddressCallback.onAddressAlter(addressId, name, phone, address);
        }
    }

    public static void setUserIntegralCallback(UserIntegralCallback callback) {
        mUserIntegralCallback = callback;
    }

    public static void callbackUserIntegral(int integral) {
        if (mUserIntegralCallback != null) {
            mUserIntegralCallback.onIntegral(integral);
        }
    }
}

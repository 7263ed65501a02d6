/*
 * Callback that receives a user's integral value as a single int.
 */
package com.wellanex.callback;

public interface UserIntegralCallback {
    void onIntegral(int integral);
}

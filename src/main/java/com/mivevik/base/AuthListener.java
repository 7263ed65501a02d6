/*
 * Callback through which a failed licence check reports its message.
 */
package com.mivevik.base;

public interface AuthListener {
    void onError(String errorMsg);
}

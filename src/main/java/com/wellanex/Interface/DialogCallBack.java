/*
 * Single-method callback, so it can be supplied as an anonymous class or lambda.
 */
package com.wellanex.Interface;

public interface DialogCallBack {

    void exectEvent();

}

/*
 * Single no-argument callback. confirmClcik passes no data, only that the confirm action happened.
 */
package com.wellanex.mall.method;

public interface ProductStockCallBack {

    void confirmClcik();

}

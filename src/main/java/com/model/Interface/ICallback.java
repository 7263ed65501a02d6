/*
 * Reports an outcome through two callbacks, each receiving one result string.
 */
package com.model.Interface;

public interface ICallback {
    /**
     * 成功
     */
    void onSuccess(String result);

    /**
     * 失败
     */
    void onFailure(String result);

}

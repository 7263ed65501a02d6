/*
 * Two no-argument callbacks, one for each button, carrying no data.
 */
package com.wellanex.mall.method;

/**
 * 警告弹窗事件
 */
public interface WarmDialogCallBack {

    void leftClickEvent();

    void rightClickEvent();

}

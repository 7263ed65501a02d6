package com.wellanex.utils;

import android.content.Context;

/**
 * Single-choice dialog for the marital status, with the current value checked; a tap reports the
 * choice and closes the dialog.
 */
public class DialogSelectMarriage {
    private static DialogSelectMarriage instance;
    private static final String[] ITEMS = {"未婚", "已婚"};

    public interface OnSelectCheckCallBack extends DialogSelectSexView.OnSelectCheckCallBack {
    }

    private DialogSelectMarriage() {
    }

    public static DialogSelectMarriage getInstance() {
        if (instance == null) {
            synchronized (DialogSelectMarriage.class) {
                if (instance == null) {
                    instance = new DialogSelectMarriage();
                }
            }
        }
        return instance;
    }

    public void showDialog(Context context, String current, OnSelectCheckCallBack callBack) {
        DialogSelectSexView.showChoices(context, "选择婚姻状况", ITEMS, current, callBack);
    }
}

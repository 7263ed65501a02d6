package com.wellanex.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Arrays;

/**
 * Single-choice dialog for the marital status, with the current value checked; a tap reports the
 * choice and closes the dialog.
 */
public class DialogSelectMarriage {
    private static DialogSelectMarriage instance;
    private static final String[] ITEMS = {"未婚", "已婚"};

    public interface OnSelectCheckCallBack {
        void onSelect(String select);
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

    public void showDialog(Context context, String current, final OnSelectCheckCallBack callBack) {
        new AlertDialog.Builder(context)
                .setTitle("选择婚姻状况")
                .setSingleChoiceItems(ITEMS, Arrays.asList(ITEMS).indexOf(current), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        callBack.onSelect(ITEMS[which]);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}

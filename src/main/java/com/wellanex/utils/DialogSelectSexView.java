/*
 * The sex and marital-status pickers share one builder, showChoices, which takes its title and
 * items from each caller. The choice comes back as the item's text, not its index, so a caller
 * compares it with the same strings it passes as current.
 */
package com.wellanex.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Arrays;

/**
 * Single-choice dialog for the sex, with the current value checked; a tap reports the choice and
 * closes the dialog.
 */
public class DialogSelectSexView {
    private static DialogSelectSexView instance;
    private static final String[] ITEMS = {"男", "女"};

    public interface OnSelectCheckCallBack {
        void onSelect(String select);
    }

    private DialogSelectSexView() {
    }

    public static DialogSelectSexView getInstance() {
        if (instance == null) {
            synchronized (DialogSelectSexView.class) {
                if (instance == null) {
                    instance = new DialogSelectSexView();
                }
            }
        }
        return instance;
    }

    public void showDialog(Context context, String current, OnSelectCheckCallBack callBack) {
        showChoices(context, "选择性别", ITEMS, current, callBack);
    }

    /** The single-choice dialog itself; DialogSelectMarriage shows its items through it too. */
    static void showChoices(Context context, String title, final String[] items, String current,
                            final OnSelectCheckCallBack callBack) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(items, Arrays.asList(items).indexOf(current), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // which is the tapped row's position, so here 0 reports "男" and 1 reports
                        // "女".
                        callBack.onSelect(items[which]);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}

/*
 * Each call builds and shows a new AlertDialog on the given context; the singleton keeps no state.
 * Every button dismisses its dialog before running the callback, so a callback that opens another
 * dialog finds the first one already closed. showNotAgreeAgainDialog goes through showWarmDialog
 * with a null message, so both share the same non-cancellable behaviour.
 */
package com.wellanex.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.wellanex.Interface.DialogCallBack;
import com.wellanex.mall.method.ProductStockCallBack;
import com.wellanex.mall.method.WarmDialogCallBack;

/**
 * Prompt dialogs that ask the user and report the answer through a callback.
 */
public class DialogUtils {
    private static DialogUtils instance;

    private DialogUtils() {
    }

    public static DialogUtils getInstance() {
        if (instance == null) {
            synchronized (DialogUtils.class) {
                if (instance == null) {
                    instance = new DialogUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Confirm prompt: "确定" runs the callback, "取消" only closes the dialog.
     */
    public void showDialog(Context context, String message, final DialogCallBack callBack) {
        // The back key or a tap outside closes it like 取消, without calling exectEvent.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        callBack.exectEvent();
                    }
                })
                .show();
    }

    /**
     * Warning with a title, a text and two buttons; it cannot be dismissed without choosing.
     */
    public void showWarmDialog(Context context, String title, String message, String leftText, String rightText,
                               final WarmDialogCallBack callBack) {
        // Building with create() rather than show() lets setCanceledOnTouchOutside be set on the
        // dialog before it appears; with setCancelable(false) neither the back key nor an outside
        // tap closes it.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(leftText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // leftText labels the negative button and leftClickEvent runs for it;
                        // rightText and rightClickEvent pair with the positive button.
                        dialog.dismiss();
                        callBack.leftClickEvent();
                    }
                })
                .setPositiveButton(rightText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        callBack.rightClickEvent();
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Second warning, a title and two buttons; it cannot be dismissed without choosing.
     */
    public void showNotAgreeAgainDialog(Context context, String title, String leftText, String rightText,
                                        final WarmDialogCallBack callBack) {
        // With a null message the dialog shows only the title and the two buttons.
        showWarmDialog(context, title, null, leftText, rightText, callBack);
    }

    /**
     * Notice with a single button that closes it and runs the callback.
     */
    public void showProductStockNotEnough(Context context, String message, String confirmText,
                                          final ProductStockCallBack callBack) {
        // There is no second button, but the dialog stays cancellable, so the back key can close
        // it without confirmClcik being called.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        callBack.confirmClcik();
                    }
                })
                .show();
    }
}

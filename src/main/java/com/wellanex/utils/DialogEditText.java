/*
 * One shared instance builds a fresh AlertDialog on every showDialog call, so no state carries
 * over between dialogs. The typed text reaches the callback only when the positive button is
 * pressed; 取消 or the back key report nothing.
 */
package com.wellanex.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Dialog with a titled text field, seeded with the current value; "确定" hands the typed text to
 * the callback.
 */
public class DialogEditText {
    private static DialogEditText instance;

    public interface OnMessageCallBack {
        void onMessage(String message);
    }

    private DialogEditText() {
    }

    public static DialogEditText getInstance() {
        if (instance == null) {
            synchronized (DialogEditText.class) {
                if (instance == null) {
                    instance = new DialogEditText();
                }
            }
        }
        return instance;
    }

    public void showDialog(Context context, String title, String message, final OnMessageCallBack callBack) {
        final EditText editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setText(message);
        // Puts the cursor after the seeded text so typing continues at its end.
        editText.setSelection(editText.getText().length());
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The text is read after dismiss, which works because the EditText object
                        // keeps its content; a null callBack would fail here on the press.
                        callBack.onMessage(editText.getText().toString());
                    }
                })
                .show();
    }
}

/*
 * Rule dialog with its own style. It inflates the rule layout and closes when the cancel image is
 * tapped.
 */
package com.wellanex.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.wellanex.R;

public class MyDialogZero extends Dialog implements View.OnClickListener {
    /**
     * Kept so onClick can build a toast.
     */
    private Context mContext;
    public MyDialogZero(Context context) {
        super(context, R.style.MyDialogZero);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rule);
        ImageView imageView = (ImageView) findViewById(R.id.iv_cancel);
        // The dialog itself is the listener, so clicks arrive in onClick and are told apart by
        // view id.
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 222:
                Toast.makeText(mContext,"你点击了广告，即将进入···",Toast.LENGTH_SHORT).show();
                dismiss();
                break;
            // A tap on the cancel image only dismisses the dialog.
            case R.id.iv_cancel:
                dismiss();
                break;
        }
    }
}

/*
 * Shows a one-line message with a confirm button. Tapping confirm runs the caller's
 * ConfirmListener and then closes the dialog. The message and listener come from the constructor,
 * and the text is applied in onCreate after ButterKnife binds the views.
 */
package com.wellanex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.R;

public class GiveResultDialog extends Dialog {
    @BindView(R.id.giveresult_tv)
    TextView giveResultTV;
    @BindView(R.id.confirm_tv)
    TextView confirmTV;
    private Context mContext;
    private String msg;
    private ConfirmListener confirmListener;

    /**
     * Replaces the listener passed to the constructor. onClick calls it without a null check, so
     * it must be non-null by the time confirm is tapped.
     */
    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public GiveResultDialog(@NonNull Context context, String msg, ConfirmListener confirmListener) {
        super(context, R.style.MyDialogSize);
        this.mContext = context;
        this.msg = msg;
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_giveresult_dialog);
        initViews();
    }

    private void initViews() {
        ButterKnife.bind(this);
        // msg is applied only here, so a message must be given before the dialog is first shown.
        giveResultTV.setText(msg);
    }

    @OnClick(R.id.confirm_tv)
    public void onClick(View view) {
        // The listener runs before dismiss, while the dialog is still showing.
        if (view.getId() == R.id.confirm_tv){
            confirmListener.onConfirmClick();
            dismiss();
        }
    }

    public interface  ConfirmListener {
       void onConfirmClick();
    }
}

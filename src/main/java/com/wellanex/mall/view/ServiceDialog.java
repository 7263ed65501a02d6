/*
 * Dialog on the MyDialogSize style that shows a customer service phone number; its layout is set
 * and its views bound in onCreate, so the bound fields are null until the dialog is created or
 * first shown.
 */
package com.wellanex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.R;

/**
 * 联系客服弹窗
 * Shows the customer service phone number, the same number the home page's service row shows;
 * the close mark dismisses it.
 */
public class ServiceDialog extends Dialog {
    @BindView(R.id.close_fl)
    FrameLayout closeFL;
    @BindView(R.id.service_phone_tv)
    TextView servicePhoneTV;

    public ServiceDialog(@NonNull Context context) {
        super(context, R.style.MyDialogSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_service_dialog);
        initViews();
    }

    private void initViews() {
        // Must follow setContentView: ButterKnife looks the views up in the dialog's content, and
        // the text below needs servicePhoneTV bound.
        ButterKnife.bind(this);
        servicePhoneTV.setText("10000000000");
    }

    @OnClick(R.id.close_fl)
    public void onClick(View view) {
        if (view.getId() == R.id.close_fl) {
            dismiss();
        }
    }
}

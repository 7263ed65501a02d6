package com.wellanex.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Count-down on the send-code button: while it runs the button is disabled and shows the seconds
 * left; when it ends the button gets its first text back and is enabled again.
 */
public class CountDownUtils extends CountDownTimer {
    private TextView mTextView;
    private CharSequence mText;
    /**
     * True while no count-down is running, that is, when the button may be enabled.
     */
    private boolean isStart = true;

    public CountDownUtils(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        isStart = false;
        mTextView.setEnabled(false);
        mTextView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        isStart = true;
        mTextView.setText(mText);
        mTextView.setEnabled(true);
    }

    public boolean onIsStart() {
        return isStart;
    }
}

package com.wellanex.ui.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The pull-to-refresh header given to PullRefreshLayout.setHeaderView: a spinner and a line of
 * text, built in code. The layout slides it down by its translation as the content is pulled;
 * from that the header works out how much of itself is shown (scale, 0 hidden to 1 fully shown),
 * switches its text at 1, and reports every pull that shows part of it to the
 * onIsScrollStartListener.
 */
public class CustomHeaderView extends LinearLayout {
    private static final String TEXT_PULL = "下拉刷新";
    private static final String TEXT_REFRESHING = "正在刷新...";

    private final TextView textView;
    private onIsScrollStartListener onIsScrollStartListener;

    public interface onIsScrollStartListener {
        void onIsTrue(float scale);
    }

    public CustomHeaderView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(15);
        setPadding(0, padding, 0, padding);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(dp(20), dp(20)));

        textView = new TextView(context);
        textView.setText(TEXT_PULL);
        textView.setTextColor(Color.GRAY);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = dp(10);
        addView(textView, textParams);
    }

    public void setOnIsScrollStartListener(onIsScrollStartListener onIsScrollStartListener) {
        this.onIsScrollStartListener = onIsScrollStartListener;
    }

    /**
     * The refresh layout keeps the header just above the content: translation -height is hidden,
     * 0 is fully shown.
     */
    @Override
    public void setTranslationY(float translationY) {
        super.setTranslationY(translationY);
        int height = getHeight();
        if (height <= 0) {
            return;
        }
        float scale = (height + translationY) / height;
        if (scale <= 0) {
            setLabel(TEXT_PULL);
            return;
        }
        setLabel(scale >= 1 ? TEXT_REFRESHING : TEXT_PULL);
        if (onIsScrollStartListener != null) {
            onIsScrollStartListener.onIsTrue(scale);
        }
    }

    /**
     * The layout moves the header on every layout pass; setting the same text again would ask for
     * another layout each time.
     */
    private void setLabel(String text) {
        if (!text.contentEquals(textView.getText())) {
            textView.setText(text);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}

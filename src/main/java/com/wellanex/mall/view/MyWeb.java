package com.wellanex.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView that tells its onContentChangeListener when its content changes: when a page has
 * finished loading and whenever the content height differs from the last one seen.
 */
public class MyWeb extends WebView {
    private onContentChangeListener onContentChangeListener;
    private int lastContentHeight = 0;
    /**
     * False while the WebView constructors run: invalidate() can be called from them before the
     * WebView can report a content height.
     */
    private boolean ready;

    public interface onContentChangeListener {
        void onContentChange();
    }

    public MyWeb(Context context) {
        this(context, null);
    }

    public MyWeb(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                notifyContentChange();
            }
        });
        ready = true;
    }

    public void setOnContentChangeListener(onContentChangeListener onContentChangeListener) {
        this.onContentChangeListener = onContentChangeListener;
    }

    @Override
    public void invalidate() {
        super.invalidate();
        if (!ready) {
            return;
        }
        int contentHeight = getContentHeight();
        if (contentHeight != lastContentHeight) {
            lastContentHeight = contentHeight;
            notifyContentChange();
        }
    }

    private void notifyContentChange() {
        if (onContentChangeListener != null) {
            onContentChangeListener.onContentChange();
        }
    }
}

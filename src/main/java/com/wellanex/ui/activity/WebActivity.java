/*
 * Shows a web page in a WebView under a title bar, taking the address and the title from the
 * launching Intent's "url" and "title" extras. onCreate binds the views, sets the title, then
 * configures the WebView and loads the address. The back button finishes the activity.
 */
package com.wellanex.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.BaseActivity;
import com.wellanex.R;

public class WebActivity extends BaseActivity {
    @BindView(R.id.bar_iv_back)
    ImageView mBarBack;
    @BindView(R.id.bar_tv_name)
    TextView mBarTitle;
    @BindView(R.id.order_web)
    WebView webView;
    String url;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        // getStringExtra returns null for a missing key, so the caller has to supply both extras
        // for a title and a page to appear.
        url = intent.getStringExtra("url");
        initConfig();
        setWebView();
    }

    private void initConfig() {
        mBarTitle.setText(title);
    }

    private void setWebView() {
        webView.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setVerticalScrollBarEnabled(false);
        //加载需要显示的网页
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }
    @OnClick({R.id.bar_iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
        }
    }
}

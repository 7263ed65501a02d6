/*
 * Hosts a store's home page in a WebView. onCreate binds the views and sets the title, then
 * configures the WebView and loads the page for the store id passed in the intent. Each link the
 * page opens goes through a WebViewClient: links whose key is "id" open ProductActivity with that
 * product id, and all others load in place.
 */
package com.wellanex.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.BaseActivity;
import com.wellanex.R;
import com.wellanex.utils.HtmlControlUtils;

/**
 * Description：这是店铺主页的webView
 */

public class StoreWebActivity extends BaseActivity {

    @BindView(R.id.bar_tv_name) TextView mBarTitle;
    @BindView(R.id.order_web) WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_store_web);

        initViews();
        setWebView();
    }


    @OnClick(R.id.bar_iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
        }
    }

    private void initViews() {
        ButterKnife.bind(this);
        mBarTitle.setText("店铺主页");
    }


    private void setWebView() {
        // Both clients are set so pages and links are handled inside this view instead of being
        // passed to another app.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView.setVerticalScrollBarEnabled(false);

        WebSettings s = webView.getSettings();
        // Enabled before loadUrl so the page's scripts run from the first load.
        s.setJavaScriptEnabled(true);

        // The store id comes from the intent extras; with no "id" entry getInt gives 0 and that
        // value goes into the query string.
        webView.loadUrl("http://www.shop.example/busHomePage?busId=" + getIntent().getExtras().getInt("id") + "&busState=1");

        // This client replaces the plain one set above, so only it sees link loads from here on.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                //拦截带商品 id 的链接，并进入到商品界面
                if (HtmlControlUtils.getUrlKey(url).equals("id")) {
                    // The id text must parse as an int, or parseInt throws NumberFormatException.
                    int id = Integer.parseInt(HtmlControlUtils.getUrlValue(url,"id"));
                    startActivity(new Intent(getApplicationContext(),ProductActivity.class).putExtra("id",id));
                    // Returning true tells the WebView the link was handled here, so the page
                    // itself does not navigate.
                    return true;
                }

                // False lets every other link load normally inside this WebView.
                return false;
            }
        });
    }



}

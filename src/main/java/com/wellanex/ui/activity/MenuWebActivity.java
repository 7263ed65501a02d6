/*
 * Shows a web page whose address and bar title come from the launching intent, with JavaScript
 * enabled. Every link the page tries to open is intercepted. The link's leading key decides
 * whether to open ProductActivity, open ShopActivity, or just log the link. The WebView itself
 * never navigates away from the loaded page. initViews must run before setWebView, because it is
 * the step that binds the webView field.
 */
package com.wellanex.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.wellanex.BaseActivity;
import com.wellanex.R;
import com.wellanex.utils.HtmlControlUtils;

 /*
  * 显示网页的地方
  * **/

public class MenuWebActivity extends BaseActivity {

    @BindView(R.id.order_web)
    WebView webView;
    @BindView(R.id.bar_tv_name)
    TextView mBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_web);
        initViews();
        setWebView();
    }

    @OnClick(R.id.bar_iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_iv_back://返回
                finish();
                break;
        }
    }

    private void initViews() {
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        mBarTitle.setText(title);
    }

    private void setWebView() {
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView.setVerticalScrollBarEnabled(false);//取消滚动条
        webView.getSettings().setJavaScriptEnabled(true);
        // The "url" extra is loaded as given; there is no check that it is present.
        final String url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //通过url的头判断跳转到分类页面还是商品或商铺
                //1、id   2、twoId   3、 busId
                String urlKey = HtmlControlUtils.getUrlKey(url);//得到头
                // urlKey is the receiver of equals, so getUrlKey must return a non-null string for
                // every link.
                if (urlKey.equals("id")) {// 得到详情
                    // The "id" value is parsed as an int and passed on as an int extra, and a
                    // non-numeric value throws NumberFormatException. The shop branch below passes
                    // busId on as a String instead.
                    int productID = Integer.parseInt(HtmlControlUtils.getUrlValue(url, "id"));
                    startActivity(new Intent(getApplicationContext(),ProductActivity.class).putExtra("id",productID));
                } else if (urlKey.equals("twoId")) {//分类
                    LogUtils.i("分类跳转的连接:"+url);
                } else if (urlKey.equals("busId")) {//店铺
                    String id = HtmlControlUtils.getUrlValue(url, "busId");
                    startActivity(new Intent(getApplicationContext(),ShopActivity.class).putExtra("id",id));
                }
                // Returning true for every link, including keys that match none of the branches,
                // keeps the WebView on the current page.
                return true;
            }
        });
    }

}

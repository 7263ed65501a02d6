/*
 * Displays a titled page that loads a fixed product web page inside an embedded WebView.
 * onCreateView inflates and binds the layout, then sets the title and configures and loads the
 * page; both steps use the bound fields, so they must follow ButterKnife.bind.
 */
package com.wellanex.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellanex.R;

/**
 * desc: 唐卡Fragment
 */
public class TangkaFragment extends Fragment {

    @BindView(R.id.title_tv)
    TextView mTitle;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tangka,container, false);
        ButterKnife.bind(this,rootView);
        initViews();
        setWebView();
        return rootView;
    }

    private void initViews() {
        mTitle.setText("唐卡产品");
    }

    /**
     * 加载网页
     */
    private void setWebView() {
        webView.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps links tapped in the page loading inside this WebView instead
        // of handing them to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setVerticalScrollBarEnabled(false);
        // JavaScript is off by default in WebView, so it is switched on before loadUrl to take
        // effect for the first page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("http://www.mall.example/tangka-product");
    }
}

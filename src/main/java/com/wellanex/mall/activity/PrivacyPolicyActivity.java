/*
 * Shows either the privacy policy or the service agreement as HTML in a WebView, chosen by the int
 * "protocol" intent extra. onCreate sets the layout, binds the views and creates the presenter,
 * then asks the presenter for one of the two documents. The View callbacks load whatever protocol
 * text they receive, and the params methods supply the request maps.
 */
package com.wellanex.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.model.bean.PrivacyPolicyData;
import com.model.bean.ServiceProtocolData;
import com.wellanex.R;
import com.wellanex.mall.method.PrivacyPolicyInterface;
import com.wellanex.mall.presenter.PrivacyPolicyPresenter;
import com.wellanex.utils.HtmlUtils;

import java.util.Hashtable;
import java.util.Map;

public class PrivacyPolicyActivity extends AppCompatActivity implements PrivacyPolicyInterface.View {
    @BindView(R.id.bar_iv_back)
    ImageView backIV;
    @BindView(R.id.bar_tv_name)
    TextView privacyTitleTV;
    @BindView(R.id.title_tv)
    TextView titleTV;
    @BindView(R.id.webview)
    WebView webView;
    private int protocolIndex;
    private PrivacyPolicyPresenter privacyPolicyPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // initViews must run first, because it binds the views and creates the presenter that
        // initDatas uses.
        initViews();
        initDatas();
    }

    private void initViews() {
        ButterKnife.bind(this);
        privacyTitleTV.setText("有甜头隐私政策");
        // An absent extra yields 0, which matches neither branch in initDatas, so nothing is
        // requested and the web view stays blank.
        protocolIndex = getIntent().getIntExtra("protocol", 0);
        privacyPolicyPresenter = new PrivacyPolicyPresenter(this);
    }

    private void initDatas() {
        if (protocolIndex == 1) {
            titleTV.setText("有甜头隐私政策");
            privacyPolicyPresenter.initPrivacyPolicyData();
        } else if (protocolIndex == 2) {
            titleTV.setText("有甜头服务协议");
            privacyPolicyPresenter.initServiceProtocolData();
        }
    }


    @Override
    public Context getContext() {
        return PrivacyPolicyActivity.this;
    }

    @Override
    public void initPrivacyPolicyData(PrivacyPolicyData privacyPolicyData) {
        // Passes the returned protocol text through HtmlUtils.webView and loads the result as HTML
        // declared as UTF-8.
        webView.loadData(HtmlUtils.webView(privacyPolicyData.getData().getProtocol()), "text/html;charset=UTF-8", "utf-8");

    }

    @Override
    public Map<String, Object> privacyPolicyParams() {
        // Returns a new, empty Hashtable on every call, and this screen puts no entries into it.
        return new Hashtable<>();
    }

    @Override
    public void initServiceProtocolData(ServiceProtocolData serviceProtocolData) {
        webView.loadData(HtmlUtils.webView(serviceProtocolData.getData().getProtocol()), "text/html;charset=UTF-8", "utf-8");
    }

    @Override
    public Map<String, Object> serviceProtocolParams() {
        return new Hashtable<>();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.clearHistory();
    }

    @OnClick(R.id.bar_iv_back)
    public void onClick(View view) {
        // Checks the id even though the back bar is the only view bound to this handler.
        if (view.getId() == R.id.bar_iv_back) {
            this.finish();
        }
    }
}

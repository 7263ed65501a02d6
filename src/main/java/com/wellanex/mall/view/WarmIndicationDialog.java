/*
 * Startup prompt asking the user to accept the privacy policy and the service agreement. A summary
 * panel offers links that swap in one of two web views, filled through the privacy and service
 * callbacks, and a back icon restores the summary. Declining dismisses the prompt and chains two
 * confirmation dialogs that either exit the process or re-show the summary. Accepting records that
 * the first-launch prompt was answered, opens MallActivity and finishes the start activity.
 */
package com.wellanex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.model.bean.PrivacyPolicyData;
import com.model.bean.ServiceProtocolData;
import com.wellanex.R;
import com.wellanex.mall.MallActivity;
import com.wellanex.mall.activity.AppStartActivity;
import com.wellanex.mall.method.WarmDialogCallBack;
import com.wellanex.mall.method.WarmIndicationInterface;
import com.wellanex.mall.presenter.WarmIndicationPresenter;
import com.wellanex.utils.DialogUtils;
import com.wellanex.utils.HtmlUtils;
import com.wellanex.utils.MyToast;

import java.util.Hashtable;
import java.util.Map;

/**
 * 功能：    温馨提示弹框
 * 文件名：     WarmIndicationDialog
 */
public class WarmIndicationDialog extends Dialog implements WarmIndicationInterface.View {

    private static final String TAG = "WarmIndicationDialog.java";
    @BindView(R.id.privacy_policy_ll)
    LinearLayout privacyPolicyLL;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.web_view_ll)
    LinearLayout webviewLL;
    @BindView(R.id.service_web_view)
    WebView serviceWebView;
    @BindView(R.id.web_view_service_ll)
    LinearLayout serviceLL;
    @BindView(R.id.privacy_plicy_tv)
    TextView privacyPolicyTV;
    @BindView(R.id.service_protocol_tv)
    TextView serviceProtocolTV;
    @BindView(R.id.not_agree_tv)
    TextView notAgreeTV;
    @BindView(R.id.agree_tv)
    TextView agreeTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    private WarmIndicationPresenter warmIndicationPresenter;

    /**
     * The context must be an AppStartActivity, because onCreate and the agree handler unwrap the
     * dialog's themed context to its base and cast it.
     */
    public WarmIndicationDialog(@NonNull Context context) {
        super(context, R.style.MyDialogSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();  //获取对话框的窗口
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // Dialog(context, theme) wraps the given context in a ContextThemeWrapper, so
        // getBaseContext returns the context passed in. Any other activity type causes a
        // ClassCastException.
        AppStartActivity mActivity = (AppStartActivity) ((ContextWrapper) getContext()).getBaseContext();
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        //获取屏幕宽度
        double screenWidth = display.getWidth(); //取8成显示
        // The width is 80% of the display width, truncated: 1080 px gives 864, and 1081 px gives
        // 864.8, which becomes 864. The height is left as it was.
        p.width = Double.valueOf(screenWidth * 0.8).intValue();

        dialogWindow.setAttributes(p);
        setContentView(R.layout.layout_warmindication_popwindow); //弹窗的layout

        initViews();
        initDatas();
    }

    private void initViews() {
        ButterKnife.bind(this);
    }

    private void initDatas() {
        // The presenter is created only here, so the document links rely on onCreate having run.
        warmIndicationPresenter = new WarmIndicationPresenter(this);
    }

    /**
     * The summary panel and the back icon are always in opposite states. Opening a document hides
     * the summary and shows one web view, and back hides both web views.
     */
    @OnClick({R.id.privacy_plicy_tv, R.id.service_protocol_tv, R.id.back_iv, R.id.not_agree_tv, R.id.agree_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.privacy_plicy_tv:
                privacyPolicyLL.setVisibility(View.GONE);
                backIV.setVisibility(View.VISIBLE);
                webviewLL.setVisibility(View.VISIBLE);
                // A request is made on every tap. The privacy web view is filled when
                // initWarmIndicationPrivacyData is called with the result.
                warmIndicationPresenter.initWarmIndicationPrivacyData();
                break;
            case R.id.service_protocol_tv:
                privacyPolicyLL.setVisibility(View.GONE);
                backIV.setVisibility(View.VISIBLE);
                serviceLL.setVisibility(View.VISIBLE);
                warmIndicationPresenter.initWarmIndicationServiceProtocolData();
                break;
            case R.id.back_iv:
                backIV.setVisibility(View.GONE);
                privacyPolicyLL.setVisibility(View.VISIBLE);
                webviewLL.setVisibility(View.GONE);
                serviceLL.setVisibility(View.GONE);
                break;
            case R.id.not_agree_tv:
                // The prompt is dismissed before the confirmation appears. Either "view again"
                // choice re-shows this same dialog instance with its panels reset.
                dismiss();
                DialogUtils.getInstance().showWarmDialog(getContext(), "您需要同意本隐私权政策才能继续使用有甜头", "若您不同意本隐私权政策,很遗憾我们将无法为您提供服务。",
                        "仍不同意", "查看协议", new WarmDialogCallBack() {
                            @Override
                            public void leftClickEvent() {
                                DialogUtils.getInstance().showNotAgreeAgainDialog(getContext(), "亲,要不要再想想?", "退出应用", "再次查看", new WarmDialogCallBack() {
                                    @Override
                                    public void leftClickEvent() {
                                        // Ends the whole process with status 0, rather than
                                        // finishing activities one by one.
                                        System.exit(0);
                                    }

                                    @Override
                                    public void rightClickEvent() {
                                        // Re-showing turns off outside-touch cancel and resets to
                                        // the summary panel, hiding both web views.
                                        show();
                                        setCanceledOnTouchOutside(false);
                                        backIV.setVisibility(View.GONE);
                                        webviewLL.setVisibility(View.GONE);
                                        serviceLL.setVisibility(View.GONE);
                                        privacyPolicyLL.setVisibility(View.VISIBLE);
                                    }
                                });

                            }

                            @Override
                            public void rightClickEvent() {
                                show();
                                // Once the user has declined, tapping outside no longer cancels
                                // the prompt.
                                setCanceledOnTouchOutside(false);
                                backIV.setVisibility(View.GONE);
                                webviewLL.setVisibility(View.GONE);
                                serviceLL.setVisibility(View.GONE);
                                privacyPolicyLL.setVisibility(View.VISIBLE);
                            }
                        });
                break;
            case R.id.agree_tv:
                SharedPreferences sp = getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                // The flag is written only while it is still true. commit saves synchronously,
                // before the activity switch.
                if (sp.getBoolean("isFirstDownLoad", true)) {
                    sp.edit().putBoolean("isFirstDownLoad", false).commit();
                }
                Intent intent = new Intent(getContext(), MallActivity.class);
                getContext().startActivity(intent);
                // Finishing the start activity after launching MallActivity takes it off the back
                // stack, so pressing back from the mall does not return here.
                AppStartActivity appStartActivity = (AppStartActivity) ((ContextWrapper) getContext()).getBaseContext();
                appStartActivity.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initWarmIndicationPrivacyData(PrivacyPolicyData privacyPolicyData) {
        // The protocol text is wrapped by HtmlUtils.webView and loaded as UTF-8 HTML. The service
        // callback below does the same for its own web view.
        webView.loadData(HtmlUtils.webView(privacyPolicyData.getData().getProtocol()), "text/html;charset=UTF-8", "utf-8");
    }

    @Override
    public void initWarmIndicationServiceProtocolData(ServiceProtocolData serviceProtocolData) {
        serviceWebView.loadData(HtmlUtils.webView(serviceProtocolData.getData().getProtocol()), "text/html;charset=UTF-8", "utf-8");
    }

    /**
     * Both document requests take no parameters, so each call returns a new empty map.
     */
    @Override
    public Map<String, Object> warmIndicationPrivacyParams() {
        Map<String, Object> paramsTable = new Hashtable<>();
        return paramsTable;
    }

    @Override
    public Map<String, Object> serviceProtocolParams() {
        Map<String, Object> paramsTable = new Hashtable<>();
        return paramsTable;
    }

    @Override
    public void showLog(String msg) {
        LogUtils.e(TAG, msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(getContext(), msg);
    }
}

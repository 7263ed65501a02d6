/*
 * Base for the app's screens. onCreate records the activity as mContext, gets the content frame,
 * builds an indeterminate progress bar, locks portrait orientation, gets the input method service,
 * and registers with ActivityController; onDestroy unregisters. It keeps one progress dialog at a
 * time and a progress bar overlay on the content frame, with pbShowing tracking whether the bar is
 * attached. onPause pauses Glide requests. Subclasses must call super.onCreate before using these
 * helpers, since the fields are set there.
 */
package com.wellanex.mall.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.wellanex.mall.controller.ActivityController;
import com.wellanex.utils.MyToast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BaseActivity extends AppCompatActivity {

    /**
     * True while progressBar is attached to mContent. The show and hide methods keep it in step so
     * the bar is never added twice, which would fail because a view can have only one parent.
     */
    protected boolean pbShowing = false;
    public static final boolean DEBUG = false;
    protected FrameLayout mContent;
    /**
     * 加载进度条
     */
    private ProgressBar progressBar;
    protected BaseActivity mContext;
    protected ProgressDialog mProgressDialog;
    protected InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        // The frame that holds the activity's layout. Views added to it here are drawn on top of
        // that layout.
        mContent = (FrameLayout) findViewById(android.R.id.content);
        progressBar = new ProgressBar(this);
        progressBar.setIndeterminate(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 将activity添加值控制器中，即管理activity的栈
        ActivityController.addActivity(this);
    }

    protected void showKeyBoard(View view) {
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    // 隐藏软键盘
    protected void hideSoftKeyboard() {
        // Skips the call when the window's soft input mode is set to hidden. It also needs a
        // focused view, because the window token comes from that view.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), 0);
        }
    }

    protected void showProgressDialog(String title, String msg, boolean cancelable) {

        // Any dialog still showing is dismissed before the field is replaced; otherwise it would
        // stay on screen with nothing left to dismiss it.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(cancelable);
        // A null or empty title leaves the dialog without a title.
        if (!TextUtils.isEmpty(title)) {
            mProgressDialog.setTitle(title);
        }
        mProgressDialog.show();
    }

    protected void showProgressDialog(String msg, boolean cancelable) {
        // Always cancelable: LoginActivity's dialog is not dismissed when a code is refused, so
        // back must still close it.
        showProgressDialog(null, msg, true);
    }

    protected void showProgressDialog1(String msg, boolean cancelable) {
        showProgressDialog(null, msg, cancelable);
    }

    protected void dismissProgressDialog() {
        // Does nothing when no dialog was ever created or the current one is already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    protected void setProgressMessage(String msg) {
        // Updates the message even if the dialog is no longer showing.
        if (mProgressDialog != null)
            mProgressDialog.setMessage(msg);
    }

    public boolean isProgressBarShowing() {
        return pbShowing;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 暂停Glide的加载
        Glide.with(this).pauseRequests();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Glide.with(this).resumeRequests();
    }

    public void showProgressBar() {
        // The early return makes repeated calls do nothing until hideProgressBar runs.
        if (pbShowing) {
            return;
        } else {
            pbShowing = true;
        }
        // WRAP_CONTENT with Gravity.CENTER centres the spinner over the whole content frame
        // instead of stretching it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        mContent.addView(progressBar, params);

    }

    public void hideProgressBar() {
        if (isProgressBarShowing()) {
            mContent.removeView(progressBar);
            pbShowing = false;
        }
    }

    protected void toast(String message) {
        MyToast.showToast(this, message);
    }

    protected void log(String message) {
    }

    // 简化调用activity的方法
    protected void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so a dialog opened by this screen is dismissed when the user goes
        // back.
        dismissProgressDialog();
    }

    @Override
    protected void onDestroy() {
        // mContext is cleared before the superclass teardown.
        mContext = null;
        dismissProgressDialog();
        super.onDestroy();
        // 将activity从控制器中删除
        ActivityController.removeActivity(this);
    }

    protected void destroyWebView(WebView webView) {
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            webView.freeMemory();
            webView.destroy();
            webView.pauseTimers();
        }
    }

    /**
     * 将毫秒转换成yyyy-MM-dd HH:mm格式
     */
    protected String getDateTimeFromMillisecond(Long millisecond) {
        String dateTime;

        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. It
        // uses the device's default time zone and locale; a null argument throws a
        // NullPointerException when it is unboxed into new Date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm");
        Date date = new Date(millisecond);
        dateTime = simpleDateFormat.format(date);

        return dateTime;
    }

    /**
     * 重新计算ListView的高度，解决ScrollView和ListView两组件冲突的问题
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter the ListView keeps its current height.
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // Passing null as convertView builds a new view for every item on each call.
            View listItem = listAdapter.getView(i, null, listView);
            // A measure spec of 0 is UNSPECIFIED for both width and height, so each item reports
            // its natural height.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Item heights plus one divider between each pair of items: three items of 100px with a
        // 2px divider give 300 + 2 × 2 = 304px.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }
}

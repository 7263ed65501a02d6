/*
 * Shows the account-removal screen and acts as the view for AccountRemovePresenter. onCreate binds
 * the views, sets the title and creates the presenter, then asks it to load the removal data. The
 * presenter returns that data through initAccountRemoveData, which renders its protocol text as
 * HTML in the WebView. The activity also gives the presenter an empty parameter map, log and toast
 * output, and its own Context. Two helpers read text from assets: one reads bytes synchronously,
 * and an AsyncTask reads lines in the background.
 */
package com.wellanex.mall.activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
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

import com.core.utils.LogUtils;
import com.model.bean.AccountRemoveData;
import com.wellanex.R;
import com.wellanex.mall.method.AccountRemoveInterface;
import com.wellanex.mall.presenter.AccountRemovePresenter;
import com.wellanex.utils.HtmlUtils;
import com.wellanex.utils.MyToast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Map;

import org.apache.http.util.EncodingUtils;

public class AccountRemoveActivity extends AppCompatActivity implements AccountRemoveInterface.View {
    /**
     * Used as the tag for the error-level log lines written by showLog.
     */
    private static final String TAG = "AccountRemoveActivity.java";

    @BindView(R.id.bar_iv_back)
    ImageView backIV;
    @BindView(R.id.bar_tv_name)
    TextView barNameTV;

    @BindView(R.id.account_remove_tv)
    TextView accountRemoveTV;
    @BindView(R.id.webView)
    WebView webView;

    AccountRemovePresenter accountRemovePresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_remove);
        // initViews must run first because it creates the presenter that initDatas calls; with the
        // order swapped, initDatas would hit a null presenter.
        initViews();
        initDatas();
    }

    private void initViews() {
        // The @BindView fields stay null until this call, so it must come before barNameTV is
        // used.
        ButterKnife.bind(this);
        barNameTV.setText("账号注销");
        // The presenter gets this activity as its view, so its results come back through
        // initAccountRemoveData, showLog and showToast.
        accountRemovePresenter=new AccountRemovePresenter(this);
    }

    private void initDatas() {
        accountRemovePresenter.initAccountRemoveData();
    }

    //读取assets文件夹下文件的内容
    public String getFromAssets(String fileName) {
        // Any exception in the read is caught and printed, and the caller then gets this initial
        // empty string.
        String result = "";
        InputStream in = null;
        try {
            in = getResources().getAssets().open(fileName);
            //获取文件的字节数
            int lenght = in.available();
            //创建byte数组
            byte[] buffer = new byte[lenght];
            //将文件中的数据写到字节数组中
            in.read(buffer);

            result = EncodingUtils.getString(buffer, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


    @Override
    public void initAccountRemoveData(AccountRemoveData model) {
        // The model's protocol field goes through HtmlUtils.webView, and the result is loaded as
        // an inline HTML string; the MIME type and the encoding argument both name UTF-8.
        webView.loadData(HtmlUtils.webView(model.getData().getProtocol()),
                "text/html;charset=UTF-8", "utf-8");
    }

    @Override
    public Map<String, Object> accountRemoveParams() {
        // Nothing is put in the map, so the presenter always receives an empty parameter set from
        // this screen.
        Map<String, Object> paramsMap = new Hashtable<>();
        return paramsMap;
    }

    /**
     * Reads remove_know.txt from assets as UTF-8 on a background thread and hands the text to
     * onPostExecute, which runs on the UI thread and may update accountRemoveTV.
     */
    private class ReadTxtTask extends AsyncTask<Void, Void, String> {
        /**
         * 后台执行
         */
        @Override
        protected String doInBackground(Void... params) {
            StringBuilder sb = new StringBuilder();
            //获取assets资源管理器
            AssetManager assetManager = getResources().getAssets();
            try {
                //通过管理器打开文件并读取
                InputStream inputStream = assetManager.open("remove_know.txt");
                //是inputstream转化成InputStreamReader。InputStreamReader就是一个单纯的字符转换器
                InputStreamReader isr = new InputStreamReader(inputStream, "UTF-8");
                //将文本当成流读取，实际上字符转换器再加上字符缓冲流读取，效率更高
                BufferedReader bufferedReader = new BufferedReader(isr);
                String str;
                //当读取的时候，直到最后一行为止，不可以过大，否则内存溢出
                while ((str = bufferedReader.readLine()) != null) {
                    // readLine strips each line terminator, so a newline is added back; the result
                    // therefore ends with one trailing newline.
                    sb.append(str + "\n");
                }

                bufferedReader.close();
                isr.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                // On a read failure the task returns an empty string, so onPostExecute sets the
                // text view to empty text.
                return "";
            }
            return sb.toString();
        }


        /**
         * 执行doInBackground(Void... params)完返回的String
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // 执行完doInBackground(Void... params)后就可以更改ui
            accountRemoveTV.setText(result);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.clearHistory();
    }

    /**
     * Only the back icon is wired here, and it closes the screen.
     */
    @OnClick({R.id.bar_iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
        }
    }

    @Override
    public void showLog(String msg) {
        LogUtils.e(TAG, msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(this, msg);
    }

    @Override
    public Context getContext() {
        return this;
    }
}

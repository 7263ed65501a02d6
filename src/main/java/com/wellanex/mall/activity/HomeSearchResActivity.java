/*
 * Search screen that shows hot search terms and the user's search history, and opens a product
 * list for a chosen or typed term. onCreate binds the views, reads the login state and user id
 * from the "userInfo" preferences, then asks HomeSearchPresenter to load both lists. The presenter
 * is given this activity as its view: the lists come back through initHotSearchDatas and
 * initHistoryDatas, and historyParams and clearHistoryParams supply the user id for its requests.
 * Every search path checks loginState first and sends users who are not logged in to
 * LoginActivity. Clearing history shows a loading dialog for one second, then asks the presenter
 * to clear and empties the list.
 */
package com.wellanex.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.model.bean.HomeHistorySearchBean;
import com.model.bean.HomeHotSearchBean;
import com.wellanex.R;
import com.wellanex.mall.adapter.HotFlowLayoutAdapter;
import com.wellanex.mall.adapter.SearchItemAdapter;
import com.wellanex.mall.method.HomeSearchInterface;
import com.wellanex.mall.presenter.HomeSearchPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.LinearBottomDecoration;
import com.wellanex.mall.view.MyFlowLayout;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * @Describe：搜索结果界面
 */
public class HomeSearchResActivity extends AppCompatActivity implements HomeSearchInterface.View {

    /**
     * Tag that showLog passes to LogUtils.
     */
    private static final String TAG = "HomeSearchResActivity.java";
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.search_et)
    EditText searchET;
    @BindView(R.id.search_tv)
    TextView searchTV;
    @BindView(R.id.hot_flowLayout)
    MyFlowLayout hotFlowLayout;
    @BindView(R.id.history_above_view)
    View historyAboveView;
    @BindView(R.id.history_txt)
    TextView historyTV;
    @BindView(R.id.history_rv)
    RecyclerView historyRV;
    @BindView(R.id.clear_historysearch_tv)
    TextView clearHistoryTV;
    private SharedPreferences sp;
    /**
     * Stays 0 unless loginState is 1 when initViews runs, so history requests from a logged-out
     * session carry user id 0.
     */
    private int hlUserId;
    private HomeSearchPresenter searchPresenter;
    private HotFlowLayoutAdapter hotFlowLayoutAdapter;
    SearchItemAdapter historyAdapter;
    /**
     * Each showLoading call creates a new dialog here, and the delayed task in
     * showClearHistoryData dismisses it.
     */
    Dialog clearHistoryDialog;
    /**
     * Read in initViews and again on each search. Hot-term clicks count only 1 as logged in, while
     * the search button treats any value other than 0 as logged in.
     */
    private int loginState;
    private final Handler clearHistoryHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_home_search);
        // Keeps the keyboard hidden when the screen opens, even though the screen holds the search
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // initViews must come first because it binds the views and creates the presenter that
        // initDatas uses.
        initViews();
        initDatas();
    }

    /**
     * 初始化视图
     */
    @Override
    public void initViews() {
        // Binding fills every @BindView field and wires the click handler; the fields are null
        // before this.
        ButterKnife.bind(this);
        sp = getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // A missing key reads as 0, so a fresh install is treated as logged out.
        loginState = sp.getInt("loginState", 0);
        if (loginState == 1) {
            hlUserId = sp.getInt("userId", 0);
        }
        searchPresenter = new HomeSearchPresenter(this);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initDatas() {
        // Starts both loads; each result is delivered to the matching View callback below.
        searchPresenter.initHotSearchDatas();
        searchPresenter.initHistoryDatas();
    }

    @Override
    public void initHotSearchDatas(final HomeHotSearchBean hotSearchBean) {
        // The adapter gets the bean's hot-term list directly, and the click listener captures the
        // same bean, so a position always indexes the list being shown.
        hotFlowLayoutAdapter = new HotFlowLayoutAdapter(getContext(), hotSearchBean.getData().getHotSearch());
        hotFlowLayout.setAdapter(hotFlowLayoutAdapter);
        hotFlowLayoutAdapter.setOnItemClickListener(new HotFlowLayoutAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only loginState 1 opens the results. For example, tapping the third term passes
                // getHotSearch().get(2) as "itemContent".
                loginState = sp.getInt("loginState", 0);
                if (loginState == 1) {
                    startActivity(new Intent(getContext(), SearchProductListActivity.class).putExtra
                            ("itemContent",
                                    hotSearchBean.getData().getHotSearch().get(position)));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }

            }
        });

    }

    @Override
    public void initClearHistoryData() {

    }

    /**
     * Hot terms are requested with no parameters, so this map stays empty.
     */
    @Override
    public Map<String, Object> hotSearchParams() {
        Map<String, Object> map = new Hashtable<>();
        return map;
    }

    @Override
    public void initHistoryDatas(HomeHistorySearchBean bean) {
        // An empty history hides the heading, the list and the clear button instead of showing an
        // empty list.
        if (bean.getData().getHistorySearch().size() > 0) {
            historyTV.setVisibility(View.VISIBLE);
            historyRV.setVisibility(View.VISIBLE);
            clearHistoryTV.setVisibility(View.VISIBLE);
            historyRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            LinearBottomDecoration linearBottomDecoration = new LinearBottomDecoration(DpUtil.dip2px(getContext(), 1f));
            historyRV.removeItemDecoration(linearBottomDecoration);
            // The count check keeps repeated history loads from stacking another 1 dp divider on
            // the same list.
            if (historyRV.getItemDecorationCount() == 0) {
                historyRV.addItemDecoration(linearBottomDecoration);
            }
            // Copies the entries into a fresh list, so three history strings become three rows in
            // a new SearchItemAdapter that replaces any earlier one.
            List<String> strings = new ArrayList<>();
            int size = bean.getData().getHistorySearch().size();
            for (int i = 0; i < size; i++) {
                strings.add(bean.getData().getHistorySearch().get(i));
            }
            historyAdapter = new SearchItemAdapter(getContext(), strings);
            historyRV.setAdapter(historyAdapter);
        } else {
            historyTV.setVisibility(View.GONE);
            historyRV.setVisibility(View.GONE);
            clearHistoryTV.setVisibility(View.GONE);

        }


    }

    @Override
    public Map<String, Object> historyParams() {
        Map<String, Object> map = new Hashtable<>();
        // The same user id goes out under the key "userId" here and under "HlUserId" in
        // clearHistoryParams.
        map.put("userId", hlUserId);
        return map;
    }

    @Override
    public Map<String, Object> clearHistoryParams() {
        Map<String, Object> map = new Hashtable<>();
        map.put("HlUserId", hlUserId);
        return map;
    }

    /**
     * 显示日志
     */
    @Override
    public void showLog(String log) {
        LogUtils.i(TAG, log);
    }

    /**
     * 显示toast
     */
    @Override
    public void showToast(String toast) {
        MyToast.showToast(getContext(), toast);
    }

    /**
     * 跳转activity
     */
    @Override
    public void toNextActivity(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * 获取上下文context
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Single handler for the three listed views; the binding class routes their clicks here.
     */
    @OnClick({R.id.back_iv, R.id.search_tv, R.id.clear_historysearch_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.clear_historysearch_tv:
                showClearHistoryData();
                break;
            case R.id.search_tv:
                // Here only 0 sends the user to log in, whereas the hot-term click opens results
                // only for exactly 1.
                loginState = sp.getInt("loginState", 0);
                if (loginState == 0) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    // The typed text goes out as "itemContent", and an empty field still opens the
                    // product list, with an empty string.
                    String searchitemContent = searchET.getText().toString();
                    if (!searchitemContent.isEmpty()) {
                        startActivity(new Intent(this, SearchProductListActivity.class).putExtra("itemContent",
                                searchitemContent));
                    } else {
                        startActivity(new Intent(this, SearchProductListActivity.class).putExtra("itemContent",
                                searchitemContent));
                    }

                }

                break;
            default:
                break;
        }
    }

    /**
     * 清除历史记录
     */
    private void showClearHistoryData() {
        // showLoading must run first, because the delayed task dismisses the dialog that
        // showLoading stores in clearHistoryDialog.
        showLoading();
        // The Handler is created on the UI thread, so the task runs there after 1000 ms. It
        // dismisses the dialog, asks the presenter to clear history, empties the adapter, and
        // hides the heading and the clear button.
        clearHistoryHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clearHistoryDialog.dismiss();
                searchPresenter.initClearHistoryData();
                historyAdapter.clearInfo();
                historyTV.setVisibility(View.GONE);
                clearHistoryTV.setVisibility(View.GONE);
            }
        }, 1000);

    }

    private void showLoading() {
        // Each call builds a new dialog and overwrites the field, so the delayed task dismisses
        // only the latest one.
        clearHistoryDialog = new Dialog(getContext(), R.style.dialog);
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.dialogloading, null);
        TextView loadingTV = (TextView) view.findViewById(R.id.tv_loading);
        loadingTV.setText("请稍后...");
        clearHistoryDialog.setContentView(view);
        clearHistoryDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the adapters and the presenter so this activity no longer holds them after
        // destroy.
        clearHistoryHandler.removeCallbacksAndMessages(null);
        hotFlowLayoutAdapter = null;
        historyAdapter = null;
        searchPresenter = null;
    }

}

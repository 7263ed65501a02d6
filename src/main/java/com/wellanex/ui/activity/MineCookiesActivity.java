package com.wellanex.ui.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.MineCookies;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.MineCookiesInterface;
import com.wellanex.R;
import com.wellanex.adapter.MineCookiesAdapter;
import com.wellanex.persenter.MineCookiesPresenter;
import com.wellanex.utils.ConfigUser;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户浏览记录
 */
public class MineCookiesActivity extends BaseActivity implements MineCookiesInterface.view {

    /**
     * Log tag passed to LogUtils by showLog.
     */
    private static final String Tag = "MineCookiesActivity.java";
    private MineCookiesPresenter mControl;
    private MineCookiesAdapter cookiesAdapter;
    /**
     * Select-all state. It flips on each tap of the select-all label and is passed to the adapter.
     */
    private boolean isCtrl;
    /**
     * Edit-mode state. When true, the checkboxes and the bottom delete bar are shown.
     */
    private boolean isShow;
    @BindView(R.id.bar_iv_back)
    ImageView mBack;
    @BindView(R.id.bar_tv_name)
    TextView mTitle;
    @BindView(R.id.bar_tv_set)
    TextView mSetting;
    @BindView(R.id.bottom)
    RelativeLayout mBottom;
    @BindView(R.id.tv_select_all)
    TextView mIsCheck;
    @BindView(R.id.tv_delete)
    TextView mDelete;
    @BindView(R.id.recycler_view)
    RecyclerView mCookiesRecycler;

    /**
     * define the lifecycle of activity
     *
     * @param savedInstanceState the saveInstanceState of activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_cookies);
        // Must run after setContentView, because ButterKnife.bind looks the bound views up in the
        // inflated layout.
        initConfig();
    }

    /**
     * initialize the view and assignment parameters
     */
    public void initConfig() {
        // Binding has to come before any use of mTitle, mSetting or the other bound fields, which
        // are null until then.
        ButterKnife.bind(this);
        mTitle.setText("浏览记录");
        mSetting.setText("管理");
        // The presenter gets this activity as its view, so it can call back into showProduct,
        // showLog and showToast.
        mControl = new MineCookiesPresenter(this);
        mControl.initConfig();
    }

    /**
     * One handler for the four clickable views, dispatched by view id.
     */
    @OnClick({R.id.bar_iv_back, R.id.bar_tv_set, R.id.tv_delete, R.id.tv_select_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
            case R.id.bar_tv_set:
                showChang();
                break;
            case R.id.tv_delete:
                /* delete the selected items */
                List<Integer> ids = new ArrayList<>();
                for (MineCookies.DataBean cookie : cookiesAdapter.deleteItem()) {
                    ids.add(cookie.getId());
                }
                Map<String, Object> map = new HashMap<>();
                map.put("userId", SharedPreferencesUtils.getString(this, ConfigUser.user_id, ""));
                map.put("ids", TextUtils.join(",", ids));
                mControl.setDelete(map);
                break;
            case R.id.tv_select_all:
                /* select all data */
                showCtrl();
                break;
        }
    }

    /**
     * toggle the edit mode: checkbox display and the bottom bar
     */
    @Override
    public void showChang() {
        // The flag flips only once an adapter exists, so a tap before data arrives changes nothing.
        // Until showProduct has created the adapter, the label and the bottom bar stay unchanged.
        if (cookiesAdapter != null) {
            isShow = !isShow;
            // The label shows the action a tap will take: "完成" (done) ends editing and "管理"
            // (manage) starts it.
            mSetting.setText(isShow ? "完成" : "管理");
            cookiesAdapter.changShowImage(isShow);
            if (isShow) {
                mBottom.setVisibility(View.VISIBLE);
            } else {
                mBottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * control the show of image check status
     */
    @Override
    public void showCtrl() {
        // The icon swap and the adapter call both follow this flipped flag. A tap while everything
        // is selected clears the selection, and a second tap selects everything again.
        isCtrl = !isCtrl;
        if (isCtrl) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_round_checked);
            mIsCheck.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_round_default);
            mIsCheck.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // The adapter is assumed to exist here, since this is only reached from the select-all
        // label in the bottom bar, which shows only after showChang has seen an adapter.
        cookiesAdapter.changShowCtrl(isCtrl);
    }

    /**
     * display the content
     *
     * @param data the data to be displayed
     */
    @Override
    public void showProduct(List<MineCookies.DataBean> data) {
        // A new layout manager is set on every call, which resets the scroll layout each time data
        // is shown.
        mCookiesRecycler.setLayoutManager(new LinearLayoutManager(MineCookiesActivity.this, LinearLayoutManager.VERTICAL, false));
        // After the first call, the adapter keeps the list it was built with; later calls only ask
        // it to redraw.
        if(cookiesAdapter != null) {
            cookiesAdapter.notifyDataSetChanged();
        } else {
            cookiesAdapter = new MineCookiesAdapter(MineCookiesActivity.this, data);
            mCookiesRecycler.setAdapter(cookiesAdapter);
        }
        // The listener is registered again on every call. It keeps the select-all icon in step
        // when the adapter reports that all items, or not all items, are checked.
        cookiesAdapter.setOnSelectAllClickListener(new MineCookiesAdapter.OnSelectAllClickListener() {
            @Override
            public void onIsSelectAll(boolean isSelectAll) {
                // The icon and isCtrl follow the adapter's state, so the next tap on select-all
                // flips from the current selection.
                isCtrl = isSelectAll;
                if(isSelectAll) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_round_checked);
                    mIsCheck.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_round_default);
                    mIsCheck.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
            }
        });
    }

    /**
     * display the log info
     *
     * @param log the displaying log info
     */
    @Override
    public void showLog(String log) {
        LogUtils.i(Tag, log);
    }

    /**
     * display the toast info
     *
     * @param log the displaying toast info
     */
    @Override
    public void showToast(String log) {
        MyToast.showToast(this, log);
    }

    /**
     * @return the context of this activity
     */
    @Override
    public Context getContext() {
        return this;
    }
}

/*
 * Lists the current user's integral records that are fetched with state 1, in a vertical
 * RecyclerView. onCreateView binds the RecyclerView and then sends one userIntegral request with
 * the stored user id and that state. A status-200 reply installs a fresh layout manager and
 * UserIntegralAdapter over the returned list. Failures and other statuses are ignored, and the
 * list stays empty. It differs from the income fragment only in its layout, its log text and the
 * state value.
 */
package com.wellanex.ui.fragment.integral;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.UserExpBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.R;
import com.wellanex.adapter.UserIntegralAdapter;
import com.wellanex.utils.ConfigUser;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class ExpendIntegralFragment extends Fragment {


    /**
     * 标签Param
     */
    private static final String Tag = "ExpendIntegralFragment.java";

    /**
     * 全局接口Param
     */
    private AppAction action;

    /**
     * 全局视图Param
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;



    /**
     * Function_01:*********************************** 基础方法 ********************************************************
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expend_integral, container, false);
        initViews(view);
        // initViews must run first, because the reply handler writes to mRecyclerView, which
        // ButterKnife assigns only during binding.
        initDatas();
        return view;
    }


    /**
     * Function_02:*********************************** 视图初始化 *******************************************************
     */
    @SuppressWarnings("all")
    private void initViews(View view) {
        ButterKnife.bind(this, view);
    }


    /**
     * Function_03:*********************************** 数据初始化 *******************************************************
     */

    private void initDatas() {
        action = new AppActionImpl();
        // The reply arrives through HttpCallback; onFailure is empty, so a network error leaves no
        // trace in the UI or the log.
        action.userIntegral(params(), new HttpCallback<UserExpBean>() {
            @Override
            public void onSuccess(UserExpBean bean) {
                showLog("平台支出积分接口请求结果:" + bean);
                // Only status 200 fills the list; any other status is logged just above and then
                // dropped.
                if (bean.getStatus() == 200) {
                    showInfo(bean.getData());
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }


    /**
     * Function_04:*********************************** 界面填充 *********************************************************
     */

    private void showInfo(List<UserExpBean.DataBean> list) {
        //填充布局
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Every successful reply installs a new layout manager and adapter, replacing whatever was
        // shown before.
        mRecyclerView.setAdapter(new UserIntegralAdapter(getContext(), list));
    }


    /**
     * Function_05:*********************************** 日志调试 *********************************************************
     */

    private void showLog(String str) {
        LogUtils.i(Tag, str);
    }


    /**
     * Function_06:*********************************** 请求参数 *********************************************************
     */

    private Map<String, Object> params() {
        Map<String, Object> map = new Hashtable<>();
        // The id is read from SharedPreferences on each call; with none stored, the request
        // carries an empty string.
        map.put("id", SharedPreferencesUtils.getString(getContext(), ConfigUser.user_id, ""));
        // State 1 is the only difference from the income request, which sends 0; the all-records
        // request sends no state at all.
        map.put("state", 1);
        return map;
    }

}

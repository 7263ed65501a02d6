/*
 * Lists the current user's integral records in a vertical RecyclerView and passes their summed
 * score on to the rest of the app. onCreateView binds the views and registers the fragment with
 * CallbackUtils. It then sends one userIntegral request keyed only by the stored user id. On a
 * status-200 reply the records fill the list, and their scores are added up and the total handed
 * to CallbackUtils. onIntegral, the UserIntegralCallback hook, rebroadcasts whatever integer it
 * receives as an Intent through BroadCastManager. A failure or any other status leaves the list
 * empty and shows no message.
 */
package com.wellanex.ui.fragment.integral;

import android.content.Intent;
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
import com.core.global.BroadCastConfig;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.UserExpBean;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.R;
import com.wellanex.adapter.UserIntegralAdapter;
import com.wellanex.callback.UserIntegralCallback;
import com.wellanex.manager.BroadCastManager;
import com.wellanex.utils.CallbackUtils;
import com.wellanex.utils.ConfigUser;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class AllIntegralFragment extends Fragment implements UserIntegralCallback {


    /**
     * 标签Param
     */
    private static final String Tag = "AllIntegralFragment.java";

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
        View view = inflater.inflate(R.layout.fragment_all_integral, container, false);
        // Views must be bound before the request starts, because the reply handler writes into
        // mRecyclerView.
        initViews(view);
        initDatas();
        return view;
    }


    /**
     * Function_02:*********************************** 视图初始化 *******************************************************
     */
    @SuppressWarnings("all")
    private void initViews(View view) {
        ButterKnife.bind(this, view);
        // Registers this fragment with CallbackUtils as the integral callback, so onIntegral is
        // the hook that totals can arrive through.
        CallbackUtils.setUserIntegralCallback(this);
    }


    /**
     * Function_03:*********************************** 数据初始化 *******************************************************
     */

    private void initDatas() {
        action = new AppActionImpl();
        // A new AppActionImpl and request are made on every view creation, so the records are
        // fetched again each time the view is rebuilt.
        action.userIntegral(params(), new HttpCallback<UserExpBean>() {
            @Override
            public void onSuccess(UserExpBean bean) {
                showLog("平台积分全部接口请求结果:" + bean);
                // Any status other than 200 is logged above and then dropped: the list stays
                // unfilled and no total is passed on.
                if (bean.getStatus() == 200) {
                    showInfo(bean.getData());
                    allIntegral(bean.getData());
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
        mRecyclerView.setAdapter(new UserIntegralAdapter(getContext(), list));
    }


    /**
     * Function_05:*********************************** 全部积分 *********************************************************
     */

    private void allIntegral(List<UserExpBean.DataBean> list) {
        int integralSum = 0;
        for (int i = 0; i < list.size(); i++) {
            // Each score is a string parsed as an int, and a non-numeric score throws
            // NumberFormatException out of onSuccess. For example, scores "10", "-5" and "20" sum
            // to 25. An empty list gives 0, and a total past Integer.MAX_VALUE wraps around.
            integralSum += Integer.parseInt(list.get(i).getScore());
        }
        // Hands the total to CallbackUtils, the same helper that initViews registered this
        // fragment with.
        CallbackUtils.callbackUserIntegral(integralSum);
    }


    /**
     * Function_05:*********************************** 全局回调 ********************************************************
     */

    @Override
    public void onIntegral(int integral) {
        // Puts the value under the extra key "integral" with action BroadCastConfig.userIntegral,
        // so receivers for that action can read it.
        Intent intent = new Intent(BroadCastConfig.userIntegral)
                .putExtra("integral", integral);
        // Needs the fragment to be attached, since the broadcast is sent with getActivity() as its
        // context.
        BroadCastManager.getInstance().sendBroadCast(getActivity(), intent);
    }


    /**
     * Function_06:*********************************** 日志调试 *********************************************************
     */

    private void showLog(String str) {
        LogUtils.i(Tag, str);
    }


    /**
     * Function_07:*********************************** 请求参数 *********************************************************
     */

    private Map<String, Object> params() {
        Map<String, Object> map = new Hashtable<>();
        // No state key is sent, unlike the expend and income requests, so the query is keyed by
        // user id alone. With no stored id, the request goes out with an empty string.
        map.put("id", SharedPreferencesUtils.getString(getContext(), ConfigUser.user_id, ""));
        return map;
    }

}

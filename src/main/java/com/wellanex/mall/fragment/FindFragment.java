/*
 * Shows a two-column grid of "world fantastic" items with pull-to-refresh and load-more, and
 * serves as the view for WorldFantasticPresenter. onCreateView binds the views, reads the login
 * state, sets the page to 1, creates the presenter and asks it for that page. The presenter
 * replies through initFantasticData or showMoreFantasticDatas and the finish methods. The page
 * number travels two ways: as the presenter call's argument, and through fantasticParams, which
 * adds the saved user id only when the login state is 1. A tap on toMain_tv opens MainActivity.
 */
package com.wellanex.mall.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.core.utils.LogUtils;
import com.model.bean.WorldFantasticData;
import com.wellanex.MainActivity;
import com.wellanex.R;
import com.wellanex.mall.adapter.WorldFantasticAdapter;
import com.wellanex.mall.method.WorldFantasticInterface;
import com.wellanex.mall.presenter.WorldFantasticPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.GridLayoutItemDecoration;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.MyToast;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class FindFragment extends Fragment implements WorldFantasticInterface.View, PullRefreshLayout.OnRefreshListener {


    /**
     * Tag that showLog passes to LogUtils.
     */
    private static final String TAG = "FindFragment.java";
    /**
     * Kept in a field so initFantasticData can remove the old spacing before adding a new one.
     */
    GridLayoutItemDecoration itemDecoration;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.toMain_tv)
    TextView toMainTV;


    private SharedPreferences sp;
    /**
     * fantasticParams adds userId only when this equals 1; it is read once in initViews, and is 0
     * if unset.
     */
    private int loginState;
    private CustomHeaderView headerView;
    //用户请求数据参数
    private int userId;
    /**
     * Set to 1 in initViews and on refresh, and raised by load-more.
     */
    int page;
    private WorldFantasticAdapter worldFantasticAdapter;
    private int screenWidth;//屏幕宽度
    private WorldFantasticPresenter worldFantasticPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_find, null);
        initViews(view);
        initDatas();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void initViews(View view) {
        ButterKnife.bind(this, view);


        sp = getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState", 0);
        // Every new view starts again from the first page.
        page = 1;

        //刷新
        headerView = new CustomHeaderView(getContext());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(this);

        //初始化present层
        worldFantasticPresenter = new WorldFantasticPresenter(this);
    }

    private void init() {

    }

    private void initDatas() {
        init();
        // The page is passed here as an argument, and fantasticParams also reports it.
        worldFantasticPresenter.initFanstaticData(page);
    }

    @Override
    public void initFantasticData(List<WorldFantasticData.DataBean> datas) {

        // Each full load installs a new two-span grid manager, which replaces the previous layout.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        rv.setLayoutManager(manager);
        // Removing the previous spacing brings the count to zero, so each load adds one decoration
        // instead of stacking them.
        rv.removeItemDecoration(itemDecoration);
        if (rv.getItemDecorationCount() == 0) {
           // Spacing of 10dp, converted to pixels for the current screen density.
           itemDecoration = new GridLayoutItemDecoration(DpUtil.dip2px(getActivity(), 10), true);
            rv.addItemDecoration(itemDecoration);
        }
        // The adapter is given the same manager and decoration that the list uses.
        worldFantasticAdapter = new WorldFantasticAdapter(getActivity(), datas, manager, itemDecoration);

        rv.setAdapter(worldFantasticAdapter);

    }

    @Override
    public void showMoreFantasticDatas(List<WorldFantasticData.DataBean> datas) {
        // If more data arrives before any first page was shown, the grid is built from it instead,
        // so appending always has an adapter.
        if (worldFantasticAdapter == null) {
            initFantasticData(datas);
            return;
        }
        worldFantasticAdapter.addDatas(datas);
    }

    @Override
    public Map<String, Object> fantasticParams() {
        Map<String, Object> map = new Hashtable<>();
        // Example: with loginState 1, a saved userId of 42 and page 3, the map is {userId=42,
        // page=3}; otherwise it holds only page=3.
        if (loginState == 1) {
            // userId is re-read from preferences on every call and defaults to 0.
            userId = sp.getInt("userId", 0);
            map.put("userId", userId);
            map.put("page", page);
        } else {
            map.put("page", page);
        }
        return map;
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void noMoreData() {
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showLog(String message) {
        LogUtils.i(TAG, message);
    }

    @Override
    public void showToast(String message) {
        MyToast.showToast(getContext(), message);
    }

    @Override
    public void toNextActivity(Class targetClass) {
        startActivity(new Intent(getContext(), targetClass));
    }

    @Override
    public void onRefresh(PullRefreshLayout view) {
        // The reload runs one second after the pull; the null check skips it if onDestroy has
        // already cleared the presenter.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (worldFantasticPresenter == null) {
                    return;
                }
                // Reset before initDatas so both the argument and fantasticParams carry page 1.
                page = 1;
                initDatas();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(PullRefreshLayout view) {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (worldFantasticPresenter == null) {
                    return;
                }
                // The pre-increment sends the next page and leaves the field at that value for
                // fantasticParams, e.g. 1 becomes 2 and 2 is requested.
                worldFantasticPresenter.showMoreFantasticData(++page);
            }
        }, 1000);

    }

    @OnClick(R.id.toMain_tv)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.toMain_tv:
                // Opens MainActivity on top of the current activity.
                startActivity(new Intent(getActivity(), MainActivity.class));
                break;

        }
    }

    @OnClick(R.id.back_iv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                break;
            default:
                break;
        }
    }

    /**
     * Ends any refresh that is still animating when the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (headerView != null) {
            finishRefresh();
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // With the presenter null, pending delayed refresh or load-more runnables return without
        // doing anything.
        if (worldFantasticPresenter != null) {
            worldFantasticPresenter = null;
        }
        if (headerView != null) {
            headerView = null;
        }
        if (refreshLayout != null) {
            refreshLayout = null;
        }
        // Puts the counter back to the first page.
        page = 1;

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}

/*
 * Shows the signed-in user's fans in a pull-to-refresh vertical list and serves as the view side
 * of FansPresenter. onCreateView binds the views, creates the presenter, reads the saved user id
 * from the "userInfo" preferences and asks the presenter for the first page. The presenter answers
 * through initFansData, showMoreFansData and the finish methods. The page counter is shared state:
 * refresh sets it to 1, load-more raises it before asking for more, and fansParams reports it
 * together with the user id.
 */
package com.wellanex.mall.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.core.utils.LogUtils;
import com.model.bean.FansData;
import com.wellanex.R;
import com.wellanex.mall.adapter.FansAdapter;
import com.wellanex.mall.method.FansInterface;
import com.wellanex.mall.presenter.FansPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.LinearBottomDecoration;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.MyToast;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

//我的粉丝
public class FansFragment extends Fragment implements FansInterface.View, PullRefreshLayout.OnRefreshListener {
    /**
     * Tag that showLog passes to LogUtils.
     */
    private static final String TAG="FansFragment.java";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;

    private FansAdapter fansAdapter;
    private int loginState;
    /**
     * Read once in initViews from the "userInfo" preferences, 0 if it was never saved; fansParams
     * sends it as hlUserId.
     */
    private int hlUserId;
    /**
     * Starts at 1; refresh resets it, load-more increments it, and onDestroy sets it back to 1.
     */
    private int page=1;
    private SharedPreferences sp;
    private CustomHeaderView headerView;
    private FansPresenter fansPresenter;

    //Itemdecoration
    LinearBottomDecoration bottomDecoration;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_rv_list, null);

        // Order matters: initDatas calls fansPresenter, which initViews creates.
        initViews(view);
        initDatas();
        return view;
    }

    private void initViews(View view) {
        // Until this call, rv and refreshLayout are null.
        ButterKnife.bind(this,view);
        fansPresenter = new FansPresenter(this);
        headerView = new CustomHeaderView(getActivity());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(this);

        sp = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState", 0);
        hlUserId = sp.getInt("userId", 0);

    }

    private void initDatas() {

        // The first page comes back through initFansData.
        fansPresenter.initFansData();
    }

    @Override
    public void onRefresh(PullRefreshLayout view) {
        // The reload runs one second after the pull; the null check skips it if onDestroy cleared
        // the presenter during that delay.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fansPresenter == null) {
                    return;
                }
                // The page is reset before reloading, so fansParams reports page 1.
                page=1;
                initDatas();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(PullRefreshLayout view) {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
               if (fansPresenter == null) {
                   return;
               }
               // The page goes up before the request, so fansParams already carries the next page,
               // e.g. 1 becomes 2.
               page++;
                fansPresenter.showMoreFansData();
            }
        }, 1000);
    }


    @Override
    public void initFansData(List<FansData.DataBean> data) {
        // Each full load installs a fresh layout manager and adapter, which replaces whatever list
        // was shown.
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Removing the old divider first brings the count to zero, so each load adds exactly one
        // 1dp divider instead of stacking them.
        rv.removeItemDecoration(bottomDecoration);
        if (rv.getItemDecorationCount() == 0) {
            bottomDecoration = new LinearBottomDecoration(DpUtil.dip2px(getContext(), 1));
            rv.addItemDecoration(bottomDecoration);
        }
        fansAdapter = new FansAdapter(getContext(), data);
        rv.setAdapter(fansAdapter);

    }

    @Override
    public void showMoreFansData(List<FansData.DataBean> data) {
        // fansAdapter is only created in initFansData, so this call depends on a first page having
        // already been shown.
        fansAdapter.addDatas(data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends any refresh that is still animating when the fragment leaves the foreground;
        // headerView is null after onDestroy.
        if (headerView != null) {
            finishRefresh();

        }

    }

    @Override
    public Map<String, Object> fansParams() {
        // Both values are boxed ints, so Hashtable's rule against null values is never hit here.
        Map<String, Object> params = new Hashtable<>();
        params.put("page",page);
        params.put("hlUserId",hlUserId);
        return params;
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
    public void finishNoMore() {

        // Passes false where finishLoadMore passes true; the presenter uses this when there are no
        // more pages.
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showLog(String message) {
        LogUtils.i(TAG,message);
    }

    @Override
    public void showToast(String message) {
        MyToast.showToast(getContext(), message);
    }

    @Override
    public void toNextPage(Class targetClass) {
        startActivity(new Intent(getContext(), targetClass));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the presenter makes any pending delayed refresh or load-more return early.
        fansAdapter = null;
        fansPresenter = null;
        headerView = null;
        refreshLayout = null;
        page = 1;
    }


}

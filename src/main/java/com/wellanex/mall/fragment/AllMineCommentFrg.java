/*
 * Lists the signed-in user's comments with pull-to-refresh and load-more, driven by a presenter.
 * Views are bound and the login state and user id are read from the userInfo preferences before
 * the first page is requested. A first-page result replaces the adapter and a later one is
 * appended to it; the page counter is reset by refresh and raised by load-more.
 */
package com.wellanex.mall.fragment;

import android.content.Context;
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.core.utils.LogUtils;
import com.model.bean.MineCommentData;
import com.wellanex.R;
import com.wellanex.mall.adapter.CommentAdapter;
import com.wellanex.mall.method.MineCommentInterface;
import com.wellanex.mall.presenter.MineCommentPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.LinearTopDecoration;
import com.wellanex.ui.refresh.CustomHeaderView;
import com.wellanex.utils.MyToast;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class AllMineCommentFrg extends Fragment implements MineCommentInterface.View,PullRefreshLayout.OnRefreshListener{
    private static final String TAG = "AllMineCommentFrg.java";
    @BindView(R.id.pull_refreshlayout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.comment_rv)
    RecyclerView commentRV;
    @BindView(R.id.no_comment_ll)
    LinearLayout noCommentLL;   //没有评论情况-布局
    private int hlUserId;//用户账号
    private int loginState;//用户登录状态
    private SharedPreferences sp;//存储用户账号信息
    private int page;//数据页数
    private CommentAdapter commentAdapter;  //评论数据适配器
    private MineCommentPresenter mineCommentPresenter;  //评论数据提供者
    private CustomHeaderView headerView; //刷新头部视图
    LinearTopDecoration topDecoration;//顶部分割线

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent, then binds views and reads preferences before initDatas,
        // since the request needs the presenter created in initViews.
        View view = inflater.inflate(R.layout.frg_allmine_comment,null);
        initViews(view);
        initDatas();
        return view;
    }

    /**
     * 初始化视图
     */
    private void initViews(View view) {
      ButterKnife.bind(this,view);
      sp = getActivity().getSharedPreferences("userInfo",Context.MODE_PRIVATE);
      loginState = sp.getInt("loginState",0);
      // Only a login state of 1 loads the user id; otherwise hlUserId keeps its default of 0 and
      // is sent as such.
      if (loginState == 1){
          hlUserId = sp.getInt("userId",0);
      }
      page = 1;
      mineCommentPresenter = new MineCommentPresenter(this);
      headerView = new CustomHeaderView(getContext());
      refreshLayout.setHeaderView(headerView);
      refreshLayout.setOnRefreshListener(this);
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
      page = 1;
      mineCommentPresenter.initCommentData();
    }

    /**
     * 显示评论数据
     */
    @Override
    public void initCommentData(List<MineCommentData.DataBean> listData) {
        // A null list swaps the list area for the empty-comment layout; an empty but non-null list
        // still builds an adapter with no rows.
        if (listData == null){
            noCommentLL.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }else {
            commentRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
            // The old decoration is dropped before the count check so repeated loads do not stack
            // dividers; a new 5dp divider is added only when no decoration remains.
            commentRV.removeItemDecoration(topDecoration);
            if (commentRV.getItemDecorationCount() == 0) {
                topDecoration = new LinearTopDecoration(DpUtil.dip2px(getActivity(), 5.0F));
                commentRV.addItemDecoration(topDecoration);
            }
            // Each first-page load builds a fresh adapter, discarding rows appended by earlier
            // load-more calls.
            commentAdapter = new CommentAdapter(getActivity(),listData);
            commentRV.setAdapter(commentAdapter);
        }
    }

    /**
     * 显示更多评论数据
     */
    @Override
    public void showMoreCommentData(List<MineCommentData.DataBean> listData) {
       // Without an adapter yet, the list is treated as a first page, including the null case that
       // shows the empty layout.
       if (commentAdapter == null) {
           initCommentData(listData);
           return;
       }
       // Appends to the adapter created by the first load.
       commentAdapter.addDatas(listData);
    }

    @Override
    public Map<String, Object> commentParams() {
        // The presenter calls take no arguments; this map is where the fragment exposes the user
        // id and current page, e.g. page 2 after one load-more.
        Map<String,Object> params  = new Hashtable<>();
        params.put("hluserId",hlUserId);
        params.put("page",page);
        return params;
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishMore() {
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void finishNoMore() {
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showLog(String msg) {
        LogUtils.e(TAG,msg);
    }

    @Override
    public void showToast(String msg) {
        MyToast.showToast(getContext(),msg);
    }

    @Override
    public void onRefresh(PullRefreshLayout pullRefreshLayout) {
        // Waits one second before reloading; initDatas already resets page to 1, so the second
        // reset has no further effect.
        pullRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                initDatas();
                page = 1;
            }
        },1000);
    }

    @Override
    public void onLoadMore(PullRefreshLayout pullRefreshLayout) {
        pullRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
               // The page is raised before the request, so starting from 1 the first load-more
               // asks for page 2.
               page+=1;
               mineCommentPresenter.showMoreCommentData();
            }
        },1000);
    }


}

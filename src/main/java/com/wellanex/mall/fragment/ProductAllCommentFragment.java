/*
 * Shows a product's comments as a paged list, acting as the view side of
 * ProductAllCommentInterface. onCreateView binds the views, turns pull-to-refresh off, creates the
 * presenter and asks it for the first page. Results come back through initProductAllCommentData,
 * which rebuilds the list, or showMoreProductAllCommentData, which appends to it. The presenter
 * calls take no arguments: productId and page are exposed only through productAllCommentParams, so
 * page must be set before the presenter is called.
 */
package com.wellanex.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.core.utils.LogUtils;
import com.model.bean.ProductAllCommentData;
import com.wellanex.R;
import com.wellanex.mall.adapter.ProductAllCommentAdapter;
import com.wellanex.mall.method.ProductAllCommentInterface;
import com.wellanex.mall.presenter.ProductAllCommentPresenter;
import com.wellanex.mall.utils.DpUtil;
import com.wellanex.mall.view.LinearBottomDecoration;
import com.wellanex.utils.MyToast;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class ProductAllCommentFragment extends Fragment implements ProductAllCommentInterface.View,
        PullRefreshLayout.OnRefreshListener {

    private static final String TAG = "ProductAllCommentFragment.java";

    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.comment_type_rv)
    RecyclerView commentTypeRV;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.allcomment_rv)
    RecyclerView allCommentRV;

    /**
     * Sent as "productId" by productAllCommentParams.
     */
    int productId;
    /**
     * 1-based page number: initDatas sets it to 1, and it is incremented before each load-more
     * request.
     */
    int page;

    private ProductAllCommentPresenter productAllCommentPresenter;

    private ProductAllCommentAdapter allCommentAdapter;
    LinearBottomDecoration linearBottomDecoration;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_allcomment, container, false);
        initViews(view);
        initDatas();
        return view;
    }

    private void initViews(View view) {
        ButterKnife.bind(this, view);

        // With the header removed and refresh disabled, load-more is the only pull gesture left to
        // this layout.
        refreshLayout.setHeaderView(null);
        refreshLayout.setRefreshEnable(false);
        refreshLayout.setOnRefreshListener(this);

        // The presenter is created here, and initDatas uses it, so initViews must run before
        // initDatas.
        productAllCommentPresenter = new ProductAllCommentPresenter(this);
    }

    private void initDatas() {
        page = 1;
        productAllCommentPresenter.productAllCommentData();
    }

    @Override
    public void initProductAllCommentData(List<ProductAllCommentData.DataBean> dataBeans) {
        if (dataBeans != null) {
            allCommentAdapter = new ProductAllCommentAdapter(getActivity(), dataBeans);
            allCommentRV.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            // Removing the previous bottom decoration before the count check keeps a single 4 dp
            // spacing decoration across reloads rather than adding another each time.
            allCommentRV.removeItemDecoration(linearBottomDecoration);
            if (allCommentRV.getItemDecorationCount() == 0) {
                linearBottomDecoration = new LinearBottomDecoration(DpUtil.dip2px(getActivity(), 4.0f));
                allCommentRV.addItemDecoration(linearBottomDecoration);
            }
            allCommentRV.setAdapter(allCommentAdapter);
        }
    }

    /**
     * If initProductAllCommentData has not set up allCommentAdapter yet, the list is set up from
     * these items instead.
     */
    @Override
    public void showMoreProductAllCommentData(List<ProductAllCommentData.DataBean> dataBeans) {
        if (allCommentAdapter == null) {
            initProductAllCommentData(dataBeans);
            return;
        }
        allCommentAdapter.addDatas(dataBeans);
    }

    @Override
    public Map<String, Object> productAllCommentParams() {
        // Hashtable rejects null keys and values; both values here are boxed ints, so the map
        // always holds exactly these two entries.
        Map<String, Object> params = new Hashtable<>();
        params.put("productId", productId);
        params.put("page", page);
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
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showLog(String log) {
        LogUtils.e(TAG, log);
    }

    @Override
    public void showToast(String toast) {
        MyToast.showToast(getActivity(), toast);
    }

    @Override
    public void toNextPage(Class clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    @Override
    public void onRefresh(PullRefreshLayout view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // page is reset before initDatas, which also sets it to 1; the request runs only
                // after the 1000 ms delay.
                page = 1;
                initDatas();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(PullRefreshLayout view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Incremented before the call, so page 1 becomes 2, because the page reaches the
                // request only through productAllCommentParams and not as an argument.
                ++page;
                productAllCommentPresenter.showMoreProductAllCommentData();
            }
        }, 1000);
    }
}

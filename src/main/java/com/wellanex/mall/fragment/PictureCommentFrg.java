/*
 * Shows the picture-comment tab in its empty state. After binding, the refresh list is hidden and
 * the no-comment panel is shown, and initDatas loads nothing, so the comment RecyclerView is not
 * filled here.
 */
package com.wellanex.mall.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.wellanex.R;

public class PictureCommentFrg extends Fragment {
    @BindView(R.id.pull_refreshlayout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.no_comment_ll)
    LinearLayout noCommentLL;
    @BindView(R.id.comment_rv)
    RecyclerView commentRV;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters declared on the layout's root view are
        // not applied.
        View view = inflater.inflate(R.layout.frg_allmine_comment, null);
        initViews(view);
        initDatas();
        return view;
    }

    private void initViews(View view) {
        ButterKnife.bind(this, view);
        refreshLayout.setVisibility(View.GONE);
        noCommentLL.setVisibility(View.VISIBLE);
    }

    private void initDatas() {

    }
}

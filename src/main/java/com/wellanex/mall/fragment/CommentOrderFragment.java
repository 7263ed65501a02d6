/*
 * Inflates the all-order layout with no parent and binds its pull-to-refresh container and
 * RecyclerView through ButterKnife. initDatas has no body, so the list gets no adapter or data
 * here.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.wellanex.R;

public class CommentOrderFragment extends Fragment {

    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //加载内容布局
        View fragmentView = inflater.inflate(R.layout.fragment_allorder, null);
        // Binding must come before any use of refreshLayout or rv.
        initViews(fragmentView);
        initDatas();
        return fragmentView;
    }
    private void initViews(View view){
        ButterKnife.bind(this,view);
    }
    private void initDatas(){

    }
}

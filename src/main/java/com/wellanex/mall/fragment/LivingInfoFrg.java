/*
 * First page of a live room's inner pager (LivingActivity): the room's brief introduction and its
 * stamp list, inside a scroll view. It inflates its layout and binds the views; nothing fills
 * them yet, since no live-room data is loaded anywhere.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellanex.R;
import com.wellanex.ui.view.MyScrollView;

public class LivingInfoFrg extends Fragment {

    @BindView(R.id.scrollview)
    MyScrollView myScrollView;
    //直播简介
    @BindView(R.id.live_brief_introduction_ll)
    LinearLayout briefLL;
    @BindView(R.id.live_brief_introduction_tv)
    TextView briefTV;
    //印章
    @BindView(R.id.live_stamp_ll)
    LinearLayout stampLL;
    @BindView(R.id.live_stamp_rv)
    RecyclerView stampRV;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_living_info, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}

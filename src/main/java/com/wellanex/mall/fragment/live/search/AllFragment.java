/*
 * Fragment that inflates the fragment_all layout, binds its RecyclerView with ButterKnife and
 * gives it a vertical LinearLayoutManager. Binding has to come before initDatas, because allRV
 * stays null until ButterKnife.bind has run. The host and room lists start empty, and no adapter
 * is set.
 */
package com.wellanex.mall.fragment.live.search;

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

import com.wellanex.R;
import com.wellanex.mall.bean.HostBean;
import com.wellanex.mall.bean.RoomBean;

import java.util.ArrayList;
import java.util.List;

/*搜索置顶的ALL*/
public class AllFragment extends Fragment {
    @BindView(R.id.all_recyclerview)RecyclerView allRV;
    private List<HostBean> hostList;
    private List<RoomBean> roomList;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout parameters declared on the root of fragment_all are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_all,null);
        //初始化视图
        initViews(view);
        initDatas();
        return view;
    }

    private void initDatas() {
        initHostRoomList();
        allRV.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));

    }


    /**
     * Each call replaces both lists with new empty ones.
     */
    private void initHostRoomList() {
        hostList = new ArrayList<>();
        roomList = new ArrayList<>();

    }

    //初始化控件
    private void initViews(View view) {
        ButterKnife.bind(this, view);
    }
}

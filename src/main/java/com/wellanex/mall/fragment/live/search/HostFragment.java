/*
 * Fragment that inflates the fragment_host layout, binds its RecyclerView through ButterKnife and
 * sets a vertical, non-reversed LinearLayoutManager on it. No adapter or data is attached.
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

/*搜索置顶的主播*/
public class HostFragment extends Fragment {
    @BindView(R.id.host_rv)RecyclerView hostRV;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout parameters on the root of fragment_host are not applied.
        View view = inflater.inflate(R.layout.fragment_host,null);
        initViews(view);
        return view;
    }

    //初始化控件
    private void initViews(View view) {
        ButterKnife.bind(this, view);
        // Has to follow bind, because bind is what fills hostRV.
        hostRV.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
    }
}

/*
 * Shows a tab strip over a swipeable pager of four list fragments. onCreateView inflates the
 * layout and passes it to initViews, which binds the views, gives the pager a MyAdapter on the
 * child fragment manager, and links the tabs to the pager.
 */
package com.wellanex.ui.fragment.collect;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellanex.Interface.ShopCollectInterface;
import com.wellanex.R;
import com.wellanex.adapter.MyAdapter;

public class ShopFragment extends Fragment implements ShopCollectInterface.view {

    @BindView(R.id.tab_layout)
    TabLayout mTitle;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Titles and fragments pair up by position, so adding, removing or reordering a tab means
     * changing both arrays together.
     */
    String[] title = {"全部状态", "降价中", "低库存", "失效"};
    Fragment[] fragments = {new ShopTab1Fragment(), new ShopTab2Fragment(), new ShopTab3Fragment(), new ShopTab4Fragment()};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_shop_collect, container, false);
        initViews(root);
        return root;
    }


    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
        mViewPager.setAdapter(new MyAdapter(getChildFragmentManager(), fragments, title));
        mTitle.setupWithViewPager(mViewPager);
    }

}

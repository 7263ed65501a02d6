/*
 * Builds the home screen fragment: it inflates the layout, binds its views and fills a four-column
 * grid with eight labelled icons. The icons come from the twoRowRVStr labels in array order. A
 * click listener on the grid's adapter receives the item position and acts on it; position 3 opens
 * MainActivity. The position seen in the click handler is the same as the label's index in the
 * array.
 */
package com.wellanex.mall.fragment;

import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdsn.pullrefreshlayout.PullRefreshLayout;
import com.wellanex.MainActivity;
import com.wellanex.R;
import com.wellanex.adapter.HomeTwoRowRVAdapter;
import com.wellanex.mall.bean.IconBean;
import com.wellanex.ui.view.MyScrollView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeFrg extends Fragment {
    private Context context = getContext();
    @BindView(R.id.frg_home_allsort_rv)
    RecyclerView allSortRV;
    @BindView(R.id.frg_home_refresh_layout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.frg_home_scrollview)
    MyScrollView scrollView;
    @BindView(R.id.frg_home_banner)
    Banner banner;
    @BindView(R.id.frg_home_two_row_rv)
    RecyclerView twoRowRV;
    @BindView(R.id.frg_home_ad_iv)
    ImageView iv;
    @BindView(R.id.frg_home_new_special)
    ImageView specialIV;
    @BindView(R.id.frg_home_new_goods_to_market_ll)
    LinearLayout newGoodsLL;
    @BindView(R.id.frg_home_sales_rank_ll)
    LinearLayout salesRankLL;
    @BindView(R.id.frg_home_click_rank_ll)
    LinearLayout clickRankLL;
    @BindView(R.id.frg_home_guess_like_rv)
    RecyclerView guessLikeRV;

    private List<IconBean> iconList;
    /**
     * Eight labels, in display order. Moving one changes both where it appears in the grid and
     * which switch case handles its click.
     */
    private String[] twoRowRVStr = {"每日签到", "幸运大转盘", "免费领取", "有甜头专区",
            "文创", "每日任务", "0元购", "好友助力",};
    private int[] resIds = {0, 1, 2, 3, 4, 5, 6, 7,};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.frg_home,null);
        // Views are bound and the grid is filled before the view is returned, so the grid is ready
        // when the fragment first shows.
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // Binding has to come first, because initTwoRowData uses twoRowRV and the field is still
        // null until bind assigns it.
        ButterKnife.bind(this,view);
        initTwoRowData();
    }

    private void initTwoRowData() {
        // With four columns, the eight labels fill two rows of four. Label index i lands at row i
        // / 4 and column i % 4; for example, index 5 appears at row 1, column 1.
        GridLayoutManager layoutManager=new GridLayoutManager(getActivity(),4);
        twoRowRV.setLayoutManager(layoutManager);
        // The list must be built before the adapter is created, because the adapter receives
        // iconList at construction.
        initIconList();
        HomeTwoRowRVAdapter adapter = new HomeTwoRowRVAdapter(getActivity(), iconList);
        twoRowRV.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeTwoRowRVAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, int position) {
                // Position is the label's index in twoRowRVStr. For example, 3 is the fourth
                // label, the last item of the first row.
                switch (position){
                    case 0:
                        //每日签到

                        break;
                    case 1:
                        //幸运大转盘

                        break;
                    case 2:
                        //免费领取

                        break;
                    case 3:
                        //有甜头专区
                        Intent intent=new Intent();
                        // An explicit intent started from the host activity. startActivity here
                        // goes through the fragment, so the fragment must be attached when the
                        // click arrives.
                        intent.setClass(getActivity(), MainActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        //文创

                        break;
                    case 5:
                        //每日任务

                        break;
                    case 6:
                        // 0元购

                        break;
                    case 7:
                        //好友助力

                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Replaces iconList with a new list holding one IconBean per label, in array order. An empty
     * label array yields an empty list.
     */
    private void initIconList() {
        iconList=new ArrayList<>();
        for (int i = 0; i < twoRowRVStr.length ; i++) {
            IconBean bean=new IconBean(twoRowRVStr[i]);
            iconList.add(bean);
        }
    }
}

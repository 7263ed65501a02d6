/*
 * Search screen for live content with a search bar, a history and hot-search section, and a tabbed
 * results section. The first two tabs' fragments are created first, and the fragment manager is
 * set before the tabs are built, because building the tabs loads a fragment at once. Selecting a
 * tab swaps the fragment with the same index into the result frame. A non-empty search hides the
 * history section and shows the results section. The delete-history button asks for confirmation
 * in a dialog.
 */
package com.wellanex.mall;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.BaseActivity;
import com.wellanex.R;
import com.wellanex.mall.fragment.live.search.AllFragment;
import com.wellanex.mall.fragment.live.search.HostFragment;
import com.wellanex.mall.fragment.live.search.RoomFragment;
import com.wellanex.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

public class LiveSearchActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.bar03_backiv)
    ImageView backIV;
    @BindView(R.id.bar03_search_et)
    EditText searchET;
    @BindView(R.id.bar03_search_tv)
    TextView searchTV;
    @BindView(R.id.live_search_delete_history_tv)
    TextView deleteHistoryTV;
    @BindView(R.id.live_search_history_rv)
    RecyclerView historyRV;
    @BindView(R.id.live_search_hotsearch_rv)
    RecyclerView hotSearchRV;
    @BindView(R.id.live_search_history_hot_ll) //    搜索历史记录和搜索热点
            LinearLayout historyHotLL;
    @BindView(R.id.live_search_result_ll)
    LinearLayout resultLL;
    @BindView(R.id.search_result_tablayout)
    TabLayout resultTabLayout;
    @BindView(R.id.search_result_framelayout)
    FrameLayout resultFrameLayout;

    /**
     * Tab titles, in the same order as fragmentList, so tab position i always maps to fragment i:
     * 0 all, 1 host, 2 room.
     */
    private String[] tabTxts = {"全部", "主播", "直播间"};
    private List<Fragment> fragmentList;
    private AllFragment allFragment;
    private HostFragment hostFragment;
    private RoomFragment roomFragment;
    /**
     * Used by loadFragment for every transaction; it is assigned before initResultTabs, which
     * calls loadFragment immediately.
     */
    private FragmentManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_search);
        initViews();
        initDatas();
    }

    private void initViews() {
        // Binding must run first, because initResultTabs below reads resultTabLayout.
        ButterKnife.bind(this);

        // Fragments and the manager must exist before initResultTabs, since it loads
        // fragmentList.get(0) through manager right away.
        initFragments();
        manager = getSupportFragmentManager();
        initResultTabs();

    }

    private void initFragments() {
        fragmentList = new ArrayList<>();
        allFragment = new AllFragment();
        hostFragment = new HostFragment();
        roomFragment = new RoomFragment();
        fragmentList.add(allFragment);
        fragmentList.add(hostFragment);
        fragmentList.add(roomFragment);
    }

    private void initDatas() {
    }

    /**
     * A single handler serves the three bound views and picks the action by view id.
     */
    @OnClick({R.id.bar03_backiv, R.id.bar03_search_tv, R.id.live_search_delete_history_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar03_backiv:
                finish();
                break;
            case R.id.bar03_search_tv:
//        判断搜索框里面内容是否为空
                if ("".equals(searchET.getText().toString())) {
                    MyToast.showToast(this, "请输入搜索内容!");
                } else {
                    historyHotLL.setVisibility(View.GONE);
                    resultLL.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.live_search_delete_history_tv:
//        删除历史记录
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                final AlertDialog alertDialog = builder.create();
                builder.setMessage("确定删除吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        alertDialog.dismiss();
                    }
                });
                builder.show();

                break;
        }

    }

    /**
     * Adds one tab per title and a listener that loads the fragment whose index equals the
     * selected tab position, then shows the selected tab's fragment (the first tab is selected as
     * it is added, before the listener exists).
     */
    private void initResultTabs() {
        // Each tab is inserted at index m, so tab positions 0 to 2 line up with fragmentList
        // indexes.
        for (int m = 0; m < tabTxts.length; m++) {
            resultTabLayout.addTab(resultTabLayout.newTab().setText(tabTxts[m]), m);
        }

        resultTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The loop loads the fragment whose index equals the tab position; for example,
                // tapping the second title gives position 1, which loads hostFragment.
                int n = tab.getPosition();
                for (int i = 0; i < tabTxts.length; i++) {
                    if (n == i) {
                        loadFragment(fragmentList.get(i), false);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Here the selected position is 0, so allFragment is placed in the frame first.
        loadFragment(fragmentList.get(resultTabLayout.getSelectedTabPosition()), false);
    }

    /**
     * Replace removes whatever fragment the result frame holds and adds the given one. With isBack
     * true, Back would undo the swap. Every call shown passes false, so switching tabs never
     * builds a back stack.
     */
    private void loadFragment(Fragment fragment, boolean isBack) {
//        1.开启事务
        FragmentTransaction transaction = manager.beginTransaction();
//        2.替换
        transaction.replace(R.id.search_result_framelayout, fragment);
        if (isBack) {
            transaction.addToBackStack(null);
        }
//        3.提交事务
        transaction.commit();
    }
}

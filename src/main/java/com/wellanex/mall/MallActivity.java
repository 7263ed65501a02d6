/*
 * Main shell with five tabs backed by a custom ViewPager and a pager adapter over five fragments.
 * Selecting a tab shows its fragment and hides the others. Tab 3 and tab 4 also open LoginActivity
 * when the stored loginState is 0. onCreate must build the tab texts, icons and fragments before
 * initDatas, because the adapter and the custom tab views read those lists by index. A new intent
 * can select a tab through an int extra. Back exits the process only on a second press within two
 * seconds.
 */
package com.wellanex.mall;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellanex.R;
import com.wellanex.mall.activity.LoginActivity;
import com.wellanex.mall.adapter.MemberPagerAdapter;
import com.wellanex.mall.fragment.CandyPiecesFragment;
import com.wellanex.mall.fragment.CartFragment;
import com.wellanex.mall.fragment.FindFragment;
import com.wellanex.mall.fragment.HomeFragment;
import com.wellanex.mall.fragment.MineFragment;
import com.wellanex.mall.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class MallActivity extends AppCompatActivity {

    boolean isExit = false;

    @BindView(R.id.mall_viewpager)
    MyViewPager myViewPager;
    @BindView(R.id.mall_tablayout)
    TabLayout mallTabLayout;

    private MemberPagerAdapter pagerAdapter;
    /**
     * Index order is shared with tabIcons and fragmentList: 0 home, 1 find, 2 cart, 3 candy, 4
     * mine.
     */
    private String[] tabTxts = {"精选", "发现", "购物车", "糖块", "我的"};
    private List<Integer> tabIcons;
    private List<String> tabList;
    private List<Fragment> fragmentList;
    private HomeFragment homeFragment;
    private FindFragment findFragment;
    private CartFragment cartFragment;
    private CandyPiecesFragment candyPiecesFragment;
    private MineFragment mineFragment;
    private FragmentManager manager;
    private SharedPreferences sp;
    /**
     * Read once in initDatas from the userInfo preferences. It defaults to 0 when the key is
     * absent, and 0 is the logged-out case in the tab listener.
     */
    int loginState;
    private Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that it applies to the inflated layout.
        setTheme(R.style.AppMyTheme);
        setContentView(R.layout.activity_mall);

        initViews();
        initTabTxts();
        initFrgs(savedInstanceState);
        initTabs();
        initDatas();
        // Tab 0 is selected and its fragment is shown explicitly, so the first page is visible on
        // start.
        mallTabLayout.getTabAt(0).select();
        getSupportFragmentManager().beginTransaction().show(pagerAdapter.getItem(0)).commit();
    }

    private void initDatas() {
        // The adapter receives both fragments and titles. setupWithViewPager recreates the tabs
        // from the adapter, which is why the custom views are attached only afterwards.
        pagerAdapter = new MemberPagerAdapter(getSupportFragmentManager(), MallActivity.this, fragmentList, tabList);
        myViewPager.setAdapter(pagerAdapter);
        mallTabLayout.setupWithViewPager(myViewPager);

        sp = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        loginState = sp.getInt("loginState", 0);

        // One tab exists per adapter page. Each gets a tab_item view with its title and selector
        // icon taken from the lists at the same index.
        for (int i = 0; i < mallTabLayout.getTabCount(); i++) {
            //设置每个tab的布局
            mallTabLayout.getTabAt(i).setCustomView(getTabView(tabList.get(i), tabIcons.get(i)));
        }
        // Fixed indexes 0 to 4 assume exactly five tabs, matching the five titles.
        mallTabLayout.getTabAt(0).setText(tabList.get(0));
        mallTabLayout.getTabAt(1).setText(tabList.get(1));
        mallTabLayout.getTabAt(2).setText(tabList.get(2));
        mallTabLayout.getTabAt(3).setText(tabList.get(3));
        mallTabLayout.getTabAt(4).setText(tabList.get(4));
    }

    /**
     * 提供每个tab项的view
     */
    public View getTabView(String title, int imgId) {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_item, null);
        ((TextView) view.findViewById(R.id.text_view)).setText(title);
        ((ImageView) view.findViewById(R.id.image_view)).setImageResource(imgId);
        // Tagging with the title lets the custom view be matched to its tab by text.
        view.setTag(title);
        return view;
    }

    private void initTabs() {
        mallTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every index is visited: the selected one is shown and every other is hidden.
                // When logged out, selecting 3 opens LoginActivity and finishes this activity,
                // while the loop still hides the other four fragments.
                int n = tab.getPosition();
                for (int i = 0; i < tabTxts.length; i++) {
                    if (i == n) {
                        if (loginState == 0 && (i == 3)) {
                            startActivity(new Intent(MallActivity.this,LoginActivity.class));
                            finish();
                        } else {
                            // Tab 4 is still shown behind the login screen: MineFragment has its
                            // own login entry for a logged-out user.
                            getSupportFragmentManager().beginTransaction().show(pagerAdapter.getItem(i)).commit();
                            if (loginState == 0 && (i == 4)) {
                                startActivity(new Intent(MallActivity.this, LoginActivity.class));
                            }
                        }
                    } else {
                        getSupportFragmentManager().beginTransaction().hide(pagerAdapter.getItem(i)).commit();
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
    }

    private void initViews() {
        ButterKnife.bind(this);
    }

    /**
     * Copies the title array into a list, the form the adapter takes.
     */
    private void initTabTxts() {
        tabList = new ArrayList<>();
        for (int i = 0; i < tabTxts.length; i++) {
            tabList.add(tabTxts[i]);
        }

        tabIcons = new ArrayList<>();
        // Icons are added in title order so index i gives the tab's selector drawable.
        tabIcons.add(R.drawable.choose_tab_selector);
        tabIcons.add(R.drawable.find_tab_selector);
        tabIcons.add(R.drawable.cart_tab_selector);
        tabIcons.add(R.drawable.candy_tab_selector);
        tabIcons.add(R.drawable.mine_tab_selector);
    }

    private int flag;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra yields 0 and selects the first tab; values outside 0 to 4 change
        // nothing. getIntent() still returns the earlier intent, because setIntent is not called.
        flag = intent.getIntExtra("flag", 0);
        if (flag == 0) {
            mallTabLayout.getTabAt(0).select();
            getSupportFragmentManager().beginTransaction().show(pagerAdapter.getItem(0)).commit();
        } else if (flag == 1) {
            mallTabLayout.getTabAt(1).select();
            getSupportFragmentManager().beginTransaction().show(pagerAdapter.getItem(1)).commit();
        } else if (flag == 2) {
            mallTabLayout.getTabAt(2).select();
            getSupportFragmentManager().beginTransaction().show(pagerAdapter.getItem(2)).commit();
        } else if (flag == 3) {
            mallTabLayout.getTabAt(3).select();
            getSupportFragmentManager().beginTransaction().show(pagerAdapter.getItem(3)).commit();
        } else if (flag == 4) {
            mallTabLayout.getTabAt(4).select();
            getSupportFragmentManager().beginTransaction().show(pagerAdapter.getItem(4)).commit();
        }
    }

    /**
     * Fragments are added to the list on every start, including after a restore, so the adapter
     * always has its five items.
     */
    private void initFrgs(Bundle savedInstanceState) {
        // New instances are created on every call, and list order fixes each fragment's pager
        // position.
        fragmentList = new ArrayList<>();
        homeFragment = new HomeFragment();
        findFragment = new FindFragment();
        cartFragment = new CartFragment();
        candyPiecesFragment = new CandyPiecesFragment();
        mineFragment = new MineFragment();

        fragmentList.add(homeFragment);
        fragmentList.add(findFragment);
        fragmentList.add(cartFragment);
        fragmentList.add(candyPiecesFragment);
        fragmentList.add(mineFragment);
    }

    /**
     * Time of the last back press. Starting at 0 means the first press always shows the hint.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is skipped for Back, so the default finish never runs and exit() decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // With a first press at t and a second at t+1500, the gap of 1500 is not over 2000, so the
        // process exits. At t+2500 the hint shows again and the timer resets.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            System.exit(0);
            finish();
        }
    }
}

/*
 * Hosts four tab fragments in one container and switches between them by showing one and hiding
 * the rest, without replacing or removing any. On a fresh start it creates the four fragments,
 * adds them under tags "tag0" to "tag3", and shows the one chosen by the optional "index" intent
 * extra. After recreation it recovers them by those tags instead. A tab click resets every icon
 * and label to the unselected look, highlights the chosen tab, then shows its fragment; the order
 * of the fragments list fixes which index belongs to which tab.
 */
package com.wellanex;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.ui.fragment.CartFragment;
import com.wellanex.ui.fragment.HomeFragment;
import com.wellanex.ui.fragment.MineFragment;
import com.wellanex.ui.fragment.WenFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity{

    @BindView(R.id.tab_home_iv)
    ImageView mHomeiv;

    @BindView(R.id.tab_wen_iv)
    ImageView mWeniv;

    @BindView(R.id.tab_cart_iv)
    ImageView mCartiv;

    @BindView(R.id.tab_mine_iv)
    ImageView mMineiv;

    @BindView(R.id.tab_home_tv)
    TextView mHometv;

    @BindView(R.id.tab_wen_tv)
    TextView mWentv;

    @BindView(R.id.tab_cart_tv)
    TextView mCarttv;

    @BindView(R.id.tab_mine_tv)
    TextView mMinetv;

    private int position;
    /**
     * Fragments in tab order: home, wen, cart, mine. Positions in onClick and the "index" extra
     * are indexes into this list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private boolean isExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppMyTheme);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Passes the saved state so addFragment can tell a first launch from a recreation.
        addFragment(savedInstanceState);
    }

    private void addFragment(Bundle savedInstanceState){
        FragmentManager manager = getSupportFragmentManager();  // 必须使用support包中的
        FragmentTransaction transaction = manager.beginTransaction();
        // 第一次添加Fragment，需要new对象，否则app重启时，系统自动还原保存的Fragment而不再new，但activity中仍需重新new，造成重叠
        if (savedInstanceState == null) {
            fragments.add(new HomeFragment());
            fragments.add(new WenFragment());
            fragments.add(new CartFragment());
            fragments.add(new MineFragment());
            // Gives each fragment the tag "tag" plus its list index, which the recreation branch
            // looks up again.
            int currentFragmentIndex = 0;
            for (Fragment fragment : fragments) {
                transaction.add(R.id.fragment, fragment, "tag" + currentFragmentIndex);
                // Every fragment starts hidden and exactly one is shown below in the same
                // transaction, so no two tabs are visible together.
                transaction.hide(fragment);
                currentFragmentIndex++;
            }
            // Without an "index" extra the home tab is shown. Example: an extra of "2" shows
            // CartFragment. The extra is parsed as an int and used as a list index, so it is
            // expected to be a number from 0 to 3.
            if (getIntent().getStringExtra("index") == null ){
                transaction.show(fragments.get(0));
            }else {
                transaction.show(fragments.get(Integer.parseInt(getIntent().getStringExtra("index"))));
            }
            // One commit adds all four fragments and sets their visibility together.
            transaction.commit();

        } else {// 重建时按tag取回系统已还原的Fragment
            // The bound 4 matches the four tags added at first launch. A tag that is not found is
            // skipped, so the list can hold fewer than four entries.
            for (int i = 0; i < 4; i++) {
                Fragment fragment = manager.findFragmentByTag("tag" + i);
                if (fragment != null) {
                    fragments.add(fragment);
                }
            }
        }
    }

    @OnClick({R.id.tab_home, R.id.tab_wen, R.id.tab_cart, R.id.tab_mine})
    public void onClick(View view) {
        // Resets all four tabs first, so only the clicked tab ends up highlighted.
        setImgColor();
        // Defaults to 0, so an unmatched view id shows the home fragment.
        int position = 0;
        switch (view.getId()) {
            case R.id.tab_home:
                position = 0;
                setTabHome();
                break;
            case R.id.tab_wen:
                position = 1;
                setTabWen();
                break;
            case R.id.tab_cart:
                position = 2;
                setTabCart();
                break;
            case R.id.tab_mine:
                position = 3;
                setTabMine();
                break;
        }
        switchFragment(position);
    }

    /**
     * Shows the fragment at fragmentPosition and hides every other one in a single transaction. A
     * position outside the list, including one beyond a partly recovered list, commits nothing.
     * Example: position 2 with four fragments shows the cart fragment and hides the other three.
     */
    private void switchFragment(int fragmentPosition) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        if (fragmentPosition >= 0 && fragmentPosition < fragments.size()) {
            int currentFragmentIndex = 0;
            for (Fragment fragment : fragments) {
                if (currentFragmentIndex == fragmentPosition) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
                currentFragmentIndex++;
            }
            transaction.commit();
        }
    }


    /**
     * Puts all four tabs in the unselected look: _01 icons and grey #767777 text. Each setTab
     * method then switches one tab to its _02 icon and #f75b47 text.
     */
    private void setImgColor() {
        mHomeiv.setBackgroundResource(R.mipmap.icon_home_01);
        mHometv.setTextColor(Color.parseColor("#767777"));
        mWeniv.setBackgroundResource(R.mipmap.icon_wen_01);
        mWentv.setTextColor(Color.parseColor("#767777"));
        mCartiv.setBackgroundResource(R.mipmap.icon_cart_01);
        mCarttv.setTextColor(Color.parseColor("#767777"));
        mMineiv.setBackgroundResource(R.mipmap.icon_mine_01);
        mMinetv.setTextColor(Color.parseColor("#767777"));
    }

    private void setTabHome() {
        mHomeiv.setBackgroundResource(R.mipmap.icon_home_02);
        mHometv.setTextColor(Color.parseColor("#f75b47"));
    }

    private void setTabWen() {
        mWeniv.setBackgroundResource(R.mipmap.icon_wen_02);
        mWentv.setTextColor(Color.parseColor("#f75b47"));
    }

    private void setTabCart() {
        mCartiv.setBackgroundResource(R.mipmap.icon_cart_02);
        mCarttv.setTextColor(Color.parseColor("#f75b47"));
    }

    private void setTabMine() {
        mMineiv.setBackgroundResource(R.mipmap.icon_mine_02);
        mMinetv.setTextColor(Color.parseColor("#f75b47"));
    }
}

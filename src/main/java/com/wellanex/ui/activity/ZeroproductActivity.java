/*
 * Shows five grade pages in a ViewPager with a row of five tabs, plus a rules dialog. onCreate
 * binds the views, sets the title, attaches the page listener and shows the rules dialog, then
 * fills the pager with one fragment per grade. Tapping a tab moves the pager to that page, and
 * swiping moves it directly. In either case the page listener recolours the tabs so that only the
 * selected one uses color_button_02. The rules icon opens the same dialog again.
 */
package com.wellanex.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.BaseActivity;
import com.wellanex.R;
import com.wellanex.adapter.FragmentAdapter;
import com.wellanex.ui.fragment.homefragment.GradeFragment01;
import com.wellanex.ui.fragment.homefragment.GradeFragment02;
import com.wellanex.ui.fragment.homefragment.GradeFragment03;
import com.wellanex.ui.fragment.homefragment.GradeFragment04;
import com.wellanex.ui.fragment.homefragment.GradeFragment05;
import com.wellanex.ui.view.MyDialogZero;

import java.util.ArrayList;
import java.util.List;

public class ZeroproductActivity extends BaseActivity {
    @BindView(R.id.bar_iv_back)
    ImageView mBarBack;
    @BindView(R.id.bar_tv_name)
    TextView mBarTitle;
    @BindView(R.id.iv_rule)
    ImageView mRule;
    @BindView(R.id.grade_ll_01)
    LinearLayout mTabGrade01;
    @BindView(R.id.grade_ll_02)
    LinearLayout mTabGrade02;
    @BindView(R.id.grade_ll_03)
    LinearLayout mTabGrade03;
    @BindView(R.id.grade_ll_04)
    LinearLayout mTabGrade04;
    @BindView(R.id.grade_ll_05)
    LinearLayout mTabGrade05;
    @BindView(R.id.grade_vp)
    ViewPager mPager;

    private FragmentAdapter fragmentAdapter;
    /**
     * Holds the five page fragments in tab order: entry i is pager page i and is shown by tab
     * grade_ll_0(i+1).
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zeroproduct);
        ButterKnife.bind(this);
        // initConfig has to follow bind, because it uses mBarTitle and mPager.
        initConfig();
        // The fragments and the adapter are created on every start, a recreation too; see
        // addFragment.
        addFragment(savedInstanceState);
    }

    private void initConfig() {
        mBarTitle.setText(R.string.app_home_Zero_title);
        // 最外层的viewPager的滑动监听
        mPager.setOnPageChangeListener(new MyPageChangeListener());
        // Shows the rules dialog on each creation, including a recreation such as a rotation, as
        // well as on each rules-icon tap.
        setDialog();
    }

    @OnClick({R.id.bar_iv_back, R.id.iv_rule, R.id.grade_ll_01, R.id.grade_ll_02, R.id.grade_ll_03, R.id.grade_ll_04, R.id.grade_ll_05})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
            case R.id.iv_rule:
                setDialog();
                break;
            case R.id.grade_ll_01:
                mPager.setCurrentItem(0);
                mTabGrade01.setBackgroundResource(R.color.color_button_02);
                break;
            case R.id.grade_ll_02:
                mPager.setCurrentItem(1);
                mTabGrade02.setBackgroundResource(R.color.color_button_02);
                break;
            case R.id.grade_ll_03:
                mPager.setCurrentItem(2);
                mTabGrade03.setBackgroundResource(R.color.color_button_02);
                break;
            case R.id.grade_ll_04:
                mPager.setCurrentItem(3);
                mTabGrade04.setBackgroundResource(R.color.color_button_02);
                break;
            case R.id.grade_ll_05:
                mPager.setCurrentItem(4);
                mTabGrade05.setBackgroundResource(R.color.color_button_02);
                break;
        }
    }

    /**
     * Runs on every creation. When savedInstanceState is not null, the adapter finds the pages the
     * fragment manager restored, and the new fragments stand in only for pages it lacks.
     */
    private void addFragment(Bundle savedInstanceState) {
        FragmentManager manager=this.getSupportFragmentManager();
        // The order of these adds fixes each grade's page index, matching the indices 0 to 4 used
        // in onClick and onPageSelected.
        fragments.add(new GradeFragment01());
        fragments.add(new GradeFragment02());
        fragments.add(new GradeFragment03());
        fragments.add(new GradeFragment04());
        fragments.add(new GradeFragment05());
        // The list is empty before these adds because each activity instance starts with a new
        // one, so the adapter sees exactly five pages. Calling addFragment twice on one instance
        // would append five more.
        fragmentAdapter=new FragmentAdapter(manager,fragments);
        mPager.setAdapter(fragmentAdapter);
    }
    // 底层的分级按钮的样式选择监听
    public class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * The scroll callbacks are left empty, because only the final selected page decides the
         * tab colours.
         */
        @Override
        public void onPageScrollStateChanged(int state) {
        }
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }
        /**
         * Repaints all five tabs on each selection: index i gives tab i+1 color_button_02 and the
         * other four color_button_01. An index outside 0 to 4 leaves the colours unchanged.
         */
        @Override
        public void onPageSelected(int index) {
            switch (index) {
                case 0:
                    mTabGrade01.setBackgroundResource(R.color.color_button_02);
                    mTabGrade02.setBackgroundResource(R.color.color_button_01);
                    mTabGrade03.setBackgroundResource(R.color.color_button_01);
                    mTabGrade04.setBackgroundResource(R.color.color_button_01);
                    mTabGrade05.setBackgroundResource(R.color.color_button_01);
                    break;
                case 1:
                    mTabGrade01.setBackgroundResource(R.color.color_button_01);
                    mTabGrade02.setBackgroundResource(R.color.color_button_02);
                    mTabGrade03.setBackgroundResource(R.color.color_button_01);
                    mTabGrade04.setBackgroundResource(R.color.color_button_01);
                    mTabGrade05.setBackgroundResource(R.color.color_button_01);
                    break;
                case 2:
                    mTabGrade01.setBackgroundResource(R.color.color_button_01);
                    mTabGrade02.setBackgroundResource(R.color.color_button_01);
                    mTabGrade03.setBackgroundResource(R.color.color_button_02);
                    mTabGrade04.setBackgroundResource(R.color.color_button_01);
                    mTabGrade05.setBackgroundResource(R.color.color_button_01);
                    break;
                case 3:
                    mTabGrade01.setBackgroundResource(R.color.color_button_01);
                    mTabGrade02.setBackgroundResource(R.color.color_button_01);
                    mTabGrade03.setBackgroundResource(R.color.color_button_01);
                    mTabGrade04.setBackgroundResource(R.color.color_button_02);
                    mTabGrade05.setBackgroundResource(R.color.color_button_01);
                    break;
                case 4:
                    mTabGrade01.setBackgroundResource(R.color.color_button_01);
                    mTabGrade02.setBackgroundResource(R.color.color_button_01);
                    mTabGrade03.setBackgroundResource(R.color.color_button_01);
                    mTabGrade04.setBackgroundResource(R.color.color_button_01);
                    mTabGrade05.setBackgroundResource(R.color.color_button_02);
                    break;
            }
        }
    }
    /**
     * Builds a new MyDialogZero for this activity on each call and shows it at once. No reference
     * is kept after show.
     */
    private void setDialog() {
        MyDialogZero myDialog = new MyDialogZero(this);
        myDialog.show();
    }
}

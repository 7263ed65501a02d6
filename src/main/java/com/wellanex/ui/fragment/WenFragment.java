/*
 * Builds the culture page: a refreshable screen with two banners, two shortcut images and four
 * lists, all filled by a LiteraryPresenter. onCreateView prepares screen metrics, inflates and
 * binds the layout, then runs initConfig before initData. initConfig sets the title, creates the
 * presenter and installs its pull-to-refresh handler; initData asks the presenter to load each
 * banner and list. One params map, empty when created, is shared by all five load calls, and taps
 * on the two images are passed to the presenter for navigation.
 */
package com.wellanex.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.refresh.ptr_refresh.PtrFrameLayout;
import com.wellanex.Interface.LiteraryInterface;
import com.wellanex.R;
import com.wellanex.persenter.LiteraryPresenter;
import com.wellanex.ui.activity.RongbaozhaiActivity;
import com.wellanex.ui.activity.TangkaActivity;
import com.wellanex.ui.animrefresh.DisplayUtils;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.Map;

/**
 * desc: 文化界面
 */
public class WenFragment extends Fragment implements LiteraryInterface.view {
    public static final String Tag = "WenFragment.java";
    @BindView(R.id.title_tv)
    TextView mTitle;
    @BindView(R.id.refresh_layout)
    PtrFrameLayout mRefreshLayout;
    @BindView(R.id.wen_banner)
    Banner mBanner;
    @BindView(R.id.wen_banner_02)
    Banner mAppreciateBanner;
    @BindView(R.id.rongbaozhai_iv)
    ImageView mRongBaoZhai;
    @BindView(R.id.tangka_iv)
    ImageView mTangKa;
    @BindView(R.id.nominate_recycler)
    RecyclerView mNominateRecycler;
    @BindView(R.id.artnew_recycler)
    RecyclerView mArtnewRecycler;
    @BindView(R.id.recycler_item_01)
    RecyclerView mDrawingRecycler01;
    @BindView(R.id.recycler_item_02)
    RecyclerView mDrawingRecycler02;

    /**
     * Created empty in the constructor and not filled by this class; the same instance goes to
     * every presenter call in initData.
     */
    private Map<String, Object> params;
    private LiteraryPresenter presenter;

    public WenFragment() {
        params = new HashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DisplayUtils.initScreen(getActivity());
        View rootView = inflater.inflate(R.layout.fragment_wen, container, false);
        ButterKnife.bind(this, rootView);
        // initConfig must come first because initData dereferences presenter, which only
        // initConfig creates.
        initConfig();
        initData();
        return rootView;
    }


    @Override
    public void initConfig() {
        mTitle.setText(R.string.app_bar_wen_name);
        presenter = new LiteraryPresenter(this);
        // The presenter builds the refresh handler around this layout, so pull-to-refresh
        // behaviour lives there, not in this fragment.
        mRefreshLayout.setPtrHandler(presenter.showRefresh(mRefreshLayout));
    }

    @Override
    public void initData() {
        presenter.showBannerList(mBanner, params);
        presenter.showNominateList(mNominateRecycler, params);
        presenter.showArtnewList(mArtnewRecycler, params);
        presenter.showAppreciateList(mAppreciateBanner, params);
        // Both drawing lists are handed over together in a single call.
        presenter.showDrawingList(mDrawingRecycler01, mDrawingRecycler02, params);
    }

    @OnClick({R.id.rongbaozhai_iv, R.id.tangka_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rongbaozhai_iv:
                // Navigation goes through the presenter rather than a startActivity call in this
                // fragment.
                presenter.toNextActivity(RongbaozhaiActivity.class);
                break;
            case R.id.tangka_iv:
                presenter.toNextActivity(TangkaActivity.class);
                break;
            default:
                break;
        }
    }


    @Override
    public void showLog(String msg) {
        LogUtils.i(Tag, msg);
    }
}

/*
 * Shows a screen with a video player and three grids, filled from RongbaozhaiPresenter results
 * through the RongbaozhaiInterface.view callbacks. onCreate only builds the presenter and calls
 * its initConfig. View binding and the four data requests happen in this activity's own
 * initConfig, so the bound fields are null until it runs. The player is paused in onPause and
 * stopped in onDestroy.
 */
package com.wellanex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.utils.LogUtils;
import com.model.bean.VideoBean;
import com.model.bean.WenMinghua;
import com.model.bean.WenNewon;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.wellanex.BaseActivity;
import com.wellanex.Interface.RongbaozhaiInterface;
import com.wellanex.R;
import com.wellanex.adapter.WenMinghuaAdapter;
import com.wellanex.adapter.WenNewonAdapter;
import com.wellanex.adapter.WenTuijianAdapter;
import com.wellanex.persenter.RongbaozhaiPresenter;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongbaozhaiActivity extends BaseActivity implements RongbaozhaiInterface.view {

    private static final String Tag = "RongbaozhaiActivity.class";
    private RongbaozhaiPresenter presenter;

    @BindView(R.id.player_list_video)
    PLVideoTextureView mPlayer;

    @BindView(R.id.bar_iv_back)
    ImageView mBarBack;
    @BindView(R.id.bar_tv_name)
    TextView mBarTitle;
    @BindView(R.id.banner)
    Banner mBanner;                     // 广告轮播条
    @BindView(R.id.recycler_view)
    RecyclerView mNewonRecycler;
    @BindView(R.id.top_recycler)
    RecyclerView mTopRecycler;
    @BindView(R.id.recycler_tuijian)
    RecyclerView mTuijianRecycler;

    /**
     * Each adapter is created on the first result for its grid and reused after that.
     */
    private WenNewonAdapter mNewonAdapter;
    private WenMinghuaAdapter mTopAdapter;
    private WenTuijianAdapter mTuijianAdapter;


    /**
     * This one map instance is passed to all four presenter requests; nothing in this class adds
     * entries to it.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Passed unchanged to the player's setDisplayAspectRatio in initConfig.
     */
    private int mDisplayAspectRatio = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rongbaozhai);
        presenter = new RongbaozhaiPresenter(this);
        presenter.initConfig();
    }

    @Override
    public void initConfig() {
        // Must run before the lines below, which use mBarTitle and mPlayer.
        ButterKnife.bind(this);
        mBarTitle.setText(R.string.app_wen_rongbaozhai);
        // Requests data for each section, all with the shared params map.
        presenter.setVideo(params);
        presenter.setNewon(params);
        presenter.setMinghua(params);
        presenter.setNominate(params);
        mPlayer.setDisplayAspectRatio(mDisplayAspectRatio);

    }

    @Override
    public void showVideo(List<VideoBean.DataBean> data) {
        // Only the first item is played, so the list needs at least one item; on an empty list
        // get(0) throws IndexOutOfBoundsException.
        String url = data.get(0).getVideoUrl();
        mPlayer.setVideoPath(url);
        mPlayer.start();
    }

    @Override
    public void showBanner() {

    }

    @Override
    public void showNewon(List<WenNewon.DataBean> data) {
        // A new layout manager is set on every call, even when the adapter is reused.
        GridLayoutManager manager = new GridLayoutManager(RongbaozhaiActivity.this, 2);
        mNewonRecycler.setLayoutManager(manager);
        // The first result creates the adapter with this list; later calls only notify the
        // existing adapter.
        if (mNewonAdapter == null) {
            mNewonAdapter = new WenNewonAdapter(RongbaozhaiActivity.this,data);
            mNewonRecycler.setAdapter(mNewonAdapter);
        } else {

            mNewonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMinghua(List<WenMinghua.DataBean> data) {
        // With a single span, this grid lays its items out as one vertical column.
        GridLayoutManager manager = new GridLayoutManager(RongbaozhaiActivity.this, 1);
        mTopRecycler.setLayoutManager(manager);
        if (mTopAdapter == null) {
            mTopAdapter = new WenMinghuaAdapter(RongbaozhaiActivity.this,data);
            mTopRecycler.setAdapter(mTopAdapter);
        } else {

            mTopAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showNominate(List<WenNewon.DataBean> data) {
        GridLayoutManager manager = new GridLayoutManager(RongbaozhaiActivity.this, 2);
        mTuijianRecycler.setLayoutManager(manager);
        if (mTuijianAdapter == null) {
            mTuijianAdapter = new WenTuijianAdapter(RongbaozhaiActivity.this,data);
            mTuijianRecycler.setAdapter(mTuijianAdapter);
        } else {
            mTuijianAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLog(String msg) {
        LogUtils.i(Tag,msg);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.bar_iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback when the screen leaves the foreground.
        mPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initConfig has bound the player.
        if (mPlayer != null) {
            mPlayer.stopPlayback();
        }
    }
}

/*
 * Host profile screen that binds its header, live section and two lists, and handles taps on the
 * back, share, follow and fans-group icons. onCreate sets the layout and runs initViews. initViews
 * binds the views, registers this activity as the click listener and calls the two list setup
 * methods. Only the back icon ends the screen.
 */
package com.wellanex.mall.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.BaseActivity;
import com.wellanex.R;
import com.wellanex.ui.view.CircleImageView;

/**
 * @Describe：主播界面
 */
public class HostActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.host_rl)
    RelativeLayout hostRL;
    @BindView(R.id.host_back_iv)
    ImageView backIV;
    @BindView(R.id.host_share_iv)
    ImageView shareIV;
    @BindView(R.id.circle_imageview)
    CircleImageView circleImageView;
    @BindView(R.id.host_name_tv)
    TextView hostNameTV;
    @BindView(R.id.host_fans_num_tv)
    TextView fanNumTV;
    @BindView(R.id.host_care_iv)
    ImageView careIV;
    @BindView(R.id.host_fans_group_iv)
    ImageView fansGroupIV;
    @BindView(R.id.living_rl)
    RelativeLayout livingRL;
    @BindView(R.id.living_title_tv)
    TextView  LivingTitleTV;
    @BindView(R.id.watch_num_tv)
    TextView watchNumTV;

    @BindView(R.id.forshow_rv)
    RecyclerView forShowRV;
    @BindView(R.id.highlight_replay_rv)
    RecyclerView highlightReplayRV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_host);
        initViews();
    }

    private void initViews() {
        ButterKnife.bind(this);
        // These calls replace the debouncing listeners that ButterKnife.bind installed on the same
        // four views, so clicks reach onClick directly without debouncing.
        backIV.setOnClickListener(this);
        shareIV.setOnClickListener(this);
        careIV.setOnClickListener(this);
        fansGroupIV.setOnClickListener(this);
        initForShowRVData();
        intReplayRVData();
    }

    /**
     * Whichever listener is active, each view's click lands here and is told apart by its id.
     */
    @OnClick({R.id.host_back_iv, R.id.host_share_iv, R.id.host_care_iv, R.id.host_fans_group_iv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.host_back_iv:
                // The back icon closes the screen.
                finish();
                break;
            case R.id.host_share_iv:

                break;
            case R.id.host_care_iv:
                break;
            case R.id.host_fans_group_iv:

                break;
            default:
                break;
        }
    }


    private void initForShowRVData() {

    }

    private void intReplayRVData() {

    }
}

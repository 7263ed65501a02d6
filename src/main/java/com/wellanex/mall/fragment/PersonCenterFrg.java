/*
 * Shows a personal-center screen whose button starts the live-streaming flow: the first press in a
 * fragment instance opens LiveProtocolActivity, and later presses open HostLiveActivity. The open
 * counter lives only in the instance, so a newly created fragment starts again from the protocol
 * screen. The class also implements the streaming-state, video-frame, audio-frame and statistics
 * listener interfaces with empty bodies. A helper dims the hosting window while a popup is shown.
 */
package com.wellanex.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivevik.capture.UAudioFrameListener;
import com.mivevik.filter.UVideoFrameListener;
import com.mivevik.streaming.UStatisticsInfoListener;
import com.mivevik.streaming.UStreamingState;
import com.mivevik.streaming.UStreamingStateListener;
import com.wellanex.R;
import com.wellanex.mall.activity.HostLiveActivity;
import com.wellanex.mall.fragment.live.LiveProtocolActivity;

public class PersonCenterFrg extends Fragment implements View.OnClickListener, UStreamingStateListener, UVideoFrameListener, UAudioFrameListener, UStatisticsInfoListener {
    private View view;
    @BindView(R.id.create_live_btn)
    Button createLiveBtn;
    /**
     * Set to 0 until the protocol screen has been opened once, then 1; the code sets no other
     * value.
     */
    private int open = 0;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_person_center, null);
        initData(view);
        return view;
    }

    private void initData(View view) {
        ButterKnife.bind(this, view);
        // ButterKnife.bind has already attached its own debouncing listener to this button; this
        // call replaces it, so clicks reach onClick directly.
        createLiveBtn.setOnClickListener(this);
    }

    @OnClick(R.id.create_live_btn)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.create_live_btn:
                if (open == 0) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LiveProtocolActivity.class);
                    startActivity(intent);
                    open = 1;
                } else if (open == 1) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), HostLiveActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Sets the activity window's alpha to 0.7 and restores it to 1.0 when the popup closes; the
     * caller must show the popup itself, and the window stays dimmed until the popup is dismissed.
     */
    private void addBackground(PopupWindow popupWindow) {
        Window window = getActivity().getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.7f;
        window.setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams dismissLp = window.getAttributes();
                dismissLp.alpha = 1.0f;
                window.setAttributes(dismissLp);
            }
        });
    }


    /**
     * The callbacks from here to the end have empty bodies, so events from the streaming, frame
     * and statistics interfaces change nothing in this fragment; onDrawFrame always returns 0.
     */
    @Override
    public void onStateChanged(UStreamingState streamingState, Object o) {

    }

    @Override
    public void onVideoInfoChanged(double v, double v1) {

    }

    @Override
    public void onAudioBitrateChanged(double v) {

    }

    @Override
    public int onDrawFrame(int i, int i1, int i2, long l, float[] floats) {
        return 0;
    }

    @Override
    public void onSurfaceCreated() {

    }

    @Override
    public void onSurfaceChanged(int i, int i1) {

    }

    @Override
    public void onSurfaceDestroy() {

    }

    @Override
    public void onAudioFrameAvailable(byte[] bytes, long l) {

    }

    @Override
    public void onAudioRecordFailed(int i) {

    }
}

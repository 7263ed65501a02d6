package com.wellanex.mall.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.widget.PLVideoTextureView;

/**
 * Playback controls for a PLVideoTextureView: a bar along the bottom of the video with a
 * play/pause button. A tap on the video shows it; it hides itself after SHOW_TIMEOUT.
 * The constructor flags are PLDroid's controller options (fast-forward buttons, no progress bar);
 * the player reports no position and cannot seek, so they change nothing and the bar always has
 * the play/pause button only.
 */
public class MediaController extends FrameLayout implements IMediaController {
    private static final long SHOW_TIMEOUT = 3000;

    private View mAnchor;
    private final ImageButton mPauseButton;
    private boolean mPlaying = true;

    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public MediaController(Context context, boolean useFastForward) {
        this(context, useFastForward, false);
    }

    public MediaController(Context context, boolean useFastForward, boolean disableProgressBar) {
        super(context);
        setBackgroundColor(Color.argb(128, 0, 0, 0));
        mPauseButton = new ImageButton(context);
        mPauseButton.setBackgroundColor(Color.TRANSPARENT);
        updatePauseButton();
        mPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
                show();
            }
        });
        addView(mPauseButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
        setVisibility(GONE);
    }

    /**
     * Puts the bar at the bottom of the video view; a controller moved to another video view
     * leaves the previous one.
     */
    @Override
    public void setAnchorView(View view) {
        mAnchor = view;
        if (getParent() == view) {
            return;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
        removeCallbacks(mHideRunnable);
        postDelayed(mHideRunnable, SHOW_TIMEOUT);
    }

    @Override
    public void hide() {
        removeCallbacks(mHideRunnable);
        setVisibility(GONE);
    }

    @Override
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    private void togglePlay() {
        if (!(mAnchor instanceof PLVideoTextureView)) {
            return;
        }
        PLVideoTextureView videoView = (PLVideoTextureView) mAnchor;
        if (mPlaying) {
            videoView.pause();
        } else {
            videoView.start();
        }
        mPlaying = !mPlaying;
        updatePauseButton();
    }

    private void updatePauseButton() {
        mPauseButton.setImageResource(mPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}

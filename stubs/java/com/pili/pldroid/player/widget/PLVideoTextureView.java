// Stand-in for the PLDroid player SDK (com.pili.pldroid.player.widget), which no registry serves:
// written from this project's callers. A video player is a device: this view plays nothing and,
// on start(), reports what the player reports when the stream can't be reached, a network I/O
// error, so the callers' error and reconnect branches run.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLMediaPlayer;

/**
 * Keeps the path, settings and listeners it is given and plays nothing, unlike the SDK view, which
 * plays the stream. start() posts one I/O error report on the main thread, and pause() and
 * stopPlayback() only cancel that pending report.
 */
public class PLVideoTextureView extends FrameLayout {

    /**
     * Network I/O error; the callers reconnect on it.
     */
    private static final int ERROR_CODE_IO_ERROR = -5;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PLMediaPlayer mMediaPlayer = new PLMediaPlayer();
    private String mVideoPath;
    private AVOptions mAVOptions;
    private int mDisplayAspectRatio;
    private int mDisplayOrientation;
    private View mBufferingIndicator;
    private IMediaController mMediaController;
    private PLMediaPlayer.OnErrorListener mOnErrorListener;
    private PLMediaPlayer.OnCompletionListener mOnCompletionListener;
    private PLMediaPlayer.OnInfoListener mOnInfoListener;
    private PLMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener;
    private PLMediaPlayer.OnSeekCompleteListener mOnSeekCompleteListener;
    private PLMediaPlayer.OnPreparedListener mOnPreparedListener;
    private PLMediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener;

    private final Runnable mReportError = new Runnable() {
        @Override
        public void run() {
            if (mBufferingIndicator != null) {
                mBufferingIndicator.setVisibility(View.GONE);
            }
            if (mOnErrorListener != null) {
                mOnErrorListener.onError(mMediaPlayer, ERROR_CODE_IO_ERROR);
            }
        }
    };

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoPath(String path) {
        mVideoPath = path;
    }

    /**
     * The options, aspect ratio and orientation are only stored in this stub, while the SDK view
     * applies them to playback.
     */
    public void setAVOptions(AVOptions options) {
        mAVOptions = options;
    }

    public void setDisplayAspectRatio(int ratio) {
        mDisplayAspectRatio = ratio;
    }

    public void setDisplayOrientation(int degree) {
        mDisplayOrientation = degree;
    }

    /**
     * Shown while the stream is being opened.
     */
    public void setBufferingIndicator(View bufferingIndicator) {
        mBufferingIndicator = bufferingIndicator;
    }

    public void setMediaController(IMediaController controller) {
        mMediaController = controller;
        if (controller != null) {
            controller.setAnchorView(this);
        }
    }

    /**
     * A tap shows or hides the controller.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMediaController == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mMediaController.isShowing()) {
                mMediaController.hide();
            } else {
                mMediaController.show();
            }
        }
        return true;
    }

    /**
     * Opens the path: the stream can't be reached, so the error listener is told, once per
     * pending start.
     */
    public void start() {
        if (mVideoPath == null) {
            return;
        }
        if (mBufferingIndicator != null) {
            mBufferingIndicator.setVisibility(View.VISIBLE);
        }
        mHandler.removeCallbacks(mReportError);
        mHandler.post(mReportError);
    }

    public void pause() {
        mHandler.removeCallbacks(mReportError);
    }

    public void stopPlayback() {
        mHandler.removeCallbacks(mReportError);
    }

    public void setOnErrorListener(PLMediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    /**
     * This listener and the ones set below are stored but never called in this stub, while the SDK
     * view fires them as playback proceeds.
     */
    public void setOnCompletionListener(PLMediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnInfoListener(PLMediaPlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnBufferingUpdateListener(PLMediaPlayer.OnBufferingUpdateListener listener) {
        mOnBufferingUpdateListener = listener;
    }

    public void setOnSeekCompleteListener(PLMediaPlayer.OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    public void setOnPreparedListener(PLMediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnVideoSizeChangedListener(PLMediaPlayer.OnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }
}

/*
 * Runs the broadcaster's live screen. It builds camera, microphone, encoder, beauty and watermark
 * settings and passes them, with the GLSurfaceView, to one UStreamingManager. Buttons then start
 * and stop publishing. The activity registers itself as every listener on that manager, so state
 * changes, bitrate figures and focus results all return here to update the state text and the
 * focus indicator. Taps on the preview go through a GestureDetector to manual focus, and the tap
 * position is saved for onManualFocusStart. An ERROR state arms a single reconnect, which the next
 * DISCONNECTED state schedules on mHandler two seconds later.
 */
package com.wellanex.mall.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivevik.capture.UAudioFrameListener;
import com.mivevik.capture.UCameraFocusListener;
import com.mivevik.capture.UCameraParam;
import com.mivevik.capture.UMicrophoneParam;
import com.mivevik.codec.UAudioEncodeParam;
import com.mivevik.codec.UVideoEncodeParam;
import com.mivevik.filter.UBeautyParam;
import com.mivevik.filter.UVideoFrameListener;
import com.mivevik.filter.UWatermarkParam;
import com.mivevik.streaming.UStatisticsInfoListener;
import com.mivevik.streaming.UStreamingManager;
import com.mivevik.streaming.UStreamingState;
import com.mivevik.streaming.UStreamingStateListener;
import com.wellanex.R;
import com.wellanex.mall.utils.StreamingParams;
import com.wellanex.mall.view.FocusIndicator;

/**
 * Implements all of the manager's listener interfaces, so one object receives every callback that
 * initStreamManager wires up.
 */
public class HostLiveActivity extends AppCompatActivity implements View.OnClickListener, UStreamingStateListener, UVideoFrameListener, UAudioFrameListener, UStatisticsInfoListener, UCameraFocusListener {

    private static final String TAG = "HostLiveActivity";
    @BindView(R.id.glsurfaceview)
    GLSurfaceView glSurfaceView;
    @BindView(R.id.close_iv)
    ImageView closeIV;
    @BindView(R.id.start_live_btn)
    Button startBtn;
    @BindView(R.id.focus_indicator)
    FocusIndicator focusIndicator;
    @BindView(R.id.title_et)
    EditText titleET;
    @BindView(R.id.change_camera_direction)
    Button changeCameraBtn;
    @BindView(R.id.end_live_btn)
    Button endBtn;
    @BindView(R.id.live_state_tv)
    TextView stateTV;

    private UStreamingManager mStreamingManager;
    /**
     * Publish target used both by startStreaming and by the delayed reconnect in reStreaming.
     */
    private String streamingUrl = "rtmp://livepush.ucloud.com.cn/test/15148" + "live=1";
    public static final String PREVIEW_SIZE_RATIO = "PreviewSizeRatio";
    public static final String PREVIEW_SIZE_LEVEL = "PreviewSizeLevel";
    public static final String ENCODING_SIZE_LEVEL = "EncodingSizeLevel";
    public static final String ENCODING_BITRATE_LEVEL = "EncodingBitrateLevel";
    private GestureDetector mGestureDetector;
    /**
     * Top-left offsets for the focus indicator, computed on each single tap and read later when
     * onManualFocusStart moves the indicator.
     */
    private int mFocusIndicatorX;
    private int mFocusIndicatorY;

    /**
     * Carries only the delayed reconnect; every removeCallbacksAndMessages(null) call here
     * discards a pending reconnect.
     */
    private Handler mHandler = new Handler();

    private UCameraParam mCameraParam;
    private UMicrophoneParam mMicrophoneParam;
    private UVideoEncodeParam mVideoEncodeParam;
    private UAudioEncodeParam mAudioEncodeParam;
    private UBeautyParam mBeautyParam;
    private UWatermarkParam mWatermarkParam;
    /**
     * Set by ERROR and read by the next DISCONNECTED; reStreaming clears it, so one error yields
     * at most one scheduled reconnect.
     */
    private boolean mIsRestreamingEnabled = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for the whole broadcast, because a host may not touch the screen
        // while streaming.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.live_popupwindow);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        // Must run after setContentView and before initViews, because initViews reads the bound
        // view fields.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // These replace the debouncing listeners that ButterKnife.bind installed just before, so
        // clicks reach onClick directly.
        closeIV.setOnClickListener(this);
        startBtn.setOnClickListener(this);
        changeCameraBtn.setOnClickListener(this);
        endBtn.setOnClickListener(this);
        // Created before the gesture listener and initStreamManager, both of which call into it.
        mStreamingManager = new UStreamingManager();

        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                if (mStreamingManager == null) {
                    return false;
                }
                /**
                 * get x and y position, to manual focus
                 */
                mFocusIndicatorX = (int) event.getX() - focusIndicator.getWidth() / 2;
                // Subtracting half the indicator size centres it on the tap: a tap at (300, 500)
                // with a 100x100 indicator gives offsets (250, 450).
                mFocusIndicatorY = (int) event.getY() - focusIndicator.getHeight() / 2;
                // Receives the indicator size and the raw tap point, not the centred offsets,
                // which are only for placing the view.
                mStreamingManager.manualFocus(focusIndicator.getWidth(), focusIndicator.getHeight(), (int) event.getX(), (int) event.getY());
                return false;
            }
        });
        glSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mGestureDetector.onTouchEvent(event);
                // Returning true consumes the down event too; without it the view would stop
                // receiving the sequence and no single tap could be detected.
                return true;
            }
        });
        initStreamManager();
    }
    /**
     * Listeners and all encoder and filter settings are applied before prepare; the watermark is
     * set only after prepare.
     */
    private void initStreamManager(){
        /**
         * 配置 mCameraParam
         */
        mCameraParam = new UCameraParam();
        mCameraParam.setCameraId(chooseCameraFacingId());

        mCameraParam.setCameraPreviewSizeRatio(UCameraParam.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9);
        // The preview uses a 16:9 ratio at the 480P level.
        mCameraParam.setCameraPreviewSizeLevel(UCameraParam.CAMERA_PREVIEW_SIZE_LEVEL.SIZE_480P);

        /**
         * 配置 mMicrophoneParam
         */
        mMicrophoneParam = new UMicrophoneParam();
        // Records from a single mono input channel.
        mMicrophoneParam.setChannelConfig(AudioFormat.CHANNEL_IN_MONO);

        /**
         * 配置 mVideoEncodeParam
         */
        mVideoEncodeParam = new UVideoEncodeParam(this);
        // 推流视频分辨率档位
        mVideoEncodeParam.setEncodeSizeLevel(StreamingParams.ENCODING_SIZE_LEVEL[1]);
        // 推流视频码率
        mVideoEncodeParam.setEncodeBitrate(StreamingParams.ENCODING_BITRATE_LEVEL[1]);

        /**
         * 配置 mAudioEncodeParam
         */

        mAudioEncodeParam = new UAudioEncodeParam();
        // Takes the first entry of the StreamingParams channel table, just as the encoder size and
        // bitrate above take the second entry of their tables.
        mAudioEncodeParam.setChannels(StreamingParams.AUDIO_CHANNEL_NUM[0]);
        /**
         * 配置 mBeautyParam
         */
        mBeautyParam = new UBeautyParam(0.8f);
        mBeautyParam.setEnable(true);

        /**
         * 配置 Listener
         */
        mStreamingManager.setStreamingStateListener(this);
        // Registered before prepare is called, so callbacks during preparation have a receiver.
        mStreamingManager.setVideoFrameListener(this);
        mStreamingManager.setAudioFrameListener(this);
        mStreamingManager.setStatisticsInfoListener(this);
        mStreamingManager.setFocusListener(this);

        /**
         * 初始化StreamingManager
         */
        mStreamingManager.prepare(glSurfaceView, mCameraParam, mMicrophoneParam, mVideoEncodeParam, mAudioEncodeParam, mBeautyParam);

        /**
         * 配置 mWatermarkParam
         */
        mWatermarkParam = new UWatermarkParam();
        mWatermarkParam.setPosition(0.8f, 0.1f);
        mWatermarkParam.setAlpha(128);
        mWatermarkParam.setResourceId(R.mipmap.live_title);

        /**
         * 添加水印
         */
        mStreamingManager.setWatermark(mWatermarkParam);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Prefers THIRD, then FRONT, and returns BACK as the fallback without checking that it exists.
     */
    private UCameraParam.CAMERA_FACING_ID chooseCameraFacingId() {
        /**
         * 如果支持THIRD，优先使用THIRD
         */
        if (UCameraParam.hasCameraFacing(UCameraParam.CAMERA_FACING_ID.THIRD)) {
            return UCameraParam.CAMERA_FACING_ID.THIRD;
        }
        if (UCameraParam.hasCameraFacing(UCameraParam.CAMERA_FACING_ID.FRONT)) {
            return UCameraParam.CAMERA_FACING_ID.FRONT;
        }
        return UCameraParam.CAMERA_FACING_ID.BACK;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on onCreate having built the manager, since resume runs after create in the
        // lifecycle.
        mStreamingManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mStreamingManager.pause();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending reconnect first, so a queued startPublish cannot run after stopPublish
        // and destroy.
        mHandler.removeCallbacksAndMessages(null);
        mStreamingManager.stopPublish();
        mStreamingManager.destroy();
        super.onDestroy();
    }

    @OnClick({R.id.close_iv,R.id.start_live_btn,R.id.change_camera_direction,R.id.end_live_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close_iv:
                finish();
                break;
            case R.id.start_live_btn:
                // An empty title makes the start press do nothing.
                if (!titleET.getText().toString().isEmpty()) {
                    startStreaming();
                }
                break;
            case R.id.change_camera_direction:
                changeCamera();
                break;
            case R.id.end_live_btn:
                endStreaming();
                break;
        }
    }

    /**
     * Shared by the end button and the ERROR state. It cancels a queued reconnect before stopping
     * and returns the buttons to their idle state.
     */
    private void endStreaming(){
        endBtn.setEnabled(false);
        mHandler.removeCallbacksAndMessages(null);
        mStreamingManager.stopPublish();
        startBtn.setEnabled(true);
    }
    private void changeCamera(){
        mStreamingManager.switchCamera();
        // cancel manual focus
        focusIndicator.focusCancel();
    }
    /**
     * Start is disabled before publishing and end is enabled afterwards, so start cannot be
     * pressed again until endStreaming re-enables it.
     */
    private void startStreaming(){
        startBtn.setEnabled(false);
        mStreamingManager.startPublish(streamingUrl);
        endBtn.setEnabled(true);
    }


    @Override
    public void onAudioFrameAvailable(byte[] audioBuffer, long timestamp) {

    }

    @Override
    public void onAudioRecordFailed(int errorCode) {

    }

    @Override
    public int onDrawFrame(int texId, int texWidth, int texHeight, long timestampNs, float[] transformMatrix) {
        return 0;
    }

    @Override
    public void onSurfaceCreated() {

    }

    @Override
    public void onSurfaceChanged(int width, int height) {

    }

    @Override
    public void onSurfaceDestroy() {

    }

    @Override
    public void onVideoInfoChanged(double videoFrameRate, double videoBitrate) {
        // The cast binds before the division, so a bitrate of 1,499,999.9 becomes 1499999 / 1000 =
        // 1499. With 24.7 fps the text reads "fps: 24" over "bitrate: 1499".
        stateTV.setText("fps: " + (int) videoFrameRate + "\nbitrate: " + (int) videoBitrate / 1000);
    }

    @Override
    public void onAudioBitrateChanged(double audioBitrate) {
        // Uses the same truncation: 128,600.0 is logged as 128 kbps.
        Log.d(TAG, "audio bitrate: " + (int) audioBitrate / 1000 + " kbps");
    }

    @Override
    public void onStateChanged(UStreamingState state, Object extra) {
        Log.i(TAG, "onStateChanged state:" + state);
        switch (state) {
            case READY:
                stateTV.setText("READY");
                if (!titleET.getText().toString().isEmpty()) {
                    // Installed only when the title is non-empty at the moment READY arrives. From
                    // then on, a tap on start checks the title again before calling
                    // startStreaming.
                    startBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!titleET.getText().toString().isEmpty()) {
                                startStreaming();
                            }
                        }
                    });
                }
                break;
            case CONNECTING:
                stateTV.setText("CONNECTING");
                break;
            case CONNECTED:
                stateTV.setText("CONNECTED");
                break;
            case STREAMING:
                stateTV.setText("STREAMING");
                break;
            case SHUTDOWN:
                stateTV.setText("SHUTDOWN");
                break;
            case DISCONNECTED:
                // Shows RESTREAMING only when an ERROR came first; a plain disconnect leaves the
                // flag false and nothing is scheduled.
                stateTV.setText(mIsRestreamingEnabled ? "RESTREAMING" : "DISCONNECTED");
                if (mIsRestreamingEnabled) {
                    reStreaming(2000);
                }
                break;
            case UNAUTHORIZED_STREAMING_URL:
                stateTV.setText("UNAUTHORIZED");
                break;
            case INVALID_STREAMING_URL:
                stateTV.setText("INVALID_STREAMING_URL");
                break;
            case ERROR:
                stateTV.setText("ERROR");
                // The flag is armed before endStreaming stops publishing, so the DISCONNECTED
                // state that follows triggers reStreaming.
                mIsRestreamingEnabled = true;
                endStreaming();
                break;
            default:
                break;
        }
    }

    // reStreaming, publishes again after the given delay once a disconnect follows an error.
    private void reStreaming(long interval) {
        // Clearing the flag first makes the reconnect one-shot; a later DISCONNECTED will not
        // reschedule unless another ERROR arrives.
        mIsRestreamingEnabled = false;
        // Removes any earlier queued reconnect, so at most one restart is ever pending.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Publishes through startStreaming, so start is disabled and end is enabled
                // again.
                startStreaming();
            }
        }, interval);
    }

    @Override
    public void onManualFocusStart(boolean success) {
        if (success) {
            Log.i(TAG, "manual focus begin success");
            ViewGroup.LayoutParams layoutParams = focusIndicator.getLayoutParams();
            // Assumes the indicator sits in a FrameLayout; any other parent would make this cast
            // throw ClassCastException.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
            // Applies the offsets saved by the last single tap, so the indicator appears centred
            // where the user touched.
            params.leftMargin = mFocusIndicatorX;
            params.topMargin = mFocusIndicatorY;
            focusIndicator.setLayoutParams(params);
            focusIndicator.focus();
        } else {
            focusIndicator.focusCancel();
            Log.i(TAG, "manual focus not supported");
        }
    }

    @Override
    public void onManualFocusStop(boolean success) {
        Log.i(TAG, "manual focus end result: " + success);
        if (success) {
            focusIndicator.focusSuccess();
        } else {
            focusIndicator.focusFail();
        }
    }

    @Override
    public void onManualFocusCancel() {
        Log.i(TAG, "manual focus canceled");
        focusIndicator.focusCancel();
    }

    @Override
    public void onAutoFocusStart() {
        Log.i(TAG, "auto focus start");
    }

    @Override
    public void onAutoFocusStop() {
        Log.i(TAG, "auto focus stop");
    }
}

/*
 * Runs a live stream. Camera frames arrive as GL textures and pass through optional beauty, user
 * and pipeline filters. They then go to a hardware or software video encoder, while microphone PCM
 * goes to an audio encoder, and the FlvMuxer muxes both encoders' output and sends it over RTMP.
 * initialize must run before any other call, because it builds the camera, renderers, encoders,
 * recorder and muxer that the later methods use. Audio and video are rebased on one shared first
 * timestamp, and every camera, microphone, encoder and RTMP event is reported through updateState,
 * which posts state changes to the main thread.
 */
package com.mivevik.streaming.manager;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.mivevik.base.AuthListener;
import com.mivevik.base.AuthManager;
import com.mivevik.base.Log;
import com.mivevik.base.UErrorCode;
import com.mivevik.base.util.AppUtils;
import com.mivevik.capture.UAudioFrameListener;
import com.mivevik.capture.UCameraFocusListener;
import com.mivevik.capture.UCameraParam;
import com.mivevik.capture.UMicrophoneParam;
import com.mivevik.capture.audio.AudioRecorder;
import com.mivevik.capture.camera.CameraManager;
import com.mivevik.capture.camera.FpsController;
import com.mivevik.codec.UAudioEncodeParam;
import com.mivevik.codec.UVideoEncodeParam;
import com.mivevik.codec.encode.EncoderUtils;
import com.mivevik.codec.encode.HwAudioEncoder;
import com.mivevik.codec.encode.HwVideoEncoder;
import com.mivevik.codec.encode.MediaEncoder;
import com.mivevik.codec.encode.SWAudioEncoder;
import com.mivevik.codec.encode.SWVideoEncoder;
import com.mivevik.filter.UBeautyParam;
import com.mivevik.filter.UDisplayMode;
import com.mivevik.filter.UVideoFrameListener;
import com.mivevik.filter.UWatermarkParam;
import com.mivevik.filter.beauty.base.BeautyFilter;
import com.mivevik.filter.beauty.config.BeautyConfig;
import com.mivevik.filter.beauty.config.BeautyConfigurable;
import com.mivevik.filter.beauty.impl.gles.BeautyFilterImpl;
import com.mivevik.filter.gl.convert.YuvConverter;
import com.mivevik.filter.gl.renderer.EncodeRenderer;
import com.mivevik.filter.gl.renderer.PreviewRenderer;
import com.mivevik.filter.gl.texture.TextureRenderer;
import com.mivevik.filter.pipeline.core.FilterPipeline;
import com.mivevik.filter.utils.GLUtils;
import com.mivevik.streaming.UStatisticsInfoListener;
import com.mivevik.streaming.UStreamingEnv;
import com.mivevik.streaming.UStreamingState;
import com.mivevik.streaming.UStreamingStateListener;
import com.mivevik.streaming.buffer.FlvMuxer;
import com.mivevik.streaming.picture.PictureStreamingManager;
import com.mivevik.streaming.picture.PictureStreamingManagerImpl;
import com.mivevik.streaming.rtmp.RtmpEventHandler;
import com.mivevik.streaming.rtmp.amf.MetaData;

import java.io.IOException;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

/**
 * Acts as the sink for four sources at once: microphone PCM, camera preview size changes, GL
 * surface and frame callbacks from the preview renderer, and RTMP connection events from the
 * muxer's handler.
 */
public final class StreamingManagerCore implements UAudioFrameListener, CameraManager.Listener, UVideoFrameListener, RtmpEventHandler.Listener {
    private static final String TAG = "StreamingManagerCore";

    public UStreamingStateListener streamingStateListener;
    public UStatisticsInfoListener statisticsInfoListener;
    public UVideoFrameListener videoFrameListener;
    public UCameraFocusListener focusListener;
    public UAudioFrameListener audioFrameListener;
    /**
     * Captured on the GL thread in onSurfaceCreated and handed to each new EncodeRenderer, so the
     * hardware encode path draws with a context tied to the preview's context; it stays null until
     * the first surface exists.
     */
    private Object eglContext;
    /**
     * Applied to each EncodeRenderer when it is created in onInputSurfaceReady, so a change only
     * reaches the encoder on its next input surface.
     */
    public int rotation;
    private Context context;
    public CameraManager cameraManager;
    public UBeautyParam beautyParam;
    public BeautyFilter beautyFilter;
    public MediaEncoder videoEncoder;
    public EncodeRenderer encodeRenderer;
    private MediaEncoder audioEncoder;
    public AudioRecorder audioRecorder;
    public FilterPipeline filterProcessor;
    private FlvMuxer flvMuxer;
    public BeautyConfig beautyFilterParam;
    private FpsController fpsController;
    public PreviewRenderer previewRenderer;
    private UVideoEncodeParam videoEncodeParam;
    private UAudioEncodeParam audioEncodeParam;
    /**
     * Track index returned by flvMuxer.addTrack when the encoder reports its format; samples
     * written before that arrive under the initial value 0.
     */
    private int videoTrackIndex;
    private int audioTrackIndex;
    /**
     * Nanosecond timestamp of the first audio or video frame after startStreaming resets it to 0;
     * every later frame subtracts it, so the stream's times start near zero.
     */
    private volatile long baseTimestamp;
    /**
     * resumed gates the READY notification in onPreviewSizeChanged; streamRequested makes
     * onSurfaceCreated restart the video encoder when a surface is rebuilt while streaming.
     */
    private volatile boolean resumed, streamRequested;
    /**
     * Frames are only encoded while both encoder flags are true; onStarted sets them and onStopped
     * or pause clears them.
     */
    private volatile boolean videoEncoderStarted, audioEncoderStarted, surfaceReady;
    private volatile boolean videoFormatReceived, audioFormatReceived, audioFrameReceived;
    private volatile boolean previewReadyNotified, streaming, mirrorEnabled;
    /**
     * Read by initialize, resume and pause to decide whether to start or stop the microphone;
     * changing it does not start or stop recording by itself.
     */
    private boolean audioEnabled = true;
    private UMicrophoneParam microphoneParam;
    private UCameraParam cameraParam;

    private UDisplayMode displayMode = UDisplayMode.FULL;
    /**
     * Starts as UNKNOWN and is written only by updateState; once it becomes
     * UNAUTHORIZED_STREAMING_URL, updateState refuses every later change.
     */
    private UStreamingState state = UStreamingState.UNKNOWN;

    /**
     * Guards the creation of encodeRenderer in onInputSurfaceReady; its start and setRotation
     * calls run outside the lock.
     */
    public final Object surfaceLock = new Object();
    public final Object rotationLock = new Object();
    /**
     * Copied into the video encoder by initialize, so a value set before initialize still reaches
     * the encoder.
     */
    public int textureRotation;
    /**
     * Bridges video encoder events to the muxer: the format event registers a track, encoded
     * frames go to that track, and an input surface gets a fresh EncodeRenderer.
     */
    private MediaEncoder.EncoderListener videoEncoderListener = new MediaEncoder.EncoderListener() {
        @Override
        public void onStarted(boolean success) {
            Log.i(TAG, "video encoder started: " + success);
            // The failure branch only runs when a state listener is set, so without a listener a
            // failed start leaves streaming and state unchanged.
            videoEncoderStarted = success;
            if (!success) {
                if (streamingStateListener != null) {
                    streaming = false;
                    updateState(UStreamingState.ERROR, "Encoder start failed");
                }
            }
        }

        @Override
        public void onStopped() {
            Log.i(TAG, "video encoder stopped.");
            if (encodeRenderer != null) {
                encodeRenderer.release();
            }
            videoEncoderStarted = false;
            videoFormatReceived = false;
        }

        @Override
        public void onInputSurfaceReady(Surface surface) {
            synchronized (surfaceLock) {
                // Needs eglContext from onSurfaceCreated; with no surface yet, the renderer gets a
                // null shared context.
                encodeRenderer = new EncodeRenderer(eglContext, surface, videoEncodeParam.getWidth(), videoEncodeParam.getHeight(), displayMode);
            }
            encodeRenderer.setRotation(rotation);
            encodeRenderer.start();
        }

        @Override
        public void onFormatChanged(MediaFormat format) {
            Log.i(TAG, "got video format:" + format.toString());
            // The returned index must be set before any frame is written, or onFrameEncoded sends
            // samples to the wrong track.
            videoTrackIndex = flvMuxer.addTrack(format);
            videoFormatReceived = true;
        }

        @Override
        public void onFrameEncoded(ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) {
            Log.d(TAG, "onEncodedFrameAvailable: " + bufferInfo.size);
            // Once state is ERROR, encoded frames are dropped instead of muxed, until another
            // state replaces ERROR.
            if (!hasError()) {
                flvMuxer.writeSampleData(videoTrackIndex, buffer, bufferInfo);
            }
        }
    };
    /**
     * Same role as the video listener for the audio track; it does nothing with an input surface,
     * because audio is pushed as PCM buffers through encode.
     */
    protected MediaEncoder.EncoderListener audioEncoderListener = new MediaEncoder.EncoderListener() {
        @Override
        public void onStarted(boolean success) {
            Log.i(TAG, "audio encoder started: " + success);
            audioEncoderStarted = success;
            if (!success) {
                if (streamingStateListener != null) {
                    streaming = false;
                    Log.i(TAG, "onEncodeStarted error");
                    updateState(UStreamingState.ERROR, UErrorCode.ERROR_SET_AUDIO_ENCODER_FAILED);
                }
            }
        }

        @Override
        public void onStopped() {
            Log.i(TAG, "audio encoder stopped.");
            audioEncoderStarted = false;
            audioFormatReceived = false;
        }

        @Override
        public void onFormatChanged(MediaFormat format) {
            Log.i(TAG, "got audio format:" + format.toString());
            audioFormatReceived = true;
            // audioTrackIndex is set after the flag here, so a frame encoded in between would
            // still use the old index.
            audioTrackIndex = flvMuxer.addTrack(format);
        }

        @Override
        public void onFrameEncoded(ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) {
            if (!hasError()) {
                flvMuxer.writeSampleData(audioTrackIndex, buffer, bufferInfo);
            }
        }

        @Override
        public void onInputSurfaceReady(Surface surface) {
        }
    };
    private TextureRenderer textureRenderer;
    public PictureStreamingManager pictureStreamer;
    private boolean pictureStreamingEnabled;
    /**
     * Called by AuthManager when an auth check fails after checkAuth has returned.
     */
    private AuthListener authListener = new AuthListener() {
        @Override
        public void onError(String error) {
            Log.e(TAG, error);
            // Stops the encoders and muxer first; the UNAUTHORIZED state set next then blocks any
            // later state change, including the DISCONNECTED or SHUTDOWN that the close may
            // report.
            stopStreaming();
            updateState(UStreamingState.UNAUTHORIZED_STREAMING_URL, error);
        }
    };
    private YuvConverter yuvConverter;
    private UWatermarkParam watermarkParam;

    /**
     * Builds all components in order: camera, preview renderer, fps controller, filter pipeline,
     * video encoder, audio recorder and encoder, then the muxer. The muxer comes last, and
     * startStreaming treats a null muxer as never initialized. The focus listener and mirror flag
     * are read once here, so changes made later are not passed on.
     */
    public synchronized void initialize(GLSurfaceView glSurfaceView, UCameraParam cameraParam, UMicrophoneParam microphoneParam, UVideoEncodeParam videoEncodeParam, UAudioEncodeParam audioEncodeParam, UBeautyParam beautyParam) {
        UStreamingEnv.checkInitialized();
        context = glSurfaceView.getContext().getApplicationContext();
        this.videoEncodeParam = videoEncodeParam;
        this.beautyParam = beautyParam;
        this.cameraParam = cameraParam;
        // 1. initialize camera
        cameraManager = new CameraManager(context, cameraParam);
        // 2. initialize renderer and encoder
        previewRenderer = new PreviewRenderer(glSurfaceView, displayMode);
        fpsController = new FpsController();
        filterProcessor = new FilterPipeline(context);
        // The hardware or software choice is fixed for the object's lifetime; onDrawFrame picks
        // its encode path from the same flag.
        if (videoEncodeParam.isHwEncodeEnabled()) {
            videoEncoder = new HwVideoEncoder(videoEncodeParam);
            EncoderUtils.init();
        } else {
            videoEncoder = new SWVideoEncoder(videoEncodeParam);
        }
        // A rotation set before the encoder existed was stored for it.
        videoEncoder.setTextureRotation(textureRotation);
        videoEncoder.setListener(videoEncoderListener);

        // Registers this object for camera, preview and audio callbacks; these calls only reach
        // this object's handlers once the listeners are wired.
        cameraManager.frameListener = this;
        cameraManager.setFocusListener(focusListener);
        previewRenderer.listener = this;
        previewRenderer.mirror = mirrorEnabled;

        fpsController.setDesiredFps(videoEncodeParam.getFps());
        // 3. initialize audio
        audioRecorder = new AudioRecorder(microphoneParam);
        this.microphoneParam = microphoneParam;
        this.audioEncodeParam = audioEncodeParam;
        if (audioEncodeParam.isHWEncodeEnabled()) {
            audioEncoder = new HwAudioEncoder(audioEncodeParam);
        } else {
            audioEncoder = new SWAudioEncoder(audioEncodeParam);
        }
        audioEncoder.setListener(audioEncoderListener);
        audioRecorder.listener = this;
        // Recording starts at initialize, before any stream, so audioFrameListener receives PCM
        // even while not streaming.
        if (audioEnabled) {
            startAudioRecording();
        }
        // 4. initialize rtmp
        flvMuxer = new FlvMuxer(new RtmpEventHandler(this));
    }

    /**
     * Reverses pause. Resuming the view lets it rebuild its GL surface, which calls
     * onSurfaceCreated; that reopens the camera or picture source and restarts the video encoder
     * if a stream was requested.
     */
    public synchronized void resume() {
        // 1. resume preview rendering
        GLSurfaceView glSurfaceView = previewRenderer.viewRef.get();
        if (glSurfaceView != null) {
            // The view is weakly referenced, so it may be gone and resuming is skipped.
            glSurfaceView.onResume();
        }
        resumed = true;
        // 2. resume audio recording
        if (audioEnabled) {
            startAudioRecording();
        }
        // Re-applies the stored watermark after a pause, since onSurfaceDestroy resets the filter
        // pipeline; release clears it so it is not re-applied.
        if (watermarkParam != null) {
            setWatermark(watermarkParam);
        }
    }

    /**
     * Stops video encoding, the encode renderer, preview, camera and microphone, but leaves the
     * audio encoder and muxer open. Clearing videoEncoderStarted also stops audio encoding,
     * because onAudioFrameAvailable needs both flags.
     */
    public synchronized void pause() {
        // Clearing previewReadyNotified and resumed lets the next resume and preview size callback
        // evaluate READY again.
        previewReadyNotified = videoFormatReceived = resumed = videoEncoderStarted = false;
        videoEncoder.stop();
        if (encodeRenderer != null) {
            encodeRenderer.stop();
        }
        // 1. pause preview rendering
        previewRenderer.release();
        // 2. stop camera preview
        if (!isPictureStreaming()) {
            // When a picture source is active, the camera is left running so toggleStreamingSource
            // can switch back.
            CameraManager.stopCamera();
        }
        if (audioEnabled) {
            audioRecorder.stop();
        }
    }

    /**
     * Releases the static camera and the picture source but not the encoders or muxer;
     * stopStreaming must be called separately to close the stream.
     */
    public synchronized void release() {
        CameraManager.releaseCamera();
        // Cleared so a later resume does not re-apply the old watermark.
        watermarkParam = null;
        stopPictureStreaming();
    }

    public synchronized void startAudioCapture() {
        startAudioRecording();
    }

    public synchronized void stopAudioCapture() {
        audioRecorder.stop();
    }

    /**
     * Only stores the flag; recording changes at the next initialize, resume or pause, or through
     * startAudioCapture and stopAudioCapture.
     */
    public synchronized void setAudioEnabled(boolean enabled) {
        audioEnabled = enabled;
    }

    /**
     * Checks run in this order: empty URL, auth, initialization, already connected or streaming.
     * Each early return reports its own state. It then builds the stream metadata from the encode
     * params, opens the muxer and starts both encoders. Their onStarted callbacks set the flags
     * that let frames be encoded.
     */
    public synchronized void startStreaming(String streamingUrl) {
        if (TextUtils.isEmpty(streamingUrl)) {
            Log.e(TAG, "Error: url is null!");
            updateState(UStreamingState.INVALID_STREAMING_URL, "streaming url is empty");
            return;
        }

        // A false result stops here; a later asynchronous failure comes through
        // authListener.onError instead.
        final AuthManager authManager = AuthManager.getInstance();
        boolean auth = authManager.checkAuth(authListener, streamingUrl);
        if (!auth) {
            Log.e(TAG, "invalid url=>" + streamingUrl);
            updateState(UStreamingState.UNAUTHORIZED_STREAMING_URL, streamingUrl);
            return;
        }

        if (flvMuxer == null) {
            Log.e(TAG, "Error: FlvMuxer is null! please initialize first!");
            updateState(UStreamingState.ERROR, UErrorCode.ERROR_WRONG_STATE);
            return;
        }
        // Only CONNECTED and STREAMING count, so a call made while CONNECTING is not ignored here.
        if (isStreaming()) {
            Log.i(TAG, "Ignore，is streaming already!");
            return;
        }

        // baseTimestamp is reset so the first audio or video frame of this stream becomes its zero
        // point.
        streaming = streamRequested = true;
        baseTimestamp = 0;

        // Describes the stream to the server: size, bitrates, frame rate and key frame interval
        // come from the encode params, and the encoder type names follow the hardware flags.
        MetaData metaData = new MetaData();
        metaData.put("duration", 0);
        metaData.put("width", videoEncodeParam.getWidth());
        metaData.put("height", videoEncodeParam.getHeight());
        metaData.put("videodatarate", videoEncodeParam.getBitrate());
        metaData.put("framerate", videoEncodeParam.getFps());

        metaData.put("audiodatarate", audioEncodeParam.getBitrate());
        metaData.put("audiosamplerate", audioEncodeParam.getSampleRate());
        metaData.put("audiosamplesize", 16);
        metaData.put("stereo", audioEncodeParam.getChannels() > 1);
        metaData.put("os_platform", "Android");
        metaData.put("videocodecid", 7);
        metaData.put("keyframe_interval", videoEncodeParam.getKeyFrameInterval());
        metaData.put("audiocodecid", 10);

        metaData.put("audio_encode_type", audioEncodeParam.isHWEncodeEnabled() ? "DroidAAC" : "fdk-aac");
        metaData.put("video_encode_type", videoEncodeParam.isHwEncodeEnabled() ? "Droid264" : "x264");
        metaData.put("sdk", "UStreaming-1.0.6");
        metaData.put("app_name", AppUtils.getAppName(context));
        metaData.put("os_version", AppUtils.getOsVersion());
        metaData.put("device_model", AppUtils.getDeviceModel());

        flvMuxer.setMetadata(metaData);
        // Opening before starting the encoders means the muxer exists when the format callbacks
        // call addTrack.
        flvMuxer.open(streamingUrl);

        videoEncoder.start();
        audioEncoder.start();
    }

    /**
     * Does nothing before initialize. Otherwise it stops both encoders before closing the muxer,
     * so no encoded frame is written to a closed muxer.
     */
    public synchronized void stopStreaming() {
        if (flvMuxer != null) {
            streaming = streamRequested = false;

            videoEncoder.stop();
            audioEncoder.stop();
            flvMuxer.close();
        }
    }

    /**
     * Stored as well as applied, so resume can re-apply it; this throws if called before
     * initialize.
     */
    public void setWatermark(UWatermarkParam watermarkParam) {
        Log.i(TAG, "setWatermark");
        this.watermarkParam = watermarkParam;
        filterProcessor.setWatermark(watermarkParam);
    }

    /**
     * Reopening happens through resume and onSurfaceCreated, which calls initCamera with the newly
     * set facing.
     */
    public void switchCamera(UCameraParam.CAMERA_FACING_ID cameraFacingId) {
        Log.i(TAG, "switching camera +");
        pause();
        cameraManager.setCameraFacing(cameraFacingId);
        resume();
        Log.i(TAG, "switching camera -");
    }

    /**
     * This returns false when preparePictureStreamer has not been called. The source is toggled
     * between pause and resume so the camera and surface are rebuilt.
     */
    public synchronized boolean toggleStreamingSource() {
        if (!hasPictureStreamingManager()) {
            return false;
        }
        pause();
        if (pictureStreamer.enabled) {
            pictureStreamingEnabled = false;
            stopPictureStreaming();
        } else {
            pictureStreamingEnabled = true;
            startPictureStreaming();
        }
        resume();
        return true;
    }

    /**
     * pictureStreamer.enabled decides both whether onDrawFrame skips filtering and whether pause
     * keeps the camera running.
     */
    public boolean isPictureStreaming() {
        return pictureStreamer != null && pictureStreamer.enabled;
    }

    // PictureStreaming
    private boolean hasPictureStreamingManager() {
        boolean hasManager = pictureStreamer != null;
        if (!hasManager) {
            Log.e(TAG, "mPictureStreamingManager can not be empty！");
        }
        return hasManager;
    }

    private void startPictureStreaming() {
        Log.i(TAG, "start picture streaming");
        if (hasPictureStreamingManager()) {
            pictureStreamer.start();
        }
    }

    private void stopPictureStreaming() {
        Log.i(TAG, "stop picture streaming");
        if (hasPictureStreamingManager()) {
            pictureStreamer.stop();
        }
    }

    /**
     * Needs initialize first for context and videoEncodeParam; repeat calls keep the first
     * instance, and this object becomes its frame listener.
     */
    public void preparePictureStreamer() {
        if (pictureStreamer == null) {
            pictureStreamer = new PictureStreamingManagerImpl(context, videoEncodeParam);
            ((PictureStreamingManagerImpl) pictureStreamer).listener = this;
        }
    }

    /**
     * The isRecording check makes repeat calls from initialize, resume and startAudioCapture
     * harmless.
     */
    private void startAudioRecording() {
        if (audioRecorder.isRecording) {// already recording, just ignore
            return;
        }
        boolean ret = audioRecorder.start();
        if (!ret) {
            Log.i(TAG, "startAudioRecording error");
            updateState(UStreamingState.ERROR, UErrorCode.ERROR_SET_MICROPHONE_FAILED);
        }
    }

    /**
     * Runs on whichever thread reports the event; synchronized makes the compare-and-set of state
     * atomic. Listener calls are posted to the main looper, so onStateChanged always runs on the
     * main thread with the extra value captured here.
     */
    private synchronized void updateState(final UStreamingState newState, final Object extra) {
        Log.i(TAG, "streaming state: " + newState.name());
        // A repeated state is not reported again, and UNAUTHORIZED_STREAMING_URL is sticky: no
        // later call can leave it, because nothing else writes state.
        if ((newState != state) && state != UStreamingState.UNAUTHORIZED_STREAMING_URL) {
            state = newState;
            if (streamingStateListener != null) {
                // A new Handler is made per change; reports arrive in posting order on the main
                // thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        streamingStateListener.onStateChanged(newState, extra);
                    }
                });
            }
        }
    }

    private synchronized boolean isStreaming() {
        return state == UStreamingState.CONNECTED || state == UStreamingState.STREAMING;
    }

    private synchronized boolean hasError() {
        return state == UStreamingState.ERROR;
    }

    /**
     * Callers check baseTimestamp outside the lock, and this check inside the lock lets only the
     * first of the audio and video threads set the base.
     */
    private synchronized void setBaseTimestamp(long timestamp) {
        if (baseTimestamp == 0) {
            baseTimestamp = timestamp;
        }
    }

    //*** UVideoFrameListener ***//
    @Override
    public void onSurfaceCreated() {
        // Runs on the GL thread whenever the preview surface is created, at start and after each
        // resume. It opens the chosen source, captures the EGL context and builds the beauty
        // filter. Only then does it mark the surface ready.
        Log.i(TAG, "onSurfaceCreated");
        // pictureStreamingEnabled is set by toggleStreamingSource, so after a toggle the rebuilt
        // surface opens the picture source instead of the camera.
        if (pictureStreamingEnabled) {
            pictureStreamer.prepare();
            startPictureStreaming();
        } else {
            if (!cameraManager.initCamera(previewRenderer.texture)) {
                Log.i(TAG, "camera resume error");
                updateState(UStreamingState.ERROR, UErrorCode.ERROR_SET_CAMERA_FAILED);
            }
        }
        // Must run on the GL thread while the context is current; on devices without EGL14 the
        // EGL10 context is stored instead.
        eglContext = GLUtils.isEgl14Supported() ? EGL14.eglGetCurrentContext() : ((EGL10) EGLContext.getEGL()).eglGetCurrentContext();

        if (videoFrameListener != null) {
            videoFrameListener.onSurfaceCreated();
        }
        // The beauty filter is only built if both lookup images exist among the app's assets;
        // otherwise onDrawFrame skips the beauty step.
        if (beautyParam != null) {
            boolean hasBeautyRes = AppUtils.hasAssetFile(context, "skin_gray.png")
                    && AppUtils.hasAssetFile(context, "skin_lookup.png");
            Log.i(TAG, "beauty filter file = " + hasBeautyRes);
            if (hasBeautyRes) {
                beautyFilterParam = new BeautyConfig();
                if (beautyParam == null) {
                    beautyParam = new UBeautyParam();
                }
                beautyFilter = new BeautyFilterImpl(context);
                beautyFilterParam.level = beautyParam.getBeautyLevel();
                ((BeautyConfigurable) beautyFilter).setConfig(beautyFilterParam);
            }
        }
        surfaceReady = true;
        // pause stopped the video encoder, so a stream still requested restarts it here, once the
        // new surface and EGL context exist.
        if (streamRequested) {
            videoEncoder.start();
        }
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        Log.i(TAG, "onSurfaceChanged");
        // Sizes the focus manager and beauty filter to the new view size, so focus taps map to
        // view coordinates.
        cameraManager.initFocusManager(width, height);
        if (videoFrameListener != null) {
            videoFrameListener.onSurfaceChanged(width, height);
        }
        if (beautyFilter != null) {
            beautyFilter.setSize(width, height);
            beautyFilter.setViewSize(width, height);
            beautyFilter.setFrameSize(width, height);
        }
    }

    @Override
    public void onSurfaceDestroy() {
        Log.i(TAG, "onSurfaceDestroy");
        // GL objects belong to the destroyed context, so each is released and nulled. The beauty
        // filter is rebuilt in onSurfaceCreated, and the texture renderer and YUV converter are
        // rebuilt lazily in onDrawFrame.
        filterProcessor.reset();
        if (beautyFilter != null) {
            beautyFilter.release();
            beautyFilter = null;
        }
        if (videoFrameListener != null) {
            videoFrameListener.onSurfaceDestroy();
        }
        surfaceReady = false;
        if (yuvConverter != null) {
            yuvConverter.release();
            yuvConverter = null;
        }
        if (textureRenderer != null) {
            textureRenderer.release();
            textureRenderer = null;
        }
    }

    @Override
    public int onDrawFrame(int textureId, int width, int height, long timestampNs, float[] transformMatrix) {
        // Called on the GL thread for each preview frame. The returned texture id is what the
        // preview shows.
        int texId = textureId;
        // The lock serializes this GL work with other users of GLUtils.GL_LOCK. With a picture
        // source active, filtering is skipped and the input texture passes through unchanged.
        synchronized (GLUtils.GL_LOCK) {
            if (!isPictureStreaming()) {
                if (beautyFilter != null && beautyParam != null && beautyParam.isEnabled()) {
                    texId = beautyFilter.process(textureId);
                }
                if (videoFrameListener != null) {
                    int ret = videoFrameListener.onDrawFrame(texId, width, height, timestampNs, transformMatrix);
                    // A listener returning 0 or less keeps the current texture; a positive id
                    // replaces it for the pipeline and the encoder.
                    if (ret > 0) {
                        texId = ret;
                    }
                }
                texId = filterProcessor.process(texId, width, height);
                // Waits until all GL commands finish, so the filtered texture is complete before
                // the encode renderer or YUV converter samples it.
                GLES20.glFinish();
            }
        }

        // the fps controller returns true when this frame is dropped to keep the desired fps
        if (videoEncoderStarted && audioEncoderStarted && !fpsController.onFrameAvailable() && isStreaming()) {
            // Frames reach the encoder only when both encoders have started, the fps controller
            // keeps the frame, and state is CONNECTED or STREAMING. A frame is then still dropped
            // if too many frames are queued in the muxer.
            boolean networkWeak = false;
            AtomicInteger cacheFrameCount = flvMuxer.getCacheFrameCount();
            // The limit is keyFrameInterval times 60: an interval of 2 gives 120 cached frames,
            // and from 120 on, new frames are dropped until the queue drains.
            if (cacheFrameCount != null && cacheFrameCount.get() >= videoEncodeParam.getKeyFrameInterval() * 60) {
                Log.i(TAG, "network is weak, drop frame, cache frame = " + cacheFrameCount.get());
                networkWeak = true;
            }
            if (!networkWeak) {
                Log.d(TAG, "video frame captured texId:" + texId + " width:" + width + " height:" + height + " ts:" + timestampNs);
                if (videoEncodeParam.isHwEncodeEnabled()) {
                    // canEncode gets the raw timestamp in microseconds (timestampNs / 1000); only
                    // frames it accepts are rebased and drawn into the encoder's input surface.
                    if (videoEncoder.canEncode(timestampNs / 1000)) {
                        if (baseTimestamp == 0) {
                            setBaseTimestamp(timestampNs);
                        }
                        // Example: base 5,000,000,000 ns and frame 5,033,000,000 ns give
                        // 33,000,000 ns. The encode renderer receives nanoseconds, while the
                        // software path divides by 1000.
                        timestampNs = timestampNs - baseTimestamp;

                        encodeRenderer.onFrameAvailable(texId, width, height, timestampNs);
                        Log.d(TAG, "input frame texId: " + texId + " width: " + width + " height: " + height + " timestampNs:" + timestampNs);
                    }
                } else {
                    // Created on first use at encode size, from the first frame's size and
                    // displayMode; a later change in frame size does not resize it until
                    // onSurfaceDestroy nulls it.
                    if (textureRenderer == null) {
                        textureRenderer = new TextureRenderer();
                        textureRenderer.init(videoEncodeParam.getWidth(), videoEncodeParam.getHeight());
                        textureRenderer.setSize(width, height, displayMode);
                    }
                    int encodeTextureId = textureRenderer.process(texId, null);
                    if (yuvConverter == null) {
                        yuvConverter = new YuvConverter(videoEncodeParam.getWidth(), videoEncodeParam.getHeight());
                    }
                    ByteBuffer buffer = yuvConverter.convert(encodeTextureId);
                    // In software mode the timestamp is rebased on the shared base as well, then
                    // divided by 1000 to give microseconds.
                    if (baseTimestamp == 0) {
                        setBaseTimestamp(timestampNs);
                    }
                    timestampNs = timestampNs - baseTimestamp;
                    // buffer.capacity() is passed as the byte count, so the converter's whole
                    // buffer is treated as one frame.
                    videoEncoder.encode(buffer, buffer.capacity(), timestampNs / 1000);
                }
            }
        }
        // Returned even when the frame was not encoded, so the preview always shows the filtered
        // texture.
        return texId;
    }

    //*** CameraManager.Listener ***//
    @Override
    public void onPreviewSizeChanged(int frameWidth, int frameHeight, int frameRotation, int directionFlag) {
        // READY is reported at most once per resume, and only after the surface is ready. Since it
        // only replaces UNKNOWN, it happens once per object at most.
        if (resumed && !previewReadyNotified && surfaceReady) {
            previewReadyNotified = true;
            if (state == UStreamingState.UNKNOWN) {
                updateState(UStreamingState.READY, null);
            }
        }
        // Stores the new frame geometry on the preview renderer and asks the view to redraw with
        // it.
        previewRenderer.frameWidth = frameWidth;
        previewRenderer.frameHeight = frameHeight;
        previewRenderer.viewWidth = frameRotation;
        previewRenderer.viewHeight = directionFlag;
        GLSurfaceView view = previewRenderer.viewRef.get();
        if (view != null) {
            view.requestRender();
        }
    }

    //*** UAudioFrameListener ***//
    @Override
    public void onAudioRecordFailed(int audioSource) {
        Log.i(TAG, "onAudioRecordFailed: " + audioSource);
        // Reports ERROR with a numeric code instead of an exception.
        updateState(UStreamingState.ERROR, 20007);
    }

    @Override
    public void onAudioFrameAvailable(byte[] data, long timestampNs) {
        // Marks that audio has arrived since resume; nothing in this class reads it.
        if (resumed && !audioFrameReceived) {
            audioFrameReceived = true;
        }

        if (audioFrameListener != null) {
            audioFrameListener.onAudioFrameAvailable(data, timestampNs);
        }
        // PCM is forwarded to audioFrameListener always, but encoded only while both encoders are
        // started, so audio and video start and stop together.
        if (videoEncoderStarted && audioEncoderStarted) {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            // The same shared base as video, so whichever stream delivers first sets zero; the
            // difference is divided by 1000 to give microseconds for the encoder.
            if (baseTimestamp == 0) {
                setBaseTimestamp(timestampNs);
            }
            timestampNs = timestampNs - baseTimestamp;
            audioEncoder.encode(buffer, buffer.remaining(), timestampNs / 1000);
        }
    }

    //*** RtmpEventHandler.Listener ***//
    @Override
    public void onConnecting(String msg) {
        // Each RTMP event maps to one state; updateState drops repeats and anything after an
        // unauthorized URL.
        Log.i(TAG, msg);
        updateState(UStreamingState.CONNECTING, msg);
    }

    @Override
    public void onConnected(String msg) {
        Log.i(TAG, msg);
        updateState(UStreamingState.CONNECTED, msg);
    }

    @Override
    public void onVideoStreaming() {
        // This check and the one in updateState mean that the first audio or video packet moves to
        // STREAMING and the rest change nothing.
        if (state != UStreamingState.STREAMING) {
            updateState(UStreamingState.STREAMING, "Video Streaming");
        }
    }

    @Override
    public void onAudioStreaming() {
        if (state != UStreamingState.STREAMING) {
            updateState(UStreamingState.STREAMING, "Audio Streaming");
        }
    }

    @Override
    public void onShutdown() {
        updateState(UStreamingState.SHUTDOWN, null);
    }

    @Override
    public void onDisconnected() {
        updateState(UStreamingState.DISCONNECTED, null);
    }

    @Override
    public void onVideoStatistics(double fps, double bps) {
        // Log only: 1,500,000 bps prints as 1500 kbps, and fps is truncated to an int.
        Log.d(TAG, String.format("Video: Streaming Fps: %d, Video bitrate: %d kbps", (int) fps, (int) (bps / 1000.0)));
        // Statistics are only forwarded while CONNECTED or STREAMING.
        if (statisticsInfoListener != null && isStreaming()) {
            statisticsInfoListener.onVideoInfoChanged(fps, bps);
        }
    }

    @Override
    public void onAudioBitrate(double bps) {
        Log.d(TAG, String.format("Audio bitrate: %d kbps", (int) (bps / 1000.0)));
        if (statisticsInfoListener != null && isStreaming()) {
            statisticsInfoListener.onAudioBitrateChanged(bps);
        }
    }

    @Override
    public void onRtmpSocketException(SocketException e) {
        Log.e(TAG, "onRtmpSocketException: " + e.getMessage());
        // Every RTMP exception becomes ERROR, which also makes the encoder listeners drop frames
        // instead of writing them to the muxer.
        updateState(UStreamingState.ERROR, e);
    }

    @Override
    public void onRtmpIOException(IOException e) {
        Log.e(TAG, "onRtmpIOException");
        updateState(UStreamingState.ERROR, e);
    }

    @Override
    public void onRtmpIllegalArgument(IllegalArgumentException e) {
        Log.w(TAG, "onRtmpIllegalArgumentException");
        updateState(UStreamingState.ERROR, e);
    }

    @Override
    public void onRtmpIllegalState(IllegalStateException e) {
        Log.w(TAG, "onRtmpIllegalStateException");
        updateState(UStreamingState.ERROR, e);
    }
}

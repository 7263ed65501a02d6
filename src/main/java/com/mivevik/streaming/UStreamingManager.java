/*
 * Acts as the public facade of a streaming session, backed by one StreamingManagerCore created
 * with the instance. Lifecycle calls (prepare, resume, pause, startPublish, stopPublish, destroy)
 * and most capture calls forward to the core, while other methods reach into the core's fields and
 * its camera, focus, renderer and filter objects directly. Several of those methods dereference
 * core members such as audioRecorder, cameraManager, previewRenderer and filterProcessor without a
 * null check, so they need those objects to exist when called. Zoom depends on call order:
 * getZooms fills cameraManager.zoomRatios, which setZoom then searches.
 */
package com.mivevik.streaming;

import android.graphics.Rect;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;

import com.mivevik.base.Log;
import com.mivevik.capture.UAudioFrameListener;
import com.mivevik.capture.UCameraFocusListener;
import com.mivevik.capture.UCameraParam;
import com.mivevik.capture.UCameraPreviewListener;
import com.mivevik.capture.UMicrophoneParam;
import com.mivevik.capture.camera.CameraManager;
import com.mivevik.capture.camera.FocusManager;
import com.mivevik.capture.camera.device.CameraDevice;
import com.mivevik.codec.UAudioEncodeParam;
import com.mivevik.codec.UVideoEncodeParam;
import com.mivevik.filter.UBeautyParam;
import com.mivevik.filter.UVideoFrameListener;
import com.mivevik.filter.UWatermarkParam;
import com.mivevik.filter.effect.beauty.BeautyFilter;
import com.mivevik.filter.processor.gl.FilterProcessor;
import com.mivevik.streaming.manager.StreamingManagerCore;

import java.util.ArrayList;
import java.util.List;

public class UStreamingManager {

    private StreamingManagerCore mStreamingManager = new StreamingManagerCore();

    public void prepare(GLSurfaceView glSurfaceView, UCameraParam cameraParam, UMicrophoneParam microphoneParam, UVideoEncodeParam videoEncodeParam, UAudioEncodeParam audioEncodeParam, UBeautyParam beautyParam) {
        mStreamingManager.initialize(glSurfaceView, cameraParam, microphoneParam, videoEncodeParam, audioEncodeParam, beautyParam);
    }

    public void destroy() {
        mStreamingManager.release();
    }

    public void resume() {
        mStreamingManager.resume();
    }

    public void pause() {
        mStreamingManager.pause();
    }

    public void startPublish(String rtmpAddress) {
        mStreamingManager.startStreaming(rtmpAddress);
    }

    public void stopPublish() {
        mStreamingManager.stopStreaming();
    }

    public void startAudioCapture() {
        mStreamingManager.startAudioCapture();
    }

    public void stopAudioCapture() {
        mStreamingManager.stopAudioCapture();
    }

    public void setAudioCaptureEnabled(boolean audioCaptureEnabled) {
        mStreamingManager.setAudioEnabled(audioCaptureEnabled);
    }

    public boolean switchPictureStreaming() {
        return mStreamingManager.toggleStreamingSource();
    }

    public void setPictureStreamingFilePath(String filePath) {
        StreamingManagerCore core = mStreamingManager;
        // Called before the path is assigned so that the core's pictureStreamer is set up to
        // receive it; the resource-id setter below follows the same order.
        core.preparePictureStreamer();
        core.pictureStreamer.setFilePath(filePath);
    }

    public void setPictureStreamingResourceId(int resourceId) {
        StreamingManagerCore core = mStreamingManager;
        core.preparePictureStreamer();
        core.pictureStreamer.setResourceId(resourceId);
    }

    public boolean isPictureStreaming() {
        return mStreamingManager.isPictureStreaming();
    }

    public void updateBeautyParam(UBeautyParam beautyParam) {
        StreamingManagerCore core = mStreamingManager;
        // The new parameter is stored even when no filter exists yet. When both the filter and its
        // parameter object exist, only the beauty level is copied over and reapplied, and the
        // filter is cast to BeautyFilter.
        core.beautyParam = beautyParam;
        if (core.beautyFilter != null && core.beautyFilterParam != null) {
            core.beautyFilterParam.level = core.beautyParam.getBeautyLevel();
            ((BeautyFilter) core.beautyFilter).setParam(core.beautyFilterParam);
        }
    }

    public final void setStreamingStateListener(UStreamingStateListener listener) {
        mStreamingManager.streamingStateListener = listener;
    }

    public final void setStatisticsInfoListener(UStatisticsInfoListener listener) {
        mStreamingManager.statisticsInfoListener = listener;
    }

    public final void setVideoFrameListener(UVideoFrameListener videoFrameListener) {
        StreamingManagerCore core = mStreamingManager;
        // Clears the renderer's frameListenerChecked flag before the listener is swapped; with no
        // renderer yet, only the listener field is updated.
        if (core.previewRenderer != null) {
            core.previewRenderer.frameListenerChecked = false;
        }
        core.videoFrameListener = videoFrameListener;
    }

    public final void setAudioFrameListener(UAudioFrameListener audioFrameListener) {
        mStreamingManager.audioFrameListener = audioFrameListener;
    }

    public void setFocusListener(UCameraFocusListener focusListener) {
        StreamingManagerCore core = mStreamingManager;
        // Kept on the core as well as passed to the camera manager, so the listener is stored even
        // when no camera manager exists yet.
        core.focusListener = focusListener;
        if (core.cameraManager != null) {
            core.cameraManager.setFocusListener(focusListener);
        }
    }

    public void mute(boolean mute) {
        Log.i("StreamingManagerCore", "mute: ".concat(String.valueOf(mute)));
        // Only sets the recorder's muted flag; capture itself is not stopped or started.
        mStreamingManager.audioRecorder.muted = mute;
    }

    public void switchCamera() {
        mStreamingManager.switchCamera(null);
    }

    public void switchCamera(UCameraParam.CAMERA_FACING_ID cameraId) {
        mStreamingManager.switchCamera(cameraId);
    }

    /**
     * Maps a tap at (x, y) inside a width by height area to a focus region and a larger metering
     * region, then starts a camera autofocus. Any missing camera or focus manager makes it return
     * silently.
     */
    public void manualFocus(int width, int height, int x, int y) {
        StreamingManagerCore core = mStreamingManager;
        Log.i("StreamingManagerCore", "manualFocus");
        if (core.cameraManager != null) {
            CameraManager cameraManager = core.cameraManager;
            if (cameraManager.focusManager != null) {
                FocusManager focusManager = cameraManager.focusManager;
                // Unsupported focus is reported as onManualFocusStart(false), and the method
                // returns without touching the camera.
                if (!focusManager.focusSupported) {
                    Log.w("FocusManager", "focus not supported on current camera.");
                    if (focusManager.focusListener != null) {
                        focusManager.focusListener.onManualFocusStart(false);
                    }
                    return;
                }
                Log.i("FocusManager", "focus on x: " + x + " y: " + y + " width: " + width + " height: " + height);
                // cancel a manual focus that is still in progress
                if (focusManager.focusArea != null && (focusManager.state == FocusManager.STATE_FOCUSING || focusManager.state == FocusManager.STATE_SUCCESS || focusManager.state == FocusManager.STATE_FAIL)) {
                    Log.i("FocusManager", "cancel manual focus.");
                    focusManager.state = FocusManager.STATE_IDLE;
                    CameraDevice.INSTANCE.cancelAutoFocus();
                    focusManager.resetTouchFocus();
                    if (focusManager.focusListener != null) {
                        focusManager.focusListener.onManualFocusCancel();
                    }
                }
                Rect focusRect = new Rect();
                Rect meteringRect = new Rect();
                // Both regions are computed with the same inputs; the focus region uses scale 1.0
                // and the metering region 1.5, so metering covers a wider area around the tap.
                focusManager.calculateTapArea(width, height, 1.0F, x, y, focusManager.previewWidth, focusManager.previewHeight, focusRect);
                focusManager.calculateTapArea(width, height, 1.5F, x, y, focusManager.previewWidth, focusManager.previewHeight, meteringRect);
                // The area lists, each holding one Camera.Area with weight 1, are built only when
                // focusArea is null; otherwise the existing lists are left as they are.
                if (focusManager.focusArea == null) {
                    focusManager.focusArea = new ArrayList<>();
                    focusManager.focusArea.add(new Camera.Area(focusRect, 1));
                    focusManager.meteringArea = new ArrayList<>();
                    focusManager.meteringArea.add(new Camera.Area(meteringRect, 1));
                }
                focusManager.applyFocusParameters();
                Log.i("FocusManager", "start manual focus.");
                // State and focusTime are set before autoFocus is called, and the result is
                // delivered to the focus manager's autoFocusCallback.
                focusManager.state = FocusManager.STATE_FOCUSING;
                focusManager.focusTime = System.currentTimeMillis();
                CameraDevice.INSTANCE.autoFocus(focusManager.autoFocusCallback);
                if (focusManager.focusListener != null) {
                    focusManager.focusListener.onManualFocusStart(true);
                }
            }
        }
    }

    public void setZoom(float ratio) {
        Log.i("StreamingManagerCore", "setZoomRatios: ".concat(String.valueOf(ratio)));
        CameraManager cameraManager = mStreamingManager.cameraManager;
        if (cameraManager.zoomRatios != null) {
            // Exact Float equality against the list built by getZooms: for example, 1.5f found at
            // position 3 sets device zoom index 3, while a value not in the list only logs a
            // warning.
            int index = cameraManager.zoomRatios.indexOf(ratio);
            if (index >= 0) {
                CameraDevice.INSTANCE.setZoom(index);
                return;
            }
            Log.w("CameraManager", "setZoomRatios failed, invalid value.");
            return;
        }
        Log.w("CameraManager", "setZoomRatios failed, must call getZoomRatios first.");
    }

    public List<Float> getZooms() {
        CameraManager cameraManager = mStreamingManager.cameraManager;
        List<Integer> zoomRatios = CameraDevice.INSTANCE.getZoomRatios();
        if (zoomRatios != null) {
            cameraManager.zoomRatios = new ArrayList<>(zoomRatios.size());
            for (Integer zoomRatio : zoomRatios) {
                // The camera reports ratios multiplied by 100, so a device value of 150 becomes
                // 1.5f.
                cameraManager.zoomRatios.add(Float.valueOf(zoomRatio.intValue() / 100.0F));
            }
        } else {
            // A null list from the device clears the cache, so setZoom refuses every value until
            // getZooms succeeds.
            cameraManager.zoomRatios = null;
        }
        Log.i("CameraManager", "get zoom values: " + cameraManager.zoomRatios);
        return cameraManager.zoomRatios;
    }

    public final void setCameraPreviewListener(UCameraPreviewListener cameraPreviewListener) {
        mStreamingManager.cameraManager.previewListener = cameraPreviewListener;
    }

    public void setTextureRotation(int degrees) {
        StreamingManagerCore core = mStreamingManager;
        // The preview drawer is rotated at once. Under rotationLock, a running video encoder
        // receives the rotation directly; without one, the value is kept in textureRotation.
        core.previewRenderer.textureDrawer.setRotation(degrees);
        synchronized (core.rotationLock) {
            if (core.videoEncoder != null) {
                core.videoEncoder.setTextureRotation(degrees);
            } else {
                core.textureRotation = degrees;
            }
        }
    }

    public void setExternalFilter(String parameter) {
        Log.i("StreamingManagerCore", "setFilter: ".concat(String.valueOf(parameter)));
        FilterProcessor filterProcessor = mStreamingManager.filterProcessor;
        // Not applied on the calling thread; a task is queued in the filter processor's
        // pendingTasks under the key "filter".
        filterProcessor.pendingTasks.put("filter", () -> filterProcessor.setExternalFilter(parameter));
    }

    public void setWatermark(UWatermarkParam watermarkParam) {
        mStreamingManager.setWatermark(watermarkParam);
    }

    /**
     * Returns the result of CameraManager's static turnLightOn or turnLightOff call.
     */
    public boolean setFlashEnabled(boolean flashEnabled) {
        if (flashEnabled) {
            Log.i("StreamingManagerCore", "turnLightOn");
            return CameraManager.turnLightOn();
        }
        Log.i("StreamingManagerCore", "turnLightOff");
        return CameraManager.turnLightOff();
    }

    public boolean isFlashSupport() {
        // This method and the exposure methods below call static CameraManager methods and do not
        // use this instance's core.
        return CameraManager.isFlashSupported();
    }

    public void setExposureCompensation(int exposureCompensation) {
        Log.i("StreamingManagerCore", "setExposureCompensation: ".concat(String.valueOf(exposureCompensation)));
        CameraManager.setExposureCompensation(exposureCompensation);
    }

    public int getMaxExposureCompensation() {
        return CameraManager.getMaxExposureCompensation();
    }

    public int getMinExposureCompensation() {
        return CameraManager.getMinExposureCompensation();
    }
}

package com.mivevik.capture.camera;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

import com.mivevik.base.Log;
import com.mivevik.capture.UCameraFocusListener;
import com.mivevik.capture.camera.device.CameraDevice;

import java.util.List;

/**
 * Touch focus on the open camera. Maps a tap on the preview view to camera focus and metering
 * areas, and reports manual and continuous focus to the focus listener.
 */
public final class FocusManager implements Camera.AutoFocusMoveCallback {
    private static final String TAG = "FocusManager";

    /**
     * Values of state: idle, manual focus running, last manual focus succeeded, failed.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_FOCUSING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    public boolean focusSupported;
    public UCameraFocusListener focusListener;
    public List<Camera.Area> focusArea;
    public List<Camera.Area> meteringArea;
    public int state = STATE_IDLE;
    public int previewWidth;
    public int previewHeight;
    public long focusTime;

    private boolean meteringSupported;
    private String defaultFocusMode;
    /**
     * Maps preview view coordinates to camera driver coordinates (-1000..1000 on both axes).
     */
    private final Matrix matrix = new Matrix();

    public Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            if (state != STATE_FOCUSING) {
                return;
            }
            state = success ? STATE_SUCCESS : STATE_FAIL;
            Log.i(TAG, "manual focus done: " + success + " in " + (System.currentTimeMillis() - focusTime) + " ms");
            if (focusListener != null) {
                focusListener.onManualFocusStop(success);
            }
        }
    };

    /**
     * @param parameters the open camera's parameters, or null when no camera is open (then focus
     *                   is not supported).
     */
    public FocusManager(int previewWidth, int previewHeight, boolean mirror, int displayOrientation, Camera.Parameters parameters) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        if (parameters != null) {
            focusSupported = parameters.getMaxNumFocusAreas() > 0
                    && CameraHelper.containsItem(Camera.Parameters.FOCUS_MODE_AUTO, parameters.getSupportedFocusModes());
            meteringSupported = parameters.getMaxNumMeteringAreas() > 0;
            defaultFocusMode = parameters.getFocusMode();
        }
        Matrix driverToView = new Matrix();
        driverToView.setScale(mirror ? -1 : 1, 1);
        driverToView.postRotate(displayOrientation);
        driverToView.postScale(previewWidth / 2000f, previewHeight / 2000f);
        driverToView.postTranslate(previewWidth / 2f, previewHeight / 2f);
        driverToView.invert(matrix);
    }

    /**
     * Puts into rect the camera area of an areaWidth x areaHeight box (times scale) centred on the
     * tap (x, y), kept inside the preview.
     */
    public void calculateTapArea(int areaWidth, int areaHeight, float scale, int x, int y, int previewWidth, int previewHeight, Rect rect) {
        int width = (int) (areaWidth * scale);
        int height = (int) (areaHeight * scale);
        int left = CameraHelper.clamp(x - width / 2, previewWidth - width);
        int top = CameraHelper.clamp(y - height / 2, previewHeight - height);
        RectF rectF = new RectF(left, top, left + width, top + height);
        matrix.mapRect(rectF);
        rect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    /**
     * Switches the camera to single auto focus on focusArea, metering on meteringArea.
     */
    public void applyFocusParameters() {
        Camera.Parameters parameters = CameraDevice.INSTANCE.getParameters();
        if (parameters == null) {
            return;
        }
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        parameters.setFocusAreas(focusArea);
        if (meteringSupported) {
            parameters.setMeteringAreas(meteringArea);
        }
        CameraDevice.INSTANCE.setParameters(parameters);
    }

    /**
     * Drops the touch areas and returns the camera to its focus mode before the tap.
     */
    public void resetTouchFocus() {
        focusArea = null;
        meteringArea = null;
        Camera.Parameters parameters = CameraDevice.INSTANCE.getParameters();
        if (parameters == null) {
            return;
        }
        parameters.setFocusAreas(null);
        if (meteringSupported) {
            parameters.setMeteringAreas(null);
        }
        if (defaultFocusMode != null) {
            parameters.setFocusMode(defaultFocusMode);
        }
        CameraDevice.INSTANCE.setParameters(parameters);
    }

    @Override
    public void onAutoFocusMoving(boolean start, Camera camera) {
        if (focusListener == null) {
            return;
        }
        if (start) {
            focusListener.onAutoFocusStart();
        } else {
            focusListener.onAutoFocusStop();
        }
    }
}

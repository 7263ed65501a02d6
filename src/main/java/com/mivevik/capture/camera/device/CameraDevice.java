/*
 * Holds the process's single android.hardware.Camera as an enum singleton. Every method is
 * synchronized on it, so opening, releasing and parameter changes from different threads run one
 * at a time. cameraId is -1 whenever no camera is held.
 */
package com.mivevik.capture.camera.device;

import android.hardware.Camera;

import com.mivevik.base.Log;

import java.util.List;

/**
 * The one open android.hardware.Camera of the process. Every call is a no-op (or returns null /
 * false) while no camera is open.
 */
public enum CameraDevice {
    INSTANCE;

    private static final String TAG = "CameraDevice";

    private Camera camera;
    private int cameraId = -1;

    /**
     * Opens camera cameraId, closing the one open before.
     */
    public synchronized boolean open(int cameraId) {
        // The previous camera is closed first; if the new open then fails, camera stays null and
        // cameraId stays -1.
        release();
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            Log.e(TAG, "open camera " + cameraId + " failed: " + e.getMessage());
            camera = null;
        }
        if (camera == null) {
            return false;
        }
        this.cameraId = cameraId;
        return true;
    }

    public synchronized Camera getCamera() {
        return camera;
    }

    public synchronized int getCameraId() {
        return cameraId;
    }

    public synchronized Camera.Parameters getParameters() {
        // Camera.getParameters builds a new object on each call, so callers edit their copy and
        // must pass it to setParameters for it to apply.
        return camera != null ? camera.getParameters() : null;
    }

    public synchronized boolean setParameters(Camera.Parameters parameters) {
        if (camera == null) {
            return false;
        }
        try {
            // The driver throws a RuntimeException for values it rejects; this is logged and
            // answered with false, and the old settings stay.
            camera.setParameters(parameters);
            return true;
        } catch (RuntimeException e) {
            Log.e(TAG, "setParameters failed: " + e.getMessage());
            return false;
        }
    }

    public synchronized void cancelAutoFocus() {
        if (camera != null) {
            camera.cancelAutoFocus();
        }
    }

    public synchronized void autoFocus(Camera.AutoFocusCallback callback) {
        if (camera != null) {
            camera.autoFocus(callback);
        }
    }

    /**
     * Sets the zoom step, an index into getZoomRatios().
     */
    public synchronized void setZoom(int index) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // Nothing happens without zoom support; an index the driver rejects fails inside
        // setParameters and is only logged.
        if (parameters.isZoomSupported()) {
            parameters.setZoom(index);
            setParameters(parameters);
        }
    }

    /**
     * The zoom ratios in hundredths (100 = 1x), or null without zoom support.
     */
    public synchronized List<Integer> getZoomRatios() {
        if (camera == null) {
            return null;
        }
        Camera.Parameters parameters = camera.getParameters();
        return parameters.isZoomSupported() ? parameters.getZoomRatios() : null;
    }

    public synchronized void stopPreview() {
        if (camera != null) {
            // The callback is cleared before stopping, so no frame callback arrives on a camera
            // that is being stopped.
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
    }

    public synchronized void release() {
        if (camera != null) {
            // The preview is stopped, and its callback cleared, before the camera is closed.
            stopPreview();
            camera.release();
            camera = null;
            cameraId = -1;
        }
    }
}

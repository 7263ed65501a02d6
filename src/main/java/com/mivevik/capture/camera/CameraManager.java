/*
 * Drives one camera through the shared CameraDevice. initCamera finds a camera of the requested
 * facing, picks a preview size and frame rate, derives the frame rotation from the sensor
 * orientation and the display rotation, and starts the preview into a SurfaceTexture with this
 * object as the preview callback. Each frame then goes raw, with its size and rotation, to
 * previewListener, and its geometry goes to frameListener. initFocusManager belongs after a
 * successful initCamera, since it reads the facing, rotation and parameters set there. The static
 * methods act on whatever camera CameraDevice holds and return false, 0 or nothing when none is
 * open.
 */
package com.mivevik.capture.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import com.mivevik.base.Log;
import com.mivevik.base.util.AppUtils;
import com.mivevik.capture.UCameraFocusListener;
import com.mivevik.capture.UCameraParam;
import com.mivevik.capture.UCameraPreviewListener;
import com.mivevik.capture.camera.device.CameraDevice;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Runs the camera of the facing in UCameraParam into the preview texture. Each preview frame is
 * reported to frameListener (with its size, rotation and whether it is mirrored) and, raw, to
 * previewListener.
 */
public final class CameraManager implements Camera.PreviewCallback {
    private static final String TAG = "CameraManager";

    public interface Listener {
        /**
         * @param directionFlag 1 for a front (mirrored) camera, 0 otherwise.
         */
        void onPreviewSizeChanged(int frameWidth, int frameHeight, int frameRotation, int directionFlag);
    }

    public Listener frameListener;
    public FocusManager focusManager;
    public List<Float> zoomRatios;
    public UCameraPreviewListener previewListener;

    private final Context context;
    private final UCameraParam cameraParam;
    /**
     * Kept here so a FocusManager built later by initFocusManager receives it too.
     */
    private UCameraFocusListener focusListener;
    private int previewWidth;
    private int previewHeight;
    private int rotation;
    /**
     * Taken from the opened camera's real facing, which can differ from the requested one when
     * findCameraId falls back to camera 0.
     */
    private boolean front;

    public CameraManager(Context context, UCameraParam cameraParam) {
        this.context = context;
        this.cameraParam = cameraParam;
    }

    public void setFocusListener(UCameraFocusListener focusListener) {
        this.focusListener = focusListener;
        // Also updates an existing FocusManager, so the listener may be set before or after
        // initFocusManager.
        if (focusManager != null) {
            focusManager.focusListener = focusListener;
        }
    }

    /**
     * Opens the camera, picks the preview size for the ratio and level, and starts the preview
     * into texture.
     */
    public boolean initCamera(SurfaceTexture texture) {
        int cameraId = findCameraId(cameraParam.getCameraId());
        // open first closes any camera CameraDevice held, so a second initCamera switches cameras
        // in place.
        if (cameraId < 0 || !CameraDevice.INSTANCE.open(cameraId)) {
            return false;
        }
        Camera camera = CameraDevice.INSTANCE.getCamera();
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<Camera.Size> sizes = CameraHelper.filterPreviewSizes(parameters.getSupportedPreviewSizes(),
                    cameraParam.getCameraPreviewSizeRatio(), cameraParam.getCameraPreviewSizeLevel());
            if (sizes != null && !sizes.isEmpty()) {
                // Sorted by pixel count, smallest first, so the smallest of the sizes CameraHelper
                // kept for the ratio and level is chosen. When none are kept, the driver's current
                // size stays.
                Collections.sort(sizes, new PreviewSizeComparator());
                parameters.setPreviewSize(sizes.get(0).width, sizes.get(0).height);
            }
            CameraHelper.selectPreviewFps(parameters);
            // Continuous video focus is set only when the driver lists it; otherwise the current
            // focus mode stays.
            if (CameraHelper.containsItem(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO, parameters.getSupportedFocusModes())) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            camera.setParameters(parameters);
            // Read back after setParameters, so the stored size is the one the driver actually
            // uses.
            Camera.Size previewSize = camera.getParameters().getPreviewSize();
            previewWidth = previewSize.width;
            previewHeight = previewSize.height;

            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            // Display rotation in degrees: 0, 90, 180 or 270.
            int displayDegrees = getDisplayRotation() * 90;
            // For a front camera the sum is negated to undo the mirror, e.g. sensor 270 at display
            // 0 gives -270, then 90. For a back camera it is orientation minus display, e.g.
            // sensor 90 at display 90 gives 0.
            rotation = front ? AppUtils.normalizeAngle(-(info.orientation + displayDegrees))
                    : AppUtils.normalizeAngle(info.orientation - displayDegrees);

            camera.setPreviewTexture(texture);
            // Registered before startPreview, so the first frame already reaches onPreviewFrame.
            camera.setPreviewCallback(this);
            camera.startPreview();
            Log.i(TAG, "camera " + cameraId + " preview " + previewWidth + "x" + previewHeight + " rotation " + rotation);
            return true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "initCamera failed: " + e.getMessage());
            // Any failure after open closes the camera again, so the next initCamera starts from
            // nothing.
            CameraDevice.INSTANCE.release();
            return false;
        }
    }

    /**
     * Sets up touch focus for a preview view of width x height on the open camera.
     */
    public void initFocusManager(int width, int height) {
        // Uses front and rotation from the last initCamera and a fresh copy of the parameters.
        // With no camera open the parameters are null, and focus counts as unsupported.
        focusManager = new FocusManager(width, height, front, rotation, CameraDevice.INSTANCE.getParameters());
        focusManager.focusListener = focusListener;
        Camera camera = CameraDevice.INSTANCE.getCamera();
        if (camera != null) {
            // Movements of continuous focus are reported through focusManager.onAutoFocusMoving.
            camera.setAutoFocusMoveCallback(focusManager);
        }
    }

    /**
     * Takes effect at the next initCamera. A null id turns to the other side: front becomes back,
     * anything else becomes front.
     */
    public void setCameraFacing(UCameraParam.CAMERA_FACING_ID cameraFacingId) {
        if (cameraFacingId == null) {
            cameraFacingId = cameraParam.getCameraId() == UCameraParam.CAMERA_FACING_ID.FRONT
                    ? UCameraParam.CAMERA_FACING_ID.BACK : UCameraParam.CAMERA_FACING_ID.FRONT;
        }
        cameraParam.setCameraId(cameraFacingId);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (previewListener != null) {
            // Frames are NV21, the camera's default preview format, since no other format is set;
            // the timestamp is the delivery time.
            previewListener.onPreviewFrame(data, previewWidth, previewHeight, rotation, ImageFormat.NV21, System.nanoTime());
        }
        if (frameListener != null) {
            // Sent with every frame, not only when the size changes, so the listener gets repeats.
            frameListener.onPreviewSizeChanged(previewWidth, previewHeight, rotation, front ? 1 : 0);
        }
    }

    /**
     * The first camera of that facing; camera 0 when no camera faces that way, -1 when the device
     * has no camera.
     */
    private static int findCameraId(UCameraParam.CAMERA_FACING_ID cameraFacingId) {
        int facing = UCameraParam.toCameraInfoFacing(cameraFacingId);
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return Camera.getNumberOfCameras() > 0 ? 0 : -1;
    }

    private int getDisplayRotation() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Maps the Surface.ROTATION constants to quarter turns, which initCamera multiplies by 90.
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 1;
            case Surface.ROTATION_180:
                return 2;
            case Surface.ROTATION_270:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Stops the preview and closes the camera; the next initCamera opens it again.
     */
    public static void stopCamera() {
        // CameraDevice.stopPreview also clears the preview callback, so no frame reaches
        // onPreviewFrame after this.
        CameraDevice.INSTANCE.stopPreview();
        CameraDevice.INSTANCE.release();
    }

    public static void releaseCamera() {
        // CameraDevice.release stops the preview before closing, so this has the same effect as
        // stopCamera.
        CameraDevice.INSTANCE.release();
    }

    public static boolean turnLightOn() {
        return setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public static boolean turnLightOff() {
        return setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private static boolean setFlashMode(String flashMode) {
        Camera.Parameters parameters = CameraDevice.INSTANCE.getParameters();
        // A mode is set only when the driver lists it. No open camera, or an unlisted mode, is
        // logged and answers false.
        if (parameters == null || !CameraHelper.containsItem(flashMode, parameters.getSupportedFlashModes())) {
            Log.w(TAG, "flash mode " + flashMode + " not supported.");
            return false;
        }
        parameters.setFlashMode(flashMode);
        // Returns the result of setParameters, so a mode the driver rejects also answers false.
        return CameraDevice.INSTANCE.setParameters(parameters);
    }

    public static boolean isFlashSupported() {
        Camera.Parameters parameters = CameraDevice.INSTANCE.getParameters();
        // Only torch support is checked, the mode turnLightOn sets.
        return parameters != null && CameraHelper.containsItem(Camera.Parameters.FLASH_MODE_TORCH, parameters.getSupportedFlashModes());
    }

    /**
     * Values outside getMin/MaxExposureCompensation are clamped to them.
     */
    public static void setExposureCompensation(int exposureCompensation) {
        Camera.Parameters parameters = CameraDevice.INSTANCE.getParameters();
        if (parameters == null) {
            return;
        }
        // With a range of -12..12, an input of 20 gives 12 and -30 gives -12.
        int value = Math.max(parameters.getMinExposureCompensation(), Math.min(parameters.getMaxExposureCompensation(), exposureCompensation));
        parameters.setExposureCompensation(value);
        CameraDevice.INSTANCE.setParameters(parameters);
    }

    public static int getMaxExposureCompensation() {
        Camera.Parameters parameters = CameraDevice.INSTANCE.getParameters();
        // 0 is returned both when no camera is open and when the camera has no compensation range.
        return parameters != null ? parameters.getMaxExposureCompensation() : 0;
    }

    public static int getMinExposureCompensation() {
        Camera.Parameters parameters = CameraDevice.INSTANCE.getParameters();
        return parameters != null ? parameters.getMinExposureCompensation() : 0;
    }
}

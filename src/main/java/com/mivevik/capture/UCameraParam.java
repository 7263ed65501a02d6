package com.mivevik.capture;

import android.hardware.Camera;

/**
 * Camera settings with chained setters; defaults are the front camera with a 16:9 preview at the
 * 480P level.
 */
public class UCameraParam {
    public static final String TAG = "UCameraParam";

    public enum CAMERA_FACING_ID {
        FRONT, BACK, THIRD
    }

    public enum CAMERA_PREVIEW_SIZE_RATIO {
        RATIO_4_3, RATIO_16_9
    }

    public enum CAMERA_PREVIEW_SIZE_LEVEL {
        SIZE_360P, SIZE_480P, SIZE_720P, SIZE_1080P
    }

    private CAMERA_FACING_ID mCameraId = CAMERA_FACING_ID.FRONT;
    private CAMERA_PREVIEW_SIZE_RATIO mPreviewSizeRatio = CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9;
    private CAMERA_PREVIEW_SIZE_LEVEL mPreviewSizeLevel = CAMERA_PREVIEW_SIZE_LEVEL.SIZE_480P;

    public UCameraParam setCameraId(CAMERA_FACING_ID cameraId) {
        mCameraId = cameraId;
        return this;
    }

    public UCameraParam setCameraPreviewSizeRatio(CAMERA_PREVIEW_SIZE_RATIO ratio) {
        mPreviewSizeRatio = ratio;
        return this;
    }

    public UCameraParam setCameraPreviewSizeLevel(CAMERA_PREVIEW_SIZE_LEVEL level) {
        mPreviewSizeLevel = level;
        return this;
    }

    public CAMERA_FACING_ID getCameraId() {
        return mCameraId;
    }

    public CAMERA_PREVIEW_SIZE_RATIO getCameraPreviewSizeRatio() {
        return mPreviewSizeRatio;
    }

    public CAMERA_PREVIEW_SIZE_LEVEL getCameraPreviewSizeLevel() {
        return mPreviewSizeLevel;
    }

    /**
     * The Camera.CameraInfo facing value of a facing id; THIRD is the external camera (2).
     */
    public static int toCameraInfoFacing(CAMERA_FACING_ID cameraId) {
        switch (cameraId) {
            case FRONT:
                return Camera.CameraInfo.CAMERA_FACING_FRONT;
            case BACK:
                return Camera.CameraInfo.CAMERA_FACING_BACK;
            default:
                return 2;
        }
    }

    /**
     * Asks the device whether one of its cameras faces this way.
     */
    public static boolean hasCameraFacing(CAMERA_FACING_ID cameraId) {
        int facing = toCameraInfoFacing(cameraId);
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return true;
            }
        }
        return false;
    }

    /**
     * Width over height of a preview ratio, e.g. 16:9 gives 1.778.
     */
    public static double calcCameraPreviewSizeRatio(CAMERA_PREVIEW_SIZE_RATIO ratio) {
        switch (ratio) {
            case RATIO_4_3:
                return 4.0 / 3.0;
            default:
                return 16.0 / 9.0;
        }
    }

    /**
     * The preview height of a level, e.g. SIZE_480P gives 480.
     */
    public static int calcCameraPreviewSizeLevel(CAMERA_PREVIEW_SIZE_LEVEL level) {
        switch (level) {
            case SIZE_360P:
                return 360;
            case SIZE_720P:
                return 720;
            case SIZE_1080P:
                return 1080;
            default:
                return 480;
        }
    }
}

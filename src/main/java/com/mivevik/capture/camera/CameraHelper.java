/*
 * Static helpers for configuring an android.hardware.Camera preview: choosing a frame rate,
 * narrowing supported preview sizes by aspect ratio and height, checking list membership and
 * clamping a value. The methods share no state. filterPreviewSizes removes entries from the list
 * it is given, so callers see that list changed.
 */
package com.mivevik.capture.camera;

import android.hardware.Camera;

import com.mivevik.base.Log;
import com.mivevik.capture.UCameraParam;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CameraHelper {
    public static boolean containsItem(String item, List<String> list) {
        if (list != null && list.indexOf(item) >= 0)
            return true;
        return false;
    }

    // Prefers a fixed 30 fps range; otherwise derives a value from the current preview range.
    public static int selectPreviewFps(Camera.Parameters parameters) {
        // Camera.Parameters gives fps scaled by 1000, so 30 fps is 30000. Only a fixed range whose
        // min and max are both 30000 qualifies, and it is written into parameters before
        // returning.
        for (int[] range : parameters.getSupportedPreviewFpsRange()) {
            if (range[0] == range[1] && range[0] == 30 * 1000) {
                parameters.setPreviewFpsRange(range[0], range[1]);
                return range[0];
            }
        }
        int[] currentRange = new int[2];
        parameters.getPreviewFpsRange(currentRange);
        if (currentRange[0] == currentRange[1]) {
            return currentRange[0];
        }
        // For a variable range such as 15000..30000 this returns 15000, half the maximum, and
        // leaves parameters unchanged.
        return currentRange[1] / 2;
    }

    // Keeps sizes matching the ratio and level; falls back to the ratio matches of other levels if none match the level.
    public static List<Camera.Size> filterPreviewSizes(List<Camera.Size> sizes, UCameraParam.CAMERA_PREVIEW_SIZE_RATIO ratio, UCameraParam.CAMERA_PREVIEW_SIZE_LEVEL level) {
        if (sizes == null) {
            return null;
        }
        double targetRatio = UCameraParam.calcCameraPreviewSizeRatio(ratio);
        Iterator<Camera.Size> iterator = sizes.iterator();
        while (iterator.hasNext()) {
            Camera.Size size = iterator.next();
            Log.i("size.width:" + size.width + ",size.height:" + size.height);
            // Allows a 0.05 difference in width/height. For example, 1280x720 gives 1.778 and
            // stays if the target ratio is about 1.778.
            if (Math.abs(size.width / (double) size.height - targetRatio) > 0.05) {
                iterator.remove();
            }
        }

        List<Camera.Size> excluded = new ArrayList<>();
        int targetLevel = UCameraParam.calcCameraPreviewSizeLevel(level);
        iterator = sizes.iterator();
        while (iterator.hasNext()) {
            Camera.Size size = iterator.next();
            // The level is matched against height only. Removed sizes are collected so they can be
            // returned if no size matches.
            if (size.height != targetLevel) {
                excluded.add(size);
                iterator.remove();
            }
        }

        for (Camera.Size size : sizes) {
            Log.i("after filter size.w:" + size.width + ", size.h:" + size.height);
        }
        if (sizes.isEmpty()) {
            return excluded;
        }
        return sizes;
    }

    /**
     * Limits the value to 0..max; for example, clamp(-3, 10) gives 0 and clamp(12, 10) gives 10.
     */
    public static int clamp(int value, int max) {
        if (value > max)
            return max;
        if (value < 0)
            return 0;
        return value;
    }
}

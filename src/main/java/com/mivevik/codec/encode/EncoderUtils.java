/*
 * Scans the platform's regular codec list for the first encoder that supports H.264 and whose name
 * lacks a platform software prefix. It stores that name in videoEncoderName for HwVideoEncoder. If
 * nothing matches, the field stays null and HwVideoEncoder asks for the default AVC encoder.
 */
package com.mivevik.codec.encode;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import com.mivevik.base.Log;

/**
 * Probes the device's codecs once for a hardware H.264 encoder, which HwVideoEncoder then uses;
 * without one it takes the platform's default encoder for the type.
 */
public final class EncoderUtils {
    private static final String TAG = "EncoderUtils";

    static volatile String videoEncoderName;
    private static boolean initialized;

    public static synchronized void init() {
        if (initialized) {
            return;
        }
        // Set before the scan, so any later call returns at once, even if this scan found nothing
        // or threw.
        initialized = true;
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder() || isSoftware(info.getName())) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC)) {
                    videoEncoderName = info.getName();
                    Log.i(TAG, "hardware avc encoder: " + videoEncoderName);
                    return;
                }
            }
        }
        Log.i(TAG, "no hardware avc encoder found, using the default one");
    }

    private static boolean isSoftware(String name) {
        return name.startsWith("OMX.google.") || name.startsWith("c2.android.");
    }
}

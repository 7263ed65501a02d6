/*
 * Collects video encoding settings through chained setters, each of which logs and stores its
 * value, and works out the output frame size when it is read. getWidth and getHeight return the
 * preferred size if one was set. Otherwise they look up the chosen size level's row in a fixed
 * table and swap its two numbers when the device is in portrait orientation. The Context is used
 * only to read the current orientation on each call, so the resolved size can change between calls
 * if the device rotates.
 */
package com.mivevik.codec;

import android.content.Context;
import android.content.res.Configuration;

import com.mivevik.base.H264ProfileMode;
import com.mivevik.base.Log;
import com.mivevik.base.util.AppUtils;
import com.mivevik.base.util.MediaUtils;

public class UVideoEncodeParam {
    public static final String TAG = "UVideoEncodeParam";

    /**
     * Each row is stored as {width, height} for landscape and is indexed by the
     * VIDEO_ENCODE_SIZE_LEVEL ordinal. Row order must therefore match the enum's declaration order
     * exactly; adding a level to one without the other shifts every lookup.
     */
    private final static int[][] VIDEO_ENCODE_SIZE = new int[][]{
            {240, 240}, {320, 240},
            {352, 352}, {640, 352},
            {360, 360}, {480, 360}, {640, 360},
            {480, 480}, {640, 480}, {848, 480},
            {544, 544}, {720, 544},
            {720, 720}, {960, 720}, {1280, 720},
            {1088, 1088}, {1440, 1088}, {1920, 1088}};

    /**
     * Zero means no preferred size was given, and getWidth and getHeight then fall back to the
     * size level table.
     */
    private int mEncodingWidth = 0;
    private int mEncodingHeight = 0;
    private int mEncodingFps = 20;
    private int mBitrate = 1000 * 1000;
    private BitrateMode mBitrateMode = BitrateMode.QUALITY_PRIORITY;
    private H264ProfileMode mProfileMode = H264ProfileMode.BASELINE;
    private int mKeyFrameInterval = 30;
    private boolean mIsHWEncodeEnabled = true;
    private boolean mIsFixFrameRateEnabled = false;
    private int mVideoAngle;
    private VIDEO_ENCODE_SIZE_LEVEL mEncodingSizeLevel = VIDEO_ENCODE_SIZE_LEVEL.SIZE_480P_16_9;

    private Context mContext;

    public UVideoEncodeParam(Context context) {
        this.mContext = context;
    }

    /**
     * Both dimensions pass through MediaUtils.alignTo16 before they are stored. Once stored as
     * nonzero, they override both the size level and the orientation swap.
     */
    public UVideoEncodeParam setPreferredEncodeSize(int width, int height) {
        Log.i(TAG, "setPreferredEncodeSize: " + width + "x" + height);
        width = MediaUtils.alignTo16(width);
        height = MediaUtils.alignTo16(height);
        mEncodingWidth = width;
        mEncodingHeight = height;

        return this;
    }

    public UVideoEncodeParam setEncodeSizeLevel(VIDEO_ENCODE_SIZE_LEVEL sizeLevel) {
        Log.i(TAG, "setEncodeSizeLevel: " + sizeLevel);
        mEncodingSizeLevel = sizeLevel;
        return this;
    }

    public UVideoEncodeParam setEncodeFps(int fps) {
        Log.i(TAG, "setEncodeFps: " + fps);
        mEncodingFps = fps;
        return this;
    }

    public UVideoEncodeParam setEncodeBitrate(int bitrate) {
        Log.i(TAG, "setEncodeBitrate: " + bitrate);
        mBitrate = bitrate;
        return this;
    }

    public UVideoEncodeParam setEncodeBitrateMode(BitrateMode bitrateMode) {
        Log.i(TAG, "setEncodeBitrateMode: " + bitrateMode);
        mBitrateMode = bitrateMode;
        return this;
    }

    public UVideoEncodeParam setProfileMode(H264ProfileMode profileMode) {
        Log.i(TAG, "setProfileMode: " + profileMode);
        mProfileMode = profileMode;
        return this;
    }

    public UVideoEncodeParam setKeyFrameInterval(int keyFrameInterval) {
        Log.i(TAG, "setKeyFrameInterval: " + keyFrameInterval);
        mKeyFrameInterval = keyFrameInterval;
        return this;
    }

    public UVideoEncodeParam setHwEncodeEnabled(boolean isHWEncodeEnabled) {
        Log.i(TAG, "setHwEncodeEnabled: " + isHWEncodeEnabled);
        mIsHWEncodeEnabled = isHWEncodeEnabled;
        return this;
    }

    public UVideoEncodeParam setFixFrameRateEnabled(boolean enabled) {
        Log.i(TAG, "setFixFrameRateEnabled: " + enabled);
        mIsFixFrameRateEnabled = enabled;
        return this;
    }

    /**
     * The early return compares the raw argument with the stored normalized angle. Repeating the
     * same value skips logging and normalization, but a different raw value that normalizes to the
     * same angle is still logged.
     */
    public UVideoEncodeParam setVideoAngle(int videoAngle) {
        if (videoAngle == mVideoAngle) return this;
        Log.i(TAG, "setVideoAngle: " + videoAngle);
        mVideoAngle = AppUtils.normalizeAngle(videoAngle);
        return this;
    }

    /**
     * Example with the default SIZE_480P_16_9, whose ordinal 9 selects row {848, 480}. In
     * landscape, index 0 gives a width of 848. In portrait, index 1 gives a width of 480, and
     * getHeight mirrors this by returning 848, so portrait output is 480x848.
     */
    public int getWidth() {
        if (mEncodingWidth != 0) {
            return mEncodingWidth;
        }
        int widthIndex;
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            widthIndex = 1;
        } else {
            widthIndex = 0;
        }
        return VIDEO_ENCODE_SIZE[mEncodingSizeLevel.ordinal()][widthIndex];
    }

    /**
     * Uses the opposite index from getWidth for the same orientation, so the two calls together
     * return a swapped pair in portrait.
     */
    public int getHeight() {
        if (mEncodingHeight != 0) {
            return mEncodingHeight;
        }
        int heightIndex;
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            heightIndex = 0;
        } else {
            heightIndex = 1;
        }
        return VIDEO_ENCODE_SIZE[mEncodingSizeLevel.ordinal()][heightIndex];
    }

    public int getFps() {
        return mEncodingFps;
    }

    public int getBitrate() {
        return mBitrate;
    }

    public BitrateMode getBitrateMode() {
        return mBitrateMode;
    }

    public H264ProfileMode getProfileMode() {
        return mProfileMode;
    }

    public int getKeyFrameInterval() {
        return mKeyFrameInterval;
    }

    public boolean isHwEncodeEnabled() {
        return mIsHWEncodeEnabled;
    }

    public boolean isFixFrameRateEnabled() {
        return mIsFixFrameRateEnabled;
    }

    public int getVideoAngle() {
        return mVideoAngle;
    }

    /**
     * Declaration order matters, because each constant's ordinal selects the matching row of
     * VIDEO_ENCODE_SIZE; there are eighteen constants and eighteen rows.
     */
    public enum VIDEO_ENCODE_SIZE_LEVEL {
        SIZE_240P_1_1, SIZE_240P_4_3,
        SIZE_352P_1_1, SIZE_352P_16_9,
        SIZE_360P_1_1, SIZE_360P_4_3, SIZE_360P_16_9,
        SIZE_480P_1_1, SIZE_480P_4_3, SIZE_480P_16_9,
        SIZE_544P_1_1, SIZE_544P_4_3,
        SIZE_720P_1_1, SIZE_720P_4_3, SIZE_720P_16_9,
        SIZE_1080P_1_1, SIZE_1080P_4_3, SIZE_1080P_16_9,
    }

    public enum BitrateMode {
        QUALITY_PRIORITY, BITRATE_PRIORITY, BEST_QUALITY
    }
}

package com.mivevik.filter;

/**
 * Watermark settings: an image resource, its position as fractions of the frame (0..1 from the
 * top left) and its alpha (0..255).
 */
public class UWatermarkParam {
    private float mX;
    private float mY;
    private int mAlpha = 255;
    private int mResourceId;

    public UWatermarkParam setPosition(float x, float y) {
        mX = x;
        mY = y;
        return this;
    }

    public UWatermarkParam setAlpha(int alpha) {
        mAlpha = alpha;
        return this;
    }

    public UWatermarkParam setResourceId(int resourceId) {
        mResourceId = resourceId;
        return this;
    }
}

package com.mivevik.filter;

/**
 * Follows the preview surface and sees every preview frame before it is filtered and encoded.
 */
public interface UVideoFrameListener {

    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onSurfaceDestroy();

    /**
     * @return a texture id to use instead of texId, or 0 (or less) to keep texId.
     */
    int onDrawFrame(int texId, int texWidth, int texHeight, long timestampNs, float[] transformMatrix);
}

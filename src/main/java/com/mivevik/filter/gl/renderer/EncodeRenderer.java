// Stand-in: the GL renderer is not rebuilt. The real one draws each frame's texture into the video
// encoder's input surface on a context shared with the preview; this one keeps the surface and
// settings and draws nothing.
package com.mivevik.filter.gl.renderer;

import android.view.Surface;

import com.mivevik.base.Log;
import com.mivevik.filter.UDisplayMode;

public class EncodeRenderer {
    private static final String TAG = "EncodeRenderer";

    private final Object sharedContext;
    private Surface surface;
    private final int width;
    private final int height;
    private final UDisplayMode displayMode;
    private int rotation;
    private volatile boolean started;

    public EncodeRenderer(Object sharedContext, Surface surface, int width, int height, UDisplayMode displayMode) {
        this.sharedContext = sharedContext;
        this.surface = surface;
        this.width = width;
        this.height = height;
        this.displayMode = displayMode;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void start() {
        started = true;
        Log.i(TAG, "encode renderer started " + width + "x" + height);
    }

    public void stop() {
        started = false;
    }

    public void release() {
        started = false;
        surface = null;
    }

    public void onFrameAvailable(int textureId, int width, int height, long timestampNs) {
        if (started) {
            Log.d(TAG, "frame " + textureId + " at " + timestampNs);
        }
    }
}

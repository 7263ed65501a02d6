/*
 * Holds one EGL surface on a shared EglCoreHolder and forwards make-current, swap and
 * presentation-time calls to its core with that surface.
 */
package com.mivevik.filter.egl;

import android.opengl.EGL14;

import com.mivevik.base.Log;

public class EglSurfaceBase {
    private static int EGL_WIDTH = EGL14.EGL_WIDTH;
    private static int EGL_HEIGHT = EGL14.EGL_HEIGHT;
    protected EglCoreHolder eglCore;
    private Object eglSurface = null;
    private int surfaceWidth = -1;
    private int surfaceHeight = -1;

    protected EglSurfaceBase(EglCoreHolder eglCore) {
        this.eglCore = eglCore;
    }

    public final void createWindowSurface(Object surface) {
        // Each object holds one surface, so releaseSurface must run before a second
        // createWindowSurface, which otherwise throws.
        if (eglSurface != null) {
            throw new IllegalStateException("surface already created");
        } else {
            eglSurface = eglCore.core.createWindowSurface(surface);
        }
    }

    public final void releaseSurface() {
        eglCore.core.destroySurface(eglSurface);
        eglSurface = null;
        // Clearing the handle lets createWindowSurface be called again, and the size fields go
        // back to -1.
        surfaceHeight = surfaceWidth = -1;
    }

    public final void makeCurrent() {
        eglCore.core.makeCurrent(eglSurface);
    }

    public final boolean swapBuffers() {
        boolean swapped;
        swapped = eglCore.core.swapBuffers(eglSurface);
        if (!swapped) {
            // A failed swap is logged and returned rather than thrown, so callers must check the
            // result.
            Log.d("EglSurfaceBase", "WARNING: swapBuffers() failed");
        }
        return swapped;
    }

    public final void setPresentationTime(long nsecs) {
        eglCore.core.setPresentationTime(eglSurface, nsecs);
    }
}

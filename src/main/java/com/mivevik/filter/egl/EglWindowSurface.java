/*
 * Creates an EGL window surface from an Android Surface at construction and keeps that Surface
 * plus a released flag for callers.
 */
package com.mivevik.filter.egl;

import android.view.Surface;

public final class EglWindowSurface extends EglSurfaceBase {

    public EglWindowSurface(EglCoreHolder eglCore, Surface surface) {
        super(eglCore);
        this.createWindowSurface(surface);
        this.surface = surface;
        this.released = false;
    }

    public Surface surface;
    public boolean released;
}

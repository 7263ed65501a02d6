// Stand-in: the GL renderer is not rebuilt. The EGL10 fallback of EglCoreHolder for devices before
// API 18; it makes no EGL call: no surface is created, and swaps report failure.
package com.mivevik.filter.egl;

public final class Egl10Core implements EglCore {
    private final Object sharedContext;

    public Egl10Core(Object sharedContext) {
        this.sharedContext = sharedContext;
    }

    @Override
    public void finalize() {
    }

    @Override
    public void release() {
    }

    @Override
    public Object createWindowSurface(Object surface) {
        return null;
    }

    @Override
    public void setPresentationTime(Object eglSurface, long nsecs) {
    }

    @Override
    public void makeCurrent(Object eglSurface) {
    }

    @Override
    public void destroySurface(Object eglSurface) {
    }

    @Override
    public boolean swapBuffers(Object eglSurface) {
        return false;
    }
}

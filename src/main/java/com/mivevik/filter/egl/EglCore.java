/*
 * Contract for an EGL wrapper; surfaces and contexts are passed as Object so implementations can
 * use different EGL bindings.
 */
package com.mivevik.filter.egl;

public interface EglCore {

    void finalize();

    void release();

    Object createWindowSurface(Object surface);

    void setPresentationTime(Object eglSurface, long nsecs);

    void makeCurrent(Object eglSurface);

    void destroySurface(Object eglSurface);

    boolean swapBuffers(Object eglSurface);
}

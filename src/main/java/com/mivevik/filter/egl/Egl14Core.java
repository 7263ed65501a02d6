/*
 * Wraps the EGL 1.4 API behind EglCore. The constructor gets and initializes the default display,
 * picks an RGBA8888 OpenGL ES 2 recordable config, and creates a context, optionally shared with
 * the one passed in. Window surfaces are then created from that same config, made current, swapped
 * and given presentation times, all against the stored display and context. release tears
 * everything down and resets the fields, and finalize calls it only when the display is still set.
 * Errors are logged rather than thrown, so a failed step leaves the fields at their no-display or
 * no-context values.
 */
package com.mivevik.filter.egl;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

import com.mivevik.base.Log;

@TargetApi(18)
public final class Egl14Core implements EglCore {

    /**
     * Reads the calling thread's pending EGL error, which eglGetError also clears, and logs it in
     * hex; it never throws.
     */
    private static void checkEglError(String operation) {
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            Log.e("EGL14", operation + ": EGL error: 0x" + Integer.toHexString(error));
        }

    }

    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    private EGLConfig config = null;

    public Egl14Core(Object sharedContext) {
        if (display != EGL14.EGL_NO_DISPLAY) {
            Log.w("EGL14", "EGL already set up");
        } else {
            Object shareWith = sharedContext;
            // A null share context becomes EGL_NO_CONTEXT, which gives an unshared context.
            if (sharedContext == null) {
                shareWith = EGL14.EGL_NO_CONTEXT;
            }

            // Display id 0 is EGL_DEFAULT_DISPLAY.
            this.display = EGL14.eglGetDisplay(0);
            if (display == EGL14.EGL_NO_DISPLAY) {
                Log.e("EGL14", "unable to get EGL14 display");
            } else {
                // eglInitialize writes the major version to index 0 and the minor version to index
                // 1.
                int[] version = new int[]{0, 1};
                if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
                    // Resetting the display makes release and finalize skip teardown of a display
                    // that never initialized.
                    display = EGL14.EGL_NO_DISPLAY;
                    Log.e("EGL14", "unable to initialize EGL14");
                } else {
                    if (eglContext == EGL14.EGL_NO_CONTEXT) {
                        config = this.getConfig();
                        if (config == null) {
                            Log.e("EGL14", "Unable to find a suitable EGLConfig");
                            return;
                        }

                        // The attribute list asks for an OpenGL ES 2 context; shareWith is cast,
                        // so a non-null share object must be an EGLContext.
                        this.eglContext = EGL14.eglCreateContext(display, config, (EGLContext) shareWith, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
                        checkEglError("eglCreateContext");
                    }

                }
            }
        }
    }

    private EGLConfig getConfig() {
        // Eight bits per channel with ES 2 rendering; the pair at indexes 10 and 11 is overwritten
        // below, and index 12 stays EGL_NONE as the terminator.
        int[] attribList = new int[]{EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE, 0, EGL14.EGL_NONE};
        // Ask for a recordable surface config in place of the first terminator pair
        attribList[10] = EGLExt.EGL_RECORDABLE_ANDROID;
        attribList[11] = EGL14.EGL_TRUE;
        EGLConfig chosen = null;
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Asks for at most one matching config, and the first one returned is used.
        if (!EGL14.eglChooseConfig(display, attribList, 0, configs, 0, 1, numConfigs, 0)) {
            Log.w("EGL14", "unable to find RGB8888 / 2 EGLConfig");
        } else {
            chosen = configs[0];
        }

        return chosen;
    }

    public final void release() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            // The context is first unbound from this thread so it can be destroyed; then the
            // thread's EGL state is released and the display terminated.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(display, this.eglContext);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(display);
        }

        // The fields are reset even when there is no display, so repeated release calls and a
        // later finalize do nothing.
        this.display = EGL14.EGL_NO_DISPLAY;
        this.eglContext = EGL14.EGL_NO_CONTEXT;
        this.config = null;
    }

    public final void finalize() {
        if (this.display != EGL14.EGL_NO_DISPLAY) {
            Log.w("EGL14", "WARNING: EglCore was not explicitly released -- state may be leaked");
            this.release();
        }
    }

    public final void destroySurface(Object eglSurface) {
        EGL14.eglDestroySurface(this.display, (EGLSurface) eglSurface);
    }

    public final Object createWindowSurface(Object surface) {
        if (!(surface instanceof Surface) && !(surface instanceof SurfaceTexture)) {
            Log.e("EGL14", "invalid surface: " + surface);
            return null;
        }

        int[] surfaceAttribs = new int[]{EGL14.EGL_NONE};
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(display, config, surface, surfaceAttribs, 0);
        checkEglError("eglCreateWindowSurface");
        if (eglSurface == null) {
            Log.e("EGL14", "surface was null");
        }

        return eglSurface;
    }

    public final void makeCurrent(Object eglSurface) {
        if (this.display == EGL14.EGL_NO_DISPLAY) {
            Log.d("EGL14", "NOTE: makeCurrent w/o display");
        }

        // The same surface serves as both the draw target and the read target.
        if (!EGL14.eglMakeCurrent(this.display, (EGLSurface) eglSurface, (EGLSurface) eglSurface, this.eglContext)) {
            Log.e("EGL14", "eglMakeCurrent failed");
        }

    }

    public final boolean swapBuffers(Object eglSurface) {
        return EGL14.eglSwapBuffers(this.display, (EGLSurface) eglSurface);
    }

    public final void setPresentationTime(Object eglSurface, long nsecs) {
        EGLExt.eglPresentationTimeANDROID(this.display, (EGLSurface) eglSurface, nsecs);
    }
}

// Stand-in: the GL renderer is not rebuilt. It sits in the GLSurfaceView as its renderer (so the
// view's requestRender, onPause and onResume have their GL thread), but it makes no GL or EGL call:
// the preview surface is the view itself. While the view is attached and laid out and its activity
// is resumed, the listener has a surface: onSurfaceCreated (with a SurfaceTexture for the camera in
// texture) and onSurfaceChanged(width, height). release() and detaching give onSurfaceDestroy;
// after release() the surface comes back when the main thread next runs if the activity is still
// resumed (as GLSurfaceView's does on the onResume that follows), else when it resumes. A frame
// the GL thread draws is handed to the listener with the texture id unchanged.
package com.mivevik.filter.gl.renderer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Bundle;
import android.view.View;

import com.mivevik.base.Log;
import com.mivevik.filter.UDisplayMode;
import com.mivevik.filter.UVideoFrameListener;

import java.lang.ref.WeakReference;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class PreviewRenderer implements GLSurfaceView.Renderer {
    private static final String TAG = "PreviewRenderer";
    /**
     * The name the camera's texture would have; nothing is generated.
     */
    private static final int TEXTURE_ID = 1;

    /**
     * Draws the preview texture at a rotation.
     */
    public static final class TextureDrawer {
        private volatile int rotation;

        public void setRotation(int rotation) {
            this.rotation = rotation;
        }
    }

    public UVideoFrameListener listener;
    public volatile boolean mirror;
    public final WeakReference<GLSurfaceView> viewRef;
    public volatile SurfaceTexture texture;
    public volatile int frameWidth;
    public volatile int frameHeight;
    public volatile int viewWidth;
    public volatile int viewHeight;
    public volatile boolean frameListenerChecked;
    public final TextureDrawer textureDrawer = new TextureDrawer();

    private final UDisplayMode displayMode;
    private final float[] transformMatrix = new float[16];
    private boolean surfaceCreated;
    private int surfaceWidth;
    private int surfaceHeight;
    private boolean activityResumed;
    private final Runnable createSurfaceTask = new Runnable() {
        @Override
        public void run() {
            GLSurfaceView view = viewRef.get();
            if (view != null && view.isAttachedToWindow()) {
                onViewSize(view.getWidth(), view.getHeight());
            }
        }
    };

    public PreviewRenderer(GLSurfaceView glSurfaceView, UDisplayMode displayMode) {
        this.viewRef = new WeakReference<>(glSurfaceView);
        this.displayMode = displayMode;
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setRenderer(this);
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        glSurfaceView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                onViewSize(right - left, bottom - top);
            }
        });
        glSurfaceView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                destroySurface();
            }
        });
        final Activity activity = findActivity(glSurfaceView.getContext());
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity a) {
                if (a == activity) {
                    activityResumed = true;
                    postCreateSurface();
                }
            }

            @Override
            public void onActivityPaused(Activity a) {
                if (a == activity) {
                    activityResumed = false;
                }
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    private void postCreateSurface() {
        GLSurfaceView view = viewRef.get();
        if (view != null) {
            view.removeCallbacks(createSurfaceTask);
            view.post(createSurfaceTask);
        }
    }

    private void onViewSize(int width, int height) {
        if (width <= 0 || height <= 0 || !activityResumed) {
            return;
        }
        if (!surfaceCreated) {
            surfaceCreated = true;
            surfaceWidth = width;
            surfaceHeight = height;
            texture = new SurfaceTexture(TEXTURE_ID);
            Log.i(TAG, "surface created " + width + "x" + height);
            listener.onSurfaceCreated();
            listener.onSurfaceChanged(width, height);
        } else if (width != surfaceWidth || height != surfaceHeight) {
            surfaceWidth = width;
            surfaceHeight = height;
            listener.onSurfaceChanged(width, height);
        }
    }

    private void destroySurface() {
        if (!surfaceCreated) {
            return;
        }
        surfaceCreated = false;
        listener.onSurfaceDestroy();
        SurfaceTexture surfaceTexture = texture;
        texture = null;
        surfaceTexture.release();
        Log.i(TAG, "surface destroyed");
    }

    /**
     * Destroys the surface and pauses the view's GL thread; the surface is created again when the
     * main thread next runs, if the view is still attached and its activity resumed.
     */
    public void release() {
        destroySurface();
        GLSurfaceView view = viewRef.get();
        if (view != null) {
            view.onPause();
        }
        postCreateSurface();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (texture == null) {
            return;
        }
        frameListenerChecked = true;
        Matrix.setIdentityM(transformMatrix, 0);
        listener.onDrawFrame(TEXTURE_ID, frameWidth, frameHeight, System.nanoTime(), transformMatrix);
    }
}

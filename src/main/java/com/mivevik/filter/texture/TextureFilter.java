/*
 * Renders an input texture through a shader program into an offscreen framebuffer and returns the
 * texture created with it, so filters can be chained by feeding one draw result into the next. The
 * constructor builds the quad buffers and compiles the program, so it needs a current GL context.
 * initFramebuffer must then allocate the target before draw renders anything. Uniform changes from
 * setInteger and setFloat are queued and applied inside draw after the program is bound. destroy
 * deletes the program, the framebuffer and its texture.
 */
package com.mivevik.filter.texture;

import android.content.Context;
import android.opengl.GLES30;
import android.opengl.Matrix;
import android.text.TextUtils;

import com.mivevik.filter.utils.GlConstants;
import com.mivevik.filter.utils.GlUtil;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.LinkedList;

public class TextureFilter {
    protected Context context;
    protected String vertexShader;
    protected String fragmentShader;
    /**
     * Pending uniform updates; the list is always accessed under a lock on itself.
     */
    private final LinkedList<Runnable> runOnDraw;
    protected FloatBuffer vertexBuffer;
    protected FloatBuffer textureBuffer;
    protected int textureLocation;
    protected int program;
    protected int positionLocation;
    protected int textureCoordLocation;
    protected int mvpMatrixLocation;
    protected boolean initialized;
    protected boolean enabled = true;
    protected int viewWidth;
    protected int viewHeight;
    protected int outputWidth;
    protected int outputHeight;
    protected float[] mvpMatrix;
    protected int coordsPerVertex = 2;
    /**
     * Each vertex uses coordsPerVertex floats, so for example 8 coordinates give 4 strip vertices.
     */
    protected int vertexCount = GlConstants.VERTEX_COORDS.length / coordsPerVertex;
    protected int[] framebuffers;
    /**
     * Texture created together with the framebuffer; index 0 is what draw returns.
     */
    protected int[] textures;
    protected int frameWidth = -1;
    protected int frameHeight = -1;

    public TextureFilter(Context context, String vertexShader, String fragmentShader) {
        this.mvpMatrix = new float[16];
        this.context = context;
        this.runOnDraw = new LinkedList<>();
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
        releaseBuffers();
        this.vertexBuffer = GlUtil.createFloatBuffer(GlConstants.VERTEX_COORDS);
        this.textureBuffer = GlUtil.createFloatBuffer(GlConstants.TEXTURE_COORDS);
        Matrix.setIdentityM(this.mvpMatrix, 0);
        initProgram();
    }

    private void releaseBuffers() {
        if (this.vertexBuffer != null) {
            ((Buffer) this.vertexBuffer).clear();
            this.vertexBuffer = null;
        }
        if (this.textureBuffer != null) {
            ((Buffer) this.textureBuffer).clear();
            this.textureBuffer = null;
        }
    }

    public void initProgram() {
        // Without both shader sources the filter stays uninitialized, so draw passes its input
        // through and the framebuffer methods do nothing.
        if (TextUtils.isEmpty(this.vertexShader) || TextUtils.isEmpty(this.fragmentShader)) {
            this.positionLocation = -1;
            this.textureCoordLocation = -1;
            this.mvpMatrixLocation = -1;
            this.textureLocation = -1;
            this.initialized = false;
            return;
        }
        this.program = GlUtil.createProgram(this.vertexShader, this.fragmentShader);
        this.positionLocation = GLES30.glGetAttribLocation(this.program, "aPosition");
        this.textureCoordLocation = GLES30.glGetAttribLocation(this.program, "aTextureCoord");
        this.mvpMatrixLocation = GLES30.glGetUniformLocation(this.program, "uMVPMatrix");
        this.textureLocation = GLES30.glGetUniformLocation(this.program, "inputTexture");
        this.initialized = true;
    }

    public void setOutputSize(int outputWidth, int outputHeight) {
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
    }

    public void setViewSize(int viewWidth, int viewHeight) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    public final int drawFrame(int texture) {
        return this.draw(texture, this.vertexBuffer, this.textureBuffer);
    }

    public int draw(int texture, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // An input of -1 or no allocated framebuffer returns the input id unchanged, as does an
        // uninitialized or disabled filter.
        if (texture != -1 && this.framebuffers != null) {
            if (!this.initialized) {
                return texture;
            }
            if (!this.enabled) {
                return texture;
            }
            // The viewport follows the framebuffer size, not the view size or the output size.
            GLES30.glViewport(0, 0, this.frameWidth, this.frameHeight);
            GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, this.framebuffers[0]);
            GLES30.glUseProgram(this.program);
            // Queued uniforms run after glUseProgram because glUniform calls apply to the
            // currently bound program; each runs once, in queue order.
            synchronized (this.runOnDraw) {
                while (!this.runOnDraw.isEmpty()) {
                    this.runOnDraw.removeFirst().run();
                }
            }
            ((Buffer) vertexBuffer).position(0);
            // GL reads client arrays from the buffer's current position, hence the rewind just
            // above.
            GLES30.glVertexAttribPointer(this.positionLocation, this.coordsPerVertex, GLES30.GL_FLOAT, false, 0, vertexBuffer);
            GLES30.glEnableVertexAttribArray(this.positionLocation);
            ((Buffer) textureBuffer).position(0);
            GLES30.glVertexAttribPointer(this.textureCoordLocation, 2, GLES30.GL_FLOAT, false, 0, textureBuffer);
            GLES30.glEnableVertexAttribArray(this.textureCoordLocation);
            GLES30.glUniformMatrix4fv(this.mvpMatrixLocation, 1, false, this.mvpMatrix, 0);
            GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, texture);
            // The sampler uniform takes the unit index 0, matching GL_TEXTURE0 above, not the
            // texture id.
            GLES30.glUniform1i(this.textureLocation, 0);
            // Subclass hook, called with the program, attributes and input texture bound, just
            // before drawing, for extra uniforms or state.
            this.onPreDraw();
            GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, this.vertexCount);
            GLES30.glDisableVertexAttribArray(this.positionLocation);
            GLES30.glDisableVertexAttribArray(this.textureCoordLocation);
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
            // Restoring the default framebuffer and unbinding the texture keeps later GL work from
            // drawing into this target.
            GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
            // The output texture now holds the result for the next filter.
            return this.textures[0];
        } else {
            return texture;
        }
    }

    public void onPreDraw() {

    }

    public void destroy() {
        if (this.initialized) {
            GLES30.glDeleteProgram(this.program);
            this.program = -1;
        }
        this.destroyFramebuffer();
        this.releaseBuffers();
    }

    public void initFramebuffer(int frameWidth, int frameHeight) {
        if (!this.initialized) {
            return;
        }

        // The target is kept across calls with the same size: 1280x720 twice reuses it, while a
        // switch to 720x1280 deletes and reallocates it.
        if (this.framebuffers != null && (this.frameWidth != frameWidth || this.frameHeight != frameHeight)) {
            this.destroyFramebuffer();
        }

        if (this.framebuffers == null) {
            this.frameWidth = frameWidth;
            this.frameHeight = frameHeight;
            this.framebuffers = new int[1];
            this.textures = new int[1];
            GlUtil.createFramebuffer(this.framebuffers, this.textures, frameWidth, frameHeight);
        }
    }

    public void destroyFramebuffer() {
        if (!this.initialized) {
            return;
        }

        if (this.textures != null) {
            GLES30.glDeleteTextures(1, this.textures, 0);
            this.textures = null;
        }

        if (this.framebuffers != null) {
            GLES30.glDeleteFramebuffers(1, this.framebuffers, 0);
            this.framebuffers = null;
        }

        // A size of -1 never matches a real request, so the next initFramebuffer always allocates.
        this.frameWidth = -1;
        this.frameHeight = -1;
    }

    /**
     * Deferred to the next draw so the value lands on the program bound there; later calls for the
     * same location override earlier ones, in order.
     */
    protected final void setInteger(final int location, final int intValue) {
        this.addToQueue(new Runnable() {
            public final void run() {
                GLES30.glUniform1i(location, intValue);
            }
        });
    }

    /**
     * Same deferral as setInteger, for a float uniform.
     */
    protected final void setFloat(final int location, final float floatValue) {
        this.addToQueue(new Runnable() {
            public final void run() {
                GLES30.glUniform1f(location, floatValue);
            }
        });
    }

    private void addToQueue(Runnable runnable) {
        // Locks the same list that draw drains, so enqueueing can happen from any thread.
        synchronized (this.runOnDraw) {
            this.runOnDraw.addLast(runnable);
        }
    }
}

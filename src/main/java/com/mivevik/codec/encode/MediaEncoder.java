package com.mivevik.codec.encode;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import com.mivevik.base.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Runs one MediaCodec encoder. start() brings the codec up on its own thread, which then drains
 * the encoded output to the listener until stop(); the listener hears onStarted, the input surface
 * (for surface input), each format change and encoded buffer (codec config buffers included), and
 * onStopped. Byte input goes in through encode().
 */
public abstract class MediaEncoder {

    public interface EncoderListener {
        void onStarted(boolean success);

        void onStopped();

        void onInputSurfaceReady(Surface surface);

        void onFormatChanged(MediaFormat format);

        void onFrameEncoded(ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo);
    }

    private static final long TIMEOUT_US = 10000;

    protected EncoderListener listener;
    protected volatile int textureRotation;
    private volatile Session session;
    private Thread sessionThread;
    private long lastTimestampUs = -1;

    public void setListener(EncoderListener listener) {
        this.listener = listener;
    }

    public void setTextureRotation(int degrees) {
        textureRotation = degrees;
    }

    /**
     * Creates and configures (but does not start) the codec.
     */
    protected abstract MediaCodec createCodec() throws IOException;

    /**
     * True when the input is drawn into the codec's input surface instead of passed to encode().
     */
    protected boolean usesInputSurface() {
        return false;
    }

    /**
     * Does nothing while already started. A new codec comes up only after the one stopped before
     * has reported onStopped.
     */
    public synchronized void start() {
        if (session != null) {
            return;
        }
        session = new Session(sessionThread);
        lastTimestampUs = -1;
        sessionThread = new Thread(session, getClass().getSimpleName());
        sessionThread.start();
    }

    /**
     * Returns at once; the codec is released on its thread, which then reports onStopped.
     */
    public synchronized void stop() {
        if (session != null) {
            session.stopRequested = true;
            session = null;
        }
    }

    /**
     * A frame can be encoded while the encoder runs and its timestamp is later than the last one
     * accepted.
     */
    public synchronized boolean canEncode(long timestampUs) {
        Session current = session;
        if (current == null || !current.running || timestampUs <= lastTimestampUs) {
            return false;
        }
        lastTimestampUs = timestampUs;
        return true;
    }

    /**
     * Queues size bytes of data as one input buffer; the frame is dropped when the encoder is not
     * running or has no free input buffer.
     */
    public void encode(ByteBuffer data, int size, long timestampUs) {
        Session current = session;
        if (current != null) {
            current.queueInput(data, size, timestampUs);
        }
    }

    private final class Session implements Runnable {
        volatile boolean stopRequested;
        volatile boolean running;
        private final Thread previous;
        private MediaCodec codec;

        Session(Thread previous) {
            this.previous = previous;
        }

        @Override
        public void run() {
            try {
                if (previous != null) {
                    previous.join();
                }
                codec = createCodec();
                if (usesInputSurface()) {
                    listener.onInputSurfaceReady(codec.createInputSurface());
                }
                codec.start();
            } catch (IOException | RuntimeException | InterruptedException e) {
                Log.e("MediaEncoder", "start failed: " + e.getMessage());
                releaseCodec();
                listener.onStarted(false);
                return;
            }
            running = true;
            listener.onStarted(true);
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            try {
                while (!stopRequested) {
                    int index = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
                    if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        listener.onFormatChanged(codec.getOutputFormat());
                    } else if (index >= 0) {
                        ByteBuffer output = codec.getOutputBuffer(index);
                        if (output != null && bufferInfo.size > 0) {
                            output.position(bufferInfo.offset);
                            output.limit(bufferInfo.offset + bufferInfo.size);
                            listener.onFrameEncoded(output, bufferInfo);
                        }
                        codec.releaseOutputBuffer(index, false);
                    }
                }
            } catch (RuntimeException e) {
                Log.e("MediaEncoder", "encode failed: " + e.getMessage());
            }
            running = false;
            releaseCodec();
            listener.onStopped();
        }

        synchronized void queueInput(ByteBuffer data, int size, long timestampUs) {
            if (!running || codec == null) {
                return;
            }
            try {
                int index = codec.dequeueInputBuffer(TIMEOUT_US);
                if (index < 0) {
                    return;
                }
                ByteBuffer input = codec.getInputBuffer(index);
                input.clear();
                int length = Math.min(size, input.remaining());
                ByteBuffer source = data.duplicate();
                source.limit(source.position() + length);
                input.put(source);
                codec.queueInputBuffer(index, 0, length, timestampUs, 0);
            } catch (RuntimeException e) {
                Log.e("MediaEncoder", "queue input failed: " + e.getMessage());
            }
        }

        private synchronized void releaseCodec() {
            if (codec == null) {
                return;
            }
            try {
                codec.stop();
            } catch (RuntimeException ignored) {
                // not started, or already failed
            }
            codec.release();
            codec = null;
        }
    }
}

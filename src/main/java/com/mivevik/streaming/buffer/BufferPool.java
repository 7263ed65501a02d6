package com.mivevik.streaming.buffer;

import java.util.Arrays;

/**
 * Pool of reusable byte buffers; it starts with 10 buffers of bufferSize and grows by doubling its
 * array.
 */
public final class BufferPool {
    private PooledBuffer[] buffers;
    private final int bufferSize;
    private volatile int count;

    /**
     * Instantiate a new buffer pool.
     *
     * @param bufferSize   The size (in bytes) of a single buffer
     */
    public BufferPool(int bufferSize) {
        this.bufferSize = bufferSize;
        this.count = 10;
        this.buffers = new PooledBuffer[count];
        for (int i = 0; i < count; i++) {
            this.buffers[i] = new PooledBuffer(bufferSize);
        }
    }

    /**
     * Acquire a buffer of the supplied size, allocating a new one as necessary.
     *
     * @param size The size in bytes.
     */
    public final synchronized PooledBuffer acquire(int size) {
        for (int i = 0; i < count; i++) {
            // First fit: any free buffer whose capacity is at least the request is handed out
            // and its slot is nulled.
            if (buffers[i] != null && buffers[i].data.length >= size) {
                PooledBuffer buffer = buffers[i];
                buffers[i] = null;
                return buffer;
            }
        }
        // When nothing fits, a fresh buffer of at least bufferSize is made and not tracked until
        // it is released.
        return new PooledBuffer(size > bufferSize ? size : bufferSize);
    }

    /**
     * Release buffer back to the pool.
     *
     * @param buffer The buffer being returned
     */
    public final synchronized void release(PooledBuffer buffer) {
        // Reset the buffer
        buffer.size = 0;

        // Release buffer to list
        for (int i = 0; i < count; i++) {
            // A slot nulled by acquire counts as empty and is filled with the returned
            // buffer.
            if (buffers[i] == null) {
                buffers[i] = buffer;
                return;
            }
        }

        // Expand buffer list if necessary
        if (count + 1 > buffers.length) {
            // Doubling keeps repeated growth amortised; for example, a full pool of 10 slots grows
            // to 20.
            buffers = Arrays.copyOf(buffers, buffers.length * 2);
        }
        buffers[count++] = buffer;
    }

    /**
     * Buffer that belongs to the pool.
     */
    public final class PooledBuffer {
        /** Buffer data */
        byte[] data;
        /** Number of bytes written */
        int size;

        public PooledBuffer(int bufferSize) {
            this.data = new byte[bufferSize];
            this.size = 0;
        }

        /** Advances the write position. */
        public final void advance(int offset) {
            size += offset;
        }

        /** Write single byte. */
        public final void writeByte(byte b) {
            data[size++] = b;
        }

        /** Write single byte at the given index. */
        public final void writeByteAt(byte b, int index) {
            // The size only grows to the highest index written, so writing into the middle of the
            // data keeps the later bytes counted.
            data[index++] = b;
            size = Math.max(size, index);
        }

    }

}

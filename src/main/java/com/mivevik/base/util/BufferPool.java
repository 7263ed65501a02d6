/*
 * Holds byte buffers in a list alongside a parallel list of busy flags, so one index names both a
 * buffer and its state.
 */
package com.mivevik.base.util;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class BufferPool {
    public ArrayList<Boolean> inUse = new ArrayList<>();
    public ArrayList<ByteBuffer> buffers = new ArrayList<>();

    private final int CAPACITY = 6;

    public final void allocate(int bufferSize) {
        for (int i = 0; i < CAPACITY; i++) {
            inUse.add(false);
            buffers.add(ByteBuffer.allocate(bufferSize));
        }
    }

    public final int acquire() {
        for (int i = 0; i < inUse.size(); i++) {
            if (!inUse.get(i)) {
                inUse.set(i, true);
                return i;
            }
        }

        // Minus one means every slot is busy, or allocate was never called.
        return -1;
    }
}

/*
 * Chooses the EGL implementation once, at construction: Egl14Core when GLUtils reports EGL 1.4
 * support, Egl10Core otherwise. It forwards its own finalization to the chosen core.
 */
package com.mivevik.filter.egl;

import com.mivevik.filter.utils.GLUtils;

public final class EglCoreHolder {
    public EglCoreHolder(Object sharedContext) {
        if (GLUtils.isEgl14Supported()) {
            core = new Egl14Core(sharedContext);
        } else {
            core = new Egl10Core(sharedContext);
        }
    }

    protected final void finalize() throws Throwable {
        try {
            if (core != null) {
                core.finalize();
            }
        } finally {
            super.finalize();
        }
    }

    public EglCore core;
}

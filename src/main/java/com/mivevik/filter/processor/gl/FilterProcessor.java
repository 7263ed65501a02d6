// Stand-in: the GL renderer is not rebuilt. Runs the filter changes queued in pendingTasks on the
// next processed frame (the GL thread in the real renderer) and keeps the external filter's
// parameter; it draws nothing.
package com.mivevik.filter.processor.gl;

import com.mivevik.base.Log;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class FilterProcessor {
    private static final String TAG = "FilterProcessor";

    /**
     * Keyed so that a newer change of the same kind replaces one not yet run.
     */
    public final Map<String, Runnable> pendingTasks = Collections.synchronizedMap(new LinkedHashMap<String, Runnable>());
    private String externalFilter;

    public void setExternalFilter(String parameter) {
        externalFilter = parameter;
        Log.i(TAG, "external filter: " + parameter);
    }

    protected void runPendingTasks() {
        synchronized (pendingTasks) {
            Iterator<Runnable> iterator = pendingTasks.values().iterator();
            while (iterator.hasNext()) {
                Runnable task = iterator.next();
                iterator.remove();
                task.run();
            }
        }
    }
}

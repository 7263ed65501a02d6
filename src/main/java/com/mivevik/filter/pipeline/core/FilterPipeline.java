// Stand-in: the GL renderer is not rebuilt. The real pipeline draws the watermark and the external
// filter over each frame; this one runs the queued filter changes, keeps the watermark settings and
// hands the texture through unchanged.
package com.mivevik.filter.pipeline.core;

import android.content.Context;

import com.mivevik.base.Log;
import com.mivevik.filter.UWatermarkParam;
import com.mivevik.filter.processor.gl.FilterProcessor;

public class FilterPipeline extends FilterProcessor {
    private static final String TAG = "FilterPipeline";

    private final Context context;
    private UWatermarkParam watermarkParam;

    public FilterPipeline(Context context) {
        this.context = context;
    }

    public void setWatermark(UWatermarkParam watermarkParam) {
        this.watermarkParam = watermarkParam;
        Log.i(TAG, "watermark set");
    }

    public int process(int textureId, int width, int height) {
        runPendingTasks();
        return textureId;
    }

    /**
     * Frees the pipeline's GL objects when the surface goes; the stand-in has none.
     */
    public void reset() {
    }
}

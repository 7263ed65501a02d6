// Stand-in: the GL renderer is not rebuilt. This beauty filter keeps its settings and sizes but
// draws nothing: process() hands the texture through unchanged, so the library's code runs without
// GLES.
package com.mivevik.filter.beauty.impl.gles;

import android.content.Context;

import com.mivevik.base.Log;
import com.mivevik.filter.beauty.base.BeautyFilter;
import com.mivevik.filter.beauty.config.BeautyConfig;
import com.mivevik.filter.beauty.config.BeautyConfigurable;

public class BeautyFilterImpl implements BeautyFilter, BeautyConfigurable, com.mivevik.filter.effect.beauty.BeautyFilter {
    private static final String TAG = "BeautyFilterImpl";

    private final Context context;
    private BeautyConfig config;
    private int width;
    private int height;

    public BeautyFilterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setConfig(BeautyConfig config) {
        this.config = config;
        Log.i(TAG, "beauty level: " + config.level);
    }

    @Override
    public void setParam(BeautyConfig param) {
        setConfig(param);
    }

    @Override
    public int process(int textureId) {
        return textureId;
    }

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void setViewSize(int width, int height) {
    }

    @Override
    public void setFrameSize(int width, int height) {
    }

    @Override
    public void release() {
        config = null;
    }
}

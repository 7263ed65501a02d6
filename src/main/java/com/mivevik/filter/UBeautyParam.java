package com.mivevik.filter;

/**
 * Beauty filter settings: a level from 0 to 1 and an on/off switch (off by default).
 */
public class UBeautyParam {
    private float mBeautyLevel = 0.5f;
    private boolean mEnabled = false;

    public UBeautyParam() {
    }

    public UBeautyParam(float beautyLevel) {
        mBeautyLevel = beautyLevel;
    }

    public UBeautyParam setEnable(boolean enabled) {
        mEnabled = enabled;
        return this;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public float getBeautyLevel() {
        return mBeautyLevel;
    }
}

package com.mivevik.filter.beauty.config;

/**
 * A beauty filter that takes its settings from a BeautyConfig.
 */
public interface BeautyConfigurable {
    void setConfig(BeautyConfig config);
}

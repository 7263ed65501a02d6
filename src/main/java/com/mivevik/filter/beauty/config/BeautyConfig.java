package com.mivevik.filter.beauty.config;

/**
 * Settings of a beauty filter: the smoothing level, 0 (off) to 1.
 */
public class BeautyConfig {
    public float level;
}

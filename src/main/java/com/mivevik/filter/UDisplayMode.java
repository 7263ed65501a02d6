package com.mivevik.filter;

/**
 * How a frame is fitted into its output; FULL fills the output, cropping what does not fit.
 */
public enum UDisplayMode {
    FULL
}

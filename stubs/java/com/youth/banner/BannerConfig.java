// Stand-in for the banner library (com.youth.banner), which no registry serves: written from this
// project's callers.
package com.youth.banner;

public class BannerConfig {

    /**
     * Banner style: a row of circles.
     */
    public static final int CIRCLE_INDICATOR = 1;

    /**
     * Indicator gravity: centred.
     */
    public static final int CENTER = 6;
}

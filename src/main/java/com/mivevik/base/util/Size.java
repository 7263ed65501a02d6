/*
 * Mutable width and height pair with public fields.
 */
package com.mivevik.base.util;

public final class Size {
    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

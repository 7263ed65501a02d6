package com.wellanex.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Encodes a bitmap as Base64 text, for sending an image as a request value.
 */
public class Base64Utils {

    /**
     * JPEG at quality 100, then Base64 without line breaks.
     */
    public String bitmapToBase641(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}

/*
 * Centre-crops a Glide bitmap to the requested size, then paints it through a bitmap shader into a
 * new pooled bitmap as a rounded rectangle, filling back square corners for each corner flagged by
 * setExceptCorner. The radius and the four flags make up the transformation's identity: equals and
 * hashCode feed Glide's memory cache and updateDiskCacheKey its disk cache, so setExceptCorner
 * belongs before the transformer is given to a request.
 */
package com.wellanex.mall.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that centre-crops the picture to the target size and rounds its corners
 * with the given radius (in px). setExceptCorner(leftTop, rightTop, leftBottom, rightBottom) keeps
 * a corner square where its flag is true, e.g. (false, false, true, true) rounds only the top two.
 */
public class RoundConerTransformer extends BitmapTransformation {
    /**
     * Prefix of every disk cache key, keeping these keys apart from other transformations' keys.
     */
    private static final String ID = "com.wellanex.mall.view.RoundConerTransformer";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final float radius;
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBottom;

    public RoundConerTransformer(Context context, float radius) {
        this.radius = radius;
    }

    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // ARGB_8888 with alpha on, so the area outside the rounded rectangle stays transparent
        // instead of showing as opaque.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // With CLAMP tiling and both shader and rectangle at the origin, each pixel drawn is the
        // source pixel at the same spot; for radius 10 only the arcs within 10 px of each corner
        // stay empty.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Squares over the corners that are to stay sharp.
        if (exceptLeftTop) {
            // Same shader, so this radius-by-radius square restores the source pixels that the
            // rounded corner cut away.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        canvas.setBitmap(null);
        // centerCrop can hand back the input itself when it already fits; only a new intermediate
        // bitmap goes back to the pool, and the input stays with the caller.
        if (source != toTransform) {
            pool.put(source);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundConerTransformer)) {
            return false;
        }
        RoundConerTransformer other = (RoundConerTransformer) o;
        return radius == other.radius
                && exceptLeftTop == other.exceptLeftTop
                && exceptRightTop == other.exceptRightTop
                && exceptLeftBottom == other.exceptLeftBottom
                && exceptRightBottom == other.exceptRightBottom;
    }

    @Override
    public int hashCode() {
        // Each flag takes one bit: with only both bottom corners kept square, flags is 2 | 1 = 3.
        int flags = (exceptLeftTop ? 8 : 0) | (exceptRightTop ? 4 : 0)
                | (exceptLeftBottom ? 2 : 0) | (exceptRightBottom ? 1 : 0);
        return ID.hashCode() * 31 * 31 + Float.floatToIntBits(radius) * 31 + flags;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        byte[] flags = new byte[]{
                (byte) (exceptLeftTop ? 1 : 0), (byte) (exceptRightTop ? 1 : 0),
                (byte) (exceptLeftBottom ? 1 : 0), (byte) (exceptRightBottom ? 1 : 0)};
        // Order is id, four radius bytes, four flag bytes; changing it changes every disk key, so
        // earlier cached results stop matching.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
        messageDigest.update(flags);
    }
}

/*
 * Draws an image view on top of a rounded, shadowed rectangle. The constructor prepares one fill
 * paint and switches the view to a software layer, and each draw paints the shadowed shape before
 * the image.
 */
package com.wellanex.mall.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.wellanex.mall.utils.DpUtil;

/**
 * 功能：    自定义带阴影效果的图片
 * 文件名：     ShadowView
 */
public class ShadowView extends AppCompatImageView {

    private Paint mPaint;

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#52000000"));
        //使用软件绘制，阴影层需要软件图层
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * The shadow has blur radius 10 and is offset 15 px right and down. The rectangle stops 2 px
     * short of the right and bottom edges, and its corners use 10 dp converted to pixels.
     * super.onDraw runs last so the image paints over the shape.
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        //设置阴影
        mPaint.setShadowLayer(10,15,15, Color.GRAY);
        //绘制个矩形圆角 r右下偏移-2
        canvas.drawRoundRect(new RectF(0,0,getWidth()-2,getHeight()-2), DpUtil.dip2px(getContext(),10),DpUtil.dip2px(getContext(),10),mPaint);
        super.onDraw(canvas);
    }



}

/*
 * Draws a vertical dashed line by stacking full-width filled rectangles. Each rectangle is
 * pointLength pixels tall and is followed by a gap of space pixels. Drawing starts at the top of
 * the view and stops once a rectangle reaches or passes the bottom edge, using the single white
 * paint that init sets up for every constructor.
 */
package com.wellanex.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class DottedLineView extends View {
    private int pointLength = 25;//点的长度
    private int space = 10;//间隔
    Paint paint;
    Rect rect;

    public DottedLineView(Context context) {
        super(context);
        init();
    }

    public DottedLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public DottedLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#ffffff"));
        rect = new Rect();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int top = 0;
        int i = 0;
        // With the defaults each step moves down 35px. For a view 100px tall it draws 0-25, 35-60,
        // 70-95 and 105-130, then stops, so the last segment can run past the bottom. At least one
        // segment is always drawn, even when the height is zero.
        while (true) {
            if (i != 0) {
                top = top + pointLength + space;
            }
            rect.left = 0;//画点的位置
            rect.right = getWidth() + 0;//画点的位置
            rect.top = top;//画点的位置
            rect.bottom = top + pointLength;//画点的位置
            canvas.drawRect(rect, paint);//画点


            if (rect.bottom >= getHeight()) {
                break;
            }
            i++;
        }

    }
}

/*
 * Fades and shrinks ViewPager pages by their offset from the centre: the centred page shows at
 * full size and opacity, while pages beyond one width away show at half opacity and 80% size.
 */
package com.wellanex.mall.view;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * @Description 缩放形式
 */

public class ScaleTransformer implements ViewPager.PageTransformer {
    private static final float MAX_SCALE = 0.8f;
    private static final float MAX_ALPHA = 0.5f;

    @Override
    public void transformPage(View view, float position) {
        if(position < -1 || position > 1){
            view.setAlpha(MAX_ALPHA);
            view.setScaleX(MAX_SCALE);
            view.setScaleY(MAX_SCALE);
        }else if(position <= 0){//[-1,0]
            view.setAlpha(MAX_ALPHA+(1+position)*(1-MAX_ALPHA));
        }else{//(0,1]
            view.setAlpha(MAX_ALPHA+(1-position)*(1-MAX_ALPHA));
        }

        if(position >= -1 && position <= 1){
            // Scale drops from 1 to its 0.8 floor within 0.2 of centre, so position 0.1 gives 0.9,
            // while 0.5 gives 0.8 with alpha 0.75.
            float scaleFactor = Math.max(MAX_SCALE,1-Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }
    }
}

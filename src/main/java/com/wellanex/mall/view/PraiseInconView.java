package com.wellanex.mall.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

/**
 * The live room's praise area: each addPraiseIcon floats one icon up from the bottom centre,
 * drifting sideways and fading out, and removes it when the flight ends.
 */
public class PraiseInconView extends FrameLayout {
    private static final long FLY_DURATION = 3000;
    private final Random random = new Random();

    public PraiseInconView(Context context) {
        super(context);
    }

    public PraiseInconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPraiseIcon(int resId) {
        final ImageView icon = new ImageView(getContext());
        icon.setImageResource(resId);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addView(icon, params);

        // The icon rises the full height of this view and ends up to half the width left or right.
        float rise = -getHeight();
        float drift = (random.nextFloat() - 0.5f) * getWidth();
        ObjectAnimator up = ObjectAnimator.ofFloat(icon, "translationY", 0, rise);
        ObjectAnimator side = ObjectAnimator.ofFloat(icon, "translationX", 0, drift);
        ObjectAnimator fade = ObjectAnimator.ofFloat(icon, "alpha", 1f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(up, side, fade);
        set.setDuration(FLY_DURATION);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(icon);
            }
        });
        set.start();
    }
}

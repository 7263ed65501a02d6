/*
 * Header for the pull-to-refresh frame. While the user pulls, an icon slides sideways in
 * proportion to the pull distance. When refreshing begins, a frame animation plays on the icon
 * while two background views animate. The frame's lifecycle callbacks record the phase in mState
 * and start or stop the animations, with onUIRefreshBegin and onUIRefreshComplete acting as a
 * pair. The slide distance depends on DisplayUtils.initScreen having recorded the screen width.
 */
package com.wellanex.ui.animrefresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.refresh.ptr_refresh.PtrFrameLayout;
import com.refresh.ptr_refresh.PtrUIHandler;
import com.refresh.ptr_refresh.indicator.PtrIndicator;
import com.wellanex.R;

public class UiRefreshHeaderView extends FrameLayout implements PtrUIHandler {

    private ImageView mIvIcon;
    private ImageView mIvBack1;
    private ImageView mIvBack2;
    /**
     * Frame animation taken from the icon's drawable. The layout must give refresh_bg_icon an
     * animation-list drawable, or the cast in initConfig throws.
     */
    private AnimationDrawable drawable;
    private Animation mBackAnim1;
    private Animation mBackAnim2;
    /**
     * Largest icon translation in pixels. A value of 0 means it has not been computed yet.
     */
    private int limitX;

    /**
     * Holds the phase of the last lifecycle callback, as one of the four constants below.
     */
    private int mState;
    public static final int state_reset = -1;
    public static final int state_prepare = 0;
    public static final int state_begin = 1;
    public static final int state_finish = 2;

    public UiRefreshHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public UiRefreshHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UiRefreshHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initConfig();
    }

    private void initConfig() {
        LayoutInflater.from(getContext()).inflate(R.layout.ui_refresh_header_item, this);
        mIvIcon = findViewById(R.id.refresh_bg_icon);
        mIvBack1 = findViewById(R.id.refresh_bg_01);
        mIvBack2 = findViewById(R.id.refresh_bg_02);

        drawable = (AnimationDrawable) mIvIcon.getDrawable();
        mBackAnim1 = AnimationUtils.loadAnimation(getContext(), R.anim.refresh_background_1);
        mBackAnim2 = AnimationUtils.loadAnimation(getContext(), R.anim.refresh_background_2);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        mState = state_reset;
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        mState = state_prepare;
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mState = state_begin;
        drawable.start();
        mIvBack1.startAnimation(mBackAnim1);
        mIvBack2.startAnimation(mBackAnim2);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        mState = state_finish;
        // Stops the frame animation and clears both view animations, leaving them at rest until
        // the next begin.
        drawable.stop();
        mIvBack1.clearAnimation();
        mIvBack2.clearAnimation();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = ptrIndicator.getCurrentPosY();
        // Once the pull passes the refresh offset, the icon keeps its last translation.
        if (currentPos <= mOffsetToRefresh) {
            // Computed lazily because the icon's measured width is known only after layout. If the
            // result is still 0, it is recomputed on the next move.
            if (limitX == 0) {
                calcLimitX();
            }
            // Translation scales linearly with the pull: with limitX 480 and an offset of 200, a
            // position of 100 gives 480 * 0.5 = 240 pixels.
            mIvIcon.setTranslationX((int) (limitX * (currentPos / (double) mOffsetToRefresh)));
        }
    }

    private void calcLimitX() {
        // Half the screen width minus half the icon width. For example, a 1080 px screen and a 120
        // px icon give 540 - 60 = 480.
        limitX = DisplayUtils.screenWidth / 2;
        int imgWidth = mIvIcon.getMeasuredWidth();
        limitX -= imgWidth / 2;
    }
}

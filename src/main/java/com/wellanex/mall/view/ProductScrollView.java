package com.wellanex.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import java.util.List;

/**
 * The product page's scroll view. It turns the scroll position into two signals:
 * - a colour percentage, 0 at the top to 1 once the banner has scrolled away under the tab bar,
 *   for the fading tab bar (OnScrollChangedColorListener; the first and second colour callbacks
 *   get the same progress split into its first and second half, each going 0 to 1);
 * - the index of the section at the top (OnSelectedIndicateChangedListener), from the section
 *   offsets given to setArrayDistance: index i once the scroll reaches offset i (i >= 1), index 0
 *   above offset 1. It is reported only when it changes.
 * setPosition(i) scrolls to section i (section 0 is the top of the page).
 */
public class ProductScrollView extends ScrollView {
    private View bannerView;
    private int tabHeight;
    private List<Integer> arrayDistance;
    private int selectedIndex = 0;
    private OnScrollChangedColorListener onScrollChangedColorListener;
    private OnSelectedIndicateChangedListener onSelectedIndicateChangedListener;

    public interface OnScrollChangedColorListener {
        void onChanged(float percentage);

        void onChangedFirstColor(float percentage);

        void onChangedSecondColor(float percentage);
    }

    public interface OnSelectedIndicateChangedListener {
        void onSelectedChanged(int index);
    }

    public ProductScrollView(Context context) {
        super(context);
    }

    public ProductScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The banner at the top of the page and the height of the tab bar drawn over it: the colour
     * percentage reaches 1 when the scroll equals the banner height minus the tab height.
     */
    public void setViewPager(View bannerView, int tabHeight) {
        this.bannerView = bannerView;
        this.tabHeight = tabHeight;
    }

    public void setArrayDistance(List<Integer> arrayDistance) {
        this.arrayDistance = arrayDistance;
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener onScrollChangedColorListener) {
        this.onScrollChangedColorListener = onScrollChangedColorListener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener onSelectedIndicateChangedListener) {
        this.onSelectedIndicateChangedListener = onSelectedIndicateChangedListener;
    }

    /**
     * Scrolls smoothly to the start of section index; does nothing before the offsets are set.
     */
    public void setPosition(int index) {
        if (arrayDistance == null || index < 0 || index >= arrayDistance.size()) {
            return;
        }
        selectedIndex = index;
        smoothScrollTo(0, index == 0 ? 0 : arrayDistance.get(index));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedColorListener != null && bannerView != null) {
            int distance = bannerView.getHeight() - tabHeight;
            float percentage = distance > 0 ? Math.max(0f, Math.min(1f, (float) t / distance)) : 1f;
            onScrollChangedColorListener.onChanged(percentage);
            if (percentage <= 0.5f) {
                onScrollChangedColorListener.onChangedFirstColor(percentage * 2);
            } else {
                onScrollChangedColorListener.onChangedSecondColor((percentage - 0.5f) * 2);
            }
        }
        if (arrayDistance != null && !arrayDistance.isEmpty()) {
            int index = 0;
            for (int i = 1; i < arrayDistance.size(); i++) {
                if (t >= arrayDistance.get(i)) {
                    index = i;
                }
            }
            if (index != selectedIndex) {
                selectedIndex = index;
                if (onSelectedIndicateChangedListener != null) {
                    onSelectedIndicateChangedListener.onSelectedChanged(index);
                }
            }
        }
    }
}

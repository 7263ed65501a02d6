// Stand-in for the PullRefreshLayout library (com.appdsn.pullrefreshlayout), which no registry
// serves: written from this project's callers. A small FrameLayout: pulling the content down at
// its top refreshes, pulling it up at its bottom loads more.
package com.appdsn.pullrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds one content child (from XML) and, behind it, the header given to
 * {@link #setHeaderView(View)}, measured at its own height. A pull past the header's height (or
 * 60dp when there is no header or it has no height) reaches the listener: down gives onRefresh and
 * keeps the content that far down until {@link #finishRefresh()};
 * up gives onLoadMore until {@link #finishLoadMore(boolean)}. A disabled layout does not pull.
 */
public class PullRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh(PullRefreshLayout refreshLayout);

        void onLoadMore(PullRefreshLayout refreshLayout);
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    /**
     * The content moves by half the finger's distance.
     */
    private static final float DRAG_RATE = 0.5f;

    private final int mTouchSlop;
    private final int mDefaultPullDistance;
    private View mHeaderView;
    private OnRefreshListener mListener;
    private boolean mRefreshEnable = true;
    private boolean mLoadMoreEnable = true;
    private int mState = STATE_IDLE;
    private float mDownY;
    private boolean mDragging;
    private float mOffset;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultPullDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Replaces the header; null leaves none.
     */
    public void setHeaderView(View headerView) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = headerView;
        if (headerView != null) {
            addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            applyOffset();
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        mRefreshEnable = enable;
    }

    /**
     * Hides the header; load more is possible again.
     */
    public void finishRefresh() {
        mState = STATE_IDLE;
        mLoadMoreEnable = true;
        mOffset = 0;
        applyOffset();
    }

    /**
     * Ends a load; false means there is no more, so pulling up loads nothing until the next
     * refresh.
     */
    public void finishLoadMore(boolean hasMore) {
        mState = STATE_IDLE;
        mLoadMoreEnable = hasMore;
        mOffset = 0;
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (canPull(dy)) {
                    mDownY = ev.getY();
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!mDragging && canPull(dy)) {
                    mDownY = ev.getY();
                    mDragging = true;
                } else if (mDragging) {
                    mOffset = dy * DRAG_RATE;
                    if (mOffset > 0 && !mRefreshEnable || mOffset < 0 && !mLoadMoreEnable) {
                        mOffset = 0;
                    }
                    applyOffset();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean canPull(float dy) {
        View content = getContent();
        if (!isEnabled() || mState != STATE_IDLE || mListener == null || content == null) {
            return false;
        }
        if (dy > mTouchSlop) {
            return mRefreshEnable && !content.canScrollVertically(-1);
        }
        if (dy < -mTouchSlop) {
            return mLoadMoreEnable && !content.canScrollVertically(1);
        }
        return false;
    }

    private void release() {
        int distance = getPullDistance();
        if (mOffset >= distance) {
            mState = STATE_REFRESHING;
            mOffset = distance;
            applyOffset();
            mListener.onRefresh(this);
        } else if (mOffset <= -distance) {
            mState = STATE_LOADING;
            mOffset = 0;
            applyOffset();
            mListener.onLoadMore(this);
        } else {
            mOffset = 0;
            applyOffset();
        }
    }

    private int getPullDistance() {
        return mHeaderView != null && mHeaderView.getHeight() > 0 ? mHeaderView.getHeight() : mDefaultPullDistance;
    }

    /**
     * The content child: the last child that is not the header.
     */
    private View getContent() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != mHeaderView) {
                return child;
            }
        }
        return null;
    }

    /**
     * Moves the content by the offset; the header sits just above the content's top edge.
     */
    private void applyOffset() {
        View content = getContent();
        if (content != null) {
            content.setTranslationY(mOffset);
        }
        if (mHeaderView != null) {
            mHeaderView.setTranslationY(Math.max(mOffset, 0) - mHeaderView.getHeight());
        }
    }

    /**
     * The header takes its own height, not the layout's.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            mHeaderView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                    MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset();
    }
}

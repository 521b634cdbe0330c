package tide.juyun.com.ui.view.pullToRefresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * RecyclerView with pull-to-refresh. Pulled down at the top of the list, it shows the header of
 * its {@link RefreshHeaderCreator} above the items; released past the header's height it starts
 * refreshing, tells its listener, and keeps the header until {@link #completeRefresh()}.
 *
 * The header is a child view of the list that the list's layout never sees (it is kept last among
 * the children and left out of {@link #getChildCount()}), so item positions are the adapter's.
 *
 * States ({@link #getmState()}): 0 idle, 1 pulling, 2 released far enough to refresh, 3 refreshing.
 */
public class PullToRefreshRecyclerView extends BaseRecyclerView {

    public static final int STATE_DEFAULT = 0;
    public static final int STATE_PULLING = 1;
    public static final int STATE_RELEASE_TO_REFRESH = 2;
    public static final int STATE_REFRESHING = 3;

    /** Finger travel per pixel of header shown. */
    private static final float DRAG_RATE = 2f;

    private int mState = STATE_DEFAULT;
    private RefreshHeaderCreator mRefreshHeaderCreator = new DefaultRefreshHeaderCreator();
    private View mHeaderView;
    private float mPullDistance;
    private float mDownY;
    private float mLastY;
    private boolean mPullingGesture;
    private boolean mPullRefreshEnabled = true;
    private Boolean mSavedClipToPadding;
    private ValueAnimator mAnimator;
    private final int mTouchSlop;

    private OnRefreshListener mOnRefreshListener;
    private PullToRefreshListener mPullToRefreshListener;
    private OnPullingListener mOnPullingListener;

    /**
     * A refresh callback with onRefresh. It is an {@link OnRefreshListener} too, so that a lambda
     * passed to setOnRefreshListener picks this (the more specific) overload.
     */
    public interface PullToRefreshListener extends OnRefreshListener {
        void onRefresh();

        @Override
        default void onStartRefreshing() {
            onRefresh();
        }
    }

    /**
     * Called once as a pull starts from the idle list.
     */
    public interface OnPullingListener {
        void onPulling();
    }

    public interface OnAnimationCompleteListener {
        void animationComplete();
    }

    public PullToRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        mOnRefreshListener = onRefreshListener;
    }

    public void setOnRefreshListener(PullToRefreshListener pullToRefreshListener) {
        mPullToRefreshListener = pullToRefreshListener;
    }

    public void setOnPullingListener(OnPullingListener onPullingListener) {
        mOnPullingListener = onPullingListener;
    }

    public void setRefreshHeaderCreator(RefreshHeaderCreator creator) {
        if (mHeaderView != null) {
            removeHeader();
            mHeaderView = null;
        }
        mRefreshHeaderCreator = creator;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public int getmState() {
        return mState;
    }

    /**
     * Ends a refresh (or a pull): the header goes back up and the list is idle again.
     */
    public void completeRefresh() {
        if (mState == STATE_DEFAULT && mPullDistance == 0) {
            return;
        }
        mState = STATE_DEFAULT;
        if (mHeaderView != null) {
            mRefreshHeaderCreator.onStopRefresh();
        }
        animatePullTo(0);
    }

    // ---- the header, a child the layout manager does not see ----

    private boolean headerAttached() {
        return mHeaderView != null && mHeaderView.getParent() == this;
    }

    @Override
    public int getChildCount() {
        int count = super.getChildCount();
        return headerAttached() ? count - 1 : count;
    }

    private void ensureHeader() {
        if (mHeaderView == null && getLayoutManager() != null) {
            mHeaderView = mRefreshHeaderCreator.getRefreshView(getContext(), this);
        }
        if (mHeaderView != null && !headerAttached()) {
            if (mHeaderView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mHeaderView.getParent()).removeView(mHeaderView);
            }
            ViewGroup.LayoutParams lp = generateDefaultLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            addViewInLayout(mHeaderView, super.getChildCount(), lp, true);
            layoutHeader();
        }
    }

    private void removeHeader() {
        if (headerAttached()) {
            removeViewInLayout(mHeaderView);
        }
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        if (mHeaderView != null) {
            ensureHeader();
        }
    }

    private int headerHeight() {
        int height = mHeaderView == null ? 0 : mHeaderView.getMeasuredHeight();
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void layoutHeader() {
        if (!headerAttached() || getWidth() == 0) {
            return;
        }
        mHeaderView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = mHeaderView.getMeasuredHeight();
        mHeaderView.layout(0, getPaddingTop() - height, getWidth(), getPaddingTop());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        layoutHeader();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mPullDistance > 0) {
            int save = canvas.save();
            canvas.translate(0, mPullDistance);
            super.dispatchDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.dispatchDraw(canvas);
        }
    }

    // ---- touch ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                mLastY = mDownY;
                mPullingGesture = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float y = ev.getRawY();
                float dy = y - mLastY;
                mLastY = y;
                if (!mPullingGesture && canStartPull() && dy > 0 && y - mDownY > mTouchSlop
                        && !canScrollVertically(-1)) {
                    mPullingGesture = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mPullingGesture) {
                    movePull(dy / DRAG_RATE);
                    if (mPullDistance <= 0) {
                        // Back at the top: the list scrolls again from here.
                        mPullingGesture = false;
                        MotionEvent down = MotionEvent.obtain(ev);
                        down.setAction(MotionEvent.ACTION_DOWN);
                        super.dispatchTouchEvent(down);
                        down.recycle();
                    }
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPullingGesture) {
                    mPullingGesture = false;
                    release();
                    return true;
                }
                break;
            default:
                break;
        }
        if (mPullDistance > 0) {
            // Items are drawn lower by the header; touches follow what is drawn.
            ev.offsetLocation(0, -mPullDistance);
            boolean handled = super.dispatchTouchEvent(ev);
            ev.offsetLocation(0, mPullDistance);
            return handled;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canStartPull() {
        return mPullRefreshEnabled && mState != STATE_REFRESHING && getLayoutManager() != null
                && mRefreshHeaderCreator != null;
    }

    private void movePull(float delta) {
        ensureHeader();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        setPullDistance(Math.max(0, mPullDistance + delta));
        int lastState = mState;
        if (mPullDistance <= 0) {
            mState = STATE_DEFAULT;
        } else if (mPullDistance >= headerHeight()) {
            if (mState != STATE_RELEASE_TO_REFRESH) {
                mState = STATE_RELEASE_TO_REFRESH;
                mRefreshHeaderCreator.onReleaseToRefresh(mPullDistance, lastState);
            }
        } else if (mState != STATE_PULLING) {
            mState = STATE_PULLING;
            mRefreshHeaderCreator.onStartPull(mPullDistance, lastState);
            if (lastState == STATE_DEFAULT && mOnPullingListener != null) {
                mOnPullingListener.onPulling();
            }
        }
    }

    private void release() {
        if (mState == STATE_RELEASE_TO_REFRESH) {
            mState = STATE_REFRESHING;
            animatePullTo(headerHeight());
            mRefreshHeaderCreator.onStartRefreshing();
            if (mOnRefreshListener != null) {
                mOnRefreshListener.onStartRefreshing();
            }
            if (mPullToRefreshListener != null) {
                mPullToRefreshListener.onRefresh();
            }
        } else {
            mState = STATE_DEFAULT;
            animatePullTo(0);
        }
    }

    private void setPullDistance(float distance) {
        mPullDistance = distance;
        if (distance > 0 && mSavedClipToPadding == null) {
            // The header is drawn in the top padding area while it shows.
            mSavedClipToPadding = getClipToPadding();
            setClipToPadding(false);
        } else if (distance <= 0 && mSavedClipToPadding != null) {
            setClipToPadding(mSavedClipToPadding);
            mSavedClipToPadding = null;
        }
        invalidate();
    }

    private void animatePullTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mPullDistance == target) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mPullDistance, target);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(animation -> setPullDistance((float) animation.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.end();
        }
        super.onDetachedFromWindow();
    }
}

/*
 * Catches vertical drags in dispatchTouchEvent before the list sees them. Once a downward drag
 * past the touch slop starts at the top, the list gets a cancel, and the finger's travel, halved,
 * becomes a pull distance. That distance drives the state callbacks to the header creator.
 * dispatchDraw shifts all drawing down by it, so the header, laid out just above the top padding,
 * comes into view. Releasing animates the distance either to the header's height for a refresh or
 * back to 0, and the wrapping HeaderAdapter keeps the real adapter's notifications, spans and
 * holder callbacks in line with its one-row shift.
 */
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

/**
 * RecyclerView with pull-to-refresh. Pulled down at the top of the list, it shows the header of
 * its {@link RefreshHeaderCreator} above the items; released past the header's height it starts
 * refreshing, tells its listener, and keeps the header until {@link #completeRefresh()}.
 *
 * The header is a child view of the list that the list's layout never sees (it is kept last among
 * the children and left out of {@link #getChildCount()}). The refresh header still counts as the
 * list's first row: setAdapter wraps the given adapter (see {@link HeaderAdapter}) so that row 0 of
 * the list is an empty header row and rows 1.. are the given adapter's. Layout positions (and
 * getAbsoluteAdapterPosition) therefore count the header; getBindingAdapterPosition, and with it
 * getAdapterPosition and the given adapter's click positions, do not. {@link #getRealAdapter()}
 * returns the given adapter.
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

    /**
     * Only movePull, release and completeRefresh change the state.
     */
    private int mState = STATE_DEFAULT;
    private RefreshHeaderCreator mRefreshHeaderCreator = new DefaultRefreshHeaderCreator();
    /**
     * Created on the first pull once a layout manager exists, then reused. It is attached as this
     * list's last child.
     */
    private View mHeaderView;
    /**
     * How far, in pixels, everything is drawn below its laid-out place. It is 0 whenever no header
     * shows.
     */
    private float mPullDistance;
    private float mDownY;
    private float mLastY;
    /**
     * True while this view, and not the list, owns the current gesture as a pull.
     */
    private boolean mPullingGesture;
    private boolean mPullRefreshEnabled = true;
    /**
     * The list's clipToPadding value from before the header showed. It is null whenever no header
     * shows, so it is saved once and restored once.
     */
    private Boolean mSavedClipToPadding;
    /**
     * The running pull-distance animation, if any. A new pull or a new animation cancels it first.
     */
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

    @Override
    public void setAdapter(Adapter adapter) {
        // The wrapper, not the given adapter, goes to the RecyclerView; a null adapter is passed
        // on unwrapped.
        super.setAdapter(adapter == null ? null : new HeaderAdapter(adapter));
        mRealAdapter = adapter;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        mOnRefreshListener = onRefreshListener;
    }

    /**
     * Both listeners may be set. A refresh calls the OnRefreshListener's onStartRefreshing first,
     * then the PullToRefreshListener's onRefresh.
     */
    public void setOnRefreshListener(PullToRefreshListener pullToRefreshListener) {
        mPullToRefreshListener = pullToRefreshListener;
    }

    public void setOnPullingListener(OnPullingListener onPullingListener) {
        mOnPullingListener = onPullingListener;
    }

    public void setRefreshHeaderCreator(RefreshHeaderCreator creator) {
        // The old header is taken out of the list and forgotten, so ensureHeader builds the next
        // one from the new creator.
        if (mHeaderView != null) {
            removeHeader();
            mHeaderView = null;
        }
        // A null creator turns pulling off, because canStartPull checks for it.
        mRefreshHeaderCreator = creator;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        // This only blocks new pulls; a refresh already running goes on until completeRefresh.
        mPullRefreshEnabled = enabled;
    }

    public int getmState() {
        return mState;
    }

    /**
     * Ends a refresh (or a pull): the header goes back up and the list is idle again.
     */
    public void completeRefresh() {
        // Already idle with no offset means there is nothing to undo.
        if (mState == STATE_DEFAULT && mPullDistance == 0) {
            return;
        }
        mState = STATE_DEFAULT;
        if (mHeaderView != null) {
            // The creator is told only if a header view was ever created.
            mRefreshHeaderCreator.onStopRefresh();
        }
        animatePullTo(0);
    }

    // ---- the header, a child the layout manager does not see ----

    private boolean headerAttached() {
        // The header view can exist without being a child of this list, so its parent is checked
        // as well.
        return mHeaderView != null && mHeaderView.getParent() == this;
    }

    @Override
    public int getChildCount() {
        int count = super.getChildCount();
        // Leaves the attached header out, so the count, and any loop over children by index below
        // it, covers only the list's own rows.
        return headerAttached() ? count - 1 : count;
    }

    private void ensureHeader() {
        // The header is not created until a layout manager exists, the same condition canStartPull
        // needs.
        if (mHeaderView == null && getLayoutManager() != null) {
            mHeaderView = mRefreshHeaderCreator.getRefreshView(getContext(), this);
        }
        if (mHeaderView != null && !headerAttached()) {
            // A header still held by another parent is removed from it first, because a view can
            // have only one parent.
            if (mHeaderView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mHeaderView.getParent()).removeView(mHeaderView);
            }
            ViewGroup.LayoutParams lp = generateDefaultLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Added after every row, and with preventRequestLayout set, so adding it does not ask
            // for a new layout pass.
            addViewInLayout(mHeaderView, super.getChildCount(), lp, true);
            // Placed right away, because the list's own layout never places it.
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
        // super also removes the header, so the header is added back if one exists.
        super.removeAllViews();
        if (mHeaderView != null) {
            ensureHeader();
        }
    }

    private int headerHeight() {
        int height = mHeaderView == null ? 0 : mHeaderView.getMeasuredHeight();
        // Before the header is measured, the fallback is 60dp, so the refresh threshold still
        // works. Example: at density 3 that is 180px.
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void layoutHeader() {
        if (!headerAttached() || getWidth() == 0) {
            return;
        }
        // Measured at the list's full width with unbounded height, so the header takes the height
        // it asks for.
        mHeaderView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = mHeaderView.getMeasuredHeight();
        // Its bottom edge meets the top padding, so it stays hidden above the content until the
        // offset draws it down. Example: with padding 0 and a height of 150 it sits at -150..0,
        // and a pull of 150 draws it at 0..150.
        mHeaderView.layout(0, getPaddingTop() - height, getWidth(), getPaddingTop());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Re-placed on every layout pass, after the layout manager has placed the rows.
        layoutHeader();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mPullDistance > 0) {
            int save = canvas.save();
            // One translation moves both the rows and the header, which is why the header is laid
            // out above the content.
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
                // Every gesture starts with no pull; a pull can only begin on a later move.
                mDownY = ev.getRawY();
                mLastY = mDownY;
                mPullingGesture = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float y = ev.getRawY();
                // dy is the travel since the last event, not since the down. It feeds movePull, so
                // the header follows the finger back up as well.
                float dy = y - mLastY;
                mLastY = y;
                // A pull starts only on a downward move, after the travel since the down has
                // passed the touch slop, and only when the list cannot scroll up any further.
                if (!mPullingGesture && canStartPull() && dy > 0 && y - mDownY > mTouchSlop
                        && !canScrollVertically(-1)) {
                    mPullingGesture = true;
                    // The list gets a cancel so it drops its own drag or pressed row. From here
                    // on, moves bypass the list until the pull ends.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mPullingGesture) {
                    // Example: a 30px finger move adds 15px of pull, so a 150px header needs 300px
                    // of finger travel to reach the threshold.
                    movePull(dy / DRAG_RATE);
                    if (mPullDistance <= 0) {
                        // Back at the top: the list scrolls again from here.
                        mPullingGesture = false;
                        // The list was cancelled when the pull began, so it needs a fresh down
                        // before it takes the moves that follow.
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
                // The list never receives this up, so it cannot count as a tap on a row.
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
            // The offset is undone after dispatch so the event goes back to its caller unchanged.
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
        // The header is attached on the first movement of a pull, not before.
        ensureHeader();
        if (mAnimator != null) {
            // A pull that resumes during an animation takes over from wherever the animation left
            // the distance.
            mAnimator.cancel();
        }
        // Clamped at 0, so pushing up past the start ends the pull instead of going negative.
        setPullDistance(Math.max(0, mPullDistance + delta));
        int lastState = mState;
        // Each creator callback fires once per state entry and gets the previous state. Example
        // with a 150px header: pulls of 40, 100 and 160 report onStartPull at 40 and
        // onReleaseToRefresh at 160, and dropping back to 120 reports onStartPull again.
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
            // Fires only when the pull leaves idle, not when the distance drops back below the
            // header height.
            if (lastState == STATE_DEFAULT && mOnPullingListener != null) {
                mOnPullingListener.onPulling();
            }
        }
    }

    private void release() {
        if (mState == STATE_RELEASE_TO_REFRESH) {
            mState = STATE_REFRESHING;
            // The header is held fully open at its height while the refresh runs.
            animatePullTo(headerHeight());
            // The listeners are called as soon as the animation starts, not when it ends.
            mRefreshHeaderCreator.onStartRefreshing();
            if (mOnRefreshListener != null) {
                mOnRefreshListener.onStartRefreshing();
            }
            if (mPullToRefreshListener != null) {
                mPullToRefreshListener.onRefresh();
            }
        } else {
            // A release short of the threshold drops the pull and the header slides back up.
            mState = STATE_DEFAULT;
            animatePullTo(0);
        }
    }

    private void setPullDistance(float distance) {
        mPullDistance = distance;
        // Saved on the first pixel of pull and restored on the way back to 0, so the list's own
        // setting survives the pull.
        if (distance > 0 && mSavedClipToPadding == null) {
            // The header is drawn in the top padding area while it shows.
            mSavedClipToPadding = getClipToPadding();
            setClipToPadding(false);
        } else if (distance <= 0 && mSavedClipToPadding != null) {
            setClipToPadding(mSavedClipToPadding);
            mSavedClipToPadding = null;
        }
        // A redraw is needed because dispatchDraw reads the distance.
        invalidate();
    }

    private void animatePullTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // When the distance is already at the target, no animation starts and mAnimator stays
        // null.
        if (mPullDistance == target) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mPullDistance, target);
        mAnimator.setDuration(300);
        // Every frame goes through setPullDistance, so reaching 0 also restores clipToPadding.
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
            // end() jumps to the final value, so a list leaving the window is not left
            // half-pulled.
            mAnimator.end();
        }
        super.onDetachedFromWindow();
    }

    /**
     * The list's adapter: row 0 is the refresh header's row (an empty one-pixel view, the header itself is
     * drawn above the list while pulled), rows 1.. are the real adapter's. A change the real adapter
     * reports at position p redraws the list's rows p and p + 1: callers pass either the position in
     * the real adapter or that position plus one for the header row, and both get their row redrawn.
     * Inserts, removals and moves are shifted by the header row.
     */
    private static class HeaderAdapter extends Adapter<ViewHolder> {
        private static final int TYPE_REFRESH_HEADER = 0x7f0e1f01;
        private final Adapter mReal;

        /** The real adapter's item count as its last notification left it. */
        private int mRealCount;
        /**
         * The lookup this wrapper installed on a grid layout manager, and the one it replaced.
         */
        private GridLayoutManager.SpanSizeLookup mHeaderLookup;
        private GridLayoutManager.SpanSizeLookup mOuterLookup;
        private final AdapterDataObserver mRealObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A whole-set change resets the stored count, which later insert and remove checks
                // compare against.
                mRealCount = mReal.getItemCount();
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Example: a change at real position 3 for 2 items redraws list rows 3, 4 and 5.
                notifyItemRangeChanged(positionStart, itemCount + 1);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount + 1, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (countChangedBy(itemCount)) {
                    // Example: 2 items inserted at real position 0 become list rows 1 and 2,
                    // leaving the header row at 0.
                    notifyItemRangeInserted(positionStart + 1, itemCount);
                }
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                if (countChangedBy(-itemCount)) {
                    notifyItemRangeRemoved(positionStart + 1, itemCount);
                }
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Adapter has no range-move notification, so each item is moved on its own,
                // shifted by one for the header row.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + 1 + i, toPosition + 1 + i);
                }
            }
        };

        HeaderAdapter(Adapter real) {
            mReal = real;
            // Stable ids follow the real adapter's setting; the header row then uses
            // Long.MIN_VALUE as its id.
            setHasStableIds(real.hasStableIds());
        }

        /**
         * True when the real adapter's count changed by this much. An insert or removal it reports
         * without that change (a BRVAH header view taken out of its header layout by hand and added
         * again reports a header row inserted while one was there) goes to the list as a change of
         * the whole data set: told of a second header row, the list would bind the one header view
         * to two holders and fail as it recycles one of them.
         */
        private boolean countChangedBy(int delta) {
            int count = mReal.getItemCount();
            // Example: with a stored count of 10, an insert of 2 is consistent if the adapter now
            // has 12 items; at 11 it is not, and the whole set is reloaded.
            boolean consistent = count == mRealCount + delta;
            // Stored either way, so the next check starts from the adapter's actual count.
            mRealCount = count;
            if (!consistent) {
                notifyDataSetChanged();
            }
            return consistent;
        }

        @Override
        public int getItemCount() {
            // Always one more than the real count, for the header row.
            return mReal.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Row 0 gets its own type, which onCreateViewHolder and isHeader test; the real
            // adapter's types pass through unchanged.
            return position == 0 ? TYPE_REFRESH_HEADER : mReal.getItemViewType(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position == 0 ? Long.MIN_VALUE : mReal.getItemId(position - 1);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                // One pixel high: a row of no height counts as not visible, and the list at its top
                // would then seem scrolled (no pull, first visible row 1).
                View view = new View(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                return new ViewHolder(view) {
                };
            }
            return mReal.onCreateViewHolder(parent, viewType);
        }

        /**
         * RecyclerView binds through the payload overload below, so the list never reaches this
         * one.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            // Row 0 has nothing to bind.
            if (position > 0) {
                // Binding through bindViewHolder makes the real adapter the holder's binding
                // adapter, so getBindingAdapterPosition gives its own position.
                mReal.bindViewHolder(holder, position - 1);
            }
        }

        @Override
        public int findRelativeAdapterPositionIn(@NonNull Adapter<? extends ViewHolder> adapter,
                                                 @NonNull ViewHolder viewHolder, int localPosition) {
            if (adapter == mReal) {
                // A holder's real position is its list position minus the header row. Example:
                // list row 5 is real position 4.
                return localPosition - 1;
            }
            return super.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition);
        }

        private boolean isHeader(ViewHolder holder) {
            return holder.getItemViewType() == TYPE_REFRESH_HEADER;
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // The real adapter is watched only while this list shows it: a list given the same
            // adapter again gets a new wrapper, and the old one stops passing changes on.
            mRealCount = mReal.getItemCount();
            mReal.registerAdapterDataObserver(mRealObserver);
            mReal.onAttachedToRecyclerView(recyclerView);
            // On a grid, row 0 takes the full span count, and every other row asks the previous
            // lookup about its real position. Example: with 3 spans the header fills its own row,
            // and list row 4 gets the old lookup's answer for position 3.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
                GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
                // The replaced lookup is kept so that detaching can put it back.
                mOuterLookup = lookup;
                manager.setSpanSizeLookup(mHeaderLookup = new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return position == 0 ? manager.getSpanCount() : lookup.getSpanSize(position - 1);
                    }
                });
            }
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            mReal.unregisterAdapterDataObserver(mRealObserver);
            mReal.onDetachedFromRecyclerView(recyclerView);
            // The old lookup is put back only while the manager still uses this wrapper's lookup,
            // so a lookup set since then stays in place.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager
                    && ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanSizeLookup() == mHeaderLookup) {
                ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(mOuterLookup);
            }
            // Cleared on every detach, so a later detach never matches a lookup from an earlier
            // attach.
            mHeaderLookup = null;
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            // Holder callbacks for row 0 stay here; the real adapter only ever sees its own rows.
            if (!isHeader(holder)) {
                mReal.onViewAttachedToWindow(holder);
            } else if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!isHeader(holder)) {
                mReal.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!isHeader(holder)) {
                mReal.onViewRecycled(holder);
            }
        }

        @Override
        public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
            // Returns false for the header holder; every other holder gets the real adapter's
            // answer.
            return !isHeader(holder) && mReal.onFailedToRecycleView(holder);
        }
    }
}

/*
 * Splits touch handling between the two touch callbacks. onInterceptTouchEvent watches moves and
 * takes over the gesture once one passes the touch slop in an allowed direction while the subclass
 * says its content is at that edge. onTouchEvent then grows the header from the pull distance and,
 * on release, either starts a refresh or collapses the header. refreshing blocks both callbacks
 * from the start of a refresh until onRefreshComplete, so the listener must call it when done.
 * Subclasses supply the content view and the two edge tests.
 */
package com.calberia.juxian.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calberia.juxian.R;

/**
 * A view of type T that refreshes when pulled: pulling down at its top asks the listener for a
 * refresh (Mode.PULL_FROM_START), pulling up at its end for the next page (Mode.PULL_FROM_END).
 * The pulled header (juxian_pull_to_refresh_header_vertical) shows the state; onRefreshComplete
 * closes it.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    /**
     * The header grows by half the finger's travel: a 300px drag gives a 150px header.
     */
    private static final float FRICTION = 2.0f;

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final FrameLayout header;
    private final TextView headerText;
    private final ProgressBar headerProgress;
    private final int touchSlop;
    private OnRefreshListener<T> onRefreshListener;
    private Mode mode = Mode.BOTH;
    /**
     * Which edge the current or last pull came from; it is set only when a drag starts and is read
     * by onTouchEvent and startRefresh.
     */
    private Mode currentMode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private boolean beingDragged;
    private float lastY;
    /**
     * The point where the finger went down; the pull distance is always measured from here, so it
     * includes the slop travelled before the drag was taken over.
     */
    private float initialY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new FrameLayout(context);
        inflate(context, R.layout.juxian_pull_to_refresh_header_vertical, header);
        headerText = header.findViewById(R.id.pull_to_refresh_text);
        headerProgress = header.findViewById(R.id.pull_to_refresh_progress);
        // The header starts at zero height above the content, which takes all remaining space
        // through its weight of 1.
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        ((LayoutParams) header.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getCurrentMode() {
        return currentMode;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.onRefreshListener = listener;
    }

    public final void onRefreshComplete() {
        refreshing = false;
        setHeaderHeight(0);
        headerProgress.setVisibility(View.GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While refreshing, or with pulls turned off, touches pass straight to the content.
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = initialY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                // lastY moves only once a step passes the slop, so slow moves add up until they
                // do.
                if (Math.abs(dy) > touchSlop) {
                    if (dy > 0 && allows(Mode.PULL_FROM_START) && isReadyForPullStart()) {
                        currentMode = Mode.PULL_FROM_START;
                        beingDragged = true;
                    } else if (dy < 0 && allows(Mode.PULL_FROM_END) && isReadyForPullEnd()) {
                        currentMode = Mode.PULL_FROM_END;
                        beingDragged = true;
                    }
                    lastY = event.getY();
                }
                break;
        }
        // Returning true takes the rest of the gesture away from the child and sends it to
        // onTouchEvent.
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = initialY = event.getY();
                // Claims the gesture when no child took the down event.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (beingDragged) {
                    int pulled = Math.round(Math.abs(event.getY() - initialY) / FRICTION);
                    if (currentMode == Mode.PULL_FROM_START) {
                        // Only a pull from the start shows the header; a pull from the end shows
                        // nothing until release.
                        setHeaderHeight(pulled);
                        headerText.setText(pulled > getPullThreshold() ? "松开刷新" : "下拉刷新");
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    int pulled = Math.round(Math.abs(event.getY() - initialY) / FRICTION);
                    // Example: at density 3 the threshold is 180px, so with FRICTION 2 the finger
                    // must travel more than 360px from where it went down.
                    if (pulled > getPullThreshold()) {
                        startRefresh();
                    } else {
                        // A short pull springs back without a refresh.
                        setHeaderHeight(0);
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    private boolean allows(Mode wanted) {
        return mode == Mode.BOTH || mode == wanted;
    }

    private int getPullThreshold() {
        return (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void startRefresh() {
        // refreshing is set before the listener runs, so further touches are ignored even when no
        // listener is set.
        refreshing = true;
        if (currentMode == Mode.PULL_FROM_START) {
            // The header is held at the threshold height with a progress bar until
            // onRefreshComplete resets it.
            setHeaderHeight(getPullThreshold());
            headerText.setText("正在刷新...");
            headerProgress.setVisibility(View.VISIBLE);
        } else {
            // A pull from the end shows nothing here and only calls the listener, which can tell
            // it from a top refresh by getCurrentMode.
            setHeaderHeight(0);
        }
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    private void setHeaderHeight(int height) {
        LayoutParams lp = (LayoutParams) header.getLayoutParams();
        // The height changes through the layout params, so the LinearLayout lays the header out
        // again.
        lp.height = height;
        header.setLayoutParams(lp);
    }
}

/*
 * Rebuilds its children from a TagAdapter whenever the adapter is set or reports a change. It
 * counts a tap only when the down and the up land on the same child. A completed tap first toggles
 * the tag's selection under the max-select rule and then goes to the click listener. Selected tags
 * are stored as child indexes, so every rebuild clears them.
 */
package tide.juyun.com.ui.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A {@link FlowLayout} filled from a {@link TagAdapter}. A tap on a tag tells the
 * OnTagClickListener; with a max select count other than 0 the tap also selects or deselects the
 * tag (-1: no limit).
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    /**
     * -1 (or any negative) means no limit, 0 turns selection off, and 1 makes a new tap replace
     * the current choice.
     */
    private int mSelectedMax = -1;
    /**
     * Child indexes of the selected tags, in the order they were selected. The LinkedHashSet keeps
     * that order for getSelectedList and for the single-choice swap.
     */
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnTagClickListener mOnTagClickListener;
    /**
     * The child under the finger at ACTION_DOWN. The up must land on this same child to count as a
     * tap.
     */
    private View mTouchedChild;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so changing it does not change the selection held here.
        return new LinkedHashSet<>(mSelectedView);
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // The adapter keeps only one listener, so an adapter shared by two layouts notifies only
        // the last one it was given.
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            // Layout params the adapter already set on the view are kept; otherwise addView uses
            // the layout's defaults.
            if (tagView.getLayoutParams() != null) {
                addView(tagView, tagView.getLayoutParams());
            } else {
                addView(tagView);
            }
        }
    }

    @Override
    public void onChanged() {
        mSelectedView.clear();
        changeAdapter();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchedChild = findChild((int) event.getX(), (int) event.getY());
                // Claiming the down when it hits a tag makes sure this view also receives the
                // matching up.
                return mTouchedChild != null || super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
                View child = findChild((int) event.getX(), (int) event.getY());
                if (child != null && child == mTouchedChild) {
                    mTouchedChild = null;
                    // indexOfChild equals the adapter position, because changeAdapter adds exactly
                    // one child per item, in order.
                    doSelect(child, indexOfChild(child));
                    if (mOnTagClickListener != null) {
                        // The listener's return value becomes the result of the touch.
                        return mOnTagClickListener.onTagClick(child, indexOfChild(child), this);
                    }
                    return true;
                }
                mTouchedChild = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                mTouchedChild = null;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void doSelect(View child, int position) {
        // Once the limit is reached, behaviour depends on the limit. With a limit of 1, the held
        // tag is swapped for the tapped one. With a higher limit, a tap on an unselected tag
        // changes nothing. Example: with max 2 and tags 0 and 3 selected, a tap on 5 is ignored
        // and a tap on 3 deselects it.
        if (mSelectedMax == 0) {
            return;
        }
        if (mSelectedView.contains(position)) {
            mSelectedView.remove(position);
            child.setSelected(false);
        } else if (mSelectedMax < 0 || mSelectedView.size() < mSelectedMax) {
            mSelectedView.add(position);
            child.setSelected(true);
        } else if (mSelectedMax == 1) {
            int previous = mSelectedView.iterator().next();
            getChildAt(previous).setSelected(false);
            mSelectedView.clear();
            mSelectedView.add(position);
            child.setSelected(true);
        }
    }

    private View findChild(int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A GONE tag takes no space, so it can never be hit.
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }
}

/*
 * Adds long-press drag reordering to the grid that is as tall as its content, working through a
 * DragAdapter. The long-press listener turns on edit mode and calls startDrag, which captures the
 * pressed cell as a bitmap and records its position and where the finger sits inside it.
 * dispatchTouchEvent keeps the latest touch point, so that offset is correct. During a drag,
 * onTouchEvent swaps the dragged item with any movable cell under the finger, and dispatchDraw
 * paints the floating bitmap over the children; lifting or cancelling ends the drag. Positions
 * below mInValidPosition are never picked up or swapped into.
 */
package tide.juyun.com.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import tide.juyun.com.adapter.DragAdapter;

/**
 * The grid of subscribed channels: a long press on a channel (not one of the first
 * inValidPosition fixed channels) shows the delete icons and picks the channel up; dragged over
 * another movable channel, the two swap places.
 */
public class DragGrid extends MyGridView {

    /**
     * Number of fixed leading positions. It is 0 until setInValindPosition is called, so every
     * item can move.
     */
    private int mInValidPosition;
    private onShowDeleteIconListener mOnShowDeleteIconListener;
    /**
     * Adapter position of the item being dragged. INVALID_POSITION means no drag is under way,
     * which is what isDragging tests.
     */
    private int mDragPosition = AdapterView.INVALID_POSITION;
    private Bitmap mDragBitmap;
    private float mDragX;
    private float mDragY;
    /**
     * Distance from the cell's top-left corner to the finger, so the floating image keeps the same
     * spot under the finger while it moves.
     */
    private float mOffsetX;
    private float mOffsetY;
    private float mLastX;
    private float mLastY;
    private final Paint mDragPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface onShowDeleteIconListener {
        void onShowDeleteIcon(boolean isShow);
    }

    public DragGrid(Context context) {
        this(context, null);
    }

    public DragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragPaint.setAlpha(200);
        setOnItemLongClickListener((parent, view, position, id) -> {
            // Returning false leaves the long press unhandled for fixed items, or when the adapter
            // is not a DragAdapter.
            if (position < mInValidPosition || !(getAdapter() instanceof DragAdapter)) {
                return false;
            }
            setShowDelete();
            startDrag(view, position);
            return true;
        });
    }

    /**
     * The first count channels are fixed: they can't be dragged or swapped.
     */
    public void setInValindPosition(int count) {
        mInValidPosition = count;
    }

    public void setOnShowDeleteIconListener(onShowDeleteIconListener listener) {
        mOnShowDeleteIconListener = listener;
    }

    /**
     * Turns on edit mode: the delete icons show.
     */
    public void setShowDelete() {
        if (getAdapter() instanceof DragAdapter) {
            DragAdapter adapter = (DragAdapter) getAdapter();
            adapter.hideDeleteIcon(false);
            adapter.showDeleteIcon(true);
            adapter.notifyDataSetChanged();
        }
        // The listener is told about edit mode even when the adapter is not a DragAdapter.
        if (mOnShowDeleteIconListener != null) {
            mOnShowDeleteIconListener.onShowDeleteIcon(true);
        }
    }

    private void startDrag(View view, int position) {
        // The drawing cache holds a bitmap of the cell as drawn. It is copied because turning
        // caching off on the next lines frees it. When it is null the drag still runs, with no
        // floating image.
        view.setDrawingCacheEnabled(true);
        Bitmap cache = view.getDrawingCache();
        mDragBitmap = cache == null ? null : Bitmap.createBitmap(cache);
        view.setDrawingCacheEnabled(false);
        mDragPosition = position;
        // mLastX and mLastY come from dispatchTouchEvent. A touch at (150, 300) on a cell whose
        // top-left is (100, 250) gives an offset of (50, 50).
        mOffsetX = mLastX - view.getLeft();
        mOffsetY = mLastY - view.getTop();
        mDragX = mLastX;
        mDragY = mLastY;
        DragAdapter adapter = (DragAdapter) getAdapter();
        // Hides the real cell so that only the floating copy is seen.
        adapter.setHidePosition(position);
        adapter.notifyDataSetChanged();
        adapter.onStartDraging();
        invalidate();
    }

    public boolean isDragging() {
        return mDragPosition != AdapterView.INVALID_POSITION;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mLastX = ev.getX();
        mLastY = ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isDragging()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mDragX = ev.getX();
                mDragY = ev.getY();
                int target = pointToPosition((int) mDragX, (int) mDragY);
                // Swaps only onto a real, movable, different cell. With 2 fixed items, dragging
                // position 5 over position 3 swaps them, and the drag then goes on as position 3,
                // which stays hidden.
                if (target != AdapterView.INVALID_POSITION && target >= mInValidPosition && target != mDragPosition) {
                    DragAdapter adapter = (DragAdapter) getAdapter();
                    adapter.exchange(mDragPosition, target);
                    adapter.setHidePosition(target);
                    adapter.notifyDataSetChanged();
                    mDragPosition = target;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                return true;
            default:
                // During a drag every event is consumed, so the grid neither scrolls nor clicks.
                return true;
        }
    }

    private void stopDrag() {
        mDragPosition = AdapterView.INVALID_POSITION;
        mDragBitmap = null;
        DragAdapter adapter = (DragAdapter) getAdapter();
        adapter.setHidePosition(AdapterView.INVALID_POSITION);
        adapter.notifyDataSetChanged();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Painted after the children so it sits on top, at the 200/255 opacity set in the
        // constructor.
        if (isDragging() && mDragBitmap != null) {
            canvas.drawBitmap(mDragBitmap, mDragX - mOffsetX, mDragY - mOffsetY, mDragPaint);
        }
    }
}

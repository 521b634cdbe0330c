/*
 * Passes every touch the RecyclerView sees to a GestureDetector but never takes the touch itself,
 * so scrolling and child views behave as usual. The detector's single-tap and long-press callbacks
 * find the row under the finger and report it with its adapter position.
 */
package tide.juyun.com.receiver;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on a RecyclerView's rows into item clicks with the row's adapter
 * position.
 */
public class RecyclerViewClickListener2 implements RecyclerView.OnItemTouchListener {
    /**
     * Built once in the constructor; its callbacks keep the RecyclerView passed there.
     */
    private final GestureDetector mGestureDetector;
    private final OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public RecyclerViewClickListener2(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Null when the tap lands on a gap or padding between rows, and then nothing is
                // reported.
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null && mListener != null) {
                    // getChildAdapterPosition gives RecyclerView.NO_POSITION (-1) for a row that
                    // is being removed or is not yet laid out, so listeners need to check for it.
                    mListener.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));
                    return true;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Fires while the finger is still down, and GestureDetector does not also report
                // the same press as a single tap.
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null && mListener != null) {
                    mListener.onItemLongClick(childView, recyclerView.getChildAdapterPosition(childView));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // Returning false leaves the event with the RecyclerView and its children, so onTouchEvent
        // below is never called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}

/*
 * Keeps the full text in mFullText and shows it either collapsed (limited lines, ellipsis at the
 * end) or expanded (no limit). setCloseText stores the text and collapses it. isCut lays the text
 * out with StaticLayout at the width from initWidth, or at the view's own width, and compares the
 * line count with the collapsed limit. A tap expands a cut text once; only setClost or
 * setCloseText collapses it again.
 */
package tide.publiclib.view;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows at most its max lines, cut with an ellipsis; a tap on a cut text shows it
 * whole. initWidth must be given the width the text is laid out in, so that the cut can be
 * worked out before the view is measured.
 */
public class AlivcExpandTextView extends AppCompatTextView {
    private int mWidth;
    /**
     * Starts at 2 and is replaced by a line limit from attributes, or by setMaxLines while
     * collapsed.
     */
    private int mCollapsedLines = 2;
    private CharSequence mFullText = "";
    /**
     * Tells setMaxLines whether to remember a new limit as the collapsed one.
     */
    private boolean mExpanded = false;
    private OnExpandListener mOnExpandListener;

    public interface OnExpandListener {
        /** The whole text is shown now. */
        void onExpand();

        /** The text is longer than its max lines and shows cut. */
        void onExpandVis();
    }

    public AlivcExpandTextView(Context context) {
        this(context, null);
    }

    public AlivcExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int maxLines = getMaxLines();
        // Only a real positive limit from attributes counts; an unset or unlimited value keeps the
        // default.
        if (maxLines > 0 && maxLines != Integer.MAX_VALUE) {
            mCollapsedLines = maxLines;
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only expands. It does nothing on an expanded text or on one that fits.
                if (!mExpanded && isCut()) {
                    expand();
                }
            }
        });
    }

    public void initWidth(int width) {
        mWidth = width;
    }

    public void setOnExpandListener(OnExpandListener listener) {
        mOnExpandListener = listener;
    }

    @Override
    public void setMaxLines(int maxLines) {
        // While expanded, a new limit is passed to the view but not remembered, so setClost still
        // restores the earlier collapsed limit.
        if (!mExpanded) {
            mCollapsedLines = maxLines;
        }
        super.setMaxLines(maxLines);
    }

    /**
     * Shows text cut to the max lines; tells the listener when it does not fit.
     */
    public void setCloseText(CharSequence text) {
        mFullText = text == null ? "" : text;
        setClost();
        // Checked after the text is shown; if no width is known yet, isCut returns false and the
        // listener is not told.
        if (isCut() && mOnExpandListener != null) {
            mOnExpandListener.onExpandVis();
        }
    }

    /**
     * Back to the cut text.
     */
    public void setClost() {
        mExpanded = false;
        // Calls super directly so the override does not record the limit again.
        super.setMaxLines(mCollapsedLines);
        setEllipsize(TextUtils.TruncateAt.END);
        setText(mFullText);
    }

    private void expand() {
        mExpanded = true;
        // Calls super so the unlimited value is never stored as the collapsed limit.
        super.setMaxLines(Integer.MAX_VALUE);
        setEllipsize(null);
        setText(mFullText);
        if (mOnExpandListener != null) {
            mOnExpandListener.onExpand();
        }
    }

    private boolean isCut() {
        // initWidth is preferred because getWidth() is 0 before the first layout; otherwise the
        // width inside the padding is used.
        int width = mWidth > 0 ? mWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || TextUtils.isEmpty(mFullText)) {
            return false;
        }
        Layout layout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The layout uses the view's own paint, so line breaks match what is drawn.
            layout = StaticLayout.Builder.obtain(mFullText, 0, mFullText.length(), getPaint(), width).build();
        } else {
            layout = new StaticLayout(mFullText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        }
        // Example: text that wraps to 3 lines with a limit of 2 counts as cut.
        return layout.getLineCount() > mCollapsedLines;
    }
}

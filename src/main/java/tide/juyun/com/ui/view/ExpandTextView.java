/*
 * Shows long text folded to a line limit with a trailing "..." and unfolds it on a tap.
 * setCloseText lays out the full text at the known width with a StaticLayout. If the text needs
 * more than mCloseMaxLines lines, the last allowed line is trimmed until it fits with the
 * ellipsis; the result becomes mCloseText and is shown folded. A click while folded shows the full
 * text with no line limit, and setClost folds it back. mFolded tracks which of the two texts is on
 * screen. The listener hears about folds done by setCloseText and about expands.
 */
package tide.juyun.com.ui.view;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A summary that shows at most maxLines lines (ending in "..."); a tap shows the whole text. The
 * width to fold at is given with initWidth, and the text with setCloseText.
 */
public class ExpandTextView extends AppCompatTextView {

    /**
     * Set by initWidth. When it is 0 or less, the view's current width minus padding is used.
     */
    private int mWidth;
    /**
     * Line limit when folded: 2, unless an XML maxLines or setMaxLines gives another.
     */
    private int mCloseMaxLines = 2;
    private CharSequence mFullText = "";
    private CharSequence mCloseText = "";
    private boolean mFolded;
    private OnExpandListener mOnExpandListener;

    public interface OnExpandListener {
        /** The whole text is now shown. */
        void onExpand();

        /** The text is folded, with more to show. */
        void onExpandVis();
    }

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int maxLines = getMaxLines();
        // Integer.MAX_VALUE is TextView's "no limit" value, so it is not taken as the fold limit.
        if (maxLines > 0 && maxLines != Integer.MAX_VALUE) {
            mCloseMaxLines = maxLines;
        }
        setOnClickListener(v -> {
            if (mFolded) {
                expand();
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
        mCloseMaxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    /**
     * Shows text folded to maxLines when it needs more lines than that at the given width.
     */
    public void setCloseText(CharSequence text) {
        mFullText = text == null ? "" : text;
        int width = mWidth > 0 ? mWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        // Before layout the width is not known, so the text is shown whole and unfolded.
        if (width <= 0) {
            mFolded = false;
            setText(mFullText);
            return;
        }
        // Uses the view's own paint and line spacing so the line breaks match what the TextView
        // will draw.
        Layout layout = new StaticLayout(mFullText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= mCloseMaxLines) {
            mFolded = false;
            mCloseText = mFullText;
            setText(mFullText);
            return;
        }
        // End offset of the last allowed line; with mCloseMaxLines 2 that is line index 1.
        int end = layout.getLineEnd(mCloseMaxLines - 1);
        String ellipsis = "...";
        float ellipsisWidth = getPaint().measureText(ellipsis);
        int lineStart = layout.getLineStart(mCloseMaxLines - 1);
        // Drops characters from the end of that line until its width plus "..." fits. For example,
        // a 300 px line with a 20 px ellipsis in a 310 px width is trimmed until the line is at
        // most 290 px.
        while (end > lineStart && getPaint().measureText(mFullText, lineStart, end) + ellipsisWidth > width) {
            end--;
        }
        // Trailing newlines are dropped so that the ellipsis stays on the last visible line and
        // doesn't start a new one.
        while (end > lineStart && (mFullText.charAt(end - 1) == '\n')) {
            end--;
        }
        mCloseText = mFullText.subSequence(0, end) + ellipsis;
        fold();
    }

    private void fold() {
        mFolded = true;
        // Calls super so the override doesn't change mCloseMaxLines; expand does the same, so the
        // fold limit survives for later folds.
        super.setMaxLines(mCloseMaxLines);
        setText(mCloseText);
        if (mOnExpandListener != null) {
            mOnExpandListener.onExpandVis();
        }
    }

    private void expand() {
        mFolded = false;
        super.setMaxLines(Integer.MAX_VALUE);
        setText(mFullText);
        if (mOnExpandListener != null) {
            mOnExpandListener.onExpand();
        }
    }

    /**
     * Folds the text again.
     */
    public void setClost() {
        // Folds only when the full text is showing and a shorter text exists to go back to. The
        // listener is not called here.
        if (!mFolded && !mCloseText.equals(mFullText)) {
            mFolded = true;
            super.setMaxLines(mCloseMaxLines);
            setText(mCloseText);
        }
    }

    public boolean isFolded() {
        return mFolded;
    }
}

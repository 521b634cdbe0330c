/*
 * Caps the shown text at a set number of characters by cutting it in setText before the base class
 * stores it.
 */
package tide.juyun.com.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows at most limit characters of its text, ending a longer text with "...".
 */
public class CustomSizeLimitTextView extends AppCompatTextView {

    private int mLimit;

    public CustomSizeLimitTextView(Context context) {
        super(context);
    }

    public CustomSizeLimitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSizeLimitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The most characters shown; 0 for no limit.
     */
    public void setLimit(int limit) {
        mLimit = limit;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Only text longer than the limit is cut; for example, limit 5 turns "abcdefgh" into
        // "abcde...", eight characters in all. The limit is 0 during the base constructors, so
        // text from XML is never cut, and setLimit does not re-cut text already set.
        if (mLimit > 0 && text != null && text.length() > mLimit) {
            // The concatenation makes a String, so any styling spans in the kept part are lost.
            text = text.subSequence(0, mLimit) + "...";
        }
        super.setText(text, type);
    }
}

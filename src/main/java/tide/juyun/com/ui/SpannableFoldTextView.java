/*
 * Shows a long text folded. After a normal measure, onMeasure cuts the original text at the end of
 * line foldLines, trims it so the ellipsis and the expand label fit, appends a clickable expand
 * span, and measures again. The expand span shows the whole original plus a fold span, and the
 * fold span restores the original and asks for layout so onMeasure folds it once more.
 * mSettingText tells the view's own setText calls apart from new text set from outside.
 */
package tide.juyun.com.ui;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text (with its spans and links) folded to foldLines lines and a "全文" link that unfolds it; the
 * unfolded text ends with a "收起" link that folds it again.
 */
public class SpannableFoldTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";
    private static final String EXPAND = "全文";
    private static final String FOLD = "收起";

    private int mFoldLines = 5;
    /**
     * The text last set from outside; folding always cuts from this, never from the text on
     * screen.
     */
    private CharSequence mOriginal;
    /**
     * True while the whole text and the fold link are shown; it stops onMeasure from folding.
     */
    private boolean mExpanded;
    /**
     * Set only around showText's setText, so folded or expanded text never replaces mOriginal.
     */
    private boolean mSettingText;
    private int mLinkColor = 0xFF5B9BF0;

    public SpannableFoldTextView(Context context) {
        super(context);
    }

    public SpannableFoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannableFoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Applies from the next measure; this call alone does not fold the text again.
     */
    public void setFoldLines(int foldLines) {
        mFoldLines = foldLines;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text from outside becomes the new original and starts folded.
        if (!mSettingText) {
            mOriginal = text;
            mExpanded = false;
        }
        super.setText(text, type);
    }

    private void showText(CharSequence text) {
        mSettingText = true;
        setText(text, BufferType.SPANNABLE);
        mSettingText = false;
        // The links respond to taps only under LinkMovementMethod; it is set once and then kept.
        if (!(getMovementMethod() instanceof LinkMovementMethod)) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        if (mExpanded || mOriginal == null || layout == null || layout.getLineCount() <= mFoldLines
                || !getText().toString().equals(mOriginal.toString())) {
            return;
        }
        // Character offset just past the last kept line, e.g. foldLines 5 reads line index 4.
        int end = layout.getLineEnd(mFoldLines - 1);
        int lineStart = layout.getLineStart(mFoldLines - 1);
        // Room the ellipsis and the expand label need at the end of the last line.
        float tailWidth = getPaint().measureText(ELLIPSIS + EXPAND);
        float width = layout.getWidth();
        // Steps back one character at a time until the rest of the line plus the tail fits the
        // layout width; stopping at lineStart keeps every earlier line whole.
        while (end > lineStart && layout.getPrimaryHorizontal(end) + tailWidth > width) {
            end--;
        }
        // Trailing line breaks are dropped so the ellipsis sits on the last line instead of
        // starting a new one.
        while (end > lineStart && mOriginal.charAt(end - 1) == '\n') {
            end--;
        }
        // subSequence keeps the original's spans up to the cut.
        SpannableStringBuilder folded = new SpannableStringBuilder(mOriginal.subSequence(0, end));
        folded.append(ELLIPSIS);
        appendLink(folded, EXPAND, true);
        showText(folded);
        // Measured again because the folded text has a different height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void appendLink(SpannableStringBuilder builder, String label, final boolean expand) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Each span knows whether it expands or folds, fixed when it is created.
                if (expand) {
                    mExpanded = true;
                    SpannableStringBuilder all = new SpannableStringBuilder(mOriginal);
                    appendLink(all, FOLD, false);
                    showText(all);
                } else {
                    mExpanded = false;
                    showText(mOriginal);
                    // Asks for layout so onMeasure folds the restored text again.
                    requestLayout();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Both labels are drawn in mLinkColor without the default link underline.
                ds.setColor(mLinkColor);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

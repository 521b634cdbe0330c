/*
 * Draws its text centred, first fully in textColor and then again in clipColor through a clip
 * rectangle. The pager callbacks only set how wide that rectangle is and which edge it grows from,
 * then redraw.
 */
package tide.juyun.com.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * A title drawn in textColor, with the part of it its page has scrolled in drawn over in
 * clipColor: the colour sweeps across the text as the pager moves.
 */
public class ClipPagerTitleView extends View implements IPagerTitleView {

    private String mText = "";
    private int mTextColor;
    private int mClipColor;
    private float mClipPercent;
    private boolean mClipFromLeft = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private final int mPadding;

    public ClipPagerTitleView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 10dp rounded to whole pixels: at density 2.0 this is 20.5, cast to 20.
        mPadding = (int) (10 * density + 0.5f);
        mPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mPaint.getTextBounds(mText, 0, mText.length(), mTextBounds);
        // Padding goes on both sides horizontally, but only once in total vertically.
        int width = (int) mPaint.measureText(mText) + mPadding * 2;
        int height = mTextBounds.height() + mPadding;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textWidth = mPaint.measureText(mText);
        float x = (getWidth() - textWidth) / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Baseline that centres the glyphs: ascent is negative, so with ascent -30 and descent 8
        // in a 60-pixel view, y is 30 + 11 = 41.
        float y = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        mPaint.setColor(mTextColor);
        canvas.drawText(mText, x, y, mPaint);
        if (mClipPercent <= 0) {
            return;
        }
        canvas.save();
        // Example: width 100 and percent 0.3 colour pixels 0 to 30 from the left, or 70 to 100
        // from the right.
        float clipWidth = getWidth() * mClipPercent;
        if (mClipFromLeft) {
            canvas.clipRect(0, 0, clipWidth, getHeight());
        } else {
            canvas.clipRect(getWidth() - clipWidth, 0, getWidth(), getHeight());
        }
        mPaint.setColor(mClipColor);
        canvas.drawText(mText, x, y, mPaint);
        // restore drops the clip so that later drawing on this canvas is not limited to it.
        canvas.restore();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setClip(1, true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setClip(0, true);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // With leftToRight, the leaving title's colour is anchored at its right edge and shrinks:
        // leavePercent 0.25 leaves the right 75 percent coloured, while the entering title fills
        // from its left.
        setClip(1 - leavePercent, !leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setClip(enterPercent, leftToRight);
    }

    private void setClip(float percent, boolean fromLeft) {
        mClipPercent = percent;
        mClipFromLeft = fromLeft;
        invalidate();
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        // Layout is requested, not just a redraw, because the measured size depends on the text.
        requestLayout();
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        invalidate();
    }

    public void setClipColor(int clipColor) {
        mClipColor = clipColor;
        invalidate();
    }

    public void setTextSize(float textSize) {
        mPaint.setTextSize(textSize);
        requestLayout();
    }
}

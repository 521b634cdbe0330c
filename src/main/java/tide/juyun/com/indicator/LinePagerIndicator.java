/*
 * Draws one filled rounded rectangle whose bounds are recomputed on every scroll callback.
 * lineBounds works out the span of the current and the next title for the mode in use, and the
 * line's left and right edges are interpolated between them by the offset. Titles arrive through
 * onTitlesLaidOut, and colours, when set, are blended by the same offset.
 */
package tide.juyun.com.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A line under the titles that follows the pager. MODE_MATCH_EDGE: as wide as the title;
 * MODE_WRAP_CONTENT: as wide as the title's text; MODE_EXACTLY: lineWidth, centred on the title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private float mYOffset;
    private float mXOffset;
    private List<Integer> mColors;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    private List<View> mTitles = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        // Defaults are 3dp high and 10dp wide; the width is read only in MODE_EXACTLY.
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws whatever rect the last scroll computed; before the first scroll it is empty.
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Nothing can be measured until the titles arrive.
        if (mTitles.isEmpty()) {
            return;
        }
        if (mColors != null && !mColors.isEmpty()) {
            // Colours cycle by page: with 3 colours, position 4 blends colour 1 toward colour 2 by
            // the offset.
            int current = mColors.get(Math.abs(position) % mColors.size());
            int next = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(positionOffset, current, next));
        }
        // Clamped to valid titles: position -1 reads title 0, and on the last page the next index
        // is clamped to the same title, so the line stays put.
        float[] current = lineBounds(Math.min(Math.max(position, 0), mTitles.size() - 1));
        float[] next = lineBounds(Math.min(Math.max(position + 1, 0), mTitles.size() - 1));
        // Title 1 spanning 100..200, title 2 spanning 200..320, offset 0.25 gives left 125 and
        // right 230.
        float left = current[0] + (next[0] - current[0]) * positionOffset;
        float right = current[1] + (next[1] - current[1]) * positionOffset;
        // yOffset lifts the line up from the view's bottom edge.
        float bottom = getHeight() - mYOffset;
        mLineRect.set(left, bottom - mLineHeight, right, bottom);
        invalidate();
    }

    private float[] lineBounds(int index) {
        View title = mTitles.get(index);
        float left = title.getLeft();
        float right = title.getRight();
        if (mMode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView textView = (TextView) title;
            // Measures the current text with the title's own paint, so padding is excluded. A
            // non-TextView title in this mode keeps its full width.
            float textWidth = textView.getPaint().measureText(String.valueOf(textView.getText()));
            float center = (left + right) / 2f;
            left = center - textWidth / 2f;
            right = center + textWidth / 2f;
        } else if (mMode == MODE_EXACTLY) {
            float center = (left + right) / 2f;
            // Title 100..200 with lineWidth 30 gives 135..165.
            left = center - mLineWidth / 2f;
            right = center + mLineWidth / 2f;
        }
        // xOffset trims both ends: with 5, 135..165 becomes 140..160.
        return new float[]{left + mXOffset, right - mXOffset};
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onTitlesLaidOut(List<View> titles) {
        // Keeps the list itself, and title positions are read on each scroll, so later layout
        // changes are picked up.
        mTitles = titles;
    }

    /**
     * Returns the live rect, which the next scroll overwrites.
     */
    public RectF getLineRect() {
        return mLineRect;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public int getMode() {
        return mMode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public void setColors(Integer... colors) {
        // The first colour is applied at once, so the line has a colour before any scroll.
        mColors = Arrays.asList(colors);
        if (!mColors.isEmpty()) {
            mPaint.setColor(mColors.get(0));
        }
    }
}

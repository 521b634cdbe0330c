/*
 * A LinearLayout that can size one side from the other using a fixed ratio read from XML. In
 * horizontal mode an exact width produces an exact height; in vertical mode an exact height
 * produces an exact width. Padding is left out of the ratio and added back afterwards. If neither
 * case applies, the incoming specs pass to LinearLayout unchanged.
 */
package tide.juyun.com.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import calberia.app.jushi_v2.R;

public class RatioLayout extends LinearLayout {

    /**
     * 宽高比
     */
    private float mRatio;

    /**
     * 方向 {@link LinearLayout#VERTICAL}与{@link LinearLayout#HORIZONTAL}
     */
    private int orientation;

    public RatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // The attributes are read by index, so the order in the RatioLayout styleable decides
        // which value is the ratio and which is the orientation.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioLayout);
        mRatio = ta.getFloat(1, 1);
        orientation = ta.getInt(0, LinearLayout.HORIZONTAL);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (orientation == LinearLayout.HORIZONTAL) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int width = MeasureSpec.getSize(widthMeasureSpec);

            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            // Only an exact width paired with a non-exact height is resized, so a height the
            // parent has already fixed always wins.
            if ((widthMode == MeasureSpec.EXACTLY)
                    && (heightMode != MeasureSpec.EXACTLY)
                    && (mRatio != 0f)) {
                // For example, a width of 420 with padding 10 on each side and a ratio of 2 gives
                // (400 / 2) + top and bottom padding, which is 200 plus padding.
                int height = (int) ((width - getPaddingLeft() - getPaddingRight()) / mRatio)
                        + getPaddingTop() + getPaddingBottom();
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        } else if (orientation == LinearLayout.VERTICAL) {
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);

            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            if ((heightMode == MeasureSpec.EXACTLY)
                    && (widthMode != MeasureSpec.EXACTLY)
                    && (mRatio != 0f)) {
                // Mirror of the horizontal case: content width = content height * mRatio, so a
                // ratio of 2 with height 300 gives width 600 plus padding.
                int width = (int) ((height - getPaddingTop() - getPaddingBottom()) * mRatio)
                        + getPaddingLeft() + getPaddingRight();
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

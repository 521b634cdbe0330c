/*
 * Maps the four title callbacks onto one fraction from 0 to 1, applied after the parent's own
 * handling. Selected gives 1, deselected 0, entering the enter percent, and leaving one minus the
 * leave percent. applyFraction turns the fraction into either a text size or a view scale.
 */
package tide.juyun.com.indicator;

import android.content.Context;
import android.util.TypedValue;

/**
 * A colour-transition title that also grows as its page comes in: from normalTextSize to
 * selectTextSize (sp) when both are set, else by scale from minScale to 1.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * Default: a deselected title is drawn at 75% size.
     */
    private float mMinScale = 0.75f;
    protected float mNormalTextSize;
    protected float mSelectTextSize;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        applyFraction(1);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        applyFraction(0);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        applyFraction(1 - leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        applyFraction(enterPercent);
    }

    /**
     * fraction: 0 = deselected look, 1 = selected look.
     */
    protected void applyFraction(float fraction) {
        // Both sizes must be positive: normal 14 and select 18 at fraction 0.5 give 16sp.
        // Otherwise the view is scaled instead.
        if (mNormalTextSize > 0 && mSelectTextSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, mNormalTextSize + (mSelectTextSize - mNormalTextSize) * fraction);
        } else {
            // minScale 0.75 at fraction 0.4 gives 0.85.
            float scale = mMinScale + (1 - mMinScale) * fraction;
            setScaleX(scale);
            setScaleY(scale);
        }
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    public void setNormalTextSize(float normalTextSize) {
        mNormalTextSize = normalTextSize;
        // Applied at once, so a deselected title starts at normal size; the select size waits for
        // the next fraction.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
    }

    public void setSelectTextSize(float selectTextSize) {
        mSelectTextSize = selectTextSize;
    }
}

/*
 * Swaps the inherited text colour between mNormalColor and mSelectedColor at a threshold instead
 * of blending, and can switch the typeface weight too.
 */
package tide.juyun.com.indicator;

import android.content.Context;
import android.graphics.Typeface;

/**
 * A title that flips between normalColor and selectedColor half way through a page scroll. With
 * setBold(true) the selected title is bold.
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    private float mChangePercent = 0.5f;
    private boolean mBold;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        showSelected(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        showSelected(false);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // At exactly the threshold the leaving title turns normal and the entering one selected,
        // so with the default 0.5 only one title shows as selected.
        showSelected(leavePercent < mChangePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        showSelected(enterPercent >= mChangePercent);
    }

    private void showSelected(boolean selected) {
        setTextColor(selected ? mSelectedColor : mNormalColor);
        if (mBold) {
            // Derived from the current typeface, so the family is kept and only the style changes.
            setTypeface(Typeface.create(getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    /**
     * Takes effect on the next selection callback; the current look is not redrawn.
     */
    public void setBold(boolean bold) {
        mBold = bold;
    }

    public float getChangePercent() {
        return mChangePercent;
    }

    public void setChangePercent(float changePercent) {
        mChangePercent = changePercent;
    }
}

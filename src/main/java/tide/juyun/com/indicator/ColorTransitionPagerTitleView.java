/*
 * Blends mNormalColor and mSelectedColor in proportion to the scroll offset the pager reports.
 */
package tide.juyun.com.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;

/**
 * A title whose colour moves between normalColor and selectedColor as its page scrolls in or out.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // ArgbEvaluator mixes each colour channel linearly: leavePercent 0 gives the selected
        // colour, 1 gives the normal one, and 0.5 gives the midpoint of each channel.
        setTextColor((Integer) mArgbEvaluator.evaluate(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) mArgbEvaluator.evaluate(enterPercent, mNormalColor, mSelectedColor));
    }
}

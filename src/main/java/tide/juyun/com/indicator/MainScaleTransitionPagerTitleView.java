/*
 * Adds bold text to the scaling title: at fraction 0.5 and above the text is bold, below it is
 * plain.
 */
package tide.juyun.com.indicator;

import android.content.Context;

/**
 * The channel title of the main screens: a {@link ScaleTransitionPagerTitleView} whose text is
 * bold once its page is more than half in.
 */
public class MainScaleTransitionPagerTitleView extends ScaleTransitionPagerTitleView {

    public MainScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    protected void applyFraction(float fraction) {
        super.applyFraction(fraction);
        getPaint().setFakeBoldText(fraction >= 0.5f);
        // A fake-bold change on the paint needs a redraw to show.
        invalidate();
    }
}

/*
 * Narrows the navigator's adapter to text-title adapters, so callers get SimplePagerTitleView
 * titles without casting.
 */
package tide.juyun.com.indicator;

import android.content.Context;

/**
 * A {@link CommonNavigator} whose titles are all {@link SimplePagerTitleView}s.
 */
public class CommonTextViewNavigator extends CommonNavigator {

    public CommonTextViewNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonTextViewNavigatorAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public CommonTextViewNavigatorAdapter getAdapter() {
        // The cast holds when the adapter was set through the overload above.
        return (CommonTextViewNavigatorAdapter) super.getAdapter();
    }
}

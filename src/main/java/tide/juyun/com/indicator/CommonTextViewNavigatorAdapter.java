/*
 * Narrows getTitleView's return type, so every title of such an adapter is a text title.
 */
package tide.juyun.com.indicator;

import android.content.Context;

/**
 * Adapter of {@link CommonTextViewNavigator}: its titles are text titles.
 */
public abstract class CommonTextViewNavigatorAdapter extends CommonNavigatorAdapter {

    @Override
    public abstract SimplePagerTitleView getTitleView(Context context, int index);
}

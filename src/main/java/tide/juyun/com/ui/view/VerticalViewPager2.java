package tide.juyun.com.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The vertical pager of the full-screen video screens.
 */
public class VerticalViewPager2 extends VerticalViewPager {

    public VerticalViewPager2(Context context) {
        super(context);
    }

    public VerticalViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

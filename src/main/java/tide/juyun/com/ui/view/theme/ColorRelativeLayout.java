/*
 * A RelativeLayout subclass with no added behaviour; each constructor forwards to the matching
 * RelativeLayout one.
 */
package tide.juyun.com.ui.view.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The title bar layout of the shared screens.
 */
public class ColorRelativeLayout extends RelativeLayout {

    public ColorRelativeLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument form when the view is declared in XML.
     */
    public ColorRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package tide.juyun.com.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The full-height grid of channels not subscribed to, on the channel screen.
 */
public class OtherGridView extends MyGridView {

    public OtherGridView(Context context) {
        super(context);
    }

    public OtherGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtherGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

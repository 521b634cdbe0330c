/*
 * An AppCompatTextView subclass with no added behaviour; each constructor forwards to the matching
 * parent one.
 */
package tide.juyun.com.ui.view.theme;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The title text of the title bars.
 */
public class ColorTextView extends AppCompatTextView {

    public ColorTextView(Context context) {
        super(context);
    }

    public ColorTextView(Context context, AttributeSet attrs) {
        // Layout inflation uses this form when the view is declared in XML.
        super(context, attrs);
    }

    public ColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

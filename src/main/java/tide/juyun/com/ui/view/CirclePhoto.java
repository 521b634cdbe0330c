/*
 * Gives the round avatar a name of its own while adding nothing to CircleImageView: each
 * constructor just passes its arguments up, so it fits wherever that class does.
 */
package tide.juyun.com.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import tide.juyun.com.ui.view.photo.CircleImageView;

/**
 * A round avatar image.
 */
public class CirclePhoto extends CircleImageView {

    public CirclePhoto(Context context) {
        super(context);
    }

    public CirclePhoto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CirclePhoto(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

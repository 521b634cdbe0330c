/*
 * An image view clipped to a circle centered in the view, with a slightly smaller circle that
 * HoverImageView uses as the border path.
 */
package tide.juyun.com.ui.view.photo;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * Image Shape: Circle
 */
public class CircleImageView extends HoverImageView {
    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public CircleImageView(Context context) {
        super(context);
        setup();
    }

    /**
     * Empty hook that runs at the end of every constructor, after the superclass constructor.
     */
    protected void setup() {

    }

    @Override
    public void buildBoundPath(Path path) {
        path.reset();
        int width = getWidth();
        int height = getHeight();
        float cx, cy, radius;
        cx = width * 0.5F;
        cy = height * 0.5F;
        radius = Math.min(width, height) * 0.5F;  //取最小值避面非正方形View,导致圆不完整
        path.addCircle(cx, cy, radius, Path.Direction.CW);
    }

    @Override
    public void buildBorderPath(Path path) {
        path.reset();
        float border = getBorderWidth() * 0.5F;
        int width = getWidth();
        int height = getHeight();
        float cx, cy, radius;
        cx = width * 0.5F;
        cy = height * 0.5F;
        // Shrinking by half the border width keeps a stroke centered on the path inside the clip:
        // a 200x100 view with border 4 gets radius 50 for the clip and 48 for the border.
        radius = Math.min(width, height) * 0.5F - border;
        path.addCircle(cx, cy, radius, Path.Direction.CW);
    }


}

/*
 * An image view whose width follows its height and the drawable's aspect ratio. It takes the
 * height from the height spec's size whatever the mode, and computes the width from that.
 */
package tide.juyun.com.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

/*
 * ImageView for width fitting layout
 */
public class ResizableWidthImageView extends AppCompatImageView {

    public ResizableWidthImageView(Context context) {
        super(context);
    }

    public ResizableWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // The width spec is ignored. For example, a height of 100 with a 300x150 drawable
            // gives ceil(100 * 300 / 150), which is 200.
            int width = (int) Math.ceil((float) height * (float) d.getIntrinsicWidth() / (float) d.getIntrinsicHeight());
            Log.d("TS1", "---height:" + MeasureSpec.getSize(heightMeasureSpec) + "---width:" + MeasureSpec.getSize(widthMeasureSpec) + "---:" + height + "---:" + width);
            setMeasuredDimension(width, height);

        } else {
            // With no drawable set, the normal ImageView measuring applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

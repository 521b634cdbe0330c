package tide.juyun.com.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame that draws a soft shadow behind its child (it leaves a margin for the shadow).
 */
public class ShadowContainer extends FrameLayout {

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mRadius;
    private final float mShadowRadius;

    public ShadowContainer(Context context) {
        this(context, null);
    }

    public ShadowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 6 * density;
        mShadowRadius = 6 * density;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        mShadowPaint.setColor(0x00000000);
        mShadowPaint.setShadowLayer(mShadowRadius, 0, 2 * density, 0x33000000);
        mShadowPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            mRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            mShadowPaint.setColor(0xFFFFFFFF);
            canvas.drawRoundRect(mRect, mRadius, mRadius, mShadowPaint);
        }
        super.dispatchDraw(canvas);
    }
}

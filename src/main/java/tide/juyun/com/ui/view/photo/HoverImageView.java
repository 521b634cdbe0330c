/*
 * Clips the image's drawing to a path the subclass builds, then strokes a second subclass-built
 * path on top as a border. Both paths are rebuilt on every draw, so a subclass can base them on
 * the current size. The border is drawn only while its width is above zero.
 */
package tide.juyun.com.ui.view.photo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image drawn inside the shape a subclass gives (buildBoundPath), with an optional border
 * stroked along buildBorderPath.
 */
public abstract class HoverImageView extends AppCompatImageView {

    private final Path mBoundPath = new Path();
    private final Path mBorderPath = new Path();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at 0, so no border is drawn until setBorderWidth is given a positive width.
     */
    private float mBorderWidth;

    public HoverImageView(Context context) {
        super(context);
        init();
    }

    public HoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HoverImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
    }

    public abstract void buildBoundPath(Path path);

    public abstract void buildBorderPath(Path path);

    public float getBorderWidth() {
        return mBorderWidth;
    }

    public void setBorderWidth(float borderWidth) {
        mBorderWidth = borderWidth;
        mBorderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no width or height there is nothing to clip or draw yet.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        buildBoundPath(mBoundPath);
        // The clip is undone before the border is drawn, so the bound shape does not cut the
        // border's stroke.
        int save = canvas.save();
        canvas.clipPath(mBoundPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (mBorderWidth > 0) {
            buildBorderPath(mBorderPath);
            canvas.drawPath(mBorderPath, mBorderPaint);
        }
    }
}

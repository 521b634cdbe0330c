/*
 * An image view clipped to a rounded rectangle, giving HoverImageView both the clip path and a
 * border path. The corner radius defaults to 10 and is read from the RoundImageView styleable by
 * the constructors that take attributes, while the context-only constructor keeps the default.
 */
package tide.juyun.com.ui.view.photo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import calberia.app.jushi_v2.R;

/**
 *图像形状：圆角矩形
 */
public class RoundImageView extends HoverImageView {
    private float radius=10f;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(attrs);
    }

    protected void setup(AttributeSet attrs){
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // Reads index 1 of the styleable array; when that attribute is absent, the 10f default
        // stays.
        radius = a.getDimension(1, radius);
        a.recycle();
    }

    @Override
    public void buildBoundPath(Path path) {
        path.reset();
        int width=getWidth();
        int height=getHeight();
        // The clamped value is kept local, so the configured radius is preserved and applies again
        // when the view grows.
        RectF rectf=new RectF(0,0,width,height);
        // Example: a 100x40 view with radius 30 uses min(30, 20) = 20, so the short sides become
        // full semicircles.
        float radius=Math.min(this.radius,Math.min(width,height)*0.5F);
        path.addRoundRect(rectf, radius,radius,Path.Direction.CW);
    }

    @Override
    public void buildBorderPath(Path path) {
        path.reset();

        float border=getBorderWidth()*0.5F;
        int width=getWidth();
        int height=getHeight();
        // The rectangle is inset by half the border width so a stroke centered on the path stays
        // inside the view.
        RectF rectf=new RectF(border,border,width-border,height-border);
        float radius=Math.min(this.radius,Math.min(width,height)*0.5F);

        path.addRoundRect(rectf, radius,radius,Path.Direction.CW);
    }
}

/*
 * An image view that clips its drawing to the largest centred circle and, when a border width is
 * set, strokes a ring on top. The border width and colour are read once from the styled
 * attributes, and every draw reuses one path and one paint.
 */
package com.calberia.juxian.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.calberia.juxian.R;

/**
 * An avatar image cut to a circle, with an optional ring (juxian_border_color,
 * juxian_border_width of juxian_CircleImageView).
 */
public class RoundImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderWidth;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.juxian_CircleImageView, defStyleAttr, 0);
        // The default of 0 turns the ring off; the colour defaults to white.
        borderWidth = a.getDimensionPixelSize(R.styleable.juxian_CircleImageView_juxian_border_width, 0);
        borderPaint.setColor(a.getColor(R.styleable.juxian_CircleImageView_juxian_border_color, Color.WHITE));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The smaller half-side keeps the circle inside a non-square view: a 100×60 view gets
        // radius 30.
        float radius = Math.min(cx, cy);
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // The clip is undone before the ring is drawn, so only the image is clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            // Inset by half the stroke so the whole ring stays inside the circle: radius 50 with
            // width 4 draws at 48, covering 46 to 50.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}

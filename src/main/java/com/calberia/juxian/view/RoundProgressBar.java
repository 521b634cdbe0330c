/*
 * A view that draws a full background ring, a progress arc over it from the top and, if enabled,
 * the percentage text. Colours, sizes, max and whether the text shows come from styled attributes.
 * progress is clamped into 0..max, and setProgress may be called from any thread because it uses
 * postInvalidate and the accessors are synchronized.
 */
package com.calberia.juxian.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.calberia.juxian.R;

/**
 * A ring that fills clockwise with the progress of an upload, with the percentage in its middle
 * (attributes of juxian_RoundProgressBar).
 */
public class RoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int roundColor;
    private final int roundProgressColor;
    private final int textColor;
    private final float textSize;
    private final float roundWidth;
    private final boolean textIsDisplayable;
    private int max;
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.juxian_RoundProgressBar);
        roundColor = a.getColor(R.styleable.juxian_RoundProgressBar_juxian_roundColor, Color.LTGRAY);
        roundProgressColor = a.getColor(R.styleable.juxian_RoundProgressBar_juxian_roundProgressColor, Color.GREEN);
        textColor = a.getColor(R.styleable.juxian_RoundProgressBar_juxian_textColor, Color.GREEN);
        // The fallbacks 15 and 5 are raw pixels, since getDimension returns pixels.
        textSize = a.getDimension(R.styleable.juxian_RoundProgressBar_juxian_textSize, 15);
        roundWidth = a.getDimension(R.styleable.juxian_RoundProgressBar_juxian_roundWidth, 5);
        // max defaults to 100, so with the default the progress equals the percentage.
        max = a.getInteger(R.styleable.juxian_RoundProgressBar_juxian_max, 100);
        textIsDisplayable = a.getBoolean(R.styleable.juxian_RoundProgressBar_juxian_textIsDisplayable, true);
        a.recycle();
    }

    public synchronized void setMax(int max) {
        this.max = max;
    }

    public synchronized int getProgress() {
        return progress;
    }

    public synchronized void setProgress(int progress) {
        // Clamped to 0..max: with max 100, 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        // postInvalidate rather than invalidate, so an upload thread may report progress directly.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the width sets the centre, so the ring assumes a square view. The radius is pulled
        // in by half the stroke so the ring stays inside the bounds.
        float centre = getWidth() / 2f;
        float radius = centre - roundWidth / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundColor);
        canvas.drawCircle(centre, centre, radius, paint);
        paint.setColor(roundProgressColor);
        oval.set(centre - radius, centre - radius, centre + radius, centre + radius);
        // -90 starts the arc at the top, and the sweep runs clockwise: progress 25 of 100 sweeps
        // 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
        if (textIsDisplayable) {
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            // Truncated, not rounded: 2 of 3 shows 66%.
            String text = (int) (100f * progress / max) + "%";
            // The text is centred horizontally by its measured width and moved down by half the
            // text size as an approximate vertical centre.
            canvas.drawText(text, centre - paint.measureText(text) / 2, centre + textSize / 2, paint);
        }
    }
}

/*
 * Draws a bar chart from byte samples. updateVisualizer stores the array and requests a redraw.
 * onDraw then spreads evenly spaced samples across mBarCount bars, each as tall as its sample's
 * absolute value.
 */
package tide.juyun.com.audiowaves;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Audio bars: updateVisualizer(bytes) draws one bar per value (its magnitude as the bar's height),
 * standing on the bottom edge.
 */
public class Visualizer extends View {

    private byte[] mBytes;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBarCount = 32;

    public Visualizer(Context context) {
        this(context, null);
    }

    public Visualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFF5B9BF0);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setBarCount(int barCount) {
        // Clamped to at least 1 so the width division in onDraw never divides by zero.
        mBarCount = Math.max(1, barCount);
        invalidate();
    }

    public void updateVisualizer(byte[] bytes) {
        mBytes = bytes;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBytes == null || mBytes.length == 0) {
            return;
        }
        float barWidth = (float) getWidth() / mBarCount;
        // Samples per bar. With 256 bytes and 32 bars, step is 8 and bar i reads byte i*8; with 10
        // bytes, step is 1 and only 10 bars are drawn.
        int step = Math.max(1, mBytes.length / mBarCount);
        for (int i = 0; i < mBarCount && i * step < mBytes.length; i++) {
            // A byte of -128 fills the full height, 64 fills half, and 0 draws nothing.
            float magnitude = Math.abs((int) mBytes[i * step]) / 128f;
            float top = getHeight() * (1 - magnitude);
            canvas.drawRect(i * barWidth + barWidth * 0.15f, top, (i + 1) * barWidth - barWidth * 0.15f, getHeight(), mPaint);
        }
    }
}

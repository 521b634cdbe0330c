/*
 * Draws a translucent dark mask over the whole view except one rectangle, then strokes that
 * rectangle in white. The rectangle comes from a FrameSource queried on every draw, so moving the
 * frame needs only an invalidate.
 */
package com.calberia.juxian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * An overlay that dims everything outside a frame and outlines the frame: the camera's mask and the
 * photo clip's crop frame.
 */
public class DimFrameView extends View {

    /** Where the frame is, asked on each draw. */
    public interface FrameSource {
        Rect getFrame();
    }

    private final FrameSource source;
    private final Paint dim = new Paint();
    private final Paint line = new Paint();

    public DimFrameView(Context context, FrameSource source) {
        super(context);
        this.source = source;
        // Alpha 140 of 255 leaves the background visible through the mask.
        dim.setColor(Color.argb(140, 0, 0, 0));
        line.setColor(Color.WHITE);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect r = source.getFrame();
        // Four bands cover the view without overlapping: full width above and below the frame,
        // then left and right of it between its top and bottom.
        canvas.drawRect(0, 0, getWidth(), r.top, dim);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), dim);
        canvas.drawRect(0, r.top, r.left, r.bottom, dim);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, dim);
        canvas.drawRect(r, line);
    }
}

/*
 * Draws short-lived bitmaps that rise from the bottom centre along a random cubic Bézier curve for
 * 2.5 seconds while fading out. startDiverges asks the provider for a bitmap and builds an Item
 * with a start point, two random control points and an end point. It adds the Item to the shared
 * list and starts an animator that recomputes the Item's position and alpha every frame and
 * invalidates; onDraw then paints every live item. An Item leaves the list when its animation
 * reaches the end. The provider must be set first, and the view must be laid out so its width and
 * height are known.
 */
package tide.juyun.com.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Floating likes: each startDiverges(object) sends the bitmap the provider gives for it from the
 * bottom middle of the view up to the end point along a random curve, fading as it goes.
 */
public class DivergeViewSecond extends View {

    private static final long DURATION = 2500;

    private DivergeViewProvider mDivergeViewProvider;
    private PointF mEndPoint;
    /**
     * Items in flight. Animator callbacks change it and onDraw reads it, both on the UI thread.
     */
    private final List<Item> mItems = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random mRandom = new Random();

    public interface DivergeViewProvider {
        Bitmap getBitmap(Object object);
    }

    private static class Item {
        Bitmap bitmap;
        PointF start;
        PointF control1;
        PointF control2;
        PointF end;
        float x;
        float y;
        float alpha = 1f;
    }

    public DivergeViewSecond(Context context) {
        super(context);
    }

    public DivergeViewSecond(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDivergeViewProvider(DivergeViewProvider provider) {
        mDivergeViewProvider = provider;
    }

    public void setEndPoint(PointF endPoint) {
        mEndPoint = endPoint;
    }

    public void startDiverges(Object object) {
        if (mDivergeViewProvider == null) {
            return;
        }
        Bitmap bitmap = mDivergeViewProvider.getBitmap(object);
        if (bitmap == null) {
            return;
        }
        final Item item = new Item();
        item.bitmap = bitmap;
        // Top-left corner chosen so the bitmap is centred horizontally and its bottom edge sits on
        // the view's bottom.
        item.start = new PointF((getWidth() - bitmap.getWidth()) / 2f, getHeight() - bitmap.getHeight());
        // With an end point, the bitmap's centre goes to that point's x; without one, the bitmap
        // rises straight up to the top edge.
        item.end = mEndPoint != null ? new PointF(mEndPoint.x - bitmap.getWidth() / 2f, mEndPoint.y)
                : new PointF(item.start.x, 0);
        // Control points have a random x across the width, at two-thirds and one-third of the
        // height; Math.max(1, ...) keeps nextInt's bound positive when the width is 0.
        item.control1 = new PointF(mRandom.nextInt(Math.max(1, getWidth())), getHeight() * 2 / 3f);
        item.control2 = new PointF(mRandom.nextInt(Math.max(1, getWidth())), getHeight() / 3f);
        item.x = item.start.x;
        item.y = item.start.y;
        mItems.add(item);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            // Cubic Bézier. At t = 0.5 the weights are 0.125, 0.375, 0.375 and 0.125, so the
            // midpoint leans towards the two control points.
            item.x = u * u * u * item.start.x + 3 * u * u * t * item.control1.x + 3 * u * t * t * item.control2.x + t * t * t * item.end.x;
            item.y = u * u * u * item.start.y + 3 * u * u * t * item.control1.y + 3 * u * t * t * item.control2.y + t * t * t * item.end.y;
            // Alpha falls linearly from 1 to 0 in step with the linear interpolator, e.g. half
            // transparent at 1.25 s.
            item.alpha = u;
            if (t >= 1f) {
                mItems.remove(item);
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Loops over a copy so that removals made by animator updates can't disturb the loop.
        for (Item item : new ArrayList<>(mItems)) {
            mPaint.setAlpha((int) (255 * item.alpha));
            canvas.drawBitmap(item.bitmap, item.x, item.y, mPaint);
        }
    }
}

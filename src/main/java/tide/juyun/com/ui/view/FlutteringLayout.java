/*
 * Adds a coloured circle ImageView at the bottom centre on each addHeart call. The circle moves
 * along a random quadratic Bézier curve for 2 seconds while fading out, and is removed when the
 * animation ends. Each heart has its own animator and points, so several can be in flight at once.
 */
package tide.juyun.com.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * A layout over the detail page from whose bottom middle small hearts flutter up along random
 * curves and fade (addHeart).
 */
public class FlutteringLayout extends RelativeLayout {

    /**
     * Circle colours; each heart gets one at random.
     */
    private static final int[] COLORS = {0xFFF66467, 0xFFFFA53D, 0xFF5B9BF0, 0xFF49C684};
    private final Random mRandom = new Random();
    /**
     * 20 dp in pixels, the side of each circle.
     */
    private final int mHeartSize;

    public FlutteringLayout(Context context) {
        this(context, null);
    }

    public FlutteringLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeartSize = (int) (20 * context.getResources().getDisplayMetrics().density);
    }

    public void addHeart() {
        final ImageView heart = new ImageView(getContext());
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(COLORS[mRandom.nextInt(COLORS.length)]);
        heart.setImageDrawable(drawable);
        // The layout rules place the heart before the first animation frame; from then on the
        // animator moves it with setX and setY.
        LayoutParams lp = new LayoutParams(mHeartSize, mHeartSize);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(heart, lp);
        final PointF start = new PointF((getWidth() - mHeartSize) / 2f, getHeight() - mHeartSize);
        // Control point at a random x at mid-height; end point at a random x on the top edge.
        // Math.max keeps nextInt's bound at least 1 when the width is 0.
        final PointF control = new PointF(mRandom.nextInt(Math.max(1, getWidth())), getHeight() / 2f);
        final PointF end = new PointF(mRandom.nextInt(Math.max(1, getWidth())), 0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            // Quadratic Bézier. At t = 0.5 the weights are 0.25, 0.5 and 0.25.
            heart.setX(u * u * start.x + 2 * u * t * control.x + t * t * end.x);
            heart.setY(u * u * start.y + 2 * u * t * control.y + t * t * end.y);
            heart.setAlpha(u);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view keeps finished hearts from piling up in the layout.
                removeView(heart);
            }
        });
        animator.start();
    }
}

/*
 * Replacement for SuperLikeLayout of the super-like library com.sum.slike, which no registry serves.
 * Written from the app's calls: a layout laid over a screen; launch(x, y) sends a fan of images from the
 * provider up and out from that point (in the layout's coordinates), falling back under gravity and
 * fading as they go; stopAnimation() clears them. Drawn in dispatchDraw and moved by a ValueAnimator.
 */
package com.sum.slike;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class SuperLikeLayout extends FrameLayout {

    private static final int PER_LAUNCH = 6;
    private static final long LIFE_MS = 1000;
    /** Pixels per square millisecond, times the screen density. */
    private static final float GRAVITY = 0.0015f;

    private final List<Flyer> flyers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private BitmapProvider.Provider provider;
    private ValueAnimator animator;

    public SuperLikeLayout(Context context) {
        this(context, null);
    }

    public SuperLikeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperLikeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setProvider(BitmapProvider.Provider provider) {
        this.provider = provider;
    }

    public void launch(int x, int y) {
        if (provider == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        long now = AnimationUtils.currentAnimationTimeMillis();
        for (int i = 0; i < PER_LAUNCH; i++) {
            Bitmap bitmap = provider.getRandomBitmap();
            if (bitmap == null) {
                continue;
            }
            // upward fan: from 60 degrees left of straight up to 60 degrees right of it
            double angle = Math.toRadians(-150 + random.nextInt(121));
            float speed = (0.3f + random.nextFloat() * 0.4f) * density;
            flyers.add(new Flyer(bitmap, x, y, (float) (speed * Math.cos(angle)), (float) (speed * Math.sin(angle)), now));
        }
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(LIFE_MS);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    step();
                }
            });
        }
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        flyers.clear();
        invalidate();
    }

    private void step() {
        long now = AnimationUtils.currentAnimationTimeMillis();
        Iterator<Flyer> it = flyers.iterator();
        while (it.hasNext()) {
            if (now - it.next().born >= LIFE_MS) {
                it.remove();
            }
        }
        if (flyers.isEmpty()) {
            animator.cancel();
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float gravity = GRAVITY * getResources().getDisplayMetrics().density;
        long now = AnimationUtils.currentAnimationTimeMillis();
        for (Flyer f : flyers) {
            float t = Math.min(now - f.born, LIFE_MS);
            float px = f.x + f.speedX * t;
            float py = f.y + f.speedY * t + gravity * t * t / 2f;
            paint.setAlpha((int) (255 * (1f - t / LIFE_MS)));
            canvas.drawBitmap(f.bitmap, px - f.bitmap.getWidth() / 2f, py - f.bitmap.getHeight() / 2f, paint);
        }
    }

    private static final class Flyer {
        final Bitmap bitmap;
        final float x;
        final float y;
        final float speedX;
        final float speedY;
        final long born;

        Flyer(Bitmap bitmap, float x, float y, float speedX, float speedY, long born) {
            this.bitmap = bitmap;
            this.x = x;
            this.y = y;
            this.speedX = speedX;
            this.speedY = speedY;
            this.born = born;
        }
    }
}

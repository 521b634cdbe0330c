/*
 * Replacement for the Leonids ParticleSystem (com.plattysoft.leonids), which no registry serves.
 * Written from the app's calls: oneShot throws a burst of images out of the centre of a view, each with
 * a random scale, speed and direction, a constant acceleration and a spin, fading out at the end of its
 * life. The burst is drawn by a view laid over the activity's content and moved by a ValueAnimator.
 * Units as the callers use them: speeds in pixels per millisecond, acceleration in pixels per square
 * millisecond, rotation speed in degrees per second, angles in degrees clockwise from the right.
 */
package com.plattysoft.leonids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParticleSystem {

    private final Activity activity;
    private final int maxParticles;
    private final int[] drawableIds;
    private final long timeToLive;
    private final Random random = new Random();

    private float minScale = 1f;
    private float maxScale = 1f;
    private float minSpeed;
    private float maxSpeed;
    private int minAngle;
    private int maxAngle;
    private float accelerationX;
    private float accelerationY;
    private float minRotationSpeed;
    private float maxRotationSpeed;
    private long fadeOutDuration;
    private Interpolator fadeOutInterpolator = new LinearInterpolator();

    public ParticleSystem(Activity activity, int maxParticles, int[] drawableIds, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableIds = drawableIds;
        this.timeToLive = timeToLive;
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        return this;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float minSpeed, float maxSpeed, int minAngle, int maxAngle) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
        return this;
    }

    public ParticleSystem setAcceleration(float acceleration, int angle) {
        double radians = Math.toRadians(angle);
        accelerationX = (float) (acceleration * Math.cos(radians));
        accelerationY = (float) (acceleration * Math.sin(radians));
        return this;
    }

    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        this.minRotationSpeed = minRotationSpeed;
        this.maxRotationSpeed = maxRotationSpeed;
        return this;
    }

    public ParticleSystem setFadeOut(long duration, Interpolator interpolator) {
        fadeOutDuration = duration;
        fadeOutInterpolator = interpolator;
        return this;
    }

    /** Emits numParticles (at most maxParticles) at once from the centre of the emitter. */
    public void oneShot(View emitter, int numParticles, Interpolator interpolator) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || drawableIds == null || drawableIds.length == 0) {
            return;
        }
        int[] emitterAt = new int[2];
        int[] contentAt = new int[2];
        emitter.getLocationInWindow(emitterAt);
        content.getLocationInWindow(contentAt);
        float x = emitterAt[0] - contentAt[0] + emitter.getWidth() / 2f;
        float y = emitterAt[1] - contentAt[1] + emitter.getHeight() / 2f;

        List<Particle> particles = new ArrayList<>();
        for (int i = 0; i < Math.min(numParticles, maxParticles); i++) {
            Drawable drawable = activity.getDrawable(drawableIds[random.nextInt(drawableIds.length)]).mutate();
            double angle = Math.toRadians(minAngle + random.nextInt(Math.max(1, maxAngle - minAngle + 1)));
            float speed = between(minSpeed, maxSpeed);
            particles.add(new Particle(drawable, x, y, (float) (speed * Math.cos(angle)), (float) (speed * Math.sin(angle)),
                    between(minScale, maxScale), between(minRotationSpeed, maxRotationSpeed)));
        }
        final Field field = new Field(activity, particles);
        content.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ValueAnimator animator = ValueAnimator.ofFloat(0f, timeToLive);
        animator.setDuration(timeToLive);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                field.time = (Float) animation.getAnimatedValue();
                field.invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                content.removeView(field);
            }
        });
        animator.start();
    }

    private float between(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    private int alphaAt(float time) {
        long fadeStart = timeToLive - fadeOutDuration;
        if (fadeOutDuration <= 0 || time < fadeStart) {
            return 255;
        }
        float fraction = Math.min(1f, (time - fadeStart) / fadeOutDuration);
        return (int) (255 * (1f - fadeOutInterpolator.getInterpolation(fraction)));
    }

    private static final class Particle {
        final Drawable drawable;
        final float x;
        final float y;
        final float speedX;
        final float speedY;
        final float scale;
        final float rotationSpeed;

        Particle(Drawable drawable, float x, float y, float speedX, float speedY, float scale, float rotationSpeed) {
            this.drawable = drawable;
            this.x = x;
            this.y = y;
            this.speedX = speedX;
            this.speedY = speedY;
            this.scale = scale;
            this.rotationSpeed = rotationSpeed;
        }
    }

    private final class Field extends View {
        final List<Particle> particles;
        float time;

        Field(Context context, List<Particle> particles) {
            super(context);
            this.particles = particles;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int alpha = alphaAt(time);
            for (Particle p : particles) {
                float px = p.x + p.speedX * time + accelerationX * time * time / 2f;
                float py = p.y + p.speedY * time + accelerationY * time * time / 2f;
                int halfWidth = p.drawable.getIntrinsicWidth() / 2;
                int halfHeight = p.drawable.getIntrinsicHeight() / 2;
                canvas.save();
                canvas.translate(px, py);
                canvas.rotate(p.rotationSpeed * time / 1000f);
                canvas.scale(p.scale, p.scale);
                p.drawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                p.drawable.setAlpha(alpha);
                p.drawable.draw(canvas);
                canvas.restore();
            }
        }
    }
}

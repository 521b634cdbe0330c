/*
 * Custom view that draws a track, a progress line, optional ticks with texts, and a shadowed
 * thumb, all from the single float mProgress. Touch moves mProgress through seekTo, which maps x
 * across the track. On release with two or more ticks, the progress snaps to the nearest tick.
 * Every change made by touch is reported through notifySeeking as a new SeekParams, between
 * onStartTrackingTouch and onStopTrackingTouch.
 */
package tide.juyun.com.indicatorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar from min to max (0 to 100) with optional ticks: with tick texts set (customTickTexts)
 * it has one tick per text, evenly spread, a text under each, and the thumb settles on the nearest
 * tick when let go. Moving the thumb is reported to the OnSeekChangeListener.
 */
public class IndicatorSeekBar extends View {

    private float mMin = 0;
    private float mMax = 100;
    private float mProgress;
    private String[] mTickTexts;
    private OnSeekChangeListener mListener;
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel sizes derived from density in the constructor: thumb 10dp, tick 3dp, and a gap of 8dp
     * between track and text.
     */
    private final float mThumbRadius;
    private final float mTickRadius;
    private final float mTextGap;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mThumbRadius = 10 * density;
        mTickRadius = 3 * density;
        mTextGap = 8 * density;
        mTrackPaint.setColor(0xFFD7D7D7);
        mTrackPaint.setStrokeWidth(2 * density);
        mProgressPaint.setColor(0xFF5B9BF0);
        mProgressPaint.setStrokeWidth(2 * density);
        mThumbPaint.setColor(Color.WHITE);
        mThumbPaint.setShadowLayer(2 * density, 0, density, 0x40000000);
        mTextPaint.setColor(0xFF666666);
        // Uses scaledDensity, so tick text follows the user's font scale.
        mTextPaint.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void customTickTexts(String[] tickTexts) {
        mTickTexts = tickTexts;
        // Adding or removing texts changes the measured height, hence the relayout.
        requestLayout();
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    public void setProgress(float progress) {
        // Clamped to min..max and never reported to the listener.
        mProgress = Math.max(mMin, Math.min(mMax, progress));
        invalidate();
    }

    public int getProgress() {
        // Rounded: 42.5 gives 43.
        return Math.round(mProgress);
    }

    public float getProgressFloat() {
        return mProgress;
    }

    public float getMin() {
        return mMin;
    }

    public float getMax() {
        return mMax;
    }

    private int getTickCount() {
        return mTickTexts == null ? 0 : mTickTexts.length;
    }

    /**
     * Index of the tick nearest the current progress.
     */
    public int getThumbPosition() {
        int ticks = getTickCount();
        // With no ticks or one tick, the nearest tick is always index 0.
        if (ticks < 2) {
            return 0;
        }
        // Five ticks at progress 60: 0.6 times 4 is 2.4, which rounds to tick 2.
        return Math.round((mProgress - mMin) / (mMax - mMin) * (ticks - 1));
    }

    private float tickProgress(int index) {
        // Divides by the tick count minus one, so callers use it only with two or more ticks; the
        // one-tick case is handled separately in onDraw.
        return mMin + (mMax - mMin) * index / (getTickCount() - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the thumb's diameter plus padding, plus a text row when there are ticks. At
        // density 2 that is 40px plus padding, then 16px plus the text size.
        int height = (int) (mThumbRadius * 2 + getPaddingTop() + getPaddingBottom());
        if (getTickCount() > 0) {
            height += (int) (mTextGap + mTextPaint.getTextSize());
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float trackLeft() {
        // The track is inset by the thumb radius, so a thumb at either end still fits inside the
        // view.
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    private float xOf(float progress) {
        // Maps progress linearly onto the track: with track 30..330, progress 25 lands at x 105.
        return trackLeft() + (trackRight() - trackLeft()) * (progress - mMin) / (mMax - mMin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + mThumbRadius;
        float thumbX = xOf(mProgress);
        canvas.drawLine(trackLeft(), cy, trackRight(), cy, mTrackPaint);
        canvas.drawLine(trackLeft(), cy, thumbX, cy, mProgressPaint);
        int ticks = getTickCount();
        for (int i = 0; i < ticks; i++) {
            float x = ticks == 1 ? trackLeft() : xOf(tickProgress(i));
            // Ticks at or left of the thumb take the progress colour.
            canvas.drawCircle(x, cy, mTickRadius, x <= thumbX ? mProgressPaint : mTrackPaint);
            // Text baseline sits below the thumb's bottom edge by the gap plus one text height.
            canvas.drawText(mTickTexts[i], x, cy + mThumbRadius + mTextGap + mTextPaint.getTextSize(), mTextPaint);
        }
        canvas.drawCircle(thumbX, cy, mThumbRadius, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getTickCount() > 1) {
                    // Five ticks, released at 60: the nearest tick is 2, so progress becomes 50
                    // and is reported once more.
                    float snapped = tickProgress(getThumbPosition());
                    if (snapped != mProgress) {
                        mProgress = snapped;
                        notifySeeking();
                        invalidate();
                    }
                }
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float width = trackRight() - trackLeft();
        // A zero-width track maps every touch to min; outside the track, the fraction is clamped
        // to 0..1.
        float fraction = width <= 0 ? 0 : (x - trackLeft()) / width;
        float progress = mMin + Math.max(0, Math.min(1, fraction)) * (mMax - mMin);
        // Only real changes are reported and redrawn.
        if (progress != mProgress) {
            mProgress = progress;
            notifySeeking();
            invalidate();
        }
    }

    private void notifySeeking() {
        if (mListener == null) {
            return;
        }
        SeekParams params = new SeekParams(this);
        params.progressFloat = mProgress;
        params.progress = Math.round(mProgress);
        params.fromUser = true;
        params.thumbPosition = getThumbPosition();
        if (getTickCount() > 0) {
            // The text of the nearest tick; with a single tick it is always text 0.
            params.tickText = mTickTexts[params.thumbPosition];
        }
        mListener.onSeeking(params);
    }
}

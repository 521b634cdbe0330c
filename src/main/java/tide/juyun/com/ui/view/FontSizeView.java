/*
 * Gives the seek bar four labelled ticks and reports the thumb's tick index to one callback, only
 * when the index changes. mPosition holds the last step. setDefaultPosition sets mPosition before
 * moving the thumb, so a seek event for that same step doesn't call back.
 */
package tide.juyun.com.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import tide.juyun.com.indicatorseekbar.IndicatorSeekBar;
import tide.juyun.com.indicatorseekbar.OnSeekChangeListener;
import tide.juyun.com.indicatorseekbar.SeekParams;

/**
 * The font size slider of the settings: four steps (small, standard, large, extra large); the
 * listener hears the step each time the thumb moves to another one.
 */
public class FontSizeView extends IndicatorSeekBar {

    private static final String[] STEPS = {"小", "标准", "大", "超大"};

    private OnChangeCallbackListener mChangeCallbackListener;
    private int mPosition;

    public interface OnChangeCallbackListener {
        void onChangeListener(int position);
    }

    public FontSizeView(Context context) {
        this(context, null);
    }

    public FontSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        customTickTexts(STEPS);
        // Uses super so this class's own listener is the one installed, since it is needed to
        // track the step.
        super.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Repeated events for the same step are filtered out.
                if (seekParams.thumbPosition != mPosition) {
                    mPosition = seekParams.thumbPosition;
                    if (mChangeCallbackListener != null) {
                        mChangeCallbackListener.onChangeListener(mPosition);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }
        });
    }

    public void setChangeCallbackListener(OnChangeCallbackListener listener) {
        mChangeCallbackListener = listener;
    }

    /**
     * Puts the thumb on step position (0 to 3).
     */
    public void setDefaultPosition(int position) {
        // Out-of-range values are clamped, e.g. 7 becomes 3 and -1 becomes 0.
        mPosition = Math.max(0, Math.min(STEPS.length - 1, position));
        // Maps the step to progress linearly with integer division, e.g. min 0, max 100, step 2
        // gives 100 * 2 / 3 = 66.
        setProgress(getMin() + (getMax() - getMin()) * mPosition / (STEPS.length - 1));
    }
}

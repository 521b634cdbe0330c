/*
 * Callbacks of IndicatorSeekBar: start on touch down, seeking on each change, stop on release or
 * cancel.
 */
package tide.juyun.com.indicatorseekbar;

public interface OnSeekChangeListener {

    /**
     * The user moved the thumb.
     */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}

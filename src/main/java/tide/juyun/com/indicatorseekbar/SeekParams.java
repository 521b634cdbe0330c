/*
 * Value object filled by IndicatorSeekBar for each onSeeking call.
 */
package tide.juyun.com.indicatorseekbar;

/**
 * What a seek reports: the bar, the progress, whether the user moved it, and the tick the thumb
 * is nearest to (with that tick's text).
 */
public class SeekParams {

    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;
    /** Index of the tick nearest the thumb, 0 when the bar has no ticks. */
    public int thumbPosition;
    public String tickText;

    /**
     * Package-private, so only the seek bar's package creates these; the bar sets the other
     * fields.
     */
    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}

/*
 * A plain holder passed to ShowMoreView's constructor, which checks a speed button from speed and
 * sets the volume bar's progress from volume.
 */
package com.aliyun.vodplayerview.view.more;

/**
 * The values the more-panel opens with: speed and volume.
 */
public class AliyunShowMoreValue {
    /**
     * Starts at normal speed, so a fresh holder checks the normal button.
     */
    private SpeedValue speed = SpeedValue.One;
    private int volume;

    public SpeedValue getSpeed() {
        return speed;
    }

    public void setSpeed(SpeedValue speed) {
        this.speed = speed;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}

/*
 * Inflates the panel layout into itself, sets the speed choice and volume once from an
 * AliyunShowMoreValue, and after that only forwards widget events. Each listener setter wraps a
 * caller interface in the matching Android listener, and a later call replaces the earlier one.
 * The three button setters look their view up by id on every call. Outside code moves the
 * brightness and volume bars with setBrightness and setVoiceVolume, so the panel keeps no state of
 * its own beyond its views.
 */
package com.aliyun.vodplayerview.view.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.aliyun.vodplayer.R;

/**
 * The player's more-panel: download, cast and danmaku buttons, the speed choice and the
 * brightness and volume bars. It reports each change to its listener.
 */
public class ShowMoreView extends LinearLayout {

    public interface OnDownloadButtonClickListener {
        void onDownloadClick();
    }

    public interface OnScreenCastButtonClickListener {
        void onScreenCastClick();
    }

    public interface OnBarrageButtonClickListener {
        void onBarrageClick();
    }

    public interface OnSpeedCheckedChangedListener {
        void onSpeedChanged(RadioGroup group, int checkedId);
    }

    /**
     * The light and voice listeners have the same shape: the start and stop of a touch drag, plus
     * every progress change in between.
     */
    public interface OnLightSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    public interface OnVoiceSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    private final RadioGroup speedGroup;
    private final SeekBar lightSeek;
    private final SeekBar voiceSeek;

    public ShowMoreView(Context context, AliyunShowMoreValue value) {
        super(context);
        // Inflating with attachToRoot set to true makes this view the parent, so the findViewById
        // calls below find the children inside it.
        LayoutInflater.from(context).inflate(R.layout.alivc_dialog_more, this, true);
        speedGroup = findViewById(R.id.alivc_rg_speed);
        lightSeek = findViewById(R.id.seek_light);
        voiceSeek = findViewById(R.id.seek_voice);
        // Maps the speed to its radio button, for example Twice checks rb_speed_twice. One, and
        // any speed without a case, checks the normal button. No listener is set yet, so this
        // first choice is never reported.
        switch (value.getSpeed()) {
            case OneQuartern:
                speedGroup.check(R.id.rb_speed_onequartern);
                break;
            case OneHalf:
                speedGroup.check(R.id.rb_speed_onehalf);
                break;
            case Twice:
                speedGroup.check(R.id.rb_speed_twice);
                break;
            default:
                speedGroup.check(R.id.rb_speed_normal);
                break;
        }
        // The volume value is used as the bar's progress directly, whereas setVoiceVolume scales a
        // fraction by 100.
        voiceSeek.setProgress(value.getVolume());
    }

    public void setOnDownloadButtonClickListener(OnDownloadButtonClickListener l) {
        // The lambda captures l and calls it on every click of the download view.
        findViewById(R.id.tv_download).setOnClickListener(v -> l.onDownloadClick());
    }

    public void setOnScreenCastButtonClickListener(OnScreenCastButtonClickListener l) {
        findViewById(R.id.tv_cast_screen).setOnClickListener(v -> l.onScreenCastClick());
    }

    public void setOnBarrageButtonClickListener(OnBarrageButtonClickListener l) {
        findViewById(R.id.tv_barrage).setOnClickListener(v -> l.onBarrageClick());
    }

    public void setOnSpeedCheckedChangedListener(OnSpeedCheckedChangedListener l) {
        // The group's change callback takes the same arguments as onSpeedChanged, so the method
        // reference passes the group and the new checked id through unchanged.
        speedGroup.setOnCheckedChangeListener(l::onSpeedChanged);
    }

    public void setBrightness(int brightness) {
        // SeekBar clamps values outside its range, so the bar never shows more than its maximum.
        lightSeek.setProgress(brightness);
    }

    public void setVoiceVolume(float volume) {
        // The volume is a fraction: 0.5f becomes progress 50, and the cast truncates, so 0.337f
        // gives 33.
        voiceSeek.setProgress((int) (volume * 100));
    }

    public void setOnLightSeekChangeListener(OnLightSeekChangeListener l) {
        // Forwards all three seek callbacks. When setBrightness changes the value, onProgress
        // receives fromUser as false, which lets the listener tell code changes apart from drags.
        lightSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                l.onProgress(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                l.onStart(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                l.onStop(seekBar);
            }
        });
    }

    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener l) {
        // Forwards the volume bar's callbacks the same way. A value change made by setVoiceVolume
        // arrives with fromUser false.
        voiceSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                l.onProgress(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                l.onStart(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                l.onStop(seekBar);
            }
        });
    }
}

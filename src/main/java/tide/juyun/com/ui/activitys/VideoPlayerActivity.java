/*
 * Plays one media address taken from the launching intent and shows its title. For radio it also
 * shows a cover image and sound bars driven by the player's audio. init reads the flags, and
 * initView sets the title and shows or hides the cover and bars. initData starts playback, or
 * closes at once when no address was given. initListener ties the player's prepared, error and
 * completion events back to the screen. The playback position is saved on pause and restored on
 * resume, and onDestroy frees the audio capture and stops the player.
 */
package tide.juyun.com.ui.activitys;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tide.juyun.com.audiowaves.Visualizer;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.ui.view.VideoView;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 播放页：plays the stream an H5 page hands over ("video"), with its title ("name"). A radio
 * stream ("isRadio") shows its cover ("photo") and the sound's bars instead of a picture.
 */
public class VideoPlayerActivity extends BaseActivity {
    private static final String TAG = "VideoPlayerActivity";

    VideoView vv;
    LinearLayout loadingLinearLayout;
    ImageView mCoverImg;
    RelativeLayout mTitleBar;
    ImageView mBackImg;
    Visualizer visualizer;

    private boolean isRadio;
    private String videoUrl;
    private int position;
    private android.media.audiofx.Visualizer audioVisualizer;

    @Override
    public int setLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    public void init() {
        // A missing isRadio extra gives false. A missing video extra is null and goes through
        // Utils.checkUrl before initData checks it.
        isRadio = getIntent().getBooleanExtra("isRadio", false);
        videoUrl = Utils.checkUrl(getIntent().getStringExtra("video"));
    }

    @Override
    public void initView() {
        TextView title = findViewById(R.id.tv_player_title);
        title.setText(getIntent().getStringExtra("name"));
        if (isRadio) {
            mCoverImg.setVisibility(View.VISIBLE);
            visualizer.setVisibility(View.VISIBLE);
            ImageUtils.setDiskCacheImage(Utils.checkUrl(getIntent().getStringExtra("photo")), mCoverImg);
        } else {
            mCoverImg.setVisibility(View.GONE);
            visualizer.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // TextUtils.isEmpty is true for null as well as for zero length, so in both cases the
        // screen shows a toast and closes without touching the player.
        if (TextUtils.isEmpty(videoUrl)) {
            showToast("播放地址为空");
            finish();
            return;
        }
        loadingLinearLayout.setVisibility(View.VISIBLE);
        vv.setVideoURI(Uri.parse(videoUrl));
        vv.start();
    }

    @Override
    public void initListener() {
        mBackImg.setOnClickListener(v -> finish());
        // The loading view stays up from initData until the player reports prepared or an error.
        // The bars start only once playback is prepared, because they need the player's audio
        // session id.
        vv.setOnPreparedListener(mp -> {
            loadingLinearLayout.setVisibility(View.GONE);
            if (isRadio) {
                showAudioBars(mp);
            }
        });
        // Returning true reports the error to the player as handled.
        vv.setOnErrorListener((mp, what, extra) -> {
            loadingLinearLayout.setVisibility(View.GONE);
            showToast("播放失败");
            return true;
        });
        // Reaching the end of playback closes the screen.
        vv.setOnCompletionListener(mp -> finish());
        // A tap on the picture shows or hides the title bar.
        vv.setOnClickListener(v -> mTitleBar.setVisibility(mTitleBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    /**
     * The bars follow the sound of the player's session; without the permission they stay still.
     */
    private void showAudioBars(MediaPlayer mp) {
        try {
            audioVisualizer = new android.media.audiofx.Visualizer(mp.getAudioSessionId());
            // getCaptureSizeRange()[0] is the smallest allowed capture size, which keeps each FFT
            // buffer short.
            audioVisualizer.setCaptureSize(android.media.audiofx.Visualizer.getCaptureSizeRange()[0]);
            // With waveform off and FFT on (the last two arguments), only onFftDataCapture
            // receives data, at half the platform's maximum capture rate. Each FFT buffer goes
            // straight to the bar view.
            audioVisualizer.setDataCaptureListener(new android.media.audiofx.Visualizer.OnDataCaptureListener() {
                @Override
                public void onWaveFormDataCapture(android.media.audiofx.Visualizer v, byte[] waveform, int samplingRate) {
                }

                @Override
                public void onFftDataCapture(android.media.audiofx.Visualizer v, byte[] fft, int samplingRate) {
                    visualizer.updateVisualizer(fft);
                }
            }, android.media.audiofx.Visualizer.getMaxCaptureRate() / 2, false, true);
            audioVisualizer.setEnabled(true);
        } catch (Exception e) {
            Log.e(TAG, "visualizer: " + e.getMessage());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The position is saved only while playing, so a pause before playback has begun leaves
        // position at its last value, which is zero at first.
        if (vv != null && vv.isPlaying()) {
            position = vv.getCurrentPosition();
            vv.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // position is never reset, so every resume seeks back to the last paused point. For
        // example, if playback was paused at 12000 ms, resume calls seekTo(12000) and start(). On
        // the first resume after launch the value is zero, so the start from initData is not
        // repeated.
        if (vv != null && position > 0) {
            vv.seekTo(position);
            vv.start();
        }
    }

    @Override
    protected void onDestroy() {
        // The capture is released first, while the player and its audio session still exist, and
        // only then is playback stopped.
        if (audioVisualizer != null) {
            audioVisualizer.release();
        }
        if (vv != null) {
            vv.stopPlayback();
        }
        super.onDestroy();
    }
}

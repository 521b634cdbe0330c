/*
 * Plays the address from the "video" extra in an AliyunVodPlayerView, with the title from "name"
 * and the cover from "photo", and leaves all player control to a PlayerListenerManager. Setup must
 * run in order: init finds the player view, initView builds the manager around it, and initData
 * starts playback. The lifecycle methods pass resume, pause and release on to the manager, and the
 * player's own back button closes the page.
 */
package tide.juyun.com.ui.activitys;

import android.text.TextUtils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

import tide.juyun.com.aliplayer.PlayerListenerManager;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 播放页（阿里播放器）：plays what an H5 page hands over ("video": live streams, m3u8 and the
 * like) full page in the app's player, with its title ("name") and cover ("photo").
 */
public class AdvancedPlayActivity extends BaseActivity {

    private AliyunVodPlayerView playerView;
    private PlayerListenerManager playerListenerManager;

    @Override
    public int setLayoutId() {
        return R.layout.activity_advanced_play;
    }

    @Override
    public void init() {
        playerView = findViewById(R.id.video_view_ali);
    }

    @Override
    public void initView() {
        // Needs playerView from init, so initView must run after init.
        playerListenerManager = new PlayerListenerManager(playerView, this);
        playerListenerManager.setVideoTitle(getIntent().getStringExtra("name"));
        playerListenerManager.setVideoPhoto(Utils.checkUrl(getIntent().getStringExtra("photo")));
    }

    @Override
    public void initData() {
        // The raw extra goes through Utils.checkUrl first; if the result is empty, the page shows
        // a toast and closes without touching the player.
        String video = Utils.checkUrl(getIntent().getStringExtra("video"));
        if (TextUtils.isEmpty(video)) {
            showToast("播放地址为空");
            finish();
            return;
        }
        playerListenerManager.play(video);
    }

    @Override
    public void initListener() {
        playerView.setOnBackListener(new AliyunVodPlayerView.OnBackListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a lifecycle call that comes before initView has built the manager.
        if (playerListenerManager != null) {
            playerListenerManager.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerListenerManager != null) {
            playerListenerManager.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before the activity's own teardown runs.
        if (playerListenerManager != null) {
            playerListenerManager.release();
        }
        super.onDestroy();
    }
}

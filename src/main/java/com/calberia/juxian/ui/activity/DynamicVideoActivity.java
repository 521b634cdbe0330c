/*
 * Plays one video full screen: reads the "url" and "photo" extras, draws under a transparent
 * status bar on Android 5.0 and later, sets up the player and starts it at once, then releases
 * every player when the screen pauses.
 */
package com.calberia.juxian.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.calberia.juxian.R;
import com.calberia.juxian.jcplayer.JCVideoPlayer;

public class DynamicVideoActivity extends BaseFragmentActivity {

    private JCVideoPlayer mVideoPlayer;
    private String url,photo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juxian_activity_dynamic_video);
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // These flags let the layout extend behind the status bar, which is then made
            // transparent.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.parseColor("#00ffffff"));
        }
        //接收传递过来的url
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        photo = intent.getStringExtra("photo");
        mVideoPlayer = (JCVideoPlayer) findViewById(R.id.video_player);
        initData();
    }

    private void initData() {
        if (url.startsWith("http")) {
            mVideoPlayer.setUp(url, photo, " ",false,"");
            mVideoPlayer.autoPlay();
        } else {
            String cachePath =  "file://" + url;
            mVideoPlayer.setUp(cachePath, photo, " ",false,url);
            mVideoPlayer.autoPlay();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees playback as soon as the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }
}

/*
 * Adds cover, title, back button and cast bar views to Jzvd and keeps the cover and the start icon
 * in step with every state change. changeUrl restarts this same view on a new source from a given
 * position.
 */
package cn.aldavio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldavio.throwing.ThrowingView;

/**
 * The standard JZ player with a cover image, a title, a back button and the cast-screen bar.
 */
public class JzvdStdYwl extends Jzvd {
    /**
     * These fields must stay without initializers: init assigns them while the Jzvd constructor
     * runs, and an initializer would run afterwards and clear them.
     */
    public ImageView thumbImageView;
    public ImageView backButton;
    public TextView titleTextView;
    public ThrowingView throwingView;

    public JzvdStdYwl(Context context) {
        super(context);
    }

    public JzvdStdYwl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std_ywl;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImageView = findViewById(R.id.thumb);
        backButton = findViewById(R.id.back);
        titleTextView = findViewById(R.id.title);
        throwingView = findViewById(R.id.throwing_view);
    }

    @Override
    public void setUp(String url, String title, int screen) {
        super.setUp(url, title, screen);
        titleTextView.setText(title);
    }

    @Override
    public void setState(int state) {
        super.setState(state);
        // The cover shows only in STATE_NORMAL; the pause icon shows only while playing, and the
        // start icon shows in every other state.
        thumbImageView.setVisibility(state == STATE_NORMAL ? View.VISIBLE : View.GONE);
        startButton.setImageResource(state == STATE_PLAYING ? R.drawable.ic_play_pause : R.drawable.ic_player_start);
    }

    public void setbackButtonVisible(boolean visible) {
        backButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Plays another URL in this player, from seekTo ms.
     */
    public void changeUrl(String url, String title, long seekTo) {
        // reset releases the shared player if this view owns it and clears currentJzvd, so
        // startVideo takes ownership afresh. seekToInAdvance is set after setUp and before
        // startVideo so that onPrepared applies it.
        reset();
        setUp(url, title, screen);
        seekToInAdvance = seekTo;
        startVideo();
    }

    /**
     * Shows the cast-screen bar with the device's name while the video plays on a TV.
     */
    public void setThrowing(boolean throwing, String deviceName) {
        if (throwing) {
            // Pauses the shared player directly, without calling setState.
            JZMediaManager.pause();
            throwingView.setThrowName(deviceName);
        }
        throwingView.setVisibility(throwing ? View.VISIBLE : View.GONE);
    }
}

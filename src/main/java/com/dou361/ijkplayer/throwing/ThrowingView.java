/*
 * Shows a cast-screen control panel inflated from a layout and forwards taps on its exit,
 * play/pause, dialog, device-refresh and ratio controls to one OnCastScreenClickListener. Each
 * constructor inflates the layout, looks up the child views and then wires their click handlers,
 * so the setters can be used right after construction. The host keeps the panel in sync by calling
 * setThrowName, setThrowRatio and setThrowPlayState. The play state stored by the last of these is
 * what a tap on the play/pause button reports back.
 */
package com.dou361.ijkplayer.throwing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dou361.ijkplayer.R;

public class ThrowingView extends RelativeLayout {

    private ImageView iv_exit_throw;
    ImageView iv_throw_start;
    ImageView iv_throw_show_dialog;
    TextView tv_throw_name;
    TextView tv_throw_update_device;
    TextView tv_throw_ratio;
    // 1 = playing, 2 = paused
    public int mPlayState = 1;

    /**
     * Single receiver for every tap; while it is null, taps on the controls do nothing.
     */
    private OnCastScreenClickListener mOnCastScreenClickListener;
    RelativeLayout screen_cost_ll;

    public ThrowingView(Context context) {
        super(context);
        init();
    }

    public ThrowingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ThrowingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Attaches the inflated layout to this view (attachToRoot true), which must happen before
        // findAllViews can find the children.
        LayoutInflater.from(getContext()).inflate(R.layout.alivc_view_throw, this, true);
        findAllViews();
        // Runs after findAllViews because each handler is set on a view found there.
        setViewListener();
    }

    private void findAllViews() {
        iv_exit_throw = (ImageView) findViewById(R.id.iv_exit_throw);
        tv_throw_name = (TextView) findViewById(R.id.tv_throw_name);
        iv_throw_start = (ImageView) findViewById(R.id.iv_throw_start);
        iv_throw_show_dialog = (ImageView) findViewById(R.id.iv_throw_show_dialog);
        tv_throw_update_device = (TextView) findViewById(R.id.tv_throw_update_device);
        tv_throw_ratio = (TextView) findViewById(R.id.tv_throw_ratio);
        screen_cost_ll = (RelativeLayout) findViewById(R.id.screen_cost_ll);
    }

    private void setViewListener() {
        // The empty handler makes the panel clickable, so taps on its background are consumed here
        // rather than passing to views underneath.
        screen_cost_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        iv_exit_throw.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnCastScreenClickListener != null) {
                    mOnCastScreenClickListener.exit();
                }
            }
        });
        iv_throw_start.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCastScreenClickListener != null) {
                    // Reports the state currently stored, not a toggled one; the stored state only
                    // changes when the host calls setThrowPlayState.
                    mOnCastScreenClickListener.playState(mPlayState);
                }
            }
        });
        iv_throw_show_dialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCastScreenClickListener != null) {
                    mOnCastScreenClickListener.showDialog();
                }
            }
        });
        tv_throw_update_device.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCastScreenClickListener != null) {
                    mOnCastScreenClickListener.updateDevice();
                }
            }
        });
        tv_throw_ratio.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCastScreenClickListener != null) {
                    mOnCastScreenClickListener.showRatio();
                }
            }
        });
    }

    public void setThrowName(String name) {
        tv_throw_name.setText(name);
    }

    public void setThrowRatio(String ratio) {
        // Reveals the ratio label each time a ratio is set.
        tv_throw_ratio.setVisibility(View.VISIBLE);
        tv_throw_ratio.setText(ratio);
    }

    public void setThrowPlayState(int state) {
        mPlayState = state;
        // Redraws the button at once so the icon matches the stored state.
        updatePlayStateBtn();
    }

    private void updatePlayStateBtn() {
        // 2 (paused) shows ic_play_pause and 1 (playing) shows ic_player_start; any other value is
        // stored but leaves the icon as it was. This is only reached from setThrowPlayState, so
        // the initial value 1 is not drawn until the host calls it.
        if (mPlayState == 2) {
            iv_throw_start.setImageResource(R.drawable.ic_play_pause);
        } else if (mPlayState == 1) {
            iv_throw_start.setImageResource(R.drawable.ic_player_start);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns all taps off.
     */
    public void setOnCastScreenClickListener(OnCastScreenClickListener onCastScreenClickListener) {
        mOnCastScreenClickListener = onCastScreenClickListener;
    }

    public interface OnCastScreenClickListener {
        void exit();

        void playState(int playState);

        void showDialog();

        void updateDevice();

        void showRatio();
    }
}

/*
 * Provides a screen-casting control bar: it inflates its layout into itself, looks up the child
 * views and forwards taps to one OnCastScreenClickListener. The host pushes state back in through
 * the setters, namely the device name, the ratio label and the play state. The play state lives in
 * mPlayState, which selects the button icon and is reported unchanged when the play button is
 * tapped.
 */
package cn.aldavio.throwing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.aldavio.R;

public class ThrowingView extends RelativeLayout {
    /**
     * 退出投屏
     */
    private ImageView iv_exit_throw;

    /**
     * 投屏设备名称
     */
    TextView tv_throw_name;

    /**
     * 播放暂停
     */
    ImageView iv_throw_start;

    /**
     * 选择投屏设备
     */
    ImageView iv_throw_show_dialog;

    /**
     * 一个投屏父布局
     */
    RelativeLayout screen_cost_ll;

    /**
     * 视频选择比例
     */
    TextView tv_throw_ratio;

    /**
     * 搜索新设备
     */
    TextView tv_throw_update_device;

    /**
     * Every constructor ends in init(), so the children and click handlers are ready whichever way
     * the view is created.
     */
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

    // 1 = 播放中, 2 = 暂停
    public int mPlayState = 1;

    private void init() {
        // Passing this with attachToRoot true makes the layout's views children of this view, so
        // findViewById can reach them; lookup and listener wiring must come after this call.
        LayoutInflater.from(getContext()).inflate(R.layout.jzvc_view_throw, this, true);
        findAllViews();
        setViewListener();
    }

    /**
     * 初始化所有View
     */
    private void findAllViews() {
        iv_exit_throw = (ImageView) findViewById(R.id.iv_exit_throw);
        tv_throw_name = (TextView) findViewById(R.id.tv_throw_name);
        iv_throw_start = (ImageView) findViewById(R.id.iv_throw_start);
        iv_throw_show_dialog = (ImageView) findViewById(R.id.iv_throw_show_dialog);
        tv_throw_update_device = (TextView) findViewById(R.id.tv_throw_update_device);
        tv_throw_ratio = (TextView) findViewById(R.id.tv_throw_ratio);
        screen_cost_ll = (RelativeLayout) findViewById(R.id.screen_cost_ll);
    }

    /**
     * 初始化播放功能监听事件
     */
    private void setViewListener() {
        // Registering a listener, even an empty one, makes the parent clickable, so taps on its
        // empty areas are consumed here instead of reaching views behind it.
        screen_cost_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        iv_exit_throw.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before setOnCastScreenClickListener is called are simply dropped; the
                // same null check guards every button below.
                if(mOnCastScreenClickListener !=null){
                    mOnCastScreenClickListener.exit();
                }
            }
        });

        iv_throw_start.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnCastScreenClickListener !=null){
                    // Reports the state currently shown, not a new one; the host decides what to
                    // do and must call setThrowPlayState to update the icon.
                    mOnCastScreenClickListener.playState(mPlayState);
                }
            }
        });

        iv_throw_show_dialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnCastScreenClickListener !=null){
                    mOnCastScreenClickListener.showDialog();
                }
            }
        });

        tv_throw_update_device.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnCastScreenClickListener !=null){
                    mOnCastScreenClickListener.updateDevice();
                }
            }
        });

        tv_throw_ratio.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnCastScreenClickListener !=null){
                    mOnCastScreenClickListener.showRatio();
                }
            }
        });
    }


    /**
     * 设置设备名称
     */

    public void setThrowName(String name) {
        // Overwrites the shown device name; a null name is passed straight to setText.
        tv_throw_name.setText(name);
    }


    /**
     * 设置视频比例
     */

    public void setThrowRatio(String ratio) {
        // Makes the ratio label visible on each call, so it stays at its layout visibility until a
        // ratio is first set.
        tv_throw_ratio.setVisibility(VISIBLE);
        tv_throw_ratio.setText(ratio);
    }


    /**
     * 设置播放状态 开始和暂停
     */
    public void setThrowPlayState(int state) {
        // Stores the state before redrawing, because updatePlayStateBtn reads the field rather
        // than taking a parameter.
        mPlayState = state;
        updatePlayStateBtn();
    }

    /**
     * 更新开始和暂停状态
     */
    private void updatePlayStateBtn() {
        // Only 1 and 2 change the icon; any other value leaves the previous image in place.
        if(mPlayState == 2){
            iv_throw_start.setImageResource(R.drawable.ic_play_pause);
        }else if (mPlayState == 1) {
            iv_throw_start.setImageResource(R.drawable.ic_player_start);
        }
    }


    /**
     * Holds at most one listener, and a later set replaces the earlier one.
     */
    private OnCastScreenClickListener mOnCastScreenClickListener;


    public interface OnCastScreenClickListener {
        void exit();

        void playState(int playState);

        void showDialog();

        void updateDevice();

        void showRatio();
    }

    public void setOnCastScreenClickListener(OnCastScreenClickListener onCastScreenClickListener) {
        this.mOnCastScreenClickListener = onCastScreenClickListener;
    }

}

/*
 * Lets the user pick one of two live modes, stored as a string under "watchNumStr" through
 * PreCreateLiveUtil. init reads the saved string and gives the matching row's checkbox the theme
 * color, and watchNumStr holds the choice in memory. A tap on either row recolors both checkboxes
 * and sets watchNumStr. complete writes it and closes, while back closes without writing.
 */
package com.calberia.juxian.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberia.juxian.R;
import com.calberia.juxian.utils.IconfontUtils;
import com.calberia.juxian.utils.PreCreateLiveUtil;

public class LiveModeActivity extends BaseFragmentActivity implements View.OnClickListener {

    LiveModeActivity mActivity = this;
    private TextView mTitle, title;
    private TextView mRtitle;
    private RelativeLayout watch_video, watch_vertical;
    private CheckBox live_video_watch_cb, live_vertical_watch_cb;

    /**
     * Starts as the video mode and is set from the saved value in init, so pressing complete without
     * tapping a row keeps the mode the screen shows.
     */
    private String watchNumStr = "视频直播";
    /**
     * Log tag for the before-and-after values printed by complete.
     */
    private String TAG = "LiveModeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juxian_activity_live_mode);

        init();

        setListener();
    }

    private void init() {
        mTitle = (TextView) findViewById(R.id.my_top_back);
        mTitle.setTypeface(IconfontUtils.getTypeface(mActivity));
        title = (TextView) findViewById(R.id.my_top_title);

        title.setText("活动类型");


        mRtitle = (TextView) findViewById(R.id.my_top_store);
        mRtitle.setVisibility(View.VISIBLE);
        mRtitle.setText(R.string.juxian_complete);

        watch_video = (RelativeLayout) findViewById(R.id.watch_video);
        watch_vertical = (RelativeLayout) findViewById(R.id.watch_vertical);

        live_video_watch_cb = (CheckBox) findViewById(R.id.live_video_watch_cb);
        live_video_watch_cb.setTypeface(IconfontUtils.getTypeface(mActivity));

        live_vertical_watch_cb = (CheckBox) findViewById(R.id.live_vertical_watch_cb);
        live_vertical_watch_cb.setTypeface(IconfontUtils.getTypeface(mActivity));
        // TODO: 暂时没有选择 默认视频
        String savedMode = PreCreateLiveUtil.getString(mActivity, "watchNumStr", "视频直播");
        // A stored value that matches neither mode falls to default and is shown as the video
        // mode. watchNumStr then stays "视频直播", so complete replaces the unknown stored value with
        // it.
        switch (savedMode) {
            // watchNumStr already starts as this value, so only the colors need setting.
            case "视频直播":
                live_video_watch_cb.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
                live_vertical_watch_cb.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
                break;
            case "竖屏直播":
                watchNumStr = "竖屏直播";
                live_video_watch_cb.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
                live_vertical_watch_cb.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
                break;
            default:
                live_video_watch_cb.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
                live_vertical_watch_cb.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
                break;
        }
    }

    private void setListener() {

        // Each view gets its own listener, so taps are handled here rather than by matching ids.
        mRtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                complete();
            }
        });
        mTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        watch_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checkboxes are recolored on each tap so that exactly one shows the theme
                // color; the choice lives only in watchNumStr until complete.
                live_video_watch_cb.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
                live_vertical_watch_cb.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
                watchNumStr = "视频直播";

            }
        });
        watch_vertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                live_video_watch_cb.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
                live_vertical_watch_cb.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
                watchNumStr = "竖屏直播";
            }
        });

    }


    private void complete() {
        // The stored value is read before and after the write only to log it at error level; the
        // logged values do not change what follows, and finish runs regardless.
        String savedMode = PreCreateLiveUtil.getString(mActivity, "watchNumStr", "视频直播");
        Log.e(TAG, "前watchNumStr" + savedMode);
        // For example, after a tap on watch_vertical this stores "竖屏直播", and init shows the
        // vertical row selected on the next visit.
        PreCreateLiveUtil.setString(mActivity, "watchNumStr", watchNumStr);
        savedMode = PreCreateLiveUtil.getString(mActivity, "watchNumStr", "视频直播");

        Log.e(TAG, "后watchNumStr" + savedMode);

        finish();
    }

    @Override
    public void onClick(View v) {

    }
}

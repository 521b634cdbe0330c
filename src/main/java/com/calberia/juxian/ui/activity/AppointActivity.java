/*
 * Lets the user choose whether the appointment feature is shown, by picking either an open row or
 * a closed row. The choice is held in ischecked and marked by text colour only. It is written to
 * the isopen preference only when the complete button is tapped; the back button discards it.
 */
package com.calberia.juxian.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberia.juxian.R;
import com.calberia.juxian.utils.IconfontUtils;
import com.calberia.juxian.utils.PreCreateLiveUtil;

public class AppointActivity extends BaseFragmentActivity implements View.OnClickListener {
    AppointActivity mActivity = this;
    private TextView mTitle;
    private TextView title;
    private TextView mRtitle;
    private CheckBox cb_open;
    private CheckBox cb_close;
    private RelativeLayout rlClose, rlOpen;
    private boolean ischecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juxian_activity_appoint);
        init();
        setListener();
    }

    private void init() {
        mTitle = (TextView) findViewById(R.id.my_top_back);
        mTitle.setTypeface(IconfontUtils.getTypeface(mActivity));
        title = (TextView) findViewById(R.id.my_top_title);
        mRtitle = (TextView) findViewById(R.id.my_top_store);
        mRtitle.setVisibility(View.VISIBLE);
        mRtitle.setText(R.string.juxian_complete);
        title.setText("显示预约功能");
        cb_open = (CheckBox) findViewById(R.id.live_open_cb);
        // toggle flips the open checkbox's checked state from its layout default. Which row counts
        // as selected is decided below from the saved value and shown by text colour.
        cb_open.toggle();
        cb_open.setTypeface(IconfontUtils.getTypeface(mActivity));
        cb_close = (CheckBox) findViewById(R.id.live_close_cb);
        cb_close.setTypeface(IconfontUtils.getTypeface(mActivity));
        rlClose = (RelativeLayout) findViewById(R.id.rl_close);
        rlOpen = (RelativeLayout) findViewById(R.id.rl_open);
        // The saved value is 开启 for open or 关闭 for closed. An empty or any other value falls back
        // to closed, so a first visit shows closed as selected.
        String checked = PreCreateLiveUtil.getString(mActivity, "isopen", "");
        if (checked.equals("开启")) {
            ischecked = true;
            cb_open.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
            cb_close.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
        } else if (checked.equals("关闭")) {
            ischecked = false;
            cb_close.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
            cb_open.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
        } else {
            ischecked = false;
            cb_close.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
            cb_open.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));

        }
    }

    private void setListener() {
        mTitle.setOnClickListener(mActivity);
        mRtitle.setOnClickListener(mActivity);
        rlOpen.setOnClickListener(mActivity);
        rlClose.setOnClickListener(mActivity);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.my_top_back) {
            finish();
        } else if (viewId == R.id.my_top_store) {
            completeBt();
            finish();
        } else if (viewId == R.id.rl_open) {
            // Tapping either row only recolours the rows and updates ischecked; nothing is saved
            // until complete is tapped.
            cb_open.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
            cb_close.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
            ischecked = true;
        } else if (viewId == R.id.rl_close) {
            cb_close.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
            cb_open.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_app_bg));
            ischecked = false;
        }
    }

    private void completeBt() {
        // The two branches cover both values of ischecked, so completeBt always writes either 开启
        // or 关闭.
        if (ischecked) {
            PreCreateLiveUtil.setString(mActivity, "isopen", "开启");
        } else if (!ischecked) {
            PreCreateLiveUtil.setString(mActivity, "isopen", "关闭");
        }
    }
}

/*
 * Settings screen with two rows, open and close, that decide which of two texts is stored under
 * the key isvideo. init reads the stored text through PreCreateLiveUtil and colours the matching
 * checkbox. Row taps only recolour the boxes and update isopen. The complete button writes the
 * choice back through completeBt and then finishes. Back finishes without saving.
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

/**
 * 描述:显示视频片段
 */
public class ShowVideoActivity extends BaseFragmentActivity implements View.OnClickListener {
    private RelativeLayout close;
    private RelativeLayout open;
    private TextView mRtitle;
    private TextView mTitle;
    private CheckBox cb_open;
    private CheckBox cb_close;
    private TextView title;
    private TextView tvPublicWatch;
    private TextView tvClose;
    /**
     * Current choice. It defaults to false, so a missing or unrecognised stored value behaves like
     * the close option.
     */
    private boolean isopen;
    ShowVideoActivity mActivity = ShowVideoActivity.this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.juxian_activity_show_video );
        init();
        setListener();
    }


    private void init(){
        mTitle=(TextView)findViewById( R.id.my_top_back );
        mTitle.setTypeface(IconfontUtils.getTypeface(mActivity));
        title=(TextView)findViewById( R.id.my_top_title );
        title.setText( "显示视频片段" );
        mRtitle=(TextView)findViewById( R.id.my_top_store );
        mRtitle.setVisibility( View.VISIBLE );
        mRtitle.setText( R.string.juxian_complete );
        close=(RelativeLayout)findViewById( R.id.close );
        tvClose=(TextView) findViewById( R.id.tv_close);
        open=(RelativeLayout)findViewById( R.id.open );
        tvPublicWatch=(TextView) findViewById( R.id.tv_public_watch);
        cb_open = (CheckBox) findViewById(R.id.live_open_cb);
        cb_open.setTypeface(IconfontUtils.getTypeface(mActivity));
        cb_close = (CheckBox) findViewById(R.id.live_close_cb);
        cb_close.setTypeface(IconfontUtils.getTypeface(mActivity));

        // Only the exact two texts written by completeBt are recognised; the empty default or any
        // other text falls to the last branch, which highlights close.
        String savedSetting = PreCreateLiveUtil.getString(mActivity, "isvideo", "");
        if ("开启".equals(savedSetting)){
            isopen=true;
            cb_open.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
            cb_close.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
        }else if ("关闭".equals(savedSetting)){
            isopen=false;
            cb_open.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            cb_close.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
        }else {
            cb_open.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            cb_close.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
        }
    }

    private void setListener(){
        mTitle.setOnClickListener(mActivity);
        mRtitle.setOnClickListener(mActivity);
        close.setOnClickListener(mActivity);
        open.setOnClickListener(mActivity);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.my_top_back) {
            finish();
        } else if (id == R.id.my_top_store) {
            completeBt();
            finish();
        } else if (id == R.id.open) {
            // Taps change only the colours and isopen; nothing is saved until the complete button
            // is pressed.
            cb_open.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
            cb_close.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            isopen=true;
        } else if (id == R.id.close) {
            cb_open.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
            cb_close.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));
            isopen=false;
        }
    }

    private void completeBt() {
        // Saves the text that matches isopen, using the same two strings that init compares
        // against.
        if (isopen){
            PreCreateLiveUtil.setString(mActivity,"isvideo","开启");
            //开启
        }else if (!isopen){
            //关闭
            PreCreateLiveUtil.setString(mActivity,"isvideo","关闭");
        }
    }
}

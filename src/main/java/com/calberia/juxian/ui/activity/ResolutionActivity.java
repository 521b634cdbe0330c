/*
 * Lets the user pick one streaming resolution from a list of checkbox rows and returns the pick to
 * the caller. init finds the views, collects the five checkboxes into list, and checks one of them
 * based on the incoming resid extra. It then runs checkClarity once, so the preselected row is
 * coloured and the result fields already hold its values. A row tap unchecks every box and checks
 * only the tapped one. The complete button reruns checkClarity, and complete then puts the
 * resolution, bitrate and id into the result intent before finishing.
 */
package com.calberia.juxian.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alivc.live.pusher.AlivcResolutionEnum;
import com.calberia.juxian.R;
import com.calberia.juxian.utils.IconfontUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:清晰度
 */
public class ResolutionActivity extends BaseFragmentActivity implements View.OnClickListener{
    private TextView tvComplete;
    private TextView tvback;
    private CheckBox mCheckBox360;
    private CheckBox mCheckBox480;
    private CheckBox mCheckBox540;
    private CheckBox mCheckBox720;
    private CheckBox mCheckBox1080;
    private TextView tvtitle;
    private RelativeLayout rl360;
    private RelativeLayout rl480;
    private RelativeLayout rl540;
    private RelativeLayout rl720;
    private RelativeLayout rl1080;
    /**
     * All five checkboxes, so that a row tap can clear and dim every one before checking its own.
     */
    private List<CheckBox> list;

    /**
     * resoluId, videoBitRate and videoResolution are always filled together by checkClarity and
     * read by complete.
     */
    private int resoluId;
    private int videoBitRate;
    private AlivcResolutionEnum videoResolution;
    private ResolutionActivity mActivity = ResolutionActivity.this;
    private TextView mInstructionsTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juxian_activity_resolution);
        init();
        setListener();
    }

    private void init(){
        Intent intent = getIntent();
        mCheckBox360 = (CheckBox)findViewById( R.id.live_clarity_rb360);
        mCheckBox480 = (CheckBox)findViewById( R.id.live_clarity_rb480);
        mCheckBox540 = (CheckBox)findViewById( R.id.live_clarity_rb540);
        mCheckBox720 = (CheckBox)findViewById( R.id.live_clarity_rb720);
        mCheckBox1080 = (CheckBox)findViewById( R.id.live_clarity_rb1080);
        mCheckBox360.setTypeface(IconfontUtils.getTypeface(mActivity));
        mCheckBox480.setTypeface(IconfontUtils.getTypeface(mActivity));
        mCheckBox540.setTypeface(IconfontUtils.getTypeface(mActivity));
        mCheckBox720.setTypeface(IconfontUtils.getTypeface(mActivity));
        mCheckBox1080.setTypeface(IconfontUtils.getTypeface(mActivity));

        rl360= (RelativeLayout)findViewById(R.id.rl_live_clarity_rb360) ;
        rl480= (RelativeLayout)findViewById(R.id.rl_live_clarity_rb480) ;
        rl540= (RelativeLayout)findViewById(R.id.rl_live_clarity_rb540) ;
        rl720= (RelativeLayout)findViewById(R.id.rl_live_clarity_rb720) ;
        rl1080= (RelativeLayout)findViewById(R.id.rl_live_clarity_rb1080) ;
        tvback = (TextView)findViewById(R.id.my_top_back);
        tvback.setTypeface(IconfontUtils.getTypeface(mActivity));
        tvComplete=(TextView)findViewById(R.id.my_top_store);
        tvComplete.setVisibility(View.VISIBLE);
        tvComplete.setText( "完成");
        tvtitle=(TextView)findViewById(R.id.my_top_title);
        tvtitle.setText( "清晰度");
        list=new ArrayList<>();
        list.add(mCheckBox360);
        list.add(mCheckBox480);
        list.add(mCheckBox540);
        list.add(mCheckBox720);
        list.add(mCheckBox1080);
        // resid values 1 to 4 select 360, 480, 540 or 720. A missing extra defaults to 3, and any
        // other value also lands on 540. Example: no extra gives 3, so the 540 box is checked.
        int resid = intent.getIntExtra("resid", 3);
        switch (resid){
            case 1:
                mCheckBox360.setChecked(true);
                break;
            case 2:
                mCheckBox480.setChecked(true);
                break;
            case 3:
                mCheckBox540.setChecked(true);
                break;
            case 4:
                mCheckBox720.setChecked(true);
                break;
            default:
                mCheckBox540.setChecked(true);
        }
        // Called here so the preselected row is highlighted and the result fields are set even if
        // the user confirms without tapping a row.
        checkClarity();
    }
    private void setListener(){
        rl360.setOnClickListener(this);
        rl480.setOnClickListener(this);
        rl540.setOnClickListener(this);
        rl720.setOnClickListener(this);
        rl1080.setOnClickListener(this);
        tvback.setOnClickListener(this);
        tvComplete.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.my_top_back) {
            finish();
        } else if (id == R.id.my_top_store) {//保存
            checkClarity();
            complete();
        } else if (id == R.id.rl_live_clarity_rb360) {
            // The tapped row resets every box to unchecked with the background colour, then checks
            // and colours its own box; the four branches below follow the same pattern.
            for (CheckBox list:list) {
                list.setChecked( false );
                list.setTextColor( IconfontUtils.getColor(mActivity, R.color.juxian_app_bg) );
            }
            mCheckBox360.setChecked( true );
            mCheckBox360.setTextColor( IconfontUtils.getColor(mActivity, R.color.juxian_theme_color) );
        } else if (id == R.id.rl_live_clarity_rb480) {
            for (CheckBox list:list) {
                list.setChecked( false );
                list.setTextColor( IconfontUtils.getColor(mActivity, R.color.juxian_app_bg) );
            }
            mCheckBox480.setChecked( true );
            mCheckBox480.setTextColor( IconfontUtils.getColor(mActivity, R.color.juxian_theme_color) );
        } else if (id == R.id.rl_live_clarity_rb540) {
            for (CheckBox list:list) {
                list.setChecked( false );
                list.setTextColor( IconfontUtils.getColor(mActivity, R.color.juxian_app_bg) );
            }
            mCheckBox540.setChecked( true );
            mCheckBox540.setTextColor( IconfontUtils.getColor(mActivity, R.color.juxian_theme_color) );
        } else if (id == R.id.rl_live_clarity_rb720) {
            for (CheckBox list:list) {
                list.setChecked( false );
                list.setTextColor( IconfontUtils.getColor(mActivity, R.color.juxian_app_bg) );
            }
            mCheckBox720.setChecked( true );
            mCheckBox720.setTextColor( IconfontUtils.getColor(mActivity, R.color.juxian_theme_color) );
        } else if (id == R.id.rl_live_clarity_rb1080) {
            for (CheckBox list:list) {
                list.setChecked( false );
                list.setTextColor( IconfontUtils.getColor(mActivity, R.color.juxian_app_bg) );
            }
            mCheckBox1080.setChecked( true );
            mCheckBox1080.setTextColor( IconfontUtils.getColor(mActivity, R.color.juxian_theme_color) );
        }

    }

    /**
     * 清晰度
     */
    private void checkClarity() {

        // Boxes are tested in the order 360, 480, 540, and the first checked one wins. For
        // example, 480 checked gives RESOLUTION_480P, bitrate 800 and resoluId 2. When none of
        // those three is checked, the last branch stores 720P, 1200 and id 4 and colours the 720
        // box.
        if (mCheckBox360.isChecked()) {
            videoResolution = AlivcResolutionEnum.RESOLUTION_360P;
            videoBitRate = 500;
            resoluId=1;
            mCheckBox360.setTextColor( IconfontUtils.getColor(mActivity, R.color.juxian_theme_color) );
        } else if (mCheckBox480.isChecked()) {
            videoResolution = AlivcResolutionEnum.RESOLUTION_480P;
            videoBitRate = 800;
            resoluId=2;
            mCheckBox480.setTextColor( IconfontUtils.getColor(mActivity, R.color.juxian_theme_color) );
        } else if (mCheckBox540.isChecked()) {
            videoResolution = AlivcResolutionEnum.RESOLUTION_540P;
            videoBitRate = 1000;
            resoluId=3;
            mCheckBox540.setTextColor( IconfontUtils.getColor(mActivity, R.color.juxian_theme_color) );
        } else {
            videoResolution = AlivcResolutionEnum.RESOLUTION_720P;
            videoBitRate = 1200;
            resoluId=4;
            mCheckBox720.setTextColor( IconfontUtils.getColor(mActivity, R.color.juxian_theme_color) );
        }
    }
    /**
     * 完成
     */
    private void complete() {
        // The caller receives result code 4 with the enum, the bitrate and resid. resid uses the
        // same 1 to 4 numbering that init reads, so passing it back on the next launch preselects
        // the same row.
        Intent intent=new Intent();
        intent.putExtra( "video_resolution", videoResolution );
        intent.putExtra( "video_bitrate", videoBitRate );
        intent.putExtra("resid",resoluId);
        setResult(4,intent );
        finish();
    }

}

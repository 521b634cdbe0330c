/*
 * Collects push settings before a live broadcast starts, then opens LivePushActivity. onCreate
 * reads the caller's extras first, then maps the quality level to a resolution label and enum, and
 * only then wires the click handlers. The resolution row opens ResolutionActivity for a result,
 * and onActivityResult writes the chosen resolution or seat back into alivcResolutionEnum, rtmpUrl
 * and the labels. The next button checks every permission in permissionManifest and builds an
 * AlivcLivePushConfig and starts the push screen only when all of them are granted.
 */
package com.calberia.juxian.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.alivc.live.pusher.AlivcFpsEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.calberia.juxian.R;
import com.calberia.juxian.bean.SeatBean;
import com.calberia.juxian.live.LivePushActivity;
import com.calberia.juxian.utils.IconfontUtils;
import com.calberia.juxian.utils.ToastUtils;

import java.util.List;

public class LiveParameterActivity extends BaseFragmentActivity implements View.OnClickListener{

    /**
     * Used as the Context for toasts, typefaces and intents, including inside the click callbacks.
     */
    private LiveParameterActivity mActivity = this;
    private TextView nextBt;
    private int seatId;
    /**
     * Starts at 0, so the first picker launch receives 0 as "resid" until a result has arrived.
     */
    private int resId;
    private LinearLayout llResolution;
    private LinearLayout llSeat;
    private TextView resolutionTv;
    private TextView seatTv;
    private AlivcResolutionEnum mVideoResolution = AlivcResolutionEnum.RESOLUTION_540P;
    private int mVideoBitRate;
    private String rtmpUrl;
    /**
     * Seat entries from the "list" extra. onClick reads its size and a seat result indexes into
     * it, so both need it to be non-null.
     */
    private List<SeatBean> list;
    private int liveId;
    private TextView tvBack;
    private TextView tvTitle;
    private String mTitle;
    private String mDetailName;
    /**
     * This is the resolution handed to AlivcLivePushConfig. It is set from the extras, then from
     * quality in init, then from any picker result, in that order.
     */
    private AlivcResolutionEnum alivcResolutionEnum = AlivcResolutionEnum.RESOLUTION_540P;
    private LinearLayout ll_seat;
    /**
     * Request codes given to startActivityForResult and matched again in onActivityResult.
     */
    private static final int RESOLUTION = 1;
    private static final int SEAT = 2;
    private int mScreenState;
    private int quality;
    private String mShareUrl;
    private String mShareSummary;
    private String mSharePhoto;
    /**
     * Index into permissionManifest of the first permission found not granted, set by
     * permissionCheck and read when choosing the message to show.
     */
    private int mNoPermissionIndex = 0;
    private final int PERMISSION_REQUEST_CODE = 1;
    private final String[] permissionManifest = {
            "android.permission.CAMERA",
            "android.permission.BLUETOOTH",
            "android.permission.RECORD_AUDIO",
            "android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.INTERNET"
    };

    /**
     * Read at mNoPermissionIndex, so entry i is the message for permissionManifest[i].
     */
    private final int[] noPermissionTip = new int[] {
            R.string.no_camera_permission,
            R.string.no_record_bluetooth_permission,
            R.string.no_record_audio_permission,
            R.string.no_read_phone_state_permission,
            R.string.no_write_external_storage_permission,
            R.string.no_read_external_storage_permission,
            R.string.no_internet_permission,
            R.string.no_record_bluetooth_permission
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juxian_activity_live_parameter);
        // initLivingParameter must run before init, because init maps the quality value read from
        // the extras.
        initLivingParameter();
        init();
        setListener();
    }

    /**
     * Copies the launch extras into fields. With no extras, every field keeps its default, so
     * quality stays 0.
     */
    private void initLivingParameter() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            list = (List<SeatBean>) bundle.getSerializable("list");
            rtmpUrl = bundle.getString("address");
            mTitle = bundle.getString("live_title");
            mDetailName = bundle.getString("detail_name");
            liveId = bundle.getInt("live_id",0);
            mScreenState = bundle.getInt("screen_state", 0);
            //接收清晰度
            if (bundle.get("video_resolution") != null) {
                alivcResolutionEnum = (AlivcResolutionEnum) bundle.get("video_resolution");
            }
            mVideoBitRate = bundle.getInt("video_bitrate",1000);

            mShareUrl = bundle.getString("share_url");
            mShareSummary = bundle.getString("share_summary");
            mSharePhoto = bundle.getString("share_photo");

            //接收清晰度
            quality = bundle.getInt("quality",3);
        }
    }

    private void init(){
        ll_seat = (LinearLayout)findViewById(R.id.ll_live_seat);
        findViewById(R.id.view);
        resolutionTv = (TextView)findViewById(R.id.tv_live_parameter);
        llResolution = (LinearLayout) findViewById(R.id.ll_live_parameter);
        llSeat = (LinearLayout) findViewById(R.id.ll_live_seat);
        seatTv = (TextView)findViewById(R.id.tv_live_seat);
        tvBack = (TextView) findViewById(R.id.my_top_back);
        tvTitle = (TextView) findViewById(R.id.my_top_title);
        nextBt = (TextView) findViewById(R.id.live_next_tv);

        tvTitle.setText("推流设置");
        tvBack.setTypeface(IconfontUtils.getTypeface(mActivity));

        // Every branch overwrites both the resolution and the bitrate read from the extras.
        // Example: extras with video_resolution 720P and no quality give quality 3, so the push
        // uses 540P. Quality 0 or 5 falls to the default branch, which is also 540P at 1000.
        switch (quality){
            case 1:
                mVideoResolution = AlivcResolutionEnum.RESOLUTION_360P;
                alivcResolutionEnum = AlivcResolutionEnum.RESOLUTION_360P;
                mVideoBitRate = 500;
                resolutionTv.setText("360P");
                break;
            case 2:
                mVideoResolution = AlivcResolutionEnum.RESOLUTION_480P;
                mVideoBitRate = 800;
                alivcResolutionEnum = AlivcResolutionEnum.RESOLUTION_480P;
                resolutionTv.setText("480P");
                break;
            case 3:
                mVideoResolution = AlivcResolutionEnum.RESOLUTION_540P;
                mVideoBitRate = 1000;
                alivcResolutionEnum = AlivcResolutionEnum.RESOLUTION_540P;
                resolutionTv.setText("540P");
                break;
            case 4:
                alivcResolutionEnum = AlivcResolutionEnum.RESOLUTION_720P;
                mVideoResolution = AlivcResolutionEnum.RESOLUTION_720P;
                mVideoBitRate = 1200;
                resolutionTv.setText("720P");
                break;
            default:
                alivcResolutionEnum = AlivcResolutionEnum.RESOLUTION_540P;
                mVideoResolution = AlivcResolutionEnum.RESOLUTION_540P;
                mVideoBitRate = 1000;
                resolutionTv.setText("540P");
                break;
        }
    }

    private void setListener(){
        llResolution.setOnClickListener(this);
        llSeat.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        nextBt.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_live_parameter) {
            // With more than one seat the picker is not opened and only a toast is shown.
            if (list.size() > 1){
                ToastUtils.displayToast(mActivity, "多机位已选择分辨率");
            }else {
                jumpToResolution();
            }
        } else if (id == R.id.ll_live_seat) {
            jumpToSeat();
        } else if (id == R.id.my_top_back) {
            finish();
        } else if (id == R.id.live_next_tv) {
            // The caller receives result code 1 with an empty intent once this screen finishes. It
            // is set before the jump, whichever branch the jump then takes.
            Intent data = new Intent();
            setResult(1, data);
            jumpLivingActity();
        }
    }

    private void jumpLivingActity() {
        // On Android 6.0 and later, a missing permission leads only to the runtime request here.
        // Earlier versions show the message for the first permission not granted and close the
        // screen.
        if (!permissionCheck()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, permissionManifest, PERMISSION_REQUEST_CODE);
            }else {
                showNoPermissionTip(getString(noPermissionTip[mNoPermissionIndex]));
                finish();
            }
        }else {
            AlivcLivePushConfig alivcLivePushConfig = new AlivcLivePushConfig();
            // Only the resolution is passed on. mVideoBitRate is not applied to the config.
            alivcLivePushConfig.setResolution(alivcResolutionEnum);
            // Frame rate, quality mode and preview mode are fixed and do not depend on the chosen
            // level.
            alivcLivePushConfig.setFps(AlivcFpsEnum.FPS_20);
            alivcLivePushConfig.setQualityMode(AlivcQualityModeEnum.QM_FLUENCY_FIRST);
            alivcLivePushConfig.setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL);
            // rtmpUrl is the "address" extra unless a seat result has replaced it.
            LivePushActivity.startActivity(mActivity, alivcLivePushConfig, rtmpUrl,mTitle,liveId,mDetailName);
        }

    }

    private void jumpToSeat() {
    }

    /**
     * Uses request code RESOLUTION so that the picker's answer is handled by the first branch of
     * onActivityResult.
     */
    private void jumpToResolution() {
        Intent intent = new Intent(mActivity, ResolutionActivity.class);
        intent.putExtra("resid", resId);
        startActivityForResult(intent, RESOLUTION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESOLUTION){
            // A null intent, for example from leaving the picker without choosing, changes
            // nothing.
            if (data != null){
                // resId sets the label and alivcResolutionEnum. It is sent back as "resid" on the
                // next picker launch.
                resId = data.getIntExtra("resid", 3);
                mVideoBitRate = data.getIntExtra("video_bitrate", 1000);

                // Levels 1 to 4 match the quality mapping in init. Any other value leaves both the
                // label and the enum as they were.
                switch (resId){
                    case 1:
                        resolutionTv.setText("360P");
                        alivcResolutionEnum = AlivcResolutionEnum.RESOLUTION_360P;
                        break;
                    case 2:
                        resolutionTv.setText("480P");
                        alivcResolutionEnum = AlivcResolutionEnum.RESOLUTION_480P;
                        break;
                    case 3:
                        resolutionTv.setText("540P");
                        alivcResolutionEnum = AlivcResolutionEnum.RESOLUTION_540P;
                        break;
                    case 4:
                        resolutionTv.setText("720P");
                        alivcResolutionEnum = AlivcResolutionEnum.RESOLUTION_720P;
                        break;
                }
            }
        }else if (requestCode == SEAT){
            if (data != null){
                // Seat n selects list entry n-1, and any value outside 1 to 8 falls back to entry
                // 0. The list must hold at least that many entries, or get throws
                // IndexOutOfBoundsException. Example: seaturlid 3 labels seat 3 and pushes to
                // list.get(2)'s URL.
                seatId = data.getIntExtra("seaturlid", 1);
                switch (seatId){
                    case 1:
                        seatTv.setText("机位1");
                        rtmpUrl = list.get(0).getSeat_url();
                        break;
                    case 2:
                        seatTv.setText("机位2");
                        rtmpUrl = list.get(1).getSeat_url();
                        break;
                    case 3:
                        seatTv.setText("机位3");
                        rtmpUrl = list.get(2).getSeat_url();
                        break;
                    case 4:
                        seatTv.setText("机位4");
                        rtmpUrl = list.get(3).getSeat_url();
                        break;
                    case 5:
                        seatTv.setText("机位5");
                        rtmpUrl = list.get(4).getSeat_url();
                        break;
                    case 6:
                        seatTv.setText("机位6");
                        rtmpUrl = list.get(5).getSeat_url();
                        break;
                    case 7:
                        seatTv.setText("机位7");
                        rtmpUrl = list.get(6).getSeat_url();
                        break;
                    case 8:
                        seatTv.setText("机位8");
                        rtmpUrl = list.get(7).getSeat_url();
                        break;
                    default:
                        seatTv.setText("机位1");
                        rtmpUrl = list.get(0).getSeat_url();
                        break;
                }
            }
        }
    }
    /**
     * Checks each permission in order and stops at the first one not granted, leaving its index in
     * mNoPermissionIndex. Example: camera granted and Bluetooth denied give index 1 and false.
     * When all of them pass, the index ends at the last entry and the result is true.
     */
    private boolean permissionCheck() {
        boolean ret = true;
        for (int i=0; i<permissionManifest.length; i++) {
            String permission = permissionManifest[i];
            mNoPermissionIndex = i;
            ret = PackageManager.PERMISSION_GRANTED == PermissionChecker.checkSelfPermission(this, permission);
            if (!ret) {
                // 有权限没允许
                break;
            }
        }
        return ret;
    }


    /**
     * Uses Toast.LENGTH_LONG. The caller calls finish right after this, and the toast stays on
     * screen after the activity closes.
     */
    private void showNoPermissionTip(String permissionStr) {
        Toast.makeText(this, permissionStr, Toast.LENGTH_LONG).show();
    }
}

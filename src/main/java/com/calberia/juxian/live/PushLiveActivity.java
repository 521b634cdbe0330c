/*
 * Shows a camera preview and streams it live through the AlivcLivePusher SDK. initView checks
 * permissions and asks for any that are missing, and initData configures the pusher and hooks up
 * both callbacks. From there the work runs as a chain: surfaceCreated calls startPreview, the
 * pusher reports onPreviewStarted, and that callback calls startPush. The pusher field is shared
 * by the callbacks and onDestroy. onDestroy destroys it and sets it to null, and surfaceDestroyed
 * checks for that null before stopping push and preview.
 */
package com.calberia.juxian.live;

import android.Manifest;
import android.os.Build;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.alivc.live.pusher.AlivcAudioAACProfileEnum;
import com.alivc.live.pusher.AlivcFpsEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushStatsInfo;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.calberia.juxian.R;
import com.calberia.juxian.base.BaseActivity;

public class PushLiveActivity extends BaseActivity {
    private AlivcLivePusher mAlivcLivePusher;
    private SurfaceView mPreviewView;

    @Override
    public int getContentViewId() {
        return R.layout.ac_push_live;
    }

    @Override
    public void initView() {
        // mPreviewView must be set here before initData runs, because initData registers the
        // surface callback on this view's holder.
        mPreviewView = findViewById(R.id.push_surface);
        // permissionCheck returns true only when every listed permission is granted. On API 23 and
        // up the missing ones are requested at runtime. On older releases, which have no runtime
        // requests, a tip is shown and the screen closes.
        if (!permissionCheck()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, permissionManifest, PERMISSION_REQUEST_CODE);
            } else {
                showNoPermissionTip(getString(noPermissionTip[mNoPermissionIndex]));
                finish();
            }
        }
    }

    @Override
    public void initData() {
        AlivcLivePushConfig mAlivcLivePushConfig = new AlivcLivePushConfig();
        // 设置分辨率
        mAlivcLivePushConfig.setResolution(AlivcResolutionEnum.RESOLUTION_540P);
        // 设置目标帧率
        mAlivcLivePushConfig.setFps(AlivcFpsEnum.FPS_20);
        // 设置码率控制
        mAlivcLivePushConfig.setEnableBitrateControl(true);
        // 设置预览的方向
        mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT);
        // 设置音频编码格式
        mAlivcLivePushConfig.setAudioProfile(AlivcAudioAACProfileEnum.AAC_LC);

        mAlivcLivePushConfig.setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL);
        // The pusher is created only after the config is complete and is kept in a field, so the
        // callbacks and onDestroy all work on this same instance.
        mAlivcLivePusher = new AlivcLivePusher();
        // 初始化直播推流
        mAlivcLivePusher.init(this, mAlivcLivePushConfig);

        mAlivcLivePusher.setLivePushInfoListener(mPushInfoListener);

        // Preview cannot start without a surface, so adding the callback here defers startPreview
        // until surfaceCreated fires.
        mPreviewView.getHolder().addCallback(mCallback);

    }

    @Override
    public void initListener() {

    }
    /**
     * Of all these pusher events, only onPreviewStarted does any work, by starting the push; every
     * other callback just logs under the tag "TAG".
     */
    AlivcLivePushInfoListener mPushInfoListener = new AlivcLivePushInfoListener(){
        @Override
        public void onPreviewStarted(AlivcLivePusher pusher) {
            Log.e("TAG","推荐配置: onPreviewStarted" );
            // Because the push is started from the preview callback, a push begins each time a
            // preview starts. The target is a fixed RTMP address.
            mAlivcLivePusher.startPush("rtmp://push.live.example/live/96187192");
        }

        @Override
        public void onPreviewStoped(AlivcLivePusher pusher) {
            Log.e("TAG","推荐配置: onPreviewStoped" );

        }

        @Override
        public void onPushStarted(AlivcLivePusher pusher) {
            Log.e("TAG","推荐配置: onPushStarted" );
        }

        @Override
        public void onFirstAVFramePushed(AlivcLivePusher pusher) {
            Log.e("TAG","推荐配置: onFirstAVFramePushed" );
        }

        @Override
        public void onPushPauesed(AlivcLivePusher pusher) {
            Log.e("TAG","推荐配置: onPushPauesed" );
        }

        @Override
        public void onPushResumed(AlivcLivePusher pusher) {
            Log.e("TAG","推荐配置: onPushResumed" );
        }

        @Override
        public void onPushStoped(AlivcLivePusher pusher) {
            Log.e("TAG","推荐配置: onPushStoped" );
        }

        @Override
        public void onPushRestarted(AlivcLivePusher pusher) {
            Log.e("TAG","推荐配置: onPushRestarted" );
        }

        @Override
        public void onFirstFramePreviewed(AlivcLivePusher pusher) {
            Log.e("TAG","推荐配置: onFirstFramePreviewed" );
        }

        @Override
        public void onDropFrame(AlivcLivePusher pusher, int countBef, int countAft) {
            Log.e("TAG","推荐配置: onDropFrame" );
        }

        @Override
        public void onAdjustBitRate(AlivcLivePusher pusher, int curBr, int targetBr) {
            Log.e("TAG","推荐配置: onAdjustBitRate" );
        }

        @Override
        public void onAdjustFps(AlivcLivePusher pusher, int curFps, int targetFps) {
            Log.e("TAG","推荐配置: onAdjustFps" );
        }

        /**
         * 推流统计信息回调，AlivcLivePushStatsInfo为推流统计信息。
         */
        @Override
        public void onPushStatistics(AlivcLivePusher pusher, AlivcLivePushStatsInfo statsInfo) {
            Log.e("TAG","推荐配置: onPushStatistics" );

        }
    };
    /**
     * Ties the pusher to the lifetime of the preview surface: preview starts when the surface is
     * created, and push and preview stop when it is destroyed.
     */
    SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback(){
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            mAlivcLivePusher.startPreview(mPreviewView);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // On a relaunch the window, and so the surface, goes after onDestroy has destroyed
            // the pusher.
            if (mAlivcLivePusher == null) {
                return;
            }
            // stopPush is called only while a push is active. The push is stopped first and the
            // preview after, so the push never outlives its preview source.
            if (mAlivcLivePusher.isPushing()) {
                mAlivcLivePusher.stopPush();
            }
            mAlivcLivePusher.stopPreview();
        }
    } ;
    //没有权限时的提示
    private final int[] noPermissionTip = new int[]{
            R.string.no_camera_permission,
            R.string.no_record_bluetooth_permission,
            R.string.no_record_audio_permission,
            R.string.no_read_phone_state_permission,
            R.string.no_write_external_storage_permission,
            R.string.no_read_external_storage_permission
    };
    /**
     * permissionCheck checks this whole array and initView passes it whole to requestPermissions.
     * INTERNET is a normal permission granted at install time, so it never shows a runtime prompt.
     */
    private final String[] permissionManifest = {
            Manifest.permission.CAMERA,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
    };
    private int mNoPermissionIndex = 0;
    private final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Checks every entry with no early exit, setting result whenever one is denied. The method
     * therefore returns true only when all entries are granted. The boxed Boolean behaves like a
     * plain boolean here.
     */
    private boolean permissionCheck() {
        Boolean result = false;
        String permission;
        for (int i = 0; i < permissionManifest.length; i++) {
            permission = permissionManifest[i];
            mNoPermissionIndex = i;
            if (PermissionChecker.checkSelfPermission(this, permission)
                    != PermissionChecker.PERMISSION_GRANTED) {
                result = true;
            }
        }
        return !result;
    }

    private void showNoPermissionTip(String tip) {
        Toast.makeText(this, tip, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // The null check keeps a second call away from an already destroyed pusher. Clearing the
        // field afterwards is what the guard in surfaceDestroyed tests.
        if (mAlivcLivePusher != null) {
            mAlivcLivePusher.destroy();
            mAlivcLivePusher = null;
        }
        super.onDestroy();
    }
}

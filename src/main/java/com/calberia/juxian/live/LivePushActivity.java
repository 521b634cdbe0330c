/*
 * Drives an AlivcLivePusher through a fixed chain. onCreate sets it up with the passed config,
 * surfaceCreated starts the preview, onPreviewStarted starts the push to mPushUrl, and
 * onPushStarted starts the on-screen timer and reports status 1 to the server. The pusher's pause
 * and resume reports go through mPauseState, which rewrites the button and status text. The same
 * button uses that state to choose pause, resume or start. onDestroy stops the push and frees the
 * pusher, and the IPushController getters hand out the pusher, the preview view and the pause
 * listener.
 */
package com.calberia.juxian.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushStatsInfo;
import com.alivc.live.pusher.AlivcLivePusher;
import com.calberia.juxian.R;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * The push screen of a live: the camera preview (activity_push) under a control page
 * (push_fragment) in the pager. The preview starts once the surface exists, pushing to the seat's
 * rtmp url starts once the preview runs; the controls pause and resume, switch the camera, and
 * close, which stops the push.
 */
public class LivePushActivity extends AppCompatActivity implements IPushController {
    /**
     * Extra keys shared by startActivity and onCreate; both sides must use the same keys.
     */
    private static final String EXTRA_CONFIG = "push_config";
    private static final String EXTRA_URL = "push_url";
    private static final String EXTRA_TITLE = "push_title";
    private static final String EXTRA_LIVE_ID = "live_id";
    private static final String EXTRA_DETAIL_NAME = "detail_name";
    /**
     * Prefix for log lines and for the label of the status request.
     */
    private static final String TAG = "LivePushActivity-->";

    /**
     * Told when the push is paused or resumed from the controls.
     */
    public interface PauseState {
        void updatePause(boolean paused);
    }

    private AlivcLivePusher mAlivcLivePusher;
    private SurfaceView mPreviewView;
    private String mPushUrl;
    private TextView mStatusTv;
    private TextView mPushButton;
    private Chronometer mTimer;
    /**
     * Mirrors the pusher's last pause or resume callback; the push button reads it to choose
     * between resume and pause.
     */
    private boolean mPaused;
    /**
     * Sent as the live's id in updateLiveStatus; it is 0 when the extra is missing.
     */
    private int mLiveId;

    /**
     * Packs into the intent everything that onCreate reads; the config comes back through
     * getSerializableExtra, so it travels as a Serializable.
     */
    public static void startActivity(Activity activity, AlivcLivePushConfig config, String url, String title,
                                     int liveId, String detailName) {
        Intent intent = new Intent(activity, LivePushActivity.class);
        intent.putExtra(EXTRA_CONFIG, config);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_LIVE_ID, liveId);
        intent.putExtra(EXTRA_DETAIL_NAME, detailName);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        Intent intent = getIntent();
        AlivcLivePushConfig config = (AlivcLivePushConfig) intent.getSerializableExtra(EXTRA_CONFIG);
        // Without a config, the pusher runs with the AlivcLivePushConfig defaults.
        if (config == null) {
            config = new AlivcLivePushConfig();
        }
        mPushUrl = intent.getStringExtra(EXTRA_URL);
        mLiveId = intent.getIntExtra(EXTRA_LIVE_ID, 0);

        mAlivcLivePusher = new AlivcLivePusher();
        // The pusher is set up and its listener attached before the surface callback is added, so
        // surfaceCreated finds a ready pusher.
        mAlivcLivePusher.init(this, config);
        mAlivcLivePusher.setLivePushInfoListener(mPushInfoListener);

        mPreviewView = findViewById(R.id.preview_view);
        mPreviewView.getHolder().addCallback(mCallback);

        ViewPager pager = findViewById(R.id.tv_pager);
        // Inflated without attaching; the adapter adds this one view when the pager asks for its
        // single page and removes it when the page is dropped.
        final View controls = LayoutInflater.from(this).inflate(R.layout.push_fragment, pager, false);
        initControls(controls, intent.getStringExtra(EXTRA_TITLE));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(controls);
                return controls;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * Runs in onCreate before the preview can start, because the pusher's callbacks write to the
     * views found here.
     */
    private void initControls(View controls, String title) {
        mStatusTv = controls.findViewById(R.id.tv_status);
        mPushButton = controls.findViewById(R.id.push_button);
        mTimer = controls.findViewById(R.id.living_timer);
        ((TextView) controls.findViewById(R.id.living_title_tv)).setText(title);
        ((TextView) controls.findViewById(R.id.push_url)).setText(mPushUrl);
        // While pushing, a tap pauses or resumes according to mPaused; otherwise it starts a push
        // if a url exists, so after a stop the same button starts the push again.
        mPushButton.setOnClickListener(v -> {
            if (mAlivcLivePusher.isPushing()) {
                if (mPaused) {
                    mAlivcLivePusher.resume();
                } else {
                    mAlivcLivePusher.pause();
                }
            } else if (mPushUrl != null && !mPushUrl.isEmpty()) {
                mAlivcLivePusher.startPush(mPushUrl);
            }
        });
        controls.findViewById(R.id.my_living_swCam).setOnClickListener(v -> mAlivcLivePusher.switchCamera());
        // Both close views just finish the activity; onDestroy then stops the push.
        controls.findViewById(R.id.my_living_close).setOnClickListener(v -> finish());
        controls.findViewById(R.id.my_living_close_iv).setOnClickListener(v -> finish());
    }

    /**
     * The only place where mPaused changes; the pusher's pause and resume callbacks call it, and
     * so may code that gets it through getPauseStateListener.
     */
    private final PauseState mPauseState = paused -> {
        mPaused = paused;
        mPushButton.setText(paused ? "继续" : "暂停");
        mStatusTv.setText(paused ? "已暂停" : "直播中");
    };

    private final AlivcLivePushInfoListener mPushInfoListener = new AlivcLivePushInfoListener() {
        @Override
        public void onPreviewStarted(AlivcLivePusher pusher) {
            // Pushing starts only after the preview runs.
            if (mPushUrl != null && !mPushUrl.isEmpty()) {
                // With no url, the preview keeps running but nothing is pushed, and the status
                // line says so.
                mAlivcLivePusher.startPush(mPushUrl);
            } else {
                mStatusTv.setText("没有推流地址");
            }
        }

        @Override
        public void onPreviewStoped(AlivcLivePusher pusher) {
        }

        @Override
        public void onPushStarted(AlivcLivePusher pusher) {
            mStatusTv.setText("直播中");
            mPushButton.setText("暂停");
            // The timer restarts from zero on every push start, so it shows the time since the
            // latest start.
            mTimer.setBase(SystemClock.elapsedRealtime());
            mTimer.start();
            // Reported on each push start, including a start that follows a stop.
            updateLiveStatus(1);
        }

        @Override
        public void onFirstAVFramePushed(AlivcLivePusher pusher) {
        }

        @Override
        public void onPushPauesed(AlivcLivePusher pusher) {
            mPauseState.updatePause(true);
        }

        @Override
        public void onPushResumed(AlivcLivePusher pusher) {
            mPauseState.updatePause(false);
        }

        @Override
        public void onPushStoped(AlivcLivePusher pusher) {
            // The server status is left as it was; the button reads start again, so the next tap
            // calls startPush.
            mStatusTv.setText("直播已结束");
            mPushButton.setText("开始");
            mTimer.stop();
        }

        @Override
        public void onPushRestarted(AlivcLivePusher pusher) {
        }

        @Override
        public void onFirstFramePreviewed(AlivcLivePusher pusher) {
        }

        @Override
        public void onDropFrame(AlivcLivePusher pusher, int countBef, int countAft) {
        }

        @Override
        public void onAdjustBitRate(AlivcLivePusher pusher, int curBr, int targetBr) {
        }

        @Override
        public void onAdjustFps(AlivcLivePusher pusher, int curFps, int targetFps) {
        }

        @Override
        public void onPushStatistics(AlivcLivePusher pusher, AlivcLivePushStatsInfo statsInfo) {
        }
    };

    /**
     * Tells the server the live's state (1 live, as the console's lists show it). Ending the live
     * stays with the live page's end button (activity_stop.php): a push that stops may start again.
     */
    private void updateLiveStatus(int status) {
        // Sends sessionid, id and status through xUtils; the reply is only logged, and a failure
        // does not affect the push.
        RequestParams params = new RequestParams(Constants.URL_LIVE_STATUS);
        params.addBodyParameter("sessionid", LoginUtils.getUserSession(this));
        params.addBodyParameter("id", "" + mLiveId);
        params.addBodyParameter("status", "" + status);
        CommonUtils.getRequestParameters(params, TAG + "直播状态");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i(TAG, "请求地址:" + Constants.URL_LIVE_STATUS + "\n请求结果:" + result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.i(TAG, "onError:" + ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private final SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The preview's start comes back through onPreviewStarted, which then starts the push.
            mAlivcLivePusher.startPreview(mPreviewView);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // A later surfaceCreated starts the preview again, and onPreviewStarted then calls
            // startPush again.
            mAlivcLivePusher.stopPreview();
        }
    };

    @Override
    protected void onDestroy() {
        // The push is stopped before destroy frees the pusher, and the two calls must stay in that
        // order.
        mAlivcLivePusher.stopPush();
        mAlivcLivePusher.destroy();
        super.onDestroy();
    }

    @Override
    public AlivcLivePusher getLivePusher() {
        // The IPushController getters return the activity's own pusher, view and listener objects,
        // not copies.
        return mAlivcLivePusher;
    }

    @Override
    public SurfaceView getPreviewView() {
        return mPreviewView;
    }

    @Override
    public PauseState getPauseStateListener() {
        return mPauseState;
    }
}

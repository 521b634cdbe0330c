/*
 * Wraps one player view for a screen and routes its events to the rest of the app. The constructor
 * binds a fresh instance of each inner listener class to the view, gives the player a custom user
 * agent, and registers a logger that appends stall reports to a daily file when a preference flag
 * is on. Callers then load URLs through play or changeResource, set title, cover, share and
 * quality data, and drive the lifecycle with resume, pause and release. The listeners call back
 * into private methods for looping, network loss and recovery, STS credential fetches, quality
 * switching, casting, sharing and commenting. Credentials live in static PlayParameter fields, and
 * the activity is held only through a WeakReference.
 */
package tide.juyun.com.aliplayer;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.log.PlayerLogManager;
import com.aliyun.log.VcPlayerLog;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.aliyun.private_service.PrivateService;
import com.aliyun.svideo.common.utils.ThreadUtils;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.listener.OnChangeQualityListener;
import com.aliyun.vodplayerview.listener.OnPauseListener;
import com.aliyun.vodplayerview.listener.OnStartListener;
import com.aliyun.vodplayerview.listener.OnTipsShowListener;
import com.aliyun.vodplayerview.listener.RefreshStsCallback;
import com.aliyun.vodplayerview.playlist.AlivcPlayListManager;
import com.aliyun.vodplayerview.playlist.AlivcVideoInfo;
import com.aliyun.vodplayerview.utils.BrightnessUtil;
import com.aliyun.vodplayerview.utils.Common;
import com.aliyun.vodplayerview.utils.FixedToastUtils;
import com.aliyun.vodplayerview.utils.VidStsUtil;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.view.choice.AlivcShowMoreDialog;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;
import com.aliyun.vodplayerview.view.download.DownloadView;
import com.aliyun.vodplayerview.view.gesturedialog.BrightnessDialog;
import com.aliyun.vodplayerview.view.more.AliyunShowMoreValue;
import com.aliyun.vodplayerview.view.more.ShowMoreView;
import com.aliyun.vodplayerview.view.more.SpeedValue;
import com.aliyun.vodplayerview.view.throwing.ThrowingView;
import com.aliyun.vodplayerview.view.tipsview.ErrorInfo;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanbo.lib_screen.manager.ClingManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.fourthline.cling.controlpoint.ControlPoint;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.VideoInfoBean;
import tide.juyun.com.bean.event.ComunityCommentSucEvent;
import tide.juyun.com.listener.ResponseListener;
import tide.juyun.com.listenjuxian.ToastUtils;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.presenter.ResponseDataBean;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.view.CommentDialog;
import tide.juyun.com.ui.view.CommentPuPopCommNoBG;
import tide.juyun.com.ui.view.VideoMultiUrlDialog;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

public class PlayerListenerManager {

    /**
     * Called by the show-more button only while the view is in Small screen mode; in full screen a
     * PlayerMoreDialog is shown instead.
     */
    private OnShareListener onShareListener;
    /**
     * Set by setShareParams(NewsBean). When it is non-null, the full-screen more dialog takes the
     * whole bean instead of the loose share fields.
     */
    private NewsBean mNewsBean;

    /**
     * Sends network state changes to onVideoReNetConnected and onNetUnConnect, which track
     * currentError and handle the download queue.
     */
    private class MyNetConnectedListener implements AliyunVodPlayerView.NetConnectedListener{
        @Override
        public void onReNetConnected(boolean isReconnect) {
            onVideoReNetConnected(isReconnect);
        }

        @Override
        public void onNetUnConnected() {
            onNetUnConnect();
        }
    }


    /**
     * Sends completion to onVideoCompletion, where isLooper decides between replaying and
     * advancing the list position.
     */
    private class MyCompletionListener implements IPlayer.OnCompletionListener{
        @Override
        public void onCompletion() {
            onVideoCompletion();
        }
    }

    /**
     * Both callbacks are empty. Quality switching goes through MyOnQualityViewListener, which
     * swaps the source with changeResource.
     */
    private class MyChangeQualityListener implements OnChangeQualityListener{
        @Override
        public void onChangeQualitySuccess(String finalQuality) {
        }

        @Override
        public void onChangeQualityFail(int code, String msg) {
        }
    }

    /**
     * The expiry callback is empty, so an expired time token changes no state in this manager.
     */
    public class MyOnTimeExpiredErrorListener implements AliyunVodPlayerView.OnTimeExpiredErrorListener{
        @Override
        public void onTimeExpiredError() {
        }
    }
    /**
     * Handles taps on the view's own buttons. Taps are ignored while casting and debounced against
     * oldTime, and only the Download type does any work.
     */
    private class MyPlayViewClickListener implements AliyunVodPlayerView.OnPlayerViewClickListener{
        @Override
        public void onClick(AliyunScreenMode screenMode, AliyunVodPlayerView.PlayViewType viewType) {
            if(aliyunVodPlayerView.getThrowing()){
                return;
            }
            long time = System.currentTimeMillis();
            // Debounce shared with showMore through oldTime. A tap at 5000 ms followed by one at
            // 5800 ms is dropped because 800 <= 1000, while one at 6100 ms passes and becomes the
            // new oldTime.
            if (time - oldTime <= 1000) {
                return;
            }
            oldTime = time;
            // Records the screen mode the download was requested from before preparing, so the
            // download UI can refer to it.
            if(viewType == AliyunVodPlayerView.PlayViewType.Download){
                mCurrentDownloadScreenMode = screenMode;
                showAddDownloadView = true;
                if(aliyunVodPlayerView != null){
                    MediaInfo mediaInfo = aliyunVodPlayerView.getCurrentMediaInfo();
                    // Prepares only when the loaded media is the video named by
                    // PlayParameter.PLAY_PARAM_VID. The VidSts is built from the static
                    // credentials last stored by onStsSuccess or onStsRetrySuccess.
                    if(mediaInfo != null && mediaInfo.getVideoId().equals(PlayParameter.PLAY_PARAM_VID)) {
                        VidSts vidSts = new VidSts();
                        vidSts.setVid(PlayParameter.PLAY_PARAM_VID);
                        vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION);
                        vidSts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID);
                        vidSts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE);
                        vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);

                        // mDownloadInPrepare blocks a second prepareDownload while one is flagged.
                        // downloadManager stays null until copyAssets succeeds, so before that the
                        // tap does nothing.
                        if(!mDownloadInPrepare && downloadManager != null) {
                            mDownloadInPrepare = true;
                            downloadManager.prepareDownload(vidSts);
                        }
                    }
                }
            }
        }
    }

    /**
     * On every orientation change, tries to dismiss both the download and the show-more dialogs,
     * passing the mode the view is switching from.
     */
    private class MyOrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener{
        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {

            hideDownloadDialog(from, currentMode);

            hideShowMoreDialog(from, currentMode);
        }
    }

    /**
     * The control bar's more button. In Small mode it asks the host to share; in other modes it
     * opens PlayerMoreDialog with the current share data.
     */
    private class MyShowMoreClickListener implements ControlView.OnShowMoreClickListener {

        @Override
        public void showMore() {
            long time = System.currentTimeMillis();
            if (time - oldTime <= 1000) {
                return;
            }
            oldTime = time;
            if(aliyunVodPlayerView.getScreenMode() == AliyunScreenMode.Small){
                if(onShareListener != null)
                    onShareListener.onShare();
            }else {
                PlayerMoreDialog playerMoreDialog = new PlayerMoreDialog(mActivity.get());
                // With a NewsBean, the dialog gets the whole bean plus a poster callback that
                // returns the player to portrait. Otherwise it gets the fields filled by the
                // string overload of setShareParams.
                if(mNewsBean != null) {
                    playerMoreDialog.setShareParams(mNewsBean);
                    playerMoreDialog.setOnPosterListener(() -> aliyunVodPlayerView.changedToPortrait(true));
                }else
                playerMoreDialog.setShareParams(globalid,mImage,mTitle,mContent,url);
                playerMoreDialog.show();
            }
        }

    }

    /**
     * Opens the full-screen share dialog, which receives only the activity and no share data from
     * this manager.
     */
    private class MyFullScreenShareListener implements ControlView.OnFullScreenShareClickListener{

        @Override
        public void onFullScreenShareClick() {
            PlayerFullScreenShareDialog playerFullScreenShareDialog = new PlayerFullScreenShareDialog(mActivity.get());
            playerFullScreenShareDialog.show();
        }
    }
    /**
     * The external OnCastScreenListener is notified before the cast dialog opens, so the host can
     * react first. exit has no effect here.
     */
    private class MyCastScreenClickListener implements ControlView.OnCastScreenClickListener{
        @Override
        public void onCastScreenClickListener() {
            if(onCastScreenListener != null) {
                onCastScreenListener.click();
            }
            showCastScreenDialog();
        }

        @Override
        public void exit() {

        }
    }

    /**
     * Receives actions from the casting overlay and forwards them to ThrowUtils or back into this
     * manager.
     */
    private class OnCastScreenClickListener implements ThrowingView.OnCastScreenClickListener{

        @Override
        public void exit() {
            // After the remote device stops, setThrowing(false, "") clears the casting state and
            // resumes local playback, whatever the success flag says.
            ThrowUtils.getInstance().stop(new ThrowUtils.StopListener() {
                @Override
                public void onstop(boolean success) {
                    setThrowing(false,"");
                }
            });
        }

        @Override
        public void playState(int state) {
            // The requested state is not read; ThrowUtils.play is handed this manager so it can
            // report back through setThrowPlayState and setThrowing.
            ThrowUtils.getInstance().play(PlayerListenerManager.this);
        }

        @Override
        public void updateDevice() {
            // Reopens the device picker, which first forces the view back to Small mode.
            showCastScreenDialog();
        }

        @Override
        public void showRatio() {

        }

        @Override
        public void showDialog() {

        }
    }


    /**
     * Callback the host sets to be told when the cast button is tapped.
     */
    public interface OnCastScreenListener{
        void click();
    }

    /**
     * Applies a brightness gesture to the window, through setWindowBrightness, and to the view so
     * both hold the same percentage.
     */
    private class MyOnScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {
        @Override
        public void onScreenBrightness(int brightness) {
            // Checks the WeakReference itself, not its referent. After release sets it to null,
            // gestures are ignored.
            if (mActivity == null) {
                return;
            }
            setWindowBrightness(brightness);
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.setScreenBrightness(brightness);
            }
        }
    }

    /**
     * Whatever the error code or message in errorInfo, the same short toast is shown.
     */
    private class MyOnErrorListener implements IPlayer.OnErrorListener {

        @Override
        public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
            Utils.showToast(MyApplication.getContext(),"播放异常");
        }
    }

    /**
     * Opens a picker over dataList with selectQualityPos pre-selected. Choosing an entry stores
     * the index, shows its label on the view and reloads that entry's URL through changeResource.
     */
    private class MyOnQualityViewListener implements AliyunVodPlayerView.OnQualityViewListener {

        @Override
        public void onShow() {
            VideoMultiUrlDialog dialog = new VideoMultiUrlDialog(mActivity.get(),dataList,selectQualityPos);
            dialog.setOnItemClickListener((data, pos) -> {
                Utils.showToastCenter("正在切换清晰度");
                selectQualityPos = pos;
                aliyunVodPlayerView.setRatio(data.getLabel());
                changeResource(Utils.checkUrl(data.getUrl()));
            });
            dialog.show();
        }
    }

    /**
     * Bundle key under which a DOWNLOAD_ERROR message carries its text to PlayerHandler.
     */
    private static final String DOWNLOAD_ERROR_KEY = "error_key";
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE };
    /**
     * Given to the download manager in copyAssets so it can ask for fresh credentials for a vid.
     * Returns null when VidStsUtil has none, otherwise fills in the vid, quality and title; format
     * and encript are not read.
     */
    private class MyRefreshStsCallback implements RefreshStsCallback {
        @Override
        public VidSts refreshSts(String vid, String quality, String format, String title, boolean encript) {
            VcPlayerLog.d("refreshSts ", "refreshSts , vid = "+vid);
            VidSts vidSts = VidStsUtil.getVidSts(vid);
            if (vidSts == null) {
                return null;
            }
            vidSts.setVid(vid);
            vidSts.setQuality(quality, true);
            vidSts.setTitle(title);
            return vidSts;
        }
    }

    /**
     * Shows and logs the text of DOWNLOAD_ERROR messages. It is skipped once release has cleared
     * mActivity.
     */
    private class PlayerHandler extends Handler {


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null == mActivity) {
                return;
            }
            switch (msg.what) {
                case DOWNLOAD_ERROR:
                    // The text is read from the message bundle under DOWNLOAD_ERROR_KEY.
                    ToastUtils.show(msg.getData().getString(DOWNLOAD_ERROR_KEY));
                    Log.d("donwload",msg.getData().getString(DOWNLOAD_ERROR_KEY));
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Receives asynchronous results of VidStsUtil.getVidSts and hands them to onStsSuccess or
     * onStsFail, which also clear inRequest.
     */
    private class MyStsListener implements VidStsUtil.OnStsResultListener{

        @Override
        public void onSuccess(String vid, final String akid, final String akSecret, final String token) {
            onStsSuccess(vid, akid, akSecret, token);
        }

        @Override
        public void onFail() {
            onStsFail();
        }
    }

    /**
     * True by default, so a finished video replays. setLooper(false) lets completion go to the
     * list path instead.
     */
    private boolean isLooper = true;

    /**
     * When looping is off, completion advances currentVideoPosition through onNext only if this is
     * true.
     */
    private boolean isListPlayer = false;
    private PlayerHandler playerHandler;

    /**
     * Message code handled by PlayerHandler. release removes any pending ones before dropping the
     * handler.
     */
    private static final int DOWNLOAD_ERROR = 1;

    private boolean isLive = false;
    private List<AliyunDownloadMediaInfo> currentPreparedMediaInfo = null;




    /**
     * 当前错误信息
     */
    private ErrorInfo currentError = ErrorInfo.Normal;
    /**
     * 准备下载, 弹出框
     */
    private final Dialog downloadDialog = null;
    private DownloadView dialogDownloadView;


    /**
     * Null until the success callback of copyAssets assigns the shared instance.
     */
    private AliyunDownloadManager downloadManager;

    /**
     * Supplies every known download entry when release or onNetUnConnect stop downloads; assigned
     * together with downloadManager in copyAssets.
     */
    private DownloadDataProvider downloadDataProvider;
    /**
     * Final and never null, so the network handlers only test its size.
     */
    private final List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfoList = new ArrayList<>();
    /**
     * Replaced on each showMoreDialog call. hideShowMoreDialog dismisses it on orientation changes
     * from Small mode.
     */
    private AlivcShowMoreDialog showMoreDialog;
    private OnCastScreenListener onCastScreenListener;

    /**
     * 当前的屏幕模式
     */
    private AliyunScreenMode currentScreenMode = AliyunScreenMode.Small;
    /**
     * Assigned in the constructor and set to null by release. Methods that null-check it become
     * no-ops after release.
     */
    private AliyunVodPlayerView aliyunVodPlayerView;
    /**
     * Static application context set by initialize. onStsFail and copyAssets use it, so initialize
     * must run before either.
     */
    private static Context mAppplicationContext;
    private static String preparedVid;


    /**
     * Stores the context once for all instances; a later call replaces it for every instance.
     */
    public static void initialize(Context context) {
        mAppplicationContext = context;
    }

    /**
     * 是否在准备中
     */
    private boolean mDownloadInPrepare = false;
    /**
     * 是否时间过期
     */
    private boolean mIsTimeExpired = false;
    /**
     * 是否在后台
     */
    private boolean mIsInBackground = false;


    /**
     * Fallback vid used by requestVidSts when PlayParameter.PLAY_PARAM_VID is empty.
     */
    private static final String DEFAULT_VID = "8bb9b7d5c7c64cf49d51fa808b1f0957";

    /**
     * Installs one new instance of each inner listener on the view. It reads mActivity.get(), so
     * mActivity must be set before this runs, as the constructor does.
     */
    private void setBindListener(){
        if(aliyunVodPlayerView != null) {
            aliyunVodPlayerView.setNetConnectedListener(new MyNetConnectedListener());
            //播放完成监听
            aliyunVodPlayerView.setOnCompletionListener(new MyCompletionListener());
            aliyunVodPlayerView.setOnChangeQualityListener(new MyChangeQualityListener());
            aliyunVodPlayerView.setmOnPlayerViewClickListener(new MyPlayViewClickListener());
            aliyunVodPlayerView.setOrientationChangeListener(new MyOrientationChangeListener());
            aliyunVodPlayerView.setOnTimeExpiredErrorListener(new MyOnTimeExpiredErrorListener());
            aliyunVodPlayerView.setOnShowMoreClickListener(new MyShowMoreClickListener());
            aliyunVodPlayerView.setOnScreenBrightness(new MyOnScreenBrightnessListener());
            aliyunVodPlayerView.setOnErrorListener(new MyOnErrorListener());
            aliyunVodPlayerView.setOnFullScreenShareClickListener(new MyFullScreenShareListener());

            // Starts the view's brightness value at the activity's current brightness, so gestures
            // and the more dialog begin from it.
            aliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(mActivity.get()));
            aliyunVodPlayerView.setOnCastScreenClickListener(new MyCastScreenClickListener());
            aliyunVodPlayerView.setOnThrowingExitClickListener(new OnCastScreenClickListener());
            aliyunVodPlayerView.setOnQualityViewListener(new MyOnQualityViewListener());
            aliyunVodPlayerView.setOnPlayStateBtnClickListener(new ControlView.OnPlayStateClickListener() {
                @Override
                public void onPlayBtnClick(ControlView.PlayState playerState) {
                }
            });
        }
    }

    /**
     * Set by copyAssets and destroyed in release.
     */
    private Common commenUtils;

    /**
     * A weak reference, so this manager does not keep the Activity alive. release sets the
     * reference itself to null.
     */
    private WeakReference<Activity> mActivity;
    /**
     * Replaces the held activity. The view keeps the activity it got in the constructor.
     */
    public void setActivity(Activity context) {
        mActivity = new WeakReference<>(context);
    }


    /**
     * 创建播放器管理器
     * @param playerView
     */
    public PlayerListenerManager(AliyunVodPlayerView playerView,Activity activity){
        // The weak reference is set before setBindListener because that method reads the activity
        // for the starting brightness.
        aliyunVodPlayerView = playerView;
        aliyunVodPlayerView.setActivity(activity);
        mActivity = new WeakReference<>(activity);
        setBindListener();
        //适配阿里播放器,设置自己的UA
        PlayerConfig playerConfig = aliyunVodPlayerView.getPlayerConfig();
        // With version name 3.2.1 on SDK 30 the string becomes "product jushi.3.2.1 ( Android.30
        // Mobile)".
        String userAgent = "product jushi."+ Utils.getVersionName()+" ( Android."+Build.VERSION.SDK_INT+" Mobile)";
        // The user agent is applied only when the view returns a config, and it is written back
        // with setPlayerConfig.
        if(playerConfig!=null){
            playerConfig.mUserAgent=userAgent;
            aliyunVodPlayerView.setPlayerConfig(playerConfig);
        }
        // The log listener captures this manager, so each entry uses videoUrl and videoTitle as
        // they are when the entry is written, not when the listener was registered.
        PlayerLogManager.getInstance().setPlayerLogLinstener(new PlayerLogManager.OnLogRecordListener() {
            public void setPlayerLogRecord(String logInfo) {
                //本地记录卡顿日志
                boolean isCreateLog = SharePreUtil.getBoolean(MyApplication.getContext(), "is_create_log", false);
                if (!isCreateLog) {
                    return;
                }
                Date date = new Date();
                long time = System.currentTimeMillis(); //获取当前系统时间
                // 使用SimpleDateFormat创建自定义格式的日期时间字符串
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //这行代码对date对象进行指定格式返回字符串
                // The name holds the date as yyyy-MM-dd, so there is one file per calendar day and
                // all entries from that day go into it.
                String dateStr = sdf.format(date);
                String fileName = MyApplication.getContext().getPackageName() + "_" + dateStr +
                        "_视频卡顿日志.log";
                String logDirPath;   //文件的上级目录
                // With external storage mounted the log goes under it, otherwise under the system
                // root directory. java.io.File collapses the doubled slash in "//Log/".
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    logDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Utils.getAppName(MyApplication.getContext()) + "//Log/";//有sd卡
                } else logDirPath = Environment.getRootDirectory().getAbsolutePath() + "/" + Utils.getAppName(MyApplication.getContext()) + "//Log/";//没有内置sd卡
                //创建目录  【目录】
                File dirsFile = new File(logDirPath);
                // mkdirs creates missing parents as well. Its result is not checked, so a failure
                // only shows up later as one of the logged exceptions.
                if (!dirsFile.exists()) {
                    dirsFile.mkdirs();
                }

                //创建 文件
                File logFile = new File(dirsFile.toString() + "", fileName);  //日志文件
                // A failed creation is logged but does not stop the write attempt below.
                if (!logFile.exists()) {
                    try {
                        //在指定的文件夹中创建文件
                        logFile.createNewFile();
                    } catch (Exception e) {
                        Log.e("setPlayerLogRecord", "Error on write File1:" + e);
                    }
                }
                // Each entry begins with a dashed separator line and puts the URL inside braces.
                String bracedVideoUrl = "{" + videoUrl + "}";
                String logEntry = "----------------\n播放器类型：阿里播放器\n视频连接：" + bracedVideoUrl + "\n视频标题：" + videoTitle + "\n日志记录时间：" + Utils.stampToDate(time) + "\n日志卡顿信息：" + logInfo;
                Log.d("setPlayerLogRecord", "--:" + logEntry);
                try {
                    // Opened with append set to true, so earlier entries in the day's file are
                    // kept; newLine ends each entry.
                    FileWriter out1 = new FileWriter(logFile, true); //日志文件
                    // 字符输出流
                    BufferedWriter bf1 = new BufferedWriter(out1);
                    bf1.write(logEntry);
                    //写完之后要换行
                    bf1.newLine();
                    // Closing the BufferedWriter flushes it and closes out1. The second close then
                    // has no effect, since Closeable allows repeated closes.
                    bf1.close();
                    out1.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("setPlayerLogRecord", "Error on write File2:" + e);
                }

            }
        });
    }

    /**
     * Chooses between replaying and advancing when a video finishes; see onVideoCompletion.
     */
    public void setLooper(boolean looper){
        isLooper = looper;
    }

    /**
     * 设置播放地址为自己的源_播放器类型自适应。有参数
     * @param video_url 视频连接
     */
    private String videoUrl;
    /**
     * Remembers the URL for log entries, then configures the view and hands it a UrlSource.
     * Because autoplay is set, playback starts when the source is ready.
     */
    public void play(final String video_url){
        videoUrl = video_url;
        /**播放path为视频源  URL视频连接
         *  直接调用播放器
         */
		 Log.d("video_url","---" + video_url);
		 // After release only videoUrl changes; nothing reaches the player.
		 if (aliyunVodPlayerView != null) {
			 aliyunVodPlayerView.setKeepScreenOn(true);
			 //设置缓存目录
			 String playerCachePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/save_cache";
			 boolean enable = false;
			 String savePath = playerCachePath;
			 int maxSize = 3600;
			 // enable is false, so the path, size 3600 and expiry 5 * 60 = 300 hours are passed
			 // with caching switched off.
			 long expireHour = 5 * 60;
			 aliyunVodPlayerView.setPlayingCache(enable, savePath, maxSize, expireHour);
			 aliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Red);
			 aliyunVodPlayerView.setAutoPlay(true);
			 UrlSource source = new UrlSource();
			 source.setUri(video_url); //视频连接
			 aliyunVodPlayerView.setLocalSource(source);
		 }

    }

    /**
     * Passes the video/audio switch callback straight to the view.
     */
    public void setOnSwitchVideoListener(ControlView.OnSwitchVideoListener onSwitchVideoListener){
        if(aliyunVodPlayerView != null) {
            aliyunVodPlayerView.setOnSwitchVideoListener(onSwitchVideoListener);
        }
    }

    /**
     * 设置播放地址为自己的源_播放器类型自适应。有参数
     * @param video_url 视频连接
     */
    public void changeResource(final String video_url){
        // Swaps the source only. Cache, theme and autoplay keep whatever an earlier play call set.
        videoUrl = video_url;
        if (aliyunVodPlayerView != null) {
            UrlSource source = new UrlSource();
            source.setUri(video_url);
            aliyunVodPlayerView.setLocalSource(source);
        }
    }


    //判断是否为联系直播，并且获取
    private ArrayList<AlivcVideoInfo.DataBean.VideoListBean> alivcVideoInfos;
    /**
     * Set with mCurrentDownloadScreenMode when a download is requested from the view or the more
     * dialog.
     */
    private boolean showAddDownloadView;
    private AliyunScreenMode mCurrentDownloadScreenMode;

    /**
     * Last accepted tap time, shared by the view click listener and the more button;
     * downloadOldTime debounces the download button alone.
     */
    private long oldTime;
    private long downloadOldTime;

    /**
     * 设置视频标题
     * @param videoTitle
     */
    private String videoTitle;
    /**
     * The title is kept for log entries even when the view is already released.
     */
    public void setVideoTitle(String videoTitle){
        this.videoTitle = videoTitle;
        if(aliyunVodPlayerView != null) {
            aliyunVodPlayerView.setVideoTitle(videoTitle);
        }
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    /**
     * 设置视频封面图片
     * @param videoImg
     */
    private String videoImg;
    /**
     * The URI is kept in videoImg even after release, so getVideoImg still returns it.
     */
    public void setVideoPhoto(String videoImg){
        this.videoImg = videoImg;
        if (aliyunVodPlayerView != null){
        aliyunVodPlayerView.setCoverUri(videoImg);
        }
    }

    public String getVideoImg() {
        return videoImg;
    }

    /**
     * 设置视频封面为本地图片
     * @param resId
     */
    public void setVideoPhotoRes(int resId){
        // Uses a drawable resource as the cover; nothing is stored here.
        if (aliyunVodPlayerView != null){
        aliyunVodPlayerView.setCoverResource(resId);
        }
    }

    //播放器继续播放
    public void resume(){
        //投屏能否播放
        if(aliyunVodPlayerView.getThrowing()) {
            // While casting, only the control view is re-added and local playback stays paused;
            // mIsInBackground is not touched.
            aliyunVodPlayerView.addControlView();
            return;
        }
        // Autoplay is turned back on before onResume, undoing the setting made in pause.
        mIsInBackground = false;
        if(aliyunVodPlayerView != null){
            aliyunVodPlayerView.setAutoPlay(true);
            aliyunVodPlayerView.onResume();
        }
    }

    private boolean isShowPoster;

    public void setmControlPoint(ControlPoint mControlPoint) {
        this.mControlPoint = mControlPoint;
    }

    ControlPoint mControlPoint;

    /**
     * setIsThrowing must run first. resume checks getThrowing, so ending a cast resumes only after
     * the view's flag is cleared. Starting a cast pauses local playback.
     */
    public void setThrowing(boolean throwing,String deviceName) {
        aliyunVodPlayerView.setIsThrowing(throwing,deviceName);
        if(throwing){
            pause();
        }else {
            resume();
        }
    }

    /**
     * Passes the remote device's play state to the view, as reported through ThrowUtils.
     */
    public void setThrowPlayState(int playState) {
        aliyunVodPlayerView.setThrowPlayState(playState);
    }


    //播放器暂停播放
    public void pause(){
        // Marks the player as in the background and turns autoplay off before stopping; resume
        // restores both.
        mIsInBackground = true;
        if(aliyunVodPlayerView != null){
            aliyunVodPlayerView.setAutoPlay(false);
            aliyunVodPlayerView.onStop();
        }
    }

    //播放器释放资源
    public void release(){
        // Tears down in order: view, pending handler messages, the asset helper, running
        // downloads, then the activity reference. Methods that use the view without a null check
        // must not be called after this.
        if(aliyunVodPlayerView != null) {
            aliyunVodPlayerView.onDestroy();
            aliyunVodPlayerView = null;
        }

        if(playerHandler != null) {
            playerHandler.removeMessages(DOWNLOAD_ERROR);
            playerHandler = null;
        }

        if (commenUtils != null) {
            commenUtils.onDestroy();
            commenUtils = null;
        }
        if (downloadManager !=null){
            if (downloadDataProvider !=null){
                // Copies the provider's entries into a ConcurrentLinkedQueue because stopDownloads
                // takes that type.
                ConcurrentLinkedQueue<AliyunDownloadMediaInfo> allDownloadMediaInfo = new ConcurrentLinkedQueue<>();
                allDownloadMediaInfo.addAll(downloadDataProvider.getAllDownloadMediaInfo());
                downloadManager.stopDownloads(allDownloadMediaInfo);
            }
        }
        mActivity = null;
    }




    /**
     * Dismisses the more dialog only when the switch comes from Small mode, and records that mode;
     * the boolean argument is not read.
     */
    private void hideShowMoreDialog(boolean hidd, AliyunScreenMode oldScreenMode) {
        if(showMoreDialog != null && oldScreenMode == AliyunScreenMode.Small){
            showMoreDialog.dismiss();
            currentScreenMode = oldScreenMode;
        }
    }

    private void hideDownloadDialog(boolean to, AliyunScreenMode oldScreenMode) {
        if(downloadDialog != null && currentScreenMode != oldScreenMode){
            downloadDialog.dismiss();
            currentScreenMode = oldScreenMode;
        }
    }



    /**
     * Share text, image, link and content id. They are filled by either setShareParams overload,
     * and showComment also refreshes mContent and url; doShare and the more dialog read them.
     */
    private String mContent;
    private String mImage;
    private String url;
    private String mTitle;
    private String globalid;

    /**
     * Called from showMore while the view is in Small mode.
     */
    public void setShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    /**
     * The link prefers the share-wap URL and then the plain URL; if both are empty, url keeps its
     * previous value. The image prefers photo and falls back to photo1.
     */
    public void setShareParams(NewsBean newsListBean){
        this.mTitle = newsListBean.getTitle();
        this.mContent = newsListBean.getSummary();
        if(!TextUtils.isEmpty(newsListBean.getSharewapurl())){
            this.url = newsListBean.getSharewapurl();
        }else if(!TextUtils.isEmpty(newsListBean.getUrl())){
            this.url = newsListBean.getUrl();
        }

        if(TextUtils.isEmpty(newsListBean.getPhoto())){
            this.mImage = newsListBean.getPhoto1();
        }else{
            this.mImage = newsListBean.getPhoto();
        }
        globalid = newsListBean.getContentID();
        // Storing the bean makes the full-screen more dialog use it instead of the loose fields.
        mNewsBean = newsListBean;
    }

    /**
     * Opens the share sheet with collection hidden and the stored fields; the link goes through
     * Utils.checkUrl first.
     */
    public void doShare(String bindID){
        ShareUtils newShareUtils = new ShareUtils(mActivity.get());
        newShareUtils.hiddenCollection();
        newShareUtils.setParams(mTitle, mContent, mImage, Utils.checkUrl(url));
        newShareUtils.shareWindow(false,bindID);
        newShareUtils.setOnClickSharePlatform(new ShareUtils.OnClickSharePlatform() {
            @Override
            public void onClickPlatform(SHARE_MEDIA platform, String mImage, String mTitle, String mContent, String url) {
                // MORE does nothing. Other platforms are shared with the values the callback
                // passes in, which shadow the fields of the same names.
                if(SHARE_MEDIA.MORE == platform){

                }else {
                    ShareUtilsNew.onShare(platform, mActivity.get(), mImage, mTitle, mContent, url);
                }
            }
        });
    }

    /**
     * Host callback for the small-screen share action.
     */
    public interface OnShareListener{
        void onShare();
    }

    /**
     * The share callback of the detail screens: the small-screen share button plays onSharePlay.
     */
    public interface ShareListener extends OnShareListener {
        void onSharePlay();

        /**
         * Default bridge so implementers write only onSharePlay.
         */
        @Override
        default void onShare() {
            onSharePlay();
        }
    }

    /**
     * The video/audio switch of the control bar, under the name the detail screens use.
     */
    public interface SwitchVideoListener extends ControlView.OnSwitchVideoListener {
    }

    /**
     * Comment text carried from the dialog or popup to showComment, and cleared after a successful
     * submission.
     */
    private String commentContent;
    private CommentDialog commentDialog;

    /**
     * Shows the comment list for the item. Its send action requires login, then an authentication
     * check, before calling showComment.
     */
    public void comment(NewsBean newsListBean){
        String bindId;
        // A parent of "0" or empty means the item is its own target: parent "0" with content id
        // "123" binds to "123", while parent "45" binds to "45".
        if (TextUtils.isEmpty(newsListBean.getParent()) || newsListBean.getParent().equals("0")) {
            bindId = newsListBean.getContentID();
        } else {
            bindId = newsListBean.getParent();
        }
        commentDialog = new CommentDialog(mActivity.get(),true);
        commentDialog.setListData(bindId);
        commentDialog.setOnItemClickListener(content -> {
            if(Utils.checkLogin()) {
                // This path gets the activity from the view, while the rest of the class uses
                // mActivity.
                if (AuthenticationManager.checkAuthenticationState(aliyunVodPlayerView.getActivity(), 1)){
                    commentContent = content;
                    showComment(newsListBean);
                }
            }else{
                Utils.setLoginDialog(aliyunVodPlayerView.getActivity());
            }
        });
        // The layout is set to fill the screen before show.
        commentDialog.getWindow().setLayout( WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        commentDialog.show();
    }
    /**
     * Opens the input popup with any text left in commentContent, once login and authentication
     * both pass.
     */
    public void comment2(NewsBean newsBean){
        if(Utils.checkLogin()){
            if (AuthenticationManager.checkAuthenticationState(mActivity.get(),1))
                doComment(commentContent,newsBean);
        }else{
            Utils.setLoginDialog(mActivity.get());
        }
    }

    /**
     * Shows the input popup pre-filled with publishContent. Status 0 sends the text; other
     * statuses are ignored.
     */
    private void doComment(String publishContent,NewsBean detail){
        CommentPuPopCommNoBG popupl = new CommentPuPopCommNoBG((AppCompatActivity)mActivity.get(),publishContent,0);
        popupl.showWindow();
        popupl.setOnItemClickListener(new CommentPuPopCommNoBG.OnItemClickListener() {
            @Override
            public void onItemClick(int status,String comment) {
                if(status==0){
                    commentContent = comment;
                    showComment(detail);
                }
            }
        });
    }

    /**
     * 发送评论
     */
    private void showComment(NewsBean detail) {
        // Same target rule as in comment: the content id when the parent is empty or "0",
        // otherwise the parent.
        String bindId;
        if(TextUtils.isEmpty(detail.getParent()) || detail.getParent().equals("0")){
            bindId = detail.getContentID();
        }else{
            bindId = detail.getParent();
        }

        mContent = detail.getSummary();
        // Refreshes the share link with the same preference as setShareParams; the title is read
        // straight from detail.
        if(!TextUtils.isEmpty(detail.getSharewapurl())){
            url = detail.getSharewapurl();
        }else if(!TextUtils.isEmpty(detail.getUrl())){
            url = detail.getUrl();
        }

        // Text that is empty after trimming is rejected with a toast and nothing is sent.
        if(!commentContent.trim().equals("")){

            if(Utils.checkLogin()){
                UserInfoManager.submitComment(mActivity.get(),bindId,detail.getTitle(),
                        url,
                        commentContent,"","",false,new ResponseListener<ResponseDataBean>() {
                            @Override
                            public void dataSuccess(ResponseDataBean data) {
                                int status = data.getStatus();
                                String errMsg = data.getMessage();

                                // The server message is shown whether or not the submission
                                // succeeded.
                                CustomToast.makeText(mActivity.get(),errMsg,Toast.LENGTH_SHORT).show();

                                // Status 1 means success: the draft is cleared, a
                                // ComunityCommentSucEvent is posted and an open comment list is
                                // refreshed.
                                if(status== 1){
                                    commentContent = "";
                                    Utils.sendEventBus(new ComunityCommentSucEvent(1));
                                    if(commentDialog != null) {
                                        commentDialog.onRefresh();
                                    }
                                }

                            }

                            @Override
                            public void dataFailure(int code, String error) {
                                CustomToast.makeText(mActivity.get(),"评论失败",Toast.LENGTH_SHORT).show();
                            }
                        });
            }else{
                Utils.setLoginDialog(mActivity.get());
            }
            // The soft keyboard is toggled right after the request is sent, before any response
            // arrives.
            Utils.toggleSoftInput(mActivity.get());
        }else{
            CustomToast.makeText(mActivity.get(),"评论不能为空",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Leaves globalid and mNewsBean alone, so a bean stored by the other overload still takes
     * precedence in the more dialog.
     */
    public void setShareParams(String image,String title,String content,String url) {
        this.mImage = image;
        this.mTitle = title;
        this.mContent = content;
        this.url = url;
    }

    /**
     * 外界主动退出
     */
    public interface OnexitListener {
        void exit();

        void playState(int currentState);
        void showDialog();
    }
    public OnexitListener onListener;
    /**
     * Stores the host callback in the public onListener field.
     */
    public void setOnexitListener(OnexitListener onchangeScreen) {
        onListener = onchangeScreen;
    }

    /**
     * Passes through to the view; has no effect after release.
     */
    public void closeGravitySensor(){
        if(aliyunVodPlayerView != null) {
            aliyunVodPlayerView.closeGravitySensor();
        }
    }

    public void setPlayerType(int playerType) {
        aliyunVodPlayerView.setPlayerType(playerType);
    }

    public int getPlayerType() {
        return aliyunVodPlayerView.getPlayerType();
    }

    public void setOnVideoStartListener(OnStartListener onStartListenern){
        if(aliyunVodPlayerView!=null){
            aliyunVodPlayerView.setOnStartListener(onStartListenern);

        }
    }

    public void setOnTipsListener(OnTipsShowListener onTipsListener){
        if(aliyunVodPlayerView!=null){
            aliyunVodPlayerView.setOnTipsListener(onTipsListener);
        }
    }

    public void setOnVideoPauseListener(OnPauseListener onPauseListener){
        if(aliyunVodPlayerView!=null){
            aliyunVodPlayerView.setOnPauseListener(onPauseListener);
        }
    }

    /**
     * Returns false once the view has been released.
     */
    public boolean isPlaying(){
        if(aliyunVodPlayerView!=null){
            return aliyunVodPlayerView.isPlaying();
        }
        return false;
    }

    /**
     * Returns false once the view has been released, whatever the last casting state was.
     */
    public boolean isThrowing(){
        if(aliyunVodPlayerView!=null){
            return aliyunVodPlayerView.getThrowing();
        }
        return false;
    }

    /**
     * Set by requestVidSts and cleared by every STS result handler. While it is set, further
     * requests and the vidsts branch of setPlaySource are skipped.
     */
    private boolean inRequest;//标记是否处于请求sts的状态

    /**
     * Starts at most one STS fetch at a time; the result comes back asynchronously through
     * MyStsListener.
     */
    private void requestVidSts(){
        Log.e("scar", "requestVidSts: ");
        if (inRequest) {
            return;
        }
        inRequest = true;

        // Falls back to DEFAULT_VID so the fetch always has a vid.
        if(TextUtils.isEmpty(PlayParameter.PLAY_PARAM_VID)){
            PlayParameter.PLAY_PARAM_VID = DEFAULT_VID;
        }

        Log.e("scar", "requestVidSts:xx ");
        VidStsUtil.getVidSts(PlayParameter.PLAY_PARAM_VID,new MyStsListener());
    }

    /**
     * Like changeResource, but also sets a title on the source.
     */
    private void changePlayLocalSource(String url, String title) {
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        urlSource.setTitle(title);
        aliyunVodPlayerView.setLocalSource(urlSource);
    }

    /**
     * Clears the in-flight flag so a later request can run again.
     */
    private void onStsFail() {

        FixedToastUtils.show(mAppplicationContext, R.string.request_vidsts_fail);
        inRequest = false;
    }

    /**
     * Stores the new credentials in the static PlayParameter fields, which every VidSts built in
     * this class reads.
     */
    private void onStsSuccess(String vid, final String akid, final String akSecret, final String token) {
        PlayParameter.PLAY_PARAM_VID = vid;
        PlayParameter.PLAY_PARAM_AK_ID = akid;
        PlayParameter.PLAY_PARAM_AK_SECRE = akSecret;
        PlayParameter.PLAY_PARAM_SCU_TOKEN = token;
        mIsTimeExpired = false;
        inRequest = false;

        // The play list is loaded only when the list exists and is still empty.
        if(alivcVideoInfos != null && alivcVideoInfos.size() == 0){
            alivcVideoInfos.clear();
            loadPlayList();
        }
    }

    /**
     * Stores the credentials and clears the expiry and in-flight flags, like onStsSuccess but
     * without loading the play list.
     */
    private void onStsRetrySuccess(String vid, final String akid, final String akSecret, final String token){
        PlayParameter.PLAY_PARAM_VID = vid;
        PlayParameter.PLAY_PARAM_AK_ID = akid;
        PlayParameter.PLAY_PARAM_AK_SECRE = akSecret;
        PlayParameter.PLAY_PARAM_SCU_TOKEN = token;
        inRequest = false;
        mIsTimeExpired = false;

        VidSts vidSts = new VidSts();
        vidSts.setVid(PlayParameter.PLAY_PARAM_VID);
        vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION);
        vidSts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID);
        vidSts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE);
        vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);
    }

    /**
     * 加载播放列表数据
     */
    private void loadPlayList(){
        // Fetches the play list with the stored credentials; the result is handled on the UI
        // thread through ThreadUtils.
        AlivcPlayListManager alivcPlayListManager = AlivcPlayListManager.getInstance();

        alivcPlayListManager.fetchPlayList(PlayParameter.PLAY_PARAM_AK_ID, PlayParameter.PLAY_PARAM_AK_SECRE, PlayParameter.PLAY_PARAM_SCU_TOKEN, new AlivcPlayListManager.PlayListListener() {
            @Override
            public void onPlayList(int statusCode, final ArrayList<AlivcVideoInfo.DataBean.VideoListBean> videoList) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Re-checks that the list is still empty, so only the first result fills
                        // it. The first video becomes the current vid, the type is set to vidsts,
                        // and then setPlaySource runs.
                        if(alivcVideoInfos != null && alivcVideoInfos.size()==0){
                            alivcVideoInfos.clear();
                            alivcVideoInfos.addAll(videoList);
                            PlayParameter.PLAY_PARAM_VID = alivcVideoInfos.get(0).getVideoId();
                            PlayParameter.PLAY_PARAM_TYPE = "vidsts";//默认第一支视频，设置播放列表播放状态
                            setPlaySource();
                        }
                    }
                });
            }
        });

    }

    /**
     * 设置播放源
     */
    private void setPlaySource(){
        // For a local source, the maximum delay is 5000 unless the URL starts with "artp", which
        // gives 100. SEI is enabled and the config is applied before the source is set.
        if ("localSource".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(PlayParameter.PLAY_PARAM_URL);
            int maxDelayTime = 5000;
            if(PlayParameter.PLAY_PARAM_URL.startsWith("artp")){
                maxDelayTime = 100;//artp直播时专用的缓冲区设置
            }
            if(aliyunVodPlayerView!=null) {
                PlayerConfig config = aliyunVodPlayerView.getPlayerConfig();
                config.mMaxDelayTime = maxDelayTime;
                config.mEnableSEI = true;
                aliyunVodPlayerView.setPlayerConfig(config);
                aliyunVodPlayerView.setLocalSource(urlSource);
            }
        } else if ("vidsts".equals(PlayParameter.PLAY_PARAM_TYPE) && !inRequest) {

            VidSts vidSts = new VidSts();
            vidSts.setVid(PlayParameter.PLAY_PARAM_VID);
            vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION);
            vidSts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID);
            vidSts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE);
            vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);
        }
    }
    /**
     * 判断是否为特殊机型
     */
    public static boolean isStrangePhone() {
        // True when Build.DEVICE matches one of the five single names ignoring case, or one of the
        // two device-and-manufacturer pairs where both match. A DEVICE of "MX5" matches "mx5". The
        // result is logged every time.
        boolean result = false;
        if (Device.MX5.equalsIgnoreCase(Build.DEVICE)
                || Device.Note2.equalsIgnoreCase(Build.DEVICE)
                || Device.nubia.equalsIgnoreCase(Build.DEVICE)
                || Device.ZTE950.equalsIgnoreCase(Build.DEVICE)
                || Device.ZTE9000.equalsIgnoreCase(Build.DEVICE)
                || ((Device.V4.equalsIgnoreCase(Build.DEVICE)
                && Device.Meitu.equalsIgnoreCase(Build.MANUFACTURER)))
                || ((Device.m1metal.equalsIgnoreCase(Build.DEVICE)
                && Device.MEIZU.equalsIgnoreCase(Build.MANUFACTURER)))
                ) {
            result = true;
        }
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + result);
        return result;
    }

    /**
     * Device and manufacturer strings compared by isStrangePhone.
     */
    private static class Device {
        private static final String MX5 = "mx5";
        private static final String Note2 = "Redmi Note2";
        private static final String nubia = "Z00A_1";
        private static final String ZTE950 = "hwH60-L02";
        private static final String ZTE9000 = "hermes";
        private static final String V4 = "V4";
        private static final String Meitu = "Meitu";
        private static final String MEIZU = "Meizu";
        private static final String m1metal = "m1metal";
    }


    /**
     * 视频播放结束回调
     */
    private void onVideoCompletion() {
        // Looping takes priority over the list. With both flags false, completion does nothing.
        if (isLooper) {
            //循环播放当前视频
            aliyunVodPlayerView.rePlay();
        } else if(isListPlayer){
            onNext();
        }
    }

    /**
     * 播放下一个视频
     */
    private int currentVideoPosition;
    /**
     * Quality entries from setVideoMulti; selectQualityPos indexes into it and is reset to 0 on
     * each new list.
     */
    private List<VideoInfoBean.Data> dataList;
    private int selectQualityPos = 0;
    private void onNext() {

        // While offline, the end of a video is treated as the end of play: vidsts sources show
        // error tip 4014 and the position does not advance.
        if(currentError == ErrorInfo.UnConnectInternet){
            //这时候判断为断网状态，认为播放结束
            if ("vidsts".equals(PlayParameter.PLAY_PARAM_TYPE)) {
                aliyunVodPlayerView.showErrorTipView(4014, "-1", "当前网络不可用");
            }
            return;
        }
        // Moves to the next index and wraps. With 3 videos, position 2 becomes 3, which is more
        // than 2, so it goes back to 0.
        currentVideoPosition += 1;
        if(currentVideoPosition > alivcVideoInfos.size() - 1){
            currentVideoPosition = 0;
        }
    }

    /**
     * 网络未连接处理
     */
    private void onNetUnConnect() {
        // Records the offline state that onNext checks, and stops all downloads when the list
        // holds any entries.
        currentError = ErrorInfo.UnConnectInternet;

        if (aliyunDownloadMediaInfoList != null && aliyunDownloadMediaInfoList.size() > 0) {
            ConcurrentLinkedQueue<AliyunDownloadMediaInfo> allDownloadMediaInfo = new ConcurrentLinkedQueue<>();
            allDownloadMediaInfo.addAll(downloadDataProvider.getAllDownloadMediaInfo());
            downloadManager.stopDownloads(allDownloadMediaInfo);
        }
    }

    /**
     * 重试加载vid信息
     * @param isReconnect
     */
    private void onVideoReNetConnected(boolean isReconnect) {
        // Clears the offline state first, so onNext advances again even when isReconnect is false.
        currentError = ErrorInfo.Normal;
        if (isReconnect) {
            if (aliyunDownloadMediaInfoList != null && aliyunDownloadMediaInfoList.size() > 0) {
                int count = 0;
                for (AliyunDownloadMediaInfo mediaInfo : aliyunDownloadMediaInfoList) {
                    // Counts downloads left in the Stop state. If there is at least one, a toast
                    // asks the user to restart them by hand.
                    if (mediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Stop) {
                        count ++;
                    }
                }
                if(count > 0){
                    FixedToastUtils.show(mActivity.get(), "网络恢复, 请手动开启下载任务...");
                }
            }

            // Fetches STS again only when a play list exists and is still empty.
            if (alivcVideoInfos != null && alivcVideoInfos.size() == 0) {
                VidStsUtil.getVidSts(PlayParameter.PLAY_PARAM_VID,new MyStsListener());
            }
        }
    }
    /**
     * 显示投屏弹出窗
     */
    private void showCastScreenDialog() {
        // Forces Small mode and starts the DLNA service before the dialog, which gets the current
        // play URL and this manager for later callbacks.
        aliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
        ClingManager.getInstance().startClingService();
        CastScreenDialog castScreenDialog = new CastScreenDialog(mActivity.get(), aliyunVodPlayerView.getPlayUrl(), mActivity.get(), this);
        castScreenDialog.show();
    }

    /**
     * Resets the selection to the first entry and shows its label; a null or empty list clears the
     * label to "".
     */
    public void setVideoMulti(List<VideoInfoBean.Data> dataList){
        selectQualityPos = 0;
        this.dataList = dataList;
        if (aliyunVodPlayerView != null) {
            if (dataList !=null && !dataList.isEmpty()) {
                aliyunVodPlayerView.setRatio(dataList.get(selectQualityPos).getLabel());
            }else{
                aliyunVodPlayerView.setRatio("");
            }
        }
    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * 播放器需要的资源拷贝到SD卡,这部分拷贝的是播放器中涉及到的所有assets资源。
     */
    private void copyAssets() {
        // Copies the "encrypt" assets into an "aliyun" folder. Download setup happens only in the
        // success callback, so a failure leaves downloadManager null.
        commenUtils = Common.getInstance(mAppplicationContext).copyAssetsToSD("encrypt","aliyun");

        commenUtils.setFileOperateCallback(new Common.FileOperateCallback() {
            @Override
            public void onSuccess() {
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save/");
                if (!file.exists()){
                    // mkdir creates only the last folder; the parent storage root must already
                    // exist.
                    file.mkdir();
                }
                downloadManager = AliyunDownloadManager.getInstance(mAppplicationContext);
                downloadManager.setEncryptFilePath(Environment.getExternalStorageDirectory().getAbsolutePath() + "/aliyun/encryptedApp.dat");

                // The private service and the download manager are given the same encryptedApp.dat
                // path that the asset copy writes.
                PrivateService.initService(mAppplicationContext, Environment.getExternalStorageDirectory().getAbsolutePath() + "/aliyun/encryptedApp.dat");
                downloadManager.setDownloadDir(file.getAbsolutePath());
                // setMaxNum is given 3; the data provider and the STS refresh callback are set
                // after it.
                downloadManager.setMaxNum(3);

                downloadDataProvider = DownloadDataProvider.getSingleton(mAppplicationContext);

                downloadManager.setRefreshStsCallback(new MyRefreshStsCallback());
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    /**
     * 显示更多的弹出框
     */
    public void showMoreDialog(final Activity activity) {
            // A new dialog replaces the field on each call. Speed and volume start from the view's
            // current values, and the listeners are attached after show.
            showMoreDialog = new AlivcShowMoreDialog(activity);
            AliyunShowMoreValue value = new AliyunShowMoreValue();

            //初始化默认的值：速率，声音
            value.setSpeed(aliyunVodPlayerView.getCurrentSpeed());
            value.setVolume((int) aliyunVodPlayerView.getCurrentVolume());
            ShowMoreView moreView = new ShowMoreView(activity, value);
            showMoreDialog.setContentView(moreView);
            showMoreDialog.show();
            moreView.setOnDownloadButtonClickListener(new ShowMoreView.OnDownloadButtonClickListener() {
                @Override
                public void onDownloadClick() {
                    //防止一秒内重复点击下载
                    long time = System.currentTimeMillis();
                    // Uses downloadOldTime, separate from oldTime, so a download tap is not
                    // blocked by a recent show-more tap.
                    if (time - downloadOldTime <= 1000) {
                        return;
                    }
                    downloadOldTime = time;
                    showMoreDialog.dismiss();
                    // Sources of type url or localSource cannot be downloaded and only get a
                    // toast.
                    if ("url".equals(PlayParameter.PLAY_PARAM_TYPE) || "localSource".equals(PlayParameter.PLAY_PARAM_TYPE)) {
                        FixedToastUtils.show(activity, activity.getResources().getString(R.string.alivc_video_not_support_download));
                    } else {
                        mCurrentDownloadScreenMode = AliyunScreenMode.Full;
                        showAddDownloadView = true;
                        if (aliyunVodPlayerView != null) {
                            MediaInfo mediaInfo = aliyunVodPlayerView.getCurrentMediaInfo();
                            // As in the view click path, preparation runs only when the loaded
                            // media id equals PlayParameter.PLAY_PARAM_VID.
                            if (mediaInfo != null && mediaInfo.getVideoId().equals(PlayParameter.PLAY_PARAM_VID)) {
                                VidSts vidSts = new VidSts();
                                vidSts.setVid(PlayParameter.PLAY_PARAM_VID);
                                vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION);
                                vidSts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID);
                                vidSts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE);
                                vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);

                                downloadManager.prepareDownload(vidSts);
                            }
                        }
                    }
                }
            });

            moreView.setOnScreenCastButtonClickListener(new ShowMoreView.OnScreenCastButtonClickListener() {
                @Override
                public void onScreenCastClick() {
                    // The cast and barrage buttons only show a notice toast.
                    CustomToast.makeText(activity, "功能正在开发中......", Toast.LENGTH_SHORT).show();
                }
            });
            moreView.setOnBarrageButtonClickListener(new ShowMoreView.OnBarrageButtonClickListener() {
                @Override
                public void onBarrageClick() {
                    CustomToast.makeText(activity, "功能正在开发中......", Toast.LENGTH_SHORT).show();
                }
            });

            moreView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
                @Override
                public void onSpeedChanged(RadioGroup group, int checkedId) {

                    // Maps each radio id to a speed value; any other id leaves the speed
                    // unchanged.
                    if (checkedId == R.id.rb_speed_normal) {//实现速度的调节
                        aliyunVodPlayerView.changeSpeed(SpeedValue.One);
                    } else if (checkedId == R.id.rb_speed_onequartern) {
                        aliyunVodPlayerView.changeSpeed(SpeedValue.OneQuartern);
                    } else if (checkedId == R.id.rb_speed_onehalf) {
                        aliyunVodPlayerView.changeSpeed(SpeedValue.OneHalf);
                    } else if (checkedId == R.id.rb_speed_twice) {
                        aliyunVodPlayerView.changeSpeed(SpeedValue.Twice);
                    }
                }
            });
            if(aliyunVodPlayerView!=null) {
                // Starts the brightness slider at the view's stored percentage.
                moreView.setBrightness(aliyunVodPlayerView.getScreenBrightness());
            }
            moreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
                @Override
                public void onStart(SeekBar seekBar) {

                }

                @Override
                public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                    // Slider progress is a percentage, applied to both the system brightness and
                    // the view.
                    setWindowBrightness(progress);
                    if (aliyunVodPlayerView != null) {
                        aliyunVodPlayerView.setScreenBrightness(progress);
                    }
                }

                @Override
                public void onStop(SeekBar seekBar) {

                }
            });
            if(aliyunVodPlayerView != null) {
                moreView.setVoiceVolume(aliyunVodPlayerView.getCurrentVolume());
            }
            moreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
                @Override
                public void onStart(SeekBar seekBar) {

                }

                @Override
                public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress is scaled to 0 to 1, so a progress of 50 sets the volume to 0.5f.
                    aliyunVodPlayerView.setCurrentVolume((float) progress / 100);
                }

                @Override
                public void onStop(SeekBar seekBar) {

                }
            });
    }

    /**
     * 设置SDK Activity的亮度
     *
     * @param brightness 亮度
     */
    private void setWindowBrightness(int brightness) {
        // Scales the percentage to the device maximum with integer math: max 255 at 40 gives 10200
        // / 100 = 102, and at 33 gives 8415 / 100 = 84 after truncation. The value is stored in
        // MyApplication.AppBrightness before it is applied.
        if (mActivity != null) {
            MyApplication.AppBrightness = (BrightnessUtil.getMaxBrightness(mActivity.get()) * brightness)/100;
            BrightnessUtil.setSystemLight(mActivity.get(), (BrightnessUtil.getMaxBrightness(mActivity.get()) * brightness) / 100);
        }
    }
}

/*
 * Runs the launch screen. If no version code has been stored yet, or the stored one is older than
 * the current one, it fetches and shows a privacy dialog; accepting it stores the current version
 * code. Once that code is stored, it loads the app configuration and shows the configured splash:
 * an image, an animated GIF or a cached video. The configuration's type, stay time, countdown and
 * skip flags decide how the splash ends: a CountDownTimer, a delayed what-0 message to mHandler,
 * video completion, the skip bar or a tap on the splash link. Each of these exits goes through
 * startMain or getFirstClumnData, which opens NeoMainActivity at most once because of isCheck.
 * startMain and the taps then close this screen five seconds later. Alongside this, it checks the
 * stored session, downloads branding icons into MyApplication statics and caches the splash video
 * on disk for the next launch.
 */
package tide.juyun.com.ui.activitys;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.minoto.recordbehavior.RecordBehaviorUtils;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.AppconfigBean;
import tide.juyun.com.bean.LoginResponse;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.PersonalinfoBean;
import tide.juyun.com.bean.event.FloatBallEvent;
import tide.juyun.com.bean.event.FontChangeEvent;
import tide.juyun.com.bean.event.InitSDKEvent;
import tide.juyun.com.bean.event.WelcomeFinishEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppManager;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.view.CustomVideoView;
import tide.juyun.com.ui.view.MessageProtectionDialog;
import tide.juyun.com.ui.view.ResizableWidthImageView;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.FileUtils;
import tide.juyun.com.utils.GifLoadOneTimeGif;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import calberia.app.xmx.R;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class WelcomeActivity extends BaseActivity {

    private static final String TAG = "WelcomeActivity";
    @BindView(R.id.iv_welcome_bg)
    ImageView ivWelcomeBg;
    @BindView(R.id.iv_welcome_gif)
    ResizableWidthImageView iv_welcome_gif;
    private GifDrawable drawable;
    @BindView(R.id.videoview)
    CustomVideoView videoview;
    @BindView(R.id.ll_cache)
    LinearLayout ll_cache;//视频缓冲提示
    private String photourl = "";//图片地址
    private String gifurl = "";//动图地址
    private String preloadPhoto = "";//预加载图片地址(视频首帧图)
    /**
     * When this is null or empty, taps on the image, GIF or video do nothing; otherwise a tap
     * opens NeoMainActivity with this address as an external link.
     */
    private String url = "";//跳转链接地址 html
    @BindView(R.id.tv_top)
    TextView tv_top;//秒数
    @BindView(R.id.ll_top)
    LinearLayout ll_top;//顶部倒计时与跳过布局
    @BindView(R.id.tv_top_jump)
    TextView tv_top_jump;//跳过
    @BindView(R.id.view_divider)
    TextView view_divider;//竖线
    private String countdown = "0";//是否显示秒数 0不显示 1显示
    private String skip = "0";//是否可以点击跳过 0不可以 1可以
    private String residencetime = "5";//停留时长 秒数

    /**
     * Milliseconds before the what-0 message to mHandler calls startMain. Stays 2000 unless
     * setLaunchPage reads a nonzero residencetime; for example "3" gives 3000.
     */
    private int delaytime = 2000;
    public static Point p;
    private TimeCount mTimer;
    /**
     * Seconds fed to TimeCount and shown in tv_top. Stays 5 when residencetime is empty or "0", so
     * the label can read 5 while delaytime is still 2000.
     */
    private int mTotalTime = 5;
    /**
     * videoType and gifType can rewrite this to "1" before setLaunchPage's later checks read it,
     * so a video without a cache is then treated as an image.
     */
    private String showtype = "";//1是图片；2是动图；3是视频。
    private int times;

    private Handler handler;
    private Runnable runnable;
    private int targetSdkVersion;
    /**
     * Set once NeoMainActivity has been started. The skip bar, the taps, the timer and mHandler
     * can all reach getFirstClumnData, and this flag stops a second launch.
     */
    private boolean isCheck = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        MyApplication.MAIN_CHECK = true;
        // When the activity is not the root of its task and the intent carries an action, it
        // closes at once instead of showing a second launch screen.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent.getAction() != null) {
                finish();
                return;
            }
        }

        LogUtil.i("activity_start_tag", "进入 欢迎页 界面");
        // Privacy consent counts as given only when a version code was stored and it is not older
        // than the running one. For example, stored 12 and running 12 passes, while running 13
        // after an upgrade fails and the dialog is shown again.
        if (SharePreUtil.getInt(mContext, "old_version_code", -1) >= Utils.getVersionCode() && SharePreUtil.getInt(mContext, "old_version_code", -1) != -1) {
            MyApplication.isInitRecord = true;
            RecordBehaviorUtils.initRecord(Utils.getContext());
        } else {
            // 未记录已同意隐私协议的版本号时，不初始化 SDK
            Log.d("TYPE_0615", "---:未初始化SDK");
        }


        // Any push item passed in is held and forwarded to NeoMainActivity in getFirstClumnData.
        pushBean = (NewsBean) getIntent().getSerializableExtra("ali_push");
        // setTypeFace clears this flag, so the default font is forced only on the first launch.
        if (SharePreUtil.getBoolean(this, "first_start_check", true)) {
            //第一次启动时 强制走默认字体
            setTypeFace();
        }
        // The runnable closes the screen without an animation. sendFinish posts it with a delay,
        // and onDestroy removes it.
        handler = new Handler(getMainLooper());
        runnable = () -> {
            overridePendingTransition(0, 0);
            finish();
        };
    }

    private NewsBean pushBean;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void init() {
        // Hides the status and navigation bars for a full-screen splash, then repeats onCreate's
        // task-root check, because doNext can call this method again.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        MyApplication.MAIN_CHECK = true;
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent.getAction() != null) {
                finish();
                return;
            }
        }
        // weexTypeFace becomes 2 when the user chose the non-default font and 1 otherwise.
        if (!SharePreUtil.getBoolean(mContext, "is_font_defaut", true)) {
            MyApplication.weexTypeFace = 2;
        } else {
            MyApplication.weexTypeFace = 1;
        }
        //已同意过隐私协议则直接初始化，否则先弹出隐私协议
        if (SharePreUtil.getInt(mContext, "old_version_code", -1) >= Utils.getVersionCode() && SharePreUtil.getInt(mContext, "old_version_code", -1) != -1) {
            // Consent is already stored, so loading the configuration starts right away.
            setInit();
        } else {
            // Consent is missing, so the privacy dialog comes first. Its agree button calls
            // setInit later.
            getPersonalinfo();
        }

    }

    /**
     * Applies the bundled font if the user picked it, registers this activity with the
     * application, starts the style and configuration chain, and counts an app-open event.
     */
    private void setInit() {
        if (!SharePreUtil.getBoolean(this, "is_font_defaut", true)) {
            CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                    .setDefaultFontPath("font/jiansong.otf")
                    .setFontAttrId(R.attr.fontPath)
                    .build()
            );
        }

        // If the package lookup fails, targetSdkVersion keeps its default of 0.
        try {
            targetSdkVersion = getPackageManager().getPackageInfo(getPackageName(), 0).applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //注册
        MyApplication.getInstance().registerActivity(this);
        // AppStyleMananger calls getAppConfig once its own initialization calls back, so the
        // configuration load always follows the style setup.
        getAppStyle();
        UserInfoManager.addCoins("app_open", "");//app_open   app打开数
    }


    //缓存视频文件
    private void doCache(String url) {
        // Relative paths without "http" get the home URL as a prefix.
        if (!url.contains("http")) {
            url = NetApi.getHomeURL() + url;
        }
        String finalUrl = url;
        // The file is named after the current time in milliseconds, so each download gets a new
        // name instead of overwriting the old file.
        OkGo.get(url)
                .execute(new FileCallback(String.valueOf(System.currentTimeMillis())) {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        // file 即为文件数据，文件保存在指定目录
                        Log.d("doCache_Welcome", "---onSuccess---url:");
                        // Stores both the network address and the local path. videoType compares
                        // the address to skip a repeat download, and it plays from the path on the
                        // next launch.
                        SharePreUtil.saveString(WelcomeActivity.this,"app_start_video_path_net", finalUrl);
                        SharePreUtil.saveString(WelcomeActivity.this, "app_start_video_path", file.getAbsolutePath());
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                        //这里回调下载进度
                        long mProgress = currentSize * 100 / totalSize;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Log.d("doCache_Welcome", "---onError:" + e.getMessage());
                    }
                });
    }

    /**
     * Opens the main screen without a link, then schedules this screen to close.
     */
    private void startMain() {
        getFirstClumnData(false);
        sendFinish();
    }

    @Override
    public void initListener() {
        // The skip bar acts only when the configuration set skip to "1". It stops any video first,
        // so playback does not continue behind the main screen.
        ll_top.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(skip) && skip.equals("1")) {
                videoview.stopPlayback();
                startMain();
            }
        });

        // Removing the pending what-0 message keeps the timed jump from also firing. A later
        // startMain from the timer finds isCheck set and starts nothing.
        ivWelcomeBg.setOnClickListener(v -> {
            if (CommonUtils.isNull(url)) {
                return;
            }
            mHandler.removeMessages(0);
            getFirstClumnData(true);
            sendFinish();
        });

        // Playback starts as soon as the video is prepared and plays only once, so the completion
        // listener below can end the splash.
        videoview.setOnPreparedListener(mp -> {
            mp.start();
            mp.setLooping(false);
        });
        // Video splashes get no timer and no delayed message, so completion, the skip bar or a
        // touch are their only exits.
        videoview.setOnCompletionListener(mp -> {
            videoview.stopPlayback();
            startMain();
        });

        iv_welcome_gif.setOnClickListener(v -> {
            if (CommonUtils.isNull(url)) {
                return;
            }

            mHandler.removeMessages(0);
            getFirstClumnData(true);
            sendFinish();
        });

        // Returning false leaves the touch unconsumed for the view, even after the jump has been
        // triggered.
        videoview.setOnTouchListener((v, event) -> {
            if (CommonUtils.isNull(url)) {
                return false;
            }

            mHandler.removeMessages(0);
            getFirstClumnData(true);
            sendFinish();
            return false;
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * For request code 123 with at least one result, the screen is rebuilt by calling initView,
     * init and initListener again. The grant values are only logged and do not change the outcome.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 123 && grantResults != null) {
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    int i1 = grantResults[i];
                    Log.i("MainActivity", "申请的权限为：" + grantResults[i] + ",申请结果：" + grantResults[i]);
                }
                initView();
                init();
                initListener();
            }
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_welcome;
    }

    /**
     * 字体设置
     *
     * @param newBase
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy font configuration apply to the views
        // this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * 使用glide加载图片
     *
     * @param url       图片路径
     * @param imageView 显示的控件
     */
    private void glideImageLoad(String url, ImageView imageView) {

        // A null view or address is ignored, so nothing is shown and no end message is sent.
        if(imageView==null || url==null) {
            return ;
        }

        if (!url.contains("http")) {
            url = NetApi.getHomeURL() + url;
        }


        // A ".gif" address always goes to iv_welcome_gif, whatever view was passed. The one-time
        // GIF loader sends what 3 to mHandler when it finishes.
        if(url.endsWith(".gif")){
            ivWelcomeBg.setVisibility(View.GONE);
            iv_welcome_gif.setVisibility(View.VISIBLE);
            GifLoadOneTimeGif.loadOneTimeGif(this, url, iv_welcome_gif, 1, () ->
                    mHandler.sendEmptyMessage(3));
        }else{
            ivWelcomeBg.setVisibility(View.VISIBLE);
            iv_welcome_gif.setVisibility(View.GONE);
            // Any other address goes to the view that was passed in, and the GIF view is hidden.
            ImageUtils.setAppIconImage(url, imageView);

        }


    }

    /**
     * Posts the closing runnable 5000 ms later, whatever the stay time was.
     */
    public void sendFinish() {
        if (handler != null) {
            handler.postDelayed(runnable, 5000);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 欢迎 界面");
        //反注册
        MyApplication.getInstance().unregisterActivity(this);
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (handler != null) {
            //移除关闭页面的runnable
            handler.removeCallbacks(runnable);
        }
        // Clears pending what-0 and what-3 messages so startMain cannot run after this screen is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Closes without an animation when a WelcomeFinishEvent is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(WelcomeFinishEvent hidePointEvent) {
        //销毁自己
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * A countdown used only for non-video splashes with countdown set to "1". Its ticks update
     * tv_top and jump to the main screen early.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            startMain();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 这里展示 倒计时
            if (tv_top != null) {
                // The cast binds before the division, so about 5000 ms left shows 5 - 1 = 4. The
                // two extra seconds added at construction are not shown.
                tv_top.setText(((int) millisUntilFinished / 1000 - 1) + "");
            }
            // Once less than two seconds remain, the jump happens. For a total of (3 + 2) * 1000
            // ms, that is about three seconds after the start, and onFinish's later call is then
            // stopped by isCheck.
            if (millisUntilFinished < 2000) {
                // 这里执行跳转
                tv_top.setText("0");
                startMain();
            }
            if (millisUntilFinished < 0) {
                // 这里执行跳转
                tv_top.setText("0");
                startMain();
            }
        }
    }

    /**
     * 设置字体
     */
    private void setTypeFace() {

        // Stores the default-font choice, rebuilds the Calligraphy configuration with an empty
        // default path, posts FontChangeEvent(1), and then clears first_start_check so this runs
        // only once.
        SharePreUtil.saveBoolean(this, "is_font_defaut", true);
        MyApplication.isFontDefaut = true;

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
        //发送字体变化的消息
        Utils.sendEventBus(new FontChangeEvent(1));


        SharePreUtil.saveBoolean(this, "first_start_check", false);
    }

    /**
     * A Handler built on the main thread uses the main looper. What 3 only stops the GIF drawable
     * if it is running; every other what, in practice the delayed 0, calls startMain.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    if (drawable != null) {
                        if (drawable.isRunning()) {
                            drawable.stop();
                        }

                    }
                    break;
                default:
                    // 跳转到主页面
                    startMain();
            }
        }


    };
    /**
     * 获取app配置接口
     */
    public void getAppConfig() {
        // Starts the session check and the configuration request together; neither waits for the
        // other.
        getPersonerData();
        GlobalNIManager.getInstance().getData(NetApi.APP_CONFIG, new GlobalNIManager.GetDataListener() {
            @Override
            public void onError() {
                showToast("网络错误");
                // A network failure still leaves the screen after delaytime, which is still its
                // 2000 ms default because no configuration was read.
                mHandler.sendEmptyMessageDelayed(0, delaytime);
            }

            @Override
            public void onResponse(String s) {
                if (TextUtils.isEmpty(s)) {
                    mHandler.sendEmptyMessageDelayed(0, delaytime);
                    return;
                }
                try {
                    // The raw JSON and the parsed bean are both stored before use, so other
                    // screens can read the configuration saved from this launch.
                    AppconfigBean appconfigBean = Utils.fromJson(s, AppconfigBean.class);
                    SharePreUtil.saveObj(WelcomeActivity.this, "APP_CONFIG_", appconfigBean);
                    SharePreUtil.saveString(WelcomeActivity.this, "APP_CONFIG_JSON", s);
                    //侧边栏类型
                    MyApplication.GET_IS_LEFT = appconfigBean.listType;
                    //已同意隐私协议时按配置开启统计
                    if (SharePreUtil.getInt(mContext, "old_version_code", -1) >= Utils.getVersionCode() && SharePreUtil.getInt(mContext, "old_version_code", -1) != -1) {
                        String tongji = appconfigBean.tongji;
                        // An empty tongji counts as "0". A non-numeric value throws, lands in the
                        // catch and sends the delayed what-0 message.
                        int i = Integer.parseInt(TextUtils.isEmpty(tongji) ? "0" : tongji);
                        if (i == 1) {
                            Utils.startTongji(WelcomeActivity.this.mContext);
                        }
                    }
                    AppConfigUtils.startTongJi(appconfigBean);
                    // setLaunchPage runs before the icons and refresh file load, so the splash and
                    // its exit timer are set up first. A failure in either later call also reaches
                    // the catch and schedules what 0.
                    setLaunchPage(appconfigBean);
                    loadWhiteLogo(appconfigBean);
                    // The refresh file is requested only when fresh_img is non-empty and contains
                    // ".json".
                    if (!TextUtils.isEmpty(appconfigBean.fresh_img) && appconfigBean.fresh_img.contains(".json")) {
                        loadFreshImg(appconfigBean.fresh_img);
                    }

                } catch (Exception e) {
                    Log.e("TAG", "全局配置接口:" + e.getMessage());
                    mHandler.sendEmptyMessageDelayed(0, delaytime);
                }
            }
        });
    }

     /**
     * 加载刷新动画文件
     *
     * @param url
     */
    private void loadFreshImg(String url) {

        Utils.OkhttpGet()
                .url(Utils.checkUrl(url))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                    }
                });

    }

    /*
     * 加载白色logo 和图标
     */
    private void loadWhiteLogo(final AppconfigBean appconfigBean) {
        // One options object, set to fit-center, no animation and resource disk caching, is shared
        // by all the icon loads below.
        RequestOptions options = new RequestOptions();
        options.fitCenter();
        options.dontAnimate();
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        //如果此图数据为空，就不去下载替换了
        if (!TextUtils.isEmpty(appconfigBean.colorIcon)) {
            // Each icon with a non-empty address is loaded on the application context and stored
            // in a MyApplication static when ready. An empty address leaves the previous static as
            // it was.
            Glide.with(Utils.getContext()).asDrawable().load(Utils.checkUrl(appconfigBean.colorIcon)).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    //加码下载的图存入全局变量
                    MyApplication.colorIcon = resource;

                }
            });
        }

        //如果此图数据为空，就不去下载替换了
        if (!TextUtils.isEmpty(appconfigBean.whiteIcon)) {
            Glide.with(Utils.getContext()).asDrawable().load(Utils.checkUrl(appconfigBean.whiteIcon)).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    //加码下载的图存入全局变量
                    MyApplication.whiteIcon = resource;

                }
            });
        }

        //如果此图数据为空，就不去下载替换了
        if (!TextUtils.isEmpty(appconfigBean.whiteLogo)) {
            Glide.with(Utils.getContext()).asDrawable().load(Utils.checkUrl(appconfigBean.whiteLogo)).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    //加码下载的图存入全局变量
                    MyApplication.whiteLogo = resource;

                }
            });
        }

        //如果此图数据为空，就不去下载替换了
        if (!TextUtils.isEmpty(appconfigBean.logo)) {
            Glide.with(Utils.getContext()).asDrawable().load(Utils.checkUrl(appconfigBean.logo)).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    //加码下载的图存入全局变量
                    MyApplication.Logo = resource;

                }
            });
        }
        //热点新闻开关，true：需要热点数据  false:不需要
        if (AppManager.isShowHotRecommend()) {
            // The two hot-recommend icons are fetched only when AppManager.isShowHotRecommend()
            // returns true.
            if (!TextUtils.isEmpty(appconfigBean.white_icon)) {
                Glide.with(Utils.getContext()).asDrawable().load(Utils.checkUrl(appconfigBean.white_icon)).apply(options).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        //加码下载的图存入全局变量
                        MyApplication.whiteHotIcon = resource;
                    }
                });
            }
            if (!TextUtils.isEmpty(appconfigBean.default_icon)) {
                Glide.with(Utils.getContext()).asDrawable().load(Utils.checkUrl(appconfigBean.default_icon)).apply(options).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        //加码下载的图存入全局变量
                        MyApplication.defaultHotIncon = resource;
                    }
                });
            }
        }

    }

    /**
     * 根据配置 设置开屏界面
     */
    private void setLaunchPage(AppconfigBean appconfigBean) {
        try {
            // Copies the splash settings into fields, which the click listeners and the timer code
            // below read. A null type throws on equals and goes to the catch.
            url = appconfigBean.href;
            countdown = appconfigBean.countdown;
            skip = appconfigBean.skip;
            residencetime = appconfigBean.residencetime;
            showtype = appconfigBean.type;
            photourl = appconfigBean.startPhoto;
            gifurl = appconfigBean.gif;
            preloadPhoto = appconfigBean.preloadPhoto;


            //1是图片；2是动图；3是视频
            if (showtype.equals("1")) { //图片
                photoType(appconfigBean.startPhoto);

            } else if (showtype.equals("2")) {//动图
                gifType(appconfigBean.gif);
            } else if (showtype.equals("3")) {//视频
                videoType(appconfigBean.video);
            } else {
                //默认情况
                videoview.setVisibility(View.GONE);
                // An unknown type leaves the plain background image visible and hides the video.
                ivWelcomeBg.setVisibility(View.VISIBLE);
            }

            // A stay time that is non-empty and not "0" sets both the countdown length and the
            // delayed-message time. A non-numeric value throws into the catch.
            if (!TextUtils.isEmpty(residencetime) && !residencetime.equals("0")) {
                tv_top.setText(residencetime + "");
                mTotalTime = Integer.parseInt(residencetime.trim());

                //停留页时长
                delaytime = Integer.parseInt(residencetime.trim()) * 1000;
            } else {
                tv_top.setText(mTotalTime + "");
            }
            if (!TextUtils.isEmpty(skip) && !TextUtils.isEmpty(countdown)) {
                // The divider between countdown and skip shows only when both are "1" and the
                // splash is not a video.
                if (skip.equals("1") && countdown.equals("1") && !showtype.equals("3")) {
                    view_divider.setVisibility(View.VISIBLE);
                } else {
                    view_divider.setVisibility(View.GONE);
                }
            } else {
                view_divider.setVisibility(View.GONE);
            }
            //开关ok
            if (!TextUtils.isEmpty(countdown)) {
                // For video splashes the seconds label is always hidden, even with countdown set
                // to "1".
                if (countdown.equals("1") && !showtype.equals("3")) {
                    tv_top.setVisibility(View.VISIBLE);
                } else {
                    tv_top.setVisibility(View.GONE);
                }
            }

            if (!TextUtils.isEmpty(skip)) {
                if (skip.equals("1")) {
                    tv_top_jump.setVisibility(View.VISIBLE);
                } else {
                    tv_top_jump.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Any parse or view failure falls back to leaving after delaytime, without starting
            // the timer.
            LogUtil.e(TAG, "Exception");
            mHandler.sendEmptyMessageDelayed(0, delaytime);
            return;
        }
        if (!showtype.equals("3") && !TextUtils.isEmpty(countdown) && countdown.equals("1")) {
            // The timer runs mTotalTime + 2 seconds with one tick per second; for example, a stay
            // time of 3 gives 5000 ms.
            mTimer = new TimeCount((mTotalTime + 2) * 1000, 1000);//构造CountDownTimer对象
            mTimer.start();
        } else {
            // Without a countdown, non-video splashes leave after delaytime. Videos rely on their
            // own listeners.
            if (!showtype.equals("3"))
                mHandler.sendEmptyMessageDelayed(0, delaytime);
        }

    }

    /**
     * 获取app 配置信息
     */
    private void getAppStyle() {
        // getAppConfig runs only after AppStyleMananger's init calls back.
        AppStyleMananger.getInstance().init(() -> getAppConfig());
    }

    /**
     * 跳转主页面
     */
    private void getFirstClumnData(final boolean isJump) {

        // A second call after the first launch returns here, so timers, taps and messages cannot
        // stack main screens.
        if (isCheck) {
            return;
        }

        final Intent intent = new Intent(this, NeoMainActivity.class);
        intent.putExtra("MainChannelList", "");
        // A tap adds a NewsBean marked as an external link to the configured address and records
        // the click.
        if (isJump) {
            NewsBean newsBean = new NewsBean();
            newsBean.setExlink(true);
            newsBean.setContentUrl(url);
            intent.putExtra("newsBean", newsBean);
            RecordBehaviorController.appclickcommen(url);
        }

        if (pushBean != null) {
            intent.putExtra("ali_push", pushBean);
        }
        startActivity(intent);
        isCheck = true;

    }

    /**
     * type = 1  图片
     *
     * @param photo
     */
    private void photoType(String photo) {
        // checkUrl runs first; an empty or null result skips loading and leaves the background as
        // it was.
        photourl = Utils.checkUrl(photo);
        if (photourl != null && !photourl.isEmpty()) {
            //默认情况
            Log.d("doCache_Welcome", "---图片");
            glideImageLoad(photourl, ivWelcomeBg);
        }
    }

    /**
     * type = 2 动图
     *
     * @param gif
     */
    private void gifType(String gif) {
        gifurl = Utils.checkUrl(gif);
        if (gifurl != null && !gifurl.isEmpty()) {
            Log.d("doCache_Welcome", "---动图");
            glideImageLoad(gifurl, ivWelcomeBg);
        } else {//动图url为空时收不到播放结束的监听，改走图片
            Log.d("doCache_Welcome", "---动图地址为空则走图片");
            // An empty GIF address would never bring the GIF's end message, so the type switches
            // to image and the still photo address is used instead.
            showtype = "1";
            photoType(photourl);
        }
    }

    /**
     * type = 3 视频
     * @param video
     */
    private void videoType(String video) {
        // Playback needs a local file that still exists. Otherwise the video is only downloaded
        // for a later launch.
        video = Utils.checkUrl(video);
        String video_cache = SharePreUtil.getString(this,"app_start_video_path", "");
        // With a cached file, the cache-hint layout and the video become visible, and the
        // background hides.
        if (!TextUtils.isEmpty(video_cache) && FileUtils.fileIsExists(video_cache)) {
            ll_cache.setVisibility(View.VISIBLE);
            videoview.setVisibility(View.VISIBLE);
            ivWelcomeBg.setVisibility(View.GONE);
            Uri uri = Uri.parse(video_cache);
            videoview.setVideoURI(uri);
            videoview.start();
            // Downloads again only when the configured address differs from the one saved with the
            // current file.
            if (video != null && !video.isEmpty() && !SharePreUtil.getString(this, "app_start_video_path_net", "").equals(video)) {
                doCache(Utils.checkUrl(video));
            }
        }else{
            // Without a cache, the type becomes "1" and the first-frame picture is shown, so
            // setLaunchPage then uses its image timer or delay rules.
            doCache(Utils.checkUrl(video));//缓存下次，留给下次使用
            showtype = "1";
            videoview.setVisibility(View.GONE);
            ll_cache.setVisibility(View.GONE);
            ivWelcomeBg.setVisibility(View.VISIBLE);
            photoType(preloadPhoto);//显示预加载首帧图
        }
    }


    /**
     * 获取用户信息核对sessionid是否过期
     */
    private void getPersonerData() {
        // Confirms the stored session. Only a 200 reply whose data has errcode 1 keeps the login;
        // errcode other than 1, or a status2 of 1, clears it through loginFailed.
        GlobalNIManager.getInstance().getUserInfomation(false, new GlobalNIManager.GetDataListener() {
            @Override
            public void onResponse(String result) {
                if (!TextUtils.isEmpty(result) && result != null) {

                    try {
                        JSONObject json = new JSONObject(result);
                        int code = json.getInt("code");
                        String msg = json.getString("msg");
                        // A non-200 code is only logged and leaves the login data as it was; parse
                        // errors are also only logged.
                        if (code == 200) {
                            String data_login = json.getString("data");
                            if (Utils.getErrcode(data_login) == 1) {
                                LoginResponse loginResponse;
                                loginResponse = Utils.fromJson(data_login, LoginResponse.class);
                                //获取用户是否被禁用
                                if (loginResponse.getResult() != null) {
                                    SharePreUtil.saveInt(Utils.getContext(), "forbidden_words", loginResponse.getResult().getBanned());
                                    // The banned flag is saved before this check, so it is kept
                                    // even when the account is then logged out.
                                    if (loginResponse.getResult().getStatus2() == 1) {
                                        loginFailed();
                                        return;
                                    }
                                }
                                //获取认证状态
                                if (!TextUtils.isEmpty(loginResponse.getResult().getAuthentication_state())) {
                                    SharePreUtil.saveString(mContext, "authenticate_state", loginResponse.getResult().getAuthentication_state());
                                }
                            } else {
                                // Any errcode other than 1 in the data clears the local login.
                                loginFailed();
                            }
                        } else {
                            Log.e("接口报错", code + msg);
                        }

                    } catch (Exception e) {
                        Log.e("解析错误", e.getMessage());
                    }

                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Fetches the privacy text. A request failure or a reply that cannot be shown closes the app
     * screen instead of continuing without consent.
     */
    private void getPersonalinfo() {
        Utils.OkhttpGet()
                .url(NetApi.PERSONAL_INFO)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("网络错误");
                        WelcomeActivity.this.finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            PersonalinfoBean personalinfoBean = Utils.fromJson(response, PersonalinfoBean.class);
                            MessageProtectionDialog messageProtectionDialog = new MessageProtectionDialog(mContext, personalinfoBean.getTitle(), personalinfoBean.getContent(), personalinfoBean.getSubmit(), personalinfoBean.getRefuse());
                            messageProtectionDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                    // Consuming the back key means the dialog can only be closed
                                    // through its agree or refuse buttons.
                                    if (keyCode == KeyEvent.KEYCODE_BACK) return true;
                                    else return false;
                                }
                            });

                            messageProtectionDialog.setOnClickListener(new MessageProtectionDialog.OnItemClikListener() {
                                @Override
                                public void onCancel() {
                                    // Refusing posts FloatBallEvent and closes the screen. No
                                    // version code is stored, so the dialog returns on the next
                                    // launch.
                                    messageProtectionDialog.dismiss();
                                    EventBus.getDefault().post(new FloatBallEvent());
                                    WelcomeActivity.this.finish();
                                }

                                @Override
                                public void onAgree() {
                                    setInit();
                                    Utils.sendEventBus(new InitSDKEvent());
                                    messageProtectionDialog.dismiss();
                                    // Storing the running version code makes onCreate and init
                                    // treat consent as given on later launches, until the app
                                    // version rises.
                                    SharePreUtil.saveInt(mContext, "old_version_code", Utils.getVersionCode());

                                    MyApplication.isInitRecord = true;
                                    RecordBehaviorUtils.initRecord(Utils.getContext());
                                }
                            });
                            messageProtectionDialog.show();
                        } catch (Exception e) {
                            Log.e(TAG, "隐私协议接口:" + e.getMessage());
                            WelcomeActivity.this.finish();
                        }
                    }


                });
    }


    /**
     * Clears the session id, login state, user id, name, avatar and token, so the app returns to a
     * logged-out state.
     */
    private void loginFailed() {
        //清空sessionid
        SharePreUtil.saveString(Utils.getContext(), "session_id", "");
        //回到登陆前状态
        SharePreUtil.saveBoolean(Utils.getContext(), "login_state", false);
        Utils.setLoginStatus(false);
        //清空用户信息
        //用户id
        SharePreUtil.saveString(Utils.getContext(), "userid", "");
        //用户名
        SharePreUtil.saveString(Utils.getContext(), "username", "");
        //用户头像
        SharePreUtil.saveString(Utils.getContext(), "avatar", "");

        // 清空 token
        SharePreUtil.saveString(Utils.getContext(), "token", "");
    }

}

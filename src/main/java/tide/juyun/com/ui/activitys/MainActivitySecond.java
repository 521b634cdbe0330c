/*
 * Main screen activity that hosts a bottom bar of up to six tabs and swaps one tagged fragment per
 * tab into R.id.fl_content. init() first loads the channel list, from an intent extra or the
 * network, into newsList; the bar is then labelled and shown to fit the channel count, and
 * init(Bundle) installs the tab click listener. A stored "old_version_code" decides the first-run
 * path for a new version: a privacy dialog appears first, and SDK start and permission requests
 * wait until the user agrees. Otherwise both start at once. EventBus events drive tab jumps, the
 * floating player window and SDK start, while deep-link URIs are turned into a NewsBean and
 * routed.
 */
package tide.juyun.com.ui.activitys;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.AppIntroBean;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.PersonalinfoBean;
import tide.juyun.com.bean.WeatherBean;
import tide.juyun.com.bean.WeatherIconBean;
import tide.juyun.com.bean.event.FloatBallEvent;
import tide.juyun.com.bean.event.HideFloatEvent;
import tide.juyun.com.bean.event.HidePointEvent;
import tide.juyun.com.bean.event.InitSDKEvent;
import tide.juyun.com.bean.event.NotifierCancelEvent;
import tide.juyun.com.bean.event.PlayFloatEvent;
import tide.juyun.com.bean.event.PlayVideoStopEvent;
import tide.juyun.com.bean.event.ShowFloatEvent;
import tide.juyun.com.bean.event.SystemConfig;
import tide.juyun.com.bean.event.WebviewGobackEvent;
import tide.juyun.com.bean.event.WelcomeFinishEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.controller.StartSDKUtils;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.listenjuxian.AudioPlayer;
import tide.juyun.com.listenjuxian.QuitTimer;
import tide.juyun.com.manager.AppManager;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.manager.PermissionManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.receiver.NetWorkChangReceiver;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.ui.fragment.NewMoreHeadFrag;
import tide.juyun.com.ui.fragment.UserMainFlexFragment;
import tide.juyun.com.ui.fragment.UserMainNewFragment;
import tide.juyun.com.ui.fragment.WebviewFragment;
import tide.juyun.com.ui.view.MainBottomBar;
import tide.juyun.com.ui.view.MessageProtectionDialog;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.CustomCheck;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.NetworkDetector;
import tide.juyun.com.utils.StatusBarUtil;
import tide.juyun.com.utils.UpdateUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * 主界面
 */
public class MainActivitySecond extends BaseActivity {
    /**
     * Used as the log tag and passed to RecordBehaviorController.AppEnd in onDestroy.
     */
    private static final String TAG = "MainActivity";
    public static final String SAMPLE_USER_NAME = "sampleUser";
    /**
     * Holds the dialog built by dialog(), so the last one created stays reachable.
     */
    private AlertDialog finishAlert; // 退出提示
    /**
     * Time in milliseconds of the last back press that showed the exit toast. 0 means there has
     * been none yet.
     */
    private long mLastSystime;
    /**
     * Filled from the channel JSON in getFirstClumnData. Index i is bottom-bar position i for
     * positions 0 to 4. Position 5, the user center, never indexes this list.
     */
    public List<CategoryMore> newsList = new ArrayList<>();  //底部栏频道列表
    /**
     * Set from a NewsBean event just before a tab is clicked. It is only read when a tab fragment
     * is first created, so tabs that already exist do not see a new value.
     */
    private String mSecondcategory = "";       //跳转时需点亮的二级栏目
    /**
     * Currently selected bar position. The click listener compares it with the tapped position to
     * decide whether to post PlayVideoStopEvent.
     */
    private int pos = 0;

    /**
     * init() calls findViewById on this bar directly, so the view binding must be done before
     * init() runs.
     */
    @BindView(R.id.bottomBar)
    MainBottomBar mMainBottomBar;
    @BindView(R.id.msgNumID)
    TextView msgNumID;
    @BindView(R.id.msgNumMe)
    TextView msgNumMe;
    /**
     * ll_second, ll_third, rl_fourth and rl_sixth are shown or hidden by initFragmentData
     * according to the number of channels.
     */
    @BindView(R.id.ll_second)
    LinearLayout ll_second;
    @BindView(R.id.ll_third)
    LinearLayout ll_third;
    @BindView(R.id.rl_fourth)
    RelativeLayout rl_fourth;
    @BindView(R.id.rl_sixth)
    RelativeLayout rl_sixth;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.msgNumOrder)
    TextView msgNumOrder;

    /**
     * These labels are looked up inside mMainBottomBar in init() and stay null until then.
     * initFragmentData writes to them, so the lookups must come before getFirstClumnData.
     */
    private TextView btn_first;
    private TextView btn_second;
    private TextView btn_third;
    private TextView btn_fourth;
    private TextView btn_fifth;
    private TextView btn_sixth;

    /**
     * onDestroy unregisters this receiver only when it is non-null, that is, only when
     * registerNetworkStateReceiver has run.
     */
    private NetWorkChangReceiver netWorkChangReceiver;
    /**
     * Container of the fifth button, found inside the bar rather than bound. It is visible only
     * when there are more than four channels.
     */
    private LinearLayout ll_fifth;

    @Override
    public int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean needOtherstatusbarSet() {
        return true;
    }

    @Override
    public boolean needUserDefinedStatusBar() {
        return true;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        // Records the app start and tells listeners that the welcome screen is finished before any
        // UI setup.
        RecordBehaviorController.AppStart();
        Utils.sendEventBus(new WelcomeFinishEvent());
        //不锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The screen is kept on and the window dims content behind it for as long as this activity
        // is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //清空播放音频的栏目id
        SharePreUtil.saveString(mContext, "playing_music_id", "");
        // Reset here and again in onDestroy, so every session starts with this flag true.
        SharePreUtil.saveBoolean(mContext, "is_video_first_play", true);
        //状态栏
        Utils.setStatusBar(this, false, false);
        // 字体
        boolean isDefault = SharePreUtil.getBoolean(mContext, "is_font_defaut", true);// 默认字体
        // 更改应用字体字库文件夹
        if (!isDefault) {
            // Installs the font path as the app-wide default, so only views inflated after this
            // call use it.
            CalligraphyConfig.initDefault(new CalligraphyConfig.Builder().setDefaultFontPath("font/jiansong.otf").setFontAttrId(R.attr.fontPath).build());
        }
        // A missing value (-1) or one below the current version code means the privacy dialog has
        // not been accepted for this version, so SDK start waits for InitSDKEvent. Example: stored
        // 5 and current 6 gives 5 < 6, so start is deferred. Stored 6 and current 6 calls initSDK
        // now.
        if (SharePreUtil.getInt(mContext, "old_version_code", -1) < Utils.getVersionCode() || SharePreUtil.getInt(mContext, "old_version_code", -1) == -1) {
            Log.d("TYPE_0615", "---:未初始化SDK");
        } else {
            initSDK();
        }

        // Paired with unregisterActivity in onDestroy.
        MyApplication.getInstance().registerActivity(this);      //activity入栈

        // These lookups must precede getFirstClumnData, because on the intent-extra path it calls
        // initFragmentData synchronously, and that method sets text on these views.
        btn_first = mMainBottomBar.findViewById(R.id.btn_first);
        btn_second = mMainBottomBar.findViewById(R.id.btn_second);
        btn_third = mMainBottomBar.findViewById(R.id.btn_third);
        btn_fourth = mMainBottomBar.findViewById(R.id.btn_fourth);
        btn_fifth = mMainBottomBar.findViewById(R.id.btn_fifth);
        btn_sixth = mMainBottomBar.findViewById(R.id.btn_sixth);
        ll_fifth = mMainBottomBar.findViewById(R.id.ll_fifth);

        // The weather request is made only when the app config flag "weather" is on.
        if (AppConfigUtils.getAppConfigStateBoolean("weather")) {
            getWeatherInfo();
        }
        // Every completion path of this call ends in init(Bundle), which installs the tab listener
        // and selects tab 0. Until the channel list has loaded or failed, the bar has no click
        // handling.
        getFirstClumnData();
        // Stores pixel dimensions and the status bar height in the static SystemConfig holder for
        // other screens to read.
        getScreenData();

        getAppIntro();

        /*
         * 跳启动页面后跳详情
         * */
        Intent intent = getIntent();
        // Handles a deep link that started the activity. Links that arrive while it is already
        // running come through onNewIntent.
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                jumptoDetailUri(uri);
            }
        }
        // Same version test as above. On first run for a version the privacy dialog is shown and
        // leads to getPermission; otherwise permissions are requested directly.
        if (SharePreUtil.getInt(mContext, "old_version_code", -1) < Utils.getVersionCode() || SharePreUtil.getInt(mContext, "old_version_code", -1) == -1) {
            getPersonalinfo();
        } else {
            getPermission();
        }
        // A NewsBean extra opens the detail page on top of this screen. Otherwise an "ali_push"
        // extra is routed through RouterManager; only one of the two is handled.
        if (getIntent().getSerializableExtra("newsBean") != null) {
            Intent detailNews = new Intent(this, NewsDetailX5WebActivity.class);
            detailNews.putExtra("newsBean", getIntent().getSerializableExtra("newsBean"));
            startActivity(detailNews);
        } else if (getIntent().getSerializableExtra("ali_push") != null) {
            RouterManager.jumpByAliMessage((NewsBean) getIntent().getSerializableExtra("ali_push"));
        }
    }

    /**
     * Called from init() on a non-first run and from every InitSDKEvent. It only runs the network
     * check and update request in startService.
     */
    private void initSDK() {
        startService();
    }

    /**
     * Listens for the three Wi-Fi and connectivity broadcasts. The status callback only logs when
     * the reported state is true.
     */
    private void registerNetworkStateReceiver() {
        //实例化
        netWorkChangReceiver = new NetWorkChangReceiver();
        // 网络状态监听定义过滤器
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        mIntentFilter.addAction("android.net.wifi.STATE_CHANGE");
        mIntentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        //注册
        this.registerReceiver(netWorkChangReceiver, mIntentFilter);
        netWorkChangReceiver.setStatusMonitor(netWorkStatus -> {
            if (netWorkStatus) {
                LogUtil.e(TAG, "收到receiver了");
            }
        });
    }

    /**
     * Display metrics are read in pixels from the default display.
     */
    public void getScreenData() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int top = SystemConfig.getStatusHeight(mContext);
        SystemConfig.setHight(height);
        SystemConfig.setWidth(width);
        SystemConfig.setTop(top);
    }

    // 判断网络，启动服务
    private String versioncode;
    private String downLoadUrl;

    /**
     * When the network is available, fetches the update descriptor and may show an update dialog.
     * Without a network it offers to open the system network settings instead.
     */
    private void startService() {
        if (NetworkDetector.detect(this)) {
            // 版本更新
            Utils.OkhttpGet().url(NetApi.URL_UPDATE)
                    .addParams("site", "53")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            // Stays empty if the version name cannot be read, and the check below
                            // then skips the dialog.
                            String current_version = "";
                            try {
                                current_version = CommonUtils.getVersionName(MainActivitySecond.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // getString throws JSONException when any of the four keys is missing,
                            // so a partial response is only logged and no dialog appears.
                            try {
                                JSONObject json = new JSONObject(response);
                                versioncode = json.getString("androidversion");
                                downLoadUrl = json.getString("linkurl");
                                String forceUpdate = json.getString("forceupdate");
                                String summary = json.getString("summary");
                                LogUtil.e(TAG, "versioncode==" + versioncode + "current_version==" + current_version);
                                // The dialog is shown only when both version strings are non-empty
                                // and Utils.updateCheck returns a positive value for the server
                                // version.
                                if (!current_version.equals("") && !versioncode.equals("") && Utils.updateCheck(versioncode) > 0) {
                                    UpdateUtils.getInstance(mContext, downLoadUrl, versioncode).showUpdateDialog(summary, forceUpdate, MainActivitySecond.this);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LogUtil.e(TAG, "解析错误2.。。");
                            }
                        }
                    });
        } else {
            // No-network branch: asks whether to open the network settings.
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle("没有可用的网络");
            builder.setMessage("是否对网络进行设置?");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        Intent intent;
                        // Above GINGERBREAD_MR1 the standard wireless-settings action is used.
                        // Older systems get an explicit settings component instead.
                        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
                            intent = new Intent(
                                    Settings.ACTION_WIRELESS_SETTINGS);
                        } else {
                            intent = new Intent();
                            ComponentName component = new ComponentName(
                                    "com.android.settings",
                                    "com.android.settings.WirelessSettings");
                            intent.setComponent(component);
                            intent.setAction("android.intent.action.VIEW");
                        }
                        startActivity(intent);
                        // The activity finishes after launching settings. Coming back from
                        // settings needs a fresh launch, which runs init() again.
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    /**
     * Separate from the no-argument init(). It runs once per getFirstClumnData call, after the
     * channels are parsed or the load fails, because the click listener reads newsList.
     */
    private void init(Bundle savedInstanceState) {

        //底部导航栏
        mMainBottomBar.setOnClickListener((view, position) -> {
            // Switching to a different tab records the target in MyApplication.playEventPos, then
            // tells players to stop. The order matters because the stop event is handled with that
            // position already set.
            if (pos != position) {
                MyApplication.playEventPos = position;
                Utils.sendEventBus(new PlayVideoStopEvent(position));    //关闭视频停止播放
            }
            // Position 5 is always selectable, whatever the channel list holds.
            if (position == 5) {  //点击theme  我的中心
                pos = position;
                mMainBottomBar.setSelectedButton(position);
            } else {
                // For positions 0 to 4, the highlight and pos change only when a channel exists at
                // that index with a non-null type other than "1". Example: with 3 channels,
                // tapping position 3 fails the size test, so the highlight stays where it was.
                if (newsList == null || newsList.size() == 0 || position >= newsList.size()) {
                } else if (newsList.get(position).getType() == null || newsList.get(position).getType().equals("1")) {
                } else {
                    pos = position;
                    mMainBottomBar.setSelectedButton(position);
                }
            }
            // The fragment switch runs for every tap, including taps that left the highlight
            // unchanged above.
            switchFrafmentByPos(position);
        });
        // Tab 0 is clicked programmatically only when there is no saved state, which runs the
        // listener above. When restoring, the fragment manager brings back the tagged fragments
        // itself.
        if (savedInstanceState == null) {
            mMainBottomBar.callOnClickAt(0);
        }
    }

    /**
     * 切换frgamenet
     *
     * @param position position
     */

    private void switchFrafmentByPos(int position) {
        // Nothing is switched once the activity is finishing or destroyed.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {

        } else {
            // Fragments are tagged with their position as a string, so an existing tab fragment is
            // reused instead of rebuilt.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(position));
            if (fragment == null) {
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        // Tabs 0 to 4 are built by StartSDKUtils from newsList and
                        // mSecondcategory. The second argument is 0 for position 0 and 2 for every
                        // other position.
                        fragment = StartSDKUtils.BottomBarSelect(MainActivitySecond.this, position != 0 ? 2 : 0, position, newsList, mSecondcategory);
                        break;
                    case 5: {
                        BaseFragment userFragment;
                        // center_style 0 selects UserMainNewFragment with status text flag false.
                        // Any other value selects UserMainFlexFragment with the flag true.
                        if (AppConfigUtils.getAppConfigStateInt("center_style") == 0) {
                            Utils.setStatusTextColor(false, MainActivitySecond.this);
                            userFragment = UserMainNewFragment.newInstance();
                        } else {
                            Utils.setStatusTextColor(true, MainActivitySecond.this);
                            userFragment = UserMainFlexFragment.newInstance(true);
                        }
                        fragment = userFragment;
                        // The status bar is set up only when the user fragment is created. Later
                        // returns to tab 5 reuse the fragment and skip this call.
                        userFragment.setStatusBar();
                        break;
                    }
                }
            }


            // A fragment that is already visible needs no transaction.
            if (fragment != null && !fragment.isVisible() && !isDestroyed()) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // All other tagged fragments (0 to 5) that are visible are hidden in the same
                // transaction, so at most one tab shows at a time.
                for (int i = 0; i < 6; ++i) {
                    if (i != position) {
                        Fragment hide = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
                        if (hide != null && hide.isVisible()) {
                            transaction.hide(hide);
                        }
                    }
                }
                // Adding with the position tag lets the lookup above find this fragment next time.
                // An added but hidden fragment is shown instead.
                if (!fragment.isAdded()) {
                    transaction.add(R.id.fl_content, fragment, String.valueOf(position));
                } else if (fragment.isHidden()) {
                    transaction.show(fragment);
                }
                // Commits even after state has been saved instead of throwing. Such a change can
                // be lost if the activity is later restored.
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void initData() {
        // Below Android 6.0 the status bar color is set explicitly here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {  //android6.0以下 设置状态栏颜色
            StatusBarUtil.setColor(this, getResources().getColor(R.color.main_title_word_color));
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When both first-floor flags are true, two back presses within 3000 ms exit. Example: a
        // press at 10000 ms shows the toast; one at 12000 ms (gap 2000) exits; one at 14000 ms
        // (gap 4000) shows the toast again and restarts the window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (WebviewFragment.isFirstFloorWeb && NewMoreHeadFrag.isFirstFloorWeb) {       //两次按返回键退出程序
                if (mLastSystime == 0 || System.currentTimeMillis() - mLastSystime > 3000) {
                    Utils.showToast(this, "再按一次退出程序");
                    LogUtil.i(TAG, "点击back键退出程序");
                    mLastSystime = System.currentTimeMillis();
                } else {
                    // Exit cleanup: cancels notifications when jumpTsType is 0, stops audio, the
                    // quit timer and speech, clears the notifier, and hides the floating ball
                    // before finishing.
                    if (MyApplication.jumpTsType == 0) {
                        Utils.sendEventBus(new NotifierCancelEvent());
                    }
                    AudioPlayer.get().stopPlayer();
                    QuitTimer.get().stop();
                    if (MyApplication.getmTs() != null) {
                        MyApplication.getmTs().stopSpeaking();
                    }
                    CustomNotifier.get().showPause(null, null, MyApplication.jumpTsType);
                    CustomNotifier.get().cancelAll();
                    MyApplication.isNotifiFirstPlay = true;
                    //关闭悬浮窗
                    MyApplication.isFloatShow = false;
                    MyApplication.floatBallView.setVisibility(View.GONE);
                    finish();
                }
                return true;
            } else {
                // Otherwise the key goes to the web views as WebviewGobackEvent, and false is
                // returned without calling super.
                Utils.sendEventBus(new WebviewGobackEvent(keyCode, event));
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds a confirmation dialog. Confirming clears the image disk cache, finishes and ends the
     * process; cancelling only dismisses it.
     */
    protected AlertDialog dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要退出吗?");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", (dialog, which) -> {
            dialog.dismiss();
            ImageLoader.getInstance().clearDiskCache();
            finish();
            System.exit(0);
        });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        finishAlert = builder.create();
        return finishAlert;
    }

    @Override
    protected void onDestroy() {
        // Teardown mirrors setup: resets the video flag, leaves EventBus and the activity stack,
        // unregisters the receiver when present, and records the app end.
        super.onDestroy();
        LogUtil.e(TAG, "ondestroy");
        SharePreUtil.saveBoolean(mContext, "is_video_first_play", true);
        EventBus.getDefault().unregister(this);
        MyApplication.getInstance().unregisterActivity(this); // 出栈
        if (netWorkChangReceiver != null) {
            unregisterReceiver(netWorkChangReceiver);
        }
        RecordBehaviorController.AppEnd(TAG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(NewsBean newsBean) {
        if (newsBean != null) {
            LogUtil.e(TAG, "收到buttonList跳转广播了---------");
            if (!TextUtils.isEmpty(newsBean.getFrame())) {
                // Stored before the click so that a tab fragment created by this click receives
                // the second-level category.
                mSecondcategory = newsBean.getSecondcategory();
                if (newsList != null && Integer.parseInt(newsBean.getFrame()) == newsList.size() + 1) {    //frame 等于 newsList.size+1 时不减1
                    // Set before the click because the listener only updates playEventPos when the
                    // target differs from pos. This keeps the value correct when the target tab is
                    // already selected.
                    MyApplication.playEventPos = Integer.parseInt(newsBean.getFrame());    //在stop之前赋值，判断需要
                    // The bar is cleared before the click so the listener's selection logic starts
                    // from no highlight.
                    mMainBottomBar.setButtonUnSelect();
                    mMainBottomBar.callOnClickAt(Integer.parseInt(newsBean.getFrame()));
                } else {
                    MyApplication.playEventPos = Integer.parseInt(newsBean.getFrame()) - 1;//在stop之前赋值，判断需要
                    mMainBottomBar.setButtonUnSelect();
                    mMainBottomBar.callOnClickAt(Integer.parseInt(newsBean.getFrame()) - 1);  //frame 从1开始，需要减1
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FloatBallEvent floatBallEvent) {
        mMainBottomBar.callOnClickAt(0);
    }

    /**
     * 获取首页第一个频道
     */
    public void getFirstClumnData() {
        String mChannelList = getIntent().getStringExtra("MainChannelList");
        if (mChannelList != null && !mChannelList.isEmpty()) {
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(mChannelList);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // channelName, channelID and listUrl are required. A missing one throws
                    // JSONException, which skips initFragmentData and calls init(Bundle) directly.
                    // Items added before the failure stay in newsList.
                    JSONObject obj = (JSONObject) jsonArray.get(i);
                    CategoryMore categoryMore = new CategoryMore();
                    categoryMore.setChannelName(obj.getString("channelName"));
                    categoryMore.setChannelID(obj.getString("channelID"));
                    categoryMore.setListUrl(obj.getString("listUrl"));
                    // Optional fields are read in order, so the first missing one leaves it and
                    // all later fields unset. Example: without "baoliao", the type and column
                    // fields are not set.
                    try {//可选字段，缺失时忽略
                        categoryMore.setCompany(obj.getBoolean("company"));
                        categoryMore.setBaoliao(obj.getBoolean("baoliao"));
                        categoryMore.setType(obj.getString("type"));
                        categoryMore.setColumn_name(obj.getString("column_name"));
                        categoryMore.setColumn_type(obj.getString("column_type"));

                        String columnType = obj.getString("column_type");
                        if (!TextUtils.isEmpty(columnType)) {
                            // A column_type of "1" stores this index. If several channels match,
                            // the last one wins.
                            if (columnType.equals("1")) {
                                MyApplication.bottomBarCompanyPosition = i;
                            }
                        }
                    } catch (Exception e) {
                    }
                    //一级频道
                    newsList.add(categoryMore);
                }
                // Labels the bar and then calls init(Bundle).
                initFragmentData();
            } catch (JSONException e) {
                init(mSavedInstanceState);
                e.printStackTrace();
            }
        } else {
            // On a network error init(Bundle) runs with newsList empty. initFragmentData is
            // skipped, so the bar keeps its layout labels and visibility.
            GlobalNIManager.getInstance().getData(NetApi.MainChannelList.url, new GlobalNIManager.GetDataListener() {
                @Override
                public void onError() {
                    init(mSavedInstanceState);
                }

                @Override
                public void onResponse(String response) {
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = new JSONArray(response);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = (JSONObject) jsonArray.get(i);
                            CategoryMore categoryMore = new CategoryMore();
                            categoryMore.setChannelName(obj.getString("channelName"));
                            categoryMore.setChannelID(obj.getString("channelID"));
                            categoryMore.setListUrl(obj.getString("listUrl"));
                            try {//可选字段，缺失时忽略
                                categoryMore.setCompany(obj.getBoolean("company"));
                                categoryMore.setBaoliao(obj.getBoolean("baoliao"));
                                categoryMore.setType(obj.getString("type"));
                                categoryMore.setColumn_name(obj.getString("column_name"));
                                categoryMore.setColumn_type(obj.getString("column_type"));

                                String columnType = obj.getString("column_type");
                                if (!TextUtils.isEmpty(columnType)) {
                                    if (columnType.equals("1")) {
                                        MyApplication.bottomBarCompanyPosition = i;
                                    }
                                }
                            } catch (Exception e) {
                            }
                            //一级频道
                            newsList.add(categoryMore);
                        }
                        initFragmentData();
                    } catch (JSONException e) {
                        init(mSavedInstanceState);
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Labels the first five buttons from channel names, falling back to string resources when a
     * name is empty; the fifth uses main_bottom_bar_str_6. Example with 3 channels: the second and
     * third containers show, rl_fourth and ll_fifth hide, and rl_sixth shows. With 5 channels,
     * everything shows except rl_sixth.
     */
    private void initFragmentData() {
        if (newsList != null && newsList.size() > 0) {
            btn_first.setText(!TextUtils.isEmpty(newsList.get(0).getChannelName()) ? newsList.get(0).getChannelName() : getResources().getString(R.string.main_bottom_bar_str_1));
        }
        if (newsList != null && newsList.size() > 1) {
            btn_second.setText(!TextUtils.isEmpty(newsList.get(1).getChannelName()) ? newsList.get(1).getChannelName() : getResources().getString(R.string.main_bottom_bar_str_2));
        }
        if (newsList != null && newsList.size() > 2) {
            btn_third.setText(!TextUtils.isEmpty(newsList.get(2).getChannelName()) ? newsList.get(2).getChannelName() : getResources().getString(R.string.main_bottom_bar_str_3));
        }
        if (newsList != null && newsList.size() > 3) {
            btn_fourth.setText(!TextUtils.isEmpty(newsList.get(3).getChannelName()) ? newsList.get(3).getChannelName() : getResources().getString(R.string.main_bottom_bar_str_4));
        }
        if (newsList != null && newsList.size() > 4) {
            ll_fifth.setVisibility(View.VISIBLE);
            btn_fifth.setText(!TextUtils.isEmpty(newsList.get(4).getChannelName()) ? newsList.get(4).getChannelName() : getResources().getString(R.string.main_bottom_bar_str_6));
        } else {
            ll_fifth.setVisibility(View.GONE);
        }
        // The sixth button is always labelled "我的", whatever the channels.
        btn_sixth.setText("我的");
        if (newsList != null && newsList.size() <= 1) {
            ll_second.setVisibility(View.GONE);
        } else {
            ll_second.setVisibility(View.VISIBLE);
        }
        if (newsList != null && newsList.size() <= 2) {
            ll_third.setVisibility(View.GONE);
        } else {
            ll_third.setVisibility(View.VISIBLE);
        }
        if (newsList != null && newsList.size() <= 3) {
            rl_fourth.setVisibility(View.GONE);
        } else {
            rl_fourth.setVisibility(View.VISIBLE);
        }
        if (newsList != null && newsList.size() > 4) {
            rl_sixth.setVisibility(View.GONE);
        } else {
            rl_sixth.setVisibility(View.VISIBLE);
        }
        // init(Bundle) comes last, so tab 0 is selected only after the labels and visibility are
        // set.
        init(mSavedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the activity result to UMShareAPI so share callbacks are delivered.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        LogUtil.e(TAG, "分享了MainActivity");
    }

    @Override
    public void onPause() {
        LogUtil.e(TAG, "onPause");
        super.onPause();
        // Only logs when the version test shows the SDK has not been started yet.
        if (SharePreUtil.getInt(mContext, "old_version_code", -1) < Utils.getVersionCode() || SharePreUtil.getInt(mContext, "old_version_code", -1) == -1) {
            Log.d("TYPE_0615", "---:未初始化SDK");
        }
    }

    @Override
    public void onResume() {
        // The unread message count is refreshed on every resume.
        super.onResume();
        //获取topicid的未读消息数量
        AppManager.getUserTopicMsg();
    }

    /*
     * 跳启动页面后跳详情
     * */
    private void jumptoDetailUri(Uri uri) {
        final String allowcoment = uri.getQueryParameter("allowcoment");
        final String url = uri.getQueryParameter("url");
        uri.getQueryParameter("id");
        final String contentID = uri.getQueryParameter("contentID");
        final String contentUrl = uri.getQueryParameter("contentUrl");
        final String title = uri.getQueryParameter("title");
        final String juxian_liveid = uri.getQueryParameter("juxian_liveid");
        final String shareliveurl = uri.getQueryParameter("shareliveurl");
        final String sharepicurl = uri.getQueryParameter("sharepicurl");
        final String doctype = uri.getQueryParameter("doc_type");
        final String mediatype = uri.getQueryParameter("mediatype");
        final String secondcategory = uri.getQueryParameter("secondcategory");
        final String jumptype = uri.getQueryParameter("jumptype");
        final String frame = uri.getQueryParameter("frame");

        final NewsBean newsBean = new NewsBean();
        newsBean.setContentUrl(url);
        newsBean.setContentID(contentID);
        // A non-empty contentUrl overrides url. Example: "?url=a&contentUrl=b" routes to b.
        if (!TextUtils.isEmpty(contentUrl)) {
            newsBean.setContentUrl(contentUrl);
        }
        newsBean.setTitle(title);
        newsBean.setJuxian_liveid(juxian_liveid);
        newsBean.setShareliveurl(shareliveurl);
        newsBean.setAllowcomment(allowcoment);
        newsBean.setSharepicurl(sharepicurl);
        newsBean.setDoc_type(doctype);
        // A non-numeric mediatype is logged and ignored, so the bean keeps its default media type.
        if (!TextUtils.isEmpty(mediatype)) {
            try {
                newsBean.setMediatype(Integer.parseInt(mediatype));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        newsBean.setSecondcategory(secondcategory);
        newsBean.setJumptype(jumptype);
        newsBean.setFrame(frame);
        RouterManager.jumpByNewsBeanDoctype(newsBean, null, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are passed on only for the storage request made in getFilePermission.
        doNext(requestCode, grantResults);
    }

    /**
     * Only request code 12340 is handled. Index 0 is stored as "phone_id_permission". Every later
     * index overwrites "file_permission", so the last one wins, and each granted later index posts
     * InitSDKEvent(2). Example: [0, 0] stores 0 for both and posts the event once.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 12340 && grantResults != null) {
            for (int i = 0; i < grantResults.length; i++) {
                if (i == 0) {
                    SharePreUtil.saveInt(MyApplication.getContext(), "phone_id_permission", grantResults[i]);
                } else {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        EventBus.getDefault().post(new InitSDKEvent(2));
                    }
                    SharePreUtil.saveInt(MyApplication.getContext(), "file_permission", grantResults[i]);
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A deep link arriving while the activity runs is routed directly. getIntent() still
        // returns the original intent because setIntent is not called.
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        if (uri != null) {
            jumptoDetailUri(uri);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(InitSDKEvent initSDKEvent) {
        // Every InitSDKEvent, whatever its argument, runs initSDK. It is posted from onAgree,
        // doNext and getFilePermission.
        initSDK();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HidePointEvent hidePointEvent) {
        // Returns when the badge view is not bound.
        if (msgNumMe == null) return;
        msgNumMe.setVisibility(hidePointEvent.isIshide() ? View.GONE : View.VISIBLE);
    }

    /**
     * Fetches the privacy dialog text. A request failure, parse error or back press skips to
     * getPermission without saving the version, so the dialog is shown again on the next launch.
     */
    private void getPersonalinfo() {
        Utils.OkhttpGet().url(NetApi.PERSONAL_INFO)
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        getPermission();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            PersonalinfoBean personalinfoBean = Utils.fromJson(response, PersonalinfoBean.class);
                            MessageProtectionDialog messageProtectionDialog = new MessageProtectionDialog(mContext, personalinfoBean.getTitle(), personalinfoBean.getContent(), personalinfoBean.getSubmit(), personalinfoBean.getRefuse());
                            messageProtectionDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                                if (i == KeyEvent.KEYCODE_BACK) {
                                    getPermission();
                                    return true;
                                }
                                return false;
                            });
                            messageProtectionDialog.setOnClickListener(new MessageProtectionDialog.OnItemClikListener() {
                                @Override
                                public void onCancel() {
                                    // Declining returns to tab 0 and closes the activity.
                                    messageProtectionDialog.dismiss();
                                    Utils.sendEventBus(new FloatBallEvent());
                                    finish();
                                }

                                @Override
                                public void onAgree() {
                                    // Agreeing starts the SDK and saves the current version code,
                                    // so the next launch passes the version test in init() and
                                    // calls initSDK directly.
                                    Utils.sendEventBus(new InitSDKEvent());
                                    messageProtectionDialog.dismiss();
                                    SharePreUtil.saveInt(mContext, "old_version_code", Utils.getVersionCode());
                                    getPermission();
                                }
                            });
                            messageProtectionDialog.show();
                        } catch (Exception e) {
                            getPermission();
                        }
                    }
                });
    }

    private void getPermission() {
        // Storage permissions are always requested first; the voice permission is requested only
        // when CustomCheck.isYunCheng() is true.
        getFilePermission();
        if (CustomCheck.isYunCheng()) {
            PermissionManager.requestVoicePermission(this);
        }
    }

    /**
     * Stored results default to -2 (never asked). The method returns early when either stored
     * result is -1 and the other is 0 or -1. Example: first run, -2 and -2, continues and
     * requests; stored 0 and -1 returns.
     */
    private void getFilePermission() {
        int phoneIdPermission = SharePreUtil.getInt(MyApplication.getContext(), "phone_id_permission", -2);
        int filePermission = SharePreUtil.getInt(MyApplication.getContext(), "file_permission", -2);
        //默认是-2  同意是0  拒绝是-1
        //都禁止
        if (phoneIdPermission == PackageManager.PERMISSION_DENIED && filePermission == PackageManager.PERMISSION_DENIED) {
            return;
        }
        if (phoneIdPermission == PackageManager.PERMISSION_GRANTED && filePermission == PackageManager.PERMISSION_DENIED) {
            return;
        }
        if (phoneIdPermission == PackageManager.PERMISSION_DENIED && filePermission == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Below Android 6.0 nothing is requested and no InitSDKEvent is posted from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
            // When the check returns true, both storage permissions are requested under code 12340
            // and answered in doNext. Otherwise InitSDKEvent(2) is posted at once.
            if (Utils.checkPermissionStrings(this, permissions)) {
                ActivityCompat.requestPermissions(this, permissions, 12340);
            } else {
                EventBus.getDefault().post(new InitSDKEvent(2));
            }
        }
    }

    /**
     * Parses the weather list, requests the icon for the first entry's day weather, and then
     * caches the raw response. An empty or malformed list throws and is ignored, so nothing is
     * cached.
     */
    private void getWeatherInfo() {
        GlobalNIManager.getInstance().getData(NetApi.WEATHER, new GlobalNIManager.GetDataListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onResponse(String response) {
                try {
                    List<WeatherBean> weatherBeanList = new Gson().fromJson(response, new TypeToken<List<WeatherBean>>() {
                    }.getType());
                    getWeatherIcon(weatherBeanList.get(0).getDayweather());
                    SharePreUtil.saveString(mContext, "Wweather_info", response);
                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * The icon name is cached only when the response code is 200; any failure leaves the previous
     * cached value.
     */
    private void getWeatherIcon(String weather) {
        Utils.OkhttpGet().url(NetApi.WEATHER_ICON)
                .addParams("site", "53")
                .addParams("weather", weather)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            WeatherIconBean weatherIconBean = Utils.fromJson(response, WeatherIconBean.class);
                            if (weatherIconBean.getCode() == 200) {
                                SharePreUtil.saveString(mContext, "Wweather_icon", weatherIconBean.getData().getIcon());
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ShowFloatEvent showFloatEvent) {
        Log.e("TAG", "ShowFloatEvent Secon");
        // Playing sets the global flag, shows the floating window with the stored image URL and
        // updates the top video icon. Otherwise the flag is cleared and the window paused.
        if (showFloatEvent.isPlay()) {
            MyApplication.isFloatPlaying = true;
            showFloatingWindow(MyApplication.floatImageUrl);
            setTopVideoIcon();
        } else {
            MyApplication.isFloatPlaying = false;
            pauseFloatingWindow();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HideFloatEvent hideFloatEvent) {
        // Hides the floating player window.
        hideFloatingWindow();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PlayFloatEvent playFloatEvent) {
        // Resumes playback in the floating window.
        playFloatingWindow();
    }

    /**
     * Caches the app intro title and logo in preferences. Request or parse failures leave the
     * previous values.
     */
    private void getAppIntro() {
        GlobalNIManager.getInstance().getData(NetApi.APP_INTRO, new GlobalNIManager.GetDataListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onResponse(String s) {
                try {
                    AppIntroBean appIntroBean = Utils.fromJson(s, AppIntroBean.class);
                    SharePreUtil.saveString(mContext, "app_intro_title", appIntroBean.getTitle());
                    SharePreUtil.saveString(mContext, "app_intro_logo", appIntroBean.getLogo());
                } catch (Exception e) {
                }

            }
        });
    }

}

/*
 * Runs the app's home screen: a bottom tab bar whose labels and fragments come from a channel
 * list, which is either passed in the launching intent as JSON or fetched from the network. init()
 * calls initialize(), which sets window and font options, records app start, requests permissions,
 * may start the update check, finds the bar buttons and starts the channel, weather, screen-size
 * and intro loads. Once the channel list is parsed, or fails to parse or load, initFragmentData()
 * and then init(Bundle) install the click listener that drives switchFrafmentByPos(). Fragments
 * live in one container and are tagged with their tab position as a string, so the tag and the
 * position must always match. EventBus subscribers let other screens select tabs, start the SDK
 * step, toggle the message dot and report the current sub-channel, and the back key needs two
 * presses within three seconds to exit.
 */
package tide.juyun.com.ui.activitys;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.minoto.recordbehavior.RecordBehaviorUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
import tide.juyun.com.bean.AppconfigBean;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.PersonalinfoBean;
import tide.juyun.com.bean.WeatherBean;
import tide.juyun.com.bean.WeatherIconBean;
import tide.juyun.com.bean.event.ChannelChangeEvent;
import tide.juyun.com.bean.event.FloatBallEvent;
import tide.juyun.com.bean.event.HidePointEvent;
import tide.juyun.com.bean.event.InitSDKEvent;
import tide.juyun.com.bean.event.MainBottomEvent;
import tide.juyun.com.bean.event.NotifierCancelEvent;
import tide.juyun.com.bean.event.PlayFloatEvent;
import tide.juyun.com.bean.event.PlayVideoStopEvent;
import tide.juyun.com.bean.event.SystemConfig;
import tide.juyun.com.bean.event.WebviewGobackEvent;
import tide.juyun.com.bean.event.WelcomeFinishEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.controller.StartSDKUtils;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.listenjuxian.AudioPlayer;
import tide.juyun.com.listenjuxian.QuitTimer;
import tide.juyun.com.manager.AppManager;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.GlobalAliPlayerManager;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.manager.PermissionManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.receiver.NetWorkChangReceiver;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.ui.fragment.NewMoreHeadFrag;
import tide.juyun.com.ui.fragment.UserMainFlexFragment;
import tide.juyun.com.ui.fragment.UserMainNewFragment;
import tide.juyun.com.ui.fragment.WebviewFragment;
import tide.juyun.com.ui.view.MainBottomBar;
import tide.juyun.com.ui.view.MessageProtectionDialog;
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
 * Tab state is shared between the bottom-bar listener, the EventBus handlers and back handling:
 * pos, isBottomMy, recordMap and mSecondcategory are all read and written from more than one of
 * them.
 */
public class NeoMainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";

    public static final String SAMPLE_USER_NAME = "sampleUser";

    /** tab config list*/
    public List<CategoryMore> newsList = new ArrayList<>();

    /**
     * Created and registered only inside registerNetworkStateReceiver(); onDestroy unregisters it
     * only when this field is non-null, so a null value means there is nothing to unregister.
     */
    private NetWorkChangReceiver netWorkChangReceiver;

    /** 底部导航栏 */
    @BindView(R.id.bottomBar)
    MainBottomBar mMainBottomBar;

    @BindView(R.id.ll_second)
    LinearLayout ll_second;

    @BindView(R.id.ll_third)
    LinearLayout ll_third;

    @BindView(R.id.rl_fourth)
    RelativeLayout rl_fourth;

    @BindView(R.id.tv_space1)
    TextView tv_space1;
    @BindView(R.id.tv_space2)
    TextView tv_space2;

    /**
     * Not bound by annotation; it is looked up inside the bottom bar in initialize(), so it is
     * null before that call and initFragmentData must run after it.
     */
    private LinearLayout ll_fifth;

    @BindView(R.id.rl_sixth)
    RelativeLayout rl_sixth;


    /**
     * The six tab labels are found inside mMainBottomBar in initialize(); initFragmentData writes
     * channel names into the first five, so their lookup must come first.
     */
    private TextView btn_first;
    private TextView btn_second;
    private TextView btn_third;
    private TextView btn_fourth;
    private TextView btn_fifth;
    private TextView btn_sixth;

    @BindView(R.id.msgNumMe)
    TextView msgNumMe;

    @BindView(R.id.msgNumOrder)
    TextView msgNumOrder;

    @BindView(R.id.msgNumID)
    TextView msgNumID;

    /**
     * Both this field and versioncode are filled from the update response in startService() and
     * handed to UpdateUtils when a newer version is offered.
     */
    private String downLoadUrl;

    /**
     * Holds the last dialog built by dialog(); building it does not show it.
     */
    private AlertDialog finishAlert;

    /**
     * Guard for initSDK(): whether the call comes from the stored-version check or from an
     * InitSDKEvent, startService() runs at most once per activity instance.
     */
    private boolean isInitSDK = false;

    private String versioncode;

    /**
     * Set in every onResume and passed to UserInfoManager.calculationHour in onPause, so each
     * measured span starts at the latest resume.
     */
    private long addExpOnResumeTime;

    /** 上次按返回键的时间 */
    private long mLastSystime;

    /** 记录选中的二级栏目的栏目ID */
    private String mSecondcategory = "";

    /**
     * True while the "我的" tab (position 5) is selected; it lets the listener record exactly one
     * leave event for that tab when another tab is chosen.
     */
    private boolean isBottomMy = false;

    /**
     * Index of the last selected tab, -1 until the first click. It is not updated for tabs whose
     * type is "1", for a null type or for positions beyond newsList, so the same tab can be
     * clicked again without the same-tab guard stopping it.
     */
    private int pos = -1;

    /**
     * Sub-channel name from the latest ChannelChangeEvent.
     */
    private String channelName = "";

    /**
     * Maps a tab's channel name to the sub-channel name last reported for it by
     * ChannelChangeEvent; the tab listener reads it to build "tab-subchannel" names for behavior
     * records.
     */
    private HashMap<String, String> recordMap = new HashMap<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 首页 界面");
        Utils.sendEventBus(new WelcomeFinishEvent());
        // The whole home screen is built first; only after that is a push payload in the intent
        // routed, so the detail screen opens on top of it.
        initialize();

        // A "newsBean" extra opens the detail web screen directly, while "ali_push" goes through
        // RouterManager; if both extras are present, only "newsBean" is used.
        if (getIntent().getSerializableExtra("newsBean") != null) { //通过发推送进来的
            Intent i = new Intent(this, NewsDetailX5WebActivity.class);
            i.putExtra("newsBean", getIntent().getSerializableExtra("newsBean"));
            startActivity(i);
        } else if (getIntent().getSerializableExtra("ali_push") != null) { //通过发推送进来的
            NewsBean ali_push_newsbean = (NewsBean) getIntent().getSerializableExtra("ali_push");
            RouterManager.jumpByAliMessage(ali_push_newsbean);
        }
    }

    private void initialize() {
        // Both flags stay on the window for as long as this activity lives.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Each start clears the stored playing music id and resets the video first-play flag;
        // onDestroy sets the same flag back to true.
        SharePreUtil.saveString(mContext, "playing_music_id", "");
        SharePreUtil.saveBoolean(mContext, "is_video_first_play", true);

        Utils.setStatusBar(this, false, false);
        // The custom font is installed only when "is_font_defaut" was stored as false; the default
        // is true, so a fresh install keeps the stock font.
        if(!SharePreUtil.getBoolean(mContext, "is_font_defaut",true)){
            CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                    .setDefaultFontPath("font/jiansong.otf")
                    .setFontAttrId(R.attr.fontPath)
                    .build());
        }

        /** 记录启动app事件 */
        RecordBehaviorController.AppStart();

        getPermission();

        // For a logged-in user the stored profile goes to the behavior recorder. A gender code of
        // 1 maps to "男", 2 to "女" and anything else, such as 0, to "未知"; a missing "usersex" key
        // counts as 1.
        if (Utils.checkLogin()) {
            String userId = SharePreUtil.getString(this, "userid", "");
            String userName = SharePreUtil.getString(this, "username", "");
            String phone = SharePreUtil.getString(this, Constants.NEW_PHONE_NUMBER, "");
            int gender = SharePreUtil.getInt(this, "usersex", 1);
            String strGender = gender == 1 ? "男" : gender == 2 ? "女" : "未知";
            RecordBehaviorController.setUserInfo(userId, userName, strGender, "", "", "", phone, "");
        }

        // The SDK step runs here only when "old_version_code" is stored and is at least the
        // current version code. Stored 12 with current 12 starts it; stored 11 with current 12
        // skips it; a missing key reads -1 and skips it. The onAgree path of getPersonalinfo
        // writes this key, and other users reach initSDK through InitSDKEvent.
        if (SharePreUtil.getInt(mContext, "old_version_code", -1) >= Utils.getVersionCode() && SharePreUtil.getInt(mContext, "old_version_code", -1) != -1) {
            initSDK();
        }

        MyApplication.getInstance().registerActivity(this);

        // These lookups must happen before getFirstClumnData(), which calls initFragmentData()
        // synchronously when the intent carries the channel JSON, and that method writes to these
        // views.
        btn_first = mMainBottomBar.findViewById(R.id.btn_first);
        btn_second = mMainBottomBar.findViewById(R.id.btn_second);
        btn_third = mMainBottomBar.findViewById(R.id.btn_third);
        btn_fourth = mMainBottomBar.findViewById(R.id.btn_fourth);
        btn_fifth = mMainBottomBar.findViewById(R.id.btn_fifth);
        btn_sixth = mMainBottomBar.findViewById(R.id.btn_sixth);
        ll_fifth = mMainBottomBar.findViewById(R.id.ll_fifth);

        if (AppConfigUtils.getAppConfigStateBoolean("weather")) { //开启天气
            getWeatherInfo(); //请求天气信息
        }

        // Whatever the outcome (a parsed list, a JSON error or a network error), this path ends in
        // init(Bundle), so the tab listener is always installed.
        getFirstClumnData();

        getScreenData();
        getAppIntro();// 获取 APP 简介

        // A deep link with ACTION_VIEW and a data URI is routed on first creation; onNewIntent
        // handles links delivered to an instance that is already running.
        Intent intent = getIntent();
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                jumptoDetailUri(uri);
            }
        }
    }

    private void initSDK() {
        // Makes repeated calls no-ops once the update check has started.
        if (isInitSDK) return;

        // startService() only sends a request or shows a dialog, so the flag is set right after it
        // returns and not when the response arrives.
        startService();

        isInitSDK = true;
    }

    /**
     * Listens for Wi-Fi state, network state and connectivity broadcasts; the status callback only
     * logs when it reports true, and onDestroy undoes the registration.
     */
    private void registerNetworkStateReceiver() {
        netWorkChangReceiver = new NetWorkChangReceiver();
        // 注册网络变化的广播
        IntentFilter filter = new IntentFilter();
        // 添加Action
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkChangReceiver, filter);
        // 添加接听器
        netWorkChangReceiver.setStatusMonitor(status -> {
            if (status) {
                LogUtil.e(TAG, "收到receiver了");
            }
        });
    }

    /**
     * Stores the default display's pixel size and the status bar height in SystemConfig's static
     * setters, so other screens can read them without a context.
     */
    public void getScreenData() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels; //获取的是手机的宽度。单位是像素
        int height = dm.heightPixels;//获取的是手机的高度。单位是像素
        int top = SystemConfig.getStatusHeight(mContext);

        SystemConfig.setHight(height);
        SystemConfig.setWidth(width);
        SystemConfig.setTop(top);
    }

    /**
     * Update check. With a network it GETs NetApi.URL_UPDATE; the response must hold all four
     * keys, otherwise JSONException is logged and no dialog appears. With no network it offers to
     * open the network settings instead. A request error is ignored.
     */
    private void startService() {
        if (NetworkDetector.detect(NeoMainActivity.this)) {
            Utils.OkhttpGet()
                    .url(NetApi.URL_UPDATE)
                    .addParams("site", "53")
                    .build()
                    .execute(new tide.juyun.com.okhttputils.callback.StringCallback() {
                        @Override
                        public void onError(okhttp3.Call arg0, Exception arg1) {
                        }

                        @Override
                        public void onResponse(okhttp3.Call arg0, String response) {
                            JSONObject object;
                            try {
                                object = new JSONObject(response);
                                // 最新版本号
                                versioncode = object.getString("androidversion");
                                // 下载地址
                                downLoadUrl = object.getString("linkurl");
                                // 是否强制升级
                                String forceupdate = object.getString("forceupdate");
                                // 更新详情
                                String summary = object.getString("summary");
                                // An empty version string skips the comparison; a dialog appears
                                // only when Utils.updateCheck returns a positive value for the
                                // server's version.
                                if (!versioncode.equals("")) {
                                    // 服务器的版本号高于本地的版本号
                                    // 调用服务器返回的下载地址进行升级
                                    if (Utils.updateCheck(versioncode) > 0) {
                                        // forceupdate is passed on as the raw string from the
                                        // response; this code does not interpret it.
                                        UpdateUtils.getInstance(mContext, downLoadUrl, versioncode).showUpdateDialog(summary, forceupdate, NeoMainActivity.this);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LogUtil.e(TAG, "解析错误2.。。");
                            }
                        }
                    });


        } else {
            androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(this);
            alert.setTitle("没有可用的网络");
            alert.setMessage("是否对网络进行设置?");
            alert.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int arg1) {
                    try {
                        // Uses the string form of the SDK level: above 10 it opens
                        // ACTION_WIRELESS_SETTINGS, otherwise it targets the settings component by
                        // name. If startActivity throws, the exception is caught before finish(),
                        // so the activity stays open.
                        String sdkVersion = android.os.Build.VERSION.SDK;
                        if (Integer.valueOf(sdkVersion) > 10) {
                            Intent intent = new Intent(
                                    android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            ComponentName component = new ComponentName(
                                    "com.android.settings",
                                    "com.android.settings.WirelessSettings");
                            intent.setComponent(component);
                            intent.setAction("android.intent.action.VIEW");
                            startActivity(intent);
                        }
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            alert.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int arg1) {
                    dialog.dismiss();
                }
            });
            alert.show();
        }
    }

    @Override
    public void initData() {

        // Only below API 23 (M) is the status bar tinted here with the main title color.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.main_title_word_color));
        }
    }

    private void init(Bundle savedInstanceState) {
        // Central tab-switch listener. It records leaving the old tab, stops playback, records
        // entering the new tab, updates the selection and finally shows the fragment for the
        // position.
        mMainBottomBar.setOnClickListener((v, position) -> {


            // Clicking the tab that is already selected does nothing: no events, no records, no
            // fragment switch.
            if (pos == position) {

                return;
            }
            // Records leaving the previous tab, using the sub-channel name stored for it in
            // recordMap. On the very first click pos is -1, so nothing is recorded.
            if (newsList != null && pos < newsList.size() && pos != -1) {

                String name = recordMap.get(newsList.get(pos).getChannelName());
                String id = recordMap.get(newsList.get(pos).getChannelID());
                RecordBehaviorController.jumpChannel(newsList.get(pos).getChannelName() + "-" + name, id, newsList.get(pos).getChannelName(), false);
                RecordBehaviorController.bottomBarClick(newsList.get(pos).getChannelName(), false);
            }
            // Both the floating-ball position and the PlayVideoStopEvent are sent on every real
            // change, including clicks on type "1" tabs that do not become selected.
            MyApplication.playEventPos = position; //定位到当前位置 跳到悬浮球的
            // 只要切换fragment则停止播放
            Utils.sendEventBus(new PlayVideoStopEvent(position));

            // Position 5 is the "我的" tab. It is always selectable, whatever the size of newsList,
            // and it is not looked up in newsList.
            if (position == 5) {
                isBottomMy = true;

                RecordBehaviorController.bottomBarClick("我的", true);
                pos = position;
                mMainBottomBar.setSelectedButton(position);
            } else {
                if (isBottomMy) {
                    isBottomMy = false;
                    RecordBehaviorController.bottomBarClick("我的", false);
                }
                // An enter event is always recorded for a channel tab; the "tab-subchannel" jump
                // record is added only when a sub-channel name has been stored for it.
                if (newsList != null && position < newsList.size()) {
                    RecordBehaviorController.bottomBarClick(newsList.get(position).getChannelName(), true);
                    if (recordMap.size() != 0) {
                        String name = recordMap.get(newsList.get(position).getChannelName());
                        String id = recordMap.get(newsList.get(position).getChannelID());
                        if (!TextUtils.isEmpty(name)) {
                            RecordBehaviorController.jumpChannel(newsList.get(position).getChannelName() + "-" + name, id, newsList.get(position).getChannelName(), true);
                        }
                    }


                }
                // Tabs whose type is "1" are shown but not marked selected, so pos and the bar
                // highlight stay on the previous tab. For example, from tab 0, clicking a type "1"
                // tab 2 leaves pos at 0, so clicking tab 2 again passes the same-tab guard.
                if (newsList != null && newsList.size() != 0 && position < newsList.size() && newsList.get(position).getType() != null) {
                    if (!newsList.get(position).getType().equals("1")) {
                        pos = position;
                        mMainBottomBar.setSelectedButton(position);
                    }
                }
            }

            switchFrafmentByPos(position);

        });

        // Selects tab 0 only on a fresh start. After recreation the fragment manager restores the
        // tagged fragments itself, and adding tab 0 again would be redundant.
        if (savedInstanceState == null) {

            mMainBottomBar.callOnClickAt(0);
        }


    }

    /**
     * 根据位置显示Fragment
     *
     * @param pos
     */
    private void switchFrafmentByPos(int pos) {
        // Called from the listener, possibly after an asynchronous load, so it bails out once the
        // activity is destroyed or finishing.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return;
        }
        // The tag is the position string, so a fragment that is already added or restored is
        // reused instead of created again.
        Fragment f = getSupportFragmentManager().findFragmentByTag(String.valueOf(pos));

        if (f == null) {
            // New fragments: tab 0 uses BottomBarSelect style 0 or 1 and tabs 1–4 use style 2 or
            // 3, chosen by whether the background style is "1". Tab 5 picks a user-center fragment
            // by center_style and sets the status text color. Any other position leaves f null,
            // and nothing happens.
            switch (pos) {
                case 0:
                    if (AppStyleMananger.getInstance().getBackground().equals("1")) {
                        f = StartSDKUtils.BottomBarSelect(this, 0, pos, newsList, mSecondcategory); //底板为白色的
                    } else {
                        f = StartSDKUtils.BottomBarSelect(this, 1, pos, newsList, mSecondcategory); //非白色的时频底板
                    }
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    if (AppStyleMananger.getInstance().getBackground().equals("1")) {
                        f = StartSDKUtils.BottomBarSelect(this, 2, pos, newsList, mSecondcategory); //底板为白色的
                    } else {
                        f = StartSDKUtils.BottomBarSelect(this, 3, pos, newsList, mSecondcategory); //非白色的时频底板
                    }

                    break;
                case 5:
                    if (AppConfigUtils.getAppConfigStateInt("center_style") == 0) {
                        Utils.setStatusTextColor(false, this);
                        f = UserMainNewFragment.newInstance();

                    } else {
                        Utils.setStatusTextColor(true, this);
                        f = UserMainFlexFragment.newInstance(true);
                    }
                    ((BaseFragment) f).setStatusBar();
                    break;
                default:
                    break;
            }
        }

        // An already visible fragment needs no transaction. Otherwise every other visible fragment
        // tagged 0–5 is hidden, and the target is added or shown. commitAllowingStateLoss lets a
        // switch after onSaveInstanceState go through without throwing, though it may be lost on
        // restore.
        if (f != null && !f.isVisible() && !isDestroyed()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < 6; i++) {
                if (i != pos) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
                    if (fragment != null && fragment.isVisible()) {
                        ft.hide(fragment);
                    }
                }
            }
            if (!f.isAdded()) {
                ft.add(R.id.fl_content, f, String.valueOf(pos));
            } else if (f.isHidden()) {
                ft.show(f);
            }
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back order: leave vertical video first; then, only when both first-floor web flags are
        // true, use the double-press exit; otherwise post WebviewGobackEvent for the web pages and
        // return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            //当前是否处于竖屏视频中
            if (GlobalAliPlayerManager.getInstance().isVerticalVideo()) {
                // The press is consumed here, so leaving vertical video never counts toward
                // exiting.
                GlobalAliPlayerManager.getInstance().outOfVerticalScreen();
                return true;
            } else {
                if (WebviewFragment.isFirstFloorWeb && NewMoreHeadFrag.isFirstFloorWeb) {
                    // Exit needs a second press within 3000 ms of the stored one. A press at 10000
                    // stores the time; a press at 12500 (gap 2500) exits; a press at 13500 (gap
                    // 3500) shows the toast again and restarts the window. A value of 0 means
                    // there was no earlier press.
                    if ((mLastSystime != 0)
                            && ((System.currentTimeMillis() - mLastSystime) <= 3000)) {
                        // Before finishing, audio, the quit timer and speech are stopped and the
                        // notification is paused and cleared. The NotifierCancelEvent is sent only
                        // when jumpTsType is 0.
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
                        MyApplication.isFloatShow = false;

                        finish();
                    } else {
                        Utils.showToast(this, "再按一次退出程序");
                        LogUtil.i(TAG, "点击back键退出程序");
                        mLastSystime = System.currentTimeMillis();
                    }
                    return true;
                } else {
                    Utils.sendEventBus(new WebviewGobackEvent(keyCode, event));
                    return false;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 退出确认弹窗
     */
    protected AlertDialog dialog() {
        // Returns a dialog that has not been shown, so the caller must call show(). Confirming
        // clears the image loader's disk cache, finishes and ends the whole process with
        // System.exit(0).
        AlertDialog.Builder builder = new AlertDialog.Builder(NeoMainActivity.this);
        builder.setMessage("确定要退出吗?");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ImageLoader.getInstance().clearDiskCache();
                finish();
                System.exit(0);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();// 关闭alertDialog
            }
        });
        finishAlert = builder.create();
        return finishAlert;
    }

    @Override
    protected void onDestroy() {

        // Each step undoes something set up at start: the first-play flag, the EventBus
        // subscription, the application's activity registration and, if one was created, the
        // network receiver.
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 首页 界面");
        SharePreUtil.saveBoolean(mContext, "is_video_first_play", true);
        EventBus.getDefault().unregister(this);
        MyApplication.getInstance().unregisterActivity(this);
        // 移除网络变换的
        if (netWorkChangReceiver != null) {
            unregisterReceiver(netWorkChangReceiver);
        }
        // Pairs with RecordBehaviorController.AppStart() in initialize().
        RecordBehaviorController.AppEnd("MainActivity");
    }


    @Override
    public boolean needUserDefinedStatusBar() {
        return true;
    }
    @Override
    public boolean needOtherstatusbarSet() {
        return true;
    }

    /**
     * 确定跳转到哪个fragment
     *
     * @param message 传入一个newsbean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(NewsBean message) {
        // frame is normally a 1-based tab number, converted to a 0-based index. The exception is
        // frame equal to newsList.size()+1, which is used as the index itself. With 4 channels,
        // frame "5" selects index 5 ("我的") and frame "2" selects index 1. A non-numeric frame
        // makes Integer.parseInt throw out of this handler.
        if (message == null) return;
        LogUtil.e(TAG, "收到buttonList跳转广播了---------");
        if (!TextUtils.isEmpty(message.getFrame())) {


            // Stored before the click, so a fragment created for that tab receives it through
            // BottomBarSelect; a fragment that already exists is reused and does not see it.
            mSecondcategory = message.getSecondcategory();
            if (newsList != null && (Integer.parseInt(message.getFrame()) == (newsList.size() + 1))) {
                MyApplication.playEventPos = Integer.parseInt(message.getFrame());
                mMainBottomBar.setButtonUnSelect();
                mMainBottomBar.callOnClickAt(Integer.parseInt(message.getFrame()));
            } else {
                MyApplication.playEventPos = Integer.parseInt(message.getFrame()) - 1;


                mMainBottomBar.setButtonUnSelect();
                mMainBottomBar.callOnClickAt(Integer.parseInt(message.getFrame()) - 1);
            }
        }

    }


    /**
     * 点击悬浮球返回首页的按钮逻辑
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FloatBallEvent message) {

        // Returning from the floating ball always lands on tab 0.
        mMainBottomBar.callOnClickAt(0);
    }


    /**
     * 此处请求底部tab的数据
     */

    public void getFirstClumnData()
    {
        // Builds newsList from the intent's JSON or, if it is absent or empty, from the network,
        // with the same parsing. channelName, channelID and listUrl are required: a missing one
        // throws JSONException, which skips initFragmentData (labels keep their defaults) but
        // keeps items added before the failure. The inner try covers optional keys: the first
        // missing one stops the remaining setters for that item, which is still added.
        String json = getIntent().getStringExtra("MainChannelList");
        if(json!=null && !json.isEmpty()) {
            try {
                JSONArray ja = new JSONArray(json);
                JSONObject jsonObject;
                for (int i = 0; i < ja.length(); i++) {
                    jsonObject = (JSONObject) ja.get(i);
                    CategoryMore item = new CategoryMore();
                    item.setChannelName(jsonObject.getString("channelName"));
                    item.setChannelID(jsonObject.getString("channelID"));
                    item.setListUrl(jsonObject.getString("listUrl"));
                    // A null businessType counts as 0. For type 1, only the first BusinessInfo
                    // entry's androidEntry is read, with an empty string when it is null.
                    item.setBusinessType(jsonObject.isNull("businessType") ? 0 : jsonObject.getInt("businessType"));
                    if (item.getBusinessType() == 1 && !jsonObject.isNull("BusinessInfo")) {
                        JSONArray childrenArray = jsonObject.getJSONArray("BusinessInfo");
                        if (childrenArray != null && childrenArray.length() != 0) {
                            JSONObject childrenJsonObject = childrenArray.getJSONObject(0);
                            item.setAndroidEntry(childrenJsonObject.isNull("androidEntry") ? "" : childrenJsonObject.getString("androidEntry"));
                        }
                    }
                    try {
                        item.setCompany(jsonObject.getBoolean("company"));
                        item.setBaoliao(jsonObject.getBoolean("baoliao"));
                        item.setType(jsonObject.getString("type"));
                        item.setColumn_name(jsonObject.getString("column_name"));
                        item.setColumn_type(jsonObject.getString("column_type"));
                        String mColumn_type = jsonObject.getString("column_type");
                        if (!TextUtils.isEmpty(mColumn_type)) {
                            // Records the index of a channel whose column_type is "1"; if several
                            // match, the last one wins.
                            if (mColumn_type.equals("1")){
                                MyApplication.bottomBarCompanyPosition = i;
                            }
                        }
                    }catch (Exception e){

                    }
                    newsList.add(item);
                }
                initFragmentData();
            } catch (JSONException e) {
                init(mSavedInstanceState);
                e.printStackTrace();
            }
        }else{
            // Network path with the same parsing. Both a JSON error and a request error still call
            // init(Bundle), so the listener and the first-tab selection always happen.
            GlobalNIManager.getInstance().getData(NetApi.MainChannelList.url, new GlobalNIManager.GetDataListener() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONArray ja = new JSONArray(response);
                        JSONObject jsonObject;
                        for (int i = 0; i < ja.length(); i++) {
                            jsonObject = (JSONObject) ja.get(i);
                            CategoryMore item = new CategoryMore();
                            item.setChannelName(jsonObject.getString("channelName"));
                            item.setChannelID(jsonObject.getString("channelID"));
                            item.setListUrl(jsonObject.getString("listUrl"));
                            item.setBusinessType(jsonObject.isNull("businessType") ? 0 : jsonObject.getInt("businessType"));
                            if (item.getBusinessType() == 1 && !jsonObject.isNull("BusinessInfo")) {
                                JSONArray childrenArray = jsonObject.getJSONArray("BusinessInfo");
                                if (childrenArray != null && childrenArray.length() != 0) {
                                    JSONObject childrenJsonObject = childrenArray.getJSONObject(0);
                                    item.setAndroidEntry(childrenJsonObject.isNull("androidEntry") ? "" : childrenJsonObject.getString("androidEntry"));
                                }
                            }
                            try {
                                item.setCompany(jsonObject.getBoolean("company"));
                                item.setBaoliao(jsonObject.getBoolean("baoliao"));
                                item.setType(jsonObject.getString("type"));
                                item.setColumn_name(jsonObject.getString("column_name"));
                                item.setColumn_type(jsonObject.getString("column_type"));
                                String mColumn_type = jsonObject.getString("column_type");
                                if (!TextUtils.isEmpty(mColumn_type)) {
                                    if (mColumn_type.equals("1")){
                                        MyApplication.bottomBarCompanyPosition = i;
                                    }
                                }
                            }catch (Exception e){
                                Log.e("TAG,", "错误:::::" + e);
                            }
                            newsList.add(item);
                        }
                        initFragmentData();
                    } catch (JSONException e) {
                        init(mSavedInstanceState);
                        e.printStackTrace();
                    }
                }


                @Override
                public void onError() {
                    init(mSavedInstanceState);
                }
            });

        }

    }


    /**
     * Labels the tabs with channel names, falling back to string resources, and hides tabs with no
     * channel. MyApplication.buttonCount is only increased here, never reset. With 3 channels,
     * tabs two and three and rl_sixth are shown (+3), while fourth and fifth are hidden. With 5
     * channels, fifth, second, third and fourth are shown (+4) and rl_sixth is hidden.
     */
    private void initFragmentData(){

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
            // The fifth label falls back to main_bottom_bar_str_6, not a "_5" string.
            btn_fifth.setText(!TextUtils.isEmpty(newsList.get(4).getChannelName()) ? newsList.get(4).getChannelName() : getResources().getString(R.string.main_bottom_bar_str_6));
            MyApplication.buttonCount = MyApplication.buttonCount + 1;
        } else {
            ll_fifth.setVisibility(View.GONE);
        }
        btn_sixth.setText("我的");

        // newsList is assigned when the field is declared, so the null checks never fail; the size
        // alone decides visibility.
        if (newsList != null && newsList.size() <= 1) {
            ll_second.setVisibility(View.GONE);
        } else {
            ll_second.setVisibility(View.VISIBLE);
            MyApplication.buttonCount = MyApplication.buttonCount + 1;
        }
        if (newsList != null && newsList.size() <= 2) {
            ll_third.setVisibility(View.GONE);
        } else {
            ll_third.setVisibility(View.VISIBLE);
            MyApplication.buttonCount = MyApplication.buttonCount + 1;
        }
        if (newsList != null && newsList.size() <= 3) {
            rl_fourth.setVisibility(View.GONE);
        } else {
            rl_fourth.setVisibility(View.VISIBLE);
            MyApplication.buttonCount = MyApplication.buttonCount + 1;
        }

        if (newsList != null && newsList.size() > 4) {
            rl_sixth.setVisibility(View.GONE);
        } else {
            rl_sixth.setVisibility(View.VISIBLE);
            MyApplication.buttonCount = MyApplication.buttonCount + 1;
        }
        // Runs last, so the listener and the first selection see the finished labels and
        // visibility.
        init(mSavedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI, which delivers share callbacks started from this screen.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        LogUtil.e(TAG, "分享了MainActivity");
    }

    @Override
    public void onPause() {
        LogUtil.e(TAG, "onPause");
        // Time is credited only when Utils.isForeground reports false and the user is logged in;
        // it spans from addExpOnResumeTime to now.
        if (!Utils.isForeground(this)) {
            if (Utils.checkLogin()) {
                UserInfoManager.calculationHour(this, addExpOnResumeTime);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resets the timing start on every resume and refreshes the user's topic messages.
        addExpOnResumeTime = System.currentTimeMillis();
        AppManager.getUserTopicMsg();

    }

    private void jumptoDetailUri(Uri uri) {
        // Maps deep-link query parameters onto a NewsBean and routes by doc type. A missing
        // parameter gives null.
        String allowcoment = uri.getQueryParameter("allowcoment");
        String url = uri.getQueryParameter("url");
        String id = uri.getQueryParameter("id");
        String contentID = uri.getQueryParameter("contentID");
        String contentUrl = uri.getQueryParameter("contentUrl");
        String title = uri.getQueryParameter("title");
        String juxian_liveid = uri.getQueryParameter("juxian_liveid");//聚现需要
        String shareliveurl = uri.getQueryParameter("shareliveurl");
        String sharepicurl = uri.getQueryParameter("sharepicurl");
        String doc_type = uri.getQueryParameter("doc_type");
        String mediatype = uri.getQueryParameter("mediatype");
        String secondcategory = uri.getQueryParameter("secondcategory");
        String jumptype = uri.getQueryParameter("jumptype");
        String frame = uri.getQueryParameter("frame");

        NewsBean newsBean = new NewsBean();
        // url is the base content URL, and a non-empty contentUrl replaces it:
        // "url=a&contentUrl=b" yields b, while "url=a&contentUrl=" keeps a.
        newsBean.setContentUrl(url);
        newsBean.setContentID(contentID);
        if (!TextUtils.isEmpty(contentUrl)) {
            newsBean.setContentUrl(contentUrl);
        }
        newsBean.setTitle(title);
        newsBean.setJuxian_liveid(juxian_liveid);//聚现需要
        newsBean.setShareliveurl(shareliveurl);
        newsBean.setAllowcomment(allowcoment);
        newsBean.setSharepicurl(sharepicurl);
        newsBean.setDoc_type(doc_type);
        // A non-numeric mediatype is logged and ignored, leaving the bean's default.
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

    /**
     * 动态权限申请回调
     *
     * @param requestCode 标识
     * @param permissions 权限
     * @param grantResults 通过
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission result to doNext.
        doNext(requestCode, grantResults);
    }

    /**
     * 这里的信息很重要是权限被允许的回调
     *
     * @param requestCode 标识
     * @param grantResults 回传的值是否同意打开权限
     */
    private void doNext(int requestCode, int[] grantResults) {
        // 12340 is the code used by getFilePermission. Index 0 is saved as "phone_id_permission";
        // every later index is saved to "file_permission" (the last one wins) and posts
        // InitSDKEvent(2) when granted. Results [-1, 0] store phone -1 and file 0 and post one
        // event.
        if (requestCode == 12339) {
            if (grantResults != null) {
                int record = grantResults[0];
            }
        } else if (requestCode == 12340) {
            if (grantResults != null) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (i == 0) {
                        SharePreUtil.saveInt(MyApplication.getContext(), "phone_id_permission", grantResults[i]);
                        int phone = grantResults[i];
                    } else {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            EventBus.getDefault().post(new InitSDKEvent(2));
                        }
                        SharePreUtil.saveInt(MyApplication.getContext(), "file_permission", grantResults[i]);
                    }

                }
            }
        }
    }

    /**
     * 当其他应用的导航唤起app的时候会调用，可以获得启动app的intent
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Unlike initialize(), any data URI is routed here, without an action check. setIntent is
        // not called, so getIntent() still returns the original launch intent.
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        if (uri != null) {
            jumptoDetailUri(uri);
        }
    }

    /**
     * 第一次请求权限的时候就后台收到事件之后就开始初始化SDK
     *
     * @param message 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(InitSDKEvent message) {
        // initSDK's guard makes repeated events harmless.
        initSDK();
    }

    /**
     * 设置第 5 个tab事件监听
     *
     * @param message 消息
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HidePointEvent message) {
        // The event can arrive before views are bound. isIshide() true hides the "me" dot; false
        // shows it.
        if (msgNumMe == null) return;

        msgNumMe.setVisibility(message.isIshide() ? View.GONE : View.VISIBLE);
    }

    private void getPersonalinfo() {
        // Fetches privacy dialog text. A request error or any failure while parsing or showing
        // falls back to getPermission(). Back on the dialog is consumed and re-runs
        // getPermission() without closing the dialog.
        Utils.OkhttpGet()
                .url(NetApi.PERSONAL_INFO)
                .addParams("site", "53")
                .build()
                .execute(new tide.juyun.com.okhttputils.callback.StringCallback() {
                    @Override
                    public void onError(okhttp3.Call arg0, Exception arg1) {
                        getPermission();
                    }

                    @Override
                    public void onResponse(okhttp3.Call arg0, String response) {
                        try {
                            final PersonalinfoBean personalinfoBean = Utils.fromJson(response, PersonalinfoBean.class);
                            MessageProtectionDialog messageProtectionDialog = new MessageProtectionDialog(mContext, personalinfoBean.getTitle(),
                                    personalinfoBean.getContent(), personalinfoBean.getSubmit(), personalinfoBean.getRefuse());
                            messageProtectionDialog.setOnKeyListener((dialog1, keyCode, event) -> {
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    getPermission();
                                    return true;
                                } else {
                                    return false;
                                }
                            });
                            messageProtectionDialog.setOnClickListener(new MessageProtectionDialog.OnItemClikListener() {
                                @Override
                                public void onCancel() {
                                    // Refusing posts FloatBallEvent and closes the home screen.
                                    messageProtectionDialog.dismiss();
                                    Utils.sendEventBus(new FloatBallEvent());
                                    finish();
                                }

                                @Override
                                public void onAgree() {
                                    Utils.sendEventBus(new InitSDKEvent());
                                    messageProtectionDialog.dismiss();
                                    //隐私保护弹窗 同意后 设置版本号 老用户不在弹

                                    SharePreUtil.saveInt(mContext, "old_version_code", Utils.getVersionCode());

                                    getPermission();

                                    MyApplication.isInitRecord = true;
                                    RecordBehaviorUtils.initRecord(Utils.getContext());
                                    // Calls init() again, so initialize() and the push and intent
                                    // checks run a second time on this instance.
                                    init();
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
        // Storage permission is requested only when the stored config's type is "3"; any exception
        // while reading the config is logged and skipped. The voice permission is separate and
        // depends only on CustomCheck.isYunCheng().
        try {
            AppconfigBean appconfigBean = (AppconfigBean) SharePreUtil.getObj(MyApplication.getContext(), "APP_CONFIG_", null);
            if (appconfigBean != null && appconfigBean.type != null && appconfigBean.type.equals("3")) {
                getFilePermission();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (CustomCheck.isYunCheng()) PermissionManager.requestVoicePermission(this);
    }

    private void getFilePermission() {

        // Stored results default to -2 when never saved. It returns for denied/denied,
        // granted/denied and denied/granted; every other pair goes on, including both -2, both
        // granted, or -2 with -1.
        int phonePermission = SharePreUtil.getInt(MyApplication.getContext(), "phone_id_permission", -2);
        int filePermission = SharePreUtil.getInt(MyApplication.getContext(), "file_permission", -2);

        if (phonePermission == PackageManager.PERMISSION_DENIED && filePermission == PackageManager.PERMISSION_DENIED)
            return;

        if (phonePermission == PackageManager.PERMISSION_GRANTED && filePermission == PackageManager.PERMISSION_DENIED)
            return;

        if (phonePermission == PackageManager.PERMISSION_DENIED && filePermission == PackageManager.PERMISSION_GRANTED)
            return;

        // Below API 23 nothing is requested and no InitSDKEvent is posted from here.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {   //如果 API level 是大于等于 23(Android 6.0) 时
            //判断是否具有权限
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            // When Utils.checkPermissionStrings returns true, both storage permissions are
            // requested with code 12340 and doNext handles the result; otherwise InitSDKEvent(2)
            // is posted at once.
            if (Utils.checkPermissionStrings(this, permissions)) {
                ActivityCompat.requestPermissions(this, permissions, 12340);
            } else {
                EventBus.getDefault().post(new InitSDKEvent(2));
            }
        }
    }

    private void getWeatherInfo() {
        // Parses the weather list, requests the icon for the first entry's day weather, then
        // caches the raw response. An empty list or bad JSON throws inside the try, so nothing is
        // cached and no icon is requested.
        GlobalNIManager.getInstance().getData(NetApi.WEATHER, new GlobalNIManager.GetDataListener() {
            @Override
            public void onError() {

            }


            @Override
            public void onResponse(String response) {
                try {
                    List<WeatherBean> list = new Gson().fromJson(response, new TypeToken<List<WeatherBean>>() {
                    }.getType());
                    getWeatherIcon(list.get(0).getDayweather());
                    SharePreUtil.saveString(mContext, "Wweather_info", response);
                } catch (Exception e) {

                }
            }
        });
    }

    private void getWeatherIcon(String weather) {
        Utils.OkhttpGet().url(NetApi.WEATHER_ICON)
                .addParams("site", "53")
                .addParams("weather", weather)
                .build()
                .execute(new tide.juyun.com.okhttputils.callback.StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(okhttp3.Call call, String response) {
                        try {
                            WeatherIconBean weatherIconBean = Utils.fromJson(response, WeatherIconBean.class);
                            // The icon path is stored only for code 200; other codes and parse
                            // errors leave the previous value in place.
                            if (weatherIconBean.getCode() == 200) {
                                SharePreUtil.saveString(mContext, "Wweather_icon", weatherIconBean.getData().getIcon());
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PlayFloatEvent message) {
        // Delegates to playFloatingWindow().
        playFloatingWindow();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ChannelChangeEvent event) {
        // Before any selection, tab 0 is assumed. The sub-channel name is taken from the event's
        // own list at its position and stored under the current tab's channel name, replacing any
        // earlier value; only the tab index is range-checked.
        int position = pos == -1 ? 0 : pos;
        channelName = event.getNewsList().get(event.getPos()).getChannelName();
        if (position < newsList.size()) {
            recordMap.put(newsList.get(position).getChannelName(), channelName);
        }
    }

    private void getAppIntro() {

        // Caches the intro title and logo for other screens; errors leave the old values.
        GlobalNIManager.getInstance().getData(NetApi.APP_INTRO, new GlobalNIManager.GetDataListener() {
            @Override
            public void onError() {
            }

            @Override
            public void onResponse(String response) {
                try {
                    final AppIntroBean appIntroBean = Utils.fromJson(response, AppIntroBean.class);

                    SharePreUtil.saveString(mContext, "app_intro_title", appIntroBean.getTitle());
                    SharePreUtil.saveString(mContext, "app_intro_logo", appIntroBean.getLogo());
                } catch (Exception e) {

                }
            }

        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MainBottomEvent message) {
        // When rl_sixth is visible (four or fewer channels, so the fifth channel slot is hidden),
        // a request for position 4 goes to position 5 instead. With 3 channels, pos 4 selects tab
        // 5; with 5 channels, it selects tab 4.
        mMainBottomBar.setButtonUnSelect();
        if (message.getPos() == 4 &&  rl_sixth.getVisibility() == View.VISIBLE){
            mMainBottomBar.callOnClickAt(5);
        }else {
            mMainBottomBar.callOnClickAt(message.getPos());
        }
    }
}

/*
 * Runs the app's main screen, a bottom bar of up to five channel tabs plus a personal-center tab
 * at index 5, with each tab's fragment stored under its index as a tag. init() reads the channel
 * list from an intent extra or the network, labels and hides tabs in initFragmentData, and then
 * init(Bundle) wires the click handler and selects tab 0. The update check and the permission
 * requests wait for the privacy agreement, which is recorded as the stored "old_version_code".
 * EventBus events from other screens switch tabs, restart the update check, toggle the red dot and
 * drive the floating player. newsList, pos and mSecondcategory are shared between the click
 * handler, the fragment factory and the event handlers.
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

public class MainActivityBgImg extends BaseActivity {
    private static final String TAG = "MainActivityBgImg";

    public static final String SAMPLE_USER_NAME = "sampleUser";

    @BindView(R.id.bottomBar)
    MainBottomBar mMainBottomBar;
    @BindView(R.id.msgNumMe)
    TextView msgNumMe;
    @BindView(R.id.msgNumOrder)
    TextView msgNumOrder;
    @BindView(R.id.msgNumID)
    TextView msgNumID;
    /**
     * Time of the first back press in the current exit window; 0 means there has been no press
     * yet, so the next press only shows the toast.
     */
    private long mLastSystime;
    /**
     * Filled from the update response in startService and passed to UpdateUtils; they stay null
     * until a response parses.
     */
    private String versioncode, downLoadUrl;
    /**
     * Holds the last dialog built by dialog(); nothing in this class shows it.
     */
    private AlertDialog finishAlert;
    @BindView(R.id.rl_sixth)
    RelativeLayout rl_sixth;
    @BindView(R.id.ll_second)
    LinearLayout ll_second;
    @BindView(R.id.ll_third)
    LinearLayout ll_third;
    @BindView(R.id.rl_fourth)
    RelativeLayout rl_fourth;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    @BindView(R.id.tv_progress)
    TextView tv_progress;

    /**
     * These labels live inside MainBottomBar rather than the bound layout, so init() looks them up
     * before any path can reach initFragmentData.
     */
    private TextView btn_first, btn_second, btn_third, btn_fourth, btn_fifth, btn_sixth;

    private LinearLayout ll_fifth;

    /**
     * Channel entries in server order. Index i feeds tab i, the fragment tagged i and the label of
     * the i-th button. The list is only appended to, once per launch, by getFirstClumnData.
     */
    public List<CategoryMore> newsList = new ArrayList<>();

    /**
     * Second category from the latest NewsBean event; it is handed to BottomBarSelect only when a
     * tab fragment is created for the first time.
     */
    private String mSecondcategory = "";
    /**
     * Index of the highlighted tab. The click handler compares it with the clicked index to decide
     * whether to post PlayVideoStopEvent.
     */
    private int pos = 0;
    /**
     * Non-null only after registerNetworkStateReceiver runs; onDestroy checks it before
     * unregistering.
     */
    private NetWorkChangReceiver netWorkChangReceiver;

    @Override
    public int setLayoutId() {
        return R.layout.activity_main_bgimg;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        // Records the app start and tells the welcome screen it may finish.
        // RecordBehaviorController.AppEnd in onDestroy closes this pair.
        RecordBehaviorController.AppStart();
        Utils.sendEventBus(new WelcomeFinishEvent());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Clears the playing-track id and re-arms the first-video-play flag on each launch;
        // onDestroy re-arms the flag again.
        SharePreUtil.saveString(mContext, "playing_music_id", "");
        SharePreUtil.saveBoolean(mContext, "is_video_first_play", true);
        Utils.setStatusBar(this, false, false);

        // The stored flag defaults to true, so the custom font is installed only after something
        // has stored false under "is_font_defaut".
        if (!SharePreUtil.getBoolean(mContext, "is_font_defaut", true)) {
            CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                    .setDefaultFontPath("font/jiansong.otf")
                    .setFontAttrId(R.attr.fontPath)
                    .build());
        }

        //已同意隐私协议时记录的版本号不低于当前版本号，说明可以直接初始化
        if (SharePreUtil.getInt(mContext, "old_version_code", -1)
                >= Utils.getVersionCode() && SharePreUtil.getInt(mContext, "old_version_code", -1) != -1) {
            // Runs only when an agreed version was stored and it is at least the current one. For
            // example, stored 12 and current 12 runs the update check; stored 11 and current 12,
            // or the default -1, waits for the privacy dialog.
            initSDK();    //初始化
        } else {
            Log.d("TYPE_0615", "---:未初始化SDK");
        }
        MyApplication.getInstance().registerActivity(this);

        // These lookups must come before getFirstClumnData, because a channel list passed in the
        // intent leads to initFragmentData synchronously, and that method writes to these views.
        btn_first = mMainBottomBar.findViewById(R.id.btn_first);
        btn_second = mMainBottomBar.findViewById(R.id.btn_second);
        btn_third = mMainBottomBar.findViewById(R.id.btn_third);
        btn_fourth = mMainBottomBar.findViewById(R.id.btn_fourth);
        btn_fifth = mMainBottomBar.findViewById(R.id.btn_fifth);
        btn_sixth = mMainBottomBar.findViewById(R.id.btn_sixth);

        ll_fifth = mMainBottomBar.findViewById(R.id.ll_fifth);
        //处理天气信息
        if (AppConfigUtils.getAppConfigStateBoolean("weather")) {
            // Runs only when the app config enables weather. It caches the data for other screens
            // and does not touch this layout.
            getWeatherInfo();
        }

        // Every path through this call ends in init(Bundle), which installs the tab click handler.
        // Without an intent extra, that happens only after the network reply arrives.
        getFirstClumnData();
        getScreenData();
        getAppIntro();  //获取app项目简介

        //处理启动app跳转详情的逻辑
        Intent intent = getIntent();
        // A VIEW intent carries a deep link. Its query parameters are turned into a NewsBean and
        // routed, and the channel tabs keep loading behind it.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                jumptoDetailUri(uri);
            }
        }

        if (SharePreUtil.getInt(mContext, "old_version_code", -1)
                >= Utils.getVersionCode() && SharePreUtil.getInt(mContext, "old_version_code", -1) != -1) {
            // Same agreement test as above. An agreed user goes straight to the permission
            // requests. Otherwise the privacy dialog is fetched first, and it ends in
            // getPermission on every path except refusal.
            getPermission();
        } else {
            getPersonalinfo();
        }

        // Push payloads: a ready NewsBean opens the detail web page directly, and otherwise an
        // "ali_push" bean is handed to RouterManager.
        if (getIntent().getSerializableExtra("newsBean") != null) {
            Intent intentTs = new Intent(this, NewsDetailX5WebActivity.class);
            intentTs.putExtra("newsBean", getIntent().getSerializableExtra("newsBean"));
            startActivity(intentTs);
        } else if (getIntent().getSerializableExtra("ali_push") != null) {
            RouterManager.jumpByAliMessage((NewsBean) getIntent().getSerializableExtra("ali_push"));
        }

    }

    /**
     * Entry point for the post-agreement setup. It is called from init() and from every
     * InitSDKEvent, so the update check can run more than once per launch.
     */
    private void initSDK() {
        startService();
    }

    /**
     * Listens for Wi-Fi on/off changes, Wi-Fi network state and general connectivity broadcasts.
     * The status callback only logs when the network is up. Whoever calls this relies on onDestroy
     * to unregister the receiver.
     */
    private void registerNetworkStateReceiver() {
        // 注册网络状态广播
        netWorkChangReceiver = new NetWorkChangReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);//当WIFI开关打开或者关闭
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkChangReceiver, filter);
        netWorkChangReceiver.setStatusMonitor(netStatus -> {
            if (netStatus) {
                LogUtil.e(TAG, "收到receiver了");
            }
        });
    }

    /**
     * 获取屏幕宽高和状态栏高度
     */
    public void getScreenData() {
        // Reads the default display's pixel size and the status bar height into SystemConfig's
        // static fields, so other screens can size views without a Context.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;// 当前分辨率 宽度像素（以一个像素为单位）
        int height = dm.heightPixels;// 当前分辨率 高度像素
        int top = SystemConfig.getStatusHeight(mContext);// 状态栏高度


        SystemConfig.setHight(height);
        SystemConfig.setWidth(width);
        SystemConfig.setTop(top);
    }

    /**
     * With a network, asks the update endpoint for the latest Android version, link and summary,
     * and may show the update dialog. Without one, it offers to open the wireless settings.
     */
    private void startService() {
        if (NetworkDetector.detect(this)) {
            Utils.OkhttpGet().url(NetApi.URL_UPDATE).addParams("site", "53").build().execute(new StringCallback() {
                @Override
                public void onResponse(Call call, String response) {
                    String current_version = "";
                    try {
                        // If the installed version name cannot be read it stays empty, and the
                        // check below skips the update dialog.
                        current_version = CommonUtils.getVersionName(MainActivityBgImg.this);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    try {
                        JSONObject json = new JSONObject(response);
                        // getString throws JSONException when a key is absent, so a reply missing
                        // any of these four fields shows no dialog.
                        versioncode = json.getString("androidversion");
                        downLoadUrl = json.getString("linkurl");
                        String forceupdate = json.getString("forceupdate");
                        String summary = json.getString("summary");

                        LogUtil.e(TAG, "versioncode==" + versioncode
                                + "current_version==" + current_version);
                        if (!(current_version.equals(""))
                                && !(versioncode.equals(""))) {
                            // The dialog appears only when Utils.updateCheck returns a positive
                            // value for the server version. forceupdate and summary are passed
                            // through unchanged.
                            if (Utils.updateCheck(versioncode) > 0) {
                                UpdateUtils.getInstance(mContext, downLoadUrl, versioncode)
                                        .showUpdateDialog(summary, forceupdate, MainActivityBgImg.this);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Network failures are ignored, and no retry is made.
                @Override
                public void onError(Call call, Exception e) {

                }
            });

        } else {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle("没有可用的网络");
            builder.setMessage("是否对网络进行设置?");
            builder.setPositiveButton("确定", (dialog, which) -> {
                try {
                    // Build.VERSION.SDK is the API level as a string. Above 10 the generic
                    // wireless-settings action is used, and older levels name the settings
                    // component directly. finish() then closes this screen once settings opens.
                    String sdkVersion = Build.VERSION.SDK;
                    Intent intent;
                    if (Integer.valueOf(sdkVersion) > 10) {
                        intent = new Intent(
                                android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                    } else {
                        intent = new Intent();
                        ComponentName comp = new ComponentName(
                                "com.android.settings",
                                "com.android.settings.WirelessSettings");
                        intent.setComponent(comp);
                        intent.setAction("android.intent.action.VIEW");
                    }
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            // Cancelling only closes the dialog. The app stays on this screen
                            // without the update check.
                            dialog.dismiss();
                        }
                    });
            builder.show();
        }
    }

    private void init(Bundle saveInstanceState) {

        // Clicking any tab other than the current one records it in MyApplication.playEventPos and
        // posts PlayVideoStopEvent. The highlight moves for the personal tab (5) and for channels
        // whose type is not "1". The fragment switch below runs in every case. Example: a type "1"
        // channel at index 2 calls switchFrafmentByPos(2) but leaves pos and the highlight
        // unchanged.
        mMainBottomBar.setOnClickListener((v, position) -> {
            if (pos != position) {
                MyApplication.playEventPos = position;
                Utils.sendEventBus(new PlayVideoStopEvent(position));
            }
            if (position == 5) {
                pos = position;
                mMainBottomBar.setSelectedButton(position);
            } else if (newsList != null && newsList.size() != 0) {
                if (position <= newsList.size()) {
                    String type = newsList.get(position).getType();
                    // type 为 "1" 的栏目不切换选中状态
                    if (type != null
                            && !type.equals("1")) {
                        pos = position;
                        mMainBottomBar.setSelectedButton(position);
                    }
                }
            }
            switchFrafmentByPos(position);
        });

        // Only a fresh start clicks tab 0. After recreation the fragment manager restores the
        // tagged fragments itself.
        if (saveInstanceState == null) {
            mMainBottomBar.callOnClickAt(0);
        }
    }

    private void switchFrafmentByPos(int position) {
        // Guards against async callbacks such as the channel fetch arriving after the screen has
        // gone.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return;
        }
        // Fragments are found by their index tag, so each tab's fragment is built once and then
        // reused.
        Fragment target = getSupportFragmentManager().findFragmentByTag(String.valueOf(position));

        if (target == null) {
            switch (position) {
                case 0: {
                    // Tab 0 and tabs 1–4 differ only in the second argument passed to
                    // BottomBarSelect. If the call returns null, the null check below skips the
                    // transaction.
                    target = StartSDKUtils.BottomBarSelect(this, 1, position, newsList, mSecondcategory);
                }
                break;

                case 1:
                case 2:
                case 3:
                case 4:
                    target = StartSDKUtils.BottomBarSelect(this, 3, position, newsList, mSecondcategory);
                    break;
                case 5: {
                    // The app config picks which personal-center fragment is used, along with the
                    // matching status-text colour. The cast requires both types to extend
                    // BaseFragment. This styling runs only when the fragment is first created.
                    if (AppConfigUtils.getAppConfigStateInt("center_style") == 0) {
                        Utils.setStatusTextColor(false, MainActivityBgImg.this);
                        target = UserMainNewFragment.newInstance();
                    } else {
                        Utils.setStatusTextColor(true, MainActivityBgImg.this);
                        target = UserMainFlexFragment.newInstance(true);
                    }
                    ((BaseFragment) target).setStatusBar();
                }
                break;
                default:
                    break;
            }
        }
        // A target that is already visible needs no transaction.
        if (target != null && !target.isVisible() && !isDestroyed()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Hides every other visible tab fragment under tags 0–5, so exactly one tab's fragment
            // shows.
            for (int i = 0; i < 6; i++) {
                if (i != position) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
                    if (null != fragment && fragment.isVisible()) {
                        transaction.hide(fragment);
                    }
                }
            }

            if (!target.isAdded()) {
                // New fragments are added under the string form of their index, which is what the
                // lookups above search for.
                transaction.add(R.id.fl_content, target, String.valueOf(position));
            } else if (target.isHidden()) {
                transaction.show(target);
            }
            // Allows the commit after the state is saved, because this can run from network
            // callbacks while the activity is in the background.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void initData() {
        // 低于6.0版本  处理状态栏
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            // From API 23 on the status bar is handled elsewhere; older devices get a flat colour
            // here.
            StatusBarUtil.setColor(this, getResources().getColor(R.color.main_title_word_color));
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If either web fragment is below its first page, the key is forwarded as
            // WebviewGobackEvent for that page to go back, and is reported here as unhandled.
            if (!WebviewFragment.isFirstFloorWeb
                    || !NewMoreHeadFrag.isFirstFloorWeb) {
                // 返回到上一个网页页面
                Utils.sendEventBus(new WebviewGobackEvent(keyCode, event));
                return false;
            } else { // 退出程序
                // Two presses within 3000 ms exit. Example: a press at 10000 ms stores 10000; a
                // press at 12000 (gap 2000) exits, while a press at 14000 (gap 4000) shows the
                // toast again and stores 14000.
                if (mLastSystime == 0 || System.currentTimeMillis() - mLastSystime > 3000) {
                    Utils.showToast(this, "再按一次退出程序");
                    LogUtil.i(TAG, "点击back键退出程序");
                    mLastSystime = System.currentTimeMillis();
                } else {
                    // Exit teardown stops the podcast player, the quit timer and speech, then
                    // clears all notifications. It resets the play and float flags so the next
                    // launch starts clean, and hides the floating ball.
                    if (MyApplication.jumpTsType == 0) {
                        Utils.sendEventBus(new NotifierCancelEvent());
                    }
                    AudioPlayer.get().stopPlayer();//停止播客
                    QuitTimer.get().stop();
                    if (MyApplication.getmTs() != null) {
                        MyApplication.getmTs().stopSpeaking(); //停止
                    }
                    CustomNotifier.get().showPause(null, null, MyApplication.jumpTsType);
                    CustomNotifier.get().cancelAll();//移除所有通知
                    MyApplication.isNotifiFirstPlay = true;

                    MyApplication.isFloatShow = false;
                    MyApplication.floatBallView.setVisibility(View.GONE);
                    finish();
                }

                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds a confirm-exit dialog without showing it. Confirming clears the image loader's disk
     * cache, finishes this screen and ends the process with System.exit(0).
     */
    protected AlertDialog dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要退出吗?");
        builder.setTitle("提示");
        builder.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ImageLoader.getInstance().clearDiskCache();
                        finish();
                        System.exit(0);  //退出程序
                    }
                });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return finishAlert = builder.create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.e(TAG, "ondestroy");
        // Re-arms the first-video-play flag, as init() does, so the next session starts from the
        // same state.
        SharePreUtil.saveBoolean(mContext, "is_video_first_play", true);

        EventBus.getDefault().unregister(this);
        MyApplication.getInstance().unregisterActivity(this);

        //注销广播接收器
        if (netWorkChangReceiver != null) {
            // Unregistered only if it was registered; unregistering a receiver that was never
            // registered would throw.
            unregisterReceiver(netWorkChangReceiver);
        }
        RecordBehaviorController.AppEnd("MainActivity");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(NewsBean newsBean) {
        if (newsBean == null) {
            return;
        }
        LogUtil.e(TAG, "收到buttonList跳转广播了---------");
        if (!TextUtils.isEmpty(newsBean.getFrame())) {
            mSecondcategory = newsBean.getSecondcategory();
            if (newsList != null && Integer.parseInt(newsBean.getFrame()) == newsList.size() + 1) {
                MyApplication.playEventPos = Integer.parseInt(newsBean.getFrame());
                mMainBottomBar.setButtonUnSelect();
                mMainBottomBar.callOnClickAt(Integer.parseInt(newsBean.getFrame()));
            } else {
                MyApplication.playEventPos = Integer.parseInt(newsBean.getFrame()) - 1;
                mMainBottomBar.setButtonUnSelect();
                mMainBottomBar.callOnClickAt(Integer.parseInt(newsBean.getFrame()) - 1);

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FloatBallEvent floatBallEvent) {
        // Posted by the privacy dialog's refuse path, among others; returns the bar to the first
        // tab.
        mMainBottomBar.callOnClickAt(0);
    }


    public void getFirstClumnData() {
        // A channel list passed by the launching screen avoids a second network fetch. Both
        // branches parse the same JSON shape.
        String clumnData = getIntent().getStringExtra("MainChannelList");
        if (clumnData == null || clumnData.isEmpty()) {
            GlobalNIManager.getInstance().getData(NetApi.MainChannelList.url,
                    new GlobalNIManager.GetDataListener() {
                        @Override
                        public void onError() {
                            // On network failure the tabs are wired with an empty newsList, so
                            // labels stay at their layout defaults.
                            init(mSavedInstanceState);
                        }

                        @Override
                        public void onResponse(String data) {
                            try {
                                JSONArray jsonArray = new JSONArray(data);
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jsonObject = (JSONObject) jsonArray.get(j);
                                    CategoryMore categoryMore = new CategoryMore();
                                    // channelName, channelID and listUrl are required: a missing
                                    // key throws JSONException, which ends the whole loop. init
                                    // runs with the entries read so far, and the labels are never
                                    // filled in.
                                    categoryMore.setChannelName(jsonObject.getString("channelName"));
                                    categoryMore.setChannelID(jsonObject.getString("channelID"));
                                    categoryMore.setListUrl(jsonObject.getString("listUrl"));
                                    // The remaining fields are optional. The first missing one
                                    // skips the rest for this item, but the item is still added.
                                    try {
                                        categoryMore.setCompany(jsonObject.getBoolean("company"));
                                        categoryMore.setBaoliao(jsonObject.getBoolean("baoliao"));
                                        categoryMore.setType(jsonObject.getString("type"));
                                        categoryMore.setColumn_name(jsonObject.getString("column_name"));
                                        categoryMore.setColumn_type(jsonObject.getString("column_type"));
                                        //column_type 为1时记录该栏目在底部栏中的位置
                                        String column_type = jsonObject.getString("column_type");
                                        if (!TextUtils.isEmpty(column_type)) {
                                            if (column_type.equals("1")) {
                                                // Records the tab index of a column_type "1" channel
                                                // for other screens. If several match, the last one
                                                // wins.
                                                MyApplication.bottomBarCompanyPosition = j;
                                            }
                                        }
                                    } catch (Exception ex) {
                                    }

                                    newsList.add(categoryMore);
                                }
                                // Labels and visibility must be set before init(Bundle) selects
                                // tab 0, and initFragmentData calls it at its end.
                                initFragmentData();
                            } catch (JSONException e) {
                                init(mSavedInstanceState);
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            try {
                // Same parsing as the network branch, run synchronously on the extra.
                JSONArray jsonArray = new JSONArray(clumnData);
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(j);
                    CategoryMore categoryMore = new CategoryMore();
                    categoryMore.setChannelName(jsonObject.getString("channelName"));
                    categoryMore.setChannelID(jsonObject.getString("channelID"));
                    categoryMore.setListUrl(jsonObject.getString("listUrl"));
                    try {
                        categoryMore.setCompany(jsonObject.getBoolean("company"));
                        categoryMore.setBaoliao(jsonObject.getBoolean("baoliao"));
                        categoryMore.setType(jsonObject.getString("type"));
                        categoryMore.setColumn_name(jsonObject.getString("column_name"));
                        categoryMore.setColumn_type(jsonObject.getString("column_type"));
                        //column_type 为1时记录该栏目在底部栏中的位置
                        String column_type = jsonObject.getString("column_type");
                        if (!TextUtils.isEmpty(column_type)) {
                            if (column_type.equals("1")) {
                                MyApplication.bottomBarCompanyPosition = j;
                            }
                        }
                    } catch (Exception ex) {
                    }

                    newsList.add(categoryMore);
                }
                initFragmentData();
            } catch (JSONException e) {
                // Malformed JSON still wires the tabs, so the bar stays usable.
                init(mSavedInstanceState);
                e.printStackTrace();
            }
        }
    }

    /**
     * Each label uses the channel name, or a string resource when the name is empty. The fifth
     * label falls back to main_bottom_bar_str_6. Slots are hidden by channel count. Example: 3
     * channels show slots two and three and the rl_sixth slot, and hide four and five. 5 channels
     * show all five channel slots and hide rl_sixth.
     */
    private void initFragmentData() {
        if (newsList != null) {
            if (newsList.size() > 0) {
                btn_first.setText(!TextUtils.isEmpty(newsList.get(0).getChannelName())
                        ? newsList.get(0).getChannelName() : getResources().getString(R.string.main_bottom_bar_str_1));
            }
        }
        if (newsList != null) {
            if (newsList.size() > 1) {
                btn_second.setText(!TextUtils.isEmpty(newsList.get(1).getChannelName())
                        ? newsList.get(1).getChannelName() : getResources().getString(R.string.main_bottom_bar_str_2));
            }
        }
        if (newsList != null) {
            if (newsList.size() > 2) {
                btn_third.setText(!TextUtils.isEmpty(newsList.get(2).getChannelName())
                        ? newsList.get(2).getChannelName() : getResources().getString(R.string.main_bottom_bar_str_3));
            }
        }
        if (newsList != null) {
            if (newsList.size() > 3) {
                btn_fourth.setText(!TextUtils.isEmpty(newsList.get(3).getChannelName())
                        ? newsList.get(3).getChannelName() : getResources().getString(R.string.main_bottom_bar_str_4));
            }
        }
        if (newsList != null && newsList.size() > 4) {
            ll_fifth.setVisibility(View.VISIBLE);
            btn_fifth.setText(!TextUtils.isEmpty(newsList.get(4).getChannelName())
                    ? newsList.get(4).getChannelName() : getResources().getString(R.string.main_bottom_bar_str_6));
        } else {
            ll_fifth.setVisibility(View.GONE);
        }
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

        // Must come last, because tab 0's fragment is built from the filled newsList.
        init(mSavedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also forwarded to UMShareAPI, which completes share flows started from
        // this screen's fragments.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        LogUtil.e(TAG, "分享了MainActivityBgImg");
    }

    @Override
    public void onPause() {
        LogUtil.e(TAG, "onPause");
        super.onPause();
        // Only logs that the post-agreement setup has not run; it changes no state.
        if (SharePreUtil.getInt(mContext, "old_version_code", -1)
                < Utils.getVersionCode() || SharePreUtil.getInt(mContext, "old_version_code", -1) == -1) {
            Log.d("TYPE_0615", "---:未初始化SDK");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the user's topic messages on every return to the screen.
        AppManager.getUserTopicMsg();
        if (SharePreUtil.getInt(mContext, "old_version_code", -1)
                < Utils.getVersionCode() || SharePreUtil.getInt(mContext, "old_version_code", -1) == -1) {
            Log.d("TYPE_0615", "---:未初始化SDK");
        }
    }

    /**
     * 第一次启动跳转详情页面的逻辑
     */
    private void jumptoDetailUri(Uri uri) {
        // The parameter is read under the key "allowcoment". Missing parameters become null fields
        // on the bean.
        String allowcomment = uri.getQueryParameter("allowcoment");
        String url = uri.getQueryParameter("url");
        String id = uri.getQueryParameter("id");
        String contentID = uri.getQueryParameter("contentID");
        String contentUrl = uri.getQueryParameter("contentUrl");
        String title = uri.getQueryParameter("title");
        String juxian_liveid = uri.getQueryParameter("juxian_liveid");
        String shareliveurl = uri.getQueryParameter("shareliveurl");
        String sharepicurl = uri.getQueryParameter("sharepicurl");
        String doc_type = uri.getQueryParameter("doc_type");
        String mediatype = uri.getQueryParameter("mediatype");

        String secondcategory = uri.getQueryParameter("secondcategory");
        String jumpType = uri.getQueryParameter("jumptype");
        String frame = uri.getQueryParameter("frame");    //跳转栏目


        NewsBean newsBean = new NewsBean();

        // url is the default content address; a non-empty contentUrl replaces it. Example: url=a
        // and contentUrl=b leaves b.
        newsBean.setContentUrl(url);
        newsBean.setContentID(contentID);
        if (!TextUtils.isEmpty(contentUrl)) {
            newsBean.setContentUrl(contentUrl);
        }
        newsBean.setTitle(title);
        newsBean.setJuxian_liveid(juxian_liveid);
        newsBean.setShareliveurl(shareliveurl);
        newsBean.setAllowcomment(allowcomment);
        newsBean.setSharepicurl(sharepicurl);
        newsBean.setDoc_type(doc_type);
        if (!TextUtils.isEmpty(mediatype)) {
            try {
                // A non-numeric mediatype is logged and left unset instead of aborting the jump.
                newsBean.setMediatype(Integer.parseInt(mediatype));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        newsBean.setSecondcategory(secondcategory);
        newsBean.setJumptype(jumpType);
        newsBean.setFrame(frame);  //跳转栏目

        // The bean is routed by its doc type. A frame value may also switch tabs later, through
        // the NewsBean event handler.
        RouterManager.jumpByNewsBeanDoctype(newsBean, null, false);

    }


    // 权限申请模块。包括 手机信息 和文件存储

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        // 12340 is the request code used in getFilePermission. The result at index 0 is stored
        // under "phone_id_permission" and later results under "file_permission", with the last
        // write winning. Each granted later entry posts InitSDKEvent(2). Example: [0, 0] stores 0
        // for both keys and posts once.
        if (requestCode == 12340 && grantResults != null) {
            for (int i = 0; i < grantResults.length; i++) {
                if (i == 0) {  //手机权限返回
                    SharePreUtil.saveInt(MyApplication.getContext(), "phone_id_permission", grantResults[i]);
                    int phoneIdResult = grantResults[i];
                } else {   //存储权限返回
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
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        if (uri != null) {
            jumptoDetailUri(uri);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(InitSDKEvent initSDKEvent) {
        initSDK();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HidePointEvent hidePointEvent) {
        // Guards against an event arriving before the views are bound.
        if (msgNumMe == null) return;
        msgNumMe.setVisibility(hidePointEvent.isIshide()
                ? View.GONE : View.VISIBLE);
    }

    /**
     * Fetches the privacy dialog text. A network error or any failure while parsing or showing the
     * dialog skips straight to the permission requests.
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
                            PersonalinfoBean personalinfo = Utils.fromJson(response, PersonalinfoBean.class);
                            MessageProtectionDialog dialog = new MessageProtectionDialog(mContext,
                                    personalinfo.getTitle(), personalinfo.getContent(),
                                    personalinfo.getSubmit(), personalinfo.getRefuse());
                            dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                                // Back on the dialog starts the permission requests and consumes
                                // the key, so the dialog is not cancelled.
                                if (i == KeyEvent.KEYCODE_BACK) {
                                    getPermission();
                                    return true;
                                } else
                                    return false;
                            });
                            dialog.setOnClickListener(new MessageProtectionDialog.OnItemClikListener() {
                                @Override
                                public void onCancel() {
                                    dialog.dismiss();
                                    Utils.sendEventBus(new FloatBallEvent());
                                    finish();
                                }

                                @Override
                                public void onAgree() {
                                    Utils.sendEventBus(new InitSDKEvent());
                                    dialog.dismiss();
                                    // Storing the current version marks agreement, so the next
                                    // launch passes the version check in init() and skips this
                                    // dialog.
                                    SharePreUtil.saveInt(mContext, "old_version_code", Utils.getVersionCode());
                                    getPermission();
                                }
                            });
                            dialog.show();
                        } catch (Exception e) {
                            getPermission();
                        }
                    }
                });

    }

    /**
     * 获取权限
     */
    private void getPermission() {
        // File permission is always attempted; the voice permission is requested only when
        // CustomCheck.isYunCheng() holds.
        getFilePermission();
        if (CustomCheck.isYunCheng()) {
            PermissionManager.requestVoicePermission(this);
        }
    }

    /**
     * 获取读写权限
     */
    private void getFilePermission() {
        // -2 means no stored answer. If either stored result is PERMISSION_DENIED (-1), nothing is
        // asked again. Example: phone 0 and file -1 returns; -2 and -2 goes on to request.
        int phonePermission = SharePreUtil.getInt(MyApplication.getContext(), "phone_id_permission", -2);
        int filePermission = SharePreUtil.getInt(MyApplication.getContext(), "file_permission", -2);
        if (phonePermission == PackageManager.PERMISSION_DENIED && filePermission == PackageManager.PERMISSION_DENIED) {
            return;
        } else if (phonePermission == PackageManager.PERMISSION_GRANTED && filePermission == PackageManager.PERMISSION_DENIED) {
            return;
        } else if (phonePermission == PackageManager.PERMISSION_DENIED && filePermission == PackageManager.PERMISSION_GRANTED) {
            return;
        } else {    //以上三种情况不再申请
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] perList = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                // When Utils.checkPermissionStrings is true the permissions are requested, and the
                // answer arrives in doNext. Otherwise InitSDKEvent(2) is posted directly. Below
                // API 23 nothing is requested or posted.
                if (Utils.checkPermissionStrings(this, perList)) {
                    ActivityCompat.requestPermissions(this, perList, 12340);
                } else {
                    //直接通过
                    EventBus.getDefault().post(new InitSDKEvent(2));
                }
            }
        }
    }


    private void getWeatherInfo() {
        GlobalNIManager.getInstance().getData(NetApi.WEATHER, new GlobalNIManager.GetDataListener() {
            @Override
            public void onResponse(String data) {
                try {
                    // The first entry's day weather picks the icon. An empty list throws, the
                    // exception is swallowed, and the save below is skipped, so an earlier cached
                    // value survives.
                    List<WeatherBean> weatherBeans = new Gson().fromJson(data, new TypeToken<List<WeatherBean>>() {
                    }.getType());
                    getWeatherIcon(weatherBeans.get(0).getDayweather());
                    //保存天气信息
                    SharePreUtil.saveString(mContext, "Wweather_info", data);
                } catch (Exception e) {
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 获取天气对应的图片
     *
     * @param weather
     */
    private void getWeatherIcon(String weather) {
        // Asks for the icon matching the weather text and caches it under "Wweather_icon" only
        // when the reply code is 200. Other replies keep the earlier value.
        Utils.OkhttpGet().url(NetApi.WEATHER_ICON)
                .addParams("site", "53")
                .addParams("weather", weather)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            WeatherIconBean weatherIconBean = Utils.fromJson(response, WeatherIconBean.class);
                            if (weatherIconBean.getCode() == 200) {
                                SharePreUtil.saveString(mContext, "Wweather_icon",
                                        weatherIconBean.getData().getIcon());
                            }

                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e) {

                    }
                });
    }


    @Override
    public boolean needUserDefinedStatusBar() {
        // Tells BaseActivity this screen sets its own status bar, which switchFrafmentByPos and
        // initData do.
        return true;
    }

    /**
     * 当前页面是否需要其他状态栏设置
     */
    @Override
    public boolean needOtherstatusbarSet() {
        // Like needUserDefinedStatusBar, returns true to BaseActivity, which reads this flag.
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ShowFloatEvent showFloatEvent) {
        // isFloatPlaying mirrors the event, so other screens can read the floating player's state.
        // A play event shows the window with MyApplication.floatImageUrl and updates the top video
        // icon. Any other event only pauses it.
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
        // Hides the floating window through the BaseActivity helper.
        hideFloatingWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PlayFloatEvent playFloatEvent) {
        // Resumes the floating window through the BaseActivity helper.
        playFloatingWindow();
    }

    private void getAppIntro() {
        // Caches the app's intro title and logo for other screens. Failures leave the earlier
        // values in place.
        GlobalNIManager.getInstance().getData(NetApi.APP_INTRO, new GlobalNIManager.GetDataListener() {
            @Override
            public void onResponse(String data) {
                try {
                    AppIntroBean appIntroBean = Utils.fromJson(data, AppIntroBean.class);
                    SharePreUtil.saveString(mContext, "app_intro_title", appIntroBean.getTitle());
                    SharePreUtil.saveString(mContext, "app_intro_logo", appIntroBean.getLogo());
                } catch (Exception e) {
                }
            }

            @Override
            public void onError() {

            }
        });
    }


}

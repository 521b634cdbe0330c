/*
 * Builds the personal-center screen in one of two ways, chosen by the integer config value
 * center_style. Value 0 gives a header and a server-driven menu list built here; any other value
 * hands the page to UserMainFlexFragment. In list mode, init loads login fields from the "config"
 * preferences, sets the live module's register and share callbacks, and registers with EventBus.
 * initView then picks the header and calls getPersonerData, and initData fetches the menu. Login,
 * logout, photo, phone-binding and history events all lead back to getPersonerData, whose
 * responses fill the counters and drive updateUI.
 */
package tide.juyun.com.ui.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.live.tidemedia.juxian.impl.CallBackUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.tauth.Tencent;
import com.calberia.juxian.JxEntryManager;
import com.calberia.juxian.listener.OnJXRegisterMsgCallBack;
import com.calberia.juxian.listener.OnJXShareClickCallBack;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.adapter.MyMeumAdapter;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.ConfigNetBean;
import tide.juyun.com.bean.LoginResponse;
import tide.juyun.com.bean.MyMebuBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.PersonInfoBean;
import tide.juyun.com.bean.event.BindPhoneEvent;
import tide.juyun.com.bean.event.CollectHistoryDeleEvent;
import tide.juyun.com.bean.event.HidePointEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.bean.event.PhotoNitifyEventBean;
import tide.juyun.com.constants.AutoPackageConstant;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.ViewController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.layoutmanager.MyLinearLayoutManager;
import tide.juyun.com.manager.AppManager;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.fragment.UserMainFlexFragment;
import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.ui.view.LoginDialog;
import tide.juyun.com.ui.view.MessageProtectionDialog;
import tide.juyun.com.ui.view.scroll.OverScrollDecoratorHelper;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * 个人中心页面
 */

public class UserMainNewActivity extends BaseActivity {
    private static final String TAG = "UserMainActivity";
    /**
     * Extra key read from the result intent in onActivityResult; its value is the text that is
     * opened as a web page.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";

    @BindView(R.id.riv_usericon)
    RoundedImageView riv_usericon;
    @BindView(R.id.iv_photo_bg)
    ImageView iv_photo_bg;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_signin)
    TextView tv_signin;
    @BindView(R.id.tv_sign_tab)
    TextView tv_sign_tab;
    @BindView(R.id.iv_to_user)
    ImageView iv_to_user;
    @BindView(R.id.iv_to_unlogin)
    ImageView iv_to_unlogin;
    @BindView(R.id.tv_signin_num)
    TextView tv_signin_num;
    @BindView(R.id.tv_fans)
    TextView tv_fans;
    @BindView(R.id.tv_watch)
    TextView tv_watch;
    @BindView(R.id.tv_discuss)
    TextView tv_discuss;
    @BindView(R.id.tv_my_collection)
    TextView tv_my_collection;
    @BindView(R.id.tv_read_history)
    TextView tv_read_history;
    @BindView(R.id.tv_push_history)
    TextView tv_push_history;
    @BindView(R.id.tv_message_center)
    TextView tv_message_center;
    @BindView(R.id.top_menu)
    LinearLayout top_menu;
    @BindView(R.id.top_menu_unlogin)
    LinearLayout top_menu_unlogin;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.ll_scroll)
    ScrollView ll_scroll;
    @BindView(R.id.msgNumMe)
    TextView msgNumMe;
    @BindView(R.id.ll_user_msg)
    LinearLayout ll_user_msg;
    @BindView(R.id.recyclerview)
    FixedRecyclerView recyclerview;
    @BindView(R.id.ll_home_msg)
    LinearLayout ll_home_msg;
    @BindView(R.id.ll_liebiao)
    LinearLayout ll_liebiao;
    @BindView(R.id.rl_zuanshi)
    RelativeLayout rl_zuanshi;
    @BindView(R.id.view_tubiao)
    FrameLayout view_tubiao;
    /**
     * Handle to the "config" preferences file. It is opened only in list mode, so it stays null
     * when center_style is not 0.
     */
    SharedPreferences prefs;
    /**
     * Seeded from preferences in init and refreshed through Utils.checkLogin on login or logout
     * events. initViewLiebiao reads it to choose which header is shown first.
     */
    private boolean login_state = false;
    private String uid = "";
    private String username = "";
    /**
     * Read in init and again on each login or logout event. jumpToPubFirst forwards this field,
     * not the stored preference, as the session extra.
     */
    private String sessionId = "";
    /**
     * Reads the same preference key as uid but defaults to "0". A missing id is therefore not
     * empty, and the logged-in test in initViewLiebiao then depends on login_state alone.
     */
    private String userId = "";
    private String isJuxianCreate;
    private boolean isPrivateAgree = false;
    /**
     * Latest profile parsed in getPersonerData. updateUI(true) reads its result without a null
     * check, so it must be assigned before that call.
     */
    private LoginResponse personalInfoBean;
    private LoginDialog noticeDialog;
    private Tencent mTencent;
    private MessageProtectionDialog messageProtectionDialog;
    //--------------------------------------------------------------我的菜单
    private ArrayList<MyMebuBean> newsList = new ArrayList<>();
    private MyMeumAdapter myMenuAdapter;
    private MyLinearLayoutManager mCartLinearLayoutManager;
    /**
     * For each cutoffrule row, holds the newsList index of the kept item just before it. Filled in
     * getMyMenuData and passed with the rows to MyMeumAdapter.
     */
    private ArrayList<Integer> cutoffrulePosiList = new ArrayList<>();
    //--------------------------------------------------------------我的菜单

    /**
     * 获取实例
     *
     * @return 新的UserMainNewActivity实例
     */
    public static UserMainNewActivity newInstance() {
        return new UserMainNewActivity();
    }


    @Override
    public void setStatusBar() {
        super.setStatusBar();
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 底栏-我的  界面");
        // Everything below depends on center_style. The non-zero branch only sets the status-bar
        // text colour here and skips all the list-mode setup.
        Utils.setStatusBar(this, false, false);
        if (AppConfigUtils.getAppConfigStateInt("center_style") == 0) {
            Utils.setStatusTextColor(false, this);
            // Scrolling is turned off on the list's layout manager; the surrounding ScrollView,
            // set up in initView, scrolls the whole page instead.
            mCartLinearLayoutManager = new MyLinearLayoutManager(mContext);
            recyclerview.setLayoutManager(mCartLinearLayoutManager);
            mCartLinearLayoutManager.setScrollEnabled(false);
            prefs = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
            // These values are loaded before initView runs initViewLiebiao. If they were not, the
            // defaults (false and empty) would always select the logged-out header.
            login_state = prefs.getBoolean("login_state", false);
            uid = prefs.getString("userid", "");
            username = prefs.getString("username", "");
            sessionId = prefs.getString("session_id", "");
            userId = prefs.getString("userid", "0");
            ViewController.getInstance().loadBackPhoto(iv_photo_bg);
            // When the configured home URL contains this host, the experience-value text that
            // updateUI fills is hidden.
            if (AutoPackageConstant.getHomeURL().contains("app.tvstation.example")) {
                tv_discuss.setVisibility(View.GONE);
            }
            // Both hooks are static setters on JxEntryManager, so the latest activity to run init
            // owns the callbacks.
            setRegisterReplyMsg();
            setShareCall();
            // Needed so successLogin's own login_success post, and later events, reach the
            // subscribers below. onDestroy checks the same config value, so the unregister call
            // matches this registration.
            EventBus.getDefault().register(this);
        } else {
            Utils.setStatusTextColor(true, this);
        }
    }

    private void setShareCall() {
        JxEntryManager.setOnShareClickReplyMsg(new OnJXShareClickCallBack() {
            @Override
            public void onShareOpen(Context context, String shareUrl, String shareTitle, String shareContent, String shareImageUrl) {
                LogUtil.e("分享的内容", "分享地址：" + shareUrl + "分享标题：" + shareTitle + "分享内容：" + shareContent + "分享图片地址：" + shareImageUrl);
                // Forwards the live module's context, not this activity, so the platform share
                // runs against the screen that asked for it.
                doShare(context, shareTitle, shareContent, shareImageUrl, shareUrl);
            }

            @Override
            public void onShareEnd() {
            }
        });
    }

    /**
     * Shows this app's share window with the live module's title, summary, image and URL. The
     * platform callback then performs the actual share through ShareUtilsNew.
     */
    private void doShare(final Context libLiveActivity, String juxianShareTitle, String juxianShareSummary, String juxianSharePhoto, String juxianShareUrl) {
        ShareUtils utils = new ShareUtils(this);
        utils.setParams(juxianShareTitle, juxianShareSummary, juxianSharePhoto, juxianShareUrl);
        utils.shareWindow(false, "");
        utils.setOnClickSharePlatform((platform, mImage, mTitle, mContent, url) -> {
            // Picking MORE returns without sharing anything.
            if (platform == SHARE_MEDIA.MORE) return;
            ShareUtilsNew.onShare(platform, libLiveActivity, mImage, mTitle, mContent, url);
        });
    }

    /**
     * 聚现注册后的回调
     */
    private void setRegisterReplyMsg() {
        JxEntryManager.setOnRegisterReplyMsg(new OnJXRegisterMsgCallBack() {
            @Override
            public void onRegisterSuccess(String userName, String userId, String companyid) {
                LogUtils.e("回调的信息", userName + "   " + userId);
                ToastUtils.displayCenterToast(mContext, "用户名字：" + userName + "  用户id:" + userId);
                // Passing a null token selects the username branch of loginService. The returned
                // userId and companyid are only logged and toasted.
                loginService(userName, null);
            }

            @Override
            public void onRegisterFailure() {

            }
        });
    }

    /**
     * 聚现用户注册成功后，使用用户名字回传给应用后台进行登录
     *
     * @param name     用户名字
     * @param aliToken 为空时按用户名登录，否则按token登录
     */
    public void loginService(String name, String aliToken) {
        // Builds the login form. For example, name "abc" with a null token sends username=abc,
        // oauth=0, the stored session and site=53. A token "t" instead sends jushitoken=t and
        // oauth=1, with no username or session.
        HashMap<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(aliToken)) {
            map.put("username", name);
            map.put("oauth", "0");
            map.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        } else {
            map.put("jushitoken", aliToken);
            map.put("oauth", "1");
        }
        map.put("site", "53");
        Utils.OkhttpPost().url(NetApi.USER_LOGIN)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Call call, String response) {
                        // An empty body ends the callback with no toast.
                        if (TextUtils.isEmpty(response) || response == null) return;
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            // Only code 200 counts as success. Any other code shows the server's
                            // msg and logs the code together with the endpoint.
                            if (code == 200) {
                                showToast("登录成功");
                                LoginResponse entry = Utils.fromJson(object.getString("data"), LoginResponse.class);
                                successLogin(entry);
                            } else {
                                showToast(msg);
                                Log.e("接口报错", NetApi.USER_LOGIN + code + msg);
                            }
                        } catch (Exception e) {
                            // Parse errors, including a missing code or msg key, are only logged,
                            // so the user sees nothing.
                            Log.e("解析错误", NetApi.USER_LOGIN + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                    }
                });
    }

    //登录成功后保存用户信息
    private void successLogin(LoginResponse loginEntry) {
        // One try block wraps every save. If any getter throws, for instance when getResult() is
        // null, the remaining saves and both notifications are skipped.
        try {
            SharePreUtil.saveString(mContext, "session_id", loginEntry.getResult().getSessionid());
            SharePreUtil.saveBoolean(mContext, "login_state", true);
            Utils.setLoginStatus(true);
            SharePreUtil.saveString(mContext, Constants.NEW_PHONE_NUMBER, loginEntry.getResult().getMobile());
            SharePreUtil.saveString(mContext, "userid", loginEntry.getResult().getUserid());
            SharePreUtil.saveString(mContext, "username", loginEntry.getResult().getUsername());
            SharePreUtil.saveString(mContext, "avatar", loginEntry.getResult().getAvatar());
            SharePreUtil.saveString(mContext, "token", loginEntry.getResult().getToken());
            SharePreUtil.saveString(mContext, "PublishDate", loginEntry.getResult().getPublishDate());
            // The user id is also stored under PHONE_NUMBER and registered as the push alias, but
            // only when it is non-empty.
            if (!TextUtils.isEmpty(loginEntry.getResult().getUserid())) {
                SharePreUtil.saveString(mContext, Constants.PHONE_NUMBER, loginEntry.getResult().getUserid());
                Utils.savePushAlias(mContext, loginEntry.getResult().getUserid());
            }
            // Preferences are written before the live module is told and before the login event is
            // posted, so handlers such as onShowMessageEvent read the new session_id and token.
            CallBackUtils.doCallBackMethod(loginEntry.getResult().getUsername(), loginEntry.getResult().getAvatar(), loginEntry.getResult().getUserid());
            Utils.sendEventBus(new LoginEventBean("login_success", loginEntry.getResult().getSessionid(), "", ""));
            AppManager.getUserTopicMsg();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        // The over-scroll effect is set up for both layouts, before the branch below.
        initVerticalScrollView(ll_scroll);
        // center_style 0 shows the built-in header and menu. Any other value shows only the
        // fragment container.
        if (AppConfigUtils.getAppConfigStateInt("center_style") == 0) {
            ll_liebiao.setVisibility(View.VISIBLE);
            view_tubiao.setVisibility(View.GONE);
            initViewLiebiao();
        } else {
            ll_liebiao.setVisibility(View.GONE);
            view_tubiao.setVisibility(View.VISIBLE);
            initViewTubiao();
        }
    }

    private void initViewTubiao() {
        // Uses replace, not add, so calling this again swaps in a fresh fragment instead of
        // stacking a second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.view_tubiao, UserMainFlexFragment.newInstance(false)).commit();
    }

    private void initViewLiebiao() {
        // Both branches call getPersonerData; the branch only sets the first header. updateUI
        // later corrects it from the server's answer.
        if (login_state && !TextUtils.isEmpty(userId)) {
            top_menu_unlogin.setVisibility(View.GONE);
            top_menu.setVisibility(View.VISIBLE);
            getPersonerData();
        } else {
            top_menu_unlogin.setVisibility(View.VISIBLE);
            top_menu.setVisibility(View.GONE);
            getPersonerData();
        }
        // showcommunity 1 shows the community row and the arrows and enables top_menu. Any other
        // value hides them and disables top_menu. initAdapter may overwrite these settings once
        // the menu arrives.
        if (AppConfigUtils.getAppConfigStateInt("showcommunity") == 1) {
            ll_user_msg.setVisibility(View.VISIBLE);
            iv_to_user.setVisibility(View.VISIBLE);
            iv_to_unlogin.setVisibility(View.VISIBLE);
            top_menu.setEnabled(true);
        } else {
            ll_user_msg.setVisibility(View.GONE);
            iv_to_user.setVisibility(View.GONE);
            iv_to_unlogin.setVisibility(View.GONE);
            top_menu.setEnabled(false);
        }
    }


    private void initVerticalScrollView(ScrollView scrollView) {
        OverScrollDecoratorHelper.setUpOverScroll(scrollView);
    }

    @Override
    public void initData() {
        // The menu list exists only in list mode, so the fetch is skipped otherwise.
        if (AppConfigUtils.getAppConfigStateInt("center_style") == 0) {
            getMyMenuData();
        }
    }

    /**
     * 获取个人统计数据；已登录时再获取个人信息并更新界面
     */
    private void getPersonerData() {
        // Sends the first of two independent requests, a statistics request made on every call
        // whatever the login state. Its callback sets only the four counter texts.
        Utils.OkhttpGet().url(NetApi.MY_MESSAGE)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .build().execute(
                new StringCallback() {
                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {
                                LoginResponse stats = Utils.fromJson(object.getString("data"), LoginResponse.class);
                                // The counters are shown only when data's message contains "成功".
                                // Every other outcome, whether a non-200 code, another message or
                                // a parse error, resets all four to "0".
                                if (stats.getMessage().contains("成功")) {
                                    tv_my_collection.setText(stats.getResult().getTotal_collect() + "");
                                    tv_read_history.setText(stats.getResult().getTotal_history() + "");
                                    tv_push_history.setText(stats.getResult().getTotal_push() + "");
                                    tv_message_center.setText(stats.getResult().getTotal_message() + "");
                                } else {
                                    tv_my_collection.setText("0");
                                    tv_read_history.setText("0");
                                    tv_push_history.setText("0");
                                    tv_message_center.setText("0");
                                }
                            } else {
                                Log.e("接口报错", NetApi.MY_MESSAGE + ": " + code + msg);
                                tv_my_collection.setText("0");
                                tv_read_history.setText("0");
                                tv_push_history.setText("0");
                                tv_message_center.setText("0");
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                            tv_my_collection.setText("0");
                            tv_read_history.setText("0");
                            tv_push_history.setText("0");
                            tv_message_center.setText("0");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {

                    }
                }
        );
        // The profile request runs only when Utils.checkLogin passes. Otherwise the header falls
        // straight back to the logged-out state.
        if (Utils.checkLogin()) {
            GlobalNIManager.getInstance().getUserInfomation(true, new GlobalNIManager.GetDataListener() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.getInt("code") == 200) {
                            String data = object.getString("data");
                            personalInfoBean = Utils.fromJson(data, LoginResponse.class);
                            // Trace: status 1 with status2 1 gives updateUI(false); status 1 with
                            // status2 0 gives updateUI(true); any other status gives
                            // updateUI(false). The banned flag is saved only when status is 1 and
                            // a result is present.
                            if (personalInfoBean.getStatus() == 1 && personalInfoBean.getResult() != null) {
                                SharePreUtil.saveInt(mContext, "forbidden_words", personalInfoBean.getResult().getBanned());
                                if (personalInfoBean.getResult().getStatus2() == 1) {
                                    updateUI(false);
                                    return;
                                }
                            }
                            TextUtils.isEmpty(personalInfoBean.getResult().getUserid());
                            if (personalInfoBean.getStatus() == 1) {
                                updateUI(true);
                            } else {
                                updateUI(false);
                            }
                        } else {
                            // Any non-200 code or exception is treated as logged out. Through
                            // updateUI(false) this also writes login_state false to preferences.
                            updateUI(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        updateUI(false);
                    }
                }

                @Override
                public void onError() {

                }
            });
        } else {
            // Not logged in: shows the logged-out header and keeps login_state stored as false.
            updateUI(false);
        }
    }

    /**
     * Fetches the community fan and follow counts for site 53 using the stored token and session.
     * On success it overwrites the same two texts that updateUI fills; a network error shows a
     * toast.
     */
    private void requestMyMsg() {
        Utils.OkhttpGet().url(NetApi.TOPIC_MINE_MSG)
                .addParams("site", "53")
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("网络异常，获取个人数据失败");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 200) {
                        PersonInfoBean personInfoBean = Utils.fromJson(object.getString("data"), PersonInfoBean.class);
                        // A null bean ends the callback silently and leaves the previous texts in
                        // place.
                        if (personInfoBean == null) return;
                        tv_fans.setText("粉丝：" + personInfoBean.friends);
                        tv_watch.setText("关注：" + personInfoBean.watch);
                    } else {
                        Log.e("接口报错", NetApi.TOPIC_MINE_MSG + code + msg);
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "解析异常" + e.getMessage());
                }
            }
        });
    }

    /**
     * 根据登录状态设置显隐藏
     *
     * @param isSuccess true 登录 false 没登录
     */
    private void updateUI(boolean isSuccess) {
        // Switches to the logged-in header, shows the avatar or a default icon, and copies profile
        // fields into preferences for other screens to read.
        if (isSuccess) {
            top_menu_unlogin.setVisibility(View.GONE);
            top_menu.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(personalInfoBean.getResult().getAvatar())) {
                riv_usericon.setImageResource(R.drawable.ic_normal_user);
            } else {
                ImageUtils.setAvatarLoad(personalInfoBean.getResult().getAvatar(), riv_usericon);
            }
            // Falls back to the nick when the username is empty, and saves whichever name is shown
            // under "username".
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getUsername())) {
                tv_username.setText(personalInfoBean.getResult().getUsername());
                SharePreUtil.saveString(mContext, "username", personalInfoBean.getResult().getUsername());
            } else {
                tv_username.setText(personalInfoBean.getResult().getNick());
                SharePreUtil.saveString(mContext, "username", personalInfoBean.getResult().getNick());
            }
            // Each optional field is saved only when non-empty, so an empty reply never erases a
            // value stored earlier.
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getAuthentication_state())) {
                SharePreUtil.saveString(mContext, "authenticate_state", personalInfoBean.getResult().getAuthentication_state());
            }
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getMobile())) {
                SharePreUtil.saveString(mContext, "userphone", personalInfoBean.getResult().getMobile());
            }
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getMediaIdState())) {
                SharePreUtil.saveString(mContext, "mediaidstate", personalInfoBean.getResult().getMediaIdState());
            }
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getAvatar_status())) {
                SharePreUtil.saveString(mContext, "avatar_status", personalInfoBean.getResult().getAvatar_status());
            }
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getNickname_status())) {
                SharePreUtil.saveString(mContext, "nickname_status", personalInfoBean.getResult().getNickname_status());
            }
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getId())) {
                SharePreUtil.saveString(mContext, "id", personalInfoBean.getResult().getId());
            }
            // The sign-in day count is shown as text. hassign 1 selects the sign-in badge, and any
            // other value clears it.
            tv_signin.setText(personalInfoBean.getResult().getCurrentday() + "");
            tv_signin_num.setSelected(personalInfoBean.getResult().getHassign() == 1 ? true : false);
            // Empty watch, friends or score values blank their texts instead of showing a bare
            // label.
            tv_watch.setText(TextUtils.isEmpty(personalInfoBean.getResult().getWatch()) ? "" : "关注：" + personalInfoBean.getResult().getWatch());
            tv_fans.setText(TextUtils.isEmpty(personalInfoBean.getResult().getFriends()) ? "" : "粉丝：" + personalInfoBean.getResult().getFriends());
            tv_discuss.setText(!TextUtils.isEmpty(personalInfoBean.getResult().getScore()) ? "经验值：" + personalInfoBean.getResult().getScore() : "");
            // The level badge is shown only when a level string exists.
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getLevel())) {
                rl_zuanshi.setVisibility(View.VISIBLE);
                tv_sign_tab.setText(personalInfoBean.getResult().getLevel());
            } else {
                rl_zuanshi.setVisibility(View.GONE);
            }
        } else {
            rl_zuanshi.setVisibility(View.GONE);
            // The logged-out path also clears the stored login flag, so a rejected profile request
            // logs the user out locally.
            SharePreUtil.saveBoolean(mContext, "login_state", false);
            top_menu_unlogin.setVisibility(View.VISIBLE);
            top_menu.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        if (AppConfigUtils.getAppConfigStateInt("center_style") == 0) {
            // Tapping a menu row hands its bean to Utils.myMeunJump, which decides the
            // destination. The listener is attached only in list mode.
            recyclerview.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    super.onItemChildClick(adapter, view, position);
                }

                @Override
                public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores taps at positions past the adapter's item count.
                    if (position >= adapter.getItemCount()) {
                        return;
                    }
                    MyMebuBean meuBean = (MyMebuBean) adapter.getItem(position);
                    Utils.myMeunJump(meuBean, UserMainNewActivity.this);
                }
            });
        }
    }

    /**
     * Opens the live module with the stored phone number, or shows the login dialog when not
     * logged in.
     */
    private void startJuxian() {
        if (Utils.checkLogin()) {
            JxEntryManager.start(this, "YOUR_JUXIAN_APP_ID", SharePreUtil.getString(mContext, "userphone", ""));
        } else {
            Utils.setLoginDialog(this);
        }
    }

    @OnClick({2131297464, 2131298049, 2131298379, 2131297461, 2131297482, 2131297920, 2131297484, 2131298380})
    public void onClick(View view) {
        // Most entries need a login. When not logged in they open the login dialog instead of the
        // target.
        switch (view.getId()) {
            case R.id.ll_my_collection: {//我的收藏
                if (Utils.checkLogin()) {
                    Intent collect_intent = new Intent(mContext, CollectHistoryActivity.class);
                    // The showtype extra picks the tab in CollectHistoryActivity: "0" for
                    // collection, "1" for read history, "2" for push history.
                    collect_intent.putExtra("showtype", "0");
                    startActivity(collect_intent);
                } else {
                    Utils.setLoginDialog(this);
                }
            }
            break;
            case R.id.ll_read_history: {//阅读历史
                if (Utils.checkLogin()) {
                    Intent history_intent = new Intent(mContext, CollectHistoryActivity.class);
                    history_intent.putExtra("showtype", "1");
                    startActivity(history_intent);
                } else {
                    Utils.setLoginDialog(this);
                }
            }
            break;
            case R.id.ll_push_history: {//推送历史
                if (Utils.checkLogin()) {
                    Intent history_intent = new Intent(mContext, CollectHistoryActivity.class);
                    history_intent.putExtra("showtype", "2");
                    startActivity(history_intent);
                } else {
                    Utils.setLoginDialog(this);
                }
            }
            break;
            case R.id.ll_message_center://消息列表
                if (Utils.checkLogin()) {
                    // Passes the clicked view id on to PublicUseFirstActivity as page_login.
                    jumpToPubFirst(view.getId());
                } else {
                    Utils.setLoginDialog(this);
                }
                break;
            case R.id.rl_to_live:
                // Same live-module entry as startJuxian, with the activity context passed as
                // mContext.
                if (Utils.checkLogin()) JxEntryManager.start(mContext, "YOUR_JUXIAN_APP_ID", SharePreUtil.getString(mContext, "userphone", ""));
                else Utils.setLoginDialog(this);
                break;
            case R.id.rl_riv_usericon://用户信息管理界面
                if (Utils.checkLogin()) startActivity(new Intent(mContext, AccountManageActivity.class));
                else Utils.setLoginDialog(this);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.top_menu_unlogin:
                Utils.setLoginDialog(this);
                break;
            case R.id.top_menu:
                // When logged in, opens the post list with type 0 if showcommunity is 1, and
                // account management otherwise.
                if (Utils.checkLogin()) {
                    if (AppConfigUtils.getAppConfigStateInt("showcommunity") == 1) {
                        Intent intent = new Intent(mContext, MyPostListActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(mContext, AccountManageActivity.class));
                    }
                } else {
                    Utils.setLoginDialog(this);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the UMeng share API before any other handling, so share callbacks
        // complete even when the code below returns early.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        {
            if (AppConfigUtils.getAppConfigStateInt("center_style") == 0) {
                // Only request code 0 with RESULT_OK and a non-null intent is handled, and only in
                // list mode.
                if (requestCode == 0) {
                    if (resultCode == Activity.RESULT_OK) {
                        if (data == null) return;
                        String contentUrl = data.getStringExtra(DECODED_CONTENT_KEY);
                        // A non-empty value that does not start with "http" only shows a toast. An
                        // http link, or a null or empty value, reaches the web-page branch.
                        if (contentUrl != null && !contentUrl.isEmpty() && !contentUrl.startsWith("http"))
                            tide.juyun.com.listenjuxian.ToastUtils.show("链接无法访问");
                        else {
                            // Wraps the link as an external NewsBean with an empty title so the
                            // web page activity can load it directly.
                            NewsBean newsBean = new NewsBean();
                            newsBean.setContentUrl(contentUrl);
                            newsBean.setTitle("");
                            newsBean.setExlink(true);
                            Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                            intent.putExtra("newsBean", newsBean);
                            intent.putExtra("jump", true);
                            intent.putExtra("user_main", true);
                            startActivity(intent);
                        }
                    }
                }
            }
        }
    }

    /**
     * 跳转消息列表
     */
    private void jumpToPubFirst(int id) {
        // Opens the message list with the clicked view id and the session held in the sessionId
        // field.
        Intent jump_intent = new Intent(mContext, PublicUseFirstActivity.class);
        jump_intent.putExtra("page_login", id);
        jump_intent.putExtra("session", sessionId);
        startActivity(jump_intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppConfigUtils.getAppConfigStateInt("center_style") == 0) {
            // Reloads the user's topic messages on each return to this screen in list mode.
            AppManager.getUserTopicMsg();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 底栏-我的  界面");
        // Uses the same condition as the registration in init, so unregister is only called on an
        // object that was registered.
        if (AppConfigUtils.getAppConfigStateInt("center_style") == 0) {
            EventBus.getDefault().unregister(this);
        }
    }

    // This method will be called when a MessageEvent is posted (in the UI thread for Toast)
    //登录状态发生改变时，重新请求个人数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean event) {
        // A login or logout re-reads session and login state and then refreshes the header and
        // counters in list mode.
        if ("login_success".equals(event.getMsg()) || "logout_success".equals(event.getMsg())) {
            sessionId = SharePreUtil.getString(Utils.getContext(), "session_id", "");
            login_state = Utils.checkLogin();
            LogUtil.e(TAG, "收到登录成功广播了");
            if (AppConfigUtils.getAppConfigStateInt("center_style") == 0) {
                getPersonerData();
            }
        }
        if ("find_password".equals(event.getMsg())) {
            // A password-recovery event forces a local logout through netOutLogin.
            netOutLogin();
        }
    }

    // This method will be called when a MessageEvent is posted (in the UI thread for Toast)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PhotoNitifyEventBean event) {
        // The photo, phone-binding and history-delete events all re-run the full statistics and
        // profile refresh.
        getPersonerData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(BindPhoneEvent event) {
        getPersonerData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CollectHistoryDeleEvent event) {
        getPersonerData();
    }


    public void getMyMenuData() {
        // Fetches the menu as a top-level JSON array and keeps the rows that pass the filters
        // below. Rows are appended to newsList and handed to initAdapter once at least one row is
        // kept.
        Utils.OkhttpGet()
                .url(NetApi.MY_MENU)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(final Call call, final String response) {
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            // Counts the rows skipped so far. The cutoffrule position below
                            // subtracts it to map a row index back to a newsList index.
                            int validItemIndex = 0;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject row = (JSONObject) jsonArray.get(i);
                                MyMebuBean myMebuBean = new MyMebuBean();
                                myMebuBean.setTitle(row.getString("Title"));
                                myMebuBean.setPhoto(row.getString("photo"));
                                myMebuBean.setHref(row.getString("href"));
                                myMebuBean.setCode(row.getString("code"));
                                // AccessControl is optional; if it is missing or not an int, the
                                // default in MyMebuBean stays.
                                try {
                                    myMebuBean.setAccessControl(row.getInt("AccessControl"));
                                } catch (Exception e) {
                                }
                                //个人主页没有社区时不显示
                                if (!TextUtils.isEmpty(row.getString("code")) && row.getString("code").equals("homepage") && AppConfigUtils.getAppConfigStateInt("showcommunity") != 1) {
                                    // Drops a homepage row when showcommunity is not 1.
                                    validItemIndex++;
                                    continue;
                                }
                                //设备类型判断
                                else if (TextUtils.isEmpty(row.getString("device_type"))
                                        || !row.getString("device_type").contains("1")) {
                                    // Drops rows whose device_type is empty or does not contain
                                    // the character "1".
                                    validItemIndex++;
                                    continue;
                                }
                                //会员中心没有社区，不显示
                                else if (!TextUtils.isEmpty(row.getString("Title")) && row.getString("Title").equals("会员等级") && AppConfigUtils.getAppConfigStateInt("showcommunity") != 1) {
                                    // Drops the row titled "会员等级" when showcommunity is not 1.
                                    validItemIndex++;
                                    continue;
                                }
                                else if (TextUtils.isEmpty(row.getString("device_type"))
                                        || !row.getString("device_type").contains("1")) {
                                    validItemIndex++;
                                    continue;
                                }
                                //上传直播不显示
                                else if (!TextUtils.isEmpty(row.getString("code")) && row.getString("code").equals("live") && (AppConfigUtils.getAppConfigStateInt("juxiancreate") != 1)) {
                                    // Drops the live row unless juxiancreate is 1.
                                    validItemIndex++;
                                    continue;
                                }
                                if (!TextUtils.isEmpty(row.getString("code")) && row.getString("code").equals("cutoffrule") && i != 0) {
                                    // Trace: row 0 kept, row 1 skipped (validItemIndex 1), row 2 a
                                    // cutoffrule gives 2-1-1 = 0, the index of row 0 in newsList.
                                    // The rule row itself is still added. If every earlier row was
                                    // skipped, the value stored is -1.
                                    cutoffrulePosiList.add(i - 1 - validItemIndex);
                                }
                                newsList.add(myMebuBean);
                            }
                            // An empty result leaves the list without an adapter.
                            if (!ListUtil.isEmpty(newsList)) {
                                initAdapter(newsList, cutoffrulePosiList);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                    }
                });
    }


    private void initAdapter(ArrayList<MyMebuBean> datas, ArrayList<Integer> cutoffrulePosiList) {
        // Each item overwrites the header arrows and top_menu. Only a homepage item with
        // showcommunity 1 breaks out early. For example, [homepage, about] with showcommunity 1
        // ends enabled, while a list without homepage ends disabled.
        for (MyMebuBean bean : datas) {
            if (!TextUtils.isEmpty(bean.getCode()) && bean.getCode().equals("homepage")) {
                if (AppConfigUtils.getAppConfigStateInt("showcommunity") == 1) {
                    Log.d("23123xs1", "存在---:个人主页");
                    iv_to_user.setVisibility(View.VISIBLE);
                    iv_to_unlogin.setVisibility(View.VISIBLE);
                    top_menu.setEnabled(true);
                    break;
                } else {
                    Log.d("23123xs1", "不存在---:个人主页");
                    iv_to_user.setVisibility(View.GONE);
                    iv_to_unlogin.setVisibility(View.GONE);
                    top_menu.setEnabled(false);
                }
            } else {
                Log.d("23123xs1", "不存在---:个人主页");
                iv_to_user.setVisibility(View.GONE);
                iv_to_unlogin.setVisibility(View.GONE);
                top_menu.setEnabled(false);
            }
        }
        // The adapter receives the live newsList and position list, not copies made here.
        myMenuAdapter = new MyMeumAdapter(datas, cutoffrulePosiList);
        recyclerview.setAdapter(myMenuAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HidePointEvent event) {
        // Returns without effect if the badge view reference is null.
        if (msgNumMe == null) return;
        msgNumMe.setVisibility(event.isIshide() ? View.GONE : View.VISIBLE);
    }

    /**
     * 退出登录
     */
    private void netOutLogin() {
        // The logout request is asynchronous, so the local logout state below is written at once,
        // before any server reply.
        CancleLoginService();
        SharePreUtil.saveBoolean(mContext, "login_state", false);
        SharePreUtil.saveString(mContext, "userid", "");
        SharePreUtil.saveString(mContext, "username", "");
        SharePreUtil.saveString(mContext, "avatar", "");
        SharePreUtil.saveString(mContext, "session_id", "");
        SharePreUtil.saveString(MyApplication.getContext(), "token", "");
        SharePreUtil.saveString(MyApplication.getContext(), "userphone", "");
        SharePreUtil.saveString(MyApplication.getContext(), Constants.PHONE_NUMBER, "");
        // Clears the stored like and watch records and resets the cached user-information config.
        SharePreUtil.removeAllDataZan(mContext);
        SharePreUtil.removeAllDataWatch(mContext);
        SharePreUtil.saveConfigObj(MyApplication.getContext(), NetApi.USER_IMFORMATION, new ConfigNetBean(false, null));
        // Hides the message badge and broadcasts login_change_action so other receivers refresh
        // their login state.
        Utils.sendEventBus(new HidePointEvent(true));
        sendBroadcast(new Intent("login_change_action"));
	}
    
	private void CancleLoginService(){
        HashMap<String, Object> map = new HashMap<>();
        String session = SharePreUtil.getString(mContext, "session_id", "");
		// Sends the logout request to the server with no parameters attached.
		Utils.OkhttpGet().url(NetApi.LOGOUT).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("网络错误，稍后再试");
            }

            @Override
            public void onResponse(Call call,String response){
                try{
                    // logout_success is posted on any reply, even before errcode is checked. It
                    // reaches onShowMessageEvent, which refreshes the data in list mode.
                    Utils.sendEventBus(new LoginEventBean("logout_success"));
                    int errcode = Utils.getErrcode(response);
                    // Only errcode 1 also resets the header here and refetches the data.
                    if (errcode == 1) {
                        updateUI(false);
                        getPersonerData();
                    }
                }catch(Exception ignore){}
            }
        });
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
    public int setLayoutId() {
        // Layout inflated for both center_style variants; it contains the list views and the
        // fragment container.
        return R.layout.activity_usermainnew;
    }
}

/*
 * Renders the signed-in user's personal page: it shows counters and profile details, switches
 * between a login bar and a profile header, and signs the user in or out. init reads a stored
 * login snapshot, initView sets which third-party icons and community entries are visible, and
 * getPersonerData fetches counters and, when Utils.checkLogin passes, the profile, whose result
 * drives updateUI. Login arrives three ways: UMAuthManager calling thirdLogin, the JxEntryManager
 * register callback calling loginService, or EventBus events, and every path ends in
 * getPersonerData. SharePreUtil keys session_id, token, userid, username and login_state are read
 * by each request and written by login and logout.
 */
package tide.juyun.com.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.tauth.Tencent;
import com.calberia.juxian.JxEntryManager;
import com.calberia.juxian.listener.OnJXRegisterMsgCallBack;
import com.calberia.juxian.listener.OnJXShareClickCallBack;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.ConfigNetBean;
import tide.juyun.com.bean.LoginResponse;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.BindPhoneEvent;
import tide.juyun.com.bean.event.CollectHistoryDeleEvent;
import tide.juyun.com.bean.event.HidePointEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.bean.event.PhotoNitifyEventBean;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.ViewController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.view.scroll.OverScrollDecoratorHelper;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.UMAuthManager;
import tide.juyun.com.utils.UMLoginListener;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * Implements UMLoginListener so the UMAuthManager built in init, which gets this activity as its
 * listener, can deliver authorized third-party accounts to thirdLogin.
 */
public class UserMainActivity extends BaseActivity implements UMLoginListener {
    private static final String TAG = "UserMainActivity";
    @BindView(R.id.iv_to_user)
    ImageView iv_to_user;
    @BindView(R.id.tv_sign_tab)
    TextView tv_sign_tab;
    @BindView(R.id.tv_signin)
    TextView tv_signin;
    @BindView(R.id.tv_signin_num)
    TextView tv_signin_num;
    @BindView(R.id.tv_watch)
    TextView tv_watch;
    @BindView(R.id.tv_fans)
    TextView tv_fans;
    @BindView(R.id.rl_mypost)
    RelativeLayout rl_mypost;
    @BindView(R.id.rl_accountmanage)
    RelativeLayout rl_accountmanage;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.riv_usericon)
    RoundedImageView riv_usericon;
    @BindView(R.id.iv_weixin_login)
    ImageView iv_weixin_login;
    @BindView(R.id.iv_qq_login)
    ImageView iv_qq_login;
    @BindView(R.id.iv_sina_login)
    ImageView iv_sina_login;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.ll_root2)
    RelativeLayout ll_root2;
    @BindView(R.id.top_menu)
    LinearLayout top_menu;
    @BindView(R.id.tv_my_collection)
    TextView tv_my_collection;
    @BindView(R.id.tv_push_history)
    TextView tv_push_history;
    @BindView(R.id.tv_message_center)
    TextView tv_message_center;
    @BindView(R.id.tv_discuss)
    TextView tv_discuss;
    @BindView(R.id.tv_read_history)
    TextView tv_read_history;
    @BindView(R.id.ll_scroll)
    ScrollView ll_scroll;
    @BindView(R.id.ll_home_msg)
    LinearLayout ll_home_msg;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.ll_user_msg)
    LinearLayout ll_user_msg;
    @BindView(R.id.rl_money)
    RelativeLayout rl_money;
    @BindView(R.id.rl_to_myreport)
    RelativeLayout rl_to_myreport;
    @BindView(R.id.rl_grade)
    RelativeLayout rl_grade;
    @BindView(R.id.rl_to_live)
    RelativeLayout rl_to_live;
    @BindView(R.id.iv_photo_bg)
    ImageView iv_photo_bg;
    private Tencent mTencent;
    /**
     * Opened in init on the private "config" file and read only there; later code reads and writes
     * through SharePreUtil instead.
     */
    SharedPreferences prefs;
    /**
     * 定义变量是否登录
     */
    private boolean login_state = false;

    /**
     * uid and userId both come from the "userid" key, but with different defaults: "" here and "0"
     * for userId.
     */
    private String uid = "";
    private String username = "";
    /**
     * Starts as the stored session_id and is refreshed on login or logout events; jumpToPubFirst
     * forwards it to the next screen.
     */
    private String sessionId = "";
    private String userId = "";

    private String isJuxianCreate = "";
    private UMAuthManager umManager;
    /**
     * Filled only by the profile response in getPersonerData, just before updateUI(true);
     * updateUI(true) dereferences it, so it must not run before one successful parse.
     */
    private LoginResponse personalInfoBean;

    public static UserMainActivity newInstance() {
        return new UserMainActivity();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_usermain;
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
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
     * Takes a one-time snapshot of the stored login fields; afterwards only onShowMessageEvent
     * refreshes sessionId and login_state. umManager must exist before any third-party icon is
     * tapped, because onClick calls doAuth on it.
     */
    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 底栏-我的  界面");
        Utils.setStatusBar(this, false, false);
        Utils.setStatusTextColor(false, this);
        umManager = new UMAuthManager(this, this);
        prefs = mContext.getSharedPreferences("config", MODE_PRIVATE);
        login_state = prefs.getBoolean("login_state", false);
        uid = prefs.getString("userid", "");
        username = prefs.getString("username", "");
        sessionId = prefs.getString("session_id", "");
        // Because the default is "0", an absent "userid" key still counts as non-empty in
        // initView. For example, login_state true with no userid stored still picks the logged-in
        // layout.
        userId = prefs.getString("userid", "0");
        ViewController.getInstance().loadBackPhoto(iv_photo_bg);

        // Both callbacks are registered on JxEntryManager's static setters so the live module can
        // hand login and share actions back to this activity.
        setRegisterReplyMsg();
        setShareCall();
    }


    /**
     * 设置直播分享的回调
     */
    private void setShareCall() {
        // The live module supplies url, title, summary and photo in that order; doShare expects
        // title, summary, photo, url, so the arguments are reordered here.
        JxEntryManager.setOnShareClickReplyMsg(new OnJXShareClickCallBack() {
            @Override
            public void onShareOpen(Context context, String juxianShareUrl, String juxianShareTitle, String juxianShareSummary, String juxianSharePhoto) {
                LogUtil.e("分享的内容", "分享地址：" + juxianShareUrl + "分享标题：" + juxianShareTitle + "分享内容：" + juxianShareSummary + "分享图片地址：" + juxianSharePhoto);
                doShare(context, juxianShareTitle, juxianShareSummary, juxianSharePhoto, juxianShareUrl);
            }

            @Override
            public void onShareEnd() {

            }
        });
    }


    /**
     * Opens the share picker with the live content, then routes the chosen platform to
     * ShareUtilsNew using the context the live module passed in, not this activity. Choosing MORE
     * ends the call without sharing.
     */
    private void doShare(final Context libLiveActivity, String juxianShareTitle, String juxianShareSummary, String juxianSharePhoto, String juxianShareUrl) {
        ShareUtils shareUtils = new ShareUtils(this);
        shareUtils.setParams(juxianShareTitle,juxianShareSummary, juxianSharePhoto,juxianShareUrl);
        shareUtils.shareWindow(false, "");
        shareUtils.setOnClickSharePlatform((share_media, picurl, title, summary, url) -> {
            if (share_media == SHARE_MEDIA.MORE) {
                return;
            }
            ShareUtilsNew.onShare(share_media, libLiveActivity, picurl, title, summary, url);
        });
    }


    /**
     * 设置用户登录要用到的回调
     */
    private void setRegisterReplyMsg() {
        // On success the name reported by the live module is used to log in against this app's
        // server; toast shows the raw name and id.
        JxEntryManager.setOnRegisterReplyMsg(new OnJXRegisterMsgCallBack() {
            @Override
            public void onRegisterSuccess(String userName, String userId, String company) {
                LogUtils.e("回调的信息", userName + "   " + userId);
                ToastUtils.displayCenterToast(mContext, "用户名字：" + userName + "  用户id:" + userId);
                loginService(userName, userId);
            }

            @Override
            public void onRegisterFailure() {

            }
        });
    }

    /**
     * Posts the name with oauth "0", the fixed site value and the current session_id to
     * USER_LOGIN. On code 200 the "data" field, itself a JSON string, is parsed into LoginResponse
     * and its session id and token are stored, then getPersonerData refreshes the page. A non-200
     * code or a parse failure is only logged, and a transport error changes nothing.
     */
    public void loginService(String name, String userId) {
        final String loginUrl = NetApi.USER_LOGIN;
        HashMap<String, Object> map = new HashMap<>();
        map.put("site", "53");
        map.put("username", name);
        map.put("oauth", "0");
        map.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        Utils.OkhttpPost().url(loginUrl)
                .params(map).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // TextUtils.isEmpty already returns true for null, so this test alone
                        // stops empty and null bodies before JSON parsing.
                        if (TextUtils.isEmpty(response) || response == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("msg");
                            if (code == 200) {
                                LoginResponse mLoginResponse = Utils.fromJson(jsonObject.getString("data"), LoginResponse.class);
                                // Session and token must be saved before getPersonerData runs,
                                // because that method reads both keys from SharePreUtil to build
                                // its request.
                                SharePreUtil.saveString(mContext, "session_id", mLoginResponse.getResult().getSessionid());
                                SharePreUtil.saveString(mContext, "token", mLoginResponse.getResult().getToken());
                                showToast("登录成功");
                                getPersonerData();
                            } else {
                                Log.e("接口报错", loginUrl + code + message);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", loginUrl + e.getMessage());
                        }
                    }
                });
    }


    @Override
    public void initView() {
        // Adds over-scroll bounce to the scroll container.
        initVerticalScrollView(ll_scroll);
        /**
         * 配置显示第三方登录的
         */
        if (AppConfigUtils.getAppConfigThird(3)) {
            iv_qq_login.setVisibility(View.VISIBLE);
        } else {
            iv_qq_login.setVisibility(View.GONE);
        }

        if (AppConfigUtils.getAppConfigThird(1)) {
            iv_weixin_login.setVisibility(View.VISIBLE);
        } else {
            iv_weixin_login.setVisibility(View.GONE);
        }

        if (AppConfigUtils.getAppConfigThird(2)) {
            iv_sina_login.setVisibility(View.VISIBLE);
        } else {
            iv_sina_login.setVisibility(View.GONE);
        }

        // This layout is only a first guess from the stored snapshot; both branches call
        // getPersonerData, whose updateUI call sets the final state. With login_state false the
        // login bar shows until then.
        if (login_state && !TextUtils.isEmpty(userId)) {
            ll_root2.setVisibility(View.GONE);
            top_menu.setVisibility(View.VISIBLE);
            getPersonerData();
        } else {
            ll_root2.setVisibility(View.VISIBLE);
            top_menu.setVisibility(View.GONE);
            getPersonerData();
        }

        /**
         * 是否显示社区相关入口
         */
        if (AppConfigUtils.getAppConfigStateInt("showcommunity") == 1) {
            rl_mypost.setVisibility(View.VISIBLE);
            ll_user_msg.setVisibility(View.VISIBLE);
            iv_to_user.setVisibility(View.VISIBLE);
            rl_grade.setVisibility(View.VISIBLE);
        } else {
            rl_mypost.setVisibility(View.GONE);
            ll_user_msg.setVisibility(View.GONE);
            iv_to_user.setVisibility(View.GONE);
            rl_money.setVisibility(View.GONE);
            rl_grade.setVisibility(View.GONE);
        }


    }

    private void initVerticalScrollView(ScrollView mScrollView) {
        OverScrollDecoratorHelper.setUpOverScroll(mScrollView);
    }

    /**
     * Sends two independent requests. The counter request always runs with the stored token and
     * session; the profile request runs only when Utils.checkLogin passes. The counter callbacks
     * and the profile callbacks each touch only their own views, so either may finish first.
     */
    private void getPersonerData() {
        Utils.OkhttpGet().url(NetApi.MY_MESSAGE)
                .addParams("site", "53")
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("msg");
                            if (code == 200) {
                                LoginResponse mLoginResponse = Utils.fromJson(jsonObject.getString("data"), LoginResponse.class);
                                // Success of the inner payload is judged by its message text
                                // containing the success word, not by a numeric code; any other
                                // text resets the four counters to "0".
                                if (mLoginResponse.getMessage().contains("成功")) {
                                    //我的收藏
                                    tv_my_collection.setText(mLoginResponse.getResult().getTotal_collect() + "");
                                    //阅读历史
                                    tv_read_history.setText(mLoginResponse.getResult().getTotal_history() + "");
                                    //推送历史
                                    tv_push_history.setText(mLoginResponse.getResult().getTotal_push() + "");
                                    // 消息中心
                                    tv_message_center.setText(mLoginResponse.getResult().getTotal_message() + "");
                                } else {
                                    /**
                                     * 未登陆，不显示数量
                                     */
                                    tv_my_collection.setText("0");
                                    tv_read_history.setText("0");
                                    tv_push_history.setText("0");
                                    tv_message_center.setText("0");
                                }
                            } else {
                                // A non-200 outer code shows zero for all four counters rather
                                // than leaving stale numbers from an earlier account.
                                Log.e("接口报错", NetApi.MY_MESSAGE + ": " + code + message);
                                //我的收藏
                                tv_my_collection.setText("0");
                                //阅读历史
                                tv_read_history.setText("0");
                                //推送历史
                                tv_push_history.setText("0");
                                // 消息中心
                                tv_message_center.setText("0");
                            }
                        } catch (Exception e) {
                            // A malformed body, a missing field or a null result lands here and
                            // also zeroes the counters.
                            Log.e("解析错误", e.getMessage());
                            //我的收藏
                            tv_my_collection.setText("0");
                            //阅读历史
                            tv_read_history.setText("0");
                            //推送历史
                            tv_push_history.setText("0");
                            // 消息中心
                            tv_message_center.setText("0");
                        }
                    }
                });
        // When checkLogin fails, updateUI(false) runs at once, showing the login bar and writing
        // login_state false.
        if (Utils.checkLogin()) {
            GlobalNIManager.getInstance().getUserInfomation(true, new GlobalNIManager.GetDataListener() {
                @Override
                public void onResponse(String data) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            String jData = jsonObject.getString("data");
                            LogUtil.e(TAG, "个人界面数据:" + data);
                            // The inner "data" string is parsed into the field that updateUI(true)
                            // reads, so this assignment must come before the status check below.
                            personalInfoBean = Utils.fromJson(jData, LoginResponse.class);
                            //设置推送别名
                            if (!TextUtils.isEmpty(personalInfoBean.getResult().getUserid())) {
                                // The push alias is set from the server's user id on every
                                // successful profile load, not only at login.
                                Utils.savePushAlias(mContext, personalInfoBean.getResult().getUserid());
                            }
                            // Only status 1 counts as logged in; any other status, a non-200 code
                            // or an exception switches to the logged-out layout.
                            if (personalInfoBean.getStatus() == 1) {
                                updateUI(true);
                            } else {
                                updateUI(false);
                            }
                        } else {
                            updateUI(false);
                        }
                    } catch (Exception e) {
                        updateUI(false);
                    }
                }

                // A failed profile request leaves the layout as the previous updateUI call left
                // it.
                @Override
                public void onError() {
                }
            });
        } else {
            updateUI(false);
        }
    }

    /**
     * 状态改变去更新UI
     */
    private void updateUI(boolean isSuccess) {
        // The true branch fills the header from personalInfoBean and caches username and mobile;
        // the false branch hides account-only entries and stores login_state false. Any failed
        // profile load therefore also clears the stored login flag.
        if (isSuccess) {
            //登陆隐藏登录栏
            ll_root2.setVisibility(View.GONE);
            top_menu.setVisibility(View.VISIBLE);
            // An empty avatar URL falls back to the bundled default icon instead of loading from
            // the network.
            if (TextUtils.isEmpty(personalInfoBean.getResult().getAvatar())) {
                riv_usericon.setImageResource(R.drawable.ic_normal_user);
            } else {
                ImageUtils.setAvatarLoad(personalInfoBean.getResult().getAvatar(), riv_usericon);
            }
            // The display name is username when present, otherwise nick; whichever is shown is
            // also saved as "username".
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getUsername())) {
                tv_username.setText(personalInfoBean.getResult().getUsername());
                SharePreUtil.saveString(mContext, "username", personalInfoBean.getResult().getUsername());
            } else {
                tv_username.setText(personalInfoBean.getResult().getNick());
                SharePreUtil.saveString(mContext, "username", personalInfoBean.getResult().getNick());
            }

            // The mobile is cached as "userphone", which the live entry in onClick later passes to
            // JxEntryManager.start.
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getMobile())) {
                SharePreUtil.saveString(mContext, "userphone", personalInfoBean.getResult().getMobile());
            }

            // currentday fills the sign-in text, and hassign equal to 1 puts tv_signin_num in its
            // selected state.
            tv_signin.setText(personalInfoBean.getResult().getCurrentday() + "");
            tv_signin_num.setSelected(personalInfoBean.getResult().getHassign() == 1);
            // An empty watch or friends value blanks the text; otherwise the value follows a label
            // prefix.
            tv_watch.setText(TextUtils.isEmpty(personalInfoBean.getResult().getWatch()) ? "" : "关注：" + personalInfoBean.getResult().getWatch());
            tv_fans.setText(!TextUtils.isEmpty(personalInfoBean.getResult().getFriends()) ? "粉丝：" + personalInfoBean.getResult().getFriends() : "");
            // The level tag needs both a non-empty level and showcommunity equal to 1.
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getLevel()) && AppConfigUtils.getAppConfigStateInt("showcommunity") == 1) {
                tv_sign_tab.setVisibility(View.VISIBLE);
                tv_sign_tab.setText(personalInfoBean.getResult().getLevel());
            } else {
                tv_sign_tab.setVisibility(View.GONE);
            }
            rl_accountmanage.setVisibility(View.VISIBLE);
            // The my-report entry appears only when is_baoliao is exactly 1.
            if (personalInfoBean.getResult().is_baoliao() == 1) {
                rl_to_myreport.setVisibility(View.VISIBLE);
            } else {
                rl_to_myreport.setVisibility(View.GONE);
            }
        } else {

            // Avatar, name and counter texts are not reset here, so they keep the last shown
            // values until the next response overwrites them.
            rl_to_myreport.setVisibility(View.GONE);
            rl_accountmanage.setVisibility(View.GONE);
            tv_sign_tab.setVisibility(View.GONE);
            SharePreUtil.saveBoolean(mContext, "login_state", false);
            //没有登陆显示登录栏
            ll_root2.setVisibility(View.VISIBLE);
            top_menu.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }


    /**
     * 第三方登陆
     *
     * @param openid   第三方返回的id
     * @param nickName 用户昵称
     * @param thirdurl 第三方头像地址
     * @param fromplat 平台 qq wx sina
     */
    @Override
    public void thirdLogin(String openid, final String nickName, final String thirdurl, final String fromplat) {
        // Posts the third-party openid, nickname, avatar and platform with the fixed site value.
        // When the avatar URL is empty the literal "photo" is sent instead. The response decides
        // between the binding screen, a toast and a full login.
        HashMap<String, Object> map = new HashMap<>();
        map.put("openid", openid);
        map.put("nick_name", nickName);
        map.put("photo", TextUtils.isEmpty(thirdurl) ? "photo" : thirdurl);
        map.put("platform", fromplat);
        map.put("site", "53");
        Utils.OkhttpPost().url(Constants.Third.URL)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Only a transport failure shows this toast; a bad body is swallowed by
                        // the catch below.
                        showToast("绑定失败");

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            // The code arrives as a string and is parsed; a non-numeric value
                            // throws and the whole response is ignored.
                            int code = Integer.parseInt(json.getString("code"));
                            if (code == 200) {
                                String data = json.getString("data");
                                int errcode = Utils.getErrcode(data);
                                String msg = Utils.getErrMsg(data);
                                // The intent for the binding screen is prepared up front with
                                // page_login 10 and the third-party identity, but it is started
                                // only when the message is the bind prompt.
                                Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
                                intent.putExtra("page_login", 10);
                                intent.putExtra("openid", openid);
                                intent.putExtra("thirdusername", nickName);
                                intent.putExtra("thirdavatar", thirdurl);
                                intent.putExtra("fromplat", fromplat);
                                // Decision table: the bind prompt opens the binding screen
                                // whatever errcode is; otherwise errcode 0 just shows msg, and any
                                // non-zero errcode goes to successLoginOperate. For example,
                                // errcode 1 with another message logs the user in.
                                if (errcode == 0) {
                                    if (msg.equals("请绑定")) {
                                        showToast(msg);
                                        mContext.startActivity(intent);
                                    } else {
                                        showToast(msg);
                                    }

                                } else {
                                    if (msg.equals("请绑定")) {
                                        showToast(msg);
                                        mContext.startActivity(intent);
                                    } else {
                                        successLoginOperate(data);
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Only errcode 1 is a real login; any other non-zero value shows the text held in
     * Utils.errmsg.
     */
    private void successLoginOperate(String data) {
        if (Utils.getErrcode(data) == 1) {
            successLogin(data);
        } else {
            showToast(Utils.errmsg);
        }
    }

    /**
     * Unlike loginService, this parses the whole data string as LoginResponse. It stores the
     * session, the login flag, user id, name, avatar and mobile, then refreshes through
     * getPersonerData. If an exception stops it part way, the keys saved before that point stay
     * written.
     */
    private void successLogin(String data) {
        try {
            showToast(Utils.getErrMsg(data));
            LoginResponse mLoginResponse = Utils.fromJson(data, LoginResponse.class);
            //存储用户登录的session_id
            SharePreUtil.saveString(mContext, "session_id", mLoginResponse.getResult().getSessionid());
            //用户是否登录状态
            SharePreUtil.saveBoolean(mContext, "login_state", true);
            // Besides the stored flag, the in-memory login status that Utils.checkLogin reads is
            // set, so getPersonerData below also requests the profile.
            Utils.setLoginStatus(true);
            // 存储登录成功后的userid号码是啥
            SharePreUtil.saveString(mContext, "userid", mLoginResponse.getResult().getUserid());
            // 把用户名保存到本地
            SharePreUtil.saveString(mContext, "username", mLoginResponse.getResult().getUsername());
            //把用户的头像保存到本地
            SharePreUtil.saveString(mContext, "avatar", mLoginResponse.getResult().getAvatar());

            // 保持用户手机号码
            SharePreUtil.saveString(mContext, Constants.NEW_PHONE_NUMBER, mLoginResponse.getResult().getMobile());
            // The push alias is bound only when the server returned a non-empty user id.
            if (!TextUtils.isEmpty(mLoginResponse.getResult().getUserid())) {
                LogUtil.e(TAG, "手机号不为空了......");
                Utils.savePushAlias(mContext, mLoginResponse.getResult().getUserid());
            }
            getPersonerData();
        } catch (Exception e) {
            LogUtil.e(TAG, "设置别名成功 ");
            e.printStackTrace();
        }

    }


    /**
     * Forwards results to UMShareAPI so the SDK can finish an authorization started by
     * umManager.doAuth, which in turn reaches thirdLogin.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * qq授权回调
         */
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * ButterKnife binds this handler to the listed view ids; the switch matches view.getId()
     * against R.id constants, and any listed id without a case falls through to default.
     */
    @OnClick({2131297914, 2131298044, 2131297464, 2131298072, 2131298059, 2131298049, 2131298379, 2131298015,
            2131297461, 2131297973, 2131298080, 2131298063, 2131298081, 2131297174, 2131297265, 2131297195, 2131297082,
            2131297226, 2131297482, 2131297920, 2131297484, 2131297992, 2131297982, 2131297947})
    public void onClick(View view) {
        // The news bean and web intent are built for every click but used only by the cases that
        // open an in-app web page.
        NewsBean dailytaskbean = new NewsBean();
        Intent intenttaskbean = new Intent(mContext, NewsDetailX5WebActivity.class);
        Intent intent;
        switch (view.getId()) {
            // Web page cases set allowcomment "0" and exlink true before passing the bean as
            // "newsBean".
            case R.id.rl_shareapp:
                dailytaskbean.setContentUrl(NetApi.SHARE_APP);
                dailytaskbean.setTitle("邀请分享页");
                dailytaskbean.setAllowcomment("0");
                dailytaskbean.setExlink(true);
                intenttaskbean.putExtra("newsBean", dailytaskbean);
                startActivity(intenttaskbean);
                break;
            case R.id.rl_grade: //等级说明
                intent = new Intent(mContext, CommonWebActivity.class);
                intent.putExtra("url", "include/grade.shtml");
                startActivity(intent);
                break;
            // Login-guarded cases share one pattern: when Utils.checkLogin fails, the login dialog
            // opens and the method returns before anything else.
            case R.id.rl_to_live:
                if (!Utils.checkLogin()) {
                    Utils.setLoginDialog(this);
                    return;
                }
                // Uses the mobile cached by updateUI; if no mobile was ever saved, an empty string
                // is passed.
                JxEntryManager.start(mContext, "YOUR_JX_COMPANY_ID", SharePreUtil.getString(mContext, "userphone", ""));
                break;
            // Starts platform authorization; the result returns through onActivityResult and then
            // thirdLogin.
            case R.id.weixin_tv:
                umManager.doAuth(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.qq_tv:
                umManager.doAuth(SHARE_MEDIA.QQ);
                break;
            case R.id.weibo_tv:
                umManager.doAuth(SHARE_MEDIA.SINA);
                break;
            case R.id.rl_icondetail: //积分明细
                if (!Utils.checkLogin()) {
                    Utils.setLoginDialog(this);
                    return;
                }
                dailytaskbean.setContentUrl(NetApi.GOLD_DETAIL);
                dailytaskbean.setTitle("积分明细");
                dailytaskbean.setAllowcomment("0");
                dailytaskbean.setExlink(true);
                intenttaskbean.putExtra("newsBean", dailytaskbean);
                startActivity(intenttaskbean);
                break;
            case R.id.ll_my_collection:
                if (!Utils.checkLogin()) {
                    Utils.setLoginDialog(this);
                    return;
                }
                intent = new Intent(mContext, CollectHistoryActivity.class);
                // showtype selects the list in CollectHistoryActivity: "0" for this collection
                // entry, "1" for both read-history entries below, "2" for push history.
                intent.putExtra("showtype", "0");
                startActivity(intent);
                break;
            case R.id.ll_read_history:
            case R.id.rl_readhistory:
                if (!Utils.checkLogin()) {
                    Utils.setLoginDialog(this);
                    return;
                }
                intent = new Intent(mContext, CollectHistoryActivity.class);
                intent.putExtra("showtype", "1");
                startActivity(intent);
                break;
            case R.id.rl_listen:
                if (!Utils.checkLogin()) {
                    Utils.setLoginDialog(this);
                    return;
                }
                break;
            case R.id.ll_push_history:
                if (!Utils.checkLogin()) {
                    Utils.setLoginDialog(this);
                    return;
                }
                intent = new Intent(mContext, CollectHistoryActivity.class);
                intent.putExtra("showtype", "2");
                startActivity(intent);
                break;
            // Both ids open the login dialog with no login check.
            case R.id.iv_phone_login:
            case R.id.iv_arrow:
                Utils.setLoginDialog(UserMainActivity.this);
                break;
            // Message center, feedback and my-report all go through jumpToPubFirst, which applies
            // its own login rule.
            case R.id.ll_message_center: //消息中心
                jumpToPubFirst(view.getId());
                break;
            case R.id.rl_suggest: //意见反馈
                jumpToPubFirst(view.getId());
                break;
            case R.id.rl_to_myreport:
                jumpToPubFirst(view.getId());
                break;
            // The header opens the post list when logged in with community on, account management
            // when logged in without it, and the login dialog otherwise.
            case R.id.top_menu:
                if ((Utils.checkLogin() && AppConfigUtils.getAppConfigStateInt("showcommunity") == 1)) {
                    intent = new Intent(mContext, MyPostListActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                } else if (Utils.checkLogin()) {
                    startActivity(new Intent(mContext, AccountManageActivity.class));
                } else {
                    Utils.setLoginDialog(UserMainActivity.this);
                }
                break;
            // Returning here has the same effect as break, since nothing follows the switch.
            case R.id.rl_mypost: //我的帖子
                if (!Utils.checkLogin()) {
                    Utils.setLoginDialog(UserMainActivity.this);
                    return ;
                } else {
                    intent = new Intent(mContext, MyPostListActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                    return;
                }
            case R.id.rl_accountmanage:
            case R.id.rl_riv_usericon: //账号设置
                if (!Utils.checkLogin()) {
                    Utils.setLoginDialog(UserMainActivity.this);
                    return ;
                } else {
                    intent = new Intent(mContext, AccountManageActivity.class);
                    startActivity(intent);
                    return ;
                }
            case R.id.rl_back: //返回键
                finish();
                break;
            case R.id.rl_dailytask:
                if (!Utils.checkLogin()) {
                    Utils.setLoginDialog(UserMainActivity.this);
                    return ;
                } else {
                    dailytaskbean.setContentUrl(NetApi.DAILY_TASK);
                    dailytaskbean.setTitle("日常任务");
                    dailytaskbean.setAllowcomment("0");
                    dailytaskbean.setExlink(true);
                    intenttaskbean.putExtra("newsBean", dailytaskbean);
                    startActivity(intenttaskbean);
                    return ;
                }
            // Settings reuses PublicUseFirstActivity, passing the clicked view id as page_login to
            // pick the page.
            case R.id.rl_setting:
                intent = new Intent(mContext, PublicUseFirstActivity.class);
                intent.putExtra("page_login", view.getId());
                startActivity(intent);
                break;
            // Posts an empty string on the event bus; this class does not consume it.
            case R.id.rl_theme://切换主题
                Utils.sendEventBus("");
                break;
            default:
                break;
        }
    }

    /**
     * 发起登陆操作的地方
     */
    private void jumpToPubFirst(int id) {
        // Feedback is the one id allowed without login. Every other id needs Utils.checkLogin and
        // otherwise opens the login dialog. The view id becomes page_login, and the last known
        // sessionId is sent along.
        if (!Utils.checkLogin() && id != R.id.rl_suggest) {
            Utils.setLoginDialog(UserMainActivity.this);
            return ;
        } else {
            Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
            intent.putExtra("page_login", id);
            intent.putExtra("session", sessionId);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 底栏-我的  界面");
        EventBus.getDefault().unregister(this);
    }

    /**
     * Performs a full local logout: the server call runs first and then local keys are blanked.
     * CancleLoginService reads session_id and token while building its request, so calling it
     * after the clears would send empty values.
     */
    private void netOutLogin() {
        CancleLoginService();
        //用户是否登录状态
        SharePreUtil.saveBoolean(mContext, "login_state", false);
        // 存储登录成功后的userid号码是啥
        SharePreUtil.saveString(mContext, "userid", "");
        // 清除本地保存的用户名
        SharePreUtil.saveString(mContext, "username", "");
        //把用户的头像保存到本地
        SharePreUtil.saveString(mContext, "avatar", "");
        SharePreUtil.saveString(mContext, "session_id", "");
        /**
         * 存储聚云登录需要用到的东西
         */
        SharePreUtil.saveString(MyApplication.getContext(), "token", "");
        // Token, phone and the phone-number constant are cleared through the application context
        // rather than the activity context.
        SharePreUtil.saveString(MyApplication.getContext(), "userphone", "");
        SharePreUtil.saveString(MyApplication.getContext(), Constants.PHONE_NUMBER, "");
        //清除点赞列表
        SharePreUtil.removeAllDataZan(mContext);
        //清除关注列表
        SharePreUtil.removeAllDataWatch(mContext);
        //清楚个人缓存数据
        SharePreUtil.saveConfigObj(MyApplication.getContext(), NetApi.USER_IMFORMATION, new ConfigNetBean(false, null));

        // 通知隐藏小红点
        Utils.sendEventBus(new HidePointEvent(true));

        // Announces the change to broadcast receivers, in addition to the HidePointEvent already
        // posted on EventBus.
        sendBroadcast(new Intent("login_change_action"));
    }

    /**
     * 用户登出接口
     */
    private void CancleLoginService() {
        // Sends the stored token and session to LOGOUT with the fixed site value. Every parsable
        // response shows its message and posts logout_success. Only errcode 1 also switches to the
        // logged-out layout and refetches.
        String logoutUrl = NetApi.LOGOUT;
        HashMap<String, Object> map = new HashMap<>();
        String session = SharePreUtil.getString(mContext, "session_id", "");
        Utils.OkhttpGet().url(logoutUrl).addParams("site", "53")
                .addParams("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""))
                .addParams("session", session)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("网络错误，稍后再试");
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        try {
                            showToast(Utils.getErrMsg(s));
                            // The event is posted before the errcode check, so a refused logout
                            // still triggers onShowMessageEvent, which refetches with the stored
                            // state.
                            Utils.sendEventBus(new LoginEventBean("logout_success"));
                            // 登出成功后刷新界面
                            if (Utils.getErrcode(s) == 1) {
                                updateUI(false);
                                getPersonerData();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 登陆成功后广播
     *
     * @param loginEventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean loginEventBean) {
        // Login and logout events refresh the cached session and login flag and then refetch.
        // find_password instead runs netOutLogin, which clears local credentials and calls the
        // logout request.
        if ("login_success".equals(loginEventBean.getMsg()) || "logout_success".equals(loginEventBean.getMsg())) {
            this.sessionId = SharePreUtil.getString(Utils.getContext(), "session_id", "");
            this.login_state = Utils.checkLogin();
            LogUtil.e(TAG, "收到登录成功广播了");
            getPersonerData();
        }
        if ("find_password".equals(loginEventBean.getMsg())) {
            netOutLogin();
        }
    }


    /**
     * A photo change refetches the page so the avatar and profile reflect the new data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PhotoNitifyEventBean loginEventBean) {
        getPersonerData();
    }

    /**
     * After a phone is bound, refetching picks up the new mobile, which updateUI caches as
     * "userphone".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(BindPhoneEvent bindPhoneEvent) {
        getPersonerData();
    }

    /**
     * Deleting collection or history entries refetches so the counters shown match the server
     * totals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CollectHistoryDeleEvent collectHistoryDeleEvent) {
        getPersonerData();
    }
}

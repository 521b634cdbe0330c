/*
 * Drives the account page: it switches between a logged-out layout (ll_root2, holding the phone
 * and third-party login entries) and a logged-in layout (top_menu), and fills the profile text and
 * counters from server requests. init loads the cached login fields from the "config" preferences
 * and registers this fragment with EventBus and with the JxEntryManager register and share
 * callbacks; initView branches on the login_state and userId values that init loads. Login and
 * logout events, profile, binding and history events, live-module and third-party logins, and the
 * fragment becoming visible again all end in getPersonerData. That method stores the profile
 * response in personalInfoBean, and updateUI renders it. Login data is shared through SharePreUtil
 * keys such as session_id, token, userid, username and userphone, which these methods write and
 * then read back on later requests.
 */
package tide.juyun.com.ui.fragment;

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
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.ConfigNetBean;
import tide.juyun.com.bean.LoginResponse;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.PersonInfoBean;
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
import tide.juyun.com.ui.activitys.AccountManageActivity;
import tide.juyun.com.ui.activitys.CollectHistoryActivity;
import tide.juyun.com.ui.activitys.CommonWebActivity;
import tide.juyun.com.ui.activitys.MyPostListActivity;
import tide.juyun.com.ui.activitys.NewsDetailX5WebActivity;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.ui.view.scroll.OverScrollDecoratorHelper;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.UMAuthManager;
import tide.juyun.com.utils.UMLoginListener;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * Implements UMLoginListener so that the UMAuthManager created in init can hand a finished QQ,
 * WeChat or Sina authorization back to thirdLogin.
 */
public class UserMainFragment extends BaseFragment implements UMLoginListener {
    private static final String TAG = "UserMainFragment";
    @BindView(R.id.ll_home_msg)
    LinearLayout ll_home_msg;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;//右上角布局
    @BindView(R.id.iv_to_user)
    ImageView iv_to_user;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.top_menu)
    LinearLayout top_menu;
    @BindView(R.id.ll_root2)
    RelativeLayout ll_root2;
    @BindView(R.id.ll_scroll)
    ScrollView ll_scroll;
    @BindView(R.id.riv_usericon)
    RoundedImageView riv_usericon;
    @BindView(R.id.rl_login_reg)
    RelativeLayout rl_login_reg;
    @BindView(R.id.tv_username)
    TextView tv_username;
    //已登录布局
    @BindView(R.id.tv_signin)
    TextView tv_signin;//累计登录天
    @BindView(R.id.tv_signin_num)
    TextView tv_signin_num;//积分商城(登录)
    @BindView(R.id.tv_fans)
    TextView tv_fans;//粉丝
    @BindView(R.id.tv_watch)
    TextView tv_watch;//关注
    @BindView(R.id.tv_discuss)
    TextView tv_discuss;//经验值
    @BindView(R.id.tv_sign_tab)
    TextView tv_sign_tab;
    //登录布局
    @BindView(R.id.iv_qq_login)
    ImageView iv_qq_login;
    @BindView(R.id.iv_sina_login)
    ImageView iv_sina_login;
    @BindView(R.id.iv_weixin_login)
    ImageView iv_weixin_login;
    /**
     * Profile parsed from the last successful user-information response. updateUI(true) reads it
     * without a null check, and it is safe only because the one call that passes true comes right
     * after this field is assigned in getPersonerData.
     */
    private LoginResponse personalInfoBean;
    @BindView(R.id.tv_my_collection)
    TextView tv_my_collection;
    @BindView(R.id.tv_read_history)
    TextView tv_read_history;
    @BindView(R.id.tv_push_history)
    TextView tv_push_history;
    @BindView(R.id.tv_message_center)
    TextView tv_message_center;
    @BindView(R.id.iv_photo_bg)
    ImageView iv_photo_bg;
    @BindView(R.id.rl_mypost)
    RelativeLayout rl_mypost;
    @BindView(R.id.rl_to_live)
    RelativeLayout rl_to_live;
    @BindView(R.id.rl_accountmanage)
    RelativeLayout rl_accountmanage;
    @BindView(R.id.rl_to_myreport)
    RelativeLayout rl_to_myreport;
    @BindView(R.id.rl_grade)
    RelativeLayout rl_grade;
    //第三方登录
    @BindView(R.id.ll_third_login)
    LinearLayout ll_third_login;
    @BindView(R.id.tv_money)
    TextView tv_money;
    //用户数据
    private boolean login_state = false;
    private String uid = "";
    private String username = "";
    /**
     * Session id handed to PublicUseFirstActivity by jumpToPubFirst. It is loaded in init and
     * reloaded on login_success and logout_success events. The network methods read session_id
     * from preferences at call time and do not use this field.
     */
    private String sessionId = "";
    private String userId = "";
    /**
     * Created in init with this fragment as the listener. The QQ, Sina and WeChat click cases call
     * doAuth on it.
     */
    private UMAuthManager umManager;
    private Tencent mTencent;
    private String isJuxianCreate = "";
    SharedPreferences prefs;

    public static UserMainFragment newInstance() {
        return new UserMainFragment();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Besides returning the layout resource, this builds the Tencent SDK instance, so the instance
     * exists before init runs against the bound views.
     */
    @Override
    public int setLayoutId() {
        mTencent = Tencent.createInstance("", getActivity());
        return R.layout.fragment_usermain;
    }

    @Override
    public void init() {
        // Registration must stay paired with the unregister in onDestroy. The @Subscribe handlers
        // at the end of the class only receive events while this fragment is registered.
        EventBus.getDefault().register(this);
        //直播
        isJuxianCreate = String.valueOf(AppConfigUtils.getAppConfigStateInt("juxiancreate"));
        if (isJuxianCreate.equals("1")) {//启用
            rl_to_live.setVisibility(View.VISIBLE);
        } else {
            rl_to_live.setVisibility(View.GONE);
        }
        //用户登录状态记录
        prefs = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
        //登录数据
        login_state = prefs.getBoolean("login_state", false);
        uid = prefs.getString("userid", "");
        username = prefs.getString("username", "");
        sessionId = prefs.getString("session_id", "");
        // Reads the same "userid" key as uid but with a default of "0". When the key has never
        // been written, userId is "0", which is non-empty, so initView treats a stored login_state
        // of true as logged in.
        userId = prefs.getString("userid", "0");
        umManager = new UMAuthManager(getActivity(), this);
        //默认皮肤
        ViewController.getInstance().loadBackPhoto(iv_photo_bg);
        //设置监听回调
        setRegisterReplyMsg();

        setShareCall();
    }

    /**
     * 设置分享的回调监听
     */
    private void setShareCall() {
        //设置分享的回调监听
        JxEntryManager.setOnShareClickReplyMsg(new OnJXShareClickCallBack() {
            // The live module supplies URL, title, summary and photo in that order, and doShare
            // expects title, summary, photo, URL. The arguments are reordered here, so keep the
            // two orders in step if either signature changes.
            @Override
            public void onShareOpen(Context context, String juxianShareURL, String juxianShareTitle, String juxianShareSummary, String juxianSharePhoto) {
                //调用聚现数据，获取分享的标题，简介，图标，地址
                LogUtil.e("分享的内容", "分享地址：" + juxianShareURL + "分享标题：" + juxianShareTitle + "分享内容：" + juxianShareSummary + "分享图片地址：" + juxianSharePhoto);
                doShare(context, juxianShareTitle, juxianShareSummary, juxianSharePhoto, juxianShareURL);
            }

            @Override
            public void onShareEnd() {

            }


        });
    }

    /**
     * Builds the share panel with the host activity, then forwards the platform the user picks to
     * ShareUtilsNew.onShare. That call uses the context passed in from the live module, not
     * getActivity(), so the share starts from the live screen.
     */
    private void doShare(final Context libLiveActivity, String juxianShareTitle, String juxianShareSummary, String juxianSharePhoto, String juxianShareUrl) {
        ShareUtils libLiveShareUtil = new ShareUtils(getActivity());
        libLiveShareUtil.setParams(juxianShareTitle, juxianShareSummary, juxianSharePhoto, juxianShareUrl);
        libLiveShareUtil.shareWindow(false, "");
        libLiveShareUtil.setOnClickSharePlatform((snsPlatform, mImage, mTitle, mContent, url) -> {
            // Picking the MORE entry does nothing here; every other platform is shared directly.
            if (snsPlatform != SHARE_MEDIA.MORE) {
                ShareUtilsNew.onShare(snsPlatform, libLiveActivity, mImage, mTitle, mContent, url);
            }
        });
    }

    /**
     * 设置注册的回调
     */
    private void setRegisterReplyMsg() {
        JxEntryManager.setOnRegisterReplyMsg(new OnJXRegisterMsgCallBack() {
            @Override
            public void onRegisterSuccess(final String userName, String userId, String companyid) {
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
     * Posts the live-module user name as username together with the current session_id, site 53
     * and oauth 0. On code 200 it stores the returned session id and token and then refreshes the
     * page. Other codes and parse errors are only logged, and network errors are ignored.
     */
    public void loginService(String juxianPhone, String userid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", juxianPhone);
        map.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        map.put("site", "53");
        map.put("oauth", "0");
        Utils.OkhttpPost()
                .url(NetApi.USER_LOGIN)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Call call, String response) {
                        // An empty response is dropped with no UI change. Otherwise any JSON
                        // problem, including a missing data or result field, lands in the catch
                        // below and is logged.
                        if (!TextUtils.isEmpty(response)&&response!=null) {
                            try {
                                JSONObject json = new JSONObject(response);
                                int code = json.getInt("code");
                                String message = json.getString("msg");
                                if (code == 200) {
                                    LoginResponse bean = Utils.fromJson(json.getString("data"), LoginResponse.class);
                                    // Both values are saved before getPersonerData because that
                                    // method reads token and session_id from preferences when it
                                    // builds its requests.
                                    SharePreUtil.saveString(mContext, "session_id", bean.getResult().getSessionid());
                                    SharePreUtil.saveString(mContext, "token", bean.getResult().getToken());
                                    getPersonerData();
                                } else {
                                    Log.e("接口报错", NetApi.USER_LOGIN + code + message);
                                }
                            } catch (Exception e) {
                                Log.e("解析错误", NetApi.USER_LOGIN + e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                    }
                });
    }

    /**
     * Shows each third-party login icon according to its own config switch (3 for QQ, 1 for
     * WeChat, 2 for Sina in these calls). It then picks the starting layout and the community
     * rows. Whichever layout is chosen, getPersonerData runs, and its updateUI call settles the
     * final layout once the server answers.
     */
    @Override
    public void initView() {
        //scrollview设置
        initVerticalScrollView(ll_scroll);
        //隐藏第三方登录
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
        //判断用户是否登录
        if (!login_state) {////跳到登录界面
            ll_root2.setVisibility(View.VISIBLE);
            top_menu.setVisibility(View.GONE);
            getPersonerData();
        } else {
            if (!TextUtils.isEmpty(userId)) {////跳到个人主页
                ll_root2.setVisibility(View.GONE);
                top_menu.setVisibility(View.VISIBLE);
                getPersonerData();
            } else {////跳到登录界面
                ll_root2.setVisibility(View.VISIBLE);
                top_menu.setVisibility(View.GONE);
                getPersonerData();
            }
        }
        //等级
        if (AppConfigUtils.getAppConfigStateInt("showcommunity") == 1) {
            rl_mypost.setVisibility(View.VISIBLE);
            ll_user_msg.setVisibility(View.VISIBLE);
            iv_to_user.setVisibility(View.VISIBLE);
            rl_grade.setVisibility(View.VISIBLE);
        } else {
            rl_mypost.setVisibility(View.GONE);
            ll_user_msg.setVisibility(View.GONE);
            iv_to_user.setVisibility(View.GONE);
            rl_grade.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife binds by annotation, so this field is bound together with the others even though
     * it is declared after initView.
     */
    @BindView(R.id.ll_user_msg)
    LinearLayout ll_user_msg;

    //scrollview设置
    private void initVerticalScrollView(ScrollView ll_scroll) {
        OverScrollDecoratorHelper.setUpOverScroll(ll_scroll);
    }

    //获取个人数据
    private void getPersonerData() {
        Utils.OkhttpGet()
                .url(NetApi.MY_MESSAGE)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // A null or malformed response, a missing field or a null result all throw
                        // here, and the catch resets the four counters to "0". Only a network
                        // error leaves the previous numbers on screen.
                        try {
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            String message = json.getString("msg");
                            if (code == 200) {
                                LoginResponse bean = Utils.fromJson(json.getString("data"), LoginResponse.class);
                                // The counters are filled only when the inner message contains the
                                // text "成功". Any other message shows zeros even though the outer
                                // code was 200.
                                if (bean.getMessage().contains("成功")) {
                                    tv_my_collection.setText("" + bean.getResult().getTotal_collect());
                                    tv_read_history.setText("" + bean.getResult().getTotal_history());
                                    tv_push_history.setText("" + bean.getResult().getTotal_push());
                                    tv_message_center.setText("" + bean.getResult().getTotal_message());
                                } else {
                                    tv_my_collection.setText("0");
                                    tv_read_history.setText("0");
                                    tv_push_history.setText("0");
                                    tv_message_center.setText("0");
                                }
                            } else {
                                Log.e("接口报错", NetApi.MY_MESSAGE + ": " + code + message);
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
                });
        if (Utils.checkLogin()) {
            GlobalNIManager.getInstance().getUserInfomation(true, new GlobalNIManager.GetDataListener() {
                @Override
                public void onError() {
                }

                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        int code = json.getInt("code");
                        String message = json.getString("msg");
                        if (code == 200) {
                            String result = json.getString("data");
                            LogUtil.e(TAG, "个人界面数据:" + response);
                            // Assigned before updateUI so the success branch renders this response
                            // and not an older one.
                            personalInfoBean = Utils.fromJson(result, LoginResponse.class);
                            if (personalInfoBean.getResult() != null) {
                                if (!TextUtils.isEmpty(personalInfoBean.getResult().getUserid())) {
                                    LogUtil.e(TAG, "手机号不为空了......");
                                    // A non-empty user id is registered as the push alias for this
                                    // device on every successful profile load.
                                    Utils.savePushAlias(getActivity(), personalInfoBean.getResult().getUserid());
                                }
                            }
                            // If the message is null, contains() throws, and the catch falls
                            // through to updateUI(false). The page then shows the login layout
                            // even though the code was 200.
                            updateUI(personalInfoBean.getMessage().contains("成功"));
                        } else {
                            updateUI(false);
                        }
                    } catch (Exception e) {
                        Log.e("解析错误", e.getMessage());
                        updateUI(false);
                    }
                }
            });
        } else {
            updateUI(false);
        }
    }

    /**
     * Fetches the fans, follows and score counts. It parses the whole response body, not the
     * "data" field, into PersonInfoBean. It writes the same three views as updateUI, so whichever
     * response arrives last decides the text. Network errors show a toast, and other failures are
     * only logged.
     */
    private void requestMyMsg() {
        Utils.OkhttpGet()
                .url(NetApi.TOPIC_MINE_MSG)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("网络异常，获取个人数据失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            String message = json.getString("msg");
                            if (code == 200) {
                                String result = json.getString("data");
                                PersonInfoBean infoBean = Utils.fromJson(response, PersonInfoBean.class);
                                if (infoBean != null) {
                                    tv_fans.setText("粉丝：" + infoBean.friends);
                                    tv_watch.setText("关注：" + infoBean.watch);
                                    tv_discuss.setText("经验值: " + "  " + infoBean.score);
                                }
                            } else {
                                Log.e("接口报错", NetApi.TOPIC_MINE_MSG + code + message);
                            }
                        } catch (Exception e) {
                            LogUtil.e(TAG, "解析异常" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * true switches to the profile layout and fills it from personalInfoBean. false hides the
     * account rows and level tag, shows the login layout and persists login_state as false. The
     * false path leaves session_id, token and userid in preferences untouched.
     */
    private void updateUI(boolean status) {
        if (status) {//成功
            ll_root2.setVisibility(View.GONE);
            top_menu.setVisibility(View.VISIBLE);
            // An empty avatar URL falls back to the default user drawable so an old image is not
            // left showing.
            if (TextUtils.isEmpty(personalInfoBean.getResult().getAvatar())) {
                riv_usericon.setImageResource(R.drawable.ic_normal_user);
            } else {
                ImageUtils.setAvatarLoad(personalInfoBean.getResult().getAvatar(), riv_usericon);
            }
            // An empty username falls back to the nickname. Whichever is shown is also saved under
            // "username".
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getUsername())) {
                tv_username.setText(personalInfoBean.getResult().getUsername());
                SharePreUtil.saveString(mContext, "username", personalInfoBean.getResult().getUsername());
            } else {
                tv_username.setText(personalInfoBean.getResult().getNick());
                SharePreUtil.saveString(mContext, "username", personalInfoBean.getResult().getNick());
            }
            // The mobile number is saved as "userphone" only when present. The live-creation click
            // later passes that value to JxEntryManager.start.
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getMobile())) {
                SharePreUtil.saveString(mContext, "userphone", personalInfoBean.getResult().getMobile());
            }
            tv_signin.setText(personalInfoBean.getResult().getCurrentday() + "");
            // Only a hassign value of exactly 1 marks the sign-in entry as selected. Any other
            // value, such as 0, clears the selection.
            tv_signin_num.setSelected(personalInfoBean.getResult().getHassign() == 1);

            // An empty follow count blanks the label instead of showing "关注：" with nothing after
            // it. The fans and score lines below follow the same rule.
            tv_watch.setText(TextUtils.isEmpty(personalInfoBean.getResult().getWatch()) ? "" :
                    ("关注：" + personalInfoBean.getResult().getWatch()));
            tv_fans.setText(TextUtils.isEmpty(personalInfoBean.getResult().getFriends()) ? "" :
                    ("粉丝：" + personalInfoBean.getResult().getFriends()));
            tv_discuss.setText(!TextUtils.isEmpty(personalInfoBean.getResult().getScore()) ?
                    "经验值：" + personalInfoBean.getResult().getScore() : "");
            // The level tag needs both a non-empty level and the community switch set to 1. If
            // either is missing the tag is hidden.
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getLevel()) && (AppConfigUtils.getAppConfigStateInt("showcommunity") == 1)) {
                tv_sign_tab.setVisibility(View.VISIBLE);
                tv_sign_tab.setText(personalInfoBean.getResult().getLevel());
            } else {
                tv_sign_tab.setVisibility(View.GONE);
            }
            rl_accountmanage.setVisibility(View.VISIBLE);
            // The report row appears only when is_baoliao is exactly 1.
            if (personalInfoBean.getResult().is_baoliao() == 1) {
                rl_to_myreport.setVisibility(View.VISIBLE);
            } else {
                rl_to_myreport.setVisibility(View.GONE);
            }
        } else {///失败

            rl_to_myreport.setVisibility(View.GONE);
            rl_accountmanage.setVisibility(View.GONE);
            tv_sign_tab.setVisibility(View.GONE);
            // Persisting false means the next init reads login_state as false and starts on the
            // login layout.
            SharePreUtil.saveBoolean(mContext, "login_state", false);
            ll_root2.setVisibility(View.VISIBLE);
            top_menu.setVisibility(View.GONE);
        }
    }


    /**
     * One handler serves every bound id. Most cases follow the same gate: with Utils.checkLogin()
     * true the target screen opens, otherwise the login dialog opens. newsBean and intent are
     * built before the switch but are used only by the three web-page cases.
     */
    @OnClick({R.id.iv_arrow, R.id.ll_my_collection, R.id.ll_read_history, R.id.rl_setting, R.id.ll_push_history,
            R.id.ll_message_center, R.id.qq_tv, R.id.weixin_tv, R.id.weibo_tv, R.id.top_menu, R.id.rl_suggest,
            R.id.rl_accountmanage, R.id.rl_listen, R.id.rl_to_myreport, R.id.rl_to_live,
            R.id.rl_icondetail, R.id.rl_dailytask, R.id.rl_shareapp, R.id.iv_phone_login, R.id.rl_grade, R.id.rl_riv_usericon, R.id.rl_mypost, R.id.rl_theme, R.id.rl_readhistory})
    public void onClick(View v) {
        NewsBean newsBean = new NewsBean();
        Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
        switch (v.getId()) {
            case R.id.rl_mypost://我的发布
                // Logged in opens MyPostListActivity with type 0; otherwise the login dialog
                // opens.
                if (Utils.checkLogin()) {
                    Intent intent2 = new Intent(mContext, MyPostListActivity.class);
                    intent2.putExtra("type", 0);
                    getContext().startActivity(intent2);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.iv_arrow:
            case R.id.iv_phone_login: //手机登录
                Utils.setLoginDialog(getActivity());
                break;
            // The collection, history and push cases all open CollectHistoryActivity and differ
            // only in showtype: "0" for collection, "1" for reading history from either of its two
            // views, "2" for push history.
            case R.id.ll_my_collection://我的收藏
                if (Utils.checkLogin()) {
                    Intent intent1 = new Intent(mContext, CollectHistoryActivity.class);
                    intent1.putExtra("showtype", "0");
                    startActivity(intent1);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.ll_read_history://浏览历史
            case R.id.rl_readhistory:
                if (Utils.checkLogin()) {
                    Intent intent1 = new Intent(mContext, CollectHistoryActivity.class);
                    intent1.putExtra("showtype", "1");
                    startActivity(intent1);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.ll_push_history://消息推送
                if (Utils.checkLogin()) {
                    Intent intent1 = new Intent(mContext, CollectHistoryActivity.class);
                    intent1.putExtra("showtype", "2");
                    startActivity(intent1);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.ll_message_center://信息中心
                // The login gate is inside jumpToPubFirst, not in this case.
                jumpToPubFirst(v.getId());
                break;
            case R.id.rl_accountmanage: //头像(账户管理)
            case R.id.rl_riv_usericon:
                if (Utils.checkLogin()) {
                    Intent intent1 = new Intent(mContext, AccountManageActivity.class);
                    getContext().startActivity(intent1);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.rl_setting://设置
                // Settings opens without a login check. The clicked view id is passed as
                // page_login so PublicUseFirstActivity can tell which entry was used.
                Intent intent2 = new Intent(mContext, PublicUseFirstActivity.class);
                intent2.putExtra("page_login", v.getId());
                getContext().startActivity(intent2);
                break;
            case R.id.rl_suggest://意见反馈
                // jumpToPubFirst skips its login check for this id, so feedback can be sent while
                // logged out.
                jumpToPubFirst(v.getId());
                break;
            case R.id.qq_tv: //qq登录
                // The authorization result comes back through thirdLogin. onActivityResult must
                // forward results to UMShareAPI for the flow to finish.
                umManager.doAuth(SHARE_MEDIA.QQ);
                break;
            case R.id.weibo_tv: //新浪登录
                umManager.doAuth(SHARE_MEDIA.SINA);
                break;
            case R.id.weixin_tv: //微信登录
                umManager.doAuth(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.rl_to_myreport:
                jumpToPubFirst(v.getId());
                break;
            case R.id.rl_to_live: //创建直播
                if (!Utils.checkLogin()) {
                    Utils.setLoginDialog(getActivity());
                } else {
                    // Sends the "userphone" value saved by updateUI. If the profile never had a
                    // mobile number, an empty string is passed.
                    JxEntryManager.start(getActivity(), "YOUR_JUXIAN_CLIENT_ID", SharePreUtil.getString(mContext, "userphone", ""));
                }
                break;
            case R.id.top_menu: //我的
                //等级
                if (!Utils.checkLogin() || (AppConfigUtils.getAppConfigStateInt("showcommunity") != 1)) {
                    if (!Utils.checkLogin()) {
                        Utils.setLoginDialog(getActivity());
                    } else {
                        startActivity(new Intent(mContext, AccountManageActivity.class));
                    }
                    return;
                }
                Intent intent3 = new Intent(mContext, MyPostListActivity.class);
                intent3.putExtra("type", 0);
                startActivity(intent3);
                break;
            case R.id.rl_dailytask: //日常任务
                // The three web cases open NewsDetailX5WebActivity with a NewsBean whose URL
                // points at an API page, with comments off and exlink set. They differ only in URL
                // and title.
                newsBean.setContentUrl(NetApi.DAILY_TASK);
                newsBean.setTitle("日常任务");
                newsBean.setAllowcomment("0");
                newsBean.setExlink(true);
                intent.putExtra("newsBean", newsBean);
                startActivity(intent);
                break;
            case R.id.rl_icondetail: //积分明细
                newsBean.setContentUrl(NetApi.GOLD_DETAIL);
                newsBean.setTitle("积分明细");
                newsBean.setAllowcomment("0");
                newsBean.setExlink(true);
                intent.putExtra("newsBean", newsBean);
                startActivity(intent);
                break;
            case R.id.rl_shareapp: //邀请分享
                newsBean.setContentUrl(NetApi.SHARE_APP);
                newsBean.setTitle("邀请分享页");
                newsBean.setAllowcomment("0");
                newsBean.setExlink(true);
                intent.putExtra("newsBean", newsBean);
                startActivity(intent);
                break;
            case R.id.rl_grade://等级说明
                Intent intent1 = new Intent(mContext, CommonWebActivity.class);
                // Passes a relative page path; CommonWebActivity decides how to resolve it.
                intent1.putExtra("url", "include/grade.shtml");
                startActivity(intent1);
                break;
            case R.id.rl_theme://换皮肤
                // Posts an empty string through Utils.sendEventBus; whichever subscriber handles
                // that string does the skin change.
                Utils.sendEventBus("");
                break;
            case R.id.rl_listen:
                if (!Utils.checkLogin()) {
                    Utils.setLoginDialog(getActivity());
                    return;
                }
                break;

        }
    }

    @Override
    public void thirdLogin(String openid, String nickName, String avatar, String fTag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("openid", openid);//第三方登录
        map.put("nick_name", nickName);
        map.put("photo", TextUtils.isEmpty(avatar) ? "photo" : avatar);
        map.put("platform", fTag);
        map.put("site", "53");
        Utils.OkhttpPost()
                .url(Constants.Third.URL)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("绑定失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            // The code is read as a string and then parsed, so both "200" and 200
                            // in the JSON pass. Non-200 codes and any exception end silently.
                            int code = Integer.parseInt(json.getString("code"));
                            if (code == 200) {
                                String data = json.getString("data");
                                int error = Utils.getErrcode(data);
                                String errmsg = Utils.getErrMsg(data);
                                // The binding intent is built before the branch so that both "请绑定"
                                // cases can start it with the same extras.
                                Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
                                intent.putExtra("page_login", 10);
                                intent.putExtra("openid", openid);
                                intent.putExtra("thirdusername", nickName);
                                intent.putExtra("thirdavatar", avatar);
                                intent.putExtra("fromplat", fTag);
                                if (error == 0) {//绑定手机
                                    if (errmsg.equals("请绑定")) {
                                        showToast(errmsg);
                                        mContext.startActivity(intent);
                                    } else {
                                        showToast(errmsg);
                                    }
                                } else {//登录成功
                                    if (errmsg.equals("请绑定")) {
                                        showToast(errmsg);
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

    private void successLoginOperate(String data) {
        // errcode is checked again here. For example, errcode 1 logs in, while errcode 2 reaches
        // this method from thirdLogin but only shows Utils.errmsg.
        if (Utils.getErrcode(data) == 1) {//登录成功
            successLogin(data);
        } else {
            showToast(Utils.errmsg);//登录失败
        }

    }

    /**
     * Persists the session, login flag, user id, name and avatar from the login reply, sets the
     * push alias, then refreshes the page. If parsing fails partway, for example on a null result,
     * the values saved before the failure stay in preferences and the refresh is skipped.
     */
    private void successLogin(String thirdUserInfo) {
        try {
            showToast(Utils.getErrMsg(thirdUserInfo));
            LoginResponse bean = Utils.fromJson(thirdUserInfo, LoginResponse.class);
            SharePreUtil.saveString(mContext, "session_id", bean.getResult().getSessionid());
            SharePreUtil.saveBoolean(mContext, "login_state", true);
            Utils.setLoginStatus(true);
            //userid
            SharePreUtil.saveString(mContext, "userid", bean.getResult().getUserid());
            SharePreUtil.saveString(mContext, "username", bean.getResult().getUsername());
            SharePreUtil.saveString(mContext, "avatar", bean.getResult().getAvatar());
            if (!TextUtils.isEmpty(bean.getResult().getUserid())) {
                LogUtil.e(TAG, "手机号不为空了......");
                Utils.savePushAlias(getActivity(), bean.getResult().getUserid());
            }
            getPersonerData();//发送成功广播之后立马请求数据
        } catch (Exception e) {
            LogUtil.e(TAG, "设置别名成功 ");
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands activity results to UMShareAPI; without this, QQ, Sina and WeChat authorizations
        // started from this page do not complete.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    //跳转发布页面 (地方记者)
    private void jumpToPubFirst(int id) {
        // Every id except rl_suggest needs a login. The view id becomes page_login, and the
        // sessionId field, loaded in init or refreshed by the last login event, is passed along.
        if (!Utils.checkLogin() && id != R.id.rl_suggest) {
            Utils.setLoginDialog(getActivity());
        } else {
            Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
            intent.putExtra("page_login", id);
            intent.putExtra("session", sessionId);
            getContext().startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in init so the bus stops delivering events to this fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void netOutLogin() {
        // Must run before the clearing below: CancleLoginService reads session_id and token from
        // preferences when it builds the logout request, and afterwards they are already empty.
        CancleLoginService();
        SharePreUtil.saveBoolean(mContext, "login_state", false);
        SharePreUtil.saveString(mContext, "userid", "");
        SharePreUtil.saveString(mContext, "username", "");
        SharePreUtil.saveString(mContext, "avatar", "");
        SharePreUtil.saveString(mContext, "session_id", "");
        SharePreUtil.saveString(getContext(), "token", "");
        SharePreUtil.saveString(getContext(), "userphone", "");
        SharePreUtil.saveString(getContext(), Constants.PHONE_NUMBER, "");
        SharePreUtil.removeAllDataZan(mContext);
        // Besides the login keys, the cached user-information config and the stored like and watch
        // data are cleared. A later session then starts without the previous account's data.
        SharePreUtil.saveConfigObj(MyApplication.getContext(), NetApi.USER_IMFORMATION, new ConfigNetBean(false, null));
        SharePreUtil.removeAllDataWatch(mContext);
        //通知直播修改角标状态
        Utils.sendEventBus(new HidePointEvent(true));
        //发送登录状态变化的通知
        Intent intent = new Intent("login_change_action");
        // Other screens learn of the logout through both the HidePointEvent on EventBus and this
        // "login_change_action" broadcast. getActivity() is assumed to be attached here.
        getActivity().sendBroadcast(intent);
    }

    /**
     * 取消登录
     */
    void CancleLoginService() {
        // Any reply, even an error payload, posts logout_success, and this fragment's own handler
        // then refetches through getPersonerData. When errcode is 1, updateUI(false) and a second
        // getPersonerData also run. A network error only shows a toast and leaves the server
        // session in place.
        String sessionId = SharePreUtil.getString(mContext, "session_id", "");
        Utils.OkhttpGet()
                .url(NetApi.LOGOUT)
                .addParams("jtoken", SharePreUtil.getString(getContext(), "token", ""))
                .addParams("session", sessionId)
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("网络错误，稍后再试");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            Utils.sendEventBus(new LoginEventBean("logout_success"));
                            if (Utils.getErrcode(response) == 1) {
                                updateUI(false);
                                getPersonerData();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean event) {
        // login_success and logout_success reload sessionId and login_state, then refetch the
        // page. find_password runs netOutLogin, whose logout request in turn posts logout_success
        // back to this handler.
        if ("login_success".equals(event.getMsg()) || "logout_success".equals(event.getMsg())) {//1.登录状态  2.账号信息  3.退出登录后的UI   都需要重新请求
            sessionId = SharePreUtil.getString(Utils.getContext(), "session_id", "");//重新获取sessionId;
            login_state = Utils.checkLogin();
            LogUtil.e(TAG, "收到登录成功广播了----session" + sessionId);
            getPersonerData();
        }
        if ("find_password".equals(event.getMsg())) {
            netOutLogin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PhotoNitifyEventBean event) {
//        下面接口请求的头像和昵称均是和 我的首页请求接口一致
        getPersonerData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding only logs. Becoming visible again always refetches, so changes made on other
        // screens while this page was hidden show up.
        if (hidden) {
            System.out.println("不可见");
        } else {
            System.out.println("当前可见");
            getPersonerData();//发送成功广播之后立马请求数据
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(BindPhoneEvent event) {
        // Refetches so that a newly bound phone number reaches "userphone" and the profile fields
        // through updateUI.
        getPersonerData();//发送成功广播之后立马请求数据
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CollectHistoryDeleEvent event) {
        // Refetches so that the collection and history counters reflect items deleted on the
        // history screen.
        getPersonerData();//发送成功广播之后立马请求数据
    }
}

/*
 * Drives the personal-centre screen. On creation it reads cached login data from the "config"
 * preferences, fetches a server-defined menu, and loads the user's counts and profile, switching
 * between a logged-in header and a logged-out header. Profile loading runs through
 * getPersonerData, which hands its result to updateUI through the shared personalInfoBean field.
 * Login and logout events, photo and phone changes, history deletions and becoming visible again
 * all call getPersonerData. Phone, one-tap token and third-party logins all end in successLogin,
 * which stores the session in shared preferences and sends a login event. The EventBus
 * registration made in init is undone in onDestroy.
 */
package tide.juyun.com.ui.fragment;

import android.app.Activity;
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
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.ConfigNetBean;
import tide.juyun.com.bean.LoginEntity;
import tide.juyun.com.bean.LoginResponse;
import tide.juyun.com.bean.MyMebuBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.PersonInfoBean;
import tide.juyun.com.bean.event.BindPhoneEvent;
import tide.juyun.com.bean.event.BottomBarEvent;
import tide.juyun.com.bean.event.CollectHistoryDeleEvent;
import tide.juyun.com.bean.event.HidePointEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.bean.event.PhotoNitifyEventBean;
import tide.juyun.com.constants.AutoPackageConstant;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.controller.ViewController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.layoutmanager.MyLinearLayoutManager;
import tide.juyun.com.manager.AppManager;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.activitys.AccountManageActivity;
import tide.juyun.com.ui.activitys.CollectHistoryActivity;
import tide.juyun.com.ui.activitys.MyPostListActivity;
import tide.juyun.com.ui.activitys.NewsDetailX5WebActivity;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.ui.view.scroll.OverScrollDecoratorHelper;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * description: 个人界面
 */

public class UserMainNewFragment extends BaseFragment {
    private static final String TAG = "UserMainFragment";
    @BindView(R.id.ll_scroll)
    ScrollView ll_scroll;//互动容器
    //登录状态下
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.ll_user_msg)
    LinearLayout ll_user_msg;
    @BindView(R.id.riv_usericon)
    RoundedImageView riv_usericon;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_discuss)
    TextView tv_discuss;
    @BindView(R.id.tv_watch)
    TextView tv_watch;
    @BindView(R.id.tv_fans)
    TextView tv_fans;
    //登录状态下
    @BindView(R.id.top_menu)
    LinearLayout top_menu;

    //签到
    @BindView(R.id.rl_zuanshi)
    RelativeLayout rl_zuanshi;
    @BindView(R.id.tv_signin)
    TextView tv_signin;
    @BindView(R.id.tv_signin_num)
    TextView tv_signin_num;
    @BindView(R.id.tv_sign_tab)
    TextView tv_sign_tab;
    //登陆状态
    @BindView(R.id.tv_my_collection)
    TextView tv_my_collection;//我的收藏
    @BindView(R.id.tv_read_history)
    TextView tv_read_history;//浏览历史
    @BindView(R.id.tv_push_history)
    TextView tv_push_history;//推送历史
    @BindView(R.id.tv_message_center)
    TextView tv_message_center;//消息 推荐消息

    /**
     * Copied from the "login_state" preference in init and refreshed from Utils.checkLogin on each
     * login or logout event; initView reads it to choose which header to show first.
     */
    private boolean login_state = false;
    /**
     * Last user-info response parsed in getPersonerData before it calls updateUI. updateUI(true)
     * reads its result without null checks, so that call is only reached once this holds a
     * response with a non-null result.
     */
    private LoginResponse personalInfoBean;//登录的信息 本地化
    private Tencent mTencent;
    private String uid = "";
    private String username = "";
    /**
     * Session id that jumpToPubFirst passes on to the message-centre page. It is loaded in init
     * and re-read from preferences on every login or logout event.
     */
    private String sessionId = "";
    /**
     * Read from the same "userid" key as uid but with "0" as the default. For example, with the
     * key absent userId is "0", which is not empty, so initView's login check then rests on
     * login_state alone.
     */
    private String userId = "";

    @BindView(R.id.top_menu_unlogin)
    LinearLayout top_menu_unlogin;
    @BindView(R.id.ll_home_msg)
    LinearLayout ll_home_msg;
    @BindView(R.id.iv_to_user)
    ImageView iv_to_user;//登陆的箭头
    @BindView(R.id.iv_to_unlogin)
    ImageView iv_to_unlogin;//登陆的箭头
    @BindView(R.id.recyclerview)
    FixedRecyclerView recyclerview;//个人中心菜单目录
    @BindView(R.id.msgNumMe)
    TextView msgNumMe;//消息红点

    private MyMeumAdapter myMenuAdapter;
    SharedPreferences prefs;

    private final String isJuxianCreate = "";//是否有直播
    /**
     * Menu entries that survive the filter in getMyMenuData. getMyMenuData only appends to this
     * list, and the same instance is handed to MyMeumAdapter.
     */
    private final ArrayList<MyMebuBean> newsList = new ArrayList<>();//列表集合
    /**
     * For each divider item, the newsList index of the entry just before it. getMyMenuData fills
     * it and it is passed to MyMeumAdapter alongside newsList.
     */
    private final ArrayList<Integer> cutoffrulePosiList = new ArrayList<>();//分割线位置
    /**
     * Set when a login request starts and read when its response arrives, for the behaviour record
     * and the "手机" check. A second login started before the first returns overwrites both
     * login_method and account.
     */
    private String login_method;//登录方式
    private String account;
    /**
     * Tracks whether the fragment is visible, from onHiddenChanged, so that onResume only
     * recolours the status bar while the page is shown.
     */
    private boolean isShow = true;

    @Override
    public int setLayoutId() {
        // Creates the QQ SDK instance as a side effect of supplying the layout id, so it exists
        // before init runs.
        mTencent = Tencent.createInstance("", getActivity());
        return R.layout.fragment_usermainnew;
    }

    public static UserMainNewFragment newInstance() {
        return new UserMainNewFragment();
    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroy. Without it, none of the @Subscribe handlers
        // below receive events.
        EventBus.getDefault().register(this);
        prefs = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        recyclerview.setLayoutManager(manager);
        manager.setScrollEnabled(false);
        // Starting state only; initView and the event handlers decide what is finally shown.
        login_state = prefs.getBoolean("login_state", false);
        uid = prefs.getString("userid", "");
        username = prefs.getString("username", "");
        sessionId = prefs.getString("session_id", "");
        userId = prefs.getString("userid", "0");
        //加载背景图片
        ViewController.getInstance().loadBackPhoto(iv_photo_bg);
        //显示
        if (AutoPackageConstant.getHomeURL().contains("app.tvstation.example")) {//该域名下隐藏经验值
            tv_discuss.setVisibility(View.GONE);
        }
        // Both SDK callbacks are registered on every init, so a recreated fragment replaces the
        // listeners set by an earlier instance.
        setRegisterReplyMsg();//设置注册的回调
        setShareCall();//设置分享
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        Utils.setStatusTextColor(false, getActivity());
    }

    @BindView(R.id.iv_photo_bg)
    ImageView iv_photo_bg;

    /**
     * 设置分享点击后的逻辑
     */
    private void setShareCall() {
        // The live SDK calls onShareOpen with its share data, which is passed straight to doShare;
        // onShareEnd does nothing.
        JxEntryManager.setOnShareClickReplyMsg(new OnJXShareClickCallBack() {
            @Override
            public void onShareOpen(Context mContext, String shareUrl, String shareTitle, String shareContent, String shareImageUrl) {
                LogUtil.e("分享的内容", "分享地址：" + shareUrl + "分享标题：" + shareTitle + "分享内容：" + shareContent + "分享图片地址：" + shareImageUrl);
                doShare(mContext, shareTitle, shareContent, shareImageUrl, shareUrl);//分享接口
            }

            @Override
            public void onShareEnd() {
                //分享结束时走这个回调
            }
        });
    }

    private void doShare(final Context mContext, String juxianShareTitle, String juxianShareSummary, String juxianSharePhoto, String juxianShareUrl) {//进行分享
        // Opens the app's own share sheet with the SDK's title, summary, image and URL. The
        // platform listener then performs the actual share for the platform the user picks.
        ShareUtils shareUtils = new ShareUtils(getActivity());
        shareUtils.setParams(juxianShareTitle, juxianShareSummary, juxianSharePhoto, juxianShareUrl);
        shareUtils.shareWindow(false, "");
        shareUtils.setOnClickSharePlatform(new ShareUtils.OnClickSharePlatform() {
            @Override
            public void onClickPlatform(SHARE_MEDIA platform, String  mImage , String  mTitle , String mContent , String url) {
                // The "more" option ends here without sharing. Every other platform is forwarded
                // with the values the share sheet hands back.
                if(platform== SHARE_MEDIA.MORE) {
                    return;
                }
                ShareUtilsNew.onShare(platform,mContext,mImage,mTitle,mContent,url);
            }
        });
    }

    /**
     * 设置注册的回调
     */
    private void setRegisterReplyMsg() {
        // Bridges the live SDK's registration to an app login: on success the returned username
        // goes to loginService. A failed registration does nothing.
        JxEntryManager.setOnRegisterReplyMsg(new OnJXRegisterMsgCallBack() {
            @Override
            public void onRegisterSuccess(String username, String userid, String companyid) {
                LogUtils.e("回调的信息", username + "   " + userid);
                ToastUtils.displayCenterToast(mContext, "用户名字：" + username + "  用户id:" + userid);
                // Passing null for the token takes the phone-login branch, because
                // TextUtils.isEmpty(null) is true.
                loginService(username,null);
            }

            @Override
            public void onRegisterFailure() {

            }
        });
    }


     public void loginService(String name,String aliToken) {
        HashMap<String, Object> params = new HashMap<>();
        // An empty or null aliToken means a phone login: oauth "0" with the username, the stored
        // session and site "53". Otherwise it is a one-tap login: oauth "1" with the token as
        // "jushitoken" and no session or site.
        if(TextUtils.isEmpty(aliToken)){
            login_method = "手机";
            account = name;
            params.put("username", name);
            params.put("oauth", "0");//普通登录0
            String sessionid = SharePreUtil.getString(mContext, "session_id", "");
            params.put("session", sessionid);
            params.put("site", "53");
        }else{
            account = aliToken;
            login_method = "一键登录";
            params.put("jushitoken", aliToken);
            params.put("oauth", "1");//一键登录1
        }
        // On code 200 the "data" string goes to successLogin. Any other code records a failed
        // login with Utils.errmsg and shows the server's msg. Network errors are ignored.
        Utils.OkhttpPost().url(NetApi.USER_LOGIN).params(params).build().execute(
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // TextUtils.isEmpty already covers null, so the null check after it never
                        // changes the outcome.
                        if (TextUtils.isEmpty(response) || response == null) {
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {//请求成功
                                String json = object.getString("data");
                                successLogin(json, aliToken,false);//成功登录的逻辑
                            } else {
                                // The third argument is true for every method other than "手机", so
                                // one-tap logins are recorded as that kind. The fourth argument
                                // marks the attempt as failed.
                                RecordBehaviorController.appLogin(account, login_method, !login_method.equals("手机"), false, Utils.errmsg);
                                showToast(msg);
                            }
                        } catch (Exception e) {
                            // Malformed JSON, or a missing code, msg or data key, lands here and
                            // is only logged.
                            Log.e("解析错误", NetApi.USER_LOGIN + e.getMessage());
                        }
                    }
                }
        );
    }

    @Override
    public void initView() {
        // Attaches the over-scroll bounce effect to the outer scroll container.
        initVerticalScrollView(ll_scroll);
        // Both branches load the profile. They differ only in which header is shown until updateUI
        // settles it from the server reply.
        if(login_state&&!TextUtils.isEmpty(userId)){
            top_menu_unlogin.setVisibility(View.GONE);
            top_menu.setVisibility(View.VISIBLE);
            getPersonerData();//请求数据
        }else {//登录信息 未登陆本地化
            top_menu_unlogin.setVisibility(View.VISIBLE);
            top_menu.setVisibility(View.GONE);
            getPersonerData();//请求数据
        }

        // Community setting: 1 shows the user line and the arrows and makes the logged-in header
        // clickable. Any other value hides them and disables the header. initAdapter later resets
        // the arrows and enabled state from the menu contents.
        int state = AppConfigUtils.getAppConfigStateInt("showcommunity");

        if (state == 1) {//校验用户权限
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

    /**
     * 设置垂直的背景ScrollView
     */
    private void initVerticalScrollView(ScrollView scroll) {
        OverScrollDecoratorHelper.setUpOverScroll(scroll);
    }

    @Override
    public void initData() {
        // Only the menu is loaded here; the profile request is started from initView.
        getMyMenuData();//获取菜单和menu
    }

    /**
     * 获取个人中心信息
     */
    private void getPersonerData() {
        //请求我的状态
        Utils.OkhttpGet().url(NetApi.MY_MESSAGE)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            // Failures leave the four counters at whatever they showed before.
            @Override
            public void onError(Call call, Exception e) {
            }
            @Override
            public void onResponse(Call call, String response) {
                // First of two independent requests: this one fills the four counters from
                // MY_MESSAGE. Any error code, parse failure or non-success message resets them to
                // "0".
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 200) {//请求成功
                        String data = object.getString("data");
                        LoginResponse loginResponse = Utils.fromJson(data, LoginResponse.class);
                        // A message containing "成功" counts as success. The equals check is already
                        // covered by contains.
                        if (loginResponse.getMessage().equals("获取成功")||loginResponse.getMessage().contains("成功")){
                            tv_my_collection.setText(loginResponse.getResult().getTotal_collect()+"");//我的收藏
                            tv_read_history.setText(loginResponse.getResult().getTotal_history()+"");//浏览历史
                            tv_push_history.setText(loginResponse.getResult().getTotal_push()+"");//推送历史
                            tv_message_center.setText(loginResponse.getResult().getTotal_message()+"");//消息中心
                        }else {
                            tv_my_collection.setText("0");//我的收藏
                            tv_read_history.setText("0");//浏览历史
                            tv_push_history.setText("0");//推送历史
                            tv_message_center.setText("0");//消息中心
                        }
                    } else {
                        Log.e("接口报错", NetApi.MY_MESSAGE + ": " + code + msg);
                        tv_my_collection.setText("0");//我的收藏
                        tv_read_history.setText("0");//浏览历史
                        tv_push_history.setText("0");//推送历史
                        tv_message_center.setText("0");//消息中心
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.getMessage());
                    tv_my_collection.setText("0");//我的收藏
                    tv_read_history.setText("0");//浏览历史
                    tv_push_history.setText("0");//推送历史
                    tv_message_center.setText("0");//消息中心
                }
            }
        });
        //是否登录
        if(Utils.checkLogin()){//登录成功之后
            GlobalNIManager.getInstance().getUserInfomation(
                    true,
                    new GlobalNIManager.GetDataListener() {
                        @Override
                        public void onError() {

                        }
                        @Override
                        public void onResponse(String json0) {
                            //个人界面的数据
                            try {
                                JSONObject object = new JSONObject(json0);
                                int code = object.getInt("code");
                                String msg = object.getString("msg");
                                if (code == 200) {//请求成功
                                    String data = object.getString("data");
                                    Log.d("USER_IMFORMATION", "个人界面数据:" + json0);
                                    personalInfoBean = Utils.fromJson(data,LoginResponse.class);
                                    // With status 1 and a result present, the banned flag is saved
                                    // for other screens. A status2 of 1 then forces the logged-out
                                    // header even though the request succeeded.
                                    if(personalInfoBean.getStatus() == 1&&personalInfoBean.getResult()!=null) {//去校验禁言状态和用户审核状态
                                        SharePreUtil.saveInt(mContext, "forbidden_words", personalInfoBean.getResult().getBanned());//是否禁言
                                        //判断审核
                                        if (personalInfoBean.getResult().getStatus2()==1) {
                                            updateUI(false);
                                            return;
                                        }
                                    }
                                    // Only logs; it does not affect what is shown.
                                    if (personalInfoBean.getResult()!=null&& !TextUtils.isEmpty(personalInfoBean.getResult().getUserid())) {
                                        LogUtil.e(TAG, "手机号不为空了......");
                                    }
                                    // The logged-in header is shown only when the message contains
                                    // "成功". A reply whose result is null yet whose message
                                    // contains "成功" would reach updateUI(true), which reads that
                                    // result.
                                    updateUI(personalInfoBean.getMessage().contains("成功"));
                                } else {
                                    updateUI(false);
                                }
                            } catch (Exception e) {
                                Log.e("解析错误", e.getMessage());
                                updateUI(false);
                            }
                        }
                    }
            );
        }else {//退出登录之后
            updateUI(false);
        }
    }


    /**
     * 新增个人界面我关注的粉丝接口
     */
    private void requestMyMsg() {
        // Fills the fan, follow and experience-score lines from TOPIC_MINE_MSG. A network error
        // shows a toast, other failures are only logged, and the lines keep their old text.
        Utils.OkhttpGet().url(NetApi.TOPIC_MINE_MSG)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("site", "53")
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
                    if (code == 200) {//请求成功
                        String data = object.getString("data");
                        PersonInfoBean personInfoBean = Utils.fromJson(data, PersonInfoBean.class);
                        // A null bean from Utils.fromJson leaves the three lines unchanged.
                        if (personInfoBean != null) {
                            tv_fans.setText("粉丝：" + personInfoBean.friends);
                            tv_watch.setText("关注：" + personInfoBean.watch);
                            tv_discuss.setText("经验值:   "+personInfoBean.score);
                        }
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
     * login_state 更新是否登录的标识
     */
    private void updateUI(boolean login_state) {
        // True shows the logged-in header and fills it from personalInfoBean.getResult(), also
        // saving the display name and several review states to preferences. False hides the level
        // badge, writes login_state false to preferences and shows the logged-out header.
        if (login_state) {
            top_menu_unlogin.setVisibility(View.GONE);
            top_menu.setVisibility(View.VISIBLE);
            //保存用户登录信息
            if(TextUtils.isEmpty(personalInfoBean.getResult().getAvatar())){
                riv_usericon.setImageResource(R.drawable.ic_normal_user);
            }else {
                ImageUtils.setAvatarLoad(personalInfoBean.getResult().getAvatar(), riv_usericon);
            }
            // Falls back to the nickname when the username is empty, and stores whichever one is
            // shown as "username".
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getUsername())) {
                tv_username.setText(personalInfoBean.getResult().getUsername());
                SharePreUtil.saveString(mContext, "username", personalInfoBean.getResult().getUsername());
            } else {
                tv_username.setText(personalInfoBean.getResult().getNick());
                SharePreUtil.saveString(mContext, "username", personalInfoBean.getResult().getNick());
            }
            // Mobile, media-id state and the two review states are only saved when present, so an
            // empty value never clears an earlier stored one.
            if (personalInfoBean.getResult().getAuthentication_state() != null && !TextUtils.isEmpty(personalInfoBean.getResult().getAuthentication_state())) {
                SharePreUtil.saveString(mContext, "authenticate_state", personalInfoBean.getResult().getAuthentication_state());
            }
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getMobile())) {
                SharePreUtil.saveString(mContext, "userphone", personalInfoBean.getResult().getMobile());
            }
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getMediaIdState())) {
                SharePreUtil.saveString(mContext, "mediaidstate", personalInfoBean.getResult().getMediaIdState());
            }
            if (personalInfoBean.getResult().getAvatar_status() != null) {
                SharePreUtil.saveString(mContext, "avatar_status", personalInfoBean.getResult().getAvatar_status());//头像审核状态
            }
            if (personalInfoBean.getResult().getNickname_status() != null) {
                SharePreUtil.saveString(mContext, "nickname_status", personalInfoBean.getResult().getNickname_status());//昵称审核状态
            }
            // Consecutive sign-in days; a hassign of 1 puts the sign-in button into its selected
            // state.
            tv_signin.setText(personalInfoBean.getResult().getCurrentday()+"");//个人连续签到的天数
            tv_signin_num.setSelected(personalInfoBean.getResult().getHassign() == 1);//签到按钮
            // Follow, fan and score lines show an empty string, not a bare label, when the value
            // is empty.
            tv_watch.setText(TextUtils.isEmpty(personalInfoBean.getResult().getWatch()) ?"" :  "关注："+personalInfoBean.getResult().getWatch());
            tv_fans.setText(TextUtils.isEmpty(personalInfoBean.getResult().getFriends()) ?"" :  "粉丝："+personalInfoBean.getResult().getFriends());
            tv_discuss.setText(!TextUtils.isEmpty(personalInfoBean.getResult().getScore()) ? "经验值："+personalInfoBean.getResult().getScore() : "");
            // The level badge is shown only when a level string is present.
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getLevel())) {
                rl_zuanshi.setVisibility(View.VISIBLE);
                tv_sign_tab.setText(personalInfoBean.getResult().getLevel());
            } else {
                rl_zuanshi.setVisibility(View.GONE);
            }
        } else {
            rl_zuanshi.setVisibility(View.GONE);
            // Only the preference is cleared here; the login_state field keeps its value until the
            // next login event.
            SharePreUtil.saveBoolean(mContext, "login_state", false);
            top_menu_unlogin.setVisibility(View.VISIBLE);
            top_menu.setVisibility(View.GONE);
        }
    }


    @Override
    public void initListener() {
        //个人中心菜单目录点击事件
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            // Each tap is handed to Utils.myMeunJump with the tapped menu bean.
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a touch position past the last adapter item before the cast
                // below.
                if(position >= adapter.getItemCount()){
                    return;
                }
                MyMebuBean bean = (MyMebuBean) adapter.getItem(position);
                Utils.myMeunJump(bean,getActivity());
            }
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
            }
        });
    }

    /**
     * 启动跳转直播
     */
    private void startJuxian() {
        // Starts the live SDK for the current activity with this token and the phone number stored
        // under "userphone" by updateUI, or "" if none is stored.
        String juxianToken = "YOUR_JUXIAN_TOKEN";
        String phone = SharePreUtil.getString(mContext, "userphone","");
        JxEntryManager.start(getActivity(), juxianToken, phone);
    }

    @OnClick({R.id.rl_riv_usericon,R.id.ll_my_collection, R.id.ll_read_history, R.id.ll_push_history, R.id.ll_message_center ,R.id.top_menu,R.id.top_menu_unlogin})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_riv_usericon://编辑头像
                if(Utils.checkLogin()){
                    Intent intent = new Intent(mContext, AccountManageActivity.class);//账号管理
                    getContext().startActivity(intent);
                }else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.top_menu://进入个人主页或账号管理界面
                // Logged in with community 1 opens the post list with type 0. Logged in otherwise
                // opens account management. Not logged in shows the login dialog.
                if (Utils.checkLogin()&&AppConfigUtils.getAppConfigStateInt("showcommunity") == 1) {
                    Intent intent = new Intent(mContext, MyPostListActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }else if (Utils.checkLogin()) {
                    Intent intent = new Intent(mContext, AccountManageActivity.class);//账号管理
                    startActivity(intent);
                }else{
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.ll_my_collection://我的收藏
                if(Utils.checkLogin()){
                    Intent intent = new Intent(mContext, CollectHistoryActivity.class);//评论历史
                    // The same history screen serves all three counters; showtype "0", "1" and "2"
                    // pick collections, browsing history and tip-off history.
                    intent.putExtra("showtype", "0");//收藏
                    startActivity(intent);
                }else{
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.ll_read_history://浏览历史
                if(Utils.checkLogin()){
                    Intent intent = new Intent(mContext, CollectHistoryActivity.class);//评论历史
                    intent.putExtra("showtype", "1");//浏览
                    startActivity(intent);
                }else{
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.ll_push_history://我的爆料历史
                if(Utils.checkLogin()){
                    Intent intent = new Intent(mContext, CollectHistoryActivity.class);//评论历史
                    intent.putExtra("showtype", "2");//爆料
                    startActivity(intent);
                }else{
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.ll_message_center://消息中心
                if(Utils.checkLogin()){
                    // The clicked view id itself becomes the "page_login" value that selects the
                    // page in PublicUseFirstActivity.
                    jumpToPubFirst(v.getId());
                }else{
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.top_menu_unlogin://弹出登录界面
                // Tapping the logged-out header always shows the login dialog without any check.
                Utils.setLoginDialog(getActivity());
                break;
        }
    }


    //<editor-fold desc="第三方登录">
    public void thirdLogin(String openId, final String userName, final String photo, final String loginForm) {//第三方登录平台
        // Sends the third-party openid, nickname, photo and platform to the binding service.
        // login_method becomes the platform name, so the record later marks it as not a phone
        // login.
        login_method = loginForm;
        account = openId;
        HashMap<String, Object> params = new HashMap<>();
        params.put("openid", openId);
        params.put("nick_name", userName);
        // An empty photo URL is replaced by the literal text "photo" so that the key is always
        // sent.
        if (TextUtils.isEmpty(photo)) {
            params.put("photo", "photo");
        } else {
            params.put("photo", photo);
        }
        params.put("platform", loginForm);
        params.put("site", "53");
        Utils.OkhttpPost().url(Constants.Third.URL)
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("绑定失败");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // The code is read as a string and parsed, so both a numeric and a quoted code
                    // are accepted. A non-numeric one is swallowed by the empty catch, and codes
                    // other than 200 do nothing.
                    int code = Integer.parseInt(object.getString("code"));
                    if (code == 200) {//请求成功
                        String json = object.getString("data");
                        int errcode = Utils.getErrcode(json);
                        String errmsg = Utils.getErrMsg(json);
                        //显示绑定界面
                        Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
                        intent.putExtra("page_login", 10);
                        intent.putExtra("openid", openId);//绑定需要
                        intent.putExtra("thirdusername", userName);
                        intent.putExtra("thirdavatar", photo);
                        intent.putExtra("fromplat", loginForm);

                        // The "请绑定" message opens the binding page whatever the errcode. For
                        // example, errcode 1 with "请绑定" still binds instead of logging in. Errcode
                        // 0 with any other message only shows a toast.
                        if (errcode == 0) {//失败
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
                                // Reached only for a non-zero errcode and a message other than
                                // "请绑定".
                                successLoginOperate(json);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    private void successLoginOperate(String json) {
        // Only errcode 1 counts as a successful login. Any other non-zero code shows Utils.errmsg
        // instead.
        int errCode = Utils.getErrcode(json);
        if (errCode == 1) {//登陆成功
            successLogin(json, "",true);
        } else {//登陆失败
            showToast(Utils.errmsg);
        }
    }
    //</editor-fold>

    private void successLogin(String json, String token,boolean isThird) {
        // Shows the server message, stores the session, ids, profile fields and token, marks the
        // app as logged in, and binds the push alias. It then records the login and user info,
        // notifies the live SDK and sends a "login_success" event. Any exception, including a null
        // result, skips every later step and is only logged.
        try {
            //保存用户登录信息
            showToast(Utils.getErrMsg(json));
            LoginResponse bean = Utils.fromJson(json, LoginResponse.class);
            // The session id and token written here are what getPersonerData and the logout
            // request read from preferences.
            SharePreUtil.saveString(mContext, "session_id", bean.getResult().getSessionid());
            SharePreUtil.saveBoolean(mContext, "login_state", true);
            Utils.setLoginStatus(true);//设置登录的状态
            SharePreUtil.saveString(mContext, Constants.NEW_PHONE_NUMBER, bean.getResult().getMobile());
            SharePreUtil.saveString(mContext, "userid", bean.getResult().getUserid());
            SharePreUtil.saveString(mContext, "username", bean.getResult().getUsername());
            SharePreUtil.saveString(mContext, "avatar", bean.getResult().getAvatar());
            SharePreUtil.saveString(mContext, "token", bean.getResult().getToken());
            SharePreUtil.saveString(mContext, "PublishDate", bean.getResult().getPublishDate());
            // The push alias is bound only when a user id came back.
            if (!TextUtils.isEmpty(bean.getResult().getUserid())){
                Utils.savePushAlias(getActivity(),bean.getResult().getUserid());//绑定新的推送账号
            }
            //登陆记录
            LoginEntity loginEntity = bean.getResult();
            RecordBehaviorController.appLogin(loginEntity.getMobile(), login_method, !login_method.equals("手机"),true,"");
            // The sex code becomes a label for the behaviour record: 1 → "男", 2 → "女", anything
            // else → "未知".
            String sex = "未知";
            if (loginEntity.getSex()==1) {
                sex = "男";
            }else if (loginEntity.getSex()==2){
                sex = "女";
            }
            RecordBehaviorController.setUserInfo(loginEntity.getUserid(), loginEntity.getUsername(), sex, "", "", "", loginEntity.getMobile(), "");
            if (!TextUtils.isEmpty(bean.getResult().getMobile())) {
                SharePreUtil.saveString(mContext, Constants.PHONE_NUMBER, bean.getResult().getMobile());
            }
            // 回调用户信息
            CallBackUtils.doCallBackMethod(bean.getResult().getUsername(), bean.getResult().getAvatar(), bean.getResult().getUserid());
            // This fragment also subscribes to LoginEventBean, so if the event reaches it
            // "login_success" triggers another profile load besides the direct call below.
            Utils.sendEventBus(new LoginEventBean("login_success", bean.getResult().getSessionid()));
            getPersonerData();
            AppManager.getUserTopicMsg();
        } catch (Exception e) {
            // The log text does not describe the failure; the stack trace that follows does.
            LogUtil.e(TAG, "设置别名成功 ");
            e.printStackTrace();
        }
    }

    //<editor-fold desc="登录">

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the social SDK first so that its share and login callbacks
        // complete whatever the request code.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        // Request code 0 with RESULT_OK and data is treated as a scan result stored under
        // DECODED_CONTENT_KEY.
        if ((requestCode == 0)) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                final String qrBackResult = data.getStringExtra(DECODED_CONTENT_KEY);//二维码扫描
                // Only a non-empty result that does not start with "http" is rejected. A null or
                // empty result passes through and becomes the content URL.
                if (qrBackResult != null && !qrBackResult.isEmpty() && !qrBackResult.startsWith("http")) {
                    tide.juyun.com.listenjuxian.ToastUtils.show("链接无法访问");
                    return;
                }
                // The scanned link opens in the web detail page as an external link with an empty
                // title.
                NewsBean newsBean = new NewsBean();
                newsBean.setContentUrl(qrBackResult);
                newsBean.setTitle("");
                newsBean.setExlink(true);
                Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                intent.putExtra("newsBean", newsBean);
                intent.putExtra("jump", true);
                startActivity(intent);

            }
        }
    }


    /**
     * Intent extra key under which the scanner returns the decoded text.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";

    private void jumpToPubFirst(int type) {
        // PublicUseFirstActivity picks its page from "page_login"; the session is the cached
        // field, not a fresh preference read.
        Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
        intent.putExtra("page_login", type);
        intent.putExtra("session", sessionId);
        getContext().startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the status-bar text colour on resume, but only while the fragment is not
        // hidden.
        if (isShow) {
            Utils.setStatusTextColor(false, getActivity());
        }
    }

    /**
     * 页面销毁。解注册eventbus
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the destroyed fragment and keep calling
        // its handlers.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean loginEventBean) {
        // Login and logout are handled the same way: the session and login flag are re-read and
        // the profile is reloaded, so the header follows the new state.
        if ("login_success".equals(loginEventBean.getMsg())||"logout_success".equals(loginEventBean.getMsg())) {
            sessionId = SharePreUtil.getString(Utils.getContext(), "session_id", "");
            login_state = Utils.checkLogin();
            LogUtil.e(TAG, "收到登录成功广播了----session" + sessionId);
            getPersonerData();
        }
        // A password reset forces a full local logout through netOutLogin.
        if("find_password".equals(loginEventBean.getMsg())){
            netOutLogin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PhotoNitifyEventBean photoNitifyEventBean) {
        // A photo change reloads the profile so the new avatar appears.
        getPersonerData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible refreshes the topic messages and the profile, so data changed on other
        // screens shows up without an event.
        isShow = !hidden;
        if (hidden) {
            System.out.println("不可见");
        } else {
            System.out.println("当前可见");
            AppManager.getUserTopicMsg();
            getPersonerData();
        }
        if (isShow) {
            Utils.setStatusTextColor(false, getActivity());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(BindPhoneEvent bindPhoneEvent) {//绑定手机
        getPersonerData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//eventBus 绑定底层菜单
    public void onShowMessageEvent(BottomBarEvent event){

    }
    @Subscribe(threadMode = ThreadMode.MAIN)//收藏历史删除后，重新刷新个人界面
    public void onShowMessageEvent(CollectHistoryDeleEvent event){
        // Deleting collections or history changes the counters, so they are fetched again.
        getPersonerData();
    }

    //-------------------------新的方式------------------------------------

    /**
     * 菜单目录数据
     */
    public void getMyMenuData() {
        // Expects a bare JSON array of menu items. Network errors are ignored, and a non-array
        // reply is caught below and leaves the menu empty.
        Utils.OkhttpGet().url(NetApi.MY_MENU).addParams("site", "53").build().execute(
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONArray adArray = new JSONArray(response);
                            // Number of items skipped so far. Subtracting it turns a position in
                            // the server array into a position in newsList.
                            int upOffset = 0;//因为前面有去掉的位置
                            for (int i = 0; i < adArray.length(); i++) {
                                JSONObject item = (JSONObject) adArray.get(i);
                                MyMebuBean newsBean = new MyMebuBean();
                                newsBean.setTitle(item.getString("Title"));
                                newsBean.setPhoto(item.getString("photo"));
                                newsBean.setHref(item.getString("href"));
                                newsBean.setCode(item.getString("code")); // 添加代号标识当前目录菜单
                                // AccessControl is optional; a missing or non-integer value leaves
                                // the bean's default.
                                try {
                                    newsBean.setAccessControl(item.getInt("AccessControl"));
                                } catch (Exception e) {
                                }
                                // An item is kept only when its device_type contains "1". Homepage
                                // and "会员等级" items also need community 1, and "live" items need
                                // the juxiancreate setting at 1. Missing Title, photo, href, code
                                // or device_type keys throw and abort the whole menu.
                                if (!TextUtils.isEmpty(item.getString("code"))&&item.getString("code").equals("homepage")&&AppConfigUtils.getAppConfigStateInt("showcommunity") != 1){//校验个人主页
                                    upOffset++;
                                } else if (TextUtils.isEmpty(item.getString("device_type"))||!item.getString("device_type").contains("1")){
                                    upOffset++;
                                } else if(!TextUtils.isEmpty(item.getString("Title"))&&item.getString("Title").equals("会员等级")&&AppConfigUtils.getAppConfigStateInt("showcommunity") != 1){
                                    upOffset++;
                                } else if(TextUtils.isEmpty(item.getString("device_type"))||!item.getString("device_type").contains("1")){
                                    upOffset++;
                                } else if(!TextUtils.isEmpty(item.getString("code"))&&item.getString("code").equals("live")&&AppConfigUtils.getAppConfigStateInt("juxiancreate")!=1){
                                    upOffset++;
                                } else if(TextUtils.isEmpty(item.getString("device_type"))||!item.getString("device_type").contains("1")){
                                    upOffset++;
                                } else{
                                    // A divider at index i records i-1-upOffset, the newsList
                                    // index of the entry before it. For example, with [A kept, B
                                    // skipped, C divider] at i = 2 and upOffset = 1 this records
                                    // 0, A's index, while C itself lands at index 1.
                                    if(!TextUtils.isEmpty(item.getString("code"))&&item.getString("code").equals("cutoffrule")&&i!=0){//带线
                                        cutoffrulePosiList.add(i-1-upOffset);
                                    }
                                    newsList.add(newsBean);
                                }
                            }
                            // The adapter is created only when at least one item survived the
                            // filter, so an empty menu leaves the list without an adapter.
                            if (!ListUtil.isEmpty(newsList))
                                initAdapter(newsList,cutoffrulePosiList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );

    }

  //-------------------------新的方式------------------------------------

    /**
     * 初始化菜单适配器
     */
    private void initAdapter(ArrayList<MyMebuBean> newsList,ArrayList<Integer> cutoffrulePosiList) {
        // The loop stops at the first homepage entry with community 1, which shows the arrows and
        // enables the header. Each entry before it hides and disables them, and with no such entry
        // the hidden state set by the last entry remains.
        for (MyMebuBean bean:newsList){//循环处理个人主页权限
            if (!TextUtils.isEmpty(bean.getCode())&&bean.getCode().equals("homepage")&&AppConfigUtils.getAppConfigStateInt("showcommunity") == 1){//校验个人主页
                Log.d("23123xs1","存在---:个人主页");
                iv_to_user.setVisibility(View.VISIBLE);
                iv_to_unlogin.setVisibility(View.VISIBLE);
                top_menu.setEnabled(true);
                break;
            }else {
                Log.d("23123xs1","不存在---:个人主页");
                iv_to_user.setVisibility(View.GONE);
                iv_to_unlogin.setVisibility(View.GONE);
                top_menu.setEnabled(false);
            }
        }
        // The adapter receives the very lists built by getMyMenuData.
        myMenuAdapter = new MyMeumAdapter(newsList,cutoffrulePosiList);
        recyclerview.setAdapter(myMenuAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HidePointEvent hidePointEvent) {
        // The event can arrive before the views are bound or after they are released, so a null
        // view is skipped.
        if (msgNumMe == null) {
            return;
        }
        msgNumMe.setVisibility(hidePointEvent.isIshide() ? View.GONE : View.VISIBLE);
    }


    private void netOutLogin() {
        // The logout request reads the session and token when it is built, before the lines below
        // clear them, so this call must stay first.
        CancleLoginService();
        // Clears the stored login, identity, token and phone, the saved likes and follows, and the
        // cached user-info config, so later screens see a logged-out user.
        SharePreUtil.saveBoolean(mContext, "login_state", false);
        SharePreUtil.saveString(mContext, "userid", "");
        SharePreUtil.saveString(mContext, "username", "");
        SharePreUtil.saveString(mContext, "avatar", "");
        SharePreUtil.saveString(mContext, "session_id", "");
        SharePreUtil.saveString(getContext(), "token", "");
        SharePreUtil.saveString(getContext(), "userphone", "");
        SharePreUtil.saveString(getContext(), Constants.PHONE_NUMBER, "");
        SharePreUtil.removeAllDataZan(mContext);
        SharePreUtil.saveConfigObj(MyApplication.getContext(), NetApi.USER_IMFORMATION, new ConfigNetBean(false, null));
        SharePreUtil.removeAllDataWatch(mContext);

        // Hides the message red dot, including this fragment's own through its HidePointEvent
        // handler, and broadcasts "login_change_action" for other components.
        Utils.sendEventBus(new HidePointEvent(true));
        Intent intent = new Intent("login_change_action");
        getActivity().sendBroadcast(intent);
    }
    void CancleLoginService() {
        // Asks the server to end the session using the stored token and session id. A network
        // failure only shows a toast.
        String sessionid = SharePreUtil.getString(mContext, "session_id", "");
        Utils.OkhttpGet().url(NetApi.LOGOUT)
                .addParams("jtoken", SharePreUtil.getString(getContext(), "token", ""))
                .addParams("session", sessionid).addParams("site", "53").build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(final Call call, Exception e) {
                        showToast("网络错误，稍后再试");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            // A "logout_success" event is sent for any reply, before the errcode
                            // is checked, which also makes this fragment reload its profile.
                            Utils.sendEventBus(new LoginEventBean("logout_success"));
                            int errCode = Utils.getErrcode(response);
                            // Only errcode 1 resets the header here and reloads the data; other
                            // codes rely on the event above.
                            if (errCode == 1) {
                                updateUI(false);
                                getPersonerData();//获取数据
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
}

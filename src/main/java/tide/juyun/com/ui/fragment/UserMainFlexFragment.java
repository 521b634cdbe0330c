/*
 * Shows the user's profile screen: a logged-in or logged-out header, counters for watch, fans,
 * score, coins and level, and a grid of menu entries that the server defines. The fragment also
 * runs the login, third-party login and logout requests. init reads the cached login state from
 * the "config" preferences and registers with EventBus and with two JxEntryManager callbacks.
 * initView picks the header, and getPersonerData then fetches coins and user info and hands the
 * result to updateUI. updateUI either fills the header and caches profile fields in SharePreUtil,
 * or resets the counters and stores login_state false. A successful login goes through
 * successLogin, which saves the session fields, posts a LoginEventBean and refreshes the screen;
 * later events and becoming visible refresh it again through getPersonerData.
 */
package tide.juyun.com.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import tide.juyun.com.bean.CoinsBean;
import tide.juyun.com.bean.ConfigNetBean;
import tide.juyun.com.bean.LoginEntity;
import tide.juyun.com.bean.LoginResponse;
import tide.juyun.com.bean.MyMebuBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.BindPhoneEvent;
import tide.juyun.com.bean.event.BottomBarEvent;
import tide.juyun.com.bean.event.CollectHistoryDeleEvent;
import tide.juyun.com.bean.event.HidePointEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.bean.event.PhotoNitifyEventBean;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.layoutmanager.MyLinearLayoutManager;
import tide.juyun.com.manager.AppManager;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.activitys.AccountManageActivity;
import tide.juyun.com.ui.activitys.AddressBookActivity;
import tide.juyun.com.ui.activitys.CollectHistoryActivity;
import tide.juyun.com.ui.activitys.MyPostListActivity;
import tide.juyun.com.ui.activitys.NewsDetailX5WebActivity;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.ui.view.scroll.OverScrollDecoratorHelper;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * 个人界面
 */
public class UserMainFlexFragment extends BaseFragment {
    @BindView(R.id.iv_to_unlogin)
    ImageView iv_to_unlogin;
    @BindView(R.id.iv_to_user)
    ImageView iv_to_user;
    @BindView(R.id.ll_user_msg)
    LinearLayout ll_user_msg;
    /**
     * Starts from the cached "login_state" preference in init and is replaced by
     * Utils.checkLogin() whenever a login or logout event arrives; initView combines it with
     * userId to choose which header to show first.
     */
    private boolean login_state = false;
    /**
     * Holds the stored "userid" with an empty default; it is set only in init.
     */
    private String uid = "";
    private String username = "";
    /**
     * Read from prefs in init and again on each login or logout event; jumpToPubFirst passes it on
     * as the "session" extra, so between events it can differ from what SharePreUtil holds.
     */
    private String sessionId = "";
    /**
     * Set by loginService to the login name and by thirdLogin to the openid; the login reports in
     * successLogin and successLoginOperate pass it to RecordBehaviorController.
     */
    private String account;
    /**
     * loginService sets it to "手机" and thirdLogin sets it to the platform name; any other value
     * than "手机" is reported as a bound third-party login.
     */
    private String login_method;
    private static final String TAG = "UserMainFragment";

    /**
     * Last user info parsed by getPersonerData; updateUI(true) reads its result without null
     * checks, so that branch must only run after this has been set with a non-null result.
     */
    private LoginResponse personalInfoBean;

    /**
     * Same "userid" key as uid, but with "0" as the default, so the emptiness check in initView
     * fails only when an empty string was actually stored.
     */
    private String userId = "";
    /**
     * Private "config" preferences, used only in init to seed the login fields.
     */
    SharedPreferences prefs;
    @BindView(R.id.ll_scroll)
    ScrollView ll_scroll;
    @BindView(R.id.top_menu)
    LinearLayout top_menu;
    @BindView(R.id.top_menu_unlogin)
    LinearLayout top_menu_unlogin;
    @BindView(R.id.riv_usericon)
    RoundedImageView riv_usericon;
    @BindView(R.id.rl_functions)
    RelativeLayout rl_functions;
    @BindView(R.id.tv_watch)
    TextView tv_watch;
    @BindView(R.id.tv_fans)
    TextView tv_fans;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_jinbi)
    TextView tv_jinbi;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_discuss)
    TextView tv_discuss;
    @BindView(R.id.tv_sign_tab)
    TextView tv_sign_tab;
    @BindView(R.id.rl_zuanshi)
    RelativeLayout rl_zuanshi;
    @BindView(R.id.msgNumMe)
    TextView msgNumMe;
    private Tencent mTencent;
    /**
     * 是否作为底部栏页面显示，是则隐藏返回按钮
     */
    private boolean isBottom;
    /**
     * Keeps isBottom in the arguments Bundle rather than in a field, so the flag is still there
     * when Android recreates the fragment from its arguments.
     */
    public static UserMainFlexFragment newInstance(boolean isBottom) {
        UserMainFlexFragment fragment=new UserMainFlexFragment();
        Bundle bundle=new Bundle();
        bundle.putBoolean("isBottom",isBottom);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Besides returning the layout, creates the Tencent instance for the hosting activity each
     * time the layout id is requested.
     */
    @Override
    public int setLayoutId() {
        mTencent = Tencent.createInstance("", getActivity());
        return R.layout.fragment_usermain_flex;
    }

    /**
     * Sets up the state that initView reads: isBottom, login_state and userId. It also registers
     * with EventBus, which onDestroy undoes, and installs the JxEntryManager register and share
     * callbacks.
     */
    @Override
    public void init() {
        isBottom=getArguments().getBoolean("isBottom",false);
        EventBus.getDefault().register(this);
        prefs = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        // The menu is laid out as a grid of 4 columns per row.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 4));
        manager.setScrollEnabled(false);
        login_state = prefs.getBoolean("login_state", false);
        uid = prefs.getString("userid", "");
        username = prefs.getString("username", "");
        sessionId = prefs.getString("session_id", "");
        userId = prefs.getString("userid", "0");
        setRegisterReplyMsg();
        setShareCall();
    }

    /**
     * Asks for dark status bar text; onResume and onHiddenChanged repeat the same call whenever
     * the fragment becomes visible.
     */
    @Override
    public void setStatusBar() {
        super.setStatusBar();
        Utils.setStatusTextColor(true,getActivity());
    }

    /**
     * Registers a global share handler with JxEntryManager. The library reports url, title,
     * content and image in that order, and they are reordered here into doShare's title, summary,
     * photo and url parameters.
     */
    private void setShareCall() {
        JxEntryManager.setOnShareClickReplyMsg(new OnJXShareClickCallBack() {
            @Override
            public void onShareOpen(Context libLiveActivity, String shareUrl, String shareTitle, String shareContent, String shareImageUrl) {
                LogUtil.e("分享的内容","分享地址："+shareUrl+  "分享标题："+shareTitle+"分享内容："+shareContent+"分享图片地址："+shareImageUrl);
                doShare(libLiveActivity,shareTitle,shareContent,shareImageUrl,shareUrl);
            }
            @Override
            public void onShareEnd() {
            }
        });
    }

    /**
     * Opens the share panel on this fragment's activity. The platform the user picks is sent to
     * ShareUtilsNew.onShare with the library's own context, so the share runs against the screen
     * that asked for it; the MORE choice is dropped without sharing.
     */
    private void doShare(final Context libLiveActivity, String juxianShareTitle, String juxianShareSummary, String juxianSharePhoto, String juxianShareUrl) {
        ShareUtils shareUtilsNew = new ShareUtils(getActivity());
        shareUtilsNew.setParams(juxianShareTitle,juxianShareSummary,juxianSharePhoto,juxianShareUrl);
        shareUtilsNew.shareWindow(false,"");
        shareUtilsNew.setOnClickSharePlatform((platform, mImageUrl, mTitle, mContent, mUrl) -> {
            if(platform==SHARE_MEDIA.MORE){
                return;
            }
            ShareUtilsNew.onShare(platform,libLiveActivity, mImageUrl, mTitle, mContent, mUrl);
        });
    }

    /**
     * When the live library reports a successful registration, the name and id are shown in a
     * toast and loginService is called with a null token, which selects the username login.
     */
    private void setRegisterReplyMsg() {
        JxEntryManager.setOnRegisterReplyMsg(new OnJXRegisterMsgCallBack() {
            @Override
            public void onRegisterSuccess(String userName, String userId,String companyid) {
                LogUtils.e("回调的信息",userName+"   "+userId);
                ToastUtils.displayCenterToast(mContext,"用户名字："+userName+"  用户id:"+userId);
                loginService(userName,null);
            }

            @Override
            public void onRegisterFailure() {
            }
        });
    }

    /**
     * 登录服务端，aliToken 为空时按用户名登录
     *
     * @param name
     */
    public  void loginService(String name, String aliToken) {
        // Builds the form for the login POST. An empty or null aliToken selects the username login
        // (oauth "0", plus the stored session); a token selects the token login (oauth "1") and
        // sends no username.
        HashMap<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(aliToken)) {
            map.put("username", name);
            map.put("oauth", "0");
            map.put("session", SharePreUtil.getString(mContext, "session_id", ""));

        } else {
            map.put("jushitoken", aliToken);
            map.put("oauth", "1");
        }
        // Both branches record the login method as "手机", and successLogin later uses it for the
        // login report.
        account = name;
        login_method = "手机";
        map.put("site", "53");
        Utils.OkhttpPost().url(NetApi.USER_LOGIN).params(map).build().execute(new StringCallback() {
            @Override
            public void onResponse(Call call, String response) {
                // Only a non-empty response is parsed. For code 200 the "data" string goes to
                // successLogin; any other code shows the server message. Parse errors are only
                // logged and transport errors are ignored, so a failed login leaves the screen as
                // it is.
                if (!TextUtils.isEmpty(response) && response != null) {
                    try {
                        JSONObject baseResponse = new JSONObject(response);
                        int code = baseResponse.getInt("code");
                        String msg = baseResponse.getString("msg");
                        if (code == 200) {
                            String data = baseResponse.getString("data");
                            successLogin(data);
                        } else {
                            showToast(msg);
                            Log.e("接口报错", NetApi.USER_LOGIN + code + msg);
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
     * First picks the header from the cached login state so the screen draws at once;
     * getPersonerData then corrects it once the network answers.
     */
    @Override
    public void initView() {
        initVerticalScrollView(ll_scroll);
        // INVISIBLE keeps the back button's space in the layout, so the header does not shift when
        // the fragment sits in the bottom bar.
        rl_back.setVisibility(isBottom?View.INVISIBLE:View.VISIBLE);
        if (login_state && !TextUtils.isEmpty(userId)) {
            top_menu_unlogin.setVisibility(View.GONE);
            top_menu.setVisibility(View.VISIBLE);
        } else {
            top_menu_unlogin.setVisibility(View.VISIBLE);
            top_menu.setVisibility(View.GONE);
        }
        getPersonerData();
        // The "showcommunity" config switch turns on the community icons and the click on
        // top_menu; initAdapter applies the same switch again once the menu arrives, together with
        // the presence of a "homepage" entry.
        if(AppConfigUtils.getAppConfigStateInt("showcommunity")==1){
            ll_user_msg.setVisibility(View.VISIBLE);
            iv_to_user.setVisibility(View.VISIBLE);
            iv_to_unlogin.setVisibility(View.VISIBLE);
            top_menu.setEnabled(true);
        }else{
            ll_user_msg.setVisibility(View.GONE);
            iv_to_user.setVisibility(View.GONE);
            iv_to_unlogin.setVisibility(View.GONE);
            top_menu.setEnabled(false);
        }
    }

    private void initVerticalScrollView(ScrollView scrollView) {
        OverScrollDecoratorHelper.setUpOverScroll(scrollView);
    }

    /**
     * Starts the menu request; the profile itself is loaded from initView and from events.
     */
    @Override
    public void initData() {
        getMyMenuData();
    }

    /**
     * The central refresh. When Utils.checkLogin() is false it goes straight to the logged-out UI.
     * Otherwise it starts the coins request and the user info request side by side. A code other
     * than 200 or a parse failure leads to updateUI(false), which also stores login_state false. A
     * transport error changes nothing.
     */
    private void getPersonerData() {
        if (Utils.checkLogin()) {
            getCoins();
            GlobalNIManager.getInstance().getUserInfomation(true, new GlobalNIManager.GetDataListener() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject baseResponse = new JSONObject(response);
                        int code = baseResponse.getInt("code");
                        String msg = baseResponse.getString("msg");
                        if (code == 200) {
                            String data = baseResponse.getString("data");
                            Log.d("USER_IMFORMATION", "个人界面数据:" + response);
                            personalInfoBean = Utils.fromJson(data, LoginResponse.class);
                            // For status 1 with a result, the "banned" value is cached as
                            // "forbidden_words". A status2 of 1 then forces the logged-out UI even
                            // though the request succeeded.
                            if (personalInfoBean.getStatus() == 1 && personalInfoBean.getResult() != null) {
                                SharePreUtil.saveInt(mContext, "forbidden_words", personalInfoBean.getResult().getBanned());
                                if (personalInfoBean.getResult().getStatus2() == 1) {
                                    updateUI(false);
                                    return;
                                }
                            }
                            if (personalInfoBean.getResult() != null && !TextUtils.isEmpty(personalInfoBean.getResult().getUserid())) {
                                LogUtil.e(TAG, "手机号不为空了......");
                            }
                            // Otherwise the logged-in UI is shown only when the message contains
                            // "成功"; any other message falls back to the logged-out UI.
                            updateUI(personalInfoBean.getMessage().contains("成功"));
                        } else {
                            updateUI(false);
                        }
                    } catch (Exception e) {
                        Log.e("解析错误", e.getMessage());
                        updateUI(false);
                    }
                }

                @Override
                public void onError() {

                }
            });
        } else {
            updateUI(false);
        }
    }

    /**
     * Sends the stored token and session as query parameters. On a transport error the coin count
     * shows "0". For code 200, data.status "1" shows result.coins and any other status shows "0".
     * A code other than 200 leaves the text unchanged.
     */
    private void getCoins() {
        Utils.OkhttpGet().url(NetApi.GET_COINS)
                .addParams("site", "53")
                .addParams("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""))
                .addParams("session", SharePreUtil.getString(MyApplication.getContext(), "session_id", ""))
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                if (tv_jinbi != null) {
                    tv_jinbi.setText("0");
                }
                Log.e("UserMainFlexFragment", "网络异常，获取个人数据失败");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject baseResponse = new JSONObject(response);
                    int code = baseResponse.getInt("code");
                    String msg = baseResponse.getString("msg");
                    if (code == 200) {
                        JSONObject jsonObject = baseResponse.getJSONObject("data");
                        String status = jsonObject.getString("status");
                        if (!TextUtils.isEmpty(status) && status.equals("1")) {
                            CoinsBean entity = Utils.fromJson(jsonObject.getString("result"), CoinsBean.class);
                            tv_jinbi.setText(entity.coins + "");
                        } else {
                            tv_jinbi.setText("0");
                        }
                    } else
                        Log.e("接口报错", NetApi.GET_COINS + ": " + code + msg);
                } catch (Exception e) {
                    Log.e("解析错误", e.getMessage());
                }
            }
        });
    }

    /**
     * True fills the logged-in header from personalInfoBean.getResult() and writes selected fields
     * to SharePreUtil. False resets every counter, hides the level badge and stores login_state
     * false; this happens only while views are bound, which the tv_watch null check tests.
     */
    private void updateUI(boolean isLogin) {
        if (isLogin) {
            top_menu_unlogin.setVisibility(View.GONE);
            top_menu.setVisibility(View.VISIBLE);
            // An empty avatar URL falls back to the bundled default user drawable instead of
            // starting an image load.
            if (TextUtils.isEmpty(personalInfoBean.getResult().getAvatar())) {
                riv_usericon.setImageResource(R.drawable.ic_normal_user);
            } else {
                ImageUtils.setAvatarLoad(personalInfoBean.getResult().getAvatar(), riv_usericon);
            }

            // The name shown and cached under "username" is the username, or the nickname when the
            // username is empty.
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getUsername())) {
                tv_username.setText(personalInfoBean.getResult().getUsername());
                SharePreUtil.saveString(mContext, "username", personalInfoBean.getResult().getUsername());
            } else {
                tv_username.setText(personalInfoBean.getResult().getNick());
                SharePreUtil.saveString(mContext, "username", personalInfoBean.getResult().getNick());
            }
            // Each optional field is written only when present, so a missing field leaves the
            // value cached by an earlier refresh in place.
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getAuthentication_state())) {
                SharePreUtil.saveString(mContext, "authenticate_state", personalInfoBean.getResult().getAuthentication_state());
            }
            //手机号
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getMobile())) {
                SharePreUtil.saveString(mContext, "userphone", personalInfoBean.getResult().getMobile());
            }
            //性别
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getSex() + "")) {
                SharePreUtil.saveInt(mContext, "usersex", personalInfoBean.getResult().getSex());
            }
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getMediaIdState())) {
                SharePreUtil.saveString(mContext, "mediaidstate", personalInfoBean.getResult().getMediaIdState());
            }
            if (personalInfoBean.getResult().getAvatar_status() != null) {
                SharePreUtil.saveString(mContext, "avatar_status", personalInfoBean.getResult().getAvatar_status());
            }
            if (personalInfoBean.getResult().getNickname_status() != null) {
                SharePreUtil.saveString(mContext, "nickname_status", personalInfoBean.getResult().getNickname_status());
            }
            // Empty watch, friends or score values are shown as "0" instead of blank text.
            tv_watch.setText(TextUtils.isEmpty(personalInfoBean.getResult().getWatch()) ? "0" : personalInfoBean.getResult().getWatch());
            tv_fans.setText(TextUtils.isEmpty(personalInfoBean.getResult().getFriends()) ? "0" : personalInfoBean.getResult().getFriends());
            tv_discuss.setText(!TextUtils.isEmpty(personalInfoBean.getResult().getScore()) ? personalInfoBean.getResult().getScore() : "0");
            // The level badge appears only when the level text is non-empty, for example "Lv3"
            // shows the badge with that text and "" hides it.
            if (!TextUtils.isEmpty(personalInfoBean.getResult().getLevel())) {
                rl_zuanshi.setVisibility(View.VISIBLE);
                tv_sign_tab.setText(personalInfoBean.getResult().getLevel());
            } else {
                rl_zuanshi.setVisibility(View.GONE);
            }

        } else {
            if (tv_watch != null) {
                tv_watch.setText("0");
                tv_jinbi.setText("0");
                tv_fans.setText("0");
                tv_discuss.setText("0");
                rl_zuanshi.setVisibility(View.GONE);
                SharePreUtil.saveBoolean(mContext, "login_state", false);
                top_menu_unlogin.setVisibility(View.VISIBLE);
                top_menu.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A tap on a menu cell passes that cell's MyMebuBean to Utils.myMeunJump, which decides where
     * it leads; the position check drops taps that land past the adapter's last item.
     */
    @Override
    public void initListener() {
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position >= adapter.getItemCount()) {
                    return;
                }
                Object obj = adapter.getItem(position);
                Utils.myMeunJump((MyMebuBean) obj, getActivity());
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
            }
        });
    }

    /**
     * Every target except settings, back and the logged-out header checks Utils.checkLogin() first
     * and shows the login dialog when it fails.
     */
    @OnClick({R.id.ll_my_collection, R.id.ll_read_history, R.id.ll_push_history, R.id.ll_point, R.id.rl_settings,
            R.id.rl_back, R.id.riv_usericon, R.id.ll_exp, R.id.ll_watch, R.id.ll_fans, R.id.top_menu_unlogin, R.id.top_menu, R.id.ll_message_center})
    public void onClick(View view) {
        switch (view.getId()) {
            // ll_fans and ll_watch open the same AddressBookActivity and differ only in the
            // "position" extra: 1 for fans, 0 for watch.
            case R.id.ll_fans:
                if (Utils.checkLogin()) {
                    Intent intent = new Intent(getContext(), AddressBookActivity.class);
                    intent.putExtra("position", 1);
                    getContext().startActivity(intent);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.top_menu:
                // With community on, a logged-in tap opens the user's post list (type 0); with
                // community off it opens account management, and logged-out users get the login
                // dialog.
                if (Utils.checkLogin()&&AppConfigUtils.getAppConfigStateInt("showcommunity")==1) {
                    Intent myPost = new Intent(mContext, MyPostListActivity.class);
                    myPost.putExtra("type", 0);
                    startActivity(myPost);
                } else if (Utils.checkLogin()) {
                    //跳转至个人资料页
                    Intent accountManage = new Intent(mContext, AccountManageActivity.class);
                    startActivity(accountManage);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.ll_watch:
                if (Utils.checkLogin()) {
                    Intent intent = new Intent(getContext(), AddressBookActivity.class);
                    intent.putExtra("position", 0);
                    getContext().startActivity(intent);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            // Collection, read history and push history share CollectHistoryActivity and are told
            // apart by showtype "0", "1" and "2".
            case R.id.ll_my_collection:
                if (Utils.checkLogin()) {
                    Intent intent = new Intent(mContext, CollectHistoryActivity.class);
                    intent.putExtra("showtype", "0");
                    startActivity(intent);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.ll_read_history:
                if (Utils.checkLogin()) {
                    Intent intent = new Intent(mContext, CollectHistoryActivity.class);
                    intent.putExtra("showtype", "1");
                    startActivity(intent);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.ll_push_history:
                if (Utils.checkLogin()) {
                    Intent intent = new Intent(mContext, CollectHistoryActivity.class);
                    intent.putExtra("showtype", "2");
                    startActivity(intent);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            // Points and level open the web detail page with a built NewsBean: comments are off
            // ("0"), it is marked as an external link, and only the level page sends the code
            // "MemberLevel".
            case R.id.ll_point:
                if (Utils.checkLogin()) {
                    Intent intent = new Intent(getContext(), NewsDetailX5WebActivity.class);
                    intent.putExtra("intentnewsBean", true);
                    NewsBean newsBean = new NewsBean();
                    newsBean.setContentUrl(NetApi.MY_GOLD);
                    newsBean.setTitle("积分明细");
                    newsBean.setAllowcomment("0");
                    newsBean.setExlink(true);
                    intent.putExtra("newsBean", newsBean);
                    intent.putExtra("user_main", true);
                    intent.putExtra("code", "");
                    getContext().startActivity(intent);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.ll_exp:
                if (Utils.checkLogin()) {
                    Intent intent = new Intent(getContext(), NewsDetailX5WebActivity.class);
                    intent.putExtra("intentnewsBean", true);
                    NewsBean newsBean = new NewsBean();
                    newsBean.setContentUrl(NetApi.MY_RANK);
                    newsBean.setTitle("我的等级");
                    newsBean.setAllowcomment("0");
                    newsBean.setExlink(true);
                    intent.putExtra("newsBean", newsBean);
                    intent.putExtra("user_main", true);
                    intent.putExtra("code", "MemberLevel");
                    getContext().startActivity(intent);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.riv_usericon:
                if (Utils.checkLogin()) {
                    Intent accountManage = new Intent(mContext, AccountManageActivity.class);
                    getContext().startActivity(accountManage);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            // Settings needs no login and opens PublicUseFirstActivity with page_login 100.
            case R.id.rl_settings:
                Intent setting = new Intent(mContext, PublicUseFirstActivity.class);
                setting.putExtra("page_login", 100);
                startActivity(setting);
                break;
            case R.id.rl_back:
                getActivity().finish();
                break;
            case R.id.top_menu_unlogin:
                Utils.setLoginDialog(getActivity());
                break;
            // The message center passes the clicked view's id as the page_login value through
            // jumpToPubFirst.
            case R.id.ll_message_center:
                if (Utils.checkLogin()) {
                    jumpToPubFirst(view.getId());
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 第三方登录
     *
     * @param openId
     */
    public void thirdLogin(String openId, String nickName, String avatar, String platform) {
        // Posts the third-party identity. openId and platform are kept in account and login_method
        // for the later login report, and an empty avatar is sent as the literal "photo".
        HashMap<String, Object> map = new HashMap<>();
        this.account = openId;
        this.login_method = platform;
        map.put("openid", openId);
        map.put("nick_name", nickName);
        map.put("photo", TextUtils.isEmpty(avatar) ? "photo" : avatar);
        map.put("platform", platform);
        map.put("site", "53");
        Utils.OkhttpPost().url(Constants.Third.URL).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("绑定失败");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject baseResponse = new JSONObject(response);
                    // The code is read as a string and parsed, so a numeric string such as "200"
                    // is accepted; a code other than 200, or any exception, is ignored without
                    // notice.
                    int code = Integer.parseInt(baseResponse.getString("code"));
                    if (code == 200) {
                        String data = baseResponse.getString("data");
                        int errcode = Utils.getErrcode(data);
                        String errmsg = Utils.getErrMsg(data);
                        //0不能登陆输出错误信息
                        Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
                        intent.putExtra("page_login", 10);
                        intent.putExtra("openid", openId);
                        intent.putExtra("thirdusername", nickName);
                        intent.putExtra("thirdavatar", avatar);
                        intent.putExtra("fromplat", platform);
                        // The message "请绑定" opens the binding page whatever errcode is. Otherwise
                        // errcode 0 only shows the message, and any other errcode continues to
                        // successLoginOperate.
                        if (errcode == 0) {
                            if (errmsg.equals("请绑定")) {
                                showToast(errmsg);
                                mContext.startActivity(intent);
                            } else {
                                showToast(errmsg);
                            }
                        } else {//登陆成功---onSuccess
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

    /**
     * Checks the errcode again. Only 1 counts as success; any other value reports a failed login
     * and shows Utils.errmsg.
     */
    private void successLoginOperate(String result) {
        if (Utils.getErrcode(result) == 1) {
            successLogin(result);
        } else {
            RecordBehaviorController.appLogin(account, login_method, !login_method.equals("手机") ? true : false, false, Utils.errmsg);
            showToast(Utils.errmsg);
        }
    }

    /**
     * Expects the login "data" JSON. A missing result or a parse failure throws and is caught
     * here, so none of the later steps run and nothing is reported to the user beyond the first
     * toast.
     */
    private void successLogin(String data) {
        try {
            showToast(Utils.getErrMsg(data));
            LoginResponse loginResponse = Utils.fromJson(data, LoginResponse.class);
            // The session and identity are written before the LoginEventBean is sent, because the
            // handler for "login_success" rereads session_id from prefs.
            SharePreUtil.saveString(mContext, "session_id", loginResponse.getResult().getSessionid());
            SharePreUtil.saveBoolean(mContext, "login_state", true);
            Utils.setLoginStatus(true);
            SharePreUtil.saveString(mContext, Constants.NEW_PHONE_NUMBER, loginResponse.getResult().getMobile());
            SharePreUtil.saveString(mContext, "userid", loginResponse.getResult().getUserid());
            SharePreUtil.saveString(mContext, "username", loginResponse.getResult().getUsername());
            SharePreUtil.saveString(mContext, "avatar", loginResponse.getResult().getAvatar());
            SharePreUtil.saveString(mContext, "token", loginResponse.getResult().getToken());
            SharePreUtil.saveString(mContext, "PublishDate", loginResponse.getResult().getPublishDate());

            if (!TextUtils.isEmpty(loginResponse.getResult().getUserid())) {
                Utils.savePushAlias(getActivity(), loginResponse.getResult().getUserid());
            }
            LoginEntity loginEntity = loginResponse.getResult();
            String account = loginEntity.getMobile();
            String accounttype = login_method;
            String isBind = !login_method.equals("手机") ? "true" : "false";
            RecordBehaviorController.appLogin(account, accounttype, isBind.equals("true") ? true : false, true, "");
            String userid = loginEntity.getUserid();//用户编号Id
            String nickname = loginEntity.getUsername();
            // The sex code is mapped for the report: 1 gives "男", 2 gives "女", and any other
            // value, 0 included, gives "未知".
            String sex = loginEntity.getSex() == 1 ? "男" : loginEntity.getSex() == 2 ? "女" : "未知";
            //上报账户基本信息
            RecordBehaviorController.setUserInfo(userid, nickname, sex, "", "", "", loginEntity.getMobile(), "");
            // The mobile number is always stored under NEW_PHONE_NUMBER above, but under
            // PHONE_NUMBER only when it is non-empty.
            if (!TextUtils.isEmpty(loginResponse.getResult().getMobile())) {
                SharePreUtil.saveString(mContext, Constants.PHONE_NUMBER, loginResponse.getResult().getMobile());
            }
            // Passes name, avatar and user id to the live library through CallBackUtils, then
            // announces the login and refreshes the profile and the topic messages.
            CallBackUtils.doCallBackMethod(loginResponse.getResult().getUsername(),loginResponse.getResult().getAvatar(), loginResponse.getResult().getUserid());
            Utils.sendEventBus(new LoginEventBean("login_success", loginResponse.getResult().getSessionid()));
            getPersonerData();
            AppManager.getUserTopicMsg();

        } catch (Exception e){
            LogUtil.e(TAG, "设置别名成功 ");
            e.printStackTrace();
        }
    }

    /**
     * Every result is first passed to UMShareAPI so the social SDK can finish its own login or
     * share flows. Request 0 with RESULT_OK is then treated as a scan result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            String codedContent = data.getStringExtra(DECODED_CONTENT_KEY);
            // Content that is null, empty or starts with "http" is opened in the web detail page;
            // anything else, for example plain text, only shows a toast.
            if (codedContent == null || codedContent.isEmpty() || codedContent.startsWith("http")) {
                NewsBean newsBean = new NewsBean();
                newsBean.setContentUrl(codedContent);
                newsBean.setTitle("");
                newsBean.setExlink(true);
                Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                intent.putExtra("newsBean", newsBean);
                intent.putExtra("jump", true);
                startActivity(intent);
            } else {
                tide.juyun.com.listenjuxian.ToastUtils.show("链接无法访问");
            }
        }
    }

    /**
     * Intent extra key under which the scan result's text arrives in onActivityResult.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";
    private final String isJuxianCreate = "";

    /**
     * Opens PublicUseFirstActivity with page_login set to the given view id and the session held
     * in sessionId.
     */
    private void jumpToPubFirst(int id) {
        Intent intent1 = new Intent(mContext, PublicUseFirstActivity.class);
        intent1.putExtra("page_login", id);
        intent1.putExtra("session", sessionId);
        getContext().startActivity(intent1);
    }

    /**
     * Each entry that is not a "homepage" entry with community enabled hides the community icons,
     * while the first matching entry shows them and stops the loop. The icons end up visible only
     * when the list contains such an entry; for [a, homepage, b] they end visible because b is
     * never reached.
     */
    private void initAdapter(ArrayList<MyMebuBean> newsList, ArrayList<Integer> cutoffrulePosiList) {
        for(MyMebuBean bean:newsList){
            if(TextUtils.isEmpty(bean.getCode())||!bean.getCode().equals("homepage")||AppConfigUtils.getAppConfigStateInt("showcommunity")!=1){
                Log.d("23123xs1", "不存在---:个人主页");
                if(iv_to_user!=null){
                    iv_to_user.setVisibility(View.GONE);
                    iv_to_unlogin.setVisibility(View.GONE);
                    top_menu.setEnabled(false);
                }
            }else{
                Log.d("23123xs1", "存在---:个人主页");
                if(iv_to_user!=null){
                    iv_to_user.setVisibility(View.VISIBLE);
                    iv_to_unlogin.setVisibility(View.VISIBLE);
                    top_menu.setEnabled(true);
                }
                break;
            }
        }
        // A new adapter replaces the previous one on each call; it is attached only while the view
        // is still bound.
        myMenuAdapter=new MyMeumAdapter(newsList, cutoffrulePosiList,true);
        if (recyclerview!=null){
            recyclerview.setAdapter(myMenuAdapter);
        }
    }
    /**
     * Applies the status bar color only when the fragment is not hidden, so a hidden tab does not
     * change the bar for the visible one.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(isShow)
            Utils.setStatusTextColor(true,getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A login or a logout rereads the session and login state and reloads the profile;
     * "find_password" logs the user out locally and on the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean loginEventBean) {
        if ("login_success".equals(loginEventBean.getMsg())
                || "logout_success".equals(loginEventBean.getMsg())) {
            sessionId = SharePreUtil.getString(Utils.getContext(), "session_id", "");
            login_state = Utils.checkLogin();
            LogUtil.e(TAG, "收到登录成功广播了");
            getPersonerData();
        }
        if ("find_password".equals(loginEventBean.getMsg())) {
            netOutLogin();
        }
    }

    /**
     * A photo change notice reloads the profile so the new avatar is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PhotoNitifyEventBean photoNitifyEventBean) {
        getPersonerData();
    }
    /**
     * Tracks the visibility set by onHiddenChanged; it starts true, so onResume colors the status
     * bar until the fragment is first hidden.
     */
    private boolean isShow=true;

    /**
     * When the fragment is shown again, it reloads the topic messages and the profile, so data
     * changed on other screens is shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isShow=!hidden;
        if (hidden) {
            System.out.println("不可见");
        } else {
            // 刷新UI
            System.out.println("当前可见");
            AppManager.getUserTopicMsg();
            getPersonerData();
        }
        if(isShow)
            Utils.setStatusTextColor(true,getActivity());
    }

    /**
     * Binding a phone changes the cached profile, so the profile is loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(BindPhoneEvent bindPhoneEvent) {
        getPersonerData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CollectHistoryDeleEvent collectHistoryDeleEvent) {
        getPersonerData();
    }

    /**
     * Set by initAdapter; it is replaced on every menu response.
     */
    private MyMeumAdapter myMenuAdapter;
    /**
     * Filled in place by getMyMenuData and passed to the adapter by reference; later responses
     * append to the same list.
     */
    private final ArrayList<MyMebuBean> newsList = new ArrayList<>();
    /**
     * Divider indexes into newsList, filled in the same pass as newsList.
     */
    private final ArrayList<Integer> cutoffrulePosiList = new ArrayList<>();

    /**
     * The response is a top-level JSON array of menu entries. An entry is skipped, and counted in
     * useDeviceTypeNum, when its device_type is empty or lacks "1". It is also skipped when it is
     * "homepage" or titled "会员等级" with community off, or "live" with "juxiancreate" off. Kept
     * entries go to newsList, while "cutoffrule" entries only record a divider position.
     */
    public void getMyMenuData() {
        Utils.OkhttpGet().url(NetApi.MY_MENU).addParams("site", "53").build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Call call, String response) {
                        JSONArray jsonArray;
                        JSONObject jsonObject;
                        try {
                            jsonArray = new JSONArray(response);
                            int useDeviceTypeNum = 0;
                            int cutoffruleNum = 0;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                jsonObject = (JSONObject) jsonArray.get(i);
                                MyMebuBean myMebuBean = new MyMebuBean();
                                myMebuBean.setTitle(jsonObject.getString("Title"));
                                myMebuBean.setPhoto(jsonObject.getString("photo"));
                                myMebuBean.setHref(jsonObject.getString("href"));
                                myMebuBean.setCode(jsonObject.getString("code"));
                                // AccessControl is optional, so it is set only when the key is
                                // present and not null; a missing "Title", "photo", "href", "code"
                                // or "device_type" throws and ends parsing at that entry.
                                if (!jsonObject.isNull("AccessControl")) {
                                    myMebuBean.setAccessControl(jsonObject.getInt("AccessControl"));
                                }
                                if ((!TextUtils.isEmpty(jsonObject.getString("code")) && jsonObject.getString("code").equals("homepage")
                                        && AppConfigUtils.getAppConfigStateInt("showcommunity")!=1)||
                                        TextUtils.isEmpty(jsonObject.getString("device_type")) ||
                                        !jsonObject.getString("device_type").contains("1")) { // 是否是手机展示
                                    useDeviceTypeNum++;
                                } else if ((!TextUtils.isEmpty(jsonObject.getString("Title"))
                                        && jsonObject.getString("Title").equals("会员等级")
                                        && AppConfigUtils.getAppConfigStateInt("showcommunity")!=1)
                                        || TextUtils.isEmpty(jsonObject.getString("device_type")) ||
                                            !jsonObject.getString("device_type").contains("1")) {
                                    useDeviceTypeNum++;
                                } else if ((!TextUtils.isEmpty(jsonObject.getString("code")) && jsonObject.getString("code")
                                        .equals("live") && AppConfigUtils.getAppConfigStateInt("juxiancreate") != 1)
                                        || TextUtils.isEmpty(jsonObject.getString("device_type"))
                                        || !jsonObject.getString("device_type").contains("1")) {
                                    useDeviceTypeNum++;
                                }
                                else {
                                    if (!TextUtils.isEmpty(jsonObject.getString("code")) && jsonObject.getString("code")
                                            .equals("cutoffrule")) {
                                        // For the array [A, cutoffrule, B with device_type "2",
                                        // cutoffrule, C], the first divider gives 1-1-0-0 = 0, B
                                        // is then skipped, and the second divider gives 3-1-1-1 =
                                        // 0, so both dividers sit after A; a divider at i = 0 is
                                        // counted but not recorded.
                                        if (i != 0) {
                                            // Divider positions are stored as indexes into
                                            // newsList, not into the server array. Skipped entries
                                            // and all dividers are removed, so the index is
                                            // shifted back. For example, with i = 5 and 2 earlier
                                            // skipped entries, the divider sits after list item 2
                                            // (5 - 1 - 2).
                                            cutoffrulePosiList.add(i - 1 - useDeviceTypeNum - cutoffruleNum);
                                        }
                                        cutoffruleNum++;
                                    }
                                    if (!myMebuBean.getCode().equals("cutoffrule")) {
                                        newsList.add(myMebuBean);
                                    }
                                }
                            }
                            // The functions block is shown only when at least one entry was kept;
                            // otherwise it is hidden.
                            if (!ListUtil.isEmpty(newsList)) {
                                initAdapter(newsList, cutoffrulePosiList);
                                if (rl_functions != null) {
                                    rl_functions.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (rl_functions != null) {
                                    rl_functions.setVisibility(View.GONE);
                                }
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
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(BottomBarEvent bottomBarEvent) {
    }

    /**
     * Shows or hides the unread message badge; the null check covers events that arrive after the
     * views are unbound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HidePointEvent hidePointEvent) {
        if (msgNumMe == null) return;
        msgNumMe.setVisibility(hidePointEvent.isIshide() ? View.GONE : View.VISIBLE);
    }


    /**
     * Starts the server logout first, because CancleLoginService reads the token and session from
     * prefs before they are cleared just below. The local login data is then wiped without waiting
     * for the server's answer. Finally the badge is hidden and a "login_change_action" broadcast
     * is sent.
     */
    private void netOutLogin() {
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
        // Replaces the cached user info entry with an empty ConfigNetBean, so the next profile
        // load does not reuse the old user's data.
        SharePreUtil.saveConfigObj(MyApplication.getContext(), NetApi.USER_IMFORMATION, new ConfigNetBean(false, null));
        SharePreUtil.removeAllDataWatch(mContext);
        Utils.sendEventBus(new HidePointEvent(true));
        Intent intent2 = new Intent("login_change_action");
        getActivity().sendBroadcast(intent2);
    }

    /**
     * Calls the logout endpoint with the stored token and session. A transport error only shows a
     * toast. Any response posts "logout_success" to subscribers, and errcode 1 also resets the UI
     * and reloads the profile.
     */
    void CancleLoginService() {
        String session = SharePreUtil.getString(mContext, "session_id", "");
        Utils.OkhttpGet().url(NetApi.LOGOUT).addParams("jtoken", SharePreUtil.getString(getContext(), "token", ""))
                .addParams("session", session)
                .addParams("site", "53").build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                showToast("网络错误，稍后再试");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    Utils.sendEventBus(new LoginEventBean("logout_success"));
                    int errocode = Utils.getErrcode(response);
                    if (errocode == 1) {
                        updateUI(false);
                        getPersonerData();
                    }
                } catch (Exception e) {

                }
            }
        });
    }
}

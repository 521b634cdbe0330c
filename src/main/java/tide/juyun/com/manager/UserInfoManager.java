/*
 * Static helpers for the signed-in user's server traffic: logout, points and experience reporting,
 * online-time tracking, comment submission and likes. Requests go through Utils.OkhttpGet or
 * OkhttpPost, read session_id, token, userid and username from SharePreUtil, and always send site
 * "53". calculationHour keeps per-day, per-user lists of stay durations under the "addCoins"
 * preference and calls addCoins with ONLINE once the stored total reaches an hour. Comment and
 * like results arrive asynchronously on a ResponseListener, and a comment like also calls addExp.
 */
package tide.juyun.com.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.svideo.common.utils.NetUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.CoinsRecordBean;
import tide.juyun.com.bean.ConfigNetBean;
import tide.juyun.com.bean.event.HidePointEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.listener.ResponseListener;
import tide.juyun.com.okhttputils.builder.GetBuilder;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.presenter.ResponseDataBean;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.DeviceInfoUtils;
import tide.publiclib.utils.SharePreUtil;

/**
 * Holds only static members and keeps no in-memory state; all persisted data lives in
 * SharePreUtil.
 */
public class UserInfoManager {

    /**
     * These strings are sent as the "code" parameter of addCoins or addExp; here ONLINE is used by
     * calculationHour and TOPIC_ZAN by userZan.
     */
    public static final String COMMENT = "comment";//评论
    public static final String READ = "read";//阅读
    public static final String ONLINE = "online";
    public static final String TOPIC_ZAN = "topic_zan";//点赞
    public static final String VIEW_LIVE = "view_live";//观看直播
    public static final String MEDIA_WATCH = "media_watch";
    public static final String SHARE_TOPIC = "share_topic";//分享
    public static final String VIEW_VIDEO = "view_video";//观看视频
    public static final String VIEW_TELEVISION = "view_television";//观看电视
    public static final String VIEW_BROADCAST = "view_broadcast";//观看电台
    public static final String APP_OPEN = "app_open";//app打开
    public static final String BINDING_QQ = "binding_qq";//绑定qq
    public static final String BINDING_WX = "binding_weixin";//绑定微信

    //评论点赞类型
    public static final int COMMENT_LIKE_TYPE = 3;

    /**
     * The session and token are read and added to the request before the local clearing below, so
     * the server still receives the old credentials. Local state is wiped right after execute
     * without waiting for the reply, so the user is logged out locally even if the request fails.
     */
    public static void netOutLogin() {
        String sessionid = SharePreUtil.getString(MyApplication.getContext(), "session_id", "");
        Utils.OkhttpGet()
                .url(NetApi.LOGOUT)
                .addParams("site", "53")
                .addParams("session", sessionid)
                .addParams("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // The logout_success event is posted only when a response arrives; nothing
                        // is posted on error, and any exception from the event bus is swallowed.
                        try {
                            LoginEventBean loginEventBean = new LoginEventBean("logout_success");
                            Utils.sendEventBus(loginEventBean);
                        } catch (Exception e) {

                        }
                    }
                });
        // Clearing runs right after the request is queued, so it happens before the callback.
        SharePreUtil.saveBoolean(MyApplication.getContext(), "login_state", false);
        SharePreUtil.saveString(MyApplication.getContext(), "userid", "");
        SharePreUtil.saveString(MyApplication.getContext(), "username", "");
        SharePreUtil.saveString(MyApplication.getContext(), "avatar", "");
        SharePreUtil.saveString(MyApplication.getContext(), "session_id", "");
        SharePreUtil.saveString(MyApplication.getContext(), "token", "");
        SharePreUtil.saveString(MyApplication.getContext(), "userphone", "");
        SharePreUtil.saveString(MyApplication.getContext(), Constants.PHONE_NUMBER, "");
        SharePreUtil.saveString(MyApplication.getContext(), "userphone", "");
        // Replaces the stored user information with a ConfigNetBean built from false and null.
        SharePreUtil.saveConfigObj(MyApplication.getContext(), NetApi.USER_IMFORMATION, new ConfigNetBean(false, null));
        SharePreUtil.removeAllDataZan(MyApplication.getContext());
        SharePreUtil.removeAllDataWatch(MyApplication.getContext());
        Utils.sendEventBus(new HidePointEvent(true));
        // Lets broadcast receivers listening for "login_change_action" react to the logout.
        Intent intent = new Intent("login_change_action");
        MyApplication.getContext().sendBroadcast(intent);
    }

    /**
     * 通用积分接口
     *
     * @param code  积分代码
     * @param docid 任务id
     */
    public static void addCoins(String code, String docid) {
        // Does nothing when the user is not logged in or there is no network, and the outcome is
        // only logged. docid is sent as "itemid"; calculationHour passes an empty string.
        if (Utils.checkLogin() && NetUtils.isNetworkConnected(MyApplication.getContext())) {
            Utils.OkhttpPost().url(NetApi.ADD_COINS)
                    .addParams("code", code)
                    .addParams("site", "53")
                    .addParams("itemid", docid)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("ADD_COINS", "" + e.getMessage());
                }

                @Override
                public void onResponse(Call call, String response) {
                    Log.e("ADD_COINS", "" + response);
                }
            });
        }
    }


    /**
     * 用户任务行为接口
     *
     * @param code        行为代码
     * @param doc_Id      内容id
     * @param operateuser 用户id
     */
    public static void addExp(String code, String doc_Id, String operateuser) {
        // Uses the same login and network guard as addCoins; results are only logged, and callers
        // here pass an empty operateuser.
        if (Utils.checkLogin() && NetUtils.isNetworkConnected(MyApplication.getContext())) {
            Utils.OkhttpPost().url(NetApi.ADD_EXP)
                    .addParams("code", code)
                    .addParams("site", "53")
                    .addParams("doc_Id", doc_Id)
                    .addParams("operate_user", operateuser)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("addExp", "经验值通用接口: " + e.getMessage());
                }

                @Override
                public void onResponse(Call call, String response) {
                    Log.e("addExp", "经验值通用接口: " + response);
                }
            });
        }
    }

    /**
     * 计算入库的耗时
     *
     * @param mContext
     * @param addExpOnResumeTime onResume的时间
     */
    public static void calculationHour(Context mContext, long addExpOnResumeTime) {

        // The key has the form yyyy-MM-dd_userid in the device's default time zone, so durations
        // are grouped per calendar day and per user; with no stored userid the key simply ends in
        // "_".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String key = sdf.format(date) + "_" + SharePreUtil.getString(mContext, "userid", "");

        //耗时
        long onPauseSystemTime = System.currentTimeMillis();
        // Elapsed milliseconds since the given resume time, so the caller must pass a
        // System.currentTimeMillis() value.
        long addExpStaytime = onPauseSystemTime - addExpOnResumeTime;

        //是否已经超过一小时的标识符（如果超过一小时 则重新计算）
        CoinsRecordBean coinsRecordBean = (CoinsRecordBean) SharePreUtil.getObj(mContext, "addCoins", null);
        // No stored record yet, so a new holder bean starts with today's first duration.
        if (coinsRecordBean == null) {
            Log.e("NeoMainActivity", "onPause coinsRecordBean为空");
            saveCoins(mContext, key, new CoinsRecordBean(), addExpStaytime);
        } else {

            HashMap<String, CoinsRecordBean> hashMap = coinsRecordBean.getHashMap();

            // The holder exists but has no map, so saveCoins gives it a fresh one.
            if (hashMap == null) {
                Log.e("NeoMainActivity", "没有存放hashmap");
                saveCoins(mContext, key, coinsRecordBean, addExpStaytime);
            } else {
                Log.e("NeoMainActivity", "有存放hashmap");

                //获取当前日期的记录
                CoinsRecordBean eachCoinsRecordBean = hashMap.get(key);

                // The holder has no entry for today, so saveCoins replaces the whole map with one
                // holding only today's key, which drops entries for earlier days.
                if (eachCoinsRecordBean == null) {
                    Log.e("NeoMainActivity", "没有当前日期的记录 开始存储");
                    saveCoins(mContext, key, coinsRecordBean, addExpStaytime);

                } else {
                    //累加 判断是否达到一小时
                    List<Long> list = eachCoinsRecordBean.getList();

                    // Only previously stored durations are summed; the current stay is not
                    // included. Example: stored 1,800,000 and 1,900,000 give 3,700,000, which
                    // reaches the threshold, so the reward fires and the current stay is not
                    // recorded; a single stored 1,800,000 instead has the current stay appended.
                    long totalTime = 0;
                    for (int i = 0; i < list.size(); i++) {
                        totalTime += list.get(i);
                    }

                    // 3,600,000 ms is one hour.
                    if (totalTime >= 3600000) {
                        Log.e("NeoMainActivity", "大于或者等于1小时 请求接口 并且清空存储");
                        UserInfoManager.addCoins(UserInfoManager.ONLINE, "");
                        // Saving null clears records for every key, so the hour count starts again
                        // from zero.
                        SharePreUtil.saveObj(mContext, "addCoins", null);
                    } else {
                        Log.e("NeoMainActivity", "小于 1小时 接着存储");
                        list.add(addExpStaytime);
                        eachCoinsRecordBean.setList(list);
                        hashMap.put(key, eachCoinsRecordBean);
                        coinsRecordBean.setHashMap(hashMap);

                        SharePreUtil.saveObj(mContext, "addCoins", coinsRecordBean);
                    }

                }

            }

        }
    }

    /**
     * Builds a new map holding only key mapped to a one-element list with this duration, sets it
     * on the given holder (overwriting any map it had), and persists the holder under "addCoins".
     */
    private static void saveCoins(Context mContext, String key, CoinsRecordBean coinsRecordBean, long addExpStaytime) {
        HashMap<String, CoinsRecordBean> hashMapV2 = new HashMap<>();
        List<Long> list = new ArrayList<>();
        list.add(addExpStaytime);
        CoinsRecordBean coinsRecordBeanV2 = new CoinsRecordBean();
        coinsRecordBeanV2.setList(list);
        hashMapV2.put(key, coinsRecordBeanV2);
        coinsRecordBean.setHashMap(hashMapV2);
        SharePreUtil.saveObj(mContext, "addCoins", coinsRecordBean);
    }


    /**
     * 拼接登录用户信息的JSON字符串
     */
    public static String getLoginResultUserInfo(LoginEventBean mUserBean) {
        // The JSON text is first built with single quotes. Each value here already ends in the
        // closing "'," so the concatenation closes the field, while Jxtoken and jtoken get their
        // closers inline. Example: username abc produces 'UserName':'abc', which becomes
        // "UserName":"abc", after the replace.
        String UserName = SharePreUtil.getString(Utils.getContext(), "username", "") + "',";
        String UserAvatar = SharePreUtil.getString(Utils.getContext(), "avatar", "") + "',";
        String UserId = SharePreUtil.getString(Utils.getContext(), "userid", "") + "',";
        String Jxtoken = "YOUR_JXTOKEN";
        String jtoken = SharePreUtil.getString(Utils.getContext(), "token", "");
        String session = SharePreUtil.getString(Utils.getContext(), "session_id", "") + "',";
        String SiteId = "53" + "',";
        String itegid = mUserBean.getItegid() + "',";
        // options is appended without quotes and followed by the closing brace, so it must already
        // be valid JSON value text.
        String options = mUserBean.getOptions() + "}";

        String resultUserInfo =
                "{" +
                        "'" + "UserName" + "'" +
                        ":" + "'" +
                        UserName +

                        "'" + "UserAvatar" + "'" +
                        ":" + "'" +
                        UserAvatar +

                        "'" + "UserId" + "'" +
                        ":" + "'" +
                        UserId +

                        "'" + "Jxtoken" + "'" +
                        ":" + "'" +
                        Jxtoken +
                        "'," +

                        "'" + "jtoken" + "'" +
                        ":" + "'" +
                        jtoken +
                        "'," +

                        "'" + "session" + "'" +
                        ":" + "'" +
                        session +

                        "'" + "SiteId" + "'" +
                        ":" + "'" +
                        SiteId +

                        "'" + "itegid" + "'" +
                        ":" + "'" +
                        itegid +

                        "'" + "options" + "'" +
                        ":" +
                        options;


        // Turns every single quote into a double quote so the result uses JSON quoting.
        return resultUserInfo.replace("\'", "\"");
    }


    //评论接口
    public static void submitComment(Activity activity,
                                     String itemid,//content id
                                     String chname, //内容标题
                                     String url,//内容url
                                     String content,//要评论的内容
                                     String name,//评论主体用户名
                                     String parent,//评论主体id
                                     boolean isLive,// 是否是直播
                                     ResponseListener<ResponseDataBean> listener) {
        // Always posts to URL_COMMENT, because istopic is false, with no reply id and with the url
        // trimmed by getSubStringBySign at "userid"; RecordBehaviorController.customComment
        // therefore runs for every call.
        userComment(activity,
                "",
                itemid,
                chname,
                url,
                true,
                content,
                name,
                parent,  // parent是要评论讨论的主体id ,比如评论ID
                isLive,  // 是否是直播
                false, //是否是专题评论
                listener);
    }

    /**
     * @param replycommentid 对应主贴id. 这条评作为他的子贴.
     * @param itemid         当前id
     * @param chname         标题
     * @param url            链接url
     * @param splitChannel   是否截取url
     * @param content        评论内容
     * @param parentname     对于这一条评论来说父是谁 用户名
     * @param parentid       对于这一条评论来说父是谁
     * @param isLive         直播评论
     * @param istopic        专题评论
     */
    private static void userComment(Activity activity,
                                    final String replycommentid,
                                    final String itemid,
                                    final String chname,
                                    String url,
                                    boolean splitChannel,
                                    String content,
                                    String parentname
            , String parentid
            , final boolean isLive,
                                    boolean istopic,
                                    ResponseListener<ResponseDataBean> listener) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // parent is added only when parentname is non-empty and parentid is not exactly the empty
        // string.
        if (!TextUtils.isEmpty(parentname) && !"".equals(parentid)) {
            params.put("parent", parentid);
        }
        params.put("jtoken", SharePreUtil.getString(activity, "token", ""));
        params.put("session", SharePreUtil.getString(activity, "session_id", ""));
        params.put("title", chname);

        // When splitChannel is set, the url is cut by Utils.getSubStringBySign at "userid";
        // otherwise it is sent as given.
        if (splitChannel)
            params.put("url", Utils.getSubStringBySign(url, "userid"));
        else
            params.put("url", url);

        params.put("userid", SharePreUtil.getString(activity, "userid", ""));
        params.put("username", SharePreUtil.getString(activity, "username", ""));
        // The same itemid is sent under both "item_gid" and "itemid".
        params.put("item_gid", itemid);
        params.put("itemid", itemid);
        params.put("content", content);
        // The "content" parameter is already set, so this stripping only changes the live
        // "message" value. Example: with parentname abc and content abc:hello, content stays
        // abc:hello and message becomes hello; without a colon, indexOf gives -1, substring(0) is
        // used, and the text is unchanged.
        if (!TextUtils.isEmpty(parentname) && content.startsWith(parentname))
            content = content.substring(content.indexOf(":") + 1);
        if (!TextUtils.isEmpty(replycommentid))
            params.put("replyCommentId", replycommentid);

        params.put("site", "53");
        String path = "";
        // Live comments also send the text as "message" and itemid as "id".
        if (isLive) {
            params.put("message", content);
            params.put("id", itemid);
        }

        // Topic comments go to TOPIC_COMMENT; all others go to URL_COMMENT and also record comment
        // behavior before the request is sent.
        if (istopic) {
            path = NetApi.TOPIC_COMMENT;
        } else {
            path = NetApi.URL_COMMENT;
            RecordBehaviorController.customComment(itemid);
        }
        Utils.OkhttpPost().url(path)
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Transport errors report code -1 with the exception message.
                listener.dataFailure(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // A missing "code" counts as -1, so it falls into the failure branch.
                    int code = json.isNull("code") ? -1 : json.getInt("code");
                    if (code == 200) {
                        // A 200 response still fails with the same code and "未知错误" when "data" is
                        // missing or empty; otherwise the data string is parsed by Gson into a
                        // ResponseDataBean.
                        String content = json.isNull("data") ? "" : json.getString("data");
                        if (TextUtils.isEmpty(content) || content.equals("")) {
                            listener.dataFailure(code, "未知错误");
                            return;
                        }
                        ResponseDataBean responseDataBean = new Gson().fromJson(content, ResponseDataBean.class);
                        listener.dataSuccess(responseDataBean);
                    } else {
                        // Any code other than 200 reports the server's "msg", or "失败" when it is
                        // missing.
                        String msg = json.isNull("msg") ? "失败" : json.getString("msg");
                        listener.dataFailure(code, msg);
                    }

                } catch (JSONException e) {
                    // A response that is not valid JSON reports -1 with the parser's message.
                    listener.dataFailure(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * 文章详情点赞数据获取
     *
     * @param globalid
     * @param listener
     */
    public static void userLike(String globalid, ResponseListener<String> listener) {
        // Article like: type 1 selects ARTICAL_ZAN_DOC and sends no docid.
        userZan(globalid, "", 1, listener);
    }

    /**
     * 评论点赞
     * 评论点赞数据获取
     *
     * @param globalid
     * @param id
     * @param type     （1:文章点赞 2:专题点赞 3:评论点赞）
     * @param listener
     */
    public static void userLike(String globalid, String id, int type, ResponseListener<String> listener) {
        // Passes the arguments through unchanged; only type 3 uses id.
        userZan(globalid, id, type, listener);
    }

    /**
     * 点赞的数据化
     *
     * @param zanType （1:文章点赞 2:专题点赞 3:评论点赞）
     */
    private static void userZan(
            final String globalid,
            final String id,
            int zanType,
            final ResponseListener<String> listener) {
        // Type 2 maps to TOPIC_ZAN and type 3 to DIANZHAN; every other value, including 1, falls
        // back to ARTICAL_ZAN_DOC.
        final String url;
        if (zanType == 2) {
            url = NetApi.TOPIC_ZAN;
        } else if (zanType == COMMENT_LIKE_TYPE) {
            url = NetApi.DIANZHAN;
        } else {
            url = NetApi.ARTICAL_ZAN_DOC;
        }
        HashMap<String, Object> params = new HashMap<>();
        GetBuilder builder = Utils.OkhttpGet().url(url);
        // globalid is always sent as "id", along with the session, token and device id from
        // DeviceInfoUtils.
        builder.addParams("id", globalid);
        builder.addParams("session", SharePreUtil.getString(MyApplication.getContext(), "session_id", ""));
        builder.addParams("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""));
        builder.addParams("deviceid", DeviceInfoUtils.getDeviceId(MyApplication.getContext()));
        builder.addParams("site", "53");
        // Only comment likes send the extra id, as "docid".
        if (zanType == COMMENT_LIKE_TYPE) {
            builder.addParams("docid", id);
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                listener.dataFailure(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, String response) {
                // Comparing the chosen url identifies a comment like, which also reports TOPIC_ZAN
                // experience for globalid with an empty operate_user before the listener is told.
                if (url.equals(NetApi.DIANZHAN)) {
                    //评论点赞时增加经验值
                    UserInfoManager.addExp(UserInfoManager.TOPIC_ZAN, globalid, "");
                }
                // Any delivered response counts as success and is passed on as raw text without
                // parsing.
                listener.dataSuccess(response);
            }
        });
    }
}

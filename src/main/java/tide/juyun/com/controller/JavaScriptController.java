/*
 * Bridges JavaScript in a web page to the native app: each @JavascriptInterface method can be
 * called from the page. A method either returns a string or boolean built from stored preferences
 * and device info, starts a screen through an Intent or an ARouter route, or forwards the call to
 * a listener set by the hosting screen. The host builds the controller with a Context and one of
 * two WebView kinds, registers the listeners it needs, and sets the content id before the page
 * asks for like info. getConfig is the only method that calls back into the page, by posting a
 * script to whichever WebView was supplied.
 */
package tide.juyun.com.controller;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.AppconfigBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.SnsPostEvent;
import tide.juyun.com.listenjuxian.ToastUtils;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.ui.activitys.LoginNewActivity;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.utils.DeviceIdUtil;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

/*h5的js回调处理类*/
public class JavaScriptController {
    private static final String TAG = "JavaScriptController";

    /**
     * Context used for preference reads and for starting activities; every constructor except the
     * no-argument one sets it.
     */
    private Context mContext;
    /**
     * Only one of the two WebView fields is set, depending on which constructor ran; getConfig
     * checks mWebView first and falls back to mSystemWebView.
     */
    private WebView mWebView;
    private android.webkit.WebView mSystemWebView;
    private String access_token;
    /**
     * Content id reported by h5ZanInfo; until setContentId is called it is null, and the JSON then
     * carries the text null in quotes.
     */
    private String contentId;

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public JavaScriptController(Context context, WebView webView) {
        this.mContext = context;
        this.mWebView = webView;
    }

    public JavaScriptController(Context context, android.webkit.WebView webView) {
        this.mContext = context;
        this.mSystemWebView = webView;
    }

    public JavaScriptController() {

    }

    public JavaScriptController(Context context) {
        this.mContext = context;
    }

    @JavascriptInterface
    public boolean isLogin() {
        return Utils.checkLogin();
    }

    //用于h5获取用户信息
    @JavascriptInterface
    public String getUser() {
        // Builds a flat JSON object by hand with single quotes, then swaps every single quote for
        // a double quote, so all values come out as strings and missing preferences give empty
        // strings. The swap runs over the whole text, so a single quote inside any stored value
        // also becomes a double quote.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        stringBuilder.append("'UserName':'");
        stringBuilder.append(SharePreUtil.getString(mContext, "username", "") + "',");
        stringBuilder.append("'UserAvatar':'");
        stringBuilder.append(SharePreUtil.getString(mContext, "avatar", "") + "',");
        stringBuilder.append("'UserId':'");
        stringBuilder.append(SharePreUtil.getString(mContext, "userid", "") + "',");
        stringBuilder.append("'PublishDate':'");
        stringBuilder.append(SharePreUtil.getString(mContext, "PublishDate", "") + "',");
        stringBuilder.append("'SiteId':'");
        // SiteId and invitedTypePhone are fixed literals rather than stored values.
        stringBuilder.append("53" + "',");
        stringBuilder.append("'invitedIp':'");
        stringBuilder.append(DeviceInfoUtils.getIPAddress(mContext) + "',");
        stringBuilder.append("'invitedTypePhone':'");
        stringBuilder.append("1" + "',");
        stringBuilder.append("'Jxtoken':'");
        stringBuilder.append("YOUR_JX_TOKEN" + "',");
        stringBuilder.append("'session':'");
        stringBuilder.append(SharePreUtil.getString(mContext, "session_id", "") + "',");
        stringBuilder.append("'Jtoken':'");
        stringBuilder.append(SharePreUtil.getString(mContext, "token", "") + "'}");
        // For example, a stored username Ann with the other preferences empty yields text starting
        // {"UserName":"Ann","UserAvatar":"","UserId":"".
        return stringBuilder.toString().replace("'", "\"");

    }

    //h5跳转到新闻详情界面
    @JavascriptInterface
    public void startNewsDetail(String contentUrl, String docId, String shareTitle, String shareSummary, String shareImage, String shareWapUrl) {
        Log.d("startNewsDetail", "-----1:" + contentUrl + "----:" + docId);
        // Packs the page's fields into a NewsBean, with the share image also used as the photo,
        // and opens the detail screen as type news, not TV.
        NewsBean newsBean = new NewsBean();
        newsBean.setContentID(docId);
        newsBean.setContentUrl(contentUrl);
        newsBean.setPhoto(shareImage);
        newsBean.setShareImages(shareImage);
        newsBean.setTitle(shareTitle);
        newsBean.setShareSummary(shareSummary);
        newsBean.setSharewapurl(shareWapUrl);
        //新闻类型
        String type = "news";
        boolean isTv = false;
        boolean hideShare = false;//隐藏分享按钮

        // Sharing is hidden only when the share URL is non-empty and contains the given host
        // prefix; a null or empty URL leaves it visible.
        if (!TextUtils.isEmpty(shareWapUrl) && shareWapUrl.contains("https://mp.weixin.qq.com")) {
            hideShare = true;
        }
        // greenChannel skips ARouter interceptors for this navigation.
        ARouter.getInstance().build("/app/detail/NewsDetailX5WebActivity")
                .withString("type", type)
                .withBoolean("isTv", isTv)
                .withBoolean("hideShare", hideShare)
                .withSerializable("newsBean", newsBean)
                .greenChannel().navigation();
    }


    /**
     * 用于h5分享控制首页是否显示share按钮
     */
    @JavascriptInterface
    public void homeShareState(boolean shareState) {
        // Forwarded only when a share listener is set; otherwise the call has no effect.
        if (null != javaScriptControllerListener) {
            javaScriptControllerListener.homeShareState(shareState);
        }
    }

    /**
     * 用于h5分享按钮点击调用
     */
    @JavascriptInterface
    public void h5Share(String contentId, String share_title, String share_text, String share_url) {
        if (null != javaScriptControllerListener) {
            javaScriptControllerListener.h5Share(contentId, share_title, share_text, share_url);
        }
    }

    //h5点赞信息
    @JavascriptInterface
    public String h5ZanInfo() {
        StringBuilder stringBuilder = new StringBuilder();
        // The saved app config is optional; when it is absent the third_option key is left out
        // entirely, so the page must handle both shapes.
        AppconfigBean configInfo = (AppconfigBean) SharePreUtil.getObj(MyApplication.getContext(), "APP_CONFIG_", null);
        stringBuilder.append("{");
        stringBuilder.append("'id':'");
        stringBuilder.append(contentId);
        stringBuilder.append("',");
        stringBuilder.append("'site':'");
        stringBuilder.append("53" + "',");
        stringBuilder.append("'serial':'");
        // serial and deviceid both carry the same device id value.
        stringBuilder.append(DeviceInfoUtils.getDeviceId(mContext));
        stringBuilder.append("',");
        stringBuilder.append("'deviceid':'");
        stringBuilder.append(DeviceInfoUtils.getDeviceId(mContext));
        stringBuilder.append("',");
        if (!(configInfo == null)) {
            stringBuilder.append("'third_option':'");
            stringBuilder.append(configInfo.third_option);
            stringBuilder.append("',");
        }
        stringBuilder.append("'jtoken':'");
        stringBuilder.append(SharePreUtil.getString(mContext, "token", ""));
        stringBuilder.append("',");
        stringBuilder.append("'session':'");
        stringBuilder.append(SharePreUtil.getString(mContext, "session_id", ""));
        stringBuilder.append("'}");

        // Same quote swap as getUser, e.g.
        // {"id":"42","site":"53","serial":"…","deviceid":"…","jtoken":"","session":""} when no
        // config is saved.
        return stringBuilder.toString().replace("'", "\"");
    }


    /**
     * Overload with an extra type code; it goes to the matching h5Share overload on the same share
     * listener.
     */
    @JavascriptInterface
    public void h5Share(int h5_type, String contentId, String share_title, String share_text, String share_url) {
        if (null != javaScriptControllerListener) {
            javaScriptControllerListener.h5Share(h5_type, contentId, share_title, share_text, share_url);
        }
    }

    @JavascriptInterface//h5跳转到登录界面
    public void login() {
        // Opens the login screen from the stored Context with no extras.
        mContext.startActivity(new Intent(mContext, LoginNewActivity.class));
    }

    //h5跳转到登录界面
    @JavascriptInterface
    public void login(String itegid, String options) {
        Log.e("TAG", "H5传递的: itegid :" + itegid + " options :" + options);
        // The page's two strings are passed through unchanged as extras named options and itegid.
        Intent intent = new Intent(mContext, LoginNewActivity.class);
        intent.putExtra("options", options);
        intent.putExtra("itegid", itegid);
        mContext.startActivity(intent);
    }


    //h5获取字体设置
    @JavascriptInterface
    public void getConfig() {
        // Reads the font size (default 3) and the default-font flag (default true), and encodes
        // font as 0 for the default font and 1 for bold. It sends the result by calling the page's
        // global getConfig function rather than by returning it.
        JSONObject jsonobj = null;
        int font;
        int size;
        try {
            jsonobj = new JSONObject();
            size = SharePreUtil.getInt(mContext, "font_size", 3);
            jsonobj.put("size", size);
            boolean isDefaultFont = SharePreUtil.getBoolean(mContext, "is_font_defaut", true);
            if (isDefaultFont) { //默认字体
                font = 0;
                jsonobj.put("font", font);
            } else { //粗体
                font = 1;
                jsonobj.put("font", font);
            }

            // The JSON is wrapped in single quotes so the page receives it as a string argument,
            // e.g. javascript:getConfig('{"size":3,"font":0}').
            String quotedConfig = "'" + jsonobj.toString() + "'";
            // Bridge methods run off the UI thread, so loadUrl is posted to the view's own thread.
            if (mWebView != null) {
                mWebView.post(() -> mWebView.loadUrl("javascript:getConfig(" + quotedConfig + ")"));
            } else {
                mSystemWebView.post(() -> mSystemWebView.loadUrl("javascript:getConfig(" + quotedConfig + ")"));
            }
        } catch (Exception e) {
            // Any exception here is only logged, and the page then gets no callback.
            LogUtil.e(TAG, "字体设置传参给h5出错");
        }

    }


    /**
     * 出现企业选择页面
     */
    @JavascriptInterface
    public void androidCompanyListNew(String json, String logintype) {
        Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
        // logintype must be a decimal integer string; parseInt throws NumberFormatException
        // otherwise, and the exception propagates out of the bridge call.
        intent.putExtra("companyPosition", Integer.parseInt(logintype));
        intent.putExtra("page_login", 110);
        mContext.startActivity(intent);
    }


    /**出现企业选择页面
     */
    @JavascriptInterface
    public void androidCompanyList(String json) {
        Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
        intent.putExtra("page_login", 110);
        mContext.startActivity(intent);
    }


    /**进入企业界面
     */
    @JavascriptInterface
    public void company(String json) {//h5跳转至企业页面
        // The page's JSON string is passed untouched as the company extra.
        ARouter.getInstance().build("/app/detail/CompanyHomeActivity")
                .withString("company", json)
                .greenChannel().navigation();
    }


    /**通知页面切换状态栏样式
     */
    @JavascriptInterface
    public void setStatusBar(boolean barColor) {
        // Forwarded only when a status bar listener is set.
        if (mJavaScriptStatusBarListener != null) {
            mJavaScriptStatusBarListener.setStatusBar(barColor);
        }
    }

    /**
     * 通知activity处理返回键
     */
    @JavascriptInterface
    public void onBackButtonPressed(boolean flag) {
        // Forwarded only when a back button listener is set.
        if (mJavaScriptBackButtonPressedListener != null) {
            mJavaScriptBackButtonPressedListener.onBackButtonPressed(flag);
        }
    }


    /**
     * h5获取App的信息
     */
    @JavascriptInterface
    public String getAppInfo() {
        // Serializes a bean with Gson instead of building text by hand, so values are escaped and
        // gender is sent as a string such as "0". A missing phone defaults to the string 0 and a
        // missing username to an empty string.
        SnsPostEvent snsPostEvent = new SnsPostEvent();
        snsPostEvent.setUsername(SharePreUtil.getString(mContext, "username", ""));
        int usersex = SharePreUtil.getInt(mContext, "usersex", 0);
        snsPostEvent.setGender(usersex + "");
        String userphone = SharePreUtil.getString(mContext, "userphone", "0");
        snsPostEvent.setPhone(userphone);
        String dt = DeviceIdUtil.getDeviceUUID();
        snsPostEvent.setDt(dt);
        String deviceBrand = DeviceInfoUtils.getDeviceBrand();
        snsPostEvent.setDeviceBrand(deviceBrand);
        snsPostEvent.setOs("Android");
        String systemVersion = DeviceInfoUtils.getSystemVersion();
        snsPostEvent.setOsVersion(systemVersion);
        Gson gson = new Gson();
        return gson.toJson(snsPostEvent);
    }

    /**
     * 获取app主题色
     */
    @JavascriptInterface
    public String getAppThemeColor() {
        return AppStyleMananger.getInstance().getThemeColorString();
    }

    /**
     * 控制分享按钮是否显示
     */
    @JavascriptInterface
    public void shareBtnShare(boolean shareState) {
        // Forwarded only when a share button listener is set.
        if (null != mJavaScriptBtnShareListener) {
            mJavaScriptBtnShareListener.shareBtnShare(shareState);
        }
    }

    @JavascriptInterface
    public void h5ZanStatus(int status, int totalCount) {
        // status and totalCount pass through unchanged; their meaning is left to the listener.
        if (null != mJavaScriptZanStatusListener) {
            mJavaScriptZanStatusListener.zanStatus(status, totalCount);
        }
    }

    //h5跳转到本地视频或图文页面
    @JavascriptInterface
    public void jumpCompany(String data){
        try {
            // Gson returns null for empty input, so the setter below then throws and the catch
            // shows the toast.
            NewsBean newsBean = new Gson().fromJson(data, NewsBean.class);
            // Comments and likes are forced on whatever the page sent.
            newsBean.setAllowcomment("1");
            newsBean.setDoc_zan("1");
            // An empty doc type counts as 1. For example, "1" or "" opens the video player, and
            // "2" opens the scroll detail screen.
            int video_type = TextUtils.isEmpty(newsBean.getDoc_type_real())?1:Integer.parseInt(newsBean.getDoc_type_real());
            if (video_type == 1){//视频
                ARouter.getInstance().build("/app/detail/VideoInfoIJKPlayerActivity")
                        .withSerializable("newsBean", newsBean)
                        .withString("type", "news")
                        .withBoolean("jumpCompany", true)
                        .greenChannel().navigation();
            }else {
                ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                        .withString("type", "news")
                        .withSerializable("newsBean", newsBean)
                        .greenChannel().navigation();
            }
        }catch (Exception e){
            // Bad JSON, empty input or a non-numeric doc type all end here and only show a toast.
            ToastUtils.show("解析失败!");
        }
    }

    public void setJavaScriptControllerListener(JavaScriptShareListener javaScriptControllerListener) {
        this.javaScriptControllerListener = javaScriptControllerListener;
    }

    /**
     * The field is public, so hosts can assign it directly instead of through the setter; null
     * disables all three share forwards.
     */
    public JavaScriptShareListener javaScriptControllerListener;

    /**
     * Implemented by the host to act on the page's share requests and on the home share-button
     * state.
     */
    public interface JavaScriptShareListener {
        void h5Share(String contentId, String share_title, String share_text, String share_url);

        void h5Share(int h5_type, String contentId, String h5_title, String h5_text, String h5_url);

        void homeShareState(boolean shareState);
    }

    /**
     * Null until set, in which case setStatusBar calls are dropped.
     */
    public JavaScriptStatusBarListener mJavaScriptStatusBarListener;

    public void setJavaScriptStatusBarListener(JavaScriptStatusBarListener mJavaScriptStatusBarListener) {
        this.mJavaScriptStatusBarListener = mJavaScriptStatusBarListener;
    }

    public interface JavaScriptStatusBarListener {
        void setStatusBar(boolean flag);
    }

    /**
     * Null until set, in which case back button notices from the page are dropped.
     */
    public JavaScriptBackButtonPressedListener mJavaScriptBackButtonPressedListener;

    public void setJavaScriptBackButtonPressedListener(JavaScriptBackButtonPressedListener listener) {
        this.mJavaScriptBackButtonPressedListener = listener;
    }

    public interface JavaScriptBackButtonPressedListener {
        void onBackButtonPressed(boolean flag);
    }

    /**
     * Null until set, in which case shareBtnShare calls are dropped.
     */
    public JavaScriptBtnShareListener mJavaScriptBtnShareListener;

    public void setJavaScriptBtnShareListener(JavaScriptBtnShareListener mJavaScriptBtnShareListener) {
        this.mJavaScriptBtnShareListener = mJavaScriptBtnShareListener;
    }

    public interface JavaScriptBtnShareListener {
        void shareBtnShare(boolean shareState);
    }

    /**
     * Null until set, in which case like status updates from the page are dropped.
     */
    public JavaScriptZanStatusListener mJavaScriptZanStatusListener;

    public void setJavaScriptZanStatusListener(JavaScriptZanStatusListener mJavaScriptZanStatusListener) {
        this.mJavaScriptZanStatusListener = mJavaScriptZanStatusListener;
    }

    /**
     * Receives the like status and total count that the page reports through h5ZanStatus.
     */
    public interface JavaScriptZanStatusListener {
        void zanStatus(int status, int totalCount);
    }
}

/*
 * Hosts one web page inside a fragment, loading the URL from its arguments into an X5 WebView and
 * bridging that page to native features. init reads the arguments, chooses the header and builds
 * the chrome client for progress, alerts, fullscreen video and file choosing. initData then
 * configures the settings, installs the page client and the JavaScript bridge objects, adds login
 * query parameters for app-host pages and loads the page. Share data the page announces is cached
 * per URL without its query, and read back when a link is followed or the share button is tapped.
 * EventBus events drive back navigation, the message badge and reloads after login or logout, and
 * picked or captured files come back through onActivityResult to the stored upload callback.
 */
package tide.juyun.com.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.tidemedia.juxian.JxLiveManager;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.H5ShareBean;
import tide.juyun.com.bean.ShareItem;
import tide.juyun.com.bean.event.HidePointEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.bean.event.WebviewGobackEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.JavaScriptController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.activitys.AdvancedPlayActivity;
import tide.juyun.com.ui.activitys.PreviewActivity;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.ui.activitys.SearchActivity;
import tide.juyun.com.ui.activitys.UserMainNewActivity;
import tide.juyun.com.ui.activitys.VideoPlayerActivity;
import tide.juyun.com.ui.view.ResizableImageView;
import tide.juyun.com.ui.view.TextsizePop;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.CustomCheck;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.FileUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.juyun.com.utils.getLiveUrl;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * Built through getInstance, which packs the type, URL, title, title flag and size into the
 * arguments bundle that init reads. EventBus registration in init is paired with unregistration in
 * onDestroyView.
 */
public class WebviewFragment extends BaseFragment {
    private static final String TAG = "WebviewFragment";
    @BindView(R.id.view_status)
    View view_status;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;

    @BindView(R.id.ll_web)
    LinearLayout ll_webview;
    @BindView(R.id.iv_home_bg)
    ResizableImageView iv_home_bg;
    @BindView(R.id.bt_share_pop)
    Button bt_share_pop;

    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;
    @BindView(R.id.iv_scan)
    ImageView iv_scan;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    @BindView(R.id.new_head_other)
    View new_head_other;
    @BindView(R.id.tv_search_hint)
    TextView tv_search_hint;

    @BindView(R.id.ll_title)
    RelativeLayout ll_title;
    @BindView(R.id.ll_top_new)
    LinearLayout ll_top_new;

    @BindView(cn.aldavio.R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.imageView3)
    ImageView imageView3;//返回

    @BindView(R.id.error_parent)
    View error_parent;

    @BindView(R.id.msgNumMe)
    TextView msgNumMe;

    /**
     * Page address from the arguments. initData prefixes NetApi.getHomeURL() when it does not
     * start with "http" and may append userid, session, font and site parameters before loading.
     * The fallback share paths and getUser's host check also read it.
     */
    private String url = "";
    /**
     * Set to true when the page asks for login through toAndroidLogin.
     */
    private boolean isDingyue = false;

    ShareUtils shareUtils;
    WebSettings settings = null;
    /**
     * Copy of url taken after the home prefix is added but before the login query is appended. The
     * login event handler decides from it whether to append userid and session itself, and whether
     * to reload or load it afresh.
     */
    private String finalUrl = "";

    /**
     * Match-parent params used both for the fullscreen container on the decor view and for the
     * video view placed inside it.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private boolean isSuccess = false;

    private boolean isError = false;


    private String sessionId = "";
    private String userId = "";
    /**
     * Compared with "music" by startVideo and stopMusic. While it is anything else, startVideo
     * passes the address on to playVideo.
     */
    private String flag = "";

    /**
     * Fallback share fields, used when mShareItem is null. share_content is filled from the page
     * title by onReceivedTitle, and only while it is still empty.
     */
    String share_title = "";
    String share_image = "";
    String share_content = "";
    /**
     * Holds the last non-empty text the page handed over through toAndroidTTS.
     */
    private String mTTScontent = "";
    /**
     * Platform picked by h5Share from the page's type string. An unknown type leaves the previous
     * value, which is null before any match.
     */
    private SHARE_MEDIA mShareMedia = null;

    private boolean isShowTitle = false;

    /**
     * Defaults to -1 when the argument is absent. A value other than -1, together with the
     * TopTitleSwitch config set to 1, selects the alternative header in init.
     */
    private int frag_type = -1;

    private Map<String, H5ShareBean> stringH5ShareBeanMap = new HashMap<>();

    /**
     * Static, so one value is shared by every instance. It is true while the web view has no back
     * history. Progress updates and intercepted links set it from canGoBack or to false, and
     * reloads and onDestroy reset it to true.
     */
    public static boolean isFirstFloorWeb = true;

    /**
     * Inverse of what Utils.setTopTitle returns in init. It is reapplied to the status bar on
     * resume, on unhide, on becoming visible and in setStatusBar.
     */
    private boolean statusTextColorIsDark = true;

    /**
     * Share data used by the bottom share button through doShare_. It is written by the page's
     * h5Share bridge calls, or restored from the cached bean when a link to a known page is
     * followed.
     */
    private String h5ShareImg;
    private String h5ShareTitle;
    private String h5ShareSummary;
    private String h5ShareUrl;
    /**
     * When non-null, it takes precedence over the share_ fallback fields in doShare, the bridge
     * doShare and sharesingle.
     */
    private ShareItem mShareItem;//分享bean

    /**
     * Passed to Utils.setTopTitle together with frag_type when the header is set up.
     */
    private int size;

    /**
     * Pending multi-file callback from onShowFileChooser. On Lollipop and newer, onActivityResult
     * answers it and clears it. A new request first answers an older one with null so the earlier
     * file input is not left waiting.
     */
    public com.tencent.smtt.sdk.ValueCallback<Uri[]> uploadMessage;

    /**
     * Volatile because onPageStarted writes it on the UI thread while getUser reads it from the
     * JavaScript bridge thread.
     */
    private volatile String currentPageUrl = "";

    /**
     * Creates the fragment with its arguments. The keys set here must match those read in init:
     * "frag_type", "url", "isShowTitle", "title" and "size".
     */
    public static WebviewFragment getInstance(int type, String url, String title, boolean showTitle, int size) {
        WebviewFragment examFragment = new WebviewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("frag_type", type);
        bundle.putString("url", url);
        bundle.putBoolean("isShowTitle", showTitle);
        bundle.putString("title", title);
        bundle.putInt("size",size);
        examFragment.setArguments(bundle);
        return examFragment;
    }


    /**
     * The profile icon opens UserMainNewActivity. The share button opens the share panel through
     * doShare_, using the share data the page supplied.
     */
    @OnClick({R.id.bt_share_pop, R.id.iv_home_top_new_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_home_top_new_mine:
                Intent intent = new Intent(mContext, UserMainNewActivity.class);
                getContext().startActivity(intent);
                break;
            case R.id.bt_share_pop:
                doShare_();
                break;
        }
    }

    /**
     * Does the setup that needs only the arguments and the bound views. It registers for EventBus,
     * reads the arguments, builds the chrome client and picks the visible header. initData
     * installs the chrome client built here, so init has to run before initData.
     */
    @Override
    public void init() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view_status.setVisibility(View.VISIBLE);
        } else {
            view_status.setVisibility(View.GONE);
        }
        EventBus.getDefault().register(this);

        // Single instance reused by doShare and doShare_; each call overwrites its parameters
        // before opening the panel.
        shareUtils = new ShareUtils(getActivity(), true);
        shareUtils.watchHiddenCollection();
        size = getArguments().getInt("size");
        url = getArguments().getString("url");
        frag_type = getArguments().getInt("frag_type", -1);
        isShowTitle = getArguments().getBoolean("isShowTitle", false);
        tv_title.setText(getArguments().getString("title"));
        // Chrome client kept in myWebChromeClient until initData attaches it to the web view.
        myWebChromeClient = new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                if (s != null && s.isEmpty()) {

                }
                // Only the first title received fills the fallback summary. For example, a page
                // titled "News" sets share_content to "News", and later titles from followed links
                // leave it unchanged.
                if (TextUtils.isEmpty(share_content)) {
                    share_content = s;
                }

            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

            // Single-Uri chooser entry points. Only the first pending callback is kept in
            // mUploadMessage, and later calls return early until onActivityResult clears it.
            public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> valueCallback) {
                openFileChooser(valueCallback, "");
            }

            public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> valueCallback, String acceptType) {
                if (mUploadMessage != null) {
                    return;
                }
                mUploadMessage = valueCallback;
            }

            @Override
            public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openFileChooser(valueCallback, acceptType);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                checkPermission(filePathCallback, fileChooserParams);
                return true;

            }


            @Override
            public void onProgressChanged(WebView webView, int i) {
                if (i >= 80 && loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }

                if (webview.canGoBack()) {
                    isFirstFloorWeb = false;

                } else {
                    isFirstFloorWeb = true;

                }
            }


            // Replaces the page alert with a native dialog. The result is confirmed right away, so
            // the script goes on without waiting for the user's tap. Returning true stops the web
            // view from showing its own alert.
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                LogUtil.i("resu.......", "js result->" + message);
                dialog(message).show();
                result.confirm();
                return true;
            }


        };


        // Utils.setTopTitle sets up the header for this type and size. Dark status-bar text is
        // used when it returns false.
        statusTextColorIsDark = !Utils.setTopTitle(getActivity(), rootView, size,frag_type, null);


        // The alternative header is shown only when the TopTitleSwitch config is 1 and a fragment
        // type was given; otherwise the background image is hidden and the plain title bar is
        // used.
        if (AppConfigUtils.getAppConfigStateInt("TopTitleSwitch") == 1 && frag_type != -1) {
            new_head_other.setVisibility(View.VISIBLE);
            rl_title.setVisibility(View.GONE);
        } else {
            new_head_other.setVisibility(View.GONE);
            iv_home_bg.setVisibility(View.GONE);
            rl_title.setVisibility(View.VISIBLE);
        }


        // The inner title row follows the isShowTitle argument, which defaults to false.
        if (isShowTitle) {
            ll_title.setVisibility(View.VISIBLE);
        } else {
            ll_title.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the most recent dialog built by dialog(); each alert replaces it.
     */
    private AlertDialog finishAlert;
    /**
     * On Marshmallow and newer, when Utils.checkPermissionStrings returns true for camera and
     * storage, it requests them with code 123 and answers the page with null at once, so the user
     * has to choose a file again afterwards. Otherwise it stores the callback and opens takeVideo
     * or takeImage. If the accept types are null or empty, no picker starts and the callback stays
     * stored until a later request replaces it.
     */
    private void checkPermission(final com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, final WebChromeClient.FileChooserParams fileChooserParams) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] REQUESTED_PERMISSIONS = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            if (Utils.checkPermissionStrings(getActivity(), REQUESTED_PERMISSIONS)) {
                ActivityCompat.requestPermissions(getActivity(), REQUESTED_PERMISSIONS, 123);
                filePathCallback.onReceiveValue(null);
            } else {


                Log.d("doNext2112", "---:Success1");
                // Answers any older pending callback with null before replacing it, so that
                // earlier file input is not left waiting.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                uploadMessage = filePathCallback;
                if (null != fileChooserParams) {
                    if (null != fileChooserParams.getAcceptTypes()) {
                        if (fileChooserParams.getAcceptTypes().length > 0) {
                            if (fileChooserParams.getAcceptTypes()[0].contains("video")) {
                                takeVideo();
                            } else {
                                takeImage();
                            }
                        }
                    }
                }

            }
        } else {
            // Below Marshmallow, permissions are granted at install, so the picker starts straight
            // away.
            Log.d("doNext2112", "---:Success2");
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            uploadMessage = filePathCallback;
            if (null != fileChooserParams) {
                if (null != fileChooserParams.getAcceptTypes()) {
                    if (fileChooserParams.getAcceptTypes().length > 0) {
                        if (fileChooserParams.getAcceptTypes()[0].contains("video")) {
                            takeVideo();
                        } else {
                            takeImage();
                        }
                    }
                }
            }


        }
     }
    /**
     * Forwards to doNext, which only logs. The upload was already answered with null when the
     * request was made.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * Handles only request code 123, the camera and storage request from checkPermission, and logs
     * each grant result.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 123) {//多个权限
            if (grantResults != null && grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    int gran = grantResults[i];
                    Log.i("MainActivity", "申请的权限为：" + grantResults[i] + ",申请结果：" + grantResults[i]);
                }
                Log.d("doNext2112", "---:获取权限");
            } else {
                Log.d("doNext2112", "---:Success0");
            }
        }
    }



    /**
     * customView is non-null while a page video is fullscreen. showCustomView and hideCustomView
     * test it as the fullscreen flag, and onKeyDown leaves fullscreen first when it is set.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;


    /**
     * When a video is already fullscreen, the new request is refused by reporting it hidden at
     * once, so at most one custom view is shown. Otherwise it hides the status bar, forces
     * landscape, wraps the view in a black FullscreenHolder laid over the whole decor view, and
     * keeps the callback for hideCustomView.
     */
    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        View decor = getActivity().getWindow().getDecorView();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();

        fullscreenContainer = new FullscreenHolder(mContext);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }


    /**
     * 全屏容器界面
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        /**
         * Consumes every touch that the video view does not take, so taps on the black background
         * never reach the web view underneath in the decor view.
         */
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }


    /**
     * Built in init and attached by initData; it stays null until init runs.
     */
    private WebChromeClient myWebChromeClient;

    /**
     * Builds but does not show the dialog, so callers must call show(). The single confirm button
     * only dismisses it.
     */
    protected AlertDialog dialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(message);
        builder.setTitle("提示");
        builder.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        finishAlert = builder.create();
        return finishAlert;
    }

    /**
     * Shows or hides the message badge from the event. It returns early when the badge view is not
     * bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HidePointEvent hidePointEvent) {
        if (msgNumMe == null)
            return;

        msgNumMe.setVisibility(hidePointEvent.isIshide() ? View.GONE : View.VISIBLE);
    }


    /**
     * setFlags with FLAG_FULLSCREEN as the mask changes only that bit: visible clears it, hidden
     * sets it.
     */
    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    /**
     * Undoes showCustomView. It restores the status bar, removes the container and forces
     * portrait, rather than the orientation in effect before. It clears both fields and then tells
     * the page the view is hidden. When no video is fullscreen, it does nothing.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }

        setStatusBarVisibility(true);


        FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);

        View decor = getActivity().getWindow().getDecorView();

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webview.setVisibility(View.VISIBLE);
    }


    /**
     * True only when external storage reports MEDIA_MOUNTED. Otherwise it shows a toast and
     * returns false.
     */
    public final boolean checkSDcard() {
        boolean flag = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (!flag) {
            CustomToast.makeText(mContext, "请插入手机存储卡再使用本功能", Toast.LENGTH_SHORT).show();
        }
        return flag;
    }


    /**
     * 选择照片
     */
    protected final void selectImage() {
        // Shows a one-item list; choosing it starts the content picker through chosePic.
        // compressPath is set after the picker has started, so it is ready by the time
        // afterChosePic compresses the returned image.
        if (!checkSDcard())
            return;
        String[] selectPicTypeStr = {"从相册选择"};
        new AlertDialog.Builder(mContext)
                .setItems(selectPicTypeStr,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        chosePic();//选择照片
                                        break;
                                }

                                compressPath = Environment.getExternalStorageDirectory().getPath() + "/fuiou_wmp/temp";
                                File file = new File(compressPath);
                                file.mkdirs();
                                // For example, this yields "<external
                                // storage>/fuiou_wmp/temp/compress.jpg". The folder is created
                                // first so compressFile has somewhere to write.
                                compressPath = compressPath + File.separator + "compress.jpg";
                            }
                        }
                ).show();
    }


    /**
     * takeImage and takeVideo both start with REQ_CHOOSE, camera captures included. Because of
     * this, onActivityResult tells a capture from a pick by whether the returned data is null.
     */
    private static final int REQ_CAMERA = 1;
    private static final int REQ_CHOOSE = 2;
    /**
     * Path of a camera capture, read by afterOpenCamera on the legacy upload path.
     */
    private String imagePaths;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Single-Uri callback used for file inputs on the pre-Lollipop branch of onActivityResult.
     */
    private com.tencent.smtt.sdk.ValueCallback<Uri> mUploadMessage;
    String compressPath = "";
    private Uri imageUri;

    //选择照片
    private void chosePic() {
        // Removes the previous compressed copy first, so an old compress.jpg cannot be returned
        // for the new choice.
        FileUtils.delFile(compressPath);//先清除掉已压缩的文件

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, null), REQ_CHOOSE);
    }


    /**
     * Hides the title bar when CustomCheck.isYunCheng() returns true.
     */
    @Override
    public void initView() {

        if (CustomCheck.isYunCheng()) {
            rl_title.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the web view in order: settings, page client, chrome client, bridge objects, the
     * login query, then loadUrl. The share cache is seeded last for the loaded page.
     */
    @Override
    public void initData() {


        if (!url.startsWith("http")) {
            url = NetApi.getHomeURL() + url;
        }


        JavaScriptInterface jsi;


        settings = webview.getSettings();
        String ua = settings.getUserAgentString();
        // Appends ";TideApp/<version>" to the user agent so pages can tell they are running inside
        // the app.
        settings.setUserAgentString(ua + ";TideApp/" + CommonUtils.getVersion(mContext));//自定义ua
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Lets page media start without a user tap.
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        /**允许webview加载http*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Allows an https page to load some http resources instead of blocking them.
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        settings.setJavaScriptEnabled(true);//启用js
        settings.setAllowFileAccess(true);//允许访问文件
        settings.setAppCacheEnabled(true);//启动应用缓存
        settings.setDomStorageEnabled(true);//设置本地存储
        settings.setDatabaseEnabled(true);//数据库缓存
        // Keeps the system font scale out of the page; text size is changed through the page's
        // setFontSize call from showTextSizePop.
        settings.setTextZoom(100);//文字缩放比例固定为100%
        settings.setUseWideViewPort(true);//当加载的图片大于webview时 设置图片自适应大小
        settings.setSupportZoom(true);//支持缩放
        settings.setBuiltInZoomControls(true);//设置是否使用内置的缩放机制
        settings.setLoadWithOverviewMode(true);//缩放至屏幕大小进行加载

        // Every load goes to the network, even though the app cache and DOM storage are enabled.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//默认不使用缓存

        jsi = new JavaScriptInterface();
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records the address as soon as loading starts; getUser uses it to decide whether
                // to hand out user data.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links open the dialer and return true, so the web view does not try to load
                // them. Any other link refreshes the share button from the cache for the target's
                // cropped key. A first visit stores an empty bean and hides the button. A later
                // visit restores the button and the h5Share fields from the saved bean.
                isFirstFloorWeb = false;

                if (url != null && url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                if (stringH5ShareBeanMap.get(crop(url)) == null) {
                    stringH5ShareBeanMap.put(crop(url), new H5ShareBean());
                    bt_share_pop.setVisibility(View.GONE);

                } else {

                    bt_share_pop.setVisibility(stringH5ShareBeanMap.get(crop(url)).isShowShare() ? View.VISIBLE : View.GONE);

                    h5ShareTitle = stringH5ShareBeanMap.get(crop(url)).getH5ShareTitle();
                    h5ShareImg = stringH5ShareBeanMap.get(crop(url)).getH5ShareImg();
                    h5ShareSummary = stringH5ShareBeanMap.get(crop(url)).getH5ShareSummary();
                    h5ShareUrl = stringH5ShareBeanMap.get(crop(url)).getH5ShareUrl();
                }

                // Leaves the actual loading to the web view's default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based variant handles tel: links in the same way but does not touch
                // the share cache or the share button.
                isFirstFloorWeb = false;
                if (request != null && request.getUrl() != null && request.getUrl().toString().startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                    startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }


        });


        webview.setWebChromeClient(myWebChromeClient);

        // Must run before the addJavascriptInterface calls, because it creates
        // javaScriptController, which is registered as "TideApp".
        initH5JavaScript();
        // Each object becomes a global of that name in the page. The fragment itself is registered
        // under four names, and any of them reaches its annotated payment method.
        webview.addJavascriptInterface(javaScriptController, "TideApp");
        webview.addJavascriptInterface(jsi, "JSInterface");
        webview.addJavascriptInterface(new ZhongShanJavaScript(), "zhongshan");
        webview.addJavascriptInterface(this, "share");
        webview.addJavascriptInterface(this, "onImageClick");
        webview.addJavascriptInterface(this, "image");
        webview.addJavascriptInterface(this, "download");
        webview.addJavascriptInterface(new KeyBordSearch(), "tidejsinterface");

        // Reads the session and user id from the "config" preferences. An empty or missing user id
        // becomes "0".
        sessionId = mContext.getSharedPreferences("config", Context.MODE_PRIVATE).getString("session_id", "");
        userId = mContext.getSharedPreferences("config", Context.MODE_PRIVATE).getString("userid", "0");
        if (CommonUtils.isNull(userId)) {
            userId = "0";
        }

        finalUrl = url;


        if (Utils.isAppHost(url, null) && !(url.contains("userid="))) {
            if (url.contains("?")) {
                url += "&userid=" + SharePreUtil.getString(mContext, "userid", "") + "&session=" + sessionId + "&font=" + SharePreUtil.getInt(mContext, "font_size", 2)
                        + "&site=53";
            } else {
                url += "?userid=" + SharePreUtil.getString(mContext, "userid", "") + "&session=" + sessionId + "&font=" + SharePreUtil.getInt(mContext, "font_size", 2)
                        + "&site=53";
            }
        }


        webview.loadUrl(url);//加载页面


        // Seeds the cache for the start page. crop removes the appended query, so the key matches
        // later lookups for the same path.
        stringH5ShareBeanMap.put(crop(url), new H5ShareBean());


    }


    /**
     * Created by initH5JavaScript and exposed to the page as "TideApp".
     */
    private JavaScriptController javaScriptController;

    /**
     * Opens the address in another app only when some activity can handle it. Parse or start
     * failures are swallowed, so the page gets no sign of failure.
     */
    public void openWebPage(String weburl) {
        try {
            Uri uri = Uri.parse(weburl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(intent);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Exposed to the page as "JSInterface". Its annotated methods are called from the bridge
     * thread, not the main thread.
     */
    public class JavaScriptInterface {

        /**
         * Plays the address through playVideo unless flag equals "music".
         */
        @JavascriptInterface
        public void startVideo(String videoAddress) {
            LogUtil.e("WebviewFragment", "h5调用android的" + "startvideo()" + "方法了。。。。。");
            if (!flag.equals("music")) {
                playVideo(videoAddress);
            }


        }

        @JavascriptInterface
        public void startLive(String channel, String attendee) throws UnsupportedEncodingException {
            String liveUrl = getLiveUrl.getLiveToken(channel, attendee);
            Map<String, String> paramsMap = new HashMap<String, String>();
            paramsMap.put("token", String.valueOf(liveUrl));
        }

        @JavascriptInterface
        public void PayActivity(String orderid, String type, String Prepay_id, String Nonce_str, String Timestamp, String Sign) {
            payment(orderid, type, Prepay_id, Nonce_str, Timestamp, Sign);
        }

        @JavascriptInterface
        private void doShare() {
            ShareUtils shareUtils = new ShareUtils(getActivity());
            shareUtils.watchHiddenCollection();
            if (mShareItem != null) {
                if (CommonUtils.isNull(mShareItem.getSummary())) {
                    LogUtil.i(TAG, "share_content->" + share_content);
                    // A blank summary is replaced by two spaces, so a non-empty summary is always
                    // passed on.
                    mShareItem.setSummary("  ");
                }
            }
            if (mShareItem != null) {
                shareUtils.setParams(mShareItem.getTitle(), mShareItem.getSummary(), mShareItem.getImage(), mShareItem.getUrl());
            } else {
                shareUtils.setParams(share_title, share_content, share_image, url);
            }
            shareUtils.shareWindow(false, "");
        }

        /*订阅频道*/
        @JavascriptInterface
        public void toAndroidLogin() throws UnsupportedEncodingException {
            // Marks the subscription flow, then shows the login dialog; the LoginEventBean handler
            // reloads the page once login succeeds.
            isDingyue = true;

            Utils.setLoginDialog(getActivity());
        }

        @JavascriptInterface//分享
        public void sharesingle(String type) throws UnsupportedEncodingException {
            LogUtil.e("WebviewFragment", "h5调用android方法了。。。");
            ShareUtils shareUtils = new ShareUtils(getActivity());
            if (mShareItem != null) {
                if (CommonUtils.isNull(mShareItem.getSummary())) {
                    LogUtil.i(TAG, "share_content->" + share_content);
                    mShareItem.setSummary("  ");
                }
            }
            if (mShareItem != null) {
                LogUtil.e("WebviewFragment", "分享参数：share_title"+ mShareItem.getTitle()+ "--share_content" + mShareItem.getSummary()  + "--share_image" + mShareItem.getImage() + "--url" + mShareItem.getUrl());
                h5Share(type, mShareItem.getImage(),  mShareItem.getTitle(), mShareItem.getSummary(), mShareItem.getUrl());
            } else {
                LogUtil.e("WebviewFragment", "分享参数：share_title"+ share_title+ "--share_content" + share_content  + "--share_image" + share_image + "--url" + url);
                h5Share(type, share_image, share_title, share_content, url);
            }

        }

        @JavascriptInterface//频道跳转接口
        public void rss(String itemid) throws UnsupportedEncodingException {
            LogUtil.e("WebviewFragment", "itemid==" + itemid);
            Intent intentrss = new Intent(mContext, PublicUseFirstActivity.class);
            intentrss.putExtra("personCenter", 20);
            intentrss.putExtra("itemid", itemid + "");
            startActivity(intentrss);
        }

        @JavascriptInterface//直播跳转
        public void toAndroidJXPlaySdk(String juxian_liveid) throws UnsupportedEncodingException {
            LogUtil.e("WebviewFragment", "juxian_liveid==" + juxian_liveid);
            // The id must be numeric: Integer.parseInt throws NumberFormatException for anything
            // else, and that exception leaves the bridge call. An empty id does nothing.
            if (!TextUtils.isEmpty(juxian_liveid)) {

                // Called before startLiveHome; its return value is not kept.
                JxLiveManager.getInstance(mContext);
                JxLiveManager.startLiveHome(mContext, Integer.parseInt(juxian_liveid), SharePreUtil.getString(mContext, "username", ""), SharePreUtil.getString(mContext, "avatar", ""), SharePreUtil.getString(mContext, "userid", ""), "YOUR_JUXIAN_APP_ID", true);
            }

        }

        @JavascriptInterface//图片预览
        public void toAndroidPreviewImageSingle(String imageurl) throws UnsupportedEncodingException {
            LogUtil.e("WebviewFragment", "imageurl==" + imageurl);
            if (TextUtils.isEmpty(imageurl)) {
                return;
            }
            // Any address without "http" anywhere in it gets the home URL in front. For example
            // "/img/a.jpg" becomes NetApi.getHomeURL() + "/img/a.jpg".
            if (!imageurl.contains("http"))
                imageurl = NetApi.getHomeURL() + imageurl;
            ArrayList<String> uriitm = new ArrayList<>();
            uriitm.add(imageurl);
            launchPreviewSingleActivity(uriitm);

        }

        @JavascriptInterface//跳转到系统浏览器
        public void toAndroidBrowser(String weburl) throws UnsupportedEncodingException {
            LogUtil.e("WebviewFragment", "weburl==" + weburl);
            if (TextUtils.isEmpty(weburl)) {
                return;
            }
            // Uses the same relative-address rule as the image preview before handing the address
            // to openWebPage.
            if (!weburl.contains("http"))
                weburl = NetApi.getHomeURL() + weburl;
            openWebPage(weburl);

        }

        @JavascriptInterface//保存朗读内容
        public void toAndroidTTS(String weburl) throws UnsupportedEncodingException {
            LogUtil.e("WebviewFragment", "weburl==" + weburl);
            if (TextUtils.isEmpty(weburl)) {
                return;
            }
            // Keeps the last non-empty text in mTTScontent; empty text leaves the previous value.
            mTTScontent = weburl;
        }
    }

    /**
     * Opens PreviewActivity on the first image of the list. A null or empty list does nothing.
     */
    private void launchPreviewSingleActivity(ArrayList<String> imagelist) {
        if (imagelist == null || imagelist.isEmpty())
            return;
        Intent intent = new Intent(mContext, PreviewActivity.class);
        intent.putExtra("selected_path_extra", imagelist);
        intent.putExtra("position_extra", 0);
        startActivity(intent);
    }

    @JavascriptInterface//支付接口
    public void payment(String orderid, String type, String Prepay_id, String Nonce_str, String Timestamp, String Sign) {
        String session = SharePreUtil.getString(mContext, "session_id", "");
        String userid = SharePreUtil.getString(mContext, "userid", "");
        LogUtil.i("from href", "orderId,type->" + orderid + "," + type);
    }

    //分享
    public void h5Share(String type, String share_image, String share_title, String share_content, String url) {
        // Maps the page's type string to a share platform. For example "wechatfriend" gives
        // WEIXIN_CIRCLE and "qqzone" gives QZONE. An unmatched type keeps the last platform, and
        // that value is passed to ShareUtilsNew.onShare unchanged.
        if ("qq".equals(type)) {
            mShareMedia = SHARE_MEDIA.QQ;
        }
        if ("qqzone".equals(type)) {
            mShareMedia = SHARE_MEDIA.QZONE;
        }
        if ("sina".equals(type)) {
            mShareMedia = SHARE_MEDIA.SINA;
        }
        if ("wechat".equals(type)) {
            mShareMedia = SHARE_MEDIA.WEIXIN;
        }
        if ("wechatfriend".equals(type)) {
            mShareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        if ("qqweibo".equals(type)) {
            mShareMedia = SHARE_MEDIA.TENCENT;
        }
        ShareUtilsNew.onShare(mShareMedia, mContext, share_image, share_title, share_content, url);
    }


    /* 播放视频 */
    private void playVideo(String videoAddress) {

        // Chooses a player for the address. Empty addresses are ignored. When mRadio is set,
        // VideoPlayerActivity plays it with the radio flag.
        if (CommonUtils.isNull(videoAddress))
            return;
        int apiVersion = Build.VERSION.SDK_INT; // 获取系统版本
        LogUtil.i(TAG, "videoAddress->" + videoAddress);
        LogUtil.i(TAG, "apiVersion->" + apiVersion);

        if (mRadio) {//广播
            Intent intent = new Intent(mContext, VideoPlayerActivity.class);
            intent.putExtra("isRadio", mRadio);
            intent.putExtra("video", videoAddress);
            intent.putExtra("photo", share_image);
            intent.putExtra("name", share_title);
            startActivity(intent);
            return;
        }


        //判断是否为小米
//获取手机型号
        String model = android.os.Build.MODEL;

//获取手机系统版本
        String sysVersion_client = android.os.Build.VERSION.RELEASE;
        LogUtil.e(TAG, "手机型号是：" + model + "---手机系统是===" + sysVersion_client);

        // Compares the release strings as text, character by character; for example "7.0" passes
        // because '7' sorts after '6'.
        if (sysVersion_client.compareTo("6.1") >= 0) {//安卓系统大于6.0 小米手机进入特殊处理
            // A model containing "Xiaomi" or "MI" always uses AdvancedPlayActivity. Other models
            // hand addresses ending in "mp4" to CommonUtils.startVideo and send the rest to
            // AdvancedPlayActivity.
            if (model.contains("Xiaomi") || model.contains("MI")) {
                LogUtil.e(TAG, "走Xiaomi---MI这条线了");
                //小米手机播放器
                Intent intent = new Intent(mContext, AdvancedPlayActivity.class);
                intent.putExtra("isRadio", mRadio);
                intent.putExtra("video", videoAddress);
                intent.putExtra("photo", share_image);
                intent.putExtra("name", share_title);
                startActivity(intent);
            } else {//其他安卓手机
                if (videoAddress.endsWith("mp4")) {
                    CommonUtils.startVideo(mContext, videoAddress);
                } else {
                    //小米手机播放器
                    Intent intent = new Intent(mContext, AdvancedPlayActivity.class);
                    intent.putExtra("isRadio", mRadio);
                    intent.putExtra("video", videoAddress);
                    intent.putExtra("photo", share_image);
                    intent.putExtra("name", share_title);
                    startActivity(intent);
                }
            }
        } else {//其他手机应用切换到其他界面
            // Releases that sort before "6.1" follow the same mp4 rule without the model check.
            if (videoAddress.endsWith("mp4")) {
                CommonUtils.startVideo(mContext, videoAddress);
            } else {
                //小米手机播放器
                Intent intent = new Intent(mContext, AdvancedPlayActivity.class);
                intent.putExtra("isRadio", mRadio);
                intent.putExtra("video", videoAddress);
                intent.putExtra("photo", share_image);
                intent.putExtra("name", share_title);
                startActivity(intent);
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(WebviewGobackEvent newsBean) {
        if (newsBean != null)
            onKeyDown(newsBean.getKeyCode(), newsBean.getKeyEvent());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (fullscreenContainer != null) {
            ((ViewGroup) getActivity().getWindow().getDecorView()).removeView(fullscreenContainer);
        }
        EventBus.getDefault().unregister(this);

        if (webview != null) {
            // Blanks the page before destroying it, so scripts and media stop, and detaches it
            // from its parent first.
            webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webview.clearHistory();

            ((ViewGroup) webview.getParent()).removeView(webview);
            webview.destroy();
            webview = null;
        }


    }


    /**
     * Selects the radio path in playVideo.
     */
    private boolean mRadio;//是否为广播

    /**
     * Back with history leaves fullscreen first if a video is shown, and otherwise goes back one
     * page. Back without history, on its first press, reloads the page and sets isFirstFloorWeb to
     * true. Volume keys and delete are swallowed, and any other key reloads. Every path returns
     * true, so the caller never handles the key itself.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) { //表示按返回键 时的操作

            if (customView != null) {
                hideCustomView();
            } else if ((webview.canGoBack())) {
                webview.goBack();   //后退
            } else {
                isFirstFloorWeb = true;
                webview.reload();
            }
            return true;    //已处理
        }
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {

            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                isFirstFloorWeb = true;
                webview.reload();
            }


            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_DEL) {
            return true;
        }
        isFirstFloorWeb = true;
        webview.reload();
        return true;
    }

    private void stopMusic() {
        // Stops page audio by loading an empty URL, but only while music is playing and flag is
        // "music".
        AudioManager am = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        if (am.isMusicActive() && flag.equals("music")) {
            webview.loadUrl("");
        }
    }

    //分享方法
    private void doShare() {
        // Prefers mShareItem over the fallback fields. Share URLs without "http" get the home URL
        // in front. After opening the panel, it sends each chosen platform to
        // ShareUtilsNew.onShare, except MORE and EMAIL, which are ignored.
        if (mShareItem != null) {
            if (CommonUtils.isNull(mShareItem.getSummary())) {
                LogUtil.i(TAG, "share_content->" + share_content);
                mShareItem.setSummary("  ");
            }
        }
        if (mShareItem != null) {
            if (mShareItem.getUrl().contains("http")) {
                shareUtils.setParams(mShareItem.getTitle(), mShareItem.getSummary(), mShareItem.getImage(), mShareItem.getUrl());
            } else {
                shareUtils.setParams(mShareItem.getTitle(), mShareItem.getSummary(), mShareItem.getImage(), NetApi.getHomeURL() + mShareItem.getUrl());
            }
        } else {
            if (url.contains("http")) {
                shareUtils.setParams(share_title, share_content, share_image, url);
            } else {
                shareUtils.setParams(share_title, share_content, share_image, NetApi.getHomeURL() + url);
            }
        }

        shareUtils.shareWindow(false, "");

        // Registered after shareWindow, on the same shared ShareUtils that doShare_ also
        // reconfigures, so the last registered listener is the one in effect.
        shareUtils.setOnClickSharePlatform((platform, mImage, mTitle, mContent, url) -> {

            if (platform == SHARE_MEDIA.MORE) {
                return;
            }
            if (platform == SHARE_MEDIA.EMAIL) {
                return;
            }

            ShareUtilsNew.onShare(platform, mContext, mImage, mTitle, mContent, url);

        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared static flag so the next instance starts with no back history assumed.
        isFirstFloorWeb = true;

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The color is applied only while this fragment is the visible one, so a hidden instance
        // does not override another page's status bar.
        if (isShow)
            Utils.setStatusTextColor(statusTextColorIsDark, getActivity());

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tracks visibility for fragments switched with hide and show.
        isShow = !hidden;
        if (!hidden)
            Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
        if (!hidden) {
            Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
        }

    }

    /**
     * Starts as true. Both onHiddenChanged and setUserVisibleHint update it, covering fragments
     * switched by transactions and by a pager.
     */
    private boolean isShow = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tracks visibility for fragments inside a pager.
        isShow = isVisibleToUser;
        if (isVisibleToUser)
            Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the share SDK first, so share callbacks work alongside file
        // uploads.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);

        // Only REQ_CHOOSE with a pending uploadMessage is handled. OK with data is a pick, parsed
        // by FileChooserParams.parseResult. OK without data is a capture, returned as imageUri
        // when its file exists. A cancel returns null. Both fields are cleared afterwards, so the
        // next chooser starts fresh.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0以升级版本处理拍照、选择照片回调
            if (requestCode != REQ_CHOOSE)
                return;
            if (uploadMessage == null)
                return;
            Uri obj = null;
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {//摄像结果

                    uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                    Log.d("sad231sax", "---REQ_CHOOSE1:" + resultCode);
                } else {//拍照结果
                    if (imageUri != null) {

                        // getPath yields a real file path here because imageUri was built with
                        // Uri.fromFile.
                        File file = new File(imageUri.getPath());
                        if (file.exists()) {
                            obj = imageUri;
                            Uri[] uris = {obj};
                            uploadMessage.onReceiveValue(uris);
                            Log.d("sad231sax", "---REQ_CHOOSE2:" + resultCode);
                        } else {
                            uploadMessage.onReceiveValue(null);
                            Log.d("sad231sax", "---REQ_CHOOSE3:" + resultCode);
                        }
                    } else {
                        uploadMessage.onReceiveValue(null);
                        Log.d("sad231sax", "---REQ_CHOOSE3:" + resultCode);
                    }
                }

            } else {
                uploadMessage.onReceiveValue(null);
            }

            uploadMessage = null;
            imageUri = null;
        } else {//常规手机处理拍照、选择照片回调
            // Legacy branch: REQ_CAMERA runs afterOpenCamera and returns cameraUri, and REQ_CHOOSE
            // goes through afterChosePic. Any other request code returns null and still clears the
            // callback.
            if (mUploadMessage == null) {
                return;
            }

            Uri imageUri = null;


            switch (requestCode) {
                case REQ_CAMERA:
                    afterOpenCamera();
                    imageUri = cameraUri;
                    break;

                case REQ_CHOOSE:
                    imageUri = afterChosePic(data);
                    break;
            }

            mUploadMessage.onReceiveValue(imageUri);
            mUploadMessage = null;
        }
    }


    //选择照片后结束
    private Uri afterChosePic(Intent data) {
        if (data == null) {
            return null;
        }
        String path = data.getDataString();
        Uri uri = null;
        if (path != null) {
            if (!path.endsWith(".png") && !path.endsWith(".PNG") && !path.endsWith(".jpg") && !path.endsWith(".JPG")&& !path.endsWith(".JPG")&& !path.endsWith(".gif")&& !path.endsWith(".GIF")) {
                uri = Uri.parse(path);
            }
            else {
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor actualimagecursor = getActivity().managedQuery(data.getData(), proj, null, null, null);
                if (actualimagecursor == null) {
                    CustomToast.makeText(getContext(), "上传的图片仅支持png或jpg格式", Toast.LENGTH_SHORT).show();
                    return null;
                }
                // Throws IllegalArgumentException when the cursor has no DATA column, ending the
                // call before compression.
                actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                actualimagecursor.moveToFirst();
                // Compresses from the returned data string into compressPath; the Uri of that copy
                // is what the page receives.
                File file = FileUtils.compressFile(path, compressPath);
                uri = Uri.fromFile(file);
            }
        } else {
            CustomToast.makeText(getContext(), "上传的图片仅支持png或jpg格式", Toast.LENGTH_SHORT).show();
        }

        return uri;
    }


    //调用系统相机结束
    private void afterOpenCamera() {
        // Registers the captured file with the gallery, then writes a compressed copy to
        // compressPath.
        File f = new File(imagePaths);
        addImageGallery(f);
        f = FileUtils.compressFile(f.getPath(), compressPath);
    }

    private void addImageGallery(File file) {
        // Inserts a media store row with the file's path and a JPEG MIME type, so the picture
        // appears in gallery apps.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }


    /**
     * Uri returned to the legacy callback for REQ_CAMERA results.
     */
    private Uri cameraUri;


    /**
     * Offers a chooser that combines ACTION_GET_CONTENT for images with one capture entry per
     * camera app. Every capture entry writes to the same imageUri, for example
     * Pictures/CalbeRia/IMG_<millis>.jpg. The timestamp keeps captures from overwriting one
     * another.
     */
    private void takeImage() {
        File imageStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES)
                , "CalbeRia");
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }

        imageUri = Uri.fromFile(new File(imageStorageDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg"));


        List<Intent> cameraIntents = new ArrayList<Intent>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        final PackageManager packageManager = getContext().getPackageManager();
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            // Binds each copy to one camera activity, so every camera app appears as its own entry
            // in the chooser.
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntents.add(intent);
        }

        // Create file chooser intent
        Intent chooserIntent = null;

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");

        chooserIntent = Intent.createChooser(i, "Image Chooser");
        // Add the camera options.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));

        // Uses REQ_CHOOSE for both pick and capture; onActivityResult tells them apart by whether
        // data is null.
        startActivityForResult(chooserIntent, REQ_CHOOSE);
    }

    private void takeVideo() {
        File imageStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_MOVIES)
                , "CalbeRia");
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }

        imageUri = Uri.fromFile(new File(imageStorageDir + File.separator + "VIDEO_" + String.valueOf(System.currentTimeMillis()) + ".mp4"));

        List<Intent> cameraIntents = new ArrayList<Intent>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        final PackageManager packageManager = getContext().getPackageManager();
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntents.add(intent);
        }

        // Create file chooser intent
        Intent chooserIntent = null;

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("video/*");

        chooserIntent = Intent.createChooser(i, "Video Chooser");
        // Add the camera options.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));


        startActivityForResult(chooserIntent, REQ_CHOOSE);
    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Reapplies this page's status text color after the base class sets up the status bar.
        Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
    }

    /**
     * Opens the share panel with the page-supplied fields, passed through Utils.checkUrl. In this
     * panel the EMAIL entry opens the text size popup instead of sharing, and MORE does nothing.
     */
    private void doShare_() {
        shareUtils.setParams(h5ShareTitle, h5ShareSummary, Utils.checkUrl(h5ShareImg), Utils.checkUrl(h5ShareUrl));
        shareUtils.shareWindow(false, "");
        shareUtils.setOnClickSharePlatform((platform, mImage, mTitle, mContent, url) -> {

            if (platform == SHARE_MEDIA.MORE) {
                return;
            }
            if (platform == SHARE_MEDIA.EMAIL) {
                showTextSizePop();
                return;
            }

            ShareUtilsNew.onShare(platform, mContext, mImage, mTitle, mContent, url);

        });

    }

    /**
     * Last chosen size, from 1 to 4; it starts at 0 and is passed to TextsizePop as the current
     * choice.
     */
    private int fontsize;

    private void showTextSizePop() {


        // Position 0 to 3 maps to size 1 to 4, and the page's setFontSize is called with that
        // number. For example, position 2 sets fontsize to 3 and runs setFontSize(3). Any other
        // position is ignored.
        TextsizePop pop = new TextsizePop(mContext, fontsize);
        pop.shareWindow();
        pop.setOnClickSharePlatform(new TextsizePop.OnClickSharePlatform() {
            @Override
            public void onClickPlatform(int position) {
                if (position == 0) {
                    fontsize = position + 1;
                    webview.loadUrl("javascript:setFontSize(1)");
                } else if (position == 1) {
                    fontsize = position + 1;
                    webview.loadUrl("javascript:setFontSize(2)");
                } else if (position == 2) {
                    fontsize = position + 1;
                    webview.loadUrl("javascript:setFontSize(3)");
                } else if (position == 3) {
                    fontsize = position + 1;

                    webview.loadUrl("javascript:setFontSize(4)");
                }
            }
        });
    }

    private String crop(String url) {


        if (url.length() > url.indexOf("?") && url.indexOf("?") != -1) {
            url = url.substring(0, url.indexOf("?"));
            Log.d("crop123z123", "----:" + url);

        }

        return url;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean loginEventBean) {

        if ("login_success".equals(loginEventBean.getMsg()) || "logout_success".equals(loginEventBean.getMsg())) {
            //获取session
            sessionId = SharePreUtil.getString(Utils.getContext(), "session_id", "");
            LogUtil.e(TAG, "收到登录成功广播了----session");
            // Appending here puts "userid=" into finalUrl, so later login events take the branch
            // that only reloads.
            if (!finalUrl.contains("userid=")) {
                // Addresses containing "sanjintong" are stepped back through their whole history
                // instead of being reloaded.
                if (finalUrl.contains("sanjintong")) {//设置同意增加 返回
                    while (webview.canGoBack()) {
                        webview.goBack();
                    }
                } else {
                    if (Utils.isAppHost(finalUrl, null)) {
                        if (finalUrl.contains("?")) {
                            finalUrl = finalUrl + "&userid=" + SharePreUtil.getString(Utils.getContext(), "userid", "") + "&session=" + SharePreUtil.getString(Utils.getContext(), "session_id", "") + "&site=53";
                        } else {
                            finalUrl = finalUrl + "?userid=" + SharePreUtil.getString(Utils.getContext(), "userid", "") + "&session=" + SharePreUtil.getString(Utils.getContext(), "session_id", "") + "&site=53";

                        }
                    }

                    // Addresses containing "wenzheng" load finalUrl with the new parameters.
                    // Others reload the current page.
                    if (finalUrl.contains("wenzheng")) {
                        webview.loadUrl(finalUrl);
                    } else {
                        webview.reload();
                    }

                }

            } else {

                if (finalUrl.contains("sanjintong")) {//设置同意增加 返回
                    while (webview.canGoBack()) {
                        webview.goBack();
                    }
                } else {
                    if (finalUrl.contains(NetApi.getHomeURL())) {
                        String userid = SharePreUtil.getString(Utils.getContext(), "userid", "");
                        String session = SharePreUtil.getString(Utils.getContext(), "session_id", "");
                    }

                    if (finalUrl.contains("wenzheng")) {
                        webview.loadUrl(finalUrl);
                    } else {
                        webview.reload();
                    }
                }

            }


            // Pages outside the app host receive nothing.
            if (!Utils.isAppHost(webview.getUrl(), null)) {
                // a page of another site gets no session
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webview.evaluateJavascript("javascript:setUserSession('" + sessionId + "')", null);
                webview.evaluateJavascript("javascript:appLoginSuccess('" + UserInfoManager.getLoginResultUserInfo(loginEventBean) + "')", null);
            } else {
                webview.loadUrl("javascript:setUserSession('" + sessionId + "')");
                webview.loadUrl("javascript:appLoginSuccess('" + UserInfoManager.getLoginResultUserInfo(loginEventBean) + "')");
            }

            LogUtil.e(TAG, "收到登录成功广播了----session");

        }
    }

    /**
     * Creates the controller bound to this web view and handles its share callbacks.
     * homeShareState shows the button and records the flag in the cache under the cropped current
     * URL. The four-argument h5Share updates the share fields. The five-argument h5Share shares
     * straight to the platform given by the type code.
     */
    private void initH5JavaScript() {
        javaScriptController = new JavaScriptController(getContext(), webview);
        javaScriptController.setJavaScriptControllerListener(new JavaScriptController.JavaScriptShareListener() {
            @Override
            public void homeShareState(boolean showShare) {
                if (showShare) {
                    // The callback may arrive off the main thread, so the view change is posted to
                    // the main looper.
                    new Handler(Looper.getMainLooper()).post(() -> bt_share_pop.setVisibility(View.VISIBLE));

                }
                H5ShareBean h5ShareBean = stringH5ShareBeanMap.get(crop(webview.getUrl())) != null ? stringH5ShareBeanMap.get(crop(webview.getUrl())) : new H5ShareBean();
                h5ShareBean.setShowShare(showShare);
                stringH5ShareBeanMap.put(crop(webview.getUrl()), h5ShareBean);
            }

            @Override
            public void h5Share(String shareIcon, String shareTitle, String shareSummary, String shareUrl) {

                h5ShareTitle = shareTitle;
                h5ShareImg = shareIcon;
                h5ShareSummary = shareSummary;
                h5ShareUrl = shareUrl;

                // The lookup uses the uncropped URL; the bean is updated only if one is found, and
                // it is not put back into the map.
                H5ShareBean h5ShareBean = stringH5ShareBeanMap.get(webview.getUrl()) != null ? stringH5ShareBeanMap.get(webview.getUrl()) : new H5ShareBean();
                h5ShareBean.setH5ShareTitle(shareTitle);
                h5ShareBean.setH5ShareImg(shareIcon);
                h5ShareBean.setH5ShareSummary(shareSummary);
                h5ShareBean.setH5ShareUrl(shareUrl);

            }

            @Override
            public void h5Share(int h5TypeCode, String shareIcon, String shareTitle, String shareSummary, String shareUrl) {

                // Relative share URLs get the home URL in front. An unknown type code gives null
                // from getShareMedia, and nothing is shared.
                if (!shareUrl.contains("http")) {
                    shareUrl = NetApi.getHomeURL() + shareUrl;
                }
                SHARE_MEDIA shareMediaByTypeCode = ShareUtilsNew.getShareMedia(h5TypeCode);
                if (shareMediaByTypeCode == null)
                    return;

                ShareUtilsNew.onShare(shareMediaByTypeCode, getContext(), shareIcon, shareTitle, shareSummary, shareUrl);
            }

        });
    }


    @Override
    public void initListener() {

    }

    /*监听H5页面的输入框获取键盘输入值，跳转到搜索界面*/
    class KeyBordSearch {

        @JavascriptInterface
        public void keyword(String keyword) {
            //获取关键词
            Intent intent = new Intent(mContext, SearchActivity.class);
            LogUtil.e(TAG, "keyword==" + keyword);
            intent.putExtra("keyword", keyword);
            startActivity(intent);
        }


    }

    /**
     * Registered as "zhongshan". It repeats the controller's share callbacks and adds login checks
     * and user data for the page.
     */
    class ZhongShanJavaScript {

        @JavascriptInterface
        public void h5Share(String shareIcon, String shareTitle, String shareSummary, String shareUrl) {
            Log.d("h5Share", "-----2:" + shareIcon);

            h5ShareTitle = shareTitle;
            h5ShareImg = shareIcon;
            h5ShareSummary = shareSummary;
            h5ShareUrl = shareUrl;

            H5ShareBean h5ShareBean = stringH5ShareBeanMap.get(webview.getUrl()) != null ? stringH5ShareBeanMap.get(webview.getUrl()) : new H5ShareBean();
            h5ShareBean.setH5ShareTitle(shareTitle);
            h5ShareBean.setH5ShareImg(shareIcon);
            h5ShareBean.setH5ShareSummary(shareSummary);
            h5ShareBean.setH5ShareUrl(shareUrl);


        }

        @JavascriptInterface
        public void homeShareState(boolean showShare) {

            Log.d("showShare", "-----2:" + showShare);

            if (showShare) {


                if (showShare) {
                    new Handler(Looper.getMainLooper()).post(() -> bt_share_pop.setVisibility(View.VISIBLE));

                }
            }

            // The web view is read on the main thread, and the update is skipped once
            // onDestroyView has cleared the view.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (webview == null) {
                    return;
                }
                H5ShareBean h5ShareBean = stringH5ShareBeanMap.get(crop(webview.getUrl())) != null ? stringH5ShareBeanMap.get(crop(webview.getUrl())) : new H5ShareBean();
                h5ShareBean.setShowShare(showShare);
                stringH5ShareBeanMap.put(crop(webview.getUrl()), h5ShareBean);
            });
        }

        @JavascriptInterface
        public boolean isLogin() {
            // Returns Utils.checkLogin() to the page as a boolean.
            return Utils.checkLogin();
        }

        @JavascriptInterface
        public void login() {

            // Shows the login dialog; a successful login reaches the page through the
            // LoginEventBean handler.
            Utils.setLoginDialog(getActivity());

        }

        @JavascriptInterface
        public String getUser() {
            // Only app-host pages get user data. Others receive "{}". The check uses
            // currentPageUrl because this runs on the bridge thread.
            if (!Utils.isAppHost(currentPageUrl, url)) {
                return "{}";
            }
            StringBuilder param = new StringBuilder();
            param.append("{");


            param.append("'UserName':'" +
                    SharePreUtil.getString(mContext, "username", "") + "',");

            param.append("'UserAvatar':'" +
                    SharePreUtil.getString(mContext, "avatar", "") + "',");

            param.append("'UserId':'" +
                    SharePreUtil.getString(mContext, "userid", "") + "',");

            param.append("'PublishDate':'" +
                    SharePreUtil.getString(mContext, "PublishDate", "") + "',");

            param.append("'invitedIp':'" +
                    DeviceInfoUtils.getIPAddress(mContext) + "',");

            param.append("'invitedTypePhone':'" +
                    "1',");

            param.append("'SiteId':'" +
                    "53',");
            param.append("'Jtoken':'" +
                    SharePreUtil.getString(mContext, "token", "") + "'}");


            // The object is built with single quotes, which are all turned into double quotes at
            // the end. For example it gives
            // {"UserName":"...","UserId":"12",...,"SiteId":"53","Jtoken":"..."}.
            return param.toString().replace("'","\"");

        }

    }


}

/*
 * Shows and edits the signed-in user's account: avatar, nickname, gender, summary, phone,
 * password, real-name authentication, and QQ, WeChat and Weibo bindings. On start and on every
 * resume, getUserInfo fetches the profile and initData fills the labels and caches the per-field
 * audit statuses in SharePreUtil. The row click handlers then read those cached statuses to decide
 * whether editing is allowed. A new avatar goes from the camera or album through the system crop
 * screen into dealZoomPhoto, then submit, the upload handler and report, and finally
 * commitPersonalInfo. Nickname and gender edits call commitPersonalInfo directly. The fields
 * mNotifyType and myThridType record which item the last request changed, because the asynchronous
 * network callbacks read them to decide which label to update.
 */
package tide.juyun.com.ui.activitys;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.BaseBean;
import tide.juyun.com.bean.CheckWordBean;
import tide.juyun.com.bean.LoginEntity;
import tide.juyun.com.bean.LoginResponse;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.Response;
import tide.juyun.com.bean.UploadEntity;
import tide.juyun.com.bean.event.BindPhoneEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.bean.event.SexChangeEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.manager.PermissionManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.ImageFactory;
import tide.juyun.com.ui.view.CameraAlbumDialog;
import tide.juyun.com.ui.view.CommentPuPopCommNoBG2;
import tide.juyun.com.ui.view.OrderMaleFemaleDialog;
import tide.juyun.com.ui.view.SystemHintDialog;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.ProgressDialogUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * 账号管理
 */
public class AccountManageActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(cn.aldavio.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.cp_uesricon)
    RoundedImageView cp_uesricon;
    @BindView(R.id.tv_uesrname)
    TextView tv_uesrname;
    @BindView(R.id.tv_summary)
    TextView tv_summary;
    /**
     * Shows the verified drawable only when the stored authenticate_state string is "1"; any other
     * value, including a missing key (default "0"), shows the unverified drawable.
     */
    @BindView(R.id.iv_authenticate_state)
    ImageView iv_authenticate_state;
    /**
     * Popup built by notifyHeadIcon; its touch interceptor and dismiss listener refer back to this
     * field rather than to a local copy.
     */
    private PopupWindow window;
    private PopupWindow usernameWindow;
    private PopupWindow orderWindow;
    /**
     * Assigned only when notifyUserName inflates the nickname popup; the confirm branch of onClick
     * and the checked save callback both read it, so they depend on that popup having been opened
     * first.
     */
    private EditText et_popwindow_username;
    private TextView tv_popwindow_username_confirm, tv_popwindow_username_cancle;
    private TextView tv_popwindow_order, tv_popwindow_order_male, tv_popwindow_order_female;
    /**
     * Request code for the crop screen's result, handled by dealZoomPhoto; ALBUM is the picker's
     * request code, and the camera uses the literal 1.
     */
    private static final int PHOTO = 5;
    private static final int ALBUM = 2;
    /**
     * Both the crop output and the recompressed avatar are written to this one path, so each new
     * avatar overwrites the previous file.
     */
    private static final String IMAGE_SAVE_PATH = Constants.CACHE_DIR + "demo.jpg";
    private String fileName = "";
    private Uri imageUri;
    private static String imageFilePath = "";
    private static final int TAKE_PHOTO_REQUEST_CODE = 20;//请求代码
    private String TAG = "AccountManageActivity";
    /**
     * Which field the last commitPersonalInfo call changed: 0 nickname, 1 female, 2 male, 3
     * avatar, and -1 before any edit. The server callbacks read it when they run, not when the
     * request is sent.
     */
    private int mNotifyType = -1;
    /**
     * Local images queued for upload; dealZoomPhoto replaces the content with one entry before
     * submit runs.
     */
    private ArrayList<UploadEntity> mPathList = new ArrayList<>();
    private String uid = "";

    private ProgressDialog mUploadDialog;
    /**
     * Entities returned by the server for successful uploads; report takes only the first one.
     */
    private ArrayList<UploadEntity> mUploadPathList = new ArrayList<>();
    /**
     * Count of uploads that returned status 1 in the current submit; reset to 0 there and compared
     * against mPathList's size in isPhotosAllUploaded.
     */
    private int mAlreadyUpload = 0;
    private SharedPreferences prefs_;
    /**
     * Last profile parsed by getUserInfo; the unbind taps read the platform sign from its result.
     */
    private LoginResponse personalInfoBean;
    private boolean is_camera_back;
    protected File cameraFile;
    /**
     * Platform of the current bind or unbind request: 0 WeChat, 1 QQ, 2 Weibo. It is set on the
     * row tap, and the thirdLogin and unbund callbacks read it when the reply arrives.
     */
    private int myThridType = -1;
    /**
     * Passed as the crop screen's outputX and outputY, so the cropped avatar is 320 by 320 pixels.
     */
    private int size_x = 320;//裁剪后图片像素
    private int size_y = 320;
    /**
     * Set by startPhotoZoom to the crop output location and read back by dealZoomPhoto; while it
     * is null, dealZoomPhoto only logs.
     */
    private Uri uritempFile;
    private String compressStr;
    private String avatar;
    private File cutFile;
    private String sessionId = "";
    /**
     * Nickname shown on screen and used to pre-fill the nickname popup; thirdLogin and successful
     * saves overwrite it.
     */
    private String username = "";
    private String userSummary = "";
    public String FRIENDSPHOTO = Environment.getExternalStorageDirectory() + Constants.CACHE_DIR_UPLOADING_IMG;
    private UMShareAPI umShareAPI;
    /**
     * Cached by thirdLogin so that the "请绑定" redirect can forward the third-party identity to
     * PublicUseFirstActivity.
     */
    private String openid, thirdusername, thirdavatar, fromplat;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_male)
    TextView tv_male;
    @BindView(R.id.tv_weixin)
    TextView tv_weixin;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.tv_xinlang)
    TextView tv_xinlang;
    /**
     * True when the profile's mobile is non-empty; sent to the phone page so that page can tell
     * binding apart from changing the number.
     */
    private boolean has_bindphone;
    /**
     * Each flag is 1 when the platform is bound and 0 otherwise; the row tap uses it to choose
     * between the bind dialog and the unbind dialog, and the bind and unbind callbacks update it.
     */
    private int bind_weixin;
    private int bind_weibo;
    private int bind_qq;
    @BindView(R.id.rl_authenticate)
    LinearLayout rl_authenticate;
    @BindView(R.id.rl_qq)
    LinearLayout rl_qq;
    @BindView(R.id.rl_weixin)
    LinearLayout rl_weixin;
    @BindView(R.id.rl_xinlang)
    LinearLayout rl_xinlang;
    /**
     * Platform sign copied from the profile when an unbind is confirmed from the row tap; unbund
     * sends it as the openid parameter.
     */
    private String thirdOpenId = "";

    /**
     * 获取instance
     *
     * @return
     */
    public static AccountManageActivity getInstance() {
        // Builds a plain object with new on every call; the returned instance is not the activity
        // the system is showing and has no context of its own.
        return new AccountManageActivity();
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_manage;
    }

    @Override
    public void init() {

        // Logs the screen entry and records it with RecordBehaviorController; onDestroy records
        // the matching exit with false as the last argument.
        LogUtil.i("activity_start_tag", "进入 账号管理 界面");
        RecordBehaviorController.jumpContent("账号管理", "", "", "", true);
        umShareAPI = UMShareAPI.get(this);
        MyApplication.getInstance().registerActivity(this);
        // Creates the camera picture directory up front so later writes under
        // Constants.TAKE_PICTURE_PATH have a parent directory.
        File extDir = new File(Constants.TAKE_PICTURE_PATH);
        if (!extDir.exists()) {
            extDir.mkdirs();
        }
        rl_title.setVisibility(View.VISIBLE);
        tv_title.setText("账号管理");
        // Reads the user id and session from the private "config" preferences; sessionId is later
        // sent with uploads, third-party binding and unbinding.
        prefs_ = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
        uid = prefs_.getString("userid", "");
        sessionId = prefs_.getString("session_id", "");
        getUserInfo();

        // The authentication row is visible only when the app config state "authenticate_user"
        // equals 1; any other value hides it.
        if (AppConfigUtils.getAppConfigStateInt("authenticate_user") == 1) {
            rl_authenticate.setVisibility(View.VISIBLE);
        } else {
            rl_authenticate.setVisibility(View.GONE);
        }

        // Sets the icon from the cached state straight away so it shows before the network reply;
        // initData repeats this after storing the fresh server value.
        switch (SharePreUtil.getString(this, "authenticate_state", "0")) {
            case "1":
                iv_authenticate_state.setImageResource(R.drawable.ic_authenticate_verified);
                break;
            case "0":
            default:
                iv_authenticate_state.setImageResource(R.drawable.ic_authenticate_unverified);
                break;
        }
    }

    @Override
    public void initView() {
        // Each third-party row follows its own config flag: index 3 controls QQ, 1 controls WeChat
        // and 2 controls Weibo, matching the checks below.
        if (AppConfigUtils.getAppConfigThird(3)) {
            rl_qq.setVisibility(View.VISIBLE);
        } else {
            rl_qq.setVisibility(View.GONE);
        }
        if (AppConfigUtils.getAppConfigThird(1)) {
            rl_weixin.setVisibility(View.VISIBLE);
        } else {
            rl_weixin.setVisibility(View.GONE);
        }
        if (AppConfigUtils.getAppConfigThird(2)) {
            rl_xinlang.setVisibility(View.VISIBLE);
        } else {
            rl_xinlang.setVisibility(View.GONE);
        }
    }

    private void getUserInfo() {
        // Returns silently when nobody is logged in, so no progress dialog appears and the labels
        // keep their layout defaults.
        if (!Utils.checkLogin()) {
            return;
        }
        showProgressDialog();
        GlobalNIManager.getInstance().getUserInfomation(true, new GlobalNIManager.GetDataListener() {
            @Override
            public void onError() {
                dismiss();
                showToast("网络异常，获取个人数据失败");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    // The progress dialog is dismissed for every parsed response, whatever the
                    // code.
                    dismiss();
                    // Only code 200 is parsed further; any other code leaves the screen as it was,
                    // with no toast.
                    if (code == 200) {
                        String data = object.getString("data");
                        dismiss();
                        LogUtil.e(TAG, "个人界面数据:" + response);
                        personalInfoBean = Utils.fromJson(data, LoginResponse.class);
                        // The profile is applied only when the inner status is 1. The banned flag
                        // is saved before the status2 check, so it is refreshed even when status2
                        // equals 1 and the method returns without filling the labels.
                        if (personalInfoBean.getStatus() == 1) {
                            if (personalInfoBean.getResult() != null) {
                                SharePreUtil.saveInt(AccountManageActivity.this, "forbidden_words", personalInfoBean.getResult().getBanned());
                                if (personalInfoBean.getResult().getStatus2() == 1) {
                                    return;
                                }
                            }
                            initData(personalInfoBean.getResult());
                        }
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.getMessage());
                }
            }
        });
    }


    /**
     * 修改简介
     */
    private void editSummary(String userSummary) {
        // The popup starts with the current summary; only a confirm that reports index 0 sends the
        // text on to setCheckWord, and any other index is ignored.
        CommentPuPopCommNoBG2 bg = new CommentPuPopCommNoBG2(AccountManageActivity.this, userSummary, 60, "请输入您的简介");
        bg.showWindow();
        bg.setOnItemClickListener((index, content) -> {
            if (index == 0) {
                LogUtil.e(TAG, "content==" + content);
                setCheckWord(content);//检测敏感词
            }
        });
    }


    private void initData(LoginEntity loginBean) {
        username = loginBean.getNick();
        // Each audit status is cached only when the server sends a non-empty value, so an earlier
        // cached status survives an empty one. These cached strings later decide whether the
        // avatar, nickname and summary rows may be edited.
        if (!TextUtils.isEmpty(personalInfoBean.getResult().getAvatar_status())) {
            SharePreUtil.saveString(mContext, "avatar_status", personalInfoBean.getResult().getAvatar_status());//头像
        }
        if (!TextUtils.isEmpty(personalInfoBean.getResult().getNickname_status())) {
            SharePreUtil.saveString(mContext, "nickname_status", personalInfoBean.getResult().getNickname_status());//昵称
        }
        if (!TextUtils.isEmpty(personalInfoBean.getResult().getSummary_status())) {
            SharePreUtil.saveString(mContext, "summary_status", personalInfoBean.getResult().getSummary_status());//简介
        }

        // The authentication state is stored without an emptiness check and is then read back at
        // the end of this method to choose the icon.
        SharePreUtil.saveString(mContext, "authenticate_state", personalInfoBean.getResult().getAuthentication_state());
        //用户头像
        if ((loginBean.getAvatar() != null) || !CommonUtils.isNull(loginBean.getAvatar())) {
            ImageUtils.setAvatarLoad(loginBean.getAvatar(), cp_uesricon);
        }
        if (!TextUtils.isEmpty(loginBean.getUser_summary())) {
            userSummary = loginBean.getUser_summary();
            tv_summary.setText(userSummary);
        } else {
            tv_summary.setText("未填写");
        }
        if (!TextUtils.isEmpty(loginBean.getNick())) {
            tv_uesrname.setText(loginBean.getNick());
        } else {
            tv_uesrname.setText("未设置");
        }
        if (!TextUtils.isEmpty(loginBean.getMobile())) {
            has_bindphone = true;
            tv_phone.setText(loginBean.getMobile());

        } else {
            has_bindphone = false;
            tv_phone.setText("绑定手机号");
        }
        // Gender code mapping: 0 shows "待完善", 1 shows "男", and every other value shows "女". For
        // example, a sex value of 2 produces "女".
        if (!TextUtils.isEmpty("" + loginBean.getSex())) {
            if (loginBean.getSex() == 0) {
                tv_male.setText("待完善");
            } else if (loginBean.getSex() == 1) {
                tv_male.setText("男");
            } else {
                tv_male.setText("女");
            }
        } else {
            tv_male.setText("待完善");
        }
        // A platform counts as bound only when its field is exactly the string "1"; null or any
        // other text yields flag 0 and "未绑定".
        if ("1".equals(loginBean.getQq())) {
            bind_qq = 1;
            tv_qq.setText("已绑定");
        } else {
            bind_qq = 0;
            tv_qq.setText("未绑定");
        }
        if ("1".equals(loginBean.getWeixin())) {
            bind_weixin = 1;
            tv_weixin.setText("已绑定");
        } else {
            bind_weixin = 0;
            tv_weixin.setText("未绑定");
        }
        if ("1".equals(loginBean.getWeibo())) {
            bind_weibo = 1;
            tv_xinlang.setText("已绑定");
        } else {
            bind_weibo = 0;
            tv_xinlang.setText("未绑定");
        }

        switch (SharePreUtil.getString(this, "authenticate_state", "0")) {
            case "1":
                iv_authenticate_state.setImageResource(R.drawable.ic_authenticate_verified);
                break;
            case "0":
            default:
                iv_authenticate_state.setImageResource(R.drawable.ic_authenticate_unverified);
                break;
        }
    }

    @OnClick({R.id.rl_username, R.id.rl_uesricon, R.id.rl_weixin, R.id.rl_back
            , R.id.rl_male, R.id.rl_summary, R.id.rl_qq, R.id.rl_phone, R.id.rl_password, R.id.rl_authenticate, R.id.rl_xinlang})
    @Override
    public void onClick(View v) {
        // Every action needs a login; when logged out, only the back ids are handled, at the else
        // branch, and all other taps do nothing.
        if (Utils.checkLogin()) {
            switch (v.getId()) {
                // Opens the real-name authentication web page: the relative path is resolved by
                // Utils.checkUrl and loaded in NewsDetailX5WebActivity with the code
                // "Authentication" and the user_main flag.
                case R.id.rl_authenticate:
                    NewsBean newsBean = new NewsBean();
                    String url = "authentication/index.html";
                    newsBean.setContentUrl(Utils.checkUrl(url));
                    newsBean.setTitle("个人实名认证");
                    newsBean.setExlink(true);
                    Intent intent = new Intent(this, NewsDetailX5WebActivity.class);
                    intent.putExtra("newsBean", newsBean);
                    intent.putExtra("code", "Authentication");
                    intent.putExtra("user_main", true);//传递参数，控制页面
                    startActivity(intent);
                    break;
                case R.id.iv_white_back:
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.rl_uesricon:

                    // The camera and album dialog is opened from PermissionManager's callback,
                    // never directly from the tap.
                    PermissionManager.requestCameraAndFilePermission(this, new PermissionManager.OnCameraFileListener() {
                        @Override
                        public void setCameraFile() {
                            // With avatar auditing on (Audit_avator equals 1), only the pending
                            // status "待审核" blocks editing. A rejected status shows a toast and
                            // still opens the dialog, and any other status opens it directly.
                            if (AppConfigUtils.getAppConfigStateInt("Audit_avator") == 1) {
                                String avatar_status = SharePreUtil.getString(mContext, "avatar_status", "");//头像
                                if (avatar_status.equals("待审核")) {//直接吐司提示正在审核中
                                    showToast("正在审核中");
                                } else if (avatar_status.equals("审核通过")) {
                                    showCameraAlbumDialog();
                                } else if (avatar_status.equals("上传不符合,请编辑重新提交")) {//不要调接口直接吐司
                                    showToast("头像上传不符合,请编辑重新提交");
                                    showCameraAlbumDialog();
                                } else if (avatar_status.equals("")) { //直接进入编辑界面，可以点击
                                    showCameraAlbumDialog();
                                } else {//直接进入编辑界面，可以点击
                                    showCameraAlbumDialog();
                                }
                            } else {
                                showCameraAlbumDialog();
                            }
                        }

                    });

                    break;
                case R.id.rl_username:
                    // Same gate as the avatar row, driven by Audit_nickname: only "待审核" stops the
                    // popup from opening, and a rejection shows its toast before opening it.
                    int nicknameAudit = AppConfigUtils.getAppConfigStateInt("Audit_nickname");
                    String nickname_status = SharePreUtil.getString(mContext, "nickname_status", "");//昵称
                    if (nicknameAudit == 1) {
                        if (nickname_status.equals("待审核")) {//直接吐司提示正在审核中
                            showToast("正在审核中");
                        } else if (nickname_status.equals("审核通过")) {
                            notifyUserName();
                        } else if (nickname_status.equals("上传不符合,请编辑重新提交")) {//不要调接口直接吐司
                            showToast("昵称上传不符合,请编辑重新提交");
                            notifyUserName();
                        } else if (nickname_status.equals("")) { //直接进入编辑界面，可以点击
                            notifyUserName();
                        } else {//直接进入编辑界面，可以点击
                            notifyUserName();
                        }
                    } else {
                        notifyUserName();
                    }


                    break;
                case R.id.rl_male:
                    notifyOrder();
                    break;
                // Sets mNotifyType to 0 before committing so the save callback updates the
                // nickname label. Text that is empty after trimming keeps the popup open and shows
                // a toast instead.
                case R.id.tv_popwindow_username_confirm://提交修改
                    mNotifyType = 0;
                    if (!et_popwindow_username.getText().toString().trim().isEmpty()) {
                        commitPersonalInfo(v.getId(), et_popwindow_username.getText().toString().trim());
                        Utils.closePopWindowRelative(this, usernameWindow);
                    } else {
                        showToast("输入昵称不能为空");
                    }
                    break;
                case R.id.tv_popwindow_username_cancle:
                    Utils.closePopWindowRelative(this, usernameWindow);
                    break;
                // In mNotifyType male is 2 and female is 1, while commitPersonalInfo sends sex "1"
                // for "男" and "2" for "女".
                case R.id.tv_popwindow_order_male:
                    Utils.closePopWindowRelative(this, orderWindow);
                    mNotifyType = 2;
                    commitPersonalInfo(v.getId(), "男");
                    break;
                case R.id.tv_popwindow_order_female:
                    Utils.closePopWindowRelative(this, orderWindow);
                    mNotifyType = 1;
                    commitPersonalInfo(v.getId(), "女");
                    break;
                case R.id.tv_popwindow_person_camera:
                    Utils.closePopWindowRelative(this, window);
                    getImageFromPphoto();
                    break;
                case R.id.tv_popwindow_person_photos:
                    mNotifyType = 3;
                    Utils.closePopWindowRelative(this, window);
                    showFileChooser();//修改为从文件中选择头像
                    break;
                case R.id.tv_popwindow_person_iconcancle:
                    Utils.closePopWindowRelative(this, window);
                    break;
                case R.id.rl_summary:
                    // The summary audit status here is a numeric string: "1" blocks editing, "3"
                    // shows a rejection toast and then opens the editor, and "2", empty or
                    // anything else opens the editor.
                    switch (SharePreUtil.getString(mContext, "summary_status", "")) {
                        case "1":
                            showToast("正在审核中");
                            break;
                        case "2":
                            editSummary(userSummary);
                            break;
                        case "3":
                            showToast("上传内容审核未通过，请重新提交");
                            editSummary(userSummary);
                            break;
                        default:
                            editSummary(userSummary);
                            break;
                    }
                    break;
                case R.id.rl_password:
                    // PublicUseFirstActivity chooses its page from the page_login extra, which
                    // here is the tapped view id.
                    Intent intent6 = new Intent(this, PublicUseFirstActivity.class);
                    intent6.putExtra("page_login", R.id.rl_password);
                    startActivity(intent6);

                    break;
                case R.id.rl_phone:
                    Intent intent5 = new Intent(this, PublicUseFirstActivity.class);
                    // has_bindphone tells the phone page whether a number is already bound.
                    intent5.putExtra("hasbindphone", has_bindphone);
                    intent5.putExtra("page_login", R.id.rl_phone);
                    startActivity(intent5);
                    break;
                case R.id.rl_weixin:
                    // myThridType is set before the dialog opens because the bind or unbind
                    // callback reads it later. The sign for an unbind is copied from the profile
                    // only on the unbind branch.
                    myThridType = 0;
                    if (bind_weixin == 0) {
                        showUnbindDialog(0, "wechat", "您确定要绑定微信吗？");
                    } else {
                        showUnbindDialog(1, "wechat", "您确定要解绑微信吗？");
                        thirdOpenId = personalInfoBean.getResult().getWeixinsign();
                    }

                    break;
                case R.id.rl_qq:
                    myThridType = 1;
                    if (bind_qq == 0) {
                        showUnbindDialog(0, "QQ", "您确定要绑定QQ吗？");
                    } else {
                        showUnbindDialog(1, "QQ", "您确定要解绑QQ吗？");
                        thirdOpenId = personalInfoBean.getResult().getQqsign();

                    }
                    break;
                case R.id.rl_xinlang:
                    myThridType = 2;
                    if (bind_weibo == 0) {
                        showUnbindDialog(0, "weibo", "您确定要绑定微博吗？");
                    } else {
                        showUnbindDialog(1, "weibo", "您确定要解绑微博吗？");
                        thirdOpenId = personalInfoBean.getResult().getWeibosign();
                    }

                    break;

            }
        } else {
            if (v.getId() == R.id.iv_white_back || v.getId() == R.id.rl_back) {
                finish();
            }
        }
    }

    /**
     * 判断sdcard是否被挂载
     */
    public boolean isSdcardExist() {
        // True only when the external storage state equals MEDIA_MOUNTED.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }

    }

    private void showFileChooser() {
        Intent intent = null;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {// API 19 before
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {// after
            intent = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, ALBUM);
    }

    /***
     * 是否已全部/部分(提交)成功
     * @return
     */
    private boolean isPhotosAllUploaded() {
        // True when the count of successful uploads equals the queue size. For example, one queued
        // image and one status-1 reply give 1 == 1, so true. A failed upload never increments the
        // count, so true is never reached in that case.
        return (mPathList != null && mPathList.size() == mAlreadyUpload) ? true : false;
    }

    /**
     * 用openid请求第三方登录
     */
    private void thirdLogin(String openid, String username, String userAvatar, String fromplat) {
        // An empty or null avatar URL is replaced with the text "photo". All four values are
        // stored in fields so the redirect below can forward them.
        if (userAvatar == null || userAvatar.isEmpty()) {
            userAvatar = "photo";
        }
        this.openid = openid;
        this.thirdusername = username;
        this.thirdavatar = userAvatar;
        this.fromplat = fromplat;
        // POSTs the platform name and openid, together with the token, the site value 53 and the
        // session, to NetApi.BIND_THIRD.
        Utils.OkhttpPost().url(NetApi.BIND_THIRD)
                .addParams("jtoken", SharePreUtil.getString(this, "token", "")).addParams("site", "53").addParams("session", sessionId)
                .addParams("platform", fromplat).addParams("openid", openid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                CustomToast.makeText(AccountManageActivity.this, "绑定失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call call, String body) {
                try {
                    JSONObject object = new JSONObject(body);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 200) {
                        String data = object.getString("data");
                        LoginResponse response = Utils.fromJson(data, LoginResponse.class);
                        String msg2 = response.getMessage();

                        // On status 1 the row for myThridType is marked bound first. Coins are
                        // added only for WeChat (binding_weixin) and QQ (binding_qq); Weibo
                        // changes only its label.
                        if (response.getStatus() == 1) {
                            if (myThridType == 0) {
                                bind_weixin = 1;
                                tv_weixin.setText("已绑定");
                                UserInfoManager.addCoins("binding_weixin", "");

                            } else if (myThridType == 1) {
                                bind_qq = 1;
                                tv_qq.setText("已绑定");
                                UserInfoManager.addCoins("binding_qq", "");
                            } else if (myThridType == 2) {
                                bind_weibo = 1;
                                tv_xinlang.setText("已绑定");
                            }
                            // The message "请绑定" sends the user to PublicUseFirstActivity with
                            // page_login 10 and the third-party identity, whatever the status. On
                            // status 1 the row has already been marked bound when this happens.
                            if (msg2.equals("请绑定")) {
                                showToast(msg2);
                                Intent intent6 = new Intent(mContext, PublicUseFirstActivity.class);
                                intent6.putExtra("page_login", 10);
                                intent6.putExtra("openid", AccountManageActivity.this.openid);
                                intent6.putExtra("thirdusername", thirdusername);
                                intent6.putExtra("thirdavatar", thirdavatar);
                                intent6.putExtra("fromplat", AccountManageActivity.this.fromplat);
                                startActivity(intent6);
                                return;
                            }
                            // Posts BindPhoneEvent("1") and stores the returned user as logged in
                            // under the keys login_state, uid, username, session_id and avatar.
                            // The username comes from the third-party name, and the avatar is set
                            // to an empty string.
                            Utils.sendEventBus(new BindPhoneEvent("1"));
                            LoginEntity loginBean = response.getResult();
                            if (loginBean == null) {
                                return;
                            }
                            String userid = loginBean.getId();
                            loginBean.getUsername();
                            String session_id = loginBean.getSessionid();
                            avatar = "";
                            AccountManageActivity.this.username = thirdusername;
                            SharedPreferences.Editor editor = prefs_.edit();
                            editor.putBoolean("login_state", true);
                            editor.putString("uid", userid);
                            editor.putString("username", AccountManageActivity.this.username);
                            editor.putString("session_id", session_id);
                            editor.putString("avatar", avatar);
                            editor.commit();
                            if (!"".equals(AccountManageActivity.this.username)) {
                                tv_uesrname.setText(AccountManageActivity.this.username);
                            }
                            loginBean.getMobile();

                        } else {
                            showToast(msg2);
                            if (msg2.equals("请绑定")) {
                                Intent intent6 = new Intent(mContext, PublicUseFirstActivity.class);
                                intent6.putExtra("page_login", 10);
                                intent6.putExtra("openid", AccountManageActivity.this.openid);
                                intent6.putExtra("thirdusername", thirdusername);
                                intent6.putExtra("thirdavatar", thirdavatar);
                                intent6.putExtra("fromplat", AccountManageActivity.this.fromplat);
                                startActivity(intent6);
                                return;
                            }
                        }

                    } else {
                        Log.e(TAG, NetApi.BIND_THIRD + "接口报错: " + code + msg);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "解析错误+" + e.getMessage());
                }
            }
        });
    }

    private void showCameraAlbumDialog() {
        // Stretches the dialog to the full screen width with no padding or horizontal margin.
        CameraAlbumDialog dailog = new CameraAlbumDialog(mContext);
        Window window = dailog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.FILL_PARENT;
        attributes.horizontalMargin = 0;

        window.setAttributes(attributes);
        window.getDecorView().setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        dailog.setOnItemClickListener(new CameraAlbumDialog.ItemClickListener() {
            @Override
            public void OnItemClick(final int pos) {
                switch (pos) {
                    case 0://拍照
                        // No EXTRA_OUTPUT is given, so the camera returns only a thumbnail in the
                        // "data" extra, which onActivityResult's case 1 reads.
                        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
                        startActivityForResult(getImageByCamera, 1);
                        break;
                    case 1://相册
                        // Only the album choice sets mNotifyType to 3; that value later controls
                        // the profile reload after the avatar is saved.
                        mNotifyType = 3;
                        Intent albumIntent = new Intent(Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(albumIntent, ALBUM);
                        break;

                }
            }
        });
        dailog.show();
    }

    private void notifyHeadIcon() {

        // ButterKnife.bind is called against the inflated popup view; the popup is anchored at the
        // bottom of the avatar row.
        View view = Utils.inflate(R.layout.pop_personnal_headicon);
        ButterKnife.bind(this, view);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Utils.popwindowReativeOperation(this, window, 2);
        window.showAtLocation((View) findViewById(R.id.rl_uesricon), Gravity.BOTTOM, 0, 0);
        // A touch outside the popup closes it through Utils.closePopWindowRelative and consumes
        // the event.
        window.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    Utils.closePopWindowRelative(AccountManageActivity.this, window);
                    return true;
                }
                return false;
            }
        });

        // On dismiss the activity window alpha is set back to 1.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = AccountManageActivity.this.getWindow().getAttributes();
                attributes.alpha = 1f;
                AccountManageActivity.this.getWindow().setAttributes(attributes);
            }
        });

    }

    private void initDisplay(String imgPath) {
        // Decodes the full image file on the calling thread and shows it as a preview before the
        // upload starts, so the new avatar appears even if the upload later fails.
        Bitmap photo = BitmapFactory.decodeFile(imgPath);
        cp_uesricon.setImageBitmap(photo);
        submit();
    }

    /***
     * 提交
     */
    private void submit() {
        // validate
        if (!validate()) {
            return;
        }
        if (mPathList != null && !mPathList.isEmpty()) {
            // The counter and the result list are reset before each pass so isPhotosAllUploaded
            // compares against this submit only.
            mAlreadyUpload = 0;
            mUploadPathList.clear();
            for (UploadEntity entity : mPathList) {
                showProgressDialog();
                File file = null;
                try {
                    // Each entry is recompressed through ImageFactory into compressStr, and the
                    // bitmap is recycled afterwards. A failure leaves file null and is only
                    // printed. The compressed file is used only by the video branch.
                    File oldFile = new File(entity.getPath());
                    Bitmap compressBtimap = ImageFactory.getCompressBtimap(oldFile.getAbsolutePath());
                    compressStr = ImageFactory.getCompressPath(compressBtimap, oldFile);
                    compressBtimap.recycle();
                    file = new File(compressStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (entity.isVideo()) {
                    Utils.OkhttpPost().url(NetApi.URL_UPLOAD_FILE).addFile("file", "network_head.jpeg", file).addParams("site", "53").build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("上传不符合，请编辑重新提交");
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                        }
                    });
                } else {
                    // Images go to uploadPhotoHandler as a message whose obj is the entry's own
                    // path, delivered after 600 ms; the upload then runs on the handler's thread.
                    Message message = Message.obtain();
                    message.obj = entity.getPath();
                    uploadPhotoHandler.sendMessageDelayed(message, 600);
                }
            }
        } else {
            // An empty queue goes straight to report, which commits only what mUploadPathList
            // still holds, if anything.
            showProgressDialog();
            report();
            testLog();
        }
    }

    protected void showProgressDialog() {
        // A single dialog is created lazily and reused; it is shown only when not already visible,
        // so repeated calls do not stack dialogs.
        if (mUploadDialog == null) {
            mUploadDialog = ProgressDialogUtils.creatProgressDialog(mContext, "加载中...", false);
        }

        if (mUploadDialog != null && !mUploadDialog.isShowing()) {
            mUploadDialog.show();
        }
    }

    protected void dismiss() {
        if (mUploadDialog != null && mUploadDialog.isShowing()) {
            mUploadDialog.dismiss();
        }
    }

    /**
     * The no-argument Handler is bound to the looper of the thread that builds the activity, so
     * handleMessage runs on that thread.
     */
    private Handler uploadPhotoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String path = (String) msg.obj;
            // Messages without a path are dropped before any request is made.
            if (CommonUtils.isNull(path)) {
                return;
            }
            LogUtil.e(TAG, "session===" + (TextUtils.isEmpty(sessionId) ? "empty" : "set"));
            // Uploads the file as multipart field "file" named network_head.jpeg, with session and
            // site 53. The dialog is dismissed on both error and response.
            Utils.OkhttpPost().url(NetApi.URL_UPLOAD_FILE).addParams("session", sessionId).addParams("site", "53").addFile("file", "network_head.jpeg", new File(path)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    dismiss();
                    showToast("上传不符合，请编辑重新提交");
                }

                @Override
                public void onResponse(Call call, String response) {
                    dismiss();
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = object.getInt("code");
                        String msg = object.getString("msg");
                        if (code == 200) {
                            String data = object.getString("data");
                            Response response1 = Utils.fromJson(data, Response.class);
                            showToast(response1.getMessage());
                            // The server message is always toasted; only status 1 counts the
                            // upload and may trigger report.
                            if (response1.getStatus() == 1) {
                                uploadPhotoVideoBack(response1);
                            }
                        } else {
                            showToast(msg);
                        }
                    } catch (Exception e) {
                        Log.e("解析出错", e.toString());
                    }
                }
            });
        }
    };


    private void uploadPhotoVideoBack(Response response) {
        // Counts the success before the completeness check. The returned entity is added only if
        // an equal one is not already present, so duplicate results are kept once.
        mAlreadyUpload += 1;
        UploadEntity entity = response.getResult();
        if (!mUploadPathList.contains(entity)) {
            mUploadPathList.add(entity);
        }

        if (isPhotosAllUploaded()) {
            dismiss();
            // Once all uploads succeeded, a non-empty result list moves on to report; an empty
            // list shows "提交失败".
            if (!mUploadPathList.isEmpty()) {
                report();
            } else {
                dismiss();
                showToast("提交失败");
            }
        }
    }

    private void testLog() {
        if (mPathList != null && !mPathList.isEmpty()) {
            for (UploadEntity entity : mPathList) {
                LogUtil.i(TAG, "entity->" + entity);
            }
        }
    }

    private void report() {
        // Commits only the first uploaded entity, using its path when that is non-empty and
        // otherwise its url. For example, a path of "" with a url set sends the url as the avatar.
        if (mUploadPathList != null && !mUploadPathList.isEmpty()) {
            int size = mUploadPathList.size();
            String imgPath = mUploadPathList.get(0).getPath();
            if (TextUtils.isEmpty(imgPath)) {
                imgPath = mUploadPathList.get(0).getUrl();
            }
            commitPersonalInfo(R.id.rl_uesricon, imgPath);
        }
    }

    private boolean validate() {
        // Reads login_state from the config preferences; false opens the login dialog and returns
        // false.
        if (!prefs_.getBoolean("login_state", false)) {
            Utils.setLoginDialog(this);
            return false;
        }
        return true;
    }

    private void notifyUserName() {

        View view = Utils.inflate(R.layout.pop_personnal_username);
        // Builds a fresh nickname popup on every call; the edit text and both buttons are looked
        // up inside the inflated view.
        usernameWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        et_popwindow_username = view.findViewById(R.id.et_popwindow_username);
        TextView view1 = (TextView) view.findViewById(cn.aldavio.R.id.tv_title);
        tv_popwindow_username_confirm = view.findViewById(R.id.tv_popwindow_username_confirm);
        tv_popwindow_username_cancle = view.findViewById(R.id.tv_popwindow_username_cancle);
        TextView tv_title = view.findViewById(cn.aldavio.R.id.tv_title);
        // Tints the confirm button's GradientDrawable background with the app theme colour.
        GradientDrawable submit_btn_drawable = (GradientDrawable) tv_popwindow_username_confirm.getBackground();
        submit_btn_drawable.setColor(AppStyleMananger.getInstance().getThemeColor());
        tv_popwindow_username_confirm.setBackground(submit_btn_drawable);
        // A maximum of 10 characters is combined with inputFilter, which rejects spaces and
        // disallowed symbols. The field starts with the current nickname.
        et_popwindow_username.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), inputFilter});
        et_popwindow_username.setText(username);
        //设置字体
        Typeface typeface;
        // When the "is_font_defaut" preference is false, the app's custom typeface is used for all
        // four views; otherwise the default typeface is used.
        boolean isDefaut = SharePreUtil.getBoolean(mContext, "is_font_defaut", true);
        if (!isDefaut)
        {
            typeface = MyApplication.getJianSongTypeFace();
        } else {
            typeface = Typeface.DEFAULT;
        }
        et_popwindow_username.setTypeface(typeface);
        tv_popwindow_username_confirm.setTypeface(typeface);
        tv_popwindow_username_cancle.setTypeface(typeface);
        tv_title.setTypeface(typeface);

        // Both popup buttons route to this activity's onClick, where their ids are handled.
        tv_popwindow_username_confirm.setOnClickListener(this);
        tv_popwindow_username_cancle.setOnClickListener(this);
        Utils.popwindowReativeOperation(this, usernameWindow, 3);
        usernameWindow.setBackgroundDrawable(new BitmapDrawable());
        usernameWindow.showAtLocation((View) findViewById(R.id.rl_username), Gravity.CENTER, 0, 0);
        usernameWindow.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                Utils.closePopWindowRelative(this, usernameWindow);
                return true;
            }
            return false;
        });

        // On dismiss the edit text loses focus and the window alpha returns to 1.
        usernameWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = AccountManageActivity.this.getWindow().getAttributes();
                et_popwindow_username.clearFocus();
                attributes.alpha = 1f;
                AccountManageActivity.this.getWindow().setAttributes(attributes);
            }
        });
    }

    InputFilter inputFilter = new InputFilter() {
        // The class is negated, so find() succeeds on any character outside letters, digits, the
        // U+4E00 to U+9FA5 range and the listed ASCII and full-width punctuation; emoji therefore
        // match.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            // A lone space typed as its own insertion is refused with a toast. A space inside
            // longer inserted text passes, because the character class above includes it.
            if (source.equals(" ")) {
                CustomToast.makeText(AccountManageActivity.this, "不支持输入空格", Toast.LENGTH_SHORT).show();
                return "";
            }
            // Returning null keeps the insertion. Returning "" drops the whole inserted chunk, so
            // pasting one letter followed by an emoji keeps neither of them.
            if (!matcher.find()) {
                return null;
            } else {
                CustomToast.makeText(AccountManageActivity.this, "不支持输入表情符号", Toast.LENGTH_SHORT).show();
                return "";
            }
        }
    };

    private void notifyOrder() {
        // Full-width gender dialog: position 0 saves male with mNotifyType 2, and position 1 saves
        // female with mNotifyType 1.
        OrderMaleFemaleDialog dailog = new OrderMaleFemaleDialog(mContext);
        Window window = dailog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.FILL_PARENT;
        attributes.horizontalMargin = 0;

        window.setAttributes(attributes);
        window.getDecorView().setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        dailog.setOnItemClickListener(new OrderMaleFemaleDialog.ItemClickListener() {
            @Override
            public void OnItemClick(final int pos) {
                switch (pos) {
                    case 0://男
                        mNotifyType = 2;
                        commitPersonalInfo(R.id.tv_popwindow_order_male, "男");
                        break;
                    case 1://女
                        mNotifyType = 1;
                        commitPersonalInfo(R.id.tv_popwindow_order_female, "女");
                        break;
                }
            }
        });
        dailog.show();
    }

    /**
     * 使用照相机获得
     */
    private void getImageFromPphoto() {
        // Names the photo with the current millisecond time and asks the camera to write a PNG
        // into TAKE_PICTURE_PATH, under request code 1.
        fileName = String.valueOf(System.currentTimeMillis());//系统当前毫秒为图片的名字
        imageUri = Uri.fromFile(new File(Constants.TAKE_PICTURE_PATH, fileName + ".png"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 启动照相机
        //指定图片输出地址
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 1);// 用户点击了从照相机获取
    }

    /**
     * 从相册获得
     */
    private void getImageFromalbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, ALBUM);
    }

    /**
     * 解绑提示
     *
     * @param type
     * @param types
     * @param title
     */
    private void showUnbindDialog(int type, final String types, String title) {
        // type 0 runs bund and any other value runs unbund; the dialog closes before either
        // request starts.
        final SystemHintDialog dialog = new SystemHintDialog(AccountManageActivity.this);
        dialog.setOnDialogClickListener(new SystemHintDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onAgree() {
                dialog.dismiss();
                if (type == 0) {
                    bund(types);
                } else {
                    unbund(types);
                }
            }
        });
        dialog.setTitleAndContent(getString(R.string.notifyTitle), title);
        // Touching outside does not close the dialog, so the user must press cancel or agree.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 绑定第三方
     *
     * @param types
     */

    private void bund(String types) {

        LogUtil.e(TAG, types);
        // Maps the strings "QQ", "weibo" and "wechat" to their SHARE_MEDIA values; any other
        // string does nothing.
        if (types.equals("QQ")) {
            doAuth(SHARE_MEDIA.QQ);
        } else if (types.equals("weibo")) {
            doAuth(SHARE_MEDIA.SINA);
        } else if (types.equals("wechat")) {
            doAuth(SHARE_MEDIA.WEIXIN);
        }
    }

    private void doAuth(SHARE_MEDIA platform) {

        // Requests the platform's user profile through UMShareAPI; the outcome arrives in
        // umAuthListenerUserInfo.
        umShareAPI.getPlatformInfo(this, platform, umAuthListenerUserInfo);

    }

    private UMAuthListener umAuthListenerUserInfo = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            String userAvatar = null;
            String username = null;
            String openid = null;
            String fromplat = null;
            // A null result map does nothing, with no toast.
            if (map != null) {
                Set<Map.Entry<String, String>> entries = map.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    LogUtil.e(TAG, "授权获取获取用户信息成功key:" + entry.getKey());

                }
                String token = map.get("access_token");
                // QQ and Weibo take the openid from the "uid" key and WeChat from "openid", and
                // each sets the platform name that BIND_THIRD expects. An unlisted platform leaves
                // all four values null, and thirdLogin then turns the avatar into "photo".
                if (platform == SHARE_MEDIA.QQ) {
                    openid = map.get("uid");
                    username = map.get("name");
                    userAvatar = map.get("iconurl");
                    fromplat = "QQ";
                } else if (platform == SHARE_MEDIA.WEIXIN) {
                    openid = map.get("openid");
                    username = map.get("name");
                    userAvatar = map.get("iconurl");
                    fromplat = "wechat";
                } else if (platform == SHARE_MEDIA.SINA) {
                    openid = map.get("uid");
                    username = map.get("name");
                    userAvatar = map.get("iconurl");
                    fromplat = "weibo";
                }
                thirdLogin(openid, username, userAvatar, fromplat);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {

            // Authorization failure and cancellation each show their own toast and start no
            // request.
            CustomToast.makeText(AccountManageActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

            CustomToast.makeText(AccountManageActivity.this, "取消授权", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * 解绑第三方
     *
     * @param types
     */
    private void unbund(final String types) {

        // GET request to NetApi.THIRD_UNBIND with the platform name and the sign captured in
        // thirdOpenId, together with the token, session and site 53.
        Utils.OkhttpGet().url(NetApi.THIRD_UNBIND).addParams("site", "53")
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("session", sessionId)
                .addParams("platform", types).addParams("openid", thirdOpenId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 200) {
                        String data = object.getString("data");
                        showToast(Utils.getErrMsg(data));
                        // The data message is always toasted; only an errcode of 1 clears the flag
                        // and label of the platform in myThridType.
                        if (1 == Utils.getErrcode(data)) {
                            if (myThridType == 0) {
                                bind_weixin = 0;
                                tv_weixin.setText("未绑定");
                            } else if (myThridType == 1) {
                                bind_qq = 0;
                                tv_qq.setText("未绑定");
                            } else if (myThridType == 2) {
                                bind_weibo = 0;
                                tv_xinlang.setText("未绑定");
                            }
                        }
                    } else {
                        Log.e("接口报错", NetApi.THIRD_UNBIND + ": " + code + msg);
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.getMessage());
                }
            }
        });
    }

    private void setCheckWord(final String content) {
        // When sensitive-word checking is on, the summary is saved only if CHECK_WORD returns an
        // inner code 200 with type 0. A match shows the offending word, and network errors are
        // silent. When checking is off, the summary is saved directly.
        if (MyApplication.isHaveSensitiveWord()) {
            Utils.OkhttpGet().url(NetApi.CHECK_WORD).addParams("site", "53")
                    .addParams("word", content).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                }

                @Override
                public void onResponse(Call call, String response) {
                    LogUtil.e(TAG, "修改   " + response);
                    try {

                        JSONObject jsonObject = new JSONObject(response);
                        int errcode = jsonObject.getInt("code");
                        String errMsg = jsonObject.getString("msg");
                        if (errcode == 200) {

                            String data = jsonObject.getString("data");
                            CheckWordBean checkWordBean = Utils.fromJson(data, CheckWordBean.class);
                            if (checkWordBean.getCode() == 200 && checkWordBean.getType() == 0) {//没有敏感词

                                commitSummary(content);

                            } else { //有的话不用调接口
                                showToast("检测到包含‘" + checkWordBean.getWord() + "’的敏感词，请重新编辑");
                            }


                        } else {

                            Log.e("接口报错", NetApi.CHECK_WORD + errcode + errMsg);
                        }

                    } catch (Exception e) {
                        Log.e("解析出错", e.toString());
                    }


                }
            });

        } else {
            commitSummary(content);
        }

    }

    private void commitSummary(String content) {

        // Sends the username from preferences, the summary text and the device IP from
        // DeviceInfoUtils.
        Utils.OkhttpPost().url(NetApi.USER_SUMMARY).addParams
                ("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("site", "53").addParams("userName", SharePreUtil.getString(mContext, "username", ""))
                .addParams("summary", content).addParams("ip", DeviceInfoUtils.getIPAddress(mContext))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("网络异常，请稍后重试");
                Log.d("sss", "ss：-" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, String response) {
                // This reply is parsed directly as BaseBean, without the code, msg and data
                // envelope the other calls unwrap.
                BaseBean baseBean = Utils.fromJson(response, BaseBean.class);
                showToast(baseBean.getMessage());
                // The label changes only when summary auditing is off (audit_summary equals 0);
                // otherwise it keeps the old text until the profile is refreshed.
                if (AppConfigUtils.getAppConfigStateInt("audit_summary") == 0) {//不需要审核，正常显示用户输入的简介内容
                    tv_summary.setText(content);
                }
                GlobalNIManager.getInstance().refreshUserInfomation();
            }
        });
    }

    private void commitPersonalInfo(final int vId, final String txt) {
        // Only the avatar row, the two gender ids and the nickname confirm id are handled; any
        // other id does nothing.
        if (vId == R.id.rl_uesricon || vId == R.id.tv_popwindow_order_male || vId == R.id.tv_popwindow_order_female || vId == R.id.tv_popwindow_username_confirm) {
            if (MyApplication.isHaveSensitiveWord()) {//检测敏感词的开关打开
                RecordBehaviorController.keyWordClick("头像");
                // With the word check on, the text is checked before saving. For the avatar, that
                // text is the uploaded path or url from report.
                Utils.OkhttpGet().url(NetApi.CHECK_WORD).addParams("site", "53")
                        .addParams("word", txt).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(TAG, "修改   " + response);
                        try {

                            JSONObject jsonObject = new JSONObject(response);
                            int errcode = jsonObject.getInt("code");
                            String errMsg = jsonObject.getString("msg");
                            if (errcode == 200) {
                                String data = jsonObject.getString("data");
                                CheckWordBean checkWordBean = Utils.fromJson(data, CheckWordBean.class);
                                if (checkWordBean.getCode() == 200 && checkWordBean.getType() == 0) {//没有敏感词
                                    // The parameter map always has session, jtoken and site 53. A
                                    // nickname adds nick with type 2, gender adds sex ("1" for
                                    // "男", otherwise "2"), and an avatar adds avatar with type 1.
                                    HashMap<String, Object> params = new HashMap<>();
                                    String userName = "";
                                    params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                                    params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));

                                    if (vId == R.id.tv_popwindow_username_confirm) {
                                        params.put("nick", txt);
                                        userName = txt;
                                        params.put("type", 2);
                                    }
                                    // sex starts at 1 and changes only for a gender update; it
                                    // feeds the label recorded below. For example, the female id
                                    // gives 2, which is recorded as "女".
                                    int sex = 1;
                                    if (vId == R.id.tv_popwindow_order_female || vId == R.id.tv_popwindow_order_male) {
                                        if (txt.equals("男")) {
                                            params.put("sex", "1");
                                            sex = 1;
                                        } else {
                                            params.put("sex", "2");
                                            sex = 2;
                                        }
                                    }
                                    params.put("site", "53");
                                    if (vId == R.id.rl_uesricon) {
                                        params.put("avatar", txt);
                                        params.put("type", 1);
                                    }
                                    int finalSex = sex;
                                    String finalUserName = userName;
                                    Utils.OkhttpPost().url(NetApi.NOTIFY_USERINFO).params(params).build().execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e) {
                                            showToast("网络错误");
                                        }

                                        @Override
                                        public void onResponse(Call call, String response) {
                                            try {
                                                JSONObject object = new JSONObject(response);
                                                int code = object.getInt("code");
                                                String msg = object.getString("msg");
                                                if (code == 200) {
                                                    String data = object.getString("data");
                                                    int status = Utils.getErrcode(data);
                                                    String errMsg = Utils.getErrMsg(data);
                                                    showToast(errMsg);
                                                    LogUtil.e(TAG, "mNotifyType====" + mNotifyType);
                                                    //一次性记录用户信息
                                                    if (Utils.checkLogin()) {
                                                        String userId = SharePreUtil.getString(AccountManageActivity.this, "userid", "");
                                                        String phoneNum = SharePreUtil.getString(AccountManageActivity.this, Constants.NEW_PHONE_NUMBER, "");
                                                        String sex = "未知";
                                                        if (finalSex == 1) {
                                                            sex = "男";
                                                        } else if (finalSex == 2) {
                                                            sex = "女";
                                                        }
                                                        RecordBehaviorController.setUserInfo(userId, finalUserName, sex,
                                                                "", "", "", phoneNum, "");
                                                    }
                                                    // A data errcode of 1 posts
                                                    // LoginEventBean("logout_success").
                                                    if (status == 1) {
                                                        Utils.sendEventBus(new LoginEventBean("logout_success"));
                                                    }
                                                    // The nickname is read back from the popup's edit
                                                    // text, and the label updates only when nickname
                                                    // auditing is off. An avatar save with mNotifyType 3
                                                    // reloads the profile only when avatar auditing is
                                                    // on.
                                                    if (mNotifyType == 0) {
                                                        username = et_popwindow_username.getText().toString().trim();
                                                        if (AppConfigUtils.getAppConfigStateInt("Audit_nickname") == 0) {
                                                            tv_uesrname.setText(username);
                                                        }
                                                    } else if (mNotifyType == 1) {
                                                        Utils.sendEventBus(new SexChangeEvent(1));
                                                        tv_male.setText("女");
                                                    } else if (mNotifyType == 2) {
                                                        Utils.sendEventBus(new SexChangeEvent(1));
                                                        tv_male.setText("男");
                                                    } else if (mNotifyType == 3) {
                                                        if (AppConfigUtils.getAppConfigStateInt("Audit_avator") == 1) {
                                                            getUserInfo();
                                                        }

                                                    }
                                                    // Every successful save ends by asking
                                                    // GlobalNIManager to refresh the shared user
                                                    // information.
                                                    GlobalNIManager.getInstance().refreshUserInfomation();
                                                }

                                            } catch (Exception e) {
                                                Log.e("解析错误", e.getMessage());
                                            }
                                        }
                                    });

                                } else { //有的话不用调接口
                                    showToast("检测到包含‘" + checkWordBean.getWord() + "’的敏感词，请重新编辑");
                                }
                            } else {

                                Log.e("接口报错", NetApi.CHECK_WORD + errcode + errMsg);
                            }
                        } catch (Exception e) {
                            Log.e("解析出错", e.toString());
                        }
                    }
                });

            } else {//检测敏感词的开关关闭
                // With word checking off, the same parameters are sent without the pre-check. Here
                // the nickname comes from txt, and an avatar save with mNotifyType 3 always
                // reloads the profile.
                HashMap<String, Object> params = new HashMap<>();
                params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                if (vId == R.id.tv_popwindow_username_confirm) {
                    params.put("nick", txt);
                    params.put("type", 2);
                }
                if (vId == R.id.tv_popwindow_order_female || vId == R.id.tv_popwindow_order_male) {
                    if (txt.equals("男")) {
                        params.put("sex", "1");
                    } else {
                        params.put("sex", "2");
                    }
                }
                params.put("site", "53");
                if (vId == R.id.rl_uesricon) {
                    params.put("avatar", txt);
                    params.put("type", 1);
                }

                params.put("site", "53");
                if (vId == R.id.rl_uesricon) {
                    params.put("avatar", txt);
                }
                Utils.OkhttpPost().url(NetApi.NOTIFY_USERINFO).params(params).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("网络错误");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {
                                String data = object.getString("data");
                                int status = Utils.getErrcode(data);
                                String errMsg = Utils.getErrMsg(data);
                                showToast(errMsg);
                                LogUtil.e(TAG, "mNotifyType=====" + mNotifyType);
                                if (status == 1) {
                                    Utils.sendEventBus(new LoginEventBean("logout_success"));
                                }
                                if (mNotifyType == 0) {
                                    username = txt;
                                    if (AppConfigUtils.getAppConfigStateInt("Audit_nickname") == 0) {
                                        tv_uesrname.setText(username);
                                    }
                                }
                                if (mNotifyType != 0) {
                                    if (mNotifyType == 1) {
                                        Utils.sendEventBus(new SexChangeEvent(1));
                                        tv_male.setText("女");
                                    } else if (mNotifyType == 2) {
                                        Utils.sendEventBus(new SexChangeEvent(1));
                                        tv_male.setText("男");
                                    } else if (mNotifyType == 3) {
                                        getUserInfo();
                                    }
                                }
                                GlobalNIManager.getInstance().refreshUserInfomation();
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                        }

                    }
                });

            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e(TAG, "requestCode" + requestCode);
        // Cancelled or failed results are ignored, so nothing changes until a later successful
        // result arrives.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://拍照
                    // Takes the camera thumbnail from the "data" extra and inserts it into
                    // MediaStore; the returned content URI string is parsed and passed to the crop
                    // screen.
                    Bitmap bm = (Bitmap) data.getExtras().get("data");
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bm, "title", null));
                    startPhotoZoom(uri);//直接被裁剪
                    break;
                case ALBUM://相册


                    // A picker result without data or without a URI is ignored.
                    if (data != null) {
                        Uri originalUri = data.getData();
                        LogUtil.e(TAG, "相册回来的uri:" + originalUri);
                        if (originalUri != null) {
                            startPhotoZoom(originalUri);
                        }
                    }


                    break;
                case PHOTO:
                    // The crop result carries nothing the code reads; dealZoomPhoto reads the file
                    // at uritempFile instead.
                    dealZoomPhoto();
                    break;


            }
        }
    }

    private void dealZoomPhoto() {

        LogUtil.e(TAG, "裁剪回来");

        try {
            if (uritempFile != null) {

                // Decodes the cropped image from uritempFile, then recompresses it into
                // IMAGE_SAVE_PATH, the same file the crop wrote. The path is used even when
                // compressBitmap2file returns false.
                Bitmap mPhoto = BitmapFactory.decodeStream(getContentResolver().openInputStream(uritempFile));
                if (mPhoto != null) {
                    String path = IMAGE_SAVE_PATH;//压缩图片
                    boolean b = Utils.compressBitmap2file(mPhoto, path);
                    if (b) {
                        LogUtil.e("剪裁之后图片地址", path);
                    }

                    if (!CommonUtils.isNull(path)) {
                        // Replaces the queue with this single image and starts the preview and
                        // upload chain through initDisplay.
                        if (mPathList != null) {
                            mPathList.clear();
                        }
                        UploadEntity entity = new UploadEntity();
                        entity.setVideo(false);
                        entity.setPath(path);
                        mPathList.add(entity);
                        initDisplay(path);
                    }
                } else {
                    // A null decode shows "裁剪失败"; any exception is only printed.
                    CustomToast.makeText(this, "裁剪失败", Toast.LENGTH_SHORT).show();
                }

            } else {
                LogUtil.e(TAG, "uritempFile为空");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 剪切图片
     *
     * @param uri
     */
    private void startPhotoZoom(Uri uri) {
        try {
            // Starts the system crop action with a 1:1 aspect at size_x by size_y, in JPEG format,
            // under request code PHOTO.
            Intent intent = new Intent("com.android.camera.action.CROP");
            // 照片URL地址
            intent.setDataAndType(uri, "image/*");
            // 设置宽高比例
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            // 设置裁剪图片宽高
            intent.putExtra("outputX", size_x);
            intent.putExtra("outputY", size_y);
            // 裁剪结果写入临时文件
            uritempFile = Uri.parse("file:///" + IMAGE_SAVE_PATH);
            intent.putExtra("output", uritempFile);
            // 返回格式
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            startActivityForResult(intent, PHOTO);
        } catch (ActivityNotFoundException e) {
            // A device without a crop handler shows a toast, and the avatar flow stops there.
            CustomToast.makeText(this, "Your device doesn't support the crop action!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 截取图片
     */
    private void crop(Uri uri) {
        // 截取图片意图
        Intent intent = new Intent("com.android.camera.action.CROP");
        // 设置数据uri和类型为图片类型

        intent.setDataAndType(uri, "image/*");
        // 显示View为可裁剪的
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪切的图片的宽高
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("noFaceDetection", true);
        //return-data为true时，会直接返回bitmap数据
        intent.putExtra("return-data", true);
        // This variant asks for a 250 by 250 square crop, sets return-data to true, disables face
        // detection and points the output at the file for Constants.TAKE_PICTURE_PATH, creating
        // that file if it is missing.
        cutFile = new File(Constants.TAKE_PICTURE_PATH);
        if (!cutFile.exists()) {
            try {
                cutFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 保存裁剪后的图片
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cutFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, PHOTO);
    }


    /**
     * 处理照相机返回的图片
     *
     * @param data
     */
    private void handleCameraBack(Intent data, boolean flag) {
        // Returns early when external storage is not mounted, the intent is null, or it has no
        // extras.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }

        if (data == null) {
            return;
        }
        //根据系统时间生成图片的名称
        DateFormat format = new DateFormat();
        // File names follow the yyyyMMdd_hhmmss pattern in the China locale; hh is a 12-hour
        // field.
        String dateStr = format.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)).toString();
        String fileName = dateStr + ".jpg";
        Bundle extras = data.getExtras();
        if (extras == null) {
            return;
        }
        Bitmap bitmap = (Bitmap) extras.get("data");

        FileOutputStream out = null;
        //将照相机返回的图片存到指定目录
        File file = new File(Constants.TAKE_PICTURE_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        String imgPath = Constants.TAKE_PICTURE_PATH + fileName;
        try {
            // Writes the thumbnail as JPEG at quality 100 and closes the stream in the finally
            // block even when opening fails.
            out = new FileOutputStream(imgPath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.flush();
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //发送广播
        Intent intent = new Intent();
        Uri uri = Uri.fromFile(new File(imgPath));
        // A media-scanner broadcast makes the new file visible to the gallery.
        intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        mContext.sendBroadcast(intent);
        LogUtil.e(TAG, uri.toString());
        // With flag false the saved photo goes to crop. With flag true it replaces the upload
        // queue and starts initDisplay directly.
        if (!flag)
            crop(uri);
        if (flag) {
            String path = imgPath;
            if (!CommonUtils.isNull(path)) {
                if (mPathList != null) {
                    mPathList.clear();
                }
                UploadEntity entity = new UploadEntity();
                entity.setVideo(false);
                entity.setPath(path);
                mPathList.add(entity);
            }
            initDisplay(path);
        }
    }

    /**
     * 处理相册返回的图片
     *
     * @param data
     */
    private void handleAlbumBack(Intent data, boolean flag) {
        Uri uri = data.getData();
        // With flag false the URI goes to crop. With flag true the content resolver is queried for
        // the column named by Constants.TAKE_PICTURE_PATH, and any failure shows "请选择本地照片".
        if (flag)
            LogUtil.e(TAG, uri.toString());
        else {
            crop(uri);
        }

        if (flag) {
            try {
                String[] filePathColumn = {Constants.TAKE_PICTURE_PATH};
                Cursor cursor = mContext.getContentResolver().query(uri, filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String photoPath = cursor.getString(columnIndex);
                cursor.close();
                if (!CommonUtils.isNull(photoPath)) {
                    if (mPathList != null) {
                        mPathList.clear();
                    }
                    UploadEntity entity = new UploadEntity();
                    entity.setVideo(false);
                    entity.setPath(photoPath);
                    mPathList.add(entity);
                }
                initDisplay(photoPath);
            } catch (Exception e) {
                showToast("请选择本地照片");
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the static imageFilePath, unregisters from MyApplication and records the exit
        // matching the entry recorded in init.
        imageFilePath = "";
        MyApplication.getInstance().unregisterActivity(this);
        LogUtil.i("activity_start_tag", "退出 账号管理 界面");
        RecordBehaviorController.jumpContent("账号管理", "", "", "", false);
    }

    /**
     * Delivered on the main thread: "bind_success" reloads the profile, "find_password" closes the
     * screen, and any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean bean) {
        if ("bind_success".equals(bean.getMsg())) {
            getUserInfo();
        } else if ("find_password".equals(bean.getMsg())) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile on every resume, so returning from the phone, password or
        // authentication pages shows current data.
        getUserInfo();
    }
}

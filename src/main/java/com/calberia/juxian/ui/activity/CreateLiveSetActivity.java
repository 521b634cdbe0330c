/*
 * Collects the fields of a new live broadcast (title, introduction, start time, cover image) and
 * posts them to the create-live endpoint. It also shows the settings that other screens keep in
 * PreCreateLiveUtil preferences, and onResume re-reads them through showLiveMsg, turning each
 * stored choice into a label and a numeric field sent later. The cover path runs from a picker
 * dialog through the gallery or the camera, a clip screen and onActivityResult into mPicturePath.
 * Submitting with a cover compresses it on a background task, uploads it, and calls createLive
 * only after the upload finishes. A successful create stores the new id, opens the detail screen,
 * clears the stored settings and finishes with result code 3.
 */
package com.calberia.juxian.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberia.juxian.R;
import com.calberia.juxian.bean.ActLiveBean;
import com.calberia.juxian.camera.RectCameraActivity;
import com.calberia.juxian.listener.DialogDismissListener;
import com.calberia.juxian.manager.JumpManager;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.photoalbum.PhotoClipActivity;
import com.calberia.juxian.utils.BitmapUtils;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.DateTimePickDialogUtil;
import com.calberia.juxian.utils.DialogUtils;
import com.calberia.juxian.utils.IconfontUtils;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.PhotoUtil;
import com.calberia.juxian.utils.PreActUtil;
import com.calberia.juxian.utils.PreCreateLiveUtil;
import com.calberia.juxian.utils.ProgressDialogUtils;
import com.calberia.juxian.utils.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Acts as the click listener for every row and button registered in setListener. It is also the
 * DialogDismissListener that receives the picture-source choice through onDialogEvents.
 */
public class CreateLiveSetActivity extends BaseFragmentActivity implements View.OnClickListener,
        DialogDismissListener {
    /**
     * Status reported by the picture dialog for the gallery option; CAMERA_TYPE (2) is the camera
     * option.
     */
    private static final int CHOOSE_PICTURE_CASE = 1;
    private ImageView ivSetLogo;
    private TextView titleBack;
    private TextView mTitleTv;
    private EditText activityName;
    /**
     * The same object as this and mContext; used wherever an Activity or Context is needed,
     * including inside the anonymous callbacks.
     */
    CreateLiveSetActivity mActivity = this;
    private String mName;
    private String mOpentime;
    private String mContent;
    private EditText activityContent;
    private LinearLayout ll_opentime;
    private LinearLayout ll_machine;
    private LinearLayout ll_watch;
    private LinearLayout ll_dynamic;
    private LinearLayout ll_showvideo;
    private LinearLayout ll_appoint;
    private LinearLayout ll_column;
    private LinearLayout ll_resolution;
    /**
     * Column name and id taken from the launching intent; when the name extra is present, onCreate
     * copies them into preferences so that showLiveMsg picks them up.
     */
    String columnName2;
    int lidid;
    private TextView tvOpentime;
    private TextView tvColumn;

    private TextView resolutionTv;
    private TextView tvDynamic;
    private TextView tvMachine;
    private TextView tvShortVideo;
    private TextView tvAppoint;
    private TextView tvWatch;
    private TextView creatSetSure, setEdit;
    /**
     * Resolution option last returned by ResolutionActivity. It starts at 0 and is sent back to
     * that screen as "resid" so the screen can show the current choice.
     */
    private int resolution;
    /**
     * Never assigned, so it holds the int default 0. It is the request code for the permissions
     * asked before launching the camera, and the only code onRequestPermissionsResult handles
     * itself.
     */
    private static int PERMISSIONS_REQUEST_READ_CONTACTS;
    /**
     * Request code for the permissions asked when the cover image is tapped.
     * onRequestPermissionsResult matches only code 0, so a reply with code 1 goes to the
     * superclass.
     */
    private static final int PERMISSION_REQUEST_CAMERA_AUDIOREC = 1;
    private static String TAG = "CreateLiveSetActivity";
    /**
     * Flipped on every tap of rl_high to show or hide the high-settings block; false means
     * collapsed, matching the icon set in init.
     */
    boolean ischeck = false;
    private ImageView ivhigh, ivshowLogo;
    private ProgressDialog mDialog = null;
    private LinearLayout llHighOpen;
    private RelativeLayout rlHigh;
    private View view;
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    // 获取当前时间
    Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
    /**
     * Field initializers run in textual order, so formatter and curDate already exist here. The
     * result is the construction time in the same pattern that dataChange parses, and it becomes
     * the first start-time label.
     */
    String nowDateStr = formatter.format(curDate);
    private TextView living_type_title_tv;
    private ImageLoader mImageLoader = ImageLoader.getInstance();
    /**
     * Seed for both the start-time label and the date picker. The time the user picks is read back
     * from tvOpentime, not from this field.
     */
    private String initStartDateTime = nowDateStr;
    /**
     * Quality level sent when the position count is above 1: 1 to 4 stand for 360P, 480P, 540P and
     * 720P. init sets it to 3.
     */
    int quality;
    //1-8.机位
    int machineID;
    //0-2. 0.公开 1.付费 2.口令
    int type;
    //0-7. 1-7.互动设置 1.聊天 2.动态 3.聊天+动态 4.打赏 5.聊天+打赏 6.动态+打赏 7.聊天+动态+打赏
    int interactID;
    //0-1. 0:关闭 1:开启
    int videoID;
    //0-1. 0:关闭 1:开启
    int appointID;
    //栏目id
    int columnID;
    /**
     * Column name from preferences, or "我的栏目" when none is stored; after a successful create it is
     * returned to the caller as "lidname".
     */
    String columnName;

    private Context mContext = this;
    /**
     * Password sent with the create request; showLiveMsg fills it from the "command" preference
     * only in the "口令" branch.
     */
    String commandCode = "";
    /**
     * Price sent as "money". It is set from the "pay" preference, or to "0" when that is empty,
     * only in the "付费" branch.
     */
    String payNum = "";
    private String awardStr;
    private String codeStr;
    private String payNumStr;
    private DisplayImageOptions mOptions;
    private String picturePath;
    private Uri picUri;
    private String mPicturePath;
    /**
     * Path of the compressed cover, written by CompressImageTask. uploadPic adds the multipart
     * file part only when this no longer refers to the initial empty string.
     */
    private String mUploadPath = "";
    /**
     * Remote URL of the uploaded cover, set when the upload answers status 200 and sent as
     * "photo". It keeps its previous value, initially empty, when no image is chosen or the upload
     * does not return 200.
     */
    String urlpictrue = "";
    private PhotoUtil photoUtil;
    private ProgressDialog progressDialog;

    /**
     * Inflates the form, binds views and listeners, then reads the column passed in by the caller.
     * onResume runs after this, so preferences written here already show on the first display.
     */
    @Override
    protected void onCreate(Bundle mSavedInstanceState) {
        super.onCreate(mSavedInstanceState);
        setContentView(R.layout.juxian_activity_create_live_set);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        init();
        setListener();
        // The "lidid" extra defaults to 0; with no "name" extra, the stored column is left as it
        // is.
        Intent intent_column = getIntent();
        columnName2 = intent_column.getStringExtra("name");
        lidid = intent_column.getIntExtra("lidid", 0);
        if (columnName2 == null) return;
        PreCreateLiveUtil.setString(mActivity, "columnname", columnName2);
        PreCreateLiveUtil.setInt(mActivity, "columnid", lidid);
    }

    /**
     * Closes the create-progress dialog only if one was created and is still visible; before the
     * first createLive, mDialog is null and nothing happens.
     */
    private void dismissDialog() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }

    /**
     * Runs on first display and on each return from a settings screen, so every label reflects the
     * latest stored choices.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showLiveMsg();
    }

    /**
     * Binds views and sets defaults: the start time becomes the construction time, resolution
     * becomes "540P" with quality 3, and the high-settings icon starts collapsed.
     */
    private void init() {
        photoUtil = new PhotoUtil(mActivity);
        ivhigh = (ImageView) findViewById(R.id.high_cb);
        ivshowLogo = (ImageView) findViewById(R.id.iv_live_show_logo);
        rlHigh = (RelativeLayout) findViewById(R.id.rl_high);
        llHighOpen = (LinearLayout) findViewById(R.id.ll_high_open);
        ivSetLogo = (ImageView) findViewById(R.id.iv_set_logo);
        titleBack = (TextView) findViewById(R.id.my_top_back);
        titleBack.setTypeface(IconfontUtils.getTypeface(mActivity));
        mTitleTv = (TextView) findViewById(R.id.my_top_title);
        mTitleTv.setText(R.string.juxian_creat_live);
        activityName = (EditText) findViewById(R.id.create_living_input_title_tv);
        // Puts the cursor in the title field on open; SOFT_INPUT_ADJUST_PAN in onCreate pans the
        // window so the focused field stays visible above the keyboard.
        activityName.requestFocus();
        activityContent = (EditText) findViewById(R.id.one_living_introduced_cb);
        ll_opentime = (LinearLayout) findViewById(R.id.live_open_time);
        ll_machine = (LinearLayout) findViewById(R.id.live_mach_check);
        ll_watch = (LinearLayout) findViewById(R.id.live_who_can_see);
        ll_dynamic = (LinearLayout) findViewById(R.id.live_interact);
        ll_showvideo = (LinearLayout) findViewById(R.id.live_short_video);
        ll_appoint = (LinearLayout) findViewById(R.id.live_boking);
        ll_column = (LinearLayout) findViewById(R.id.live_column);
        ll_resolution = (LinearLayout) findViewById(R.id.live_resolution);
        tvAppoint = (TextView) findViewById(R.id.tv_boking);
        tvOpentime = (TextView) findViewById(R.id.tv_opentime);
        tvOpentime.setText(initStartDateTime);
        tvColumn = (TextView) findViewById(R.id.tv_column);
        tvDynamic = (TextView) findViewById(R.id.tv_interact);
        tvMachine = (TextView) findViewById(R.id.tv_mach);
        tvShortVideo = (TextView) findViewById(R.id.tv_video);
        tvWatch = (TextView) findViewById(R.id.tv_whowatch);
        resolutionTv = (TextView) findViewById(R.id.tv_resolution);
        resolutionTv.setText("540P");
        // Matches case 3 in the resolution branch of onActivityResult, so label and quality agree
        // before any choice is made.
        quality = 3;
        creatSetSure = (TextView) findViewById(R.id.live_set_sure);
        setEdit = (TextView) findViewById(R.id.live_set_edit);
        view = findViewById(R.id.view);
        living_type_title_tv = (TextView) findViewById(R.id.living_type_title_tv);
        progressDialog = new ProgressDialog(mActivity);
        ivhigh.setImageResource(R.mipmap.juxian_high_below);
    }

    private void setListener() {
        rlHigh.setOnClickListener(this);
        ivSetLogo.setOnClickListener(this);
        titleBack.setOnClickListener(this);
        ll_opentime.setOnClickListener(this);
        ll_machine.setOnClickListener(this);
        ll_watch.setOnClickListener(this);
        ll_dynamic.setOnClickListener(this);
        ll_showvideo.setOnClickListener(this);
        ll_appoint.setOnClickListener(this);
        ll_column.setOnClickListener(this);
        ll_resolution.setOnClickListener(this);
        creatSetSure.setOnClickListener(this);
        living_type_title_tv.setOnClickListener(this);
    }

    /**
     * Dispatches by view id. Most rows open a settings screen whose values come back through
     * preferences read in onResume; only the resolution row waits for a result.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The title back button discards all stored settings so the next create starts fresh;
        // onBackPressed does the same.
        if (id == R.id.my_top_back) {
            PreCreateLiveUtil.clear(mActivity);
            finish();
        } else if (id == R.id.rl_high) {
            ischeck = !ischeck;
            if (ischeck) {
                llHighOpen.setVisibility(View.VISIBLE);
                ivhigh.setImageResource(R.mipmap.juxian_high);
            } else {
                llHighOpen.setVisibility(View.GONE);
                ivhigh.setImageResource(R.mipmap.juxian_high_below);
            }
        } else if (id == R.id.iv_set_logo) {
            // On Android 6.0 and later the camera permission is checked first. When it is missing,
            // this tap only requests it and does not show the picture dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(
                            new String[]{Manifest.permission.CAMERA
                                    , Manifest.permission.READ_EXTERNAL_STORAGE},
                            PERMISSION_REQUEST_CAMERA_AUDIOREC);
                }
            } else {
                showDialog();
            }
        } else if (id == R.id.live_set_sure) {
            // With a cover chosen, the live is created only after compression and upload, from
            // uploadPic's onFinished. Without one, it is created at once with urlpictrue as it
            // stands.
            if (!CommonUtils.isNull(mPicturePath)) {
                // Disabled so a second tap cannot start another compress and upload; uploadPic's
                // onFinished enables it again.
                creatSetSure.setEnabled(false);
                new CompressImageTask().execute();
            } else {
                createLive();
            }
        } else if (id == R.id.live_open_time) {
            showDatePicker();
        } else if (id == R.id.live_mach_check) {
            JumpManager.jumpToMachine(mActivity);
        } else if (id == R.id.live_who_can_see) {
            JumpManager.jumpToLiveWatch(mActivity);
        } else if (id == R.id.live_interact) {
            Intent intent = new Intent(mActivity, InteractActivity.class);
            intent.putExtra("inter", 2);
            startActivity(intent);
        } else if (id == R.id.live_short_video) {
            JumpManager.jumpToShowVideo(mActivity);
        } else if (id == R.id.live_boking) {
            JumpManager.jumpToAppoint(mActivity);
        } else if (id == R.id.live_column) {
            JumpManager.jumpToColumn(mActivity);
        } else if (id == R.id.live_resolution) {
            Intent intent_resolution = new Intent(mActivity, ResolutionActivity.class);
            // Passes the current option so the chooser can preselect it; the reply arrives in
            // onActivityResult under RESOLUTION_CODE.
            intent_resolution.putExtra("resid", resolution);
            startActivityForResult(intent_resolution, RESOLUTION_CODE);
        } else if (id == R.id.living_type_title_tv) {
            startActivity(new Intent(this, LiveModeActivity.class));
        }
    }

    /**
     * System back also clears the stored settings before the default behaviour finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        PreCreateLiveUtil.clear(mActivity);
        super.onBackPressed();
    }

    /**
     * The picker opens at the construction time and writes the chosen time into tvOpentime, which
     * validateCreate reads later.
     */
    private void showDatePicker() {
        DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
                mActivity, initStartDateTime);
        dateTimePicKDialog.dateTimePicKDialog(tvOpentime);
    }

    /**
     * Turns a start-time label in the "yyyy年MM月dd日 HH:mm" pattern into epoch seconds as text by
     * keeping the first ten digits of the millisecond value. For 1700000000123 ms it returns
     * "1700000000", the same as dividing any 13-digit millisecond value by 1000. A label that
     * fails to parse, or a value with fewer than ten digits, ends in the catch, and the method
     * returns null.
     */
    public String dataChange(String data) {
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        String time_open = null;
        try {
            long time = sdf3.parse(data).getTime();
            time_open = String.valueOf(time).substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time_open;
    }

    private void showLiveMsg() {
        // Live type label kept under "watchNumStr", defaulting to "视频直播". createLive,
        // startClipActivity and the image handlers compare this view's text with that string to
        // choose video direction, crop ratio and scale type.
        String watchNumStr = PreCreateLiveUtil.getString(mActivity, "watchNumStr", "视频直播");
        Log.e(TAG, "2watchNumStr" + watchNumStr);
        living_type_title_tv.setText(watchNumStr);
        // Camera position count, defaulting to 1. Values outside 1 to 8 are shown as "1机位", but
        // machineID keeps the stored number, which createLive sends as "seat".
        machineID = PreCreateLiveUtil.getInt(mActivity, "machine", 1);// 机位
        switch (machineID) {
            case 1:
                tvMachine.setText("1机位");
                break;
            case 2:
                tvMachine.setText("2机位");
                break;
            case 3:
                tvMachine.setText("3机位");
                break;
            case 4:
                tvMachine.setText("4机位");
                break;
            case 5:
                tvMachine.setText("5机位");
                break;
            case 6:
                tvMachine.setText("6机位");
                break;
            case 7:
                tvMachine.setText("7机位");
                break;
            case 8:
                tvMachine.setText("8机位");
                break;
            default:
                tvMachine.setText("1机位");
                break;
        }
        // The resolution row and its divider show whenever the position is not 1, in line with
        // createLive, which sends quality 0 for position 1.
        if (machineID != 1) {
            ll_resolution.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        } else {
            ll_resolution.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        // Maps the stored watch label to type 0, 1 or 2; an empty or unknown label counts as
        // public. payNum and commandCode are written only in their own branches.
        String watchType = PreCreateLiveUtil.getString(mActivity, "watch", "");
        switch (watchType) {
            case "公开":
                type = 0;
                tvWatch.setText("公开");
                break;
            case "付费":
                type = 1;
                String payStr = PreCreateLiveUtil.getString(mActivity, "pay", "");
                tvWatch.setText("付费");
                if (payStr != "") {
                    payNum = payStr;
                } else {
                    payNum = "0";
                }
                break;
            case "口令":
                type = 2;
                tvWatch.setText("口令");
                commandCode = PreCreateLiveUtil.getString(mActivity, "command", "");
                break;
            case "":
                type = 0;
                tvWatch.setText("公开");
                break;
            default:
                type = 0;
                tvWatch.setText("公开");
                break;
        }
        // Each flag adds to the interaction id: chat adds 1, dynamic 2, reward 4. For example,
        // chat plus reward gives 1 + 4 = 5, and all three give 7. With no flag set, the id falls
        // back to 1 and the label to "聊天", the same as chat alone.
        boolean chat = PreCreateLiveUtil.getBoolean(mActivity, "chat", false);
        boolean dynamic = PreCreateLiveUtil.getBoolean(mActivity, "dynamic", false);
        boolean reward = PreCreateLiveUtil.getBoolean(mActivity, "reward", false);
        if (chat & (!dynamic) & (!reward)) {
            tvDynamic.setText("聊天");
            interactID = 1;
        } else if ((chat & dynamic & (!reward))) {
            tvDynamic.setText("聊天/动态");
            interactID = 3;
        } else if ((chat & dynamic & reward)) {
            interactID = 7;
            tvDynamic.setText("聊天/动态/打赏");
        } else if ((chat & (!dynamic) & reward)) {
            interactID = 5;
            tvDynamic.setText("聊天/打赏");
        } else if ((!chat) & dynamic & reward) {
            interactID = 6;
            tvDynamic.setText("动态/打赏");
        } else if ((!chat) & dynamic & !reward) {
            interactID = 2;
            tvDynamic.setText("动态");
        } else if ((!chat) & (!dynamic) & reward) {
            interactID = 4;
            tvDynamic.setText("打赏");
        } else if ((!chat) & (!dynamic) & (!reward)) {
            interactID = 1;
            tvDynamic.setText("聊天");
        } else {
            interactID = 1;
            tvDynamic.setText("聊天");
        }
        // Short-video setting stored as its label. Only "开启" gives display 1; an empty value shows
        // "关闭" and gives 0.
        String videoStr = PreCreateLiveUtil.getString(mActivity, "isvideo", "");
        if (videoStr.equals("")) {
            tvShortVideo.setText("关闭");
            videoID = 0;
        } else {
            tvShortVideo.setText(videoStr);
            if (videoStr.equals("开启")) {
                videoID = 1;
            } else {
                videoID = 0;
            }
        }
        // The appointment setting follows the same rule: only "开启" gives subscribe 1, and an empty
        // value shows "关闭".
        String appointStr = PreCreateLiveUtil.getString(mActivity, "isopen", "");
        if (appointStr.equals("")) {
            tvAppoint.setText("关闭");
            appointID = 0;
        } else {
            if (appointStr.equals("开启")) {
                appointID = 1;
            } else {
                appointID = 0;
            }
            tvAppoint.setText(appointStr);
        }
        // An empty stored name resets the id to 0 and leaves tvColumn with its layout text.
        // columnName still becomes "我的栏目" for the result sent back in jumpActdesc.
        columnID = PreCreateLiveUtil.getInt(mActivity, "columnid", 0);
        columnName = PreCreateLiveUtil.getString(mActivity, "columnname", "");
        if (columnName.equals("")) {
            columnName = "我的栏目";
            columnID = 0;
        } else {
            tvColumn.setText(columnName);
        }
    }

    /**
     * Posts the compressed cover to the upload endpoint and records its URL. The create step is
     * chained to onFinished, which xUtils calls after success, error or cancellation, so
     * createLive runs whatever the upload outcome.
     */
    private void uploadPic() {
        RequestParams params = new RequestParams(Constants.URL_FILE_UPLOAD);
        if ("" != mUploadPath) {
            params.setMultipart(true);
            params.addBodyParameter("file", new File(mUploadPath), null);
        }
        x.http().post(params, new Callback.CommonCallback<String>() {
            private String message;
            private int code = -1;

            @Override
            public void onSuccess(String result) {
                if (result == null) {
                    ToastUtils.displayToast(mActivity, "提交失败，请重试");
                } else {
                    LogUtils.e(TAG,
                            "请求地址:" + Constants.URL_FILE_UPLOAD + "\n请求结果:" + result.toString());
                    try {
                        JSONObject object = new JSONObject(result);
                        message = object.getString("message");
                        code = object.getInt("status");
                        // The upload reply carries its result under "status", while the create
                        // reply uses "code". Any other status toasts the server message and leaves
                        // urlpictrue unchanged.
                        if (code == 200) {
                            JSONObject resultObject = object.getJSONObject("result");
                            urlpictrue = resultObject.getString("url");
                        }else{
                            ToastUtils.displayCenterToast(mActivity, message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(x.app(), "网络连接不可用，请稍后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Toast.makeText(x.app(), "取消网络请求", Toast.LENGTH_LONG).show();
            }

            // Runs last on every outcome: it re-enables the submit button disabled in onClick and
            // starts the create, which sends urlpictrue as it stands.
            @Override
            public void onFinished() {
                creatSetSure.setEnabled(true);
                createLive();
            }
        });
    }

    /**
     * Validates the form, shows a progress dialog, builds the create request from the values
     * showLiveMsg derived, and posts it. dismissDialog in onFinished closes the dialog whatever
     * the outcome.
     */
    private void createLive() {
        // validateCreate also copies the title, introduction and start-time label into mName,
        // mContent and mOpentime, so it must run before the parameters are built.
        if (!validateCreate()) {
            return;
        }
        mDialog = ProgressDialogUtils.creatProgressDialog(mActivity,
                "正在创建...", false);
        RequestParams params = new RequestParams(Constants.URL_CREATE_LIVE);
        String session = LoginUtils.getUserSession(mActivity);
        int id = LoginUtils.getUserCompanyid(mActivity);//单位编号
        params.addBodyParameter("sessionid", session);//sessionid: 用户连接串
        params.addBodyParameter("title", mName);//title: 直播标题
        params.addBodyParameter("summary", mContent);//summary: 直播介绍
        params.addBodyParameter("id", id + "");//id:直播单位编号
        dataChange(mOpentime);
        params.addBodyParameter("start", dataChange(mOpentime) + "");//start: 开始时间 (时间戳)
        params.addBodyParameter("photo", urlpictrue);//photo: 封面图片 (url)
        // Position 1 sends quality 0, a higher count sends the chosen level 1 to 4, and a position
        // of 0 or less adds no quality parameter.
        if (machineID == 1) {
            params.addBodyParameter("quality", 0 + "");//画质级别 0-一机位 1-第一档
        } else if (machineID > 1) {
            params.addBodyParameter("quality", quality + "");
        }
        params.addBodyParameter("password", commandCode + "");//password: 付费直播口令密码
        params.addBodyParameter("money", payNum + "");//money: 付费直播价钱
        params.addBodyParameter("seat", machineID + "");//seat: 直播机位
        params.addBodyParameter("type", type + "");//type: 0-公开1-付费2-口令
        params.addBodyParameter("interaction", interactID + "");//interaction 1-7.互动设置 1.聊天 2.动态 3.聊天+动态 4.打赏 5.聊天+打赏 6.动态+打赏 7.聊天+动态+打赏
        params.addBodyParameter("display", videoID + "");//display: 0-1. 0:关闭 1:开启
        params.addBodyParameter("subscribe", appointID + "");//subscribe: 0-1. 0:关闭 1:开启
        params.addBodyParameter("lid", columnID + "");//栏目id
        // The check reads the label text. Any type other than "视频直播" is sent as direction 1 with
        // vr 6; the video type sends 0 and 0.
        String liveMode = living_type_title_tv.getText().toString().trim();
        if (liveMode.equals("视频直播")) {
            params.addBodyParameter("direction", 0 + "");//direction: 视频方向 0:全景 1:横屏 2:竖屏
            params.addBodyParameter("vr", 0 + "");//vr: 视频类型 0:普通视频 6:VR视频
        } else {
            params.addBodyParameter("direction", 1 + "");//direction: 视频方向 0:全景 1:横屏 2:竖屏
            params.addBodyParameter("vr", 6 + "");//vr: 视频类型 0:普通视频 6:VR视频
        }
        CommonUtils.getRequestParameters(params, TAG + "创建个人直播");

        x.http().post(params, new Callback.CommonCallback<String>() {
            private String message;
            private int code = -1;

            @Override
            public void onSuccess(String result) {
                if (result == null) {
                    ToastUtils.displayToast(mActivity, "提交失败，请重试");
                } else {
                    LogUtils.e(TAG,
                            "请求地址:" + Constants.URL_CREATE_LIVE + "\n请求结果:"
                                    + result.toString());
                    result.toString();
                    try {
                        JSONObject object = new JSONObject(result);
                        message = object.getString("message");
                        // A missing "message" or "code" throws JSONException, which is only
                        // printed, so no toast or navigation follows.
                        code = object.getInt("code");
                        // On 200, the new live id is stored in actId before jumpActdesc reads it.
                        // The server message is toasted for every parsed reply, success or not.
                        if (code == 200) {
                            JSONObject resultObject = object.getJSONObject("result");
                            actId = resultObject.getInt("id");
                            jumpActdesc();
                        }
                        ToastUtils.displayCenterToast(mActivity, message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(x.app(), "网络连接不可用，请稍后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Toast.makeText(x.app(), "取消网络请求", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFinished() {
                dismissDialog();
            }
        });
    }

    private void getDataFromAct() {

    }

    /**
     * Fetches the live list for id 0 using the user session and hands the reply body to
     * processData; the cancel, error and finish callbacks do nothing.
     */
    private void getDataFromActList() {
        RequestParams params = new RequestParams(Constants.URL_ACT_LIVE);
        String session = LoginUtils.getUserSession(mActivity);
        params.addBodyParameter("sessionid", session);
        params.addBodyParameter("id", "0");
        CommonUtils.getRequestParameters(params, TAG + "请求参数：");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                LogUtils.i(TAG,
                        "请求地址：" + Constants.URL_ACT_LIVE + "\n" + "请求结果：" + result.toString());
                processData(result);
            }

        });
    }

    /**
     * "message" and "result" are required: if either is absent, JSONException is thrown before the
     * code check. A missing "code" reads as 0 through optInt and so leads to the message toast.
     */
    private void processData(String result) {
        try {
            JSONObject object = new JSONObject(result);
            String message = object.getString("message");
            int code = object.optInt("code");
            JSONArray resultArray = object.getJSONArray("result");
            LogUtils.i(TAG, "resultArray:" + resultArray.length());

            // On 200, the result array is converted back to JSON text and parsed into ActLiveBean
            // objects.
            if (code == 200) {
                List<ActLiveBean> list = new ArrayList<ActLiveBean>();
                String object_str = resultArray.toString();
                list = ActLiveBean.arrayActLiveBeanFromData(object_str);
                if (list != null && !list.isEmpty()) {
                }
            } else {
                ToastUtils.displayToast(mActivity, message);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the form into mName, mContent and mOpentime, then checks the first two with
     * CommonUtils.isNull and focuses the first empty field. The start time is not checked here.
     */
    private boolean validateCreate() {
        mName = activityName.getText().toString();
        mContent = activityContent.getText().toString();
        mOpentime = tvOpentime.getText().toString().trim();
        if (CommonUtils.isNull(mName)) {
            ToastUtils.displayToast(mActivity, "请您输入活动名称");
            activityName.requestFocus();
            return false;
        }
        if (CommonUtils.isNull(mContent)) {
            ToastUtils.displayToast(mActivity, "请您输入活动介绍");
            activityContent.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Acts on the picture-source choice. Status 1 opens the gallery; status 2 opens the camera,
     * after the permission check on Android 6.0 and later. Other values do nothing.
     */
    private void handleChoosePictureDialog(int status) {
        switch (status) {
            case CHOOSE_PICTURE_CASE:
                pickPicture();
                break;
            // Asks for the camera and both storage permissions under
            // PERMISSIONS_REQUEST_READ_CONTACTS, the code onRequestPermissionsResult answers by
            // launching the camera.
            case CAMERA_TYPE:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
                        && checkSelfPermission(Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    launchCamera();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Launches the camera only when the first entry, the camera permission in that request, is
     * granted; other request codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCamera();
            } else {
                Toast.makeText(CreateLiveSetActivity.this, "相关权限未开启", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Opens the system gallery under request code 0; onActivityResult passes the chosen image to
     * the clip screen.
     */
    private void pickPicture() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    /**
     * Opens the in-app camera with type 1 under request code 1; handleCameraBack reads the saved
     * image path from the "path" extra.
     */
    private void launchCamera() {
        final Intent i = new Intent(mActivity, RectCameraActivity.class);
        i.putExtra("type", 1);
        startActivityForResult(i, 1);
    }

    //剪裁
    private void startPhotoZoom(Uri uri) {
        // Asks a system crop activity for a 16:9 JPEG crop scaled to 360 by 200 pixels, written
        // back to the source uri, under request code 3. Its only caller is handleAlbumBack.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 16);
        intent.putExtra("aspectY", 9);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 360);
        intent.putExtra("outputY", 200);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", true);
        intent.putExtra("noFaceDetection", true);
        //MediaStore.EXTRA_OUTPUT表示图片裁切后的位置
        //如果返回的是data裁切的图片被抛弃，返回的intent中有内容
        //MediaStore.EXTRA_OUTPUT如果有文件路径的话，返回的intent值为空
        //如果不用uri文件的话，不设置值，在handler的data中获得bitmap
        intent.putExtra("output", uri);
        System.out.println("22================");
        startActivityForResult(intent, 3);
    }

    /**
     * Request code for PhotoClipActivity; its reply carries the clipped file path in "path".
     */
    private static final int REQUEST_IMAGE = 2;

    /**
     * Routes results by request code: 0 for a gallery pick, 1 for the camera, 2 for the clipped
     * image, 3 for the resolution chooser.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick goes on to clipping; a cancelled pick changes nothing.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                //相册选图成功回来的
                String path = photoUtil.getCameraPath(data);
                //调转页面到剪裁（填写路径)
                startClipActivity(path);
            }
        } else if (1 == requestCode) {
            //相机拍完返回页面的
            handleCameraBack(data);
        } else if (REQUEST_IMAGE == requestCode) {
            //剪裁过后返回是得到的路径
            if (resultCode == Activity.RESULT_OK) {
                //路径
                mPicturePath = data.getStringExtra("path");
                //由于图片压缩，需要方开压缩
                BitmapUtils bitmapUtils = new BitmapUtils(getApplicationContext());
                // Decodes the clipped file only for the preview. CompressImageTask later
                // compresses the file at mPicturePath, not this bitmap.
                Bitmap bitmap = bitmapUtils.decodeFile(mPicturePath);
                //设置imageView上
                if (living_type_title_tv.getText().toString().trim().equals("视频直播")) {
                    // FIT_XY stretches the 16:9 clip to fill the view for video lives; FIT_CENTER
                    // keeps the 9:16 clip's proportions for other types.
                    ivshowLogo.setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    ivshowLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                ivshowLogo.setImageBitmap(bitmap);
            }
        } else if (RESOLUTION_CODE == requestCode) {
            // The chooser answers with "resid", which defaults to 3 (540P) when absent. Values 1
            // to 4 set both label and quality; any other value is stored in resolution but leaves
            // label and quality unchanged.
            if (data != null) {
                resolution = data.getIntExtra("resid", 3);
                switch (resolution) {
                    case 1:
                        resolutionTv.setText("360P");
                        quality = 1;
                        break;
                    case 2:
                        resolutionTv.setText("480P");
                        quality = 2;
                        break;
                    case 3:
                        resolutionTv.setText("540P");
                        quality = 3;
                        break;
                    case 4:
                        resolutionTv.setText("720P");
                        quality = 4;
                        break;
                }
            }
        }
    }

    private static final int RESOLUTION_CODE = 3;

    /**
     * Opens the clip screen with the ratio for the current live type: 16:9 when the label reads
     * "视频直播", otherwise 9:16. The reply arrives under REQUEST_IMAGE.
     */
    public void startClipActivity(String path) {
        Intent photo = new Intent(this, PhotoClipActivity.class);
        boolean isVideoLive = living_type_title_tv.getText().toString().trim().equals("视频直播");
        int width = 16;
        int height = 9;
        //视频直播为16:9,其余为9:16
        if (!isVideoLive) {
            width = 9;
            height = 16;
        }
        photo.putExtra("width", width);
        photo.putExtra("height", height);
        photo.putExtra("path", path);
        startActivityForResult(photo, REQUEST_IMAGE);
    }

    /**
     * Dialog status for the camera option, matched by the second case in
     * handleChoosePictureDialog.
     */
    private static final int CAMERA_TYPE = 2;


    /**
     * Shows the single-picture chooser with this activity as listener and tag 1, which
     * onDialogEvents checks before acting.
     */
    public void showDialog() {
        DialogUtils.showSinglePictureDialog(this, this, 1);
    }


    @Override
    public void onDialogEvents(int requestCode, int status) {
        // Only events tagged 1 by showDialog are handled; other tags are ignored.
        if (requestCode == 1) {//调用单个选择相片dialog的返回
            handleChoosePictureDialog(status);
        }
    }

    /**
     * Resolves a gallery content uri to a file path through the MediaStore DATA column, then
     * starts the system crop. Any failure, such as a null cursor or an empty result, is caught and
     * reported with a toast.
     */
    private void handleAlbumBack(Intent data) {
        try {
            //获得图片路径
            picUri = data.getData();
            String[] projection = {MediaStore.Images.Media.DATA};
            ContentResolver resolver = mContext.getContentResolver();
            Cursor cursor = resolver.query(picUri, projection, null, null, null);
            cursor.moveToFirst();
            picturePath = cursor.getString(cursor.getColumnIndex(projection[0]));
            //跳转到剪裁页面
            startPhotoZoom(picUri);
        } catch (Exception e) {
            ToastUtils.displayToast(mContext, "请选择本地照片");
        }

    }

    /**
     * Handles the camera reply without checking resultCode; a missing intent or path leaves the
     * cover unchanged. A valid path becomes mPicturePath and is shown unclipped as the preview.
     */
    private void handleCameraBack(Intent data) {
        //相机成功回来的
        if (data == null) return;
        picturePath = data.getStringExtra("path");
        if (picturePath == null) {
            ToastUtils.displayToast(mActivity, "未选择图片");
            return;
        }
        mPicturePath = picturePath;
        if (living_type_title_tv.getText().toString().trim().equals("视频直播")) {
            ivshowLogo.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            ivshowLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        ivshowLogo.setImageBitmap(BitmapFactory.decodeFile(picturePath));//给imageview赋值
        // Broadcasting the file to the media scanner makes the new photo show up in the system
        // gallery.
        File file = new File(picturePath);
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        mContext.sendBroadcast(intent);

    }

    /**
     * Returns the metrics of the default display; CompressImageTask uses the width to size the
     * cover.
     */
    public static DisplayMetrics getMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        return dm;
    }

    /**
     * Compresses the chosen cover off the main thread and then starts the upload. doInBackground
     * always returns true, so the upload always follows.
     */
    private class CompressImageTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(String... params) {
            int width = getMetrics(mActivity).widthPixels;
            // The target height is 9/16 of the screen width in whole pixels: a width of 1080 gives
            // 1080 * 9 / 16 = 607.
            int height = width * 9 / 16;
            // The returned path goes into mUploadPath, which uploadPic reads when it builds its
            // request.
            String uploadPath = CommonUtils.onCompressImage(mPicturePath, width, height, 280);
            mUploadPath = uploadPath;
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, so uploadPic, and through it createLive,
            // starts from there.
            if (result) {
                uploadPic();
            }
        }
    }

    /**
     * Id of the created live from the create reply; jumpActdesc saves it under "id" in PreActUtil
     * for the detail screen.
     */
    int actId;

    /**
     * After a successful create, checks the title and introduction again against the current field
     * text, saves actId, opens ActDescActivity and finishes.
     */
    private void jumpActdesc() {
        Intent intent = new Intent(mActivity, ActDescActivity.class);
        String columnId = tvColumn.getText().toString();
        String appointSettId = tvAppoint.getText().toString();
        String videoId = tvShortVideo.getText().toString();
        String isopen = tvDynamic.getText().toString();
        String watch = tvWatch.getText().toString();
        String machineId = tvMachine.getText().toString();
        String time_open = tvOpentime.getText().toString();
        String mName = activityName.getText().toString();
        String mContent = activityContent.getText().toString();
        if (CommonUtils.isNull(mName)) {
            ToastUtils.displayToast(mActivity, "请您输入活动名称");
            activityName.requestFocus();
            return;
        }
        if (CommonUtils.isNull(mContent)) {
            ToastUtils.displayToast(mActivity, "请您输入活动介绍");
            activityContent.requestFocus();
            return;
        }
        // The detail screen gets the live id through PreActUtil; the intent's "id" extra is the
        // constant 1.
        PreActUtil.setInt(mActivity, "id", actId);
        intent.putExtra("id", 1);
        startActivity(intent);
        // The clear must come before the next writes: the live type label is stored again after
        // it, so that setting survives into the next create.
        PreCreateLiveUtil.clear(mActivity);//清除缓存
        Intent intent2 = new Intent();
        intent2.putExtra("lid", columnID);//栏目id
        intent2.putExtra("lidname", columnName);// 栏目名
        PreCreateLiveUtil.setString(mActivity, "watchNumStr", living_type_title_tv.getText().toString().trim());
        // Result code 3 carries the column id and name back to the caller before the activity
        // closes.
        setResult(3, intent2);// 创建成功后返回首页
        finish();
    }
}

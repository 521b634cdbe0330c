/*
 * Lets the user set the nickname, title and avatar for the activity id passed in the launching
 * intent. It loads the current values from the server on start and posts the edits when Done is
 * tapped. A new avatar comes either from the gallery, which is then cropped by PhotoClipActivity,
 * or from RectCameraActivity; both paths set mPicturePath and show a preview. On Done, an empty
 * mPicturePath goes straight to commitInfo; otherwise CompressImageTask shrinks the image,
 * upLoadAvatar sends it, and only a successful upload leads to commitInfo with the returned URL.
 * The fields urlAvatar, nick and honor are shared by the load, upload and submit callbacks, and
 * one progress dialog spans the whole Done flow until dissDialog closes it.
 */
package com.calberia.juxian.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.calberia.juxian.R;
import com.calberia.juxian.camera.RectCameraActivity;
import com.calberia.juxian.listener.DialogDismissListener;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.photoalbum.PhotoClipActivity;
import com.calberia.juxian.utils.BitmapUtils;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.ConstantValues;
import com.calberia.juxian.utils.DialogUtils;
import com.calberia.juxian.utils.IconfontUtils;
import com.calberia.juxian.utils.ImageUtil;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.PhotoUtil;
import com.calberia.juxian.utils.ProgressDialogUtils;
import com.calberia.juxian.utils.ToastUtils;
import com.calberia.juxian.view.RoundImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HeadSetActivity extends BaseFragmentActivity implements View.OnClickListener, DialogDismissListener {
    private HeadSetActivity mActivity = this;
    private String TAG = "HeadSetActivity";

    private TextView back, title, complete;
    private RoundImageView headview;
    private EditText ethonor,etName;
    private ImageLoader imageLoader;
    private PhotoUtil photoUtil;
    private RelativeLayout headLayout;

    private String picturePath;
    private ProgressDialog mdialog;//提交信息的对话框
    /**
     * Activity id read from the "id" extra, or 0 when the extra is missing; it is sent with both
     * the load request and the submit request.
     */
    private int actID;
    /**
     * Starts empty and is overwritten first by the avatar URL from the load reply, then by the URL
     * from a successful upload. Because commitInfo always sends it, a submit without a new picture
     * resends the URL that was loaded.
     */
    private String urlAvatar = "";
    /**
     * Local path of the newly chosen image, set by the crop or camera result. It stays unset until
     * a picture is picked, and that is what sends Done straight to commitInfo instead of
     * compressing and uploading.
     */
    private String mPicturePath;

    /**
     * Fixed bounds passed to image compression; nothing in this class changes them.
     */
    private int mScreenWidth = 480;// 屏幕宽
    private int mScreenHeight = 854;// 屏幕高

    private String nick, honor;
    private Context mContext =this;
    /**
     * Written by CompressImageTask on its worker thread and read by upLoadAvatar only after
     * onPostExecute, so it always holds the compressed file's path when the upload starts.
     */
    private String mUploadPath ="";
    Uri uri;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juxian_activity_head_set);
        // init must run before initHead, because the load callback writes into the views that init
        // looks up.
        init();
        initHead();
        setListener();
    }

    private Bitmap getbitmap(){
        Resources res = getResources();
        return BitmapFactory.decodeResource(res, R.mipmap.juxian_norhead);
    }
    /**
     * Writes the bundled default head bitmap as a JPEG at quality 100 into TAKE_PICTURE_PATH,
     * under a name built from the current time in the pattern yyyyMMdd_hhmmss plus ".jpg". It
     * creates the folder if needed and returns null when external storage is not mounted.
     */
    private File getFile() {
        String sdStatus = Environment.getExternalStorageState();
        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) { // 检测sd是否可用
            return null;
        }
        DateFormat df = new DateFormat();
        String name = df.format("yyyyMMdd_hhmmss",
                Calendar.getInstance(Locale.CHINA)) + ".jpg";
        Bitmap bitmap =getbitmap();
        File file = new File(ConstantValues.TAKE_PICTURE_PATH);
        FileOutputStream fos = null;
        if (!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        String fileName = ConstantValues.TAKE_PICTURE_PATH + name;// 保存路径
        try {
            fos = new FileOutputStream(fileName);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return new File(fileName);
    }

    private void init() {
        actID = getIntent().getIntExtra("id", 0);
        imageLoader = ImageLoader.getInstance();
        ethonor = (EditText) findViewById(R.id.et_head_honor);
        etName = (EditText) findViewById(R.id.et_head_name);
        headLayout = (RelativeLayout) findViewById(R.id.rl_head);
        back = (TextView) findViewById(R.id.my_top_back);
        back.setTypeface(IconfontUtils.getTypeface(mActivity));
        complete = (TextView) findViewById(R.id.my_top_store);
        title = (TextView) findViewById(R.id.my_top_title);
        title.setText("角色设置");
        headview = (RoundImageView) findViewById(R.id.head_photo_avatar_rv);
        complete.setText("完成");
        complete.setVisibility(View.VISIBLE);
        photoUtil = new PhotoUtil(this);
        // Placeholder texts ("host" and "official") shown until the load reply replaces them; if
        // that reply never succeeds, these are the values validated and submitted.
        etName.setText("主持人");
        ethonor.setText("官方");
    }

    private void initHead() {
        // GET request carrying the session and the activity id. Its reply is applied only when the
        // code is 200; any other code is ignored without a message.
        RequestParams params = new RequestParams(Constants.URL_MESSAGE);
        params.addBodyParameter("sessionid", LoginUtils.getUserSession(mActivity));
        params.addBodyParameter("id", actID + "");
        CommonUtils.getRequestParameters(params, TAG + "获取头像信息");
        x.http().get(params, new Callback.CommonCallback<String>() {
            private String message;
            private int status = -1;

            @Override
            public void onSuccess(String result) {
                if (result == null) {
                    ToastUtils.displayToast(mActivity, "提交失败，请重试");
                    return;
                }
                try {
                    JSONObject jo = new JSONObject(result.toString());
                    message = jo.getString("message");
                    status = jo.optInt("code");
                    if (status == 200) {
                        LogUtils.i(TAG, "获取头像信息成功");
                        JSONObject reJo = jo.getJSONObject("result");
                        urlAvatar = reJo.getString("avatar");
                        nick = reJo.getString("nick");
                        honor = reJo.getString("honor");
                        ethonor.setText(honor);
                        etName.setText(nick);
                        // An empty avatar URL shows the default head resource. Otherwise the image
                        // loads asynchronously and is set on the round view only when loading
                        // completes.
                        if (CommonUtils.isNull(urlAvatar)) {
                            headview.setImageResource(R.mipmap.juxian_norhead);
                        } else {
                            imageLoader.loadImage(urlAvatar, ImageUtil.getNormalImageOptions(), new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    super.onLoadingComplete(imageUri, view, loadedImage);
                                    headview.setImageBitmap(loadedImage);
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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

            }
        });
    }

    /**
     * 设置监听
     */
    private void setListener() {
        back.setOnClickListener(mActivity);
        complete.setOnClickListener(mActivity);
        headLayout.setOnClickListener(mActivity);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.my_top_back) {
            finish();
        } else if (id == R.id.my_top_store) {
            // The dialog is created before the branch so that both the direct submit and the
            // compress-and-upload path share it until dissDialog runs.
            mdialog = ProgressDialogUtils.creatProgressDialog(mActivity, "正在修改...", true);
            // With no new picture, the current urlAvatar is submitted at once; otherwise the image
            // must be compressed and uploaded first so that urlAvatar points at it.
            if(CommonUtils.isNull(mPicturePath)){
                commitInfo();
            }else{
                new CompressImageTask().execute();
            }
        } else if (id == R.id.rl_head) {
            // Shows the picture-source dialog with id 1; the user's choice comes back through
            // onDialogEvents.
            DialogUtils.showSinglePictureDialog(this, this, 1);
        }
    }

    @Override
    public void onDialogEvents(int dialogId, int clickEvent) {
        if (dialogId == 1) {
            handleChoosePictureDialog(clickEvent);
        }
    }

    /**
     * Event 1 opens the gallery, event 2 opens the camera, and any other value does nothing.
     */
    private void handleChoosePictureDialog(int clickEvent) {
        switch (clickEvent) {
            case 1: // 去相册选取
                pickPicture();
                break;
            case 2: // 现在照片
                // On Android M and later, the camera is launched here only if CAMERA is already
                // granted; otherwise the launch waits for onRequestPermissionsResult. Below M it
                // launches directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    launchCamera();// 启动摄像头
                }
                break;

        }
    }

    /**
     * Never assigned, so it holds Java's default 0. It is used only as the permission request
     * code, which is kept apart from the activity result codes.
     */
    private static int PERMISSIONS_REQUEST_READ_CONTACTS;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // if request is cancelled, the result arrays are empty.
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            // Only the first entry is checked, which is CAMERA given the order in which the
            // permissions were requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCamera();// 启动摄像头
                return;
            } else {
                Toast.makeText(this, "相关权限未开启", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Request code 0 matches the gallery case in onActivityResult.
     */
    private void pickPicture() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    /**
     * Request code for RectCameraActivity, matched by the CHOOSE_PICTURE_CASE branch in
     * onActivityResult.
     */
    private static final int CHOOSE_PICTURE_CASE = 1;

    private void launchCamera() {
        Intent intent = new Intent(mActivity, RectCameraActivity.class);
        intent.putExtra("type",0);
        startActivityForResult(intent, CHOOSE_PICTURE_CASE);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is the gallery, whose result goes on to cropping; 1 is the camera, whose result is
        // previewed without cropping; 2 is the crop result.
        switch (requestCode) {
            case 0:// 相册
                if (resultCode == RESULT_OK) {
                    // The gallery path is handed to the cropper, and its result returns here under
                    // request code 2.
                    String path = photoUtil.getCameraPath(data);
                    startClipActivity(path);
                }
                break;
            case CHOOSE_PICTURE_CASE:// 自定义拍照回来
                handleCameraBack(data);
                break;
            case 2:// 截层回来
                if (resultCode == RESULT_OK) {
                    // Storing the cropped path in mPicturePath is what makes the next Done
                    // compress and upload it.
                    mPicturePath = data.getStringExtra("path");
                    BitmapUtils bitmapUtils = new BitmapUtils(getApplicationContext());
                    Bitmap bitmap = bitmapUtils.decodeFile(mPicturePath);
                    headview.setImageBitmap(bitmap);
                }
                break;
        }
    }

    /**
     * 处理拍照回来的数据
     */
    private void handleCameraBack(Intent data) {
        // The result code is not checked here; a cancelled camera is detected only by null data or
        // a missing "path" extra.
        if (data == null) {
            return;
        }
        picturePath= data.getStringExtra("path");
        if(picturePath==null){
            ToastUtils.displayToast(mActivity,"未选择图片");
            return;
        }
        mPicturePath = picturePath;
        Bitmap bitmap = BitmapFactory.decodeFile(mPicturePath);
        headview.setImageBitmap(bitmap);
        // Broadcasts a media-scanner request for the new photo so it is indexed in the device's
        // media store.
        Uri uri = Uri.fromFile(new File(picturePath));
        Intent updateIntent = new Intent();
        updateIntent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        updateIntent.setData(uri);
        mContext.sendBroadcast(updateIntent);
    }

    /**
     * Static helper that reads the default display's metrics through the WindowManager service of
     * the given context.
     */
    public static DisplayMetrics getMetrics(Context context) {
        final WindowManager manager = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE));
        final Display display = manager.getDefaultDisplay();
        final DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    /**
     * Starts the cropper with request code 2, passing the source path and equal width and height
     * extras of 10.
     */
    public void startClipActivity(String path) {
        Intent intent = new Intent(this, PhotoClipActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("width", 10);
        intent.putExtra("height", 10);
        startActivityForResult(intent, 2);
    }

    /**
     * Sends the compressed file at mUploadPath as a multipart POST under the field "file".
     */
    private void upLoadAvatar (){
        LogUtils.i(TAG,"upLoadAvatar() image path->"+mUploadPath);
        RequestParams params = new RequestParams(Constants.URL_FILE_UPLOAD);// 创建params的包装类，所有参数就封装此类
        params.setMultipart(true);
        params.addBodyParameter("file", new File(mUploadPath), null);
        x.http().post(params, new Callback.CommonCallback<String>() {
            private String message;
            private int status = -1;
            private boolean uploaded = false;

            @Override
            public void onSuccess(String result) {
                LogUtils.i(TAG,"上传头像 "+"请求地址:" + Constants.URL_FILE_UPLOAD + "\n请求结果:" + result);
                if (result == null) {
                    return;
                }
                try {
                    JSONObject jo = new JSONObject(result.toString());
                    message = jo.getString("message");
                    // This reply is read under the "status" key, whereas the load and submit
                    // replies use "code".
                    status = jo.optInt("status");
                    if (status == 200) {
                        LogUtils.i(TAG, "头像上传成功");
                        JSONObject reJo = jo.getJSONObject("result");
                        urlAvatar = reJo.getString("url");
                        uploaded = true;
                    } else {
                        // Any non-200 status shows the server's message and leaves uploaded false,
                        // so onFinished closes the dialog without submitting.
                        ToastUtils.displayToast(mActivity,message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(x.app(), "网络连接不可用，请稍后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // commitInfo runs in onFinished only after a successful upload; otherwise the
                // progress dialog is closed and nothing is submitted.
                if (uploaded) {
                    commitInfo();
                } else {
                    dissDialog();
                }
            }
        });
    }


    /**
     * Closes the shared progress dialog; it is called whenever the Done flow ends, whether by
     * validation failure, upload failure or the submit finishing.
     */
    private void dissDialog() {
        if (mdialog != null || mdialog.isShowing()) {
            mdialog.dismiss();
        }
    }

    /**
     * Validation runs first and also refreshes nick and honor from the inputs; a failed check
     * closes the dialog and sends no request.
     */
    private void commitInfo() {
        if (!validateCreate()) {
            dissDialog();
            return;
        }
        RequestParams params = new RequestParams(Constants.URL_ACT_HEAD);
        params.addBodyParameter("sessionid", LoginUtils.getUserSession(mActivity));
        params.addBodyParameter("avatar", urlAvatar+"");
        params.addBodyParameter("id", actID + "");
        params.addBodyParameter("nick", nick);
        params.addBodyParameter("honor", honor);
        CommonUtils.getRequestParameters(params, TAG + "提交头像信息");
        x.http().post(params, new Callback.CommonCallback<String>() {
            private String message;
            private int status = -1;

            @Override
            public void onSuccess(String result) {
                LogUtils.i(TAG,"请求地址:" + Constants.URL_ACT_HEAD + "\n请求结果:" + result);
                if (result == null) {
                    ToastUtils.displayToast(mActivity, "提交失败，请重试");
                    return;
                }
                try {
                    JSONObject jo = new JSONObject(result.toString());
                    message = jo.getString("message");
                    status = jo.optInt("code");
                    // On code 200 it shows a success toast, returns result code 2 with extra
                    // head=1, and finishes. Other codes show the server message and keep the
                    // screen open so the user can retry.
                    if (status == 200) {
                        LogUtils.i(TAG, "提交昵称头像信息成功");
                        ToastUtils.displayCenterToast(mActivity,"设置成功");
                        Intent intent = new Intent();
                        intent.putExtra("head", 1);
                        setResult(2, intent);
                        finish();
                    } else {
                        ToastUtils.displayToast(mActivity, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(x.app(), "网络连接不可用，请稍后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Runs after every outcome, so the dialog is closed even when the reply fails to
                // parse or the network fails.
                dissDialog();
            }
        });
    }

    /**
     * 校验提交数据
     */
    private boolean validateCreate() {
        // The input is trimmed before the checks, so the submitted nick and honor are the trimmed
        // texts from the screen, not the values loaded in initHead.
        nick = etName.getText().toString().trim();
        honor = ethonor.getText().toString().trim();
        if (CommonUtils.isNull(nick)) {
            ToastUtils.displayToast(mActivity, "请您输入昵称");
            etName.requestFocus();
            return false;
        }
        if (CommonUtils.isNull(honor)) {
            ToastUtils.displayToast(mActivity, "请您输入头衔");
            ethonor.requestFocus();
            return false;
        }
        return true;
    }
    /**
     * Moves image compression off the main thread; its onPostExecute runs back on the main thread
     * and starts the upload there.
     */
    private class CompressImageTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(String... params) {
            mUploadPath = CommonUtils.onCompressImage(mPicturePath,
                    mScreenWidth, mScreenHeight, 280);
            // The result is always true, so every run ends by calling upLoadAvatar.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result) {
                // Runs on the main thread after compression, at which point mUploadPath has
                // already been set by doInBackground.
                upLoadAvatar();
            }
        }
    }
}

/*
 * Lets the user compose a post of text plus up to three photos and publish it. Photos come from
 * the album picker (request 3) or from a camera capture (request 1), which may first need a
 * runtime permission grant. Each photo becomes an UploadEntity in mPathList, and initDisplay
 * rebuilds the grid and the count after every change. On send, validateLoadAll builds uploadInfo.
 * With no photos, the text is posted directly over xUtils HTTP. With photos, an upload service is
 * started, and an observer on the shared UploadDynamicPhotoManager finishes the page one second
 * after progress 100 is reported.
 */
package com.calberia.juxian.ui.activity;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.calberia.juxian.R;
import com.calberia.juxian.adapter.PhotoDynamicGridAdapter;
import com.calberia.juxian.bean.UploadEntity;
import com.calberia.juxian.bean.UploadInfo;
import com.calberia.juxian.listener.DialogDismissListener;
import com.calberia.juxian.manager.JumpManager;
import com.calberia.juxian.manager.UploadDynamicPhotoManager;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.photoalbum.PhotoClipActivity;
import com.calberia.juxian.service.UploadDynamicPhotoService;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.ConstantValues;
import com.calberia.juxian.utils.DialogUtils;
import com.calberia.juxian.utils.IconfontUtils;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.PhotoUtil;
import com.calberia.juxian.utils.ProgressDialogUtils;
import com.calberia.juxian.utils.ToastUtils;
import com.yanzhenjie.album.Album;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Name: PicTextActivity
 * Description: 我的--》图文发布界面
 */
public class PicTextActivity extends BaseFragmentActivity implements View.OnClickListener, DialogDismissListener, PhotoDynamicGridAdapter.PathListener {
    /**
     * Prefix for log output, and part of the label passed to CommonUtils.getRequestParameters.
     */
    private String TAG = "PicTextActivity-->";
    private Context mContext = PicTextActivity.this;
    private PicTextActivity mActivity = PicTextActivity.this;
    private TextView title, back;
    private ImageView addImage, deleteImage;
    private TextView tvsend;
    private TextView tvNum;
    private GridView mPhotoGrid;
    /**
     * Read from the launching intent's "id" extra in init. It is sent as the "id" body parameter
     * and set on uploadInfo.
     */
    private int actId;

    /**
     * Shared progress source returned by UploadDynamicPhotoManager.getObservable(). It is kept so
     * that onDestroy can detach mObserver from it.
     */
    private UploadDynamicPhotoManager observable;
    private PhotoDynamicGridAdapter mAdapter;
    /**
     * The observer this activity currently has registered; onClick removes the old one before
     * adding a new one.
     */
    private MyObserver mObserver;
    /**
     * Records which choice triggered the permission request (true for album, false for camera), so
     * onRequestPermissionsResult can resume that same action.
     */
    private boolean mPickAfterPermission;
    /**
     * Request code used both to ask for permissions and to match their result. It is never
     * assigned, so it holds Java's default of 0.
     */
    private static int PERMISSIONS_REQUEST_READ_CONTACTS;//CAMERA PERMISSION REQUEST CODE
    private PhotoUtil photoUtil;
    private Uri photoUri;

    NotificationManager nm;
    Notification notification;
    private RemoteViews rview;
    int photoNum,progress;
    private EditText etContent;//信息输入框
    /***
     * 选择图片的方式
     */
    private static final int CHOOSE_PICTURE_CASE = 1;
    /**加载完成*/
    private static final int LOAD_COMPLETE_CASE = 2;
    /**
     * Selected photos in display order. initDisplay creates it during onCreate, so the later
     * handlers that add, remove or count entries can rely on it.
     */
    private ArrayList<UploadEntity> mPathList;
    /**
     * Request code for the album picker; it is also reused as the result code given to setResult
     * after a successful post.
     */
    private final static int ACTIVITY_REQUEST_SELECT_PHOTO = 3;
    private String picturePath;
    private String mPicturePath;
    private int mScreenWidth = 480;
    private int mScreenHeight = 854;
    private String mUploadPath = "";
    private String sLoadLabel,sLoadTitle,sLoadContent,sLoadLocation,sLoadTime;
    /**
     * Rebuilt on every send tap by validateLoadAll before it is handed to the upload service.
     */
    private UploadInfo uploadInfo;
    /**
     * Replaced with a fresh dialog from ProgressDialogUtils on each send, and closed through
     * dissDialog.
     */
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juxian_activity_pic_text);
        // init must run before initDisplay, because initDisplay writes to tvNum and mPhotoGrid,
        // which init looks up.
        init();
        initDisplay();
        setListener();
    }

    @Override
    protected void onDestroy() {
        // Both fields stay null unless a photo upload was started. Removing the observer stops the
        // shared observable from calling back into a destroyed activity.
        if (observable != null && mObserver != null) {
            observable.deleteObserver(mObserver);
        }
        super.onDestroy();
    }

    private void init(){
        // Defaults to 0 when the intent carries no "id" extra.
        actId = getIntent().getIntExtra("id",0);
        photoUtil = new PhotoUtil(this);
        back = (TextView) findViewById(R.id.my_top_back);
        back.setTypeface(IconfontUtils.getTypeface(mActivity));
        tvsend = (TextView) findViewById(R.id.my_top_store);
        title = (TextView) findViewById(R.id.my_top_title);
        title.setText("图文");
        mPhotoGrid = (GridView) findViewById(R.id.dynamic_photos_grid);
        tvNum = (TextView) findViewById(R.id.tv_pic_num);
        etContent = (EditText) findViewById(R.id.et_pic_content);

        tvsend.setVisibility(View.VISIBLE);
        tvsend.setText("发送");
        ScrollView sc = (ScrollView) findViewById(R.id.sc_pic);
        // Returning true consumes every touch on the scroll view, so it does not scroll or pass
        // the touch on itself.
        sc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    private void setProgressDialog(){
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setMessage("正在上传...");
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("进度条对话框");
    }
    private void setListener(){
        back.setOnClickListener(this);
        tvsend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.my_top_back) {
            this.finish();
        } else if (id == R.id.my_top_store) {//发布
            // validateLoadAll also fills sLoadContent and uploadInfo, which both branches below
            // depend on.
            if (validateLoadAll()){
                // Text-only post: no service is started, and the text is sent in one HTTP request.
                if (mPathList == null || mPathList.isEmpty()) {// 没有图片
                    progressDialog = ProgressDialogUtils.creatProgressDialog(mActivity,"正在上传...",false);
                    upLoadImageTextAllMessage();
                }else{
                    progressDialog = ProgressDialogUtils.creatProgressDialog(mActivity,"正在上传...",false);
                    // The service gets the post info, the photo list and the dialog. Progress then
                    // arrives through the observable registered below.
                    UploadDynamicPhotoService.startUploadService(mContext, uploadInfo, mPathList,progressDialog);
                    observable = UploadDynamicPhotoManager.getObservable();
                    // The previous observer is replaced on each send tap and removed when the
                    // page is destroyed.
                    if (mObserver != null) {
                        observable.deleteObserver(mObserver);
                    }
                    mObserver = new MyObserver(progressDialog);
                    observable.addObserver(mObserver);
                }
            }
        }
    }

    /**上传图文信息*/
    private void upLoadImageTextAllMessage(){
        // Builds a form POST carrying the session, the activity id, type "1" and the trimmed text;
        // no photo data is included.
        RequestParams params = new RequestParams(Constants.URL_UP_DYNAMIC);
        params.addBodyParameter("sessionid", LoginUtils.getUserSession(mContext));
        params.addBodyParameter("id",""+ actId);
        params.addBodyParameter("type", "1");//话题类型
        params.addBodyParameter("content", sLoadContent);
        CommonUtils.getRequestParameters(params,TAG + "资源入库");
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
                    private int status = -1;
                    private String message;
                    @Override
                    public void onSuccess(String data) {
                        /**
                         * code=200 表示成功
                         */
                        try {
                            // getString requires a "message" key. Without it, the JSONException
                            // branch shows the failure toast even when the code is 200.
                            JSONObject obj = new JSONObject(data.toString());
                            message = obj.getString("message");
                            // optInt yields 0 when "code" is absent, which takes the failure
                            // branch.
                            status = obj.optInt("code");
                            dissDialog();
                            if (status == 200){
                                Intent intent = new Intent();
                                intent.putExtra("juxian_pic", 1);
                                // Result code 3 with extra "juxian_pic" = 1 tells the caller that
                                // a text post was published.
                                setResult(ACTIVITY_REQUEST_SELECT_PHOTO, intent);
                                finish();
                            } else {
                                ToastUtils.displayToast(mContext, "发布失败，请稍后重试");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.displayToast(mContext, "发布失败，请稍后重试");
                        }
                    }

                    /**请求网络失败*/
                    @Override
                    public void onError(Throwable arg0, boolean arg1) {
                        // A network failure only shows a toast; the dialog is closed in
                        // onFinished.
                        Toast.makeText(x.app(), "网络连接不可用，请稍后重试", Toast.LENGTH_LONG).show();
                    }

                    /**不管成功或失败*/
                    @Override
                    public void onFinished() {
                        // Runs after either onSuccess or onError, so the dialog is closed on both
                        // paths.
                        dissDialog();
                    }

                    @Override
                    public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

                    }
                }
        );
    }
    /**关闭对话框*/
    private void dissDialog() {
        if (progressDialog != null||progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }
    public void showDialog() {
        // Shows the picture-source dialog. The user's choice comes back to onDialogEvents tagged
        // with CHOOSE_PICTURE_CASE.
        DialogUtils.showSinglePictureDialog(this,
                PicTextActivity.this, CHOOSE_PICTURE_CASE);
    }

    @Override
    public void onDialogEvents(int dialogCaseFlag, int menuItemId) {
        // The flag tells which dialog produced the event; flags other than the two below are
        // ignored.
        switch (dialogCaseFlag) {
            case CHOOSE_PICTURE_CASE: // 选择图片的方式
                handleChoosePictureDialog(menuItemId);
                break;
            case LOAD_COMPLETE_CASE: // 加载完后的提示
                handleLoadCompleteDialog(menuItemId);
                break;
        }
    }

    /**
     * 处理内容加载完成的点击事件
     *
     * @param menuItemId
     */
    private void handleLoadCompleteDialog(int menuItemId) {

        // Only menu item 3 has an action; other items do nothing.
        switch (menuItemId) {
            case 3:
                // 查看我的图文信息
                JumpManager.jumpToMyImageText(mActivity);
                break;
        }
    }
    /**
     * 处理头像或者图片来的途径的点击事件
     *
     * @param menuItemId
     */
    private void handleChoosePictureDialog(int menuItemId) {
        switch (menuItemId) {
            // Item 1 opens the album, item 2 opens the camera; any other item does nothing.
            case 1:
                // 从相册选择
                mPickAfterPermission = true;
                // On Android M and later only CAMERA is checked. If it is missing, all three
                // permissions are requested together, and the action resumes in
                // onRequestPermissionsResult.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

                    int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
                    if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_READ_CONTACTS);
                    }else {
                        pickPicture();
                    }
                }else {
                    pickPicture();
                }
                break;
            case 2:
                mPickAfterPermission = false;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

                    int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
                    if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_READ_CONTACTS);
                    }else {
                        //拍照的Intent
                        launchCamera();
                    }
                }else {
                    //直接跳拍照
                    launchCamera();
                }
                break;
        }
    }
    /**
     * The album limit is three minus the photos already chosen; for example, with 2 chosen the
     * album allows 1 more.
     */
    private void pickPicture() {
        // 打开相册，最多可选剩余的张数
        startabulm(3 - mPathList.size());
    }
    private void launchCamera() {
        // Capture goes ahead only when external storage is mounted; otherwise a toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 判断有没有SD卡
            try {
                // 创建一个专门用来存储照相后的文件夹
                File dir = new File(ConstantValues.TAKE_PICTURE_PATH);
                if (!dir.exists())
                    dir.mkdirs();
                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                DateFormat timeStampFormat = new DateFormat();
                // The file name comes from the current time; "hh" in this pattern is the 12-hour
                // hour field.
                String fileName = timeStampFormat.format("yyyyMMdd_hhmmss",
                        Calendar.getInstance(Locale.CHINA)) + ".jpg";
                File f = new File(dir, fileName);
                photoUri = Uri.fromFile(f);
                //    7.0 以后访问
                i.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(mActivity, f));
                // Request code 1 is matched in onActivityResult to handle the captured photo.
                startActivityForResult(i, 1);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "没有找到储存目录", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, "没有储存卡", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 获取文件的 Uri，android 7.0 以上使用 FileProvider
     *
     * @param context
     * @param file
     * @return
     */
    public static Uri getUriForFile(Context context, File file) {
        // Rejects null arguments with a NullPointerException instead of returning a Uri.
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // From Android N on, a content Uri is produced with the authority package name +
            // ".fileProvider", which has to match a FileProvider declared for the app. Earlier
            // versions get a plain file Uri.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }


    public void startClipActivity(String path) {
        Intent intent = new Intent(this, PhotoClipActivity.class);
        intent.putExtra("path", path);
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Runs only for a completed capture on request 1; photoUri must still be
            // checked for null.
            handleCameraBack(data);
        }
        // The album result is read from data, so it needs a non-null intent; the camera branch
        // above does not use data.
        if (data != null) {
            if (requestCode == ACTIVITY_REQUEST_SELECT_PHOTO && resultCode == RESULT_OK) {
                // Album.parseResult turns the returned intent into the list of chosen file paths.
                handleCustomAlbum(Album.parseResult(data));
            }
        }
    }
    private void handleCustomAlbum(List<String> paths) {
        // Each chosen path is appended in order after any photos already in the list.
        for (String path : paths) {
            // Everything after the last '/'. A path with no '/' gives index 0, so the whole string
            // is used.
            // 文件名称
            String fileName = path.substring(path.lastIndexOf("/") + 1, path.length());
            // For a file that does not exist, length() and lastModified() both return 0.
            File file = new File(path);
            long fileSize = file.length();
            long fileDate = file.lastModified();
            // Paths that CommonUtils.isNull rejects are skipped, but the grid is still refreshed.
            if (!CommonUtils.isNull(path)) {
                UploadEntity info = new UploadEntity();
                info.setVideo(false);
                info.setPath(path);
                info.setFileName(fileName);
                info.setFileSize(fileSize);
                info.setFileDate(fileDate);
                mPathList.add(info);
            }

            // Called inside the loop, so the adapter is rebuilt once per chosen path.
            initDisplay();
        }
    }
    private void handleAlbumBack(Intent data) {
        String path = null;

        /** 先来一个处理本地相册返回的异常,请选择带有本地有图库路径的照片 */
        try {
            Uri uri = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            ContentResolver contentResolver = mContext.getContentResolver();
            Cursor cursor = contentResolver.query(uri, filePathColumn, null,
                    null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            // 文件名称
            String fileName = picturePath.substring(picturePath.lastIndexOf("/") + 1, picturePath.length());
            path = picturePath;
            File file = new File(picturePath);
            long fileSize = file.length();
            long fileDate = file.lastModified();
            cursor.close(); // 关闭游标
            if (!CommonUtils.isNull(path)) {
                UploadEntity info = new UploadEntity();
                info.setVideo(false);
                info.setPath(path);
                info.setFileName(fileName);
                info.setFileSize(fileSize);
                info.setFileDate(fileDate);
                mPathList.add(info);
            }

            initDisplay();
        } catch (Exception e) {
            ToastUtils.displayToast(mContext,"请选择本地照片");

        }
    }
    /**
     * 刷新图片网格和图片数量
     */
    private void initDisplay() {
        // Lazy creation on the first call (from onCreate); later calls keep the existing list and
        // its entries.
        if (mPathList == null) {
            mPathList = new ArrayList<>();
            tvNum.setText("0");
        }
        // A new adapter is built on every refresh instead of notifying the old one. Registering
        // this activity as PathListener routes deletions to onPathDeleted.
        mAdapter = new PhotoDynamicGridAdapter(mActivity, mPathList);
        mPhotoGrid.setAdapter(mAdapter);
        mAdapter.setOnPathListener(this);
        tvNum.setText("" + mPathList.size());
    }

    @Override
    public void onPathDeleted(UploadEntity path) {
        // The iterator allows removal during the loop. Every entry equal to the deleted one is
        // removed, not just the first match.
        Iterator<UploadEntity> iterator = mPathList.iterator();
        while (iterator.hasNext()) {
            UploadEntity next = iterator.next();
            if (path.equals(next)) {

                iterator.remove();
            }
            // Null entries found along the way are removed too.
            if (next == null) {

                iterator.remove();
            }
        }
        initDisplay();
    }

    private void handleCameraBack(Intent data) {
        DateFormat timeStampFormat = new DateFormat();
        String fileName = timeStampFormat.format("yyyyMMdd_hhmmss",
                Calendar.getInstance(Locale.CHINA)) + ".jpg";

        // This path is only logged; the entry added below comes from photoUri, not from this file.
        String orginalPicturePath = ConstantValues.TAKE_PICTURE_PATH + fileName;
        File tmpFile = new File(orginalPicturePath);
        LogUtils.e("原图的地址",tmpFile.getAbsolutePath());

        /**
         * 发送广播通知更新相册，扫描文件夹下的信息
         */
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Without a recorded photoUri there is nothing to scan or add, so the method returns
        // before the grid refresh.
        if (photoUri == null) {
            return;
        }
        intent.setData(photoUri);
        // The broadcast asks the media scanner to index the new photo so it appears in the
        // gallery.
        mContext.sendBroadcast(intent);
        // photoUri uses the file scheme, so getRealFilePath returns its path part directly.
        String realFilePath = getRealFilePath(mActivity, photoUri);

        LogUtils.e("真正的地址是",realFilePath);
        if (!CommonUtils.isNull(realFilePath)) {
            UploadEntity info = new UploadEntity();
            info.setVideo(false);
            info.setPath(realFilePath);
            mPathList.add(info);
        }
        initDisplay();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        // Only this activity's own request code is handled here. Only the first grant result is
        // checked, which is CAMERA given the order requested. On a grant, the saved choice is
        // resumed; other request codes go to super.
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            //CAMERA 权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mPickAfterPermission) {
                    pickPicture();
                } else {
                    launchCamera();
                }
            } else {
                Toast.makeText(this, "CAMERA PERMISSION DENIED", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
    }

    /**
     * 获取文件的真正路径
     *
     * @param context
     * @param uri
     * @return
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        // A null Uri gives null without touching the resolver.
        if (null == uri)
            return null;

        final String scheme = uri.getScheme();
        String data = null;
        // A Uri with no scheme or a file scheme yields its path part. A content Uri is queried for
        // the DATA column. Any other scheme returns null.
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA},
                    null, null, null);
            if (null != cursor) {
                // An empty cursor or a missing DATA column leaves the result null. The cursor is
                // closed whenever the query returned one.
                if (cursor.moveToFirst()) {
                    int index = cursor
                            .getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 校验输入的内容并生成上传信息
     */
    private boolean validateLoadAll() {
        // A fresh UploadInfo is created on every call, so nothing carries over from an earlier
        // tap.
        uploadInfo = new UploadInfo();
        // Leading and trailing whitespace is removed before the emptiness check, so text made only
        // of spaces counts as no text.
        sLoadContent = etContent.getText().toString().trim();// 话题内容
        // Sending is refused only when both the text and the photo list are empty; text alone or
        // photos alone is enough.
        if (CommonUtils.isNull(sLoadContent) && (mPathList.size() == 0)) {
            /**没输入内容，也没有添加照片*/
            ToastUtils.displayToast(mActivity,"图文内容不能为空");
            return false;
        }
        uploadInfo.setContent(sLoadContent);
        uploadInfo.setId(actId);
        return true;
    }

    /**处理进度条*/
    private void showProDialog(){
        observable = UploadDynamicPhotoManager.getObservable();
        progress = observable.getProgress();
    }

    /**
     * Receives each progress value from the observer. Values below 100 are only logged; at 100,
     * the MyHandler message is scheduled 1000 ms later.
     */
    public void updateProgress(int progress) {
        if (progress == 100){
            new MyHandler().sendEmptyMessageDelayed(0,1000);
            LogUtils.i(TAG,"上传服务关闭");
        }
        LogUtils.i("我的图文进度条",progress+"");
    }
    /**
     * Forwards each notification from UploadDynamicPhotoManager to updateProgress.
     */
    class MyObserver implements Observer {
        ProgressDialog mDialog;
        public MyObserver(ProgressDialog dialog){
            this.mDialog = dialog;
        }

        @Override
        public void update(Observable observable, Object arg) {
            // The notification argument is expected to be an Integer; any other type makes this
            // cast throw ClassCastException.
            updateProgress((Integer) arg);
        }
    }
    /**
     * Handles the delayed message sent once progress reaches 100, closing out the photo upload.
     */
    class MyHandler extends Handler{

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Stops the upload service, closes the dialog, then finishes with result code 3 and
            // the extra "pic" = 1. The text-only path sends "juxian_pic" instead.
            UploadDynamicPhotoService.stopUploadService(mActivity);
            dissDialog();
            Intent intent = new Intent();
            intent.putExtra("pic", 1);
            setResult(ACTIVITY_REQUEST_SELECT_PHOTO, intent);
            finish();
        }
    }
    /**
     * 压缩图片并记录压缩后的上传路径
     */
    private class CompressImageTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            mUploadPath = CommonUtils.onCompressImage(mPicturePath, mScreenWidth, mScreenHeight, 280);
            return true;
        }


        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            result.booleanValue();
        }

    }

    /**
     * 开启相册
     */
    private void startabulm(int selectCount) {

        // Opens the album picker with request code 3 and the given maximum count, and themes it
        // with the app's primary and primary-dark colors.
        Album.startAlbum(this, ACTIVITY_REQUEST_SELECT_PHOTO, selectCount, ContextCompat.getColor(this, R.color.juxian_colorPrimary)
                , ContextCompat.getColor(this, R.color.juxian_colorPrimaryDark));
    }

    @Override
    public void onAddPath() {
    }
}

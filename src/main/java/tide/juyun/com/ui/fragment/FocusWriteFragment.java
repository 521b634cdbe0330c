/*
 * init finds the form views, and initView attaches the photo grid and shows or hides the category
 * row. initData loads categories only when showcategory is 1, and initListener wires the counter,
 * the category row and submit. A picked file goes from onAddPath through a camera or gallery
 * activity to onActivityResult, which adds an UploadEntity to mPhotoList and starts its upload at
 * once; a failed upload removes the entry again. Submit refuses while any entry still lacks a
 * server url, then sends every url in a single post, and the submitting flag blocks a second send
 * until the reply arrives.
 */
package tide.juyun.com.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.adapter.PhotoGridNewAdapter;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.Response;
import tide.juyun.com.bean.UploadEntity;
import tide.juyun.com.bean.event.BaoliaoEent;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.PermissionManager;
import tide.juyun.com.okhttputils.builder.PostFormBuilder;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.FocusWriteNewActivity;
import tide.juyun.com.ui.view.BaoliaoCategorySelectPop;
import tide.juyun.com.ui.view.CameraAlbumVideoDialog;
import tide.juyun.com.ui.view.MyGridView;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * 我要爆料: the tip-off form (title, text, up to nine pictures or one video, and a category when the
 * column asks for one). Each picked file is uploaded at once; the form posts the uploaded
 * addresses to the tip-off column given by serial. A sent tip-off is announced with BaoliaoEent.
 */
public class FocusWriteFragment extends BaseFragment implements PhotoGridNewAdapter.PathListener {
    /**
     * These request codes are passed to startActivityForResult and matched again in
     * onActivityResult. The two video codes also mark the new entry as a video.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final int REQUEST_PICK_PHOTO = 2;
    private static final int REQUEST_TAKE_VIDEO = 3;
    private static final int REQUEST_PICK_VIDEO = 4;
    /** The tip-off holds photo, photo2 … photo9. */
    private static final int MAX_PHOTOS = 9;

    /**
     * Never null, because the constructor turns a null into an empty string; it is sent as serial
     * and as categoryserial.
     */
    private String serial = "";
    /**
     * Only the value 1 shows the category row, loads the categories and makes a pick required
     * before submit; any other value hides the row.
     */
    private int showcategory;
    private EditText et_title;
    private EditText et_content;
    private TextView tv_content_count;
    private TextView tv_category;
    private RelativeLayout rl_category;
    private TextView tv_submit;
    private PhotoGridNewAdapter photoAdapter;
    /**
     * The same list is shown by photoAdapter, so every change made here is followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<UploadEntity> mPhotoList = new ArrayList<>();
    /**
     * Filled by loadCategories. It stays empty until that reply arrives, and showCategories will
     * not open the picker while it is empty.
     */
    private final ArrayList<NewsBean> categoryList = new ArrayList<>();
    /**
     * Name of the chosen category, or empty. It is sent as category even when no category is asked
     * for.
     */
    private String selectCategory = "";
    /**
     * True from the start of the submit post until its reply or error arrives, so repeated taps in
     * between send nothing.
     */
    private boolean submitting = false;

    /**
     * Leaves serial empty and showcategory at 0, so the category row stays hidden and no category
     * is required.
     */
    public FocusWriteFragment() {
    }

    /**
     * serial is the tip-off column the form posts to; showcategory 1 makes the user pick a
     * category.
     */
    public FocusWriteFragment(String serial, int showcategory) {
        this.serial = serial == null ? "" : serial;
        this.showcategory = showcategory;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_focus_write;
    }

    @Override
    public void init() {
        et_title = findView(R.id.et_title);
        et_content = findView(R.id.et_content);
        tv_content_count = findView(R.id.tv_content_count);
        tv_category = findView(R.id.tv_category);
        rl_category = findView(R.id.rl_category);
        tv_submit = findView(R.id.tv_submit);
    }

    @Override
    public void initView() {
        MyGridView gridview = findView(R.id.gridview);
        photoAdapter = new PhotoGridNewAdapter(mContext, mPhotoList);
        // Passes MAX_PHOTOS to the adapter as the limit for the grid.
        photoAdapter.setLargeCount(MAX_PHOTOS);
        // The adapter reports additions and deletions through onAddPath and onPathDeleted below.
        photoAdapter.setOnPathListener(this);
        gridview.setAdapter(photoAdapter);
        rl_category.setVisibility(showcategory == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        if (showcategory == 1) {
            loadCategories();
        }
    }

    @Override
    public void initListener() {
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the untrimmed length against 1000; the counter itself does not
                // stop longer text.
                tv_content_count.setText(s.length() + "/1000");
            }
        });
        rl_category.setOnClickListener(v -> showCategories());
        tv_submit.setOnClickListener(v -> submit());
    }

    /** The categories of the tip-off column: NewsBean rows whose name is shown and sent. */
    private void loadCategories() {
        // Asks for the categories of type baoliao under this serial. The array in data.result of
        // the reply becomes categoryList.
        Utils.OkhttpGet()
                .url(NetApi.TOPIC_CATEGORY)
                .addParams("type", "baoliao")
                .addParams("serial", serial)
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.e(TAG, NetApi.TOPIC_CATEGORY + " " + e);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            // Any code other than 200 leaves the list as it was, so the picker
                            // keeps reporting that there are no categories.
                            if (json.getInt("code") != 200) {
                                return;
                            }
                            JSONObject data = json.getJSONObject("data");
                            // A missing result is read as an empty array, so a reply without rows
                            // empties the list instead of failing.
                            NewsBean[] rows = Utils.fromJson(data.optString("result", "[]"), NewsBean[].class);
                            // The list is cleared only after parsing has succeeded, so a reply
                            // that cannot be parsed keeps the earlier rows.
                            categoryList.clear();
                            if (rows != null) {
                                for (NewsBean row : rows) {
                                    categoryList.add(row);
                                }
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "解析异常" + e.getMessage());
                        }
                    }
                });
    }

    private void showCategories() {
        if (categoryList.isEmpty()) {
            showToast("暂无爆料分类");
            return;
        }
        // The current selection is passed to the picker. A pick stores the row's name, which is
        // the value submit sends.
        BaoliaoCategorySelectPop pop = new BaoliaoCategorySelectPop(getActivity(), selectCategory, categoryList);
        pop.setOnItemClickListener((position, newsBean) -> {
            selectCategory = newsBean.getName();
            tv_category.setText(selectCategory);
        });
        pop.showWindow();
    }

    @Override
    public void onAddPath(int position) {
        // The dialog is built inside the callback given to PermissionManager, not directly in this
        // method.
        PermissionManager.requestCameraAndFilePermission(getActivity(), () -> {
            // A video stands alone, so the video entries are offered only while nothing is picked.
            CameraAlbumVideoDialog dialog = new CameraAlbumVideoDialog(mContext, !mPhotoList.isEmpty());
            dialog.setOnItemClickListener(which -> {
                // which is the index of the chosen entry: 0 takes a photo, 1 picks one, 2 records
                // a video and 3 picks one.
                switch (which) {
                    case 0:
                        // No output file is given, so onActivityResult saves the returned bitmap
                        // itself.
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
                        break;
                    case 1:
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_PHOTO);
                        break;
                    case 2:
                        startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_TAKE_VIDEO);
                        break;
                    case 3:
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_VIDEO);
                        break;
                }
            });
            dialog.show();
        });
    }

    @Override
    public void onPathDeleted(UploadEntity path, int position) {
        // Removes the entry that was passed in; the position is not used.
        mPhotoList.remove(path);
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no intent, adds nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String path = null;
        if (requestCode == REQUEST_TAKE_PHOTO) {
            // Without an output file the camera hands back its picture in the "data" extra.
            Object shot = data.getExtras() == null ? null : data.getExtras().get("data");
            if (shot instanceof Bitmap) {
                path = saveShot((Bitmap) shot);
            }
        } else {
            // For a gallery pick or a recorded video the result carries a uri, which is turned
            // into a file path for the upload.
            Uri uri = data.getData();
            path = Utils.getImageAbsolutePath(mContext, uri);
        }
        // A failed save or a uri that cannot be resolved stops here, before any entry is added.
        if (TextUtils.isEmpty(path)) {
            showToast("无法读取所选文件");
            return;
        }
        UploadEntity entity = new UploadEntity();
        entity.setPath(path);
        // Only the two video request codes mark the entry as a video; a photo, whether taken or
        // picked, is sent as a photo field.
        entity.setVideo(requestCode == REQUEST_TAKE_VIDEO || requestCode == REQUEST_PICK_VIDEO);
        mPhotoList.add(entity);
        photoAdapter.notifyDataSetChanged();
        // The entry is listed before its upload finishes, and its url stays empty until then;
        // submit checks for that.
        upload(entity);
    }

    private String saveShot(Bitmap bitmap) {
        // The millisecond timestamp gives each saved shot a distinct name in the cache directory.
        File file = new File(mContext.getCacheDir(), "baoliao_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Saved as JPEG at quality 90. Any failure returns null, and onActivityResult then
            // shows a toast.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "保存照片失败" + e.getMessage());
            return null;
        }
    }

    /** Uploads one picked file; its server address is kept on the entry for the submit. */
    private void upload(final UploadEntity entity) {
        File file = new File(entity.getPath());
        // Posts the file as the multipart field file, together with the session. The reply's data
        // holds a status and result.url.
        Utils.OkhttpPost().url(NetApi.URL_UPLOAD_FILE)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("site", "53")
                .addFile("file", file.getName(), file).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        uploadFailed(entity, "上传失败，请重新选择");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            if (json.getInt("code") == 200) {
                                Response result = Utils.fromJson(json.getString("data"), Response.class);
                                // Status 1 with a non-null result is the only success; any other
                                // reply goes on to uploadFailed with the server's message.
                                if (result.getStatus() == 1 && result.getResult() != null) {
                                    entity.setUrl(result.getResult().getUrl());
                                    // A successful upload returns here, so the failure call below
                                    // is skipped.
                                    return;
                                }
                                uploadFailed(entity, result.getMessage());
                            } else {
                                uploadFailed(entity, json.getString("msg"));
                            }
                        } catch (Exception e) {
                            uploadFailed(entity, "上传失败，请重新选择");
                        }
                    }
                });
    }

    private void uploadFailed(UploadEntity entity, String message) {
        // An empty server message falls back to the generic upload-failed text.
        showToast(TextUtils.isEmpty(message) ? "上传失败，请重新选择" : message);
        // Dropping the entry lets a later submit go ahead without it; the user has to pick the
        // file again.
        mPhotoList.remove(entity);
        photoAdapter.notifyDataSetChanged();
    }

    private void submit() {
        if (submitting) {
            return;
        }
        // Sign-in is checked first, so a signed-out user gets the login dialog even when the form
        // is empty.
        if (!Utils.checkLogin()) {
            Utils.setLoginDialog(getActivity());
            return;
        }
        String title = et_title.getText().toString().trim();
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入爆料内容");
            return;
        }
        // The title may be empty. The content is required, and so is the category when one is
        // asked for.
        if (showcategory == 1 && TextUtils.isEmpty(selectCategory)) {
            showToast("请选择爆料分类");
            return;
        }
        PostFormBuilder post = Utils.OkhttpPost().url(NetApi.URL_NEWTHINGS_WRITE)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("site", "53")
                .addParams("categoryserial", serial)
                .addParams("category", selectCategory)
                .addParams("title", title)
                .addParams("content", content);
        // Photo fields are numbered in list order and videos are skipped in the count. With photo,
        // video, photo the post gets photo and photo2, plus video.
        int photos = 0;
        for (UploadEntity entity : mPhotoList) {
            // An entry without a url is still uploading, so submit stops and nothing is posted;
            // submitting is not set yet, so a later tap can try again.
            if (TextUtils.isEmpty(entity.getUrl())) {
                showToast("文件上传中，请稍候");
                return;
            }
            if (entity.isVideo()) {
                post.addParams("video", entity.getUrl());
            } else {
                photos++;
                post.addParams(photos == 1 ? "photo" : "photo" + photos, entity.getUrl());
            }
        }
        // The flag is set only after every check has passed, so an early return never leaves the
        // button stuck.
        submitting = true;
        tv_submit.setText("提交中…");
        post.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Both callbacks reset the flag first, so even a reply that cannot be read lets
                // the user send again.
                submitDone();
                showToast("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, String response) {
                submitDone();
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getInt("code") != 200) {
                        showToast(json.getString("msg"));
                        return;
                    }
                    JSONObject data = json.getJSONObject("data");
                    showToast(data.optString("message"));
                    // Only status 1 clears the form and posts BaoliaoEent; otherwise the text
                    // stays so the user can try again.
                    if (data.optInt("status") == 1) {
                        clearForm();
                        Utils.sendEventBus(new BaoliaoEent());
                        // The page is closed only when FocusWriteNewActivity hosts it; in any
                        // other host the cleared form stays open.
                        if (getActivity() instanceof FocusWriteNewActivity) {
                            getActivity().finish();
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "解析异常" + e.getMessage());
                }
            }
        });
    }

    private void submitDone() {
        submitting = false;
        if (tv_submit != null) {
            tv_submit.setText("提交爆料");
        }
    }

    private void clearForm() {
        et_title.setText("");
        et_content.setText("");
        mPhotoList.clear();
        photoAdapter.notifyDataSetChanged();
        selectCategory = "";
        // Restores the category label that is shown before any pick is made.
        tv_category.setText("请选择 〉");
    }
}

/*
 * Keeps one chosen video path in videoPath; showVideo is the only place that sets it, and it also
 * switches the views between the empty picker button and the thumbnail with its delete button. The
 * picker dialog reports back through onDialogEvents, which starts the album or camera intent.
 * onActivityResult turns the returned uri into a file path and shows it. publish packs that path
 * and the trimmed text into the service's UploadInfo and UploadEntity objects and starts the
 * upload with a progress dialog.
 */
package com.calberia.juxian.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberia.juxian.R;
import com.calberia.juxian.bean.UploadEntity;
import com.calberia.juxian.bean.UploadInfo;
import com.calberia.juxian.listener.DialogDismissListener;
import com.calberia.juxian.service.UploadDynamicVideoService;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.DialogUtils;
import com.calberia.juxian.utils.IconfontUtils;
import com.calberia.juxian.utils.ProgressDialogUtils;
import com.calberia.juxian.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Posts a video dynamic to the activity "id": the user picks a video (album or camera), writes a
 * text and publishes; UploadDynamicVideoService registers the dynamic, closes this screen with
 * result 1 and uploads the video in chunks.
 */
public class VideoActivity extends BaseFragmentActivity implements View.OnClickListener, DialogDismissListener {
    /**
     * These values serve both as the request codes and as the choices the video dialog reports in
     * onDialogEvents.
     */
    private static final int REQUEST_ALBUM_VIDEO = 5;
    private static final int REQUEST_TAKE_VIDEO = 6;

    private EditText etContent;
    private ImageView videoImg;
    private ImageView videoFlagImg;
    private ImageView deleteImg;
    private ImageView ivUpvideo;
    private String videoPath;
    private int actId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juxian_activity_video);
        // Without an "id" extra, the dynamic is posted with activity id 0.
        actId = getIntent().getIntExtra("id", 0);
        etContent = findViewById(R.id.et_video_content);
        videoImg = findViewById(R.id.video_img);
        videoFlagImg = findViewById(R.id.video_flag_img);
        deleteImg = findViewById(R.id.delete_img);
        ivUpvideo = findViewById(R.id.iv_upvideo);
        TextView back = findViewById(R.id.my_top_back);
        back.setTypeface(IconfontUtils.getTypeface(this));
        back.setOnClickListener(this);
        ((TextView) findViewById(R.id.my_top_title)).setText("发布视频");
        TextView publish = findViewById(R.id.my_top_store);
        publish.setVisibility(View.VISIBLE);
        publish.setText("发布");
        publish.setOnClickListener(this);
        ivUpvideo.setOnClickListener(this);
        deleteImg.setOnClickListener(this);
        // Starts in the no-video state.
        showVideo(null);
    }

    private void showVideo(String path) {
        videoPath = path;
        boolean has = path != null;
        ivUpvideo.setVisibility(has ? View.GONE : View.VISIBLE);
        videoImg.setVisibility(has ? View.VISIBLE : View.GONE);
        videoFlagImg.setVisibility(has ? View.VISIBLE : View.GONE);
        deleteImg.setVisibility(has ? View.VISIBLE : View.GONE);
        if (has) {
            // For a file the platform cannot read, this thumbnail is null, which leaves the image
            // view empty.
            Bitmap thumb = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
            videoImg.setImageBitmap(thumb);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.my_top_back) {
            finish();
        } else if (id == R.id.iv_upvideo) {
            DialogUtils.showSingleVideoDialog(this, this, 0);
        } else if (id == R.id.delete_img) {
            showVideo(null);
        } else if (id == R.id.my_top_store) {
            publish();
        }
    }

    @Override
    public void onDialogEvents(int flag, int position) {
        // Only position is read here; flag is not used.
        if (position == REQUEST_ALBUM_VIDEO) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_ALBUM_VIDEO);
        } else if (position == REQUEST_TAKE_VIDEO) {
            startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_TAKE_VIDEO);
        }
    }

    private void publish() {
        // Publishing needs a video; the text may be empty.
        if (videoPath == null) {
            ToastUtils.displayToast(this, "请选择视频");
            return;
        }
        UploadInfo info = new UploadInfo();
        info.setContent(etContent.getText().toString().trim());
        info.setId(actId);
        UploadEntity entity = new UploadEntity();
        File file = new File(videoPath);
        entity.setVideo(true);
        entity.setPath(videoPath);
        entity.setFileName(file.getName());
        // For a file that no longer exists, length() and lastModified() give 0 rather than
        // throwing.
        entity.setFileSize(file.length());
        entity.setFileDate(file.lastModified());
        ArrayList<UploadEntity> list = new ArrayList<>();
        list.add(entity);
        ProgressDialog dialog = ProgressDialogUtils.creatProgressDialog(this, "正在上传...", false);
        try {
            new UploadDynamicVideoService(this, info, list).uploadDynamicVideo(dialog);
        } catch (RuntimeException e) {
            dialog.dismiss();
            ToastUtils.displayToast(this, "该视频已不存在!");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album and camera results are handled alike; a cancelled pick, or one without a uri,
        // changes nothing.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = queryPath(data.getData());
        // isNull also rejects the text "null", so a failed lookup leaves the current choice
        // unchanged.
        if (!CommonUtils.isNull(path)) {
            showVideo(path);
        }
    }

    private String queryPath(Uri uri) {
        // A file uri already holds the path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
        if (cursor == null) {
            // Without a cursor, the uri's own path is used.
            return uri.getPath();
        }
        try {
            // Reads the DATA column; a uri with no row gives null.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}

/*
 * Opens the default camera when the preview surface appears and releases it when the surface goes.
 * A tap on capture blocks further shots until the photo arrives. The JPEG is then decoded, turned
 * upright, cut to the frame of MaskSurfaceView and shown in place of the preview. The bitmap stays
 * in captured until OK writes it to a cache file, or recapture drops it and restarts the preview.
 */
package com.calberia.juxian.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberia.juxian.R;
import com.calberia.juxian.ui.activity.BaseFragmentActivity;
import com.calberia.juxian.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a photo through a frame (juxian_activity_rect_camera): extra "type" 0 frames a square
 * (avatar), 1 a 16:9 cover. Capture shows the framed part; OK saves it and returns its file path
 * in "path"; recapture goes back to the preview.
 */
public class RectCameraActivity extends BaseFragmentActivity implements View.OnClickListener, SurfaceHolder.Callback {
    private MaskSurfaceView surfaceView;
    private ImageView imageView;
    private View btnCapture;
    private View btnOk;
    private View btnRecapture;
    private Camera camera;
    private Bitmap captured;
    /**
     * True only while the camera preview runs; takePicture needs it and clears it, so repeated
     * taps make one shot.
     */
    private boolean previewing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juxian_activity_rect_camera);
        surfaceView = findViewById(R.id.surface_view);
        imageView = findViewById(R.id.image_view);
        btnCapture = findViewById(R.id.btn_capture);
        btnOk = findViewById(R.id.btn_ok);
        btnRecapture = findViewById(R.id.btn_recapture);
        // A missing extra counts as 1, the 16:9 cover frame, and so does any value other than 0.
        int type = getIntent().getIntExtra("type", 1);
        if (type == 0) {
            surfaceView.setMaskRatio(1, 1);
        } else {
            surfaceView.setMaskRatio(16, 9);
        }
        ((TextView) findViewById(R.id.my_top_title)).setText("拍照");
        findViewById(R.id.my_camera_top_back).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        btnCapture.setOnClickListener(this);
        findViewById(R.id.iv_take_photo).setOnClickListener(this);
        btnOk.setOnClickListener(this);
        btnRecapture.setOnClickListener(this);
        surfaceView.getHolder().addCallback(this);
        showPreview(true);
    }

    private void showPreview(boolean preview) {
        imageView.setVisibility(preview ? View.GONE : View.VISIBLE);
        btnCapture.setVisibility(preview ? View.VISIBLE : View.GONE);
        btnOk.setVisibility(preview ? View.GONE : View.VISIBLE);
        btnRecapture.setVisibility(preview ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel || id == R.id.my_camera_top_back) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (id == R.id.btn_capture || id == R.id.iv_take_photo) {
            takePicture();
        } else if (id == R.id.btn_recapture) {
            // Dropping the bitmap makes OK do nothing until a new shot; the camera ended its
            // preview when it took the shot, so the preview is restarted here.
            captured = null;
            showPreview(true);
            if (camera != null) {
                camera.startPreview();
                previewing = true;
            }
        } else if (id == R.id.btn_ok) {
            savePicture();
        }
    }

    private void takePicture() {
        if (camera == null) {
            ToastUtils.displayToast(this, "相机不可用");
            return;
        }
        if (!previewing) {
            return;
        }
        // Cleared before the call because the camera ends its preview when it takes a picture.
        previewing = false;
        camera.takePicture(null, null, (data, cam) -> {
            // The jpeg callback's bytes are decoded whole; a null result leaves the screen
            // unchanged.
            Bitmap full = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (full == null) {
                return;
            }
            captured = cropToMask(full);
            imageView.setImageBitmap(captured);
            showPreview(false);
        });
    }

    /**
     * The part of the photo under the frame, scaled from the preview's size to the photo's.
     * The photo is first turned by the preview's display orientation.
     */
    private Bitmap cropToMask(Bitmap full) {
        // Turns by the same 90 degrees as setDisplayOrientation in surfaceCreated, so the photo
        // matches the portrait preview the frame was drawn over.
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        full = Bitmap.createBitmap(full, 0, 0, full.getWidth(), full.getHeight(), matrix, true);
        Rect mask = surfaceView.getMaskRect();
        // Scales from view pixels to photo pixels, and Math.max guards against a view not yet laid
        // out. With a 1080x1920 turned photo in a 540x960 view, sx and sy are both 2, so a 16:9
        // frame at 27,343 sized 486x273 becomes 54,686 sized 972x546.
        float sx = (float) full.getWidth() / Math.max(1, surfaceView.getWidth());
        float sy = (float) full.getHeight() / Math.max(1, surfaceView.getHeight());
        int left = Math.max(0, (int) (mask.left * sx));
        int top = Math.max(0, (int) (mask.top * sy));
        // Clamped to the photo's edges; if nothing is left, the whole turned photo is returned.
        int width = Math.min(full.getWidth() - left, (int) (mask.width() * sx));
        int height = Math.min(full.getHeight() - top, (int) (mask.height() * sy));
        if (width <= 0 || height <= 0) {
            return full;
        }
        return Bitmap.createBitmap(full, left, top, width, height);
    }

    private void savePicture() {
        if (captured == null) {
            return;
        }
        // Falls back to the internal cache when external storage is not available; the time in the
        // name keeps shots apart.
        File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                "juxian_camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Written as JPEG at quality 90; a failed write shows a toast and keeps the screen
            // open.
            captured.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ToastUtils.displayToast(this, "保存图片失败");
            return;
        }
        Intent data = new Intent();
        data.putExtra("path", file.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open returns null when the device has no back-facing camera and throws when
            // the camera cannot be opened; both cases leave camera null.
            camera = Camera.open();
            if (camera != null) {
                camera.setPreviewDisplay(holder);
                camera.setDisplayOrientation(90);
                camera.startPreview();
                previewing = true;
            }
        } catch (IOException | RuntimeException e) {
            camera = null;
            ToastUtils.displayToast(this, "相机不可用");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.stopPreview();
            // Released here so the camera is free while the surface is gone; the next
            // surfaceCreated opens it again.
            camera.release();
            camera = null;
            previewing = false;
        }
    }
}

/*
 * Runs the crop screen between a caller and ClipImageLayout. onCreate reads the ratio and picture
 * path from the launching intent, decodes the picture at screen size and hands both to the layout.
 * onClick then either cancels, or turns the layout's clip() into a JPEG in the cache directory and
 * sends its path back as the result. The ratio is set before the bitmap, so the first layout
 * already places the picture against the right frame.
 */
package com.calberia.juxian.photoalbum;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.calberia.juxian.R;
import com.calberia.juxian.photoalbum.classphoto.ClipImageLayout;
import com.calberia.juxian.ui.activity.BaseFragmentActivity;
import com.calberia.juxian.utils.BitmapUtils;
import com.calberia.juxian.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the picture at extra "path" to the ratio "width":"height" (1:1 when not given) in
 * juxian_photo_clip, saves the crop and returns its file path in "path".
 */
public class PhotoClipActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ClipImageLayout clipImageLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juxian_photo_clip);
        clipImageLayout = findViewById(R.id.id_clipImageLayout);
        Intent intent = getIntent();
        // Missing extras default to 1, giving a square frame; values of zero or less are ignored
        // by setRatio, which then keeps its own 1:1.
        clipImageLayout.setRatio(intent.getIntExtra("width", 1), intent.getIntExtra("height", 1));
        String path = intent.getStringExtra("path");
        Bitmap bitmap = path == null ? null : new BitmapUtils(this).decodeFile(path);
        if (bitmap == null) {
            ToastUtils.displayToast(this, "图片不可用");
            // finish() does not end onCreate, so the return is what keeps a null bitmap from
            // reaching the layout; no result is set, so the caller sees RESULT_CANCELED.
            finish();
            return;
        }
        clipImageLayout.setImageBitmap(bitmap);
        findViewById(R.id.bt_photo_cancle).setOnClickListener(this);
        findViewById(R.id.bt_photo_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_photo_cancle) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (v.getId() == R.id.bt_photo_ok) {
            Bitmap clipped = clipImageLayout.clip();
            // The time stamp in the name keeps each crop in its own file.
            File file = new File(getCacheDir(), "juxian_clip_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                clipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                ToastUtils.displayToast(this, "保存图片失败");
                // The screen stays open without a result, so the user can try again or cancel.
                return;
            }
            Intent data = new Intent();
            data.putExtra("path", file.getAbsolutePath());
            setResult(RESULT_OK, data);
            finish();
        }
    }
}

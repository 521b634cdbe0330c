/*
 * Shrinks images in two ways. getCompressBtimap decodes a file downsampled so that its longer side
 * is roughly at or below 1000 px. getCompressPath re-encodes a bitmap as JPEG at falling quality
 * until it is at most 120 KB, or quality reaches 0, and writes the bytes to a file.
 */
package tide.juyun.com.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImageFactory {
    /**
     * The first decode reads only the bounds. be is the longer side divided by 1000, truncated,
     * and the sample size is be + 1. Example: 3000 × 2000 gives be 3, sample 4, output 750 × 500.
     * A square image matches neither branch, so it is still sampled by 2. An undecodable path
     * returns null.
     */
    public static Bitmap getCompressBtimap(String path) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, newOpts);
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 1000f;
        float ww = 1000f;
        int be = 1;
        if (w > h && w > ww) {
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (newOpts.outHeight / hh);
        }
        newOpts.inSampleSize = be + 1;// 设置缩放比例
        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        newOpts.inJustDecodeBounds = false;
        newOpts.inPurgeable = true;
        newOpts.inInputShareable = true;
        return BitmapFactory.decodeFile(path, newOpts);
    }

    private static final int IMAGE_SIZE = 120;

    /**
     * 按JPEG质量压缩图片直到不大于IMAGE_SIZE kb，写入文件
     *
     * @param originBitmap
     * @param filesv
     * @return 文件路径，写入失败返回空串，参数为null返回null
     */
    public static String getCompressPath(Bitmap originBitmap,
                                         File filesv) {
        if (null == originBitmap || null == filesv) {
            return null;
        }
        String filePath = "";
        /*压缩图片的质量*/
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        originBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);  //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        Log.d("ImageFactory", baos.toByteArray().length + "");
        //循环判断如果压缩后图片是否大于 IMAGE_SIZE kb,
        while (baos.toByteArray().length / 1024 > IMAGE_SIZE) {
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            if (options < 0) {
                options = 0;
            }
            originBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            if (options == 0) {
                break;
            }
        }
        // On a write failure the empty filePath is returned; on success the file's absolute path
        // is returned.
        try {
            FileOutputStream fos = new FileOutputStream(filesv);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            filePath = filesv.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filePath;
    }
}

package tide.juyun.com.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers of the upload and start-up screens.
 */
public class FileUtils {
    private static final int MAX_SIDE = 1280;

    public static boolean fileIsExists(String path) {
        return path != null && new File(path).exists();
    }

    public static void delFile(String path) {
        File file = new File(path);
        if (file.isFile()) {
            file.delete();
        }
    }

    /**
     * Writes a JPEG copy of the picture at path to compressPath, scaled down so that its longer
     * side is at most 1280 px, and returns it; when the picture cannot be read or written, the
     * original file is returned.
     */
    public static File compressFile(String path, String compressPath) {
        File original = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return original;
        }
        File out = new File(compressPath);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return original;
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}

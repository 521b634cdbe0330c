/*
 * Each call to getHDProvider draws one filled circle per colour into its own bitmap and returns a
 * provider. The provider hands out one of those same bitmaps at random on each request, so no
 * drawing happens after setup.
 */
package tide.publiclib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.sum.slike.BitmapProvider;

import java.util.Random;

/**
 * Makes the image sources of the "super like" burst: plain round dots in a few colours, sized for
 * the screen density.
 */
public class BitmapProviderFactory {
    private static final int[] COLORS = {0xFFFF5252, 0xFFFFC107, 0xFF4CAF50, 0xFF2196F3, 0xFFE040FB, 0xFFFF9800};

    public static BitmapProvider.Provider getHDProvider(Context context) {
        // 24 dp rounded to pixels; at density 3 this is 72.5, truncated to 72.
        final int size = (int) (24 * context.getResources().getDisplayMetrics().density + 0.5f);
        final Bitmap[] bitmaps = new Bitmap[COLORS.length];
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < COLORS.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // A transparent background, drawn on ARGB_8888, leaves only the circle visible.
            bitmap.eraseColor(Color.TRANSPARENT);
            paint.setColor(COLORS[i]);
            // Centre and radius are both half the size, so the circle touches all four edges of
            // the square.
            new Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            bitmaps[i] = bitmap;
        }
        final Random random = new Random();
        return new BitmapProvider.Provider() {
            @Override
            public Bitmap getRandomBitmap() {
                // Every colour is equally likely; the same Bitmap objects are returned again and
                // again, not copies.
                return bitmaps[random.nextInt(bitmaps.length)];
            }
        };
    }
}

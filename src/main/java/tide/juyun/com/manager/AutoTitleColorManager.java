/*
 * Caches a title color for each page, channel and banner position, and passes color changes on to
 * one registered listener. A color comes either from a banner bitmap via Palette or from a color
 * string. Entries sit in a map keyed by the three positions joined as text, and getTitleColor
 * returns 0 for a key with no entry. The bitmap path sets the color asynchronously, so a read just
 * after setTitleColor may still see the old value or 0.
 */
package tide.juyun.com.manager;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.palette.graphics.Palette;

import java.util.HashMap;
import java.util.Map;

import tide.juyun.com.bean.TitleColorBean;

public class AutoTitleColorManager {

    private static AutoTitleColorManager autoTitleColorManager;
    private OnTitleColorChangeListener onTitleColorChangeListener;
    private final Map<String, TitleColorBean> map = new HashMap<>();
    private int mainPagePos = 0;
    private int mainChannelPos = 0;

    public int getMainPagePos() {
        return mainPagePos;
    }

    public void setMainPagePos(int mainPagePos) {
        this.mainPagePos = mainPagePos;
    }

    public int getMainChannelPos() {
        return mainChannelPos;
    }

    public void setMainChannelPos(int mainChannelPos) {
        this.mainChannelPos = mainChannelPos;
    }

    private AutoTitleColorManager() {

    }

    public static AutoTitleColorManager getInstance() {
        AutoTitleColorManager manager = autoTitleColorManager;
        if (autoTitleColorManager == null) {
            autoTitleColorManager = new AutoTitleColorManager();
            manager = autoTitleColorManager;
        }
        return manager;
    }

    public void setTitleColor(final int p, int c, int b, Bitmap bitmap) {
        TitleColorBean titleColorBean;
        String k = "";
        // Digits are joined with no separator, for example page 1, channel 2, banner 3 gives
        // "123".
        k = String.valueOf(p) + c + b;
        if (map.get(k) != null) {
            titleColorBean = map.get(k);
        } else {
            titleColorBean = new TitleColorBean();
        }
        titleColorBean.setBannerPos(b);
        titleColorBean.setChannelPos(c);
        titleColorBean.setPagePos(p);
        // With a null bitmap, a new bean is dropped without being stored, and an existing entry
        // keeps its color.
        if (bitmap == null) return;

        // generate runs in the background, and its callback changes the same bean that put below
        // stores, so the color shows up later without another put.
        Palette.from(bitmap).generate(palette -> {
            Palette.Swatch swatch = palette.getMutedSwatch();
            // No muted swatch: fall back to the first available one
            if (swatch == null) {
                for (Palette.Swatch psd : palette.getSwatches()) {
                    swatch = psd;
                    break;
                }
            }
            // If the image yields no swatch at all, the bean keeps whatever color it already had.
            if (swatch != null) {
                titleColorBean.setTitleColor(swatch.getRgb());
            }
        });
        map.put(k,titleColorBean);
    }

    public void setTitleColor(final int p, int c, int b, String color) {
        TitleColorBean titleColorBean;
        String k = "";
        k = String.valueOf(p) + c + b;
        if (map.get(k) != null) {
            titleColorBean = map.get(k);
        } else {
            titleColorBean = new TitleColorBean();
        }
        titleColorBean.setBannerPos(b);
        titleColorBean.setChannelPos(c);
        titleColorBean.setPagePos(p);
        // Color.parseColor throws IllegalArgumentException for an unparsable string, before the
        // map is changed.
        titleColorBean.setTitleColor(Color.parseColor(color));
        map.put(k,titleColorBean);
    }

    public int getTitleColor(int p, int c, int b) {
        String k = "";
        k = String.valueOf(p) + c + b;
        if (map == null) return 0;
        if (map.get(k) != null) {
            return map.get(k).getTitleColor();
        }
        return 0;
    }


    /**
     * Only the most recently set listener receives the color. With none set, the call does
     * nothing.
     */
    public void setColor(int color) {
        if (onTitleColorChangeListener != null) {
            onTitleColorChangeListener.getColor(color);
        }
    }

    public void setOnTitleColorChangeListener(OnTitleColorChangeListener onTitleColorChangeListener) {
        this.onTitleColorChangeListener = onTitleColorChangeListener;
    }

    public interface OnTitleColorChangeListener {
        void getColor(int color);
    }
}

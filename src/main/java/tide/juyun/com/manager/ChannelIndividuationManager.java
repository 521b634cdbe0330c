/*
 * Caches per-channel visuals in memory: a background drawable, a background color, and whether the
 * channel's list page has a banner carousel. Each map is keyed by the channel ID concatenated with
 * the channel name. The load and set methods fill the maps, with loadBgPhoto filling its map
 * asynchronously through Glide. The getters return the cached value, or fall back to the app-wide
 * style from AppStyleMananger, or to false for the banner flag. A single lazily created instance
 * holds the maps, so entries last as long as that instance.
 */
package tide.juyun.com.manager;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.HashMap;
import java.util.Map;

import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

/**
 * 缓存各栏目的背景图、背景颜色及是否有轮播图
 */

public class ChannelIndividuationManager {


    /**
     * Created on the first getInstance call and then reused, so every caller shares the same three
     * maps.
     */
    private static ChannelIndividuationManager channelIndividuationManager;
    /**
     * Key is channelID + channelName; for example, ID "12" and name "News" give "12News". An entry
     * appears only after a Glide load in loadBgPhoto completes.
     */
    private Map<String, Drawable> bgPhotoMap = new HashMap<>();
    /**
     * Colors are stored as packed ARGB ints, either from Color.parseColor or from a Palette
     * swatch.
     */
    private Map<String, Integer> bgColorMap = new HashMap<>();
    /**
     * Holds both true and false, so a stored false and a missing entry both read back as false.
     */
    private Map<String, Boolean> channelBannerMap = new HashMap<>();

    private ChannelIndividuationManager() {
    }

    public static ChannelIndividuationManager getInstance() {

        if (channelIndividuationManager == null) {
            channelIndividuationManager = new ChannelIndividuationManager();
        }

        return channelIndividuationManager;
    }

    /**
     * 设置背景图
     *
     * @param categoryMore
     */
    public void loadBgPhoto(CategoryMore categoryMore) {
        // Channels that fail Utils.checkColumnColor3 load nothing here. getBgPhoto uses the same
        // test to choose between the channel's own photo and the app-wide one.
        if (!Utils.checkColumnColor3(categoryMore)) {
            return;
        }
        // Fit to center, allow the memory cache, keep both source and transformed images on disk,
        // and skip the fade animation.
        RequestOptions options = new RequestOptions();
        options.fitCenter();
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.dontAnimate();

        if (Utils.checkColumnColor3(categoryMore)) {
            // Loads asynchronously with the application context. Until onResourceReady fires there
            // is no map entry, so getBgPhoto falls through to loading the URL itself.
            Glide.with(Utils.getContext())
                    .asDrawable()
                    .load(Utils.checkUrl(categoryMore.getBackground_photo()))
                    .apply(options)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // A later load for the same key replaces the earlier drawable.
                            bgPhotoMap.put(categoryMore.getChannelID() + categoryMore.getChannelName(), resource);
                        }
                    });


        }
    }

    /**
     * 使用背景图
     *
     * @param categoryMore
     * @param imageView
     */
    public void getBgPhoto(CategoryMore categoryMore, ImageView imageView) {
        // Uses the cached drawable when present. Otherwise it loads the channel's background URL,
        // or the app-wide background photo when checkColumnColor3 fails.
        if (bgPhotoMap != null && bgPhotoMap.get(categoryMore.getChannelID() + categoryMore.getChannelName()) != null) {
            imageView.setImageDrawable(bgPhotoMap.get(categoryMore.getChannelID() + categoryMore.getChannelName()));
        } else {
            if (Utils.checkColumnColor3(categoryMore)) {
                ImageUtils.GildeWithCacheImg(Utils.checkUrl(categoryMore.getBackground_photo()), imageView);
            } else {
                ImageUtils.GildeWithCacheImg(Utils.checkUrl(AppStyleMananger.getInstance().getBackgroundPhoto()), imageView);
            }
        }
    }


    /**
     * 设置背景颜色
     *
     * @param categoryMore
     * @param color
     */
    public void loadBgColor(CategoryMore categoryMore, int color) {
        // Overwrites any earlier color for the same key. GlobalNIManager calls this with either a
        // carousel color or a palette color.
        bgColorMap.put(categoryMore.getChannelID() + categoryMore.getChannelName(), color);
    }

    /**
     * 使用背景颜色
     *
     * @return
     */
    public int getBgColor(String channelID, String channelName) {
        // The null check avoids unboxing a missing Integer. The fallback goes through
        // Color.parseColor, which throws IllegalArgumentException for a string it cannot parse.
        if (bgColorMap != null && bgColorMap.get(channelID + channelName) != null) {
            return bgColorMap.get(channelID + channelName);
        }
        return Color.parseColor(AppStyleMananger.getInstance().getBackgroundColor());
    }


    /**
     * 设置栏目是否有轮播图
     */
    public void setChannelBanner(String channelID, String channelName, boolean isHave) {
        // Repeated calls for the same channel keep only the last value.
        channelBannerMap.put(channelID + channelName, isHave);
    }

    /**
     * 获取是否有轮播图
     *
     * @param channelID
     * @param channelName
     * @return
     */
    public boolean getChannelBanner(String channelID, String channelName) {
        // The null check keeps a missing key from unboxing null; the result is false instead.
        if (channelBannerMap != null && channelBannerMap.get(channelID + channelName) != null) {
            return channelBannerMap.get(channelID + channelName);
        } else {
            return false;
        }
    }


}

/*
 * Loads remote and local images into ImageViews, RemoteViews and callback targets through Glide,
 * each public method setting its own placeholder, error image and caching mode. Most URL loaders
 * first treat an empty URL, or one equal to NetApi.getHomeURL(), as having no image and show a
 * fallback drawable straight away; otherwise they normalise the URL with Utils.checkUrl before
 * loading. The logo and icon loaders share state through static Drawable fields on MyApplication,
 * reusing a stored drawable when one is present, and the logo loaders store the downloaded
 * drawable there themselves. Banner loaders decode to a Bitmap so they can post a FirstBannerEvent
 * with the first image's orientation over EventBus, and setImgLogo and hhPlusImage resize the
 * target view from the decoded image's proportions.
 */
package tide.juyun.com.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.event.FirstBannerEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import calberia.app.xmx.R;

/**
 * 描    述：获取图片工具类：
 */
public class ImageUtils {

    //带有本地缓存图片的获取，图片更新之后本地缓存也会更新
    public static void GildeWithCacheImg(String url, ImageView imageView) {
        // A null view ends the call quietly, so adapters can pass views that are not bound yet.
        if (imageView == null)
            return;
        // No request is made for a blank URL or the home page URL; the top logo is shown at once
        // instead.
        if (TextUtils.isEmpty(url) || url.equals(NetApi.getHomeURL())) {//判断为空或者为首页
            imageView.setImageResource(R.mipmap.logo_jushi_top);
            return;
        }
        String mUrl = Utils.checkUrl(url);
        // replaceUrl hands back the same string, so mUrl is still the checked URL at this point.
        mUrl = replaceUrl(mUrl);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.logo_jushi_top);
        options.error(R.mipmap.logo_jushi_top);
        options.skipMemoryCache(false);
        // The memory cache stays on but nothing is written to disk, so after the app restarts the
        // image is fetched from the network again.
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        // The suffix test is case-sensitive: a URL ending in ".GIF" or carrying a query string
        // after ".gif" takes the still-image branch.
        if (mUrl.endsWith(".gif")) {
            Glide.with(Utils.getContext()).asGif().load(mUrl).apply(options).into(imageView);
        } else {
            // dontAnimate is only set on the still-image branch, so GIFs keep their playback while
            // static images appear without a cross-fade.
            options.dontAnimate();
            Glide.with(Utils.getContext()).load(mUrl).apply(options).into(imageView);
        }
    }

    /**
     * Unlike GildeWithCacheImg there is no null guard, so imageView must be non-null or the
     * fallback branch throws.
     */
    public static void setImageLoad(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url) || url.equals(NetApi.getHomeURL())) {
            imageView.setImageResource(R.mipmap.logo_jushi);
            return;
        }
        String mUrl = Utils.checkUrl(url);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.logo_jushi);
        options.error(R.mipmap.logo_jushi);
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.dontAnimate();
        Glide.with(Utils.getContext()).asDrawable().load(mUrl).apply(options).into(imageView);
    }

    /**
     * Same as the two-argument overload, but the caller's errorImg resource is used for the
     * fallback, the placeholder and the error image.
     */
    public static void setImageLoad(String url, ImageView imageView, int errorImg) {
        if (TextUtils.isEmpty(url) || url.equals(NetApi.getHomeURL())) {
            imageView.setImageResource(errorImg);
            return;
        }
        String mUrl = Utils.checkUrl(url);
        RequestOptions options = new RequestOptions();
        options.placeholder(errorImg);
        options.error(errorImg);
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.dontAnimate();
        Glide.with(Utils.getContext()).asDrawable().load(mUrl).apply(options).into(imageView);
    }

    /**
     * The decoded Bitmap goes only to simpleTarget; imageView is touched only on the blank or
     * home-URL path, and in that case simpleTarget is never called.
     */
    public static void setImageLoadListener(String url, ImageView imageView, SimpleTarget<Bitmap> simpleTarget) {
        if (TextUtils.isEmpty(url) || url.equals(NetApi.getHomeURL())) {
            imageView.setImageResource(R.mipmap.logo_jushi);
            return;
        }
        String mUrl = Utils.checkUrl(url);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.logo_jushi);
        options.error(R.mipmap.logo_jushi);
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.dontAnimate();
        Glide.with(Utils.getContext()).asBitmap().load(mUrl).apply(options).into(simpleTarget);
    }

    //设置彩色Logo
    public static void setImageLoadColorIcon(ImageView imageView) {
        // A drawable already held in MyApplication.colorIcon wins over the config URL, so no
        // request is made once one is stored.
        if (MyApplication.colorIcon == null) {
            // The "colorIcon" config string is read twice, once for the empty test and again to
            // build the URL.
            if (!TextUtils.isEmpty(AppConfigUtils.getAppConfigStateString("colorIcon", false))) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.ic_mine_home_black);
                options.error(R.mipmap.ic_mine_home_black);
                options.skipMemoryCache(false);
                // Unlike the content loaders above, brand icons use DiskCacheStrategy.ALL because
                // they rarely change.
                options.diskCacheStrategy(DiskCacheStrategy.ALL);
                options.fitCenter();
                options.dontAnimate();
                Glide.with(Utils.getContext()).asDrawable().load(Utils.checkUrl(AppConfigUtils.getAppConfigStateString("colorIcon", false))).apply(options).into(imageView);
            } else {
                imageView.setImageResource(R.mipmap.ic_mine_home_black);
            }
        } else {
            imageView.setImageDrawable(MyApplication.colorIcon);
        }
    }

    //设置白色Logo
    public static void setImageLoadWhiteIcon(ImageView imageView) {
        // Same flow as setImageLoadColorIcon, driven by MyApplication.whiteIcon and the
        // "whiteIcon" config key, with the white home icon as fallback.
        if (MyApplication.whiteIcon == null) {
            if (!TextUtils.isEmpty(AppConfigUtils.getAppConfigStateString("whiteIcon", false))) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.ic_mine_home);
                options.error(R.mipmap.ic_mine_home);
                options.skipMemoryCache(false);
                options.diskCacheStrategy(DiskCacheStrategy.ALL);
                options.fitCenter();
                options.dontAnimate();
                Glide.with(Utils.getContext()).asDrawable().load(Utils.checkUrl(AppConfigUtils.getAppConfigStateString("whiteIcon", false))).apply(options).into(imageView);
            } else {
                imageView.setImageResource(R.mipmap.ic_mine_home);
            }
        } else {
            imageView.setImageDrawable(MyApplication.whiteIcon);
        }
    }

    //加载白色loGO
    public static void setImageLoadWhiteLogo(ImageView imageView) {
        // Size limits are applied before the config check, so the view is constrained even when no
        // white logo is configured and the method returns early.
        imageView.setAdjustViewBounds(true);
        imageView.setMinimumHeight(Utils.dip2px(30));
        imageView.setMaxHeight(Utils.dip2px(35));
        imageView.setMaxWidth(Utils.dip2px(180));

        // An empty "whiteLogo" config leaves the view's current image untouched; no fallback
        // resource is set here.
        if (TextUtils.isEmpty(AppConfigUtils.getAppConfigStateString("whiteLogo", false)))
            return;
        if (MyApplication.whiteLogo == null) {
            RequestOptions options = new RequestOptions();
            options.fitCenter();
            options.skipMemoryCache(false);
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.dontAnimate();
            // A SimpleTarget is used instead of the view so the drawable can be stored in
            // MyApplication.whiteLogo and the view resized by setImgLogo; later calls then skip
            // the network.
            Glide.with(Utils.getContext()).asDrawable().load(Utils.checkUrl(AppConfigUtils.getAppConfigStateString("whiteLogo", false))).apply(options).into(new SimpleTarget<Drawable>() {

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    MyApplication.whiteLogo = resource;
                    setImgLogo(imageView, MyApplication.whiteLogo);
                }
            });

        } else {
            setImgLogo(imageView, MyApplication.whiteLogo);
        }
    }

    //加载彩色logo
    public static void setImageLoadLogo(ImageView imageView) {

        // Same caching pattern as setImageLoadWhiteLogo, keyed on MyApplication.Logo and the
        // "logo" config value, except that an empty config shows ic_logo_home.
        if (MyApplication.Logo == null) {

            if (!TextUtils.isEmpty(AppConfigUtils.getAppConfigStateString("logo", false))) {
                RequestOptions options = new RequestOptions();
                options.fitCenter();
                options.skipMemoryCache(false);
                options.diskCacheStrategy(DiskCacheStrategy.ALL);
                options.dontAnimate();
                Glide.with(Utils.getContext()).asDrawable().load(Utils.checkUrl(AppConfigUtils.getAppConfigStateString("logo", false))).apply(options).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The first successful load is stored, so every later call takes the else
                        // branch and resizes from the stored drawable.
                        MyApplication.Logo = resource;
                        setImgLogo(imageView, MyApplication.Logo);
                    }
                });
            } else {
                imageView.setImageResource(R.mipmap.ic_logo_home);
            }


        } else {
            setImgLogo(imageView, MyApplication.Logo);
        }
    }

    // 按30dp高度等比缩放logo并设置到控件
    private static void setImgLogo (ImageView imageView,Drawable logo ){
        // Display metrics are fetched from the window manager, but the height below comes from
        // Utils.dip2px.
        DisplayMetrics metric = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) MyApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metric);
        int densityDpi = metric.densityDpi;

        float height = logo.getIntrinsicHeight();
        float width = logo.getIntrinsicWidth();
        // The aspect ratio is taken before height changes, so width can be rescaled from it.
        float scalW = width / height;
        // Only heights other than 30dp are rescaled. For example, with dip2px(30) returning 90 and
        // a logo of 240x60, scalW is 4, height becomes 90 and width 360; a logo that is already 90
        // high keeps its intrinsic width.
        if (height != Utils.dip2px(30)) {
            height = Utils.dip2px(30);
            width = scalW * height;
        }
        // Existing layout params are edited in place, so the view must already be attached to a
        // parent or have params set, or getLayoutParams returns null.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = (int) height;
        params.width = (int) width;
        imageView.setLayoutParams(params);
        imageView.setImageDrawable(logo);
    }

    /**
     * A stored MyApplication.whiteHotIcon is used when present; otherwise the "white_icon" config
     * URL is loaded with no empty check, and a failed load shows the error drawable.
     */
    public static void setImageLoadWhiteHotIcon(ImageView imageView) {
        if (MyApplication.whiteHotIcon == null) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.ic_hot_home_white);
            options.error(R.mipmap.ic_hot_home_white);
            options.skipMemoryCache(false);
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.fitCenter();
            options.dontAnimate();
            Glide.with(Utils.getContext()).asDrawable().load(Utils.checkUrl(AppConfigUtils.getAppConfigStateString("white_icon", false))).apply(options).into(imageView);
        } else {
            imageView.setImageDrawable(MyApplication.whiteHotIcon);
        }

    }

    /**
     * Mirrors setImageLoadWhiteHotIcon for the default hot icon, using
     * MyApplication.defaultHotIncon and the "default_icon" config key.
     */
    public static void setImageLoadDefaultHotIcon(ImageView imageView) {
        if (MyApplication.defaultHotIncon == null) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.ic_hot_home_default);
            options.error(R.mipmap.ic_hot_home_default);
            options.fitCenter();
            options.skipMemoryCache(false);
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.dontAnimate();
            Glide.with(Utils.getContext()).asDrawable().load(Utils.checkUrl(AppConfigUtils.getAppConfigStateString("default_icon", false))).apply(options).into(imageView);
        } else {
            imageView.setImageDrawable(MyApplication.defaultHotIncon);
        }
    }

    /**
     * size is a height in dp; the view is given that height and a width that keeps the image's
     * aspect ratio.
     */
    public static void setImageLoadNoticeLogo(ImageView imageView, String uri, int size) {
        if (TextUtils.isEmpty(uri) || uri.equals(NetApi.getHomeURL())) {//判断为空或者为首页
            imageView.setImageResource(R.mipmap.ic_launcher);
            return;
        }
        RequestOptions options = new RequestOptions();
        options.fitCenter();
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.placeholder(R.mipmap.ic_launcher);
        options.error(R.mipmap.ic_launcher);
        options.skipMemoryCache(false);
        // This second diskCacheStrategy call replaces the one set a few lines above, so ALL is
        // what the request uses.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        if (uri.endsWith(".gif")) {
            Glide.with(Utils.getContext()).asGif().load(uri).apply(options).into(imageView);
        } else {
            options.dontAnimate();
            // A custom target is needed because the view's size is computed from the decoded
            // drawable before it is shown.
            Glide.with(Utils.getContext()).asDrawable().load(Utils.checkUrl(uri)).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.height = Utils.dp2px(MyApplication.getContext(), size);
                    // The multiplication runs before the integer division to keep precision. For
                    // example, size 20 at dp2px 3x gives height 60, and a 200x100 drawable gives
                    // width 60 * 200 / 100 = 120.
                    layoutParams.width = Utils.dp2px(MyApplication.getContext(), size) * resource.getIntrinsicWidth() / resource.getIntrinsicHeight();
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageDrawable(resource);
                }
            });
        }

    }

    /**
     * Returns a new ARGB_8888 bitmap the same size as the input with its corners cut to radius
     * ridius, in pixels; the input bitmap is not changed.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float ridius) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();

        // Only this colour's opaque alpha matters: it marks which pixels the SRC_IN pass below
        // keeps, and the colour itself never shows.
        int color = 0xff424242;

        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // The output starts fully transparent, so everything outside the rounded rectangle stays
        // clear.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, ridius, ridius, paint);

        // With SRC_IN the source bitmap is drawn only where the destination already has alpha,
        // that is, inside the rounded rectangle drawn just before.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The same rect is used as source and destination, so the image is copied 1:1 without
        // scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * 加载图片 加载到内存
     *
     * @param url
     * @param imageview
     */
    public static void setMemoryCacheImage(String url, ImageView imageview) {
        // Same steps and caching as GildeWithCacheImg: memory cache on, disk cache off, GIF branch
        // split. Only the fallback drawable differs.
        if (imageview == null)
            return;
        if (TextUtils.isEmpty(url) || url.equals(NetApi.getHomeURL())) {//判断为空或者为首页
            imageview.setImageResource(R.mipmap.logo_jushi);
            return;
        }
        String mUrl = Utils.checkUrl(url);
        mUrl = replaceUrl(mUrl);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.logo_jushi);
        options.error(R.mipmap.logo_jushi);
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        if (mUrl.endsWith(".gif")) {
            Glide.with(Utils.getContext()).asGif().load(mUrl).apply(options).into(imageview);
        } else {
            options.dontAnimate();
            Glide.with(Utils.getContext()).load(mUrl).apply(options).into(imageview);
        }
    }

    /**
     * 加载图片 加载到硬盘
     *
     * @param url
     * @param imageview
     */
    public static void setDiskCacheMediaImage(String url, ImageView imageview) {
        // Disk and memory caching are both on, and the generic user icon is the fallback,
        // placeholder and error image.
        if (imageview == null)
            return;
        if (TextUtils.isEmpty(url) || url.equals(NetApi.getHomeURL())) {//判断为空或者为首页
            imageview.setImageResource(R.drawable.ic_normal_user);
            return;
        }
        String mUrl = Utils.checkUrl(url);
        mUrl = replaceUrl(mUrl);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_normal_user);
        options.error(R.drawable.ic_normal_user);
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        if (mUrl.endsWith(".gif")) {
            Glide.with(Utils.getContext()).asGif().load(mUrl).apply(options).into(imageview);
        } else {
            options.dontAnimate();
            Glide.with(Utils.getContext()).load(mUrl).apply(options).into(imageview);
        }
    }

    public static void setUnDiskCacheImage(String url, ImageView imageview) {
        if (imageview == null)
            return;
        if (TextUtils.isEmpty(url) || url.equals(NetApi.getHomeURL())) {//判断为空或者为首页
            imageview.setImageResource(R.mipmap.logo_jushi);
            return;
        }
        String mUrl = Utils.checkUrl(url);
        mUrl = replaceUrl(mUrl);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.logo_jushi);
        options.error(R.mipmap.logo_jushi);
        // Both memory and disk caches are skipped, so each call downloads the image again; use
        // this where the content behind a URL changes.
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);

        if (mUrl.endsWith(".gif")) {
            Glide.with(Utils.getContext()).asGif().load(mUrl).apply(options).into(imageview);
        } else {
            options.dontAnimate();
            Glide.with(Utils.getContext()).load(mUrl).apply(options).into(imageview);
        }
    }


    /**
     * 加载图片 默认会加载到内存
     *
     * @param url
     * @param imageview
     */
    public static void setDiskCacheImage(String url, ImageView imageview) {
        // Caches in memory and on disk with the logo fallback; still images are requested
        // explicitly as drawables.
        if (imageview == null)
            return;
        if (TextUtils.isEmpty(url) || url.equals(NetApi.getHomeURL())) {//判断为空或者为首页
            imageview.setImageResource(R.mipmap.logo_jushi);
            return;
        }
        String mUrl = Utils.checkUrl(url);
        mUrl = replaceUrl(mUrl);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.logo_jushi);
        options.error(R.mipmap.logo_jushi);
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        if (mUrl.endsWith(".gif")) {
            Glide.with(Utils.getContext()).asGif().load(mUrl).apply(options).into(imageview);
        } else {
            options.dontAnimate();
            Glide.with(Utils.getContext()).asDrawable().load(mUrl).apply(options).into(imageview);
        }
    }

    //加载到内存和硬盘
    public static void setDiskCacheImageRad(String url, ImageView imageview) {
        // Behaves like setDiskCacheImage; the only difference is that the still-image branch calls
        // load without asDrawable, and Glide's default for load is also a Drawable.
        if (imageview == null)
            return;
        if (TextUtils.isEmpty(url) || url.equals(NetApi.getHomeURL())) {//判断为空或者为首页
            imageview.setImageResource(R.mipmap.logo_jushi);
            return;
        }
        String mUrl = Utils.checkUrl(url);
        mUrl = replaceUrl(mUrl);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.logo_jushi);
        options.error(R.mipmap.logo_jushi);
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        if (mUrl.endsWith(".gif")) {
            Glide.with(Utils.getContext()).asGif().load(mUrl).apply(options).into(imageview);
        } else {
            options.dontAnimate();
            Glide.with(Utils.getContext()).load(mUrl).apply(options).into(imageview);
        }
    }


    /**
     * Same caching and GIF split as setDiskCacheImage, but the app icon is used as fallback,
     * placeholder and error image.
     */
    public static void setAppIconImage(String url, ImageView imageview) {
        if (imageview == null)
            return;
        if (TextUtils.isEmpty(url) || url.equals(NetApi.getHomeURL())) {//判断为空或者为首页
            imageview.setImageResource(R.mipmap.appicon);
            return;
        }
        String mUrl = Utils.checkUrl(url);
        mUrl = replaceUrl(mUrl);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.appicon);
        options.error(R.mipmap.appicon);
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        if (mUrl.endsWith(".gif")) {
            Glide.with(Utils.getContext()).asGif().load(mUrl).apply(options).into(imageview);
        } else {
            options.dontAnimate();
            Glide.with(Utils.getContext()).load(mUrl).apply(options).into(imageview);
        }
    }

    public static void loadLocalGif(int resId, ImageView imageView) {
        // resId is a local raw or drawable resource, so there is no URL check, fallback or
        // options; Glide's default caching applies.
        Glide.with(MyApplication.getContext()).asGif().load(resId).into(imageView);
    }


    // 加载悬浮播放器封面，圆角处理后设置到RemoteViews
    public static void setColumnPlayerImg(String url, RemoteViews remoteViews) {
        // A null or empty URL is turned into "" and still requested, so the error image path of
        // Glide is taken rather than a crash in checkUrl.
        if (TextUtils.isEmpty(url))
            url = "";

        RequestOptions options = new RequestOptions();
        options.dontAnimate();
        options.placeholder(R.mipmap.ic_launcher);
        options.error(R.mipmap.ic_launcher);
        options.skipMemoryCache(false);
        // The bitmap is delivered to a target because RemoteViews cannot be a Glide view target;
        // the rounded copy is placed in the riv_float view with a 10px radius.
        Glide.with(Utils.getContext()).asBitmap().load(Utils.checkUrl(url)).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                remoteViews.setImageViewBitmap(R.id.riv_float, getRoundedCornerBitmap(resource, 10));
            }
        });
    }


    /**
     * 加载专题轮播图，position为0时发送首图横竖屏事件
     */
    public static void setBannerSpecialImg(int position, String url, ImageView imageview, RequestListener<Bitmap> requestListener) {
        // imageview must be non-null; the blank or home URL path sets the fallback immediately and
        // posts no event.
        if (TextUtils.isEmpty(url) || url.equals(NetApi.getHomeURL())) {//判断为空或者为首页
            imageview.setImageResource(R.mipmap.logo_jushi);
            return;
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.logo_jushi);
        options.error(R.mipmap.logo_jushi);
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // The bitmap request always runs, even for GIFs, so requestListener and the first-banner
        // event fire in both cases.
        Glide.with(MyApplication.getContext())
                .asBitmap()
                .load(Utils.checkUrl(url))
                .apply(options)
                .listener(requestListener)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Only the first banner reports its shape. For example, a 1080x608 image
                        // posts true (landscape) and a 608x1080 one posts false, with an empty
                        // channel id.
                        if (position == 0) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            EventBus.getDefault().post(new FirstBannerEvent("", width > height));
                        }

                        // For GIFs the still frame is not set, because the animated copy is loaded
                        // into the same view by setDiskCacheImage below.
                        if (!url.endsWith(".gif"))
                            imageview.setImageBitmap(resource);
                    }
                });
        // The GIF is loaded through setDiskCacheImage in parallel with the bitmap request above,
        // so the view animates while the event still uses the decoded frame.
        if (url.endsWith(".gif"))
            ImageUtils.setDiskCacheImage(url, imageview);
    }

    /**
     * The result reaches the caller only through requestListener; the empty target exists only
     * because Glide needs one to start the request.
     */
    public static void getPhotoBitmap(String url, RequestListener<Bitmap> requestListener) {
        if (TextUtils.isEmpty(url))
            url = "";

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.logo_jushi);
        options.error(R.mipmap.logo_jushi);
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(MyApplication.getContext())
                .asBitmap()
                .load(Utils.checkUrl(url))
                .apply(options)
                .listener(requestListener)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    }
                });
    }

    /**
     * 加载轮播图，channelID不为空且position为0时发送首图横竖屏事件
     */
    public static void setBannerImg(int position, String channelID, String url, ImageView imageview, RequestListener<Bitmap> requestListener) {
        // Same flow as setBannerSpecialImg, with the event carrying channelID.
        if (TextUtils.isEmpty(url) || url.equals(NetApi.getHomeURL())) {//判断为空或者为首页
            imageview.setImageResource(R.mipmap.logo_jushi);
            return;
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.logo_jushi);
        options.error(R.mipmap.logo_jushi);
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(MyApplication.getContext())
                .asBitmap()
                .load(Utils.checkUrl(url))
                .apply(options)
                .listener(requestListener)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // With no channelID no event is posted at all, even for position 0.
                        if (!TextUtils.isEmpty(channelID)) {
                            if (position == 0) {
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                EventBus.getDefault().post(new FirstBannerEvent(channelID, width > height));
                            }
                        }
                        if (!url.endsWith(".gif"))
                            imageview.setImageBitmap(resource);
                    }
                });
        if (url.endsWith(".gif"))
            ImageUtils.setDiskCacheImage(url, imageview);
    }

    /**
     * downloadOnly fetches the data into Glide's disk cache and hands the resulting File to
     * simpleTarget; the URL is used as given, without checkUrl.
     */
    public static void setImgDownloadOnly(String url, SimpleTarget<File> simpleTarget) {
        if (TextUtils.isEmpty(url))
            url = "";
        Glide.with(MyApplication.getContext()).load(url).downloadOnly(simpleTarget);
    }

    /**
     * picUrl has no blank or null check, and the fallback is set again in onLoadFailed.
     */
    public static void hhPlusImage(String picUrl, final ImageView imageview) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.logo_jushi);
        options.error(R.mipmap.logo_jushi);
        options.centerCrop();
        options.skipMemoryCache(false);
        options.dontAnimate();
        // A bitmap target lets the view's height be set from the decoded image's real size before
        // layout.
        Glide.with(Utils.getContext()).asBitmap().load(Utils.checkUrl(picUrl)).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                imageview.setImageResource(R.mipmap.logo_jushi);
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                float w = resource.getWidth();
                float h = resource.getHeight();
                imageview.setImageBitmap(resource);

                ViewGroup.LayoutParams layoutParams = imageview.getLayoutParams();
                // The view is treated as one of two columns across the screen less 20dp of
                // padding, with its height scaled to keep the aspect ratio. For example, a 1080px
                // screen with dip2px(20) returning 60 gives (1080 - 60) / 2 = 510, and a 400x300
                // bitmap then gives 510 / 400 * 300 = 382.5, stored as 382.
                layoutParams.height = (int) (((Utils.getScreenWidth(Utils.getContext()) - Utils.dip2px(20)) / 2) / w * h);
                imageview.setLayoutParams(layoutParams);
            }
        });
    }

    public static void setNotifierImg(String url, RemoteViews remoteViews) {
        // The URL is used as given, without checkUrl or options, and nothing is shown if loading
        // fails.
        Glide.with(MyApplication.getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The view id comes from the cn.aldavio resources, so the RemoteViews must be
                // inflated from that library's layout.
                remoteViews.setImageViewBitmap(cn.aldavio.R.id.image, resource);
            }
        });
    }

    /**
     * 加载图片 加载到硬盘
     *
     * @param url
     * @param imageview
     */
    public static void loadingImage(ImageView imageview, String url) {
        // Disk and memory caching with fitCenter; there is no separate GIF branch, so the format
        // is left to Glide's default drawable decoding.
        if (imageview == null)
            return;
        if (TextUtils.isEmpty(url) || url.equals(NetApi.getHomeURL())) {//判断为空或者为首页
            imageview.setImageResource(R.mipmap.logo_jushi);
            return;
        }

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.logo_jushi);
        options.error(R.mipmap.logo_jushi);
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.fitCenter();
        Glide.with(MyApplication.getContext()).load(Utils.checkUrl(url)).apply(options)
                .into(imageview);
    }

    /**
     * 加载消息图片
     *
     * @param url
     * @param imageview
     */
    public static void loadingMessageImage(ImageView imageview, String url) {
        // No caching options are set, so Glide's defaults apply, and the image is fitted to the
        // view with fitCenter.
        if (imageview == null)
            return;
        if (TextUtils.isEmpty(url) || url.equals(NetApi.getHomeURL())) {//判断为空或者为首页
            imageview.setImageResource(R.mipmap.logo_jushi);
            return;
        }

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.logo_jushi);
        options.error(R.mipmap.logo_jushi);
        options.fitCenter();
        Glide.with(MyApplication.getContext()).load(Utils.checkUrl(url)).apply(options)
                .into(imageview);
    }

    /**
     * 加载头像图片
     *
     * @param url
     * @param imageview
     */
    public static void setAvatarLoad(String url, ImageView imageview) {
        // Avatars fall back to the generic user icon and are cached in memory and on disk, with no
        // animation between the placeholder and the image.
        if (imageview == null)
            return;

        if (TextUtils.isEmpty(url) || url.equals(NetApi.getHomeURL())) {//判断为空或者为首页
            imageview.setImageResource(R.drawable.ic_normal_user);
            return;
        }

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_normal_user);
        options.error(R.drawable.ic_normal_user);
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.dontAnimate();
        Glide.with(Utils.getContext()).asDrawable().load(Utils.checkUrl(url)).apply(options).into(imageview);
    }

    /**
     * 获取底部图标
     */
    public static void reloadBottomPic(String loadPic, SimpleTarget<Drawable> simpleTarget) {
        // In offline style, and when loadPic is empty, the method returns without calling
        // simpleTarget, so callers must keep their bundled icons in that case.
        if (AppStyleMananger.isOffline())
            return;
        if (loadPic == null || loadPic.isEmpty())
            return;
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.dontAnimate();
        Glide.with(MyApplication.getContext()).asDrawable().load(Utils.checkUrl(loadPic)).apply(options).into(simpleTarget);
    }

    /**
     * 读取屏幕DPI后原样返回图片地址
     *
     * @return
     */
    public static String replaceUrl(String url) {
        // The screen DPI is read and the input is returned as given, so callers get back the same
        // string they passed in.
        ScreenUtil.getScreenDPI(MyApplication.getContext());
        return url;
    }

}

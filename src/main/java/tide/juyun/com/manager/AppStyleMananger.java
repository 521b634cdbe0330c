/*
 * Reads the server-driven app style (theme colour, bottom-bar icons, text colours, background
 * settings) and answers UI queries from it. init() fetches the style once, saves the whole parsed
 * object under the preference key "app_styple" and preloads the bottom icons into static fields on
 * MyApplication. Every getter then re-reads that saved object and calls isOffline(), which
 * re-reads it again and checks the current time against the style's online/offline window. When
 * the style is missing, disabled or outside its window, each getter falls back to a bundled
 * resource or to the app config read through AppConfigUtils.
 */
package tide.juyun.com.manager;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.AppBotBean;
import tide.juyun.com.bean.AppStyleBean;
import tide.juyun.com.bean.AppconfigBean;
import tide.juyun.com.bean.ConfigNetBean;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.config.PublicConfig;
import tide.publiclib.utils.SharePreUtil;
import calberia.app.xmx.R;

public class AppStyleMananger {
    /**
     * Lazily created single instance. It holds no other state, because every getter reads the
     * saved preference object afresh.
     */
    private static AppStyleMananger appStyleMananger;

    /**
     * Creates the instance on the first call and returns that same object on later calls. There is
     * no locking, so this is meant to be reached from one thread.
     */
    public static AppStyleMananger getInstance() {
        if (appStyleMananger == null) {
            appStyleMananger = new AppStyleMananger();
        }
        return appStyleMananger;
    }

    /**
     * Private so that instances come only from getInstance().
     */
    private AppStyleMananger() {

    }

    /**
     * Starts the style request and calls the listener once, when the request fails or after the
     * response has been handled. A failed request saves nothing, so the getters keep using
     * whatever style was saved before.
     */
    public void init(final OnGetConfigListener onGetConfigListenerl) {
        GlobalNIManager.getInstance().getData(NetApi.APP_STYLE, new GlobalNIManager.GetDataListener() {
            @Override
            public void onError() {
                // The listener may be null. Callers that pass null just fire the request and don't
                // wait for it.
                if (onGetConfigListenerl != null) {
                    onGetConfigListenerl.onConfig();
                }
            }

            @Override
            public void onResponse(String t) {
                try {
                    AppStyleBean appStyleBean = Utils.fromJson(t, AppStyleBean.class);
                    SharePreUtil.saveObj(MyApplication.getContext(), "app_styple", appStyleBean);
                    // Only the state "1" counts as enabled here. Null or any other value resets
                    // the shared theme colour to main_blue and skips the icon preloading.
                    if (appStyleBean.getAppStyleState() == null || !appStyleBean.getAppStyleState().equals("1")) {
                        PublicConfig.ThemeColor = MyApplication.getContext().getResources().getColor(R.color.main_blue);
                    } else {
                        // Each of the ten icon URLs, five normal and five selected, is handed to
                        // ImageUtils with a callback that stores the finished Drawable in a
                        // matching static field on MyApplication. The setBtnIcon methods use these
                        // fields when they are filled and otherwise load the URL themselves.
                        ImageUtils.reloadBottomPic(appStyleBean.getBottomIcon1(), new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                MyApplication.bottomIcon1 = resource;
                            }
                        });

                        ImageUtils.reloadBottomPic(appStyleBean.getBottomIcon2(), new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                MyApplication.bottomIcon2 = resource;
                            }
                        });

                        ImageUtils.reloadBottomPic(appStyleBean.getBottomIcon3(), new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                MyApplication.bottomIcon3 = resource;
                            }
                        });

                        ImageUtils.reloadBottomPic(appStyleBean.getBottomIcon4(), new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                MyApplication.bottomIcon4 = resource;
                            }
                        });

                        ImageUtils.reloadBottomPic(appStyleBean.getBottomIcon5(), new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                MyApplication.bottomIcon5 = resource;
                            }
                        });


                        // The selected-state icons follow the same pattern as the five above, each
                        // writing its own bottomIconSelected field.
                        ImageUtils.reloadBottomPic(appStyleBean.getBottomIconSelected1(), new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                MyApplication.bottomIconSelected1 = resource;
                            }
                        });

                        ImageUtils.reloadBottomPic(appStyleBean.getBottomIconSelected2(), new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                MyApplication.bottomIconSelected2 = resource;
                            }
                        });

                        ImageUtils.reloadBottomPic(appStyleBean.getBottomIconSelected3(), new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                MyApplication.bottomIconSelected3 = resource;
                            }
                        });
                        ImageUtils.reloadBottomPic(appStyleBean.getBottomIconSelected4(), new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                MyApplication.bottomIconSelected4 = resource;
                            }
                        });

                        ImageUtils.reloadBottomPic(appStyleBean.getBottomIconSelected5(), new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                MyApplication.bottomIconSelected5 = resource;
                            }
                        });

                        // A non-empty themeColor makes getThemeColor() decide the value. That call
                        // reads the bean just saved and also applies isOffline(), so a colour
                        // outside its online window still ends up as main_blue.
                        if (appStyleBean.getThemeColor() != null && !appStyleBean.getThemeColor().isEmpty()) {
                            PublicConfig.ThemeColor = AppStyleMananger.getInstance().getThemeColor();
                        } else {
                            PublicConfig.ThemeColor = MyApplication.getContext().getResources().getColor(R.color.main_blue);
                        }
                    }

                } catch (Exception e) {
                    // Any exception from parsing, saving, preloading or setting the colour is only
                    // logged. The listener call below still runs, so startup continues with
                    // whatever was set before the failure.
                    Log.d("testTime_Styple", "-------------解析失败");
                }
                // Runs after the try block, so the listener fires on the success path and on the
                // exception path alike.
                if (onGetConfigListenerl != null) {
                    onGetConfigListenerl.onConfig();
                }

            }
        });
    }

    /**
     * Returns true, meaning "use the defaults", unless a saved style exists, is enabled, and the
     * current time falls inside its window. Every style getter in this class calls it.
     */
    public static boolean isOffline() {
        AppStyleBean appStyleBean = (AppStyleBean) SharePreUtil.getObj(MyApplication.getContext(), "app_styple", null);

        // Only the state "0" is rejected here, together with a missing bean or state. Any other
        // state value, "1" included, goes on to the time check. This is looser than init(), which
        // preloads icons only for "1".
        if (appStyleBean == null || appStyleBean.getAppStyleState() == null || appStyleBean.getAppStyleState().equals("0")) {
            Log.d("testTime_Styple", "-------------过期");
            return true;//默认显示线上套餐
        }
        // The current time is formatted as text in the same pattern so that Utils.compare_date can
        // compare it with the onlineTime and offlineTime strings saved in the bean.
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formatTime = dateFormat.format(date);
        String onlineTime = appStyleBean.getOnlineTime();
        String offlineTime = appStyleBean.getOfflineTime();
        // Both comparisons must come out as expected: 1 against onlineTime and -1 against
        // offlineTime. For example, with onlineTime "2000-01-01 00:00:00" and offlineTime
        // "2000-01-31 00:00:00", a time in mid-January returns false. A time equal to either bound
        // returns true, because compare_date would then not give the required 1 or -1.
        if (Utils.compare_date(formatTime, onlineTime) == 1 && -1 == Utils.compare_date(formatTime, offlineTime)) {
            Log.d("testTime_Styple", "-------------在线");
            return false; //大于上线，小于过期
        } else {
            Log.d("testTime_Styple", "-------------过期");
            return true;//默认显示线上套餐
        }
    }

    //主题色
    public int getThemeColor() {
        // Resolves the theme colour as an int. main_blue is used when there is no saved style,
        // when isOffline() is true, when themeColor is null or empty, or when the text cannot be
        // parsed.
        AppStyleBean appStyleBean = (AppStyleBean) SharePreUtil.getObj(MyApplication.getContext(), "app_styple", null);

        if (appStyleBean == null) {
            return MyApplication.getContext().getResources().getColor(R.color.main_blue);
        }
        String color = appStyleBean.getThemeColor(); //["themeColor" ] 字符串状态 以‘#’开头
        // isOffline() reads the preference object a second time, so each call to this getter costs
        // two reads plus a date format.
        if (isOffline() || color == null || color.isEmpty()) {
            return MyApplication.getContext().getResources().getColor(R.color.main_blue);
        } else {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; the saved text is
            // passed in as it stands, and text it rejects falls back to main_blue.
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                return MyApplication.getContext().getResources().getColor(R.color.main_blue);
            }
        }
    }

    //主题色
    public String getThemeColorString() {
        // String form of the theme colour. The saved text is returned as it stands, without
        // parsing, so callers get exactly what the server sent. The fallback comes from the
        // main_blue resource through getString.
        AppStyleBean appStyleBean = (AppStyleBean) SharePreUtil.getObj(MyApplication.getContext(), "app_styple", null);

        if (appStyleBean == null) {
            return MyApplication.getContext().getResources().getString(R.color.main_blue);
        }
        String color = appStyleBean.getThemeColor(); //["themeColor" ] 字符串状态 以‘#’开头
        // Same fallback conditions as getThemeColor(), except that invalid colour text is never
        // detected because nothing here parses it.
        if (isOffline() || color == null || color.isEmpty()) {
            return MyApplication.getContext().getResources().getString(R.color.main_blue);
        } else {
            return color;
        }
    }

    //底部文字颜色 未选中
    public int getBottomTextNormalColor() {
        // Colour for unselected bottom-bar text. It reads the bean's selectedColor field and falls
        // back to main_title_bottom_word_unselected when there is no style, when isOffline() is
        // true, or when the field is empty.
        AppStyleBean appStyleBean = (AppStyleBean) SharePreUtil.getObj(MyApplication.getContext(), "app_styple", null);
        if (appStyleBean == null) {
            return MyApplication.getContext().getResources().getColor(R.color.main_title_bottom_word_unselected);
        }
        String color = appStyleBean.getSelectedColor();
        if (isOffline() || color == null || color.isEmpty()) {
            return MyApplication.getContext().getResources().getColor(R.color.main_title_bottom_word_unselected);
        } else {
            // There is no catch here. Text that Color.parseColor rejects throws
            // IllegalArgumentException to the caller instead of falling back.
            return Color.parseColor(appStyleBean.getSelectedColor());
        }
    }

    //底部文字颜色  选中
    public int getBottomTextSelectedColor() {
        // Colour for selected bottom-bar text. It uses the same themeColor field as
        // getThemeColor() but has its own fallback resource, main_title_bottom_word_selected.
        AppStyleBean appStyleBean = (AppStyleBean) SharePreUtil.getObj(MyApplication.getContext(), "app_styple", null);
        if (appStyleBean == null) {
            return MyApplication.getContext().getResources().getColor(R.color.main_title_bottom_word_selected);
        }

        String color = appStyleBean.getThemeColor();
        if (isOffline() || color == null || color.isEmpty()) {
            return MyApplication.getContext().getResources().getColor(R.color.main_title_bottom_word_selected);
        } else {
            try {
                // Unparseable text is caught and mapped to the fallback resource, so this getter
                // never throws on a bad colour.
                return Color.parseColor(appStyleBean.getThemeColor());
            } catch (IllegalArgumentException e) {
                return MyApplication.getContext().getResources().getColor(R.color.main_title_bottom_word_selected);
            }
        }
    }

    /**
     * Returns the background type as text. It prefers the saved style's background field and
     * otherwise uses the integer "background" from the app config, turned into a string, e.g. 3
     * becomes "3". Any exception yields "". getAi() compares this result with "1".
     */
    public String getBackground() {
        try {
            AppStyleBean appStyleBean = (AppStyleBean) SharePreUtil.getObj(MyApplication.getContext(), "app_styple", null);
            //背景类型
            if (appStyleBean == null) {
                // With no saved style, the config value is the only source.
                return String.valueOf(AppConfigUtils.getAppConfigStateInt("background"));
            }
            String type = appStyleBean.getBackground();
            if (isOffline() || type == null || type.isEmpty()) {
                return String.valueOf(AppConfigUtils.getAppConfigStateInt("background"));
            } else {
                return type;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when an exception was caught above. The empty result makes getAi() return
        // false.
        return "";
    }

    //卡片颜色 是否开启彩色
    public boolean getColumn_color() {
        // Reads a different saved object, the app config under "APP_CONFIG_", not the style. Only
        // the exact text "1" turns coloured cards on. Null, other values or a failed read give
        // false.
        try {
            AppconfigBean appStyleBean = (AppconfigBean) SharePreUtil.getObj(MyApplication.getContext(), "APP_CONFIG_", null);
            if (appStyleBean != null && appStyleBean.column_color != null && appStyleBean.column_color.equals("1")) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //获取ai开关，取自config中的ai
    public boolean getAi() {
        // The ai flag counts only when the resolved background type is exactly "1". Otherwise the
        // config flag is not even read.
        if (!getBackground().equals("1")) {
            return false;
        }
        try {
            // Like getColumn_color(), this reads the saved app config and returns true only for
            // the exact text "1".
            AppconfigBean appStyleBean = (AppconfigBean) SharePreUtil.getObj(MyApplication.getContext(), "APP_CONFIG_", null);
            if (appStyleBean != null && appStyleBean.ai != null && appStyleBean.ai.equals("1")) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //是否开启轮播栏目
    public boolean isOpenCarouselColumn() {
        // Reads the flag straight from the app config. The saved style and the online window play
        // no part.
        return AppConfigUtils.getAppConfigStateBoolean("carouselColumn");
    }

    /**
     * Background image URL. The style's background_photo is used while the style is online and the
     * field is non-empty; otherwise the value comes from the app config's "background_photo".
     */
    public String getBackgroundPhoto() {
        AppStyleBean appStyleBean = (AppStyleBean) SharePreUtil.getObj(MyApplication.getContext(), "app_styple", null);
        //背景图url
        if (appStyleBean == null) {
            return AppConfigUtils.getAppConfigStateString("background_photo", false);
        }
        String type = appStyleBean.getBackground_photo();
        if (isOffline() || type == null || type.isEmpty()) {
            return AppConfigUtils.getAppConfigStateString("background_photo", false);
        } else {
            return type;
        }
    }

    //背景颜色
    public String getBackgroundColor() {
        // The colour always comes from the app config under "background_color", never from the
        // saved style. isOffline() only chooses which of the two branches below applies.
        String color = AppConfigUtils.getAppConfigStateString("background_color", true);
        if (isOffline() || color == null || color.isEmpty()) {
            // When the style is offline or the config colour is empty, a background type of 3
            // without a white logo forces opaque white. For example, background 3 with
            // MyApplication.whiteLogo null returns "#ffffffff".
            if (AppConfigUtils.getAppConfigStateInt("background") == 3 && MyApplication.whiteLogo == null) {
                return "#ffffffff";
            } else {
                // Otherwise the config value is read again and returned, even if it is null or
                // empty.
                return AppConfigUtils.getAppConfigStateString("background_color", true);
            }

        } else {
            // While the style is online, an active AI switch without a white logo also forces
            // white. getAi() in turn needs getBackground() to be "1".
            if (this.getAi() && MyApplication.whiteLogo == null) {
                return "#ffffffff";
            }
            return color;
        }

    }

    //背景区域
    public String getBackgroundArea() {
        // Background area code. The config value is read first because both branches may return
        // it.
        String type = AppConfigUtils.getAppConfigStateString("background_area", false);
        // While offline, an empty config value becomes "1". A non-empty one is returned as it is.
        if (isOffline()) {
            //默认显示线上套餐
            return TextUtils.isEmpty(type) ? "1" : type;
        } else {
            AppStyleBean appStyleBean = (AppStyleBean) SharePreUtil.getObj(MyApplication.getContext(), "app_styple", null);
            // This repeats isOffline()'s own state test on a fresh read of the preferences. It
            // returns the config value, unchanged and possibly empty, if the saved style turns out
            // to be missing or disabled.
            if (appStyleBean == null || appStyleBean.getAppStyleState() == null || appStyleBean.getAppStyleState().equals("0")) {
                //默认显示线上套餐
                return type;
            }
            // The style's area is returned without an emptiness check, so it may be null or empty.
            return appStyleBean.getBackground_area();
        }
    }

    /**
     * Shows the channel list's icon for bottom-bar position pos, counted from zero. isDeafult
     * chooses between the default and the selected URL. The bundled resource res is shown whenever
     * the list, the entry or the URL is missing, or when loading fails.
     */
    public void setDefaultIcon(final ImageView imageView, final int res, int pos, boolean isDeafult) {
        // Stays empty unless a successful cached response for the main channel list exists. Gson
        // then parses no list, and the check below falls back to res.
        String response = "";
        ConfigNetBean configBean =
                (ConfigNetBean) SharePreUtil.getConfigObj(MyApplication.getContext(), NetApi.MainChannelList.url, null);

        if (configBean != null && configBean.isSuccess()) {
            response = configBean.getResponse();
        }

        // Parses the cached response into the per-channel entries that carry default_icon and
        // selected_icon URLs.
        List<AppBotBean> list = new Gson().fromJson(response, new TypeToken<List<AppBotBean>>() {
        }.getType());
        // The list needs an entry at pos. For example, pos 4 needs at least five entries, and with
        // four the resource is shown instead.
        if (list == null || list.size() < pos + 1) {
            imageView.setImageResource(res);
            return;
        }

        try {
            // These Glide calls change the options object in place, so their return values are not
            // needed. The image is kept in the memory cache and in both disk cache forms.
            RequestOptions options = new RequestOptions();
            options.dontAnimate();
            options.skipMemoryCache(false);
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            String url;
            // true picks the unselected (default) icon and false the selected one. The setBtnIcon
            // methods pass true and the setBtnIconSelected methods pass false.
            if (isDeafult) {
                url = list.get(pos).getDefault_icon();
            } else {
                url = list.get(pos).getSelected_icon();
            }

            // A URL equal to the home URL counts as empty, and the resource is shown instead.
            if (TextUtils.isEmpty(url) || url.equals(NetApi.getHomeURL())) {
                imageView.setImageResource(res);
                return;
            }
            // The drawable arrives asynchronously and is set into the captured ImageView, which
            // may by then show something else if the view was reused.
            Glide.with(MyApplication.getContext()).asDrawable().load(Utils.checkUrl(url)).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    imageView.setImageDrawable(resource);
                }

                // A failed load replaces Glide's error drawable with the bundled resource.
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    imageView.setImageResource(res);
                }
            });
        } catch (Exception e) {
            // Any exception while choosing or starting the load, such as a list entry without
            // icons, also leaves the bundled resource showing.
            imageView.setImageResource(res);
        }


    }

    //底部图标
    public void setBtnIcon1(ImageView bottomView) {
        // Shows the first unselected bottom icon. The order of sources is: no saved style → the
        // channel list icon at position 0 through setDefaultIcon; offline or empty field → the
        // same; preloaded drawable from init() → that drawable; otherwise the style URL with the
        // bundled icon as placeholder and error image.
        AppStyleBean appStyleBean = (AppStyleBean) SharePreUtil.getObj(MyApplication.getContext(), "app_styple", null);
        // This early return skips the 20dp sizing at the end, so the view keeps its layout size in
        // this case.
        if (appStyleBean == null) {
            setDefaultIcon(bottomView, R.mipmap.main_bottom_bar_ic_1_defalut, 0, true);
            return;
        }
        String icon = appStyleBean.getBottomIcon1();
        if (isOffline() || icon == null || icon.isEmpty()) {
            setDefaultIcon(bottomView, R.mipmap.main_bottom_bar_ic_1_defalut, 0, true);
        } else {

            // A drawable already preloaded by init() is reused. Glide loads it directly, without
            // another network fetch.
            if (null != MyApplication.bottomIcon1) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.dontAnimate();
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(Utils.getContext()).load(MyApplication.bottomIcon1).apply(requestOptions).into(bottomView);
            } else {
                // The preload has not finished or did not succeed, so the URL is loaded here with
                // the bundled icon shown while it loads and on failure.
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.main_bottom_bar_ic_1_defalut);
                options.error(R.mipmap.main_bottom_bar_ic_1_defalut);
                options.dontAnimate();
                options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                if (!TextUtils.isEmpty(icon))
                    Glide.with(MyApplication.getContext()).load(Utils.checkUrl(icon)).apply(options).into(bottomView);
            }
        }
        // Forces the icon to 20dp square in every case except the no-style early return.
        // getLayoutParams() must be non-null, so the view must already sit inside a layout.
        ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
        layoutParams.height = Utils.dip2px(20);
        layoutParams.width = Utils.dip2px(20);
        bottomView.setLayoutParams(layoutParams);
    }

    //底部图标
    public void setBtnIconSelected1(ImageView bottomView) {
        // Selected counterpart of setBtnIcon1. It reads bottomIconSelected1 and uses position 0
        // with the selected channel icon as its fallback.
        AppStyleBean appStyleBean = (AppStyleBean) SharePreUtil.getObj(MyApplication.getContext(), "app_styple", null);
        if (appStyleBean == null) {
            setDefaultIcon(bottomView, R.mipmap.main_bottom_bar_ic_1, 0, false);
            return;
        }
        String icon = appStyleBean.getBottomIconSelected1();
        if (isOffline() || icon == null || icon.isEmpty()) {
            setDefaultIcon(bottomView, R.mipmap.main_bottom_bar_ic_1, 0, false);
        } else {
            if (null != MyApplication.bottomIconSelected1) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.dontAnimate();
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(Utils.getContext()).load(MyApplication.bottomIconSelected1).apply(requestOptions).into(bottomView);
            } else {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.main_bottom_bar_ic_1);
                options.error(R.mipmap.main_bottom_bar_ic_1);
                options.dontAnimate();
                options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                if (!TextUtils.isEmpty(icon))
                    Glide.with(MyApplication.getContext()).load(Utils.checkUrl(icon)).apply(options).into(bottomView);
            }
        }
        ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
        layoutParams.height = Utils.dip2px(20);
        layoutParams.width = Utils.dip2px(20);
        bottomView.setLayoutParams(layoutParams);
    }

    //底部图标
    public void setBtnIcon2(ImageView bottomView) {
        // Same flow as setBtnIcon1, for position 1 with bottomIcon2 and its own bundled icon.
        AppStyleBean appStyleBean = (AppStyleBean) SharePreUtil.getObj(MyApplication.getContext(), "app_styple", null);
        if (appStyleBean == null) {
            setDefaultIcon(bottomView, R.mipmap.main_bottom_bar_ic_2_defalut, 1, true);
            return;
        }
        String icon = appStyleBean.getBottomIcon2();
        if (isOffline() || icon == null || icon.isEmpty()) {
            setDefaultIcon(bottomView, R.mipmap.main_bottom_bar_ic_2_defalut, 1, true);
        } else {
            if (null != MyApplication.bottomIcon2) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.dontAnimate();
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(Utils.getContext()).load(MyApplication.bottomIcon2).apply(requestOptions).into(bottomView);
            } else {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.main_bottom_bar_ic_2_defalut);
                options.error(R.mipmap.main_bottom_bar_ic_2_defalut);
                options.dontAnimate();
                options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                if (!TextUtils.isEmpty(icon))
                    Glide.with(MyApplication.getContext()).load(Utils.checkUrl(icon)).apply(options).into(bottomView);
            }
        }
        ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
        layoutParams.height = Utils.dip2px(20);
        layoutParams.width = Utils.dip2px(20);
        bottomView.setLayoutParams(layoutParams);
    }

    //底部图标
    public void setBtnIconSelected2(ImageView bottomView) {
        // Selected counterpart for position 1, using bottomIconSelected2.
        AppStyleBean appStyleBean = (AppStyleBean) SharePreUtil.getObj(MyApplication.getContext(), "app_styple", null);
        if (appStyleBean == null) {
            setDefaultIcon(bottomView, R.mipmap.main_bottom_bar_ic_2, 1, false);
            return;
        }
        String icon = appStyleBean.getBottomIconSelected2();
        if (isOffline() || icon == null || icon.isEmpty()) {
            setDefaultIcon(bottomView, R.mipmap.main_bottom_bar_ic_2, 1, false);
        } else {

            if (null != MyApplication.bottomIconSelected2) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.dontAnimate();
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(Utils.getContext()).load(MyApplication.bottomIconSelected2).apply(requestOptions).into(bottomView);
            } else {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.main_bottom_bar_ic_2);
                options.error(R.mipmap.main_bottom_bar_ic_2);
                options.dontAnimate();
                options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                if (!TextUtils.isEmpty(icon))
                    Glide.with(MyApplication.getContext()).load(Utils.checkUrl(icon)).apply(options).into(bottomView);
            }
        }
        ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
        layoutParams.height = Utils.dip2px(20);
        layoutParams.width = Utils.dip2px(20);
        bottomView.setLayoutParams(layoutParams);
    }

    //底部图标
    public void setBtnIcon3(ImageView bottomView) {
        // Same flow, for position 2 with bottomIcon3.
        AppStyleBean appStyleBean = (AppStyleBean) SharePreUtil.getObj(MyApplication.getContext(), "app_styple", null);
        if (appStyleBean == null) {
            setDefaultIcon(bottomView, R.mipmap.main_bottom_bar_ic_3_defalut, 2, true);
            return;
        }
        String icon = appStyleBean.getBottomIcon3();
        if (isOffline() || icon == null || icon.isEmpty()) {
            setDefaultIcon(bottomView, R.mipmap.main_bottom_bar_ic_3_defalut, 2, true);
        } else {


            if (null != MyApplication.bottomIcon3) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.dontAnimate();
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(Utils.getContext()).load(MyApplication.bottomIcon3).apply(requestOptions).into(bottomView);
            } else {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.main_bottom_bar_ic_3_defalut);
                options.error(R.mipmap.main_bottom_bar_ic_3_defalut);
                options.dontAnimate();
                options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                if (!TextUtils.isEmpty(icon))
                    Glide.with(MyApplication.getContext()).load(Utils.checkUrl(icon)).apply(options).into(bottomView);
            }
        }
        ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
        layoutParams.height = Utils.dip2px(20);
        layoutParams.width = Utils.dip2px(20);
        bottomView.setLayoutParams(layoutParams);
    }

    //底部图标
    public void setBtnIconSelected3(ImageView bottomView) {
        // Selected counterpart for position 2, using bottomIconSelected3.
        AppStyleBean appStyleBean = (AppStyleBean) SharePreUtil.getObj(MyApplication.getContext(), "app_styple", null);
        if (appStyleBean == null) {
            setDefaultIcon(bottomView, R.mipmap.main_bottom_bar_ic_3, 2, false);
            return;
        }
        String icon = appStyleBean.getBottomIconSelected3();
        if (isOffline() || icon == null || icon.isEmpty()) {
            setDefaultIcon(bottomView, R.mipmap.main_bottom_bar_ic_3, 2, false);
        } else {

            if (null != MyApplication.bottomIconSelected3) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.dontAnimate();
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(Utils.getContext()).load(MyApplication.bottomIconSelected3).apply(requestOptions).into(bottomView);
            } else {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.main_bottom_bar_ic_3);
                options.error(R.mipmap.main_bottom_bar_ic_3);
                options.dontAnimate();
                options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(MyApplication.getContext()).load(Utils.checkUrl(icon)).apply(options).into(bottomView);
            }
        }
        ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
        layoutParams.height = Utils.dip2px(20);
        layoutParams.width = Utils.dip2px(20);
        bottomView.setLayoutParams(layoutParams);
    }

    //底部图标
    public void setBtnIcon4(ImageView bottomView) {
        // Same flow, for position 3 with bottomIcon4.
        AppStyleBean appStyleBean = (AppStyleBean) SharePreUtil.getObj(MyApplication.getContext(), "app_styple", null);
        if (appStyleBean == null) {
            setDefaultIcon(bottomView, R.mipmap.main_bottom_bar_ic_4_defalut, 3, true);
            return;
        }
        String icon = appStyleBean.getBottomIcon4();
        if (isOffline() || icon == null || icon.isEmpty()) {
            setDefaultIcon(bottomView, R.mipmap.main_bottom_bar_ic_4_defalut, 3, true);
        } else {

            if (null != MyApplication.bottomIcon4) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.dontAnimate();
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(Utils.getContext()).load(MyApplication.bottomIcon4).apply(requestOptions).into(bottomView);
            } else {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.main_bottom_bar_ic_4_defalut);
                options.error(R.mipmap.main_bottom_bar_ic_4_defalut);
                options.dontAnimate();
                options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(MyApplication.getContext()).load(Utils.checkUrl(icon)).apply(options).into(bottomView);
            }
        }
        ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
        layoutParams.height = Utils.dip2px(20);
        layoutParams.width = Utils.dip2px(20);
        bottomView.setLayoutParams(layoutParams);
    }

    //底部图标
    public void setBtnIconSelected4(ImageView bottomView) {
        // Selected counterpart for position 3, using bottomIconSelected4.
        AppStyleBean appStyleBean = (AppStyleBean) SharePreUtil.getObj(MyApplication.getContext(), "app_styple", null);
        if (appStyleBean == null) {
            setDefaultIcon(bottomView, R.mipmap.main_bottom_bar_ic_4, 3, false);
            return;
        }
        String icon = appStyleBean.getBottomIconSelected4();
        if (isOffline() || icon == null || icon.isEmpty()) {
            setDefaultIcon(bottomView, R.mipmap.main_bottom_bar_ic_4, 3, false);
        } else {

            if (null != MyApplication.bottomIconSelected4) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.dontAnimate();
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(Utils.getContext()).load(MyApplication.bottomIconSelected4).apply(requestOptions).into(bottomView);
            } else {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.main_bottom_bar_ic_4);
                options.error(R.mipmap.main_bottom_bar_ic_4);
                options.dontAnimate();
                options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(MyApplication.getContext()).load(Utils.checkUrl(icon)).apply(options).into(bottomView);
            }
        }
        ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
        layoutParams.height = Utils.dip2px(20);
        layoutParams.width = Utils.dip2px(20);
        bottomView.setLayoutParams(layoutParams);
    }

    //底部图标
    public void setBtnIcon5(ImageView bottomView) {
        // Same flow, for the fifth slot (position 4) with bottomIcon5. Its bundled fallback is the
        // resource numbered 6, not 5.
        AppStyleBean appStyleBean = (AppStyleBean) SharePreUtil.getObj(MyApplication.getContext(), "app_styple", null);
        if (appStyleBean == null) {
            setDefaultIcon(bottomView, R.mipmap.main_bottom_bar_ic_6_defalut, 4, true);

            return;
        }
        String icon = appStyleBean.getBottomIcon5();
        if (isOffline() || icon == null || icon.isEmpty()) {
            setDefaultIcon(bottomView, R.mipmap.main_bottom_bar_ic_6_defalut, 4, true);
        } else {
            if (null != MyApplication.bottomIcon5) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.dontAnimate();
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(Utils.getContext()).load(MyApplication.bottomIcon5).apply(requestOptions).into(bottomView);
            } else {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.main_bottom_bar_ic_6_defalut);
                options.error(R.mipmap.main_bottom_bar_ic_6_defalut);
                options.dontAnimate();
                options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(MyApplication.getContext()).load(Utils.checkUrl(icon)).apply(options).into(bottomView);
            }
        }
        ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
        layoutParams.height = Utils.dip2px(20);
        layoutParams.width = Utils.dip2px(20);
        bottomView.setLayoutParams(layoutParams);
    }

    //底部图标
    public void setBtnIconSelected5(ImageView bottomView) {
        // Selected counterpart for position 4, using bottomIconSelected5 and the resource numbered
        // 6.
        AppStyleBean appStyleBean = (AppStyleBean) SharePreUtil.getObj(MyApplication.getContext(), "app_styple", null);
        if (appStyleBean == null) {
            setDefaultIcon(bottomView, R.mipmap.main_bottom_bar_ic_6, 4, false);
            return;
        }
        String icon = appStyleBean.getBottomIconSelected5();
        if (isOffline() || icon == null || icon.isEmpty()) {
            setDefaultIcon(bottomView, R.mipmap.main_bottom_bar_ic_6, 4, false);
        } else {
            if (null != MyApplication.bottomIconSelected5) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.dontAnimate();
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(Utils.getContext()).load(MyApplication.bottomIconSelected5).apply(requestOptions).into(bottomView);
            } else {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.main_bottom_bar_ic_6);
                options.error(R.mipmap.main_bottom_bar_ic_6);
                options.dontAnimate();
                options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(MyApplication.getContext()).load(Utils.checkUrl(icon)).apply(options).into(bottomView);
            }
        }
        ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
        layoutParams.height = Utils.dip2px(20);
        layoutParams.width = Utils.dip2px(20);
        bottomView.setLayoutParams(layoutParams);
    }

    /**
     * Fills the view's shape background with the current theme colour. The background must be a
     * GradientDrawable, or the cast throws; a null background is skipped.
     */
    public static void setBgShapeBottonRad(View view) {
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        if (null != drawable)
            drawable.setColor(AppStyleMananger.getInstance().getThemeColor());
    }

    /**
     * Draws a half-dp theme-coloured border on a GradientDrawable background and skips a null
     * background.
     */
    public static void setBgBlueBordeShape(View view) {
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        if (null != drawable)
            drawable.setStroke(Utils.dip2px(0.5f), AppStyleMananger.getInstance().getThemeColor());
    }

    /**
     * One-dp theme-coloured border. Unlike the two methods above, there is no null check, so the
     * view must have a GradientDrawable background.
     */
    public static void setBgBordeShape1(View view) {
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        drawable.setStroke(Utils.dip2px(1), AppStyleMananger.getInstance().getThemeColor());
    }

    /**
     * Theme-coloured border whose width is dp converted to pixels by Utils.dip2px. It needs a
     * non-null GradientDrawable background.
     */
    public static void setBgBordeShape(View view, int dp) {
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        drawable.setStroke(Utils.dip2px(dp), AppStyleMananger.getInstance().getThemeColor());
    }

    /**
     * Fills a GradientDrawable background with the theme colour when selected and with a fixed
     * grey otherwise. The background must be present.
     */
    public static void setBgGrayTvShape(boolean isSelect, View view) {
        GradientDrawable drawable = (GradientDrawable) view.getBackground();

        if (isSelect) {
            drawable.setColor(AppStyleMananger.getInstance().getThemeColor());
        } else {
            drawable.setColor(Color.parseColor("#bbbaba"));
        }
    }

    /**
     * Fills the background with a fixed darker grey, whatever the style.
     */
    public static void setBgGrayTvShape2(View view) {
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        drawable.setColor(Color.parseColor("#8b8b8b"));
    }

    /**
     * Colour for subscription elements. The style's subscriptionColor is used while online;
     * otherwise the white resource is returned. Text that parseColor rejects throws, because there
     * is no catch.
     */
    public int getSubscriptionSubColor() {
        AppStyleBean appStyleBean = (AppStyleBean) SharePreUtil.getObj(MyApplication.getContext(), "app_styple", null);
        if (appStyleBean == null) {
            return MyApplication.getContext().getResources().getColor(R.color.white);
        }

        String color = appStyleBean.getSubscriptionColor();
        if (isOffline() || color == null || color.isEmpty()) {
            return MyApplication.getContext().getResources().getColor(R.color.white);
        } else {
            return Color.parseColor(appStyleBean.getSubscriptionColor());
        }
    }

    /**
     * Callback for init(). It is called exactly once per init() call, on failure or once the
     * response has been handled.
     */
    public interface OnGetConfigListener {
        public void onConfig();
    }
}

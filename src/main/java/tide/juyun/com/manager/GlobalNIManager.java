/*
 * Centralizes requests for configuration, the column list, ads, recommended sources and user info,
 * and caches each raw response. Every response is stored through SharePreUtil.saveConfigObj under
 * its request URL as a ConfigNetBean holding a success flag and the body. The getters serve a
 * cached success, and request again when no entry exists, on refresh, or on certain cached
 * failures. init prefetches a fixed set of URLs and the column list. During init, the column list
 * also derives per-channel banner flags and background colors for the first two channels, which go
 * into ChannelIndividuationManager. User-info requests are throttled by a stored timestamp with a
 * 15-second window.
 */
package tide.juyun.com.manager;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.palette.graphics.Palette;

import com.aliyun.svideo.common.utils.NetUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.ChannelItem;
import tide.juyun.com.bean.ColumnListBean;
import tide.juyun.com.bean.ConfigNetBean;
import tide.juyun.com.bean.LoginResponse;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.db.ChannelManage;
import tide.juyun.com.db.SqliteHelper;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.presenter.HomeDataPresenter;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

/***
 * 将配置、个人信息的请求与缓存集中到该处
 */

public class GlobalNIManager {


    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static GlobalNIManager configNetManager;

    public static GlobalNIManager getInstance() {

        if (configNetManager == null) {
            configNetManager = new GlobalNIManager();
        }

        return configNetManager;
    }

    private GlobalNIManager() {
    }

    /**
     * Opened lazily by getSQLHelper with the application context and reused for every channel
     * lookup.
     */
    private SqliteHelper sqlHelper;

    /**
     * 开始初始化
     */
    public void init() {


        // Runs before the prefetches below, which write their results back through saveConfigObj.
        SharePreUtil.removeConfigNet(MyApplication.getContext());

        // Each configNet call is fire-and-forget: results only land in the cache, and the
        // responses may arrive in any order.
        configNet(NetApi.IconUrl.ICON_URL);
        configNet(NetApi.WEATHER);
        configNet(NetApi.APP_CONFIG);
        configNet(NetApi.APP_INTRO);
        configNet(NetApi.MainChannelList.url);

        // The null listener means only caching happens; isInit true also permits the channel
        // background derivation.
        columnList(null, true);


        // Stored under NetApi.ADAVERT, the same key getAdvertData reads.
        configNet(NetApi.ADAVERT);

    }

    public SqliteHelper getSQLHelper() {
        if (sqlHelper == null) {
            sqlHelper = new SqliteHelper(MyApplication.getContext());
        }
        return sqlHelper;
    }

    /**
     * 栏目列表
     */
    private void columnList(GetDataListener getDataListener, boolean isInit) {

        // Joins the user's locally stored channels with commas; for example, channels a, b and c
        // give "a,b,c". The last item is appended without a comma. A null or empty list sends an
        // empty string.
        ArrayList<ChannelItem> channelLists = (ArrayList<ChannelItem>) ChannelManage.getManage(getSQLHelper()).getUserChannel();
        String channel = "";
        if (channelLists != null) {
            for (int i = 0; i < channelLists.size(); i++) {
                if (i >= channelLists.size() - 1) {
                    channel += channelLists.get(i).getChannel();
                } else {
                    channel += (channelLists.get(i).getChannel() + ",");
                }
            }
        }

        // Session and token are read from shared preferences and fall back to empty strings.
        Utils.OkhttpGet()
                .url(NetApi.COLUMN_LIST)
                .addParams("session", SharePreUtil.getString(MyApplication.getContext(), "session_id", ""))
                .addParams("channel", channel)
                .addParams("site", "53")
                .addParams("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Stores a failed entry under COLUMN_LIST so readers of that key see isSuccess
                // false.
                ConfigNetBean configObj = new ConfigNetBean(false, null);
                SharePreUtil.saveConfigObj(MyApplication.getContext(), NetApi.COLUMN_LIST, configObj);

                if (getDataListener != null) {
                    getDataListener.onError();
                }
            }

            @Override
            public void onResponse(Call call, String response) {
                // The raw body is cached as a success without checking any code inside the JSON.
                ConfigNetBean configObj = new ConfigNetBean(true, response);
                SharePreUtil.saveConfigObj(MyApplication.getContext(), NetApi.COLUMN_LIST, configObj);


                if (getDataListener != null) {
                    getDataListener.onResponse(response);
                }

                // Background derivation runs only for the init call, only when the app style's
                // background value is "1", and only when ai or column_color is set; otherwise it
                // just logs.
                if (isInit && AppStyleMananger.getInstance().getBackground().equals("1")) {


                    if (AppStyleMananger.getInstance().getAi() || AppStyleMananger.getInstance().getColumn_color()) {
                        initChannelTopBg(response);
                        Log.d("initChannelTopBg", "---:智能识别/轮播图配置颜色");

                    } else {
                        Log.d("initChannelTopBg", "---:全局配置颜色");
                    }

                }
            }

        });

    }

    private void initChannelTopBg(String response) {


        try {
            // Any parse or iteration failure lands in the outer catch and skips derivation for all
            // channels.
            ColumnListBean columnListBean = Utils.fromJson(response, ColumnListBean.class);

            HomeDataPresenter homeDataPresenter = new HomeDataPresenter();

            for (int i = 0; i < columnListBean.getData().size(); i++) {

                // Only the first two columns (indices 0 and 1) get a request; the loop skips the
                // rest.
                if (i == 0 || i == 1) {
                    // customChangeChannel returns the same object, so the column is used as
                    // parsed.
                    CategoryMore categoryMore = CustomizationManager.customChangeChannel(columnListBean.getData().get(i));

                    // The loop index is copied into an effectively final variable so the callback
                    // can pass it on as the channel position.
                    int finalI = i;
                    homeDataPresenter.getData(Utils.checkUrl(categoryMore.getListUrl()), true, 1, new HomeDataPresenter.OnDataResultStringListener() {
                        @Override
                        public void dataSuccess(int code, String msg, String dataStr) {
                            try {
                                JSONObject jsonObject = new JSONObject(dataStr);
                                // Without a "data" key the whole string is parsed; otherwise the
                                // string at data.result is parsed.
                                String data = jsonObject.isNull("data") ? dataStr : jsonObject.getJSONObject("data").getString("result");
                                RecyclerViewMoreBean recyclerViewMoreBean = new Gson().fromJson(data, RecyclerViewMoreBean.class);
                                // Columns whose isWatch is true get neither a banner flag nor a
                                // derived color.
                                if (!categoryMore.isWatch()) {


                                    // A banner exists only when list_slide is non-null and
                                    // non-empty. The flag is stored even when false.
                                    boolean hasBanner = recyclerViewMoreBean.getList_slide() != null && !recyclerViewMoreBean.getList_slide().isEmpty();
                                    ChannelIndividuationManager.getInstance().setChannelBanner(categoryMore.getChannelID(), categoryMore.getChannelName(), hasBanner);

                                    if (hasBanner) {
                                        // Only the first slide's photo and carousel colour are
                                        // used.
                                        getPhotoColor(recyclerViewMoreBean.getList_slide().get(0).getPhoto(), finalI, categoryMore, recyclerViewMoreBean.getList_slide().get(0).getCarouselColour());
                                    }
                                }
                            } catch (Exception e) {
                            }

                        }
                    });

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * 设置字体颜色
     */
    private void getPhotoColor(String url, int channelPos, CategoryMore categoryMore, String carouselColour) {
        // A null URL becomes "", so the palette branch below loads nothing.
        if (TextUtils.isEmpty(url))
            url = "";
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Uses a carousel colour only when one is given and ai is on. When checkColumnColor2
        // passes, the channel's own background colour replaces it.
        if (!TextUtils.isEmpty(carouselColour) && AppStyleMananger.getInstance().getAi()) {

            if (Utils.checkColumnColor2(categoryMore)) {
                carouselColour = categoryMore.getBackground_color();
            }

            AutoTitleColorManager.getInstance().setTitleColor(0, channelPos, 0, carouselColour);

            // An unparsable colour makes Color.parseColor throw. The exception reaches the catch
            // in dataSuccess, so no color is stored.
            ChannelIndividuationManager.getInstance().loadBgColor(categoryMore, Color.parseColor(carouselColour));

        } else {
            // The palette path is taken when there is no carousel colour or ai is off. It still
            // needs a non-empty photo URL.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(MyApplication.getContext())
                        .asBitmap()
                        .load(Utils.checkUrl(url))
                        .apply(options)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // Palette analysis runs asynchronously. The muted swatch is
                                // preferred; otherwise the first swatch is used, and vibrant stays
                                // null when there are none.
                                Palette.from(resource).generate(palette -> {
                                    Palette.Swatch vibrant = palette.getMutedSwatch();

                                    //为空则取图片中的第一个色系
                                    if (vibrant == null) {
                                        for (Palette.Swatch mSwatch : palette.getSwatches()) {
                                            vibrant = mSwatch;
                                            break;
                                        }
                                    }
                                    // Because checkChangeColor requires ai, nothing is stored on
                                    // this path when ai is off.
                                    if (checkChangeColor(vibrant, categoryMore)) {
                                        ChannelIndividuationManager.getInstance().loadBgColor(categoryMore, vibrant.getRgb());
                                    }

                                });
                            }
                        });
            }
        }
    }


    /**
     * True only for a non-null swatch, ai enabled, and a channel that fails
     * Utils.checkColumnColor.
     */
    private boolean checkChangeColor(Palette.Swatch vibrant, CategoryMore categoryMore) {
        boolean ai = AppStyleMananger.getInstance().getAi();


        if (vibrant != null && ai && !Utils.checkColumnColor(categoryMore)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 开始获取
     */
    private void configNet(String url) {
        // Caches success or failure under the URL itself and returns nothing to the caller.
        Utils.OkhttpGet()
                .url(url)
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ConfigNetBean configObj = new ConfigNetBean(false, null);
                        SharePreUtil.saveConfigObj(MyApplication.getContext(), url, configObj);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        ConfigNetBean configObj = new ConfigNetBean(true, response);
                        SharePreUtil.saveConfigObj(MyApplication.getContext(), url, configObj);
                    }
                });

    }


    /**
     * 根据 url
     */
    public void getData(String url, final GetDataListener getDataListener) {
        // Delegates with submitChannel false, so the cache for this URL is consulted.
        getDataNew(url, false, getDataListener);

    }

    public void getData(String url, boolean submitChannel, final GetDataListener getDataListener) {
        getDataNew(url, submitChannel, getDataListener);

    }

    /**
     * 根据 url
     */
    public void getDataNew(String url, boolean submitChannel, final GetDataListener getDataListener) {
        // A null listener returns at once, with no request and no cache write.
        if (getDataListener == null) {
            return;
        }


        // When offline, writes null under the URL and reports an error without a request.
        if (!NetUtils.isNetworkConnected(MyApplication.getContext())) {
            SharePreUtil.saveConfigObj(MyApplication.getContext(), url, null);
            getDataListener.onError();
            return;
        }

        // Read before branching, although the submitChannel branch ignores it.
        ConfigNetBean configObj = (ConfigNetBean) SharePreUtil.getConfigObj(MyApplication.getContext(), url, null);
        if (submitChannel) {
            // Requests the column list fresh, with the user's channels. The url argument is not
            // used, and isInit false skips background derivation.
            columnList(getDataListener, false);
        } else {
            // No cached entry: request, store the result under the URL, and deliver it.
            if (configObj == null) {
                Utils.OkhttpGet()
                        .url(url)
                        .addParams("site", "53")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                getDataListener.onError();

                                ConfigNetBean configObj = new ConfigNetBean(false, null);
                                SharePreUtil.saveConfigObj(MyApplication.getContext(), url, configObj);
                            }

                            @Override
                            public void onResponse(Call call, String response) {
                                ConfigNetBean configObj = new ConfigNetBean(true, response);
                                SharePreUtil.saveConfigObj(MyApplication.getContext(), url, configObj);
                                getDataListener.onResponse(response);
                            }
                        });
            } else {


                // A cached success is delivered synchronously without network and stays in use
                // until another write replaces it.
                if (configObj.isSuccess()) {
                    getDataListener.onResponse(configObj.getResponse());
                } else {
                    if (!NetUtils.isNetworkConnected(MyApplication.getContext())) {
                        getDataListener.onError();
                        return;
                    }
                    // Retries after a cached failure. An error here reports to the listener but
                    // writes no new entry, unlike the first-request path.
                    Utils.OkhttpGet()
                            .url(url)
                            .addParams("site", "53")
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e) {
                                    getDataListener.onError();
                                }

                                @Override
                                public void onResponse(Call call, String response) {
                                    ConfigNetBean configObj = new ConfigNetBean(true, response);
                                    SharePreUtil.saveConfigObj(MyApplication.getContext(), url, configObj);
                                    getDataListener.onResponse(response);
                                }
                            });
                }

            }
        }
    }

    /**
     * 广告
     *
     * @param isRefresh
     */
    public void getAdvertData(boolean isRefresh, final GetDataListener getDataListener) {
        // A null listener does nothing, not even a request.
        if (getDataListener == null) {
            return;
        }
        // Unlike getDataNew, a cached failure here is replayed as onError without a retry unless
        // isRefresh is true.
        ConfigNetBean configObj = (ConfigNetBean) SharePreUtil.getConfigObj(MyApplication.getContext(), NetApi.ADAVERT, null);
        //如果是强制刷，那么请求接口
        //如果缓存里没有，那么请求接口
        if (configObj == null || isRefresh) {
            Utils.OkhttpGet()
                    .url(NetApi.ADAVERT)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            getDataListener.onError();

                            ConfigNetBean configObj = new ConfigNetBean(false, null);
                            SharePreUtil.saveConfigObj(MyApplication.getContext(), NetApi.ADAVERT, configObj);
                        }

                        @Override
                        public void onResponse(Call call, String response) {

                            ConfigNetBean configObj = new ConfigNetBean(true, response);
                            SharePreUtil.saveConfigObj(MyApplication.getContext(), NetApi.ADAVERT, configObj);

                            getDataListener.onResponse(response);
                        }
                    });
        } else {
            //其他的情况
            if (configObj.isSuccess()) {
                getDataListener.onResponse(configObj.getResponse());
            } else {
                getDataListener.onError();
            }
        }
    }

    /**
     * 稿源推荐
     *
     * @param isRefresh
     * @param getDataListener
     */
    public void getCompanyRecommend(boolean isRefresh, final GetDataListener getDataListener) {
        if (getDataListener == null) {
            return;
        }
        ConfigNetBean configObj = (ConfigNetBean) SharePreUtil.getConfigObj(MyApplication.getContext(), NetApi.COMPANY_RECOMMEND, null);
        //如果是强制刷，那么请求接口
        //如果缓存里没有，那么请求接口
        if (configObj == null || isRefresh) {
            // The request sends siteid and Type 0; the same caching rules as getAdvertData apply
            // under NetApi.COMPANY_RECOMMEND.
            Utils.OkhttpGet()
                    .url(NetApi.COMPANY_RECOMMEND)
                    .addParams("siteid", "53")
                    .addParams("Type", 0)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            getDataListener.onError();

                            ConfigNetBean configObj = new ConfigNetBean(false, null);
                            SharePreUtil.saveConfigObj(MyApplication.getContext(), NetApi.COMPANY_RECOMMEND, configObj);
                        }

                        @Override
                        public void onResponse(Call call, String response) {

                            ConfigNetBean configObj = new ConfigNetBean(true, response);
                            SharePreUtil.saveConfigObj(MyApplication.getContext(), NetApi.COMPANY_RECOMMEND, configObj);

                            getDataListener.onResponse(response);
                        }
                    });
        } else {
            //其他的情况
            if (configObj.isSuccess()) {
                getDataListener.onResponse(configObj.getResponse());
            } else {
                getDataListener.onError();
            }
        }


    }


    /**
     * 获取个人信息
     *
     * @param isRefresh
     * @param getDataListener
     */
    public void getUserInfomation(boolean isRefresh, final GetDataListener getDataListener) {
        // Without login the method returns without calling the listener.
        if (!Utils.checkLogin()) {
            return;
        }


        if (getDataListener == null) {
            return;
        }

        ConfigNetBean configObj = (ConfigNetBean) SharePreUtil.getConfigObj(MyApplication.getContext(), NetApi.USER_IMFORMATION, null);
        //如果是强制刷，那么请求接口
        //如果缓存里没有，那么请求接口
        if (configObj == null || isRefresh) {
            // Even on refresh, it requests only when there is no entry, the entry is a failure, or
            // 15 seconds have passed. For example, a refresh 10 s after a successful fetch gets
            // the cached body.
            if (configObj == null || !configObj.isSuccess() || checkTime()) {

                //开启时间
                SharePreUtil.saveLong(MyApplication.getContext(), "USER_INFOMATION_TIME", System.currentTimeMillis());

                Utils.OkhttpGet()
                        .url(NetApi.USER_IMFORMATION)
                        .addParams("session", SharePreUtil.getString(Utils.getContext(), "session_id", ""))
                        .addParams("jtoken", SharePreUtil.getString(Utils.getContext(), "token", ""))
                        .addParams("site", "53")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                //不通时间置为0
                                SharePreUtil.saveLong(MyApplication.getContext(), "USER_INFOMATION_TIME", 0);

                                getDataListener.onError();

                                ConfigNetBean configObj = new ConfigNetBean(false, null);
                                SharePreUtil.saveConfigObj(MyApplication.getContext(), NetApi.USER_IMFORMATION, configObj);
                            }

                            @Override
                            public void onResponse(Call call, String response) {
                                //关闭时间
                                SharePreUtil.saveLong(MyApplication.getContext(), "USER_INFOMATION_TIME", System.currentTimeMillis());

                                ConfigNetBean configObj = new ConfigNetBean(true, response);
                                SharePreUtil.saveConfigObj(MyApplication.getContext(), NetApi.USER_IMFORMATION, configObj);

                                getDataListener.onResponse(response);
                            }
                        });


            } else {
                // Throttled refresh: the cached success is returned synchronously.
                getDataListener.onResponse(configObj.getResponse());
            }
        } else {
            //其他的情况
            if (configObj.isSuccess()) {
                // Without refresh, cached data is served as is, and a cached failure is reported
                // as onError without a retry.
                getDataListener.onResponse(configObj.getResponse());
            } else {
                getDataListener.onError();
            }
        }
    }

    //刷新个人信息
    public void refreshUserInfomation() {

        if (!Utils.checkLogin()) {
            return;
        }

        // Bypasses the listener and the throttle, but writes the same cache entry and timestamp as
        // getUserInfomation.
        Utils.OkhttpGet()
                .url(NetApi.USER_IMFORMATION)
                .addParams("session", SharePreUtil.getString(Utils.getContext(), "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(Utils.getContext(), "token", ""))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        //不通时间置为0
                        SharePreUtil.saveLong(MyApplication.getContext(), "USER_INFOMATION_TIME", 0);

                        ConfigNetBean configObj = new ConfigNetBean(false, null);
                        SharePreUtil.saveConfigObj(MyApplication.getContext(), NetApi.USER_IMFORMATION, configObj);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        //关闭时间
                        SharePreUtil.saveLong(MyApplication.getContext(), "USER_INFOMATION_TIME", System.currentTimeMillis());

                        ConfigNetBean configObj = new ConfigNetBean(true, response);
                        SharePreUtil.saveConfigObj(MyApplication.getContext(), NetApi.USER_IMFORMATION, configObj);

                        // After caching, a code of 200 with errcode 1 also saves the nickname and
                        // summary statuses; parse errors are swallowed after the cache is already
                        // written.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int errorCode = Utils.getRequestCode(response);
                            if (errorCode == 200) {
                                String data = jsonObject.getString("data");
                                int erro = Utils.getErrcode(data);
                                if (erro == 1) {
                                    LoginResponse loginResponse = Utils.fromJson(data, LoginResponse.class);
                                    // nickname_status is saved whenever it is non-null, even if
                                    // empty, while summary_status is saved only when non-empty.
                                    if (loginResponse.getResult().getNickname_status() != null) {
                                        SharePreUtil.saveString(MyApplication.getContext(), "nickname_status", loginResponse.getResult().getNickname_status());
                                    }

                                    if (!TextUtils.isEmpty(loginResponse.getResult().getSummary_status())) {
                                        SharePreUtil.saveString(MyApplication.getContext(), "summary_status", loginResponse.getResult().getSummary_status());
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }


                    }
                });


    }

    private boolean checkTime() {
        long last = SharePreUtil.getLong(MyApplication.getContext(), "USER_INFOMATION_TIME", 0);
        long now = System.currentTimeMillis();
        // Integer division truncates. For example, last 10000 ms and now 25000 ms give 15 s, so
        // true; now 24999 ms gives 14 s, so false.
        long second = (now - last) / 1000;
        //单位是 秒 15秒
        if (second >= 15) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Cached paths call these synchronously on the caller's thread, while network paths call them
     * from the StringCallback callbacks.
     */
    public interface GetDataListener {

        void onError();

        void onResponse(String response);
    }


}

/*
 * Loads home-page data and keeps a per-channel cache. getData, getAdvertData and getArticalInfos
 * each report through OnDataResultStringListener with the raw response string, using code 200 for
 * success and -1 for failure. getIconUrl fills an ImageView with a fallback icon. saveData and
 * saveCacheData work together to rewrite the single app_cache_data entry in SharePreUtil as Gson
 * JSON. That entry holds one record per channel id, and the most recently saved channel comes
 * first. sortData orders articles by publish date.
 */
package tide.juyun.com.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.CacheDataBean;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.Channel;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.okhttputils.builder.GetBuilder;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class HomeDataPresenter {

    private static final String TAG = "HomeDataPresenter";

    /**
     * One callback shape serves both outcomes: code 200 with the raw body, or -1 with an empty
     * body.
     */
    public interface OnDataResultStringListener {
        void dataSuccess(int code, String msg, String data);
    }


    /**
     * 获取首页文章列表数据
     */
    public void getData(final String url, boolean isOnCreate, int page, final OnDataResultStringListener listener) {
        // Page map for later loads. For example, isOnCreate false with page 3 sends page="3".
        Map<String, Object> mParams = new HashMap<>();
        GetBuilder getBuilder;
        if (isOnCreate) {
            mParams.put("page", "" + 1);
        } else {
            mParams.put("page", "" + page);
        }
        /**
         * 非首次加载时带页码参数请求
         */
        if (!isOnCreate) {
            // Later pages send the string page map with the request.
            getBuilder = Utils.OkhttpGet(mParams, MyApplication.getContext());
        } else {
            // First load: company_watch_list URLs still need the caller's page, as an Integer,
            // plus the stored token. For example, page 2 sends page=2 and jtoken. Any other URL,
            // including a null or empty one, gets no parameters.
            if (!TextUtils.isEmpty(url) && url.contains("company_watch_list")) {
                /**
                 * 关注公司数据还要加页码page
                 */
                Map<String, Object> params = new HashMap<>();
                params.put("page", page);
                params.put("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""));
                getBuilder = Utils.OkhttpGet(params, MyApplication.getContext());

            } else {
                getBuilder = Utils.OkhttpGet();
            }

        }


        // The URL passes through Utils.checkUrl before the request is built. Any delivered body
        // becomes code 200 without being read, and a failure becomes -1 with empty data, so
        // callers must inspect the body themselves.
        getBuilder.url(Utils.checkUrl(url)).build().execute(new StringCallback() {
            @Override
            public void onResponse(Call call, String response) {
                Log.e(TAG, response);
                if (listener != null) {
                    listener.dataSuccess(200, "", response);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                Log.e(TAG, url + ":" + e.getMessage());
                if (listener != null) {
                    listener.dataSuccess(-1, "", "");
                }
            }
        });
    }


    /**
     * 获取广告列表数据
     */
    public void getAdvertData(boolean isOnCreate, final OnDataResultStringListener listener) {
        Log.d("getAdvertData", "----:" + isOnCreate);
        // Passes isOnCreate unchanged to GlobalNIManager and maps its two outcomes onto the
        // listener's 200 and -1 codes.
        GlobalNIManager.getInstance().getAdvertData(isOnCreate, new GlobalNIManager.GetDataListener() {
            @Override
            public void onError() {
                if (listener != null) {
                    listener.dataSuccess(-1, "", "");
                }
            }

            @Override
            public void onResponse(String response) {
                if (listener != null) {
                    listener.dataSuccess(200, "", response);
                }
            }
        });
    }

    /**
     * 获取文章附加信息
     *
     * @param isBanner true 请求是轮播图的附加信息    false 请求是普通文章的附加信息
     */
    public void getArticalInfos(boolean isBanner, final RecyclerViewMoreBean recyclerViewMoreBean, final OnDataResultStringListener listener) {
        // isBanner picks list_slide, otherwise list. When the chosen list is null or empty, the
        // method returns without calling the listener at all.
        List<NewsBean> mInfoList = null;
        if (isBanner && recyclerViewMoreBean.getList_slide() != null) {
            mInfoList = recyclerViewMoreBean.getList_slide();
        } else if (!isBanner && recyclerViewMoreBean.getList() != null) {
            mInfoList = recyclerViewMoreBean.getList();
        }
        if (mInfoList == null || mInfoList.size() == 0) {
            return;
        }

        //组装数据 返回需要的参数
        Map<String, String> params = Utils.processGetArticInfoData(mInfoList);
        // Utils.processGetArticInfoData turns the articles into four id strings, read here by key;
        // Map.get yields null for any key it did not fill.
        String globalids = params.get("globalids");
        String parents = params.get("parents");
        String juxian_liveids = params.get("juxian_liveids");
        String juxian_companyids = params.get("juxian_companyids");
        // The plural map values are sent under the singular names juxian_liveid and
        // juxian_companyid. deviceid is sent empty, and session and jtoken are read from
        // SharePreUtil with "" as the default.
        Utils.OkhttpGet()
                .url(NetApi.GET_ARTICAL_INFO)
                .addParams("globalids", globalids)
                .addParams("parents", parents)
                .addParams("juxian_liveid", juxian_liveids)
                .addParams("juxian_companyid", juxian_companyids)
                .addParams("deviceid", "")
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(MyApplication.getContext(), "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""))
                .build().execute(new StringCallback() {

            // Transport failures report -1, with the exception message passed as msg.
            @Override
            public void onError(Call call, Exception e) {
                Log.e("TAG", "获取文章信息失败:" + e.getMessage());
                if (listener != null) {
                    listener.dataSuccess(-1, e.getMessage(), "");
                }
            }

            @Override
            public void onResponse(Call call, String response) {
                Log.e("TAG", "获取文章信息正确:" + response);
                try {
                    // Parsing the body here makes a response that is not a JSON object throw into
                    // the catch, where it is only logged.
                    JSONObject jsonObj = new JSONObject(response);
                    int code = Utils.getRequestCode(response);
                    String msg = Utils.getRequestMsg(response);

                    // Only a body code of 200 reaches the listener. Any other code is logged with
                    // its msg, and the listener is not called.
                    if (code == 200) {
                        listener.dataSuccess(code, "", response);
                    } else {
                        Log.e("接口报错", NetApi.GET_ARTICAL_INFO + ": " + msg);
                    }
                } catch (Exception e) {
                    Log.e("报错", e.getMessage());

                }
            }
        });
    }

    /**
     * Shows the photo of the ICON_URL channel. It falls back to R.mipmap.ic_report when the
     * request fails, when the photo is empty, or when parsing throws.
     */
    public void getIconUrl(final ImageView mReportImg) {
        GlobalNIManager.getInstance().getData(NetApi.IconUrl.ICON_URL, new GlobalNIManager.GetDataListener() {
            @Override
            public void onError() {
                if (mReportImg != null) {
                    mReportImg.setImageResource(R.mipmap.ic_report);
                }
            }

            @Override
            public void onResponse(String response) {
                try {
                    Channel mChannel = Utils.fromJson(response, Channel.class);
                    if (TextUtils.isEmpty(mChannel.getPhoto())) {
                        mReportImg.setImageResource(R.mipmap.ic_report);
                    } else {
                        ImageUtils.loadingImage(mReportImg, mChannel.getPhoto());
                    }
                } catch (Exception e) {
                    mReportImg.setImageResource(R.mipmap.ic_report);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stores one channel's article and banner lists in the shared cache. It does nothing unless a
     * category is given and the article list is non-empty. An empty cache string, a null parsed
     * bean or an empty record list is replaced by a cache holding only this channel.
     */
    public void saveData(CategoryMore mCategoryMore, List<NewsBean> mCacheList, List<NewsBean> mCacheBannerList) {
        if (mCategoryMore != null && mCacheList != null && mCacheList.size() != 0) {
            /*
            先获取缓存数据
             */
            String cacheData = (String) SharePreUtil.getObj(MyApplication.getContext(), "app_cache_data", "");
            if (TextUtils.isEmpty(cacheData)) {
                Log.e(TAG, "缓存数据为空  直接保存缓存数据 " + mCategoryMore.getChannelName());
                saveCacheData(mCategoryMore, mCacheList, mCacheBannerList, null);
                return;
            }
            try {
                // Malformed cache JSON makes Gson throw into the catch, so nothing is saved in
                // that case.
                CacheDataBean cacheDataBean = new Gson().fromJson(cacheData, CacheDataBean.class);

                if (cacheDataBean == null) {
                    Log.e(TAG, "缓存CacheDataBean为空  直接保存缓存数据");
                    saveCacheData(mCategoryMore, mCacheList, mCacheBannerList, null);
                    return;
                }

                List<CacheDataBean.CacheBean> mbeanList = cacheDataBean.getListData();
                if (mbeanList == null || mbeanList.size() == 0) {
                    Log.e(TAG, "缓存CacheDataBean List 为空  直接保存缓存数据");
                    saveCacheData(mCategoryMore, mCacheList, mCacheBannerList, null);
                    return;
                }
                // Removes the first stored record with this channel id. The break stops after one
                // removal, so the index shift caused by remove never affects the loop. For
                // example, cache [A, B, C] saving B leaves [A, C], which saveCacheData writes as
                // [B', A, C].
                for (int i = 0; i < mbeanList.size(); i++) {
                    if (mCategoryMore.getChannelID().equals(mbeanList.get(i).getList_id())) {
                        Log.e(TAG, "有对应的" + mCategoryMore.getChannelID() + "缓存 先清除");
                        mbeanList.remove(i);
                        break;
                    }
                }
                saveCacheData(mCategoryMore, mCacheList, mCacheBannerList, mbeanList);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Builds a new CacheDataBean with this channel's record first and the kept records after it,
     * serializes it with Gson and overwrites app_cache_data. A null existBeanList leaves the cache
     * holding only the new record.
     */
    private void saveCacheData(CategoryMore mCategoryMore, List<NewsBean> mCacheList, List<NewsBean> mCacheBannerList,
                               List<CacheDataBean.CacheBean> existBeanList) {
        Log.e(TAG, "缓存数据成功!");
        CacheDataBean mDataBean = new CacheDataBean();
        CacheDataBean.CacheBean mCacheBean = new CacheDataBean.CacheBean();

        mCacheBean.setList_id(mCategoryMore.getChannelID());
        mCacheBean.setList(mCacheList);
        mCacheBean.setBannList(mCacheBannerList);

        List<CacheDataBean.CacheBean> list = new ArrayList<>();
        list.add(mCacheBean);
        if (existBeanList != null) {
            list.addAll(existBeanList);
        }
        mDataBean.setListData(list);
        String cacheData = new Gson().toJson(mDataBean);
        //保存缓存数据
        SharePreUtil.saveObj(MyApplication.getContext(), "app_cache_data", cacheData);
    }

    /**
     * Sorts the given list in place, newest first. Each comparison parses both publishdateT
     * strings through CommonUtils.stringToDate, so an article published later is placed before an
     * earlier one.
     */
    public void sortData(List<NewsBean> mList) {
        Collections.sort(mList, new Comparator<NewsBean>() {
            @Override
            public int compare(NewsBean lhs, NewsBean rhs) {
                Date date1 = CommonUtils.stringToDate(lhs.getPublishdateT());
                Date date2 = CommonUtils.stringToDate(rhs.getPublishdateT());
                // 按发布时间降序排列
                return date2.compareTo(date1);
            }
        });
    }
}

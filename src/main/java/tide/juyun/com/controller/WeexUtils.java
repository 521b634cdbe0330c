/*
 * Renders Weex pages into native ViewGroups and forwards host-activity lifecycle calls to them.
 * Each load goes through asyncLoadPages, which waits for the Weex engine. initWeex then creates an
 * instance, records it in weexList, picks a script URL and renders it. When the view is created, a
 * global event hands the page its parameters and the view is attached. weexList and hashMap are
 * shared static state, so the lifecycle forwarders act on every instance added since the last
 * clearWeexList.
 */
package tide.juyun.com.controller;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.weex.IWXRenderListener;
import org.apache.weex.WXSDKEngine;
import org.apache.weex.WXSDKInstance;
import org.apache.weex.common.WXRenderStrategy;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.constants.AutoPackageConstant;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

/**
 * 基于weex框架的一些通用方法
 */
public class WeexUtils {
    /**
     * initWeex appends each instance it creates here, and the lifecycle methods below forward to
     * every entry in order.
     */
    public static ArrayList<WXSDKInstance> weexList = new ArrayList<>();
    /**
     * Holds rendered Weex views keyed by the list id they were loaded for. Views loaded with an
     * empty id are not stored.
     */
    public static HashMap<String, View> hashMap = new HashMap<>();

    public static void weexResume() {
        for (int i = 0; i < weexList.size(); i++) {
            weexList.get(i).onActivityResume();
        }
    }
    public static void weexPause() {
        for (int i = 0; i < weexList.size(); i++) {
            weexList.get(i).onActivityPause();
        }
    }

    public static void weexStop() {
        for (int i = 0; i < weexList.size(); i++) {
            weexList.get(i).onActivityStop();
        }
    }

    public static void weexDestroy() {
        for (int i = 0; i < weexList.size(); i++) {
            weexList.get(i).onActivityDestroy();
        }
    }
    /**
     * Empties the list without calling onActivityDestroy. Call weexDestroy first if the instances
     * should receive that callback.
     */
    public static void clearWeexList() {
        if (weexList != null) {
            weexList.clear();
        }
    }

    public static void clearWeexViewList() {
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * 初始化weex实例
     */
    public static void initWeexInstance(ViewGroup linearLayout, Context context) {
        // Passes an empty id and no item, so the small-video script is loaded and the view is not
        // cached in hashMap.
        asyncLoadPages(linearLayout, "", null, context,false);
    }
    /**
     * 初始化weex实例
     */
    public static void initWeexInstance(ViewGroup linearLayout, String id, NewsBean item, Context context) {
        asyncLoadPages(linearLayout, id, item, context,false);
    }

    /**
     * 初始化weex实例
     */
    public static void initWeexInstance(Context context, ViewGroup linearLayout, NewsBean item) {
        // This is the only overload that sets isWeex, so the script is chosen from the item's doc
        // type or module type. item must not be null, because its id is read here.
        asyncLoadPages(linearLayout, String.valueOf(item.getId()), item, context,true);
    }

    /**
     * 加载weex 文件，SDK未初始化时延迟重试
     */
    private static void asyncLoadPages(final ViewGroup linearLayout, final String id, final NewsBean item, final Context context,boolean isWeex) {
        // Retries every 1 ms on a Handler bound to the calling thread's Looper until the engine
        // reports it is initialized. The calling thread therefore needs a Looper. Each retry
        // receives the same arguments.
        if (!WXSDKEngine.isInitialized()) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    asyncLoadPages(linearLayout, id, item, context,isWeex);
                }
            }, 1);
        } else {
            initWeex(linearLayout, id, item, context,isWeex);
        }

    }

    /**
     * The instance is added to weexList before rendering starts, so lifecycle calls reach it even
     * while it is still loading.
     */
    public static void initWeex(ViewGroup layout_add_weex, String listId, NewsBean item, Context context, boolean isWeex) {
        String url;
        WXSDKInstance wxsdkInstance = new WXSDKInstance(context);
        weexList.add(wxsdkInstance);
        String packageName = context.getPackageName();
        // With isWeex, a null or empty doc_type_real selects a script named after the module type;
        // otherwise the script is named after doc_type_real. Without isWeex, a fixed small-video
        // script is used.
        if (isWeex) {
            String doc_type_real = item.getDoc_type_real();
            if (TextUtils.isEmpty(doc_type_real)||doc_type_real.equals("")) {
                url = "https://toc.news.example/module/module/module_type_" + item.getModule_type() + ".js";
            } else {
                url = "https://toc.news.example/module/list/doc_type" + item.getDoc_type_real() + ".js";
            }
        } else {
            url = "https://toc.news.example/module/module/SmallVideo.js";
        }
        wxsdkInstance.renderByUrl(packageName, url, null, null,
                WXRenderStrategy.APPEND_ASYNC);

        wxsdkInstance.registerRenderListener(new IWXRenderListener() {
            @Override
            public void onViewCreated(WXSDKInstance instance, View addWeexView) {
                // Collects the page's parameters: the list id and item, the session, tokens and
                // user fields from shared preferences, the stored cityCode, the theme color,
                // typeface and screen width. WeatherPhoto is null when no item was given, as with
                // the two-argument overload.
                Map<String, Object> options = new HashMap<String, Object>();
                options.put("id", listId);
                options.put("item", item);
                options.put("site", "53");
                options.put("session", SharePreUtil.getString(Utils.getContext(), "session_id", ""));
                options.put("Jtoken", SharePreUtil.getString(Utils.getContext(), "token", ""));
                options.put("base_url", AutoPackageConstant.getPHPUrl());
                options.put("themeColor", AppStyleMananger.getInstance().getThemeColorString());

                options.put("typeFace", MyApplication.weexTypeFace);
                options.put("phoneWidth", Utils.getScreenWidth(context));
                options.put("WeatherPhoto", item != null ? item.getWeatherPhoto() : null);
                options.put("cityCode", SharePreUtil.getString(Utils.getContext(), "cityCode", ""));
                options.put("Jxtoken", "YOUR_JX_TOKEN");
                options.put("UserId", SharePreUtil.getString(Utils.getContext(), "userid", ""));
                options.put("UserAvatar", SharePreUtil.getString(Utils.getContext(), "avatar", ""));
                options.put("UserName", SharePreUtil.getString(Utils.getContext(), "username", ""));
                // The script receives this map as the global event tideGeolocation and must listen
                // under that name to get its parameters.
                wxsdkInstance.fireGlobalEventCallback("tideGeolocation", options);

                if (addWeexView != null) {
                    // Only non-empty ids are cached, so views loaded through the two-argument
                    // overload are attached but never stored in hashMap.
                    if (!TextUtils.isEmpty(listId)) {
                        hashMap.put(listId, addWeexView);
                    }
                    addView(layout_add_weex, addWeexView);
                }
            }

            @Override
            public void onRenderSuccess(WXSDKInstance wxsdkInstance, int i, int i1) {

            }

            @Override
            public void onRefreshSuccess(WXSDKInstance wxsdkInstance, int i, int i1) {

            }

            @Override
            public void onException(WXSDKInstance wxsdkInstance, String s, String s1) {
            }
        });
    }

    /**添加view到layout
     * @param layout_add_weex
     * @param addWeexView
     */
    public static  void addView(ViewGroup layout_add_weex ,View addWeexView){
        // A View can have only one parent, so the target is cleared and the view's previous
        // parent, cast to LinearLayout, is emptied. Without this, addView would throw
        // IllegalStateException.
        layout_add_weex.removeAllViews();
        LinearLayout linearLayout = (LinearLayout) addWeexView.getParent();
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
        layout_add_weex.addView(addWeexView);
    }

}

/*
 * Creates Weex SDK instances that render remote JS bundles into native views and returns each view
 * through OnWeexViewListener. Every instance made by initWeex is appended to the static weexList.
 * weexResume, weexPause, weexStop and weexDestroy forward the host activity's lifecycle to all of
 * them, so the host must call these in step with its own lifecycle. clearWeexList is the only
 * place instances leave the list. asyncLoadPages is the entry point when the engine may still be
 * initializing: it waits and then calls initWeex.
 */
package tide.juyun.com.controller;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.tencent.mm.opensdk.utils.Log;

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

public class NewWeexUtils {

    /**
     * Grows by one on each initWeex call and is shared by every caller; destroyed instances stay
     * in it until clearWeexList runs.
     */
    public static ArrayList<WXSDKInstance> weexList = new ArrayList<>();
    /**
     * Static map from String to View; this class only empties it, through clearWeexViewList.
     */
    public static HashMap<String, View> hashMap = new HashMap<>();

    //生命周期
    public static void weexResume() {
        // Lifecycle calls reach instances in the order they were created.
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

    //清空数据
    public static void clearWeexList(){
        if(weexList!=null){
            weexList.clear();
        }
    }

    public static void clearWeexViewList(){
        if(hashMap!=null){
            hashMap.clear();
        }
    }

    //异步，weex未初始化时延迟重试
    public static void asyncLoadPages(String id, NewsBean item, Context context, boolean isWeex, OnWeexViewListener mOnWeexViewListener) {
        if (!WXSDKEngine.isInitialized()) {
            // Retries every millisecond with no limit until WXSDKEngine reports it is initialized.
            // The no-argument Handler binds to the calling thread's Looper, so the caller must run
            // on a thread that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e("weex初始化失败", "无限循环");
                    asyncLoadPages(id, item, context, isWeex, mOnWeexViewListener);
                }
            }, 1);
        } else {
            initWeex(id, item, context, isWeex, mOnWeexViewListener);
        }
    }

    //创建weex实例并渲染
    public static void initWeex(String id, NewsBean item, Context context, boolean isWeex, OnWeexViewListener mOnWeexViewListener) {
        WXSDKInstance mWXSDKInstance = new WXSDKInstance(context);
        // Recorded before rendering starts, so lifecycle forwarding reaches the instance while it
        // is still loading.
        weexList.add(mWXSDKInstance);
        String packageName = context.getPackageName();
        String mBundleUrl;

        // With isWeex, a non-empty doc_type_real picks the list bundle for that type, so "3" loads
        // doc_type3.js; an empty one picks the module bundle named by module_type. Without isWeex
        // a fixed small-video bundle is loaded.
        if(isWeex){
            String doc_type_real = item.getDoc_type_real();
            if (TextUtils.isEmpty(doc_type_real)||doc_type_real.equals("")) {
                mBundleUrl = "https://cdn.media-site.example/module/module/module_type_" + item.getModule_type() + ".js";
            } else {
                mBundleUrl = "https://cdn.media-site.example/module/list/doc_type" + item.getDoc_type_real() + ".js";
            }
        }else {
            mBundleUrl = "https://cdn.media-site.example/module/module/SmallVideo.js";
        }

        mWXSDKInstance.renderByUrl(packageName, mBundleUrl, null, null, WXRenderStrategy.APPEND_ASYNC);
        mWXSDKInstance.registerRenderListener(new IWXRenderListener() {
            @Override
            public void onViewCreated(WXSDKInstance instance, View view) {
                Log.e("weexutils", "onViewCreated");
                // When the view exists, session, user, theme, font, screen width, city and the
                // item itself are pushed to the page as the global event tideGeolocation. Only
                // then is the view handed to the listener.
                Map<String, Object> options = new HashMap<>();
                options.put("id", id);
                options.put("item", item);
                options.put("site", "53");
                options.put("Jtoken", SharePreUtil.getString(Utils.getContext(), "token", ""));
                options.put("session", SharePreUtil.getString(Utils.getContext(), "session_id", ""));
                options.put("base_url", AutoPackageConstant.getPHPUrl());
                options.put("themeColor", AppStyleMananger.getInstance().getThemeColorString());
                options.put("typeFace", MyApplication.weexTypeFace);
                options.put("phoneWidth", Utils.getScreenWidth(context));
                options.put("WeatherPhoto", item.getWeatherPhoto());
                options.put("cityCode", SharePreUtil.getString(Utils.getContext(), "cityCode", ""));
                options.put("Jxtoken", "YOUR_JX_TOKEN");
                options.put("UserId", SharePreUtil.getString(Utils.getContext(), "userid", ""));
                options.put("UserAvatar", SharePreUtil.getString(Utils.getContext(), "avatar", ""));
                options.put("UserName", SharePreUtil.getString(Utils.getContext(), "username", ""));
                mWXSDKInstance.fireGlobalEventCallback("tideGeolocation", options);
                if (null != mOnWeexViewListener) {
                    mOnWeexViewListener.successView(view);
                }
            }

            @Override
            public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
                // A completed render is only logged; callers are notified earlier, in
                // onViewCreated.
                Log.e("weexutils", "onRenderSuccess");
            }

            @Override
            public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
                Log.e("weexutils", "onRefreshSuccess");
            }

            @Override
            public void onException(WXSDKInstance instance, String errCode, String msg) {
                Log.e("weexutils", "onException" + errCode + msg);
                // Errors also go through successView, with a null view, so listeners must treat
                // null as a failed render.
                if (null != mOnWeexViewListener) {
                    mOnWeexViewListener.successView(null);
                }
            }
        });
    }

    public interface OnWeexViewListener {
        void successView(View view);
    }
}

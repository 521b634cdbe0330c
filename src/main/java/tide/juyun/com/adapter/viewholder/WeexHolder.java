/*
 * Renders Weex modules inside news list rows and reuses the rendered views across rebinds.
 * bindView sets the title and theme bar, sizes the container through setLayoutHeight, and then
 * does one of two things. It reattaches a view cached in the shared hashMap under the item id, or
 * it calls asyncLoadPages when there is no cached view. asyncLoadPages retries every second until
 * WXSDKEngine is initialized, then calls initWeex. initWeex renders a script chosen from
 * doc_type_real or module_type, sends item and user data to it, and caches and attaches the
 * created view.
 */
package tide.juyun.com.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import org.apache.weex.IWXRenderListener;
import org.apache.weex.WXSDKEngine;
import org.apache.weex.WXSDKInstance;
import org.apache.weex.common.WXRenderStrategy;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.constants.AutoPackageConstant;
import tide.juyun.com.controller.WeexUtils;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * 单例，渲染后的Weex视图按id缓存在hashMap中复用
 */
public class WeexHolder {
    private String TAG = "WeexHolder";
    /**
     * Created lazily on the first getInstance call, then shared by every caller.
     */
    private static WeexHolder smallVideoHolder;
    /**
     * Created only while polling for engine initialization, and set back to null once the engine
     * is ready.
     */
    private Handler mWeexHandler;
    /**
     * Holds the same map object as WeexUtils.hashMap, so entries cached here are visible through
     * WeexUtils too.
     */
    public static HashMap<String, View> hashMap = WeexUtils.hashMap;

    public static WeexHolder getInstance() {
        if (smallVideoHolder == null) {
            smallVideoHolder = new WeexHolder();
        }
        return smallVideoHolder;
    }

    public void bindView(Activity mContext, BaseViewHolder helper, final NewsBean item) {
        helper.setText(R.id.tv_zhuanti_title, item.getTitle());
        LinearLayout view = helper.getView(R.id.layout_add_weex);
        View view_bar = helper.getView(R.id.view_bar);
        view_bar.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
        helper.getView(R.id.weex_title_layout).setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)view.getLayoutParams();
        // With no module type the method returns before sizing or loading anything, so the
        // container's existing children are left in place.
        if(TextUtils.isEmpty(item.getModule_type())) return;
            if (item.getModule_type().equals("104")) {
                view.setMinimumHeight(Utils.dip2px(220));
            }
        float scaledDensity = mContext.getResources().getDisplayMetrics().scaledDensity;
            DisplayMetrics dm = new DisplayMetrics();
         View decorView = mContext.getWindow().getDecorView();
        Log.e(TAG,decorView.getWidth() +"x"+decorView.getHeight() );
        // An empty cache takes the same path as a cache miss below: size the container without a
        // view, then render.
        if (hashMap.size() == 0){
            setLayoutHeight(mContext, layoutParams, null, item);
            asyncLoadPages(view,item.getId() + "" ,item,mContext,true);
        }else {
            View weexView = hashMap.get(item.getId() + "");
            if (weexView == null){
                setLayoutHeight(mContext, layoutParams, null, item);
                asyncLoadPages(view,item.getId() + "",item,mContext,true);
            }else {
                setLayoutHeight(mContext, layoutParams, weexView, item);
                // A View may have only one parent, and addView on a view that still has one
                // throws. The old LinearLayout parent is therefore cleared before the view is
                // moved here.
                if (weexView.getParent() != null){
                    LinearLayout if_parent = (LinearLayout)weexView.getParent();
                    if_parent.removeAllViews();
                }
                view.removeAllViews();
                view.addView(weexView);
            }
        }
    }

    /**
     * Sets an explicit height only for module types "102" and "105"; every other type gets -2
     * (WRAP_CONTENT). For example, with type "102", list_num 3 and scaledDensity 3.0: i is 96,
     * addHeight is 30, and the height is dip2px(31)+dip2px(96)+30. addHeight is added as raw
     * pixels, not dp.
     */
    private void setLayoutHeight(Activity mContext, LinearLayout.LayoutParams layoutParams, View weexView, NewsBean item) {
        int list_num = item.getList_num();
        int i = 0;
        int height = -2;
        float scaledDensity = mContext.getResources().getDisplayMetrics().scaledDensity;
        int addHeight = 1;
        if (list_num > 0){                //滚动的条数，每条增加32dp
            i = list_num * 32;
        }else {
            // With no rows, list_num becomes 1, so the density bonus below is counted for one row.
            list_num = 1;
        }
        //按屏幕缩放密度追加额外高度
        if (scaledDensity < 4.0 && scaledDensity >= 3.0){
            addHeight = (list_num * 10);
        }else if (scaledDensity < 3.0 && scaledDensity >= 2.75){
            addHeight = (list_num * 9);
        }else if (scaledDensity < 2.75 && scaledDensity > 2.0){
            // A scaledDensity of 4.0 or above, or of 2.0 or below, matches none of these ranges
            // and keeps addHeight at 1.
            addHeight = (list_num * 20);
        }
        if (item.getModule_type().equals("102")) {
            height = Utils.dip2px(31) + Utils.dip2px(i) + addHeight;
            layoutParams.height = height;
        } else if (item.getModule_type().equals("105")) {
            layoutParams.height = Utils.dip2px(67) + addHeight;
        } else {
            layoutParams.height = -2;
            return;
        }
    }

    /**
     * Polls with no retry limit. The Handler is created on the calling thread, so the retries run
     * on that thread's looper.
     */
    private void asyncLoadPages(ViewGroup linearLayout, String id, NewsBean item, Context context, boolean isWeex) {
        if (!WXSDKEngine.isInitialized()) {
            if(mWeexHandler == null){
                mWeexHandler = new Handler();
            }
            mWeexHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    asyncLoadPages(linearLayout,id,item,context,isWeex);
                }
            }, 1000);
        } else {
            if(mWeexHandler != null){
                mWeexHandler.removeCallbacks(null);
                mWeexHandler = null;
            }
            Log.e("WeexHolder","initWeex");
            initWeex(linearLayout, id, item, context, isWeex);
        }
    }

    /**
     * Each new instance is appended to the shared WeexUtils.weexList. When isWeex is false, the
     * small-video script is loaded instead of a module script.
     */
    public void initWeex(final ViewGroup layout_add_weex, final String id, final NewsBean item, final Context context, boolean isWeex) {
        final WXSDKInstance wxsdkInstance = new WXSDKInstance(context);
        WeexUtils.weexList.add(wxsdkInstance);
        String packageName = context.getPackageName();
        final String url;
        if (isWeex) {
            String doc_type_real = item.getDoc_type_real();
            // A non-empty doc_type_real selects a list script keyed by document type. Otherwise
            // the script is keyed by module_type.
            if (!TextUtils.isEmpty(doc_type_real) && !doc_type_real.equals("")){
                url = "https://modules.example/module/list/doc_type" + item.getDoc_type_real() + ".js";
            }else {
                url = "https://modules.example/module/module/module_type_" + item.getModule_type() + ".js";
            }
        } else {
            url = "https://modules.example/module/module/SmallVideo.js";
        }
        // Rendering is asynchronous (APPEND_ASYNC), and the listener is registered right after
        // within the same call.
        wxsdkInstance.renderByUrl(packageName, url, null, null, WXRenderStrategy.APPEND_ASYNC);
        wxsdkInstance.registerRenderListener(new IWXRenderListener() {
            @Override
            public void onViewCreated(WXSDKInstance instance, View view) {
                // Values read from SharePreUtil default to empty strings when the key is absent.
                Map map = new HashMap();
                map.put("id", id);
                map.put("item", item);
                map.put("site", "53");
                map.put("session", SharePreUtil.getString(Utils.getContext(), "session_id", ""));
                map.put("Jtoken", SharePreUtil.getString(Utils.getContext(), "token", ""));
                map.put("base_url", AutoPackageConstant.getPHPUrl());
                map.put("themeColor", AppStyleMananger.getInstance().getThemeColorString());
                map.put("typeFace", MyApplication.weexTypeFace);
                map.put("phoneWidth", Utils.getScreenWidth(context));
                map.put("WeatherPhoto", item.getWeatherPhoto());
                map.put("cityCode", SharePreUtil.getString(Utils.getContext(), "cityCode", ""));
                map.put("Jxtoken", "YOUR_JX_TOKEN");
                map.put("UserId", SharePreUtil.getString(Utils.getContext(), "userid", ""));
                map.put("UserAvatar", SharePreUtil.getString(Utils.getContext(), "avatar", ""));
                map.put("UserName", SharePreUtil.getString(Utils.getContext(), "username", ""));
                // The map is delivered to the script as the "tideGeolocation" global event.
                wxsdkInstance.fireGlobalEventCallback("tideGeolocation", map);  //传递到组件
                // The view is cached under the item id before it is attached, so a later bindView
                // for the same id reuses it instead of rendering again.
                hashMap.put(id,view);
                if (view.getParent() != null){
                    LinearLayout if_parent = (LinearLayout)view.getParent();
                    if_parent.removeAllViews();
                    layout_add_weex.removeAllViews();
                }
                layout_add_weex.addView(view);
                // Keeps only the newest view. If the container already held one child, the count
                // becomes 2 and the older child at index 0 is removed.
                if (layout_add_weex.getChildCount() > 1) {
                    layout_add_weex.removeViewAt(0);
                }
            }

            @Override
            public void onRenderSuccess(WXSDKInstance instance, int width, int height) {

            }

            @Override
            public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {

            }

            @Override
            public void onException(WXSDKInstance instance, String errCode, String msg) {

            }
        });
    }
}

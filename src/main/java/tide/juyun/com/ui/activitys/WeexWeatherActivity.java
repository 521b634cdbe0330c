/*
 * Shows a Weex-rendered page instead of a regular layout. initView polls until the Weex engine is
 * initialized, then creates a WXSDKInstance that loads a remote script; when Weex delivers its
 * root view, onViewCreated sends session, token, theme, city and user values from shared
 * preferences to the page as a global event and makes that view the activity's content. The
 * activity subscribes to EventBus in init and finishes itself when a WeexEvent of type 1 or 2
 * arrives; onDestroy tears down the Weex instance and unsubscribes.
 */
package tide.juyun.com.ui.activitys;

import android.os.Handler;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.apache.weex.IWXRenderListener;
import org.apache.weex.WXSDKEngine;
import org.apache.weex.WXSDKInstance;
import org.apache.weex.common.WXRenderStrategy;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.event.WeexEvent;
import tide.juyun.com.constants.AutoPackageConstant;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class WeexWeatherActivity extends BaseActivity implements IWXRenderListener {
    /**
     * Stays null until the engine is ready and initWeex runs, which is why onDestroy checks it.
     */
    private WXSDKInstance wxsdkInstance;

    @Override
    public int setLayoutId() {
        return R.layout.activity_weex_weather;
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 选择城市 界面");
        RecordBehaviorController.jumpContent("选择城市", "", "", "", true);

        // The check avoids the exception EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        asyncLoadPages();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        // Guarded because the activity can be destroyed while asyncLoadPages is still waiting for
        // the engine, before any instance exists.
        if (wxsdkInstance != null) {
            wxsdkInstance.onActivityDestroy();
        }
        super.onDestroy();

        LogUtil.i("activity_start_tag", "退出 选择城市 界面");

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // Retries until the Weex engine has finished initializing
    private void asyncLoadPages() {
        // Rechecks every 1 ms through a Handler on the calling thread's looper; there is no retry
        // limit, so it keeps posting for as long as the engine stays uninitialized.
        if (!WXSDKEngine.isInitialized()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    asyncLoadPages();
                }
            }, 1);
        } else {
            initWeex();
        }
    }

    private void initWeex() {
        wxsdkInstance = new WXSDKInstance(this);
        // The package name is passed to renderByUrl as the page name.
        String pageName = getPackageName();
        wxsdkInstance.renderByUrl(pageName, "https://toc.weather.example/module/module/weather.js", null, null, WXRenderStrategy.APPEND_ASYNC);
        wxsdkInstance.registerRenderListener(this);
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // Any value missing from shared preferences is sent as an empty string rather than left
        // out of the map.
        Map<String, Object> params = new HashMap<>();
        params.put("site", "53");//站点
        params.put("session", SharePreUtil.getString(Utils.getContext(), "session_id", ""));//session
        params.put("Jtoken", SharePreUtil.getString(Utils.getContext(), "token", ""));//token
        params.put("base_url", AutoPackageConstant.getPHPUrl());
        params.put("themeColor", AppStyleMananger.getInstance().getThemeColorString());//主题色
        params.put("typeFace", MyApplication.weexTypeFace);//全局常用字体名称
        params.put("phoneWidth", Utils.getScreenWidth(this));//手机屏幕的宽度

        params.put("cityCode", SharePreUtil.getString(Utils.getContext(), "cityCode", ""));//定位城市code值
        params.put("Jxtoken", "YOUR_JX_TOKEN");//JxToken
        params.put("UserId", SharePreUtil.getString(Utils.getContext(), "userid", ""));//用户id
        params.put("UserAvatar", SharePreUtil.getString(Utils.getContext(), "avatar", ""));//用户头像
        params.put("UserName", SharePreUtil.getString(Utils.getContext(), "username", ""));//用户名

        // The values reach the page through the tideGeolocation global event; setContentView then
        // replaces whatever the activity was showing with the Weex root view.
        wxsdkInstance.fireGlobalEventCallback("tideGeolocation", params);

        setContentView(view);
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(WeexEvent event) {
        // Delivered on the main thread, so finish runs there; any other WeexEvent type is ignored.
        if (event.getType() == 1 || event.getType() == 2) {
            finish();
        }
    }


}

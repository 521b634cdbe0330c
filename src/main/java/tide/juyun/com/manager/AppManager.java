/*
 * Static helpers around the cached app configuration and the user's message list. Two methods read
 * the AppconfigBean stored under APP_CONFIG_. One reports whether hot recommendation is on; the
 * other opens the configured jump target through ARouter, an activity intent or an EventBus event,
 * depending on content_type. getUserTopicMsg posts the saved token and session to the message
 * endpoint. When messages come back, it sends a HidePointEvent telling listeners whether none are
 * unread.
 */
package tide.juyun.com.manager;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.AppconfigBean;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.MessageBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.HidePointEvent;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.NewsDetailX5WebActivity;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

public class AppManager {

    /**
     * True only when hot_recommend is exactly "1". A null or empty flag, or any exception while
     * reading the config, gives false.
     */
    public static boolean isShowHotRecommend() {
        boolean b = false;
        try {
            AppconfigBean appconfigBean = (AppconfigBean) SharePreUtil.getObj(MyApplication.getContext(), "APP_CONFIG_", null);
            if (appconfigBean.hot_recommend == null || appconfigBean.hot_recommend.isEmpty()) {

            } else b = appconfigBean.hot_recommend.equals("1") ? true : false;
        } catch (Exception e) {
            Log.d("AppConfigManager", "---isShowHotRecommend:" + e.getMessage());
            b = false;
        }
        return b;
    }

    public static void getJumpHotRecommend(Context context) {
        try {
            AppconfigBean appconfigBean = (AppconfigBean) SharePreUtil.getObj(MyApplication.getContext(), "APP_CONFIG_", null);
            // Without jump_href, nothing is opened, whatever content_type holds.
            if (appconfigBean.jump_href == null || appconfigBean.jump_href.isEmpty()) {
                Log.d("as321", "-----:" + appconfigBean.content_type);
                return;
            } else {
                Log.d("as321", "-----:" + appconfigBean.content_type + "----:" + appconfigBean.jump_href_ID);
                // content_type "1" opens a list page using jump_href as its list URL. "0" opens
                // jump_href in the web detail activity. Any other value posts a NewsBean carrying
                // jump_href_ID as its second category. A null content_type throws here and is only
                // logged by the catch.
                if (appconfigBean.content_type.equals("1")) {
                    CategoryMore mCategoryBeans = new CategoryMore();
                    mCategoryBeans.setListUrl(appconfigBean.jump_href);
                    ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct")
                            .withSerializable("category_more",mCategoryBeans).greenChannel().navigation();
                } else if (appconfigBean.content_type.equals("0")) {
                    Intent intent = new Intent(context, NewsDetailX5WebActivity.class);
                    NewsBean newsBean = new NewsBean();
                    newsBean.setContentUrl(appconfigBean.jump_href);
                    intent.putExtra("newsBean", newsBean);
                    context.startActivity(intent);
                } else {
                    NewsBean newsBean = new NewsBean();
                    newsBean.setSecondcategory(appconfigBean.jump_href_ID);
                    Utils.sendEventBus(newsBean);
                }
            }
        } catch (Exception e) {
            Log.d("AppConfigManager", "---getJumpHotRecommend:" + e.getMessage());
        }
    }

    public static boolean isLogin(){
        return Utils.checkLogin();
    }

    /**
     * 获取用户的消息列表
     *
     */
    public static void getUserTopicMsg(){
        // When logged out, no request is made and no event is sent.
        if (!isLogin()) return;
        Utils.OkhttpPost().url(NetApi.TOPIC_MSG_LIST)
                .addParams("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""))
                .addParams("session", SharePreUtil.getString(MyApplication.getContext(), "session_id", ""))
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Log.e("getUserTopicMsg", "接口错误:" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, String response) {
                Log.d("getUserTopicMsg", "onResponse:" + response);
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.getInt("code");
                    String msg = json.getString("msg");
                    // Only code 200 is parsed; for any other code, the code and msg are logged.
                    if (code == 200) {
                        MessageBean messageBean = Utils.fromJson(json.getString("data"), MessageBean.class);
                        List<Integer> status = new ArrayList<>();
                        // Only status 1 is handled. A null or empty result sends no event, so
                        // listeners keep their previous state.
                        if (messageBean.status==1){
                            if (messageBean.result == null || messageBean.result.isEmpty()) {//没有数据
                                status.clear();
                            }else {
                                // Adds one marker per unread entry (readstatus 0). For example,
                                // results with read states 1, 0, 1 leave one marker, so
                                // HidePointEvent receives false.
                                for (int i = 0; i < messageBean.result.size(); i++) {
                                    if (messageBean.result.get(i).readstatus == 0){
                                        status.add(0);
                                    }
                                }
                                Utils.sendEventBus(new HidePointEvent(status.isEmpty()));
                            }
                        }
                    } else {
                        Log.e("接口报错", code + msg);
                    }
                } catch (Exception e) {
                    Log.e("getUserTopicMsg", "解析异常:" + e.getMessage());
                }
            }
        });
    }
}

/*
 * Gives Weex-rendered JavaScript pages a set of native actions. Each @JSMethod runs on the UI
 * thread and opens a screen, routes a news item, or posts an EventBus event for other screens to
 * handle. Screens are started from the application context, so each Intent here sets
 * FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity outside an Activity
 * context. The city code that selectCityResult stores is read back by WeexUtils into the options
 * sent to each newly rendered page.
 */
package tide.juyun.com.controller;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.common.WXModule;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.TopicUserBean;
import tide.juyun.com.bean.TopicVideoListBean;
import tide.juyun.com.bean.event.CompanyHomeEvent;
import tide.juyun.com.bean.event.WeexEvent;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.ui.activitys.LoginNewActivity;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.ui.activitys.ScrollShortVideoActivity2;
import tide.juyun.com.ui.activitys.WeexWeatherActivity;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

public class WeexModule extends WXModule {
    private String TAG = "WeexModule";

    /**
     * Parses msg as a JSON array of video items and opens the short-video pager at index position,
     * with page 1 and an empty url. If parsing throws partway through, the items built so far are
     * still passed on, and an empty array opens the pager with no items.
     */
    @JSMethod(uiThread = true)
    public void smallVideoJump(String msg, int position) {
        ArrayList<TopicUserBean> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(msg);
            for (int i = 0; i < jsonArray.length(); i++) {
                TopicUserBean bean = new TopicUserBean();
                JSONObject object = jsonArray.optJSONObject(i);
                // Each field falls back to an empty string when its key is missing or holds JSON
                // null, because isNull is true in both cases.
                bean.setContentid(!object.isNull("contentID")?object.getString("contentID"):"");
                bean.setTitle(!object.isNull("title")?object.getString("title"):"");
                // The content field is also filled from the title key, so both fields carry the
                // same text.
                bean.setContent(!object.isNull("title")?object.getString("title"):"");
                bean.setPhoto(!object.isNull("photo")?object.getString("photo"):"");
                bean.setVideourl(!object.isNull("videourl")?object.getString("videourl"):"");
                bean.setShareurl(!object.isNull("shareUrl")?object.getString("shareUrl"):"");
                list.add(bean);
            }
        } catch (JSONException e) {
        }

        TopicVideoListBean listBean = new TopicVideoListBean();
        listBean.setResult(list);

        Intent intent = new Intent(MyApplication.getContext(), ScrollShortVideoActivity2.class);
        intent.putExtra("VideoList", listBean);
        intent.putExtra("pos", position);
        intent.putExtra("page", 1);
        intent.putExtra("url", "");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getContext().startActivity(intent);
        Log.e(TAG, "MyModule msg:" + msg);
        Log.e(TAG, "MyModule position:" + position);
    }

    @JSMethod(uiThread = true)
    public void getComponentRect(int ref, int height) {
        Log.e("TAG", "MyModule height:" + height);
    }

    @JSMethod(uiThread = true)
    public void itemOnClick(String item) {
        // Copies DGlobalid into contentID before routing. With no company_id (null or empty),
        // routing goes by the item's doc type. Otherwise the company home page opens, with the
        // title as name.
        NewsBean newsBean = new Gson().fromJson(item, NewsBean.class);
        newsBean.setContentID(newsBean.getDGlobalid());
        if (TextUtils.isEmpty(newsBean.getCompany_id())||newsBean.getCompany_id().equals("")) {
            RouterManager.jumpByNewsBeanDoctype(newsBean, null, false);
        } else {
            ARouter.getInstance().build("/app/detail/CompanyHomeActivity").withString("name", newsBean.getTitle())
                    .withString("company", newsBean.getCompany_id()).greenChannel().navigation();
        }

    }

    @JSMethod(uiThread = true)
    public void startCompany() {
        // A company tab is present when the position is not -1. That tab is selected by posting a
        // NewsBean whose frame is the one-based position, so index 2 gives "3". Otherwise a
        // separate screen opens with companyPosition 0.
        if (MyApplication.bottomBarCompanyPosition != -1) {
            NewsBean newsBean = new NewsBean();
            newsBean.setFrame((MyApplication.bottomBarCompanyPosition + 1) + "");
            EventBus.getDefault().post(newsBean);
        } else {
            Intent intent = new Intent(MyApplication.getContext(), PublicUseFirstActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("companyPosition", 0);
            intent.putExtra("page_login", 110);
            MyApplication.getContext().startActivity(intent);
        }
    }

    @JSMethod(uiThread = true)
    public void companyWatch() {
        CompanyHomeEvent event = new CompanyHomeEvent();
        Utils.sendEventBus(event);
    }

    @JSMethod(uiThread = true)
    public void jumpLogin() {
        Intent intent = new Intent(MyApplication.getContext(), LoginNewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * Opens the weather screen. cityName and cityCode are only logged and are not put in the
     * Intent.
     */
    @JSMethod(uiThread = true)
    public void jumpSelectCity(String cityName, int cityCode) {
        Log.e(TAG, "jumpSelectCity: city " + cityName + " cityCode " + cityCode);
        Intent intent = new Intent(MyApplication.getContext(), WeexWeatherActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getContext().startActivity(intent);
    }

    @JSMethod(uiThread = true)
    public void selectCityResult(String cityName, int cityCode) {
        // Saved as a string under the cityCode key, which WeexUtils.initWeex reads into each
        // page's options. WeexEvent(2) is then posted, while onFinish posts WeexEvent(1).
        SharePreUtil.saveString(MyApplication.getContext(), "cityCode", cityCode + "");
        EventBus.getDefault().post(new WeexEvent(2));
    }

    @JSMethod(uiThread = true)
    public void onFinish() {
        EventBus.getDefault().post(new WeexEvent(1));
    }
}

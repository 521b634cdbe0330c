/*
 * Opens when a user taps a system notification from the push SDK, rebuilds a NewsBean from the
 * notification's extra map, and passes it on. When MyApplication.MAIN_CHECK is true, the bean goes
 * straight to RouterManager.jumpByAliMessage. Otherwise the welcome screen is started with the
 * bean under "ali_push". If anything throws while doing this, the welcome screen is opened without
 * a bean. The activity finishes itself after each of these paths.
 */
package tide.juyun.com.ui.activitys;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.AndroidPopupActivity;

import java.util.Map;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.router.RouterManager;

import calberia.app.xmx.R;

public class PopupPushActivity extends AndroidPopupActivity {

    static final String TAG = "PopupPushActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_pop);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        Log.e("aliPush", "title: " + title + ", content: " + summary +  ", extMap: " + extMap);
        Log.d("aliPush","---PopupPushActivity:"+extMap);
        try {
            NewsBean mNewsBean = new NewsBean();
            // The "" + prefix turns a missing key into the text "null" for these fields, while
            // title, Photo, url, sharepicurl and secondcategory are passed through unchanged and
            // can stay null.
            mNewsBean.setPush_type("" + extMap.get("push_type"));
            mNewsBean.setType("" + extMap.get("type"));
            mNewsBean.setDoc_type("" + extMap.get("doc_type"));
            mNewsBean.setTitle(extMap.get("title"));
            mNewsBean.setPhoto(extMap.get("Photo"));
            mNewsBean.setGlobalID("" + extMap.get("globalid"));
            mNewsBean.setUrl(extMap.get("url"));
            // The single "url" value fills both the url and the content url.
            mNewsBean.setContentUrl(extMap.get("url"));
            mNewsBean.setJumptype("" + extMap.get("jumptype"));
            mNewsBean.setAudio("" + extMap.get("audio"));
            mNewsBean.setShareurl(extMap.get("sharepicurl"));
            mNewsBean.setSecondcategory(extMap.get("secondcategory"));
            mNewsBean.setAllowcomment("" + extMap.get("allowcomment"));
            if (MyApplication.MAIN_CHECK){
                RouterManager.jumpByAliMessage(mNewsBean);
            } else {
                ARouter.getInstance().build("/app/welcome/WelcomeActivity")
                        .withSerializable("ali_push", mNewsBean).greenChannel()
                        .navigation();
            }
        } catch (Exception e) {
            // A null extMap fails on the first get and also lands here.
            Log.d("aliPush","---Exception:"+e.getMessage());
            ARouter.getInstance().build("/app/welcome/WelcomeActivity").greenChannel().navigation();
        }
        // Runs after the normal route and after the fallback, so this screen never stays open.
        finish();
    }

}

/*
 * Runs a third-party login through the UMeng social SDK and passes the resulting profile to a
 * UMLoginListener. doAuth starts getPlatformInfo with the shared callback. On success, the
 * callback picks the id, nickname and avatar keys for each platform and tags the login as QQ,
 * wechat or weibo. Errors and cancellation show a toast instead.
 */
package tide.juyun.com.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.Map;

import tide.publiclib.view.CustomToast;

public class UMAuthManager {
    private Activity activity;
    private ProgressDialog dialog;
    private UMShareAPI umShareAPI;
    private UMLoginListener UMLoginListener;

    public UMAuthManager(Activity activity,
                         UMLoginListener listener) {
        // The API instance is taken from the activity once and reused by every later doAuth.
        umShareAPI = UMShareAPI.get(activity);
        this.activity = activity;
        this.UMLoginListener = listener;
    }

    public void doAuth(SHARE_MEDIA share_media) {
        // The callback is the field below; field initialisers run before the constructor body, so
        // it is set before doAuth can be called.
        umShareAPI.getPlatformInfo(activity, share_media, umAuthListenerUserInfo);
    }

    private UMAuthListener umAuthListenerUserInfo = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeShowDialog(dialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            SocializeUtils.safeCloseDialog(dialog);
            // A null map skips the listener entirely, so the caller gets no callback for that
            // login.
            if (map != null) {
                String OpenId = null;
                String nickName = null;
                String headService = null;
                String loginType = null;

                if (share_media == SHARE_MEDIA.QQ) {
                    // QQ and Sina give the id under uid and WeChat under openid; all three use
                    // name and iconurl.
                    OpenId = map.get("uid");
                    nickName = map.get("name");
                    headService = map.get("iconurl");
                    loginType = "QQ";
                } else if (share_media == SHARE_MEDIA.WEIXIN) {
                    OpenId = map.get("openid");
                    nickName = map.get("name");
                    headService = map.get("iconurl");
                    loginType = "wechat";
                } else if (share_media == SHARE_MEDIA.SINA) {
                    OpenId = map.get("uid");
                    nickName = map.get("name");
                    headService = map.get("iconurl");
                    loginType = "weibo";
                }

                // Any other platform reaches here with all four values null and still calls the
                // listener.
                if(UMLoginListener != null) {
                    UMLoginListener.thirdLogin(OpenId, nickName, headService, loginType);
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            SocializeUtils.safeCloseDialog(dialog);
            // Failures reach only the user as a toast; the error code and throwable are not passed
            // to the listener.
            CustomToast.makeText(activity, "授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            SocializeUtils.safeCloseDialog(dialog);
            CustomToast.makeText(activity, "取消授权", Toast.LENGTH_SHORT).show();
        }
    };
}

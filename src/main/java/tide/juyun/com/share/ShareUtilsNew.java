/*
 * Builds social shares through the Umeng ShareAction API and reports their outcome. Three onShare
 * overloads cover a link with a remote or fallback image, a bare bitmap, and a link with a
 * drawable-resource thumbnail. Every share is given the one static `listener`, which forwards true
 * or false to the OnShareListener last stored by setOnShareListener. Because that field is static,
 * a new registration replaces the old one for every caller. getShareMedia turns a numeric channel
 * id into the platform value that onShare expects.
 */
package tide.juyun.com.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import tide.juyun.com.http.NetApi;
import tide.juyun.com.listenjuxian.ToastUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class ShareUtilsNew {

    /**
     * Process-wide receiver of share results; stays null until set, and the callback methods check
     * for null before using it.
     */
    private static OnShareListener onshareListener;

    public static void setOnShareListener(OnShareListener onshareListener) {
        ShareUtilsNew.onshareListener = onshareListener;
    }

    /**
     * The context is cast to Activity, so it must be one. A blank link becomes the home URL, and a
     * link without "http" is treated as relative: "/news/1.html" becomes home URL +
     * "/news/1.html". A link that has "http" anywhere in it is left unchanged.
     */
    public static void onShare(SHARE_MEDIA platForm, Context context, String mImgUrl, String mTitle, String mContent, String mTitleUrl) {
        if (TextUtils.isEmpty(mTitleUrl)) {
            mTitleUrl = NetApi.getHomeURL();
        } else {
            if (!mTitleUrl.contains("http"))
                mTitleUrl = NetApi.getHomeURL() + mTitleUrl;
        }

        UMImage urlImage ;
        // A non-empty image URL that is not just the home URL is used, with the home URL prefixed
        // when relative. An empty URL, or one equal to the home URL, falls back to the app
        // launcher icon.
        if (!TextUtils.isEmpty(mImgUrl) && !mImgUrl.equals(NetApi.getHomeURL())) {
            if (!mImgUrl.contains("http"))
                mImgUrl = NetApi.getHomeURL() + mImgUrl;
            urlImage = new UMImage(context, mImgUrl);
        } else {
            urlImage = new UMImage(context, R.mipmap.ic_launcher);
        }


        // An empty title falls back to the app_name string resource, and empty content becomes
        // four spaces, so the description and text are never empty.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = context.getResources().getString(com.umeng.R.string.app_name);
        }
        if (TextUtils.isEmpty(mContent)) {
            mContent = "    ";
        }


        // The platform is matched by its enum name. The Weibo path treats the result of
        // Utils.uninstallSoftware as "client installed". When that is false, only a toast appears,
        // no share starts and the listener is never called.
        if (platForm.toString().equals("SINA")) {
            LogUtil.e("onShare", "走新浪了。。。。。");
            boolean weboInstalled = Utils.uninstallSoftware(context, "com.sina.weibo");
            if (!weboInstalled) {
                ToastUtils.show("请先安装新浪微博客户端");
            } else {
                UMWeb web = new UMWeb(mTitleUrl);
                web.setTitle(mTitle);
                // This branch uses urlImage as well, so the launcher icon fallback applies here.
                web.setThumb(urlImage);
                web.setDescription(mContent);
                // For Weibo both the web card and the image are attached, and the text is the
                // content followed by the link. Html.fromHtml returns a Spanned whose text is
                // concatenated into the string.
                new ShareAction((Activity) context).withMedia(web).withMedia(urlImage)
                        .setPlatform(platForm).withText(mContent + Html.fromHtml(mTitleUrl))
                        .setCallback(listener).share();
            }
        } else {
            LogUtil.e("onShare", "不是新浪。。。。");
            UMWeb web = new UMWeb(mTitleUrl);
            web.setTitle(mTitle);
            web.setThumb(urlImage);
            web.setDescription(mContent);
            // The non-Weibo path attaches the image before the web card and sends the content
            // alone as text, without the link.
            new ShareAction((Activity) context).setPlatform(platForm)
                    .withText(mContent).withMedia(urlImage).withMedia(web).setCallback(listener).share();
        }
    }


    /**
     * A null bitmap does nothing and triggers no callback. The bitmap serves as both the image and
     * its thumbnail and is encoded as PNG. On Weibo the same client check applies as in the link
     * overload.
     */
    public static void onShare(SHARE_MEDIA platForm, Context context, Bitmap bitmap) {
        if (bitmap != null) {
            UMImage umImageNetwork = new UMImage((Activity) context, bitmap);
            umImageNetwork.setThumb(new UMImage((Activity) context, bitmap));
            umImageNetwork.compressStyle = UMImage.CompressStyle.SCALE;
            umImageNetwork.compressStyle = UMImage.CompressStyle.QUALITY;
            umImageNetwork.compressFormat = Bitmap.CompressFormat.PNG;
            if (platForm.toString().equals("SINA")) {
                boolean weboInstalled = Utils.uninstallSoftware(context, "com.sina.weibo");
                if (!weboInstalled) {
                    ToastUtils.show("请先安装新浪微博客户端");
                } else {
                    new ShareAction((Activity) context).withMedia(umImageNetwork).setPlatform(platForm).setCallback(listener).share();
                }
            } else {
                new ShareAction((Activity) context).withMedia(umImageNetwork).setPlatform(platForm).setCallback(listener).share();
            }
        }
    }



    /**
     * Unlike the first overload, this one does not normalize the title, content or link, and it
     * skips the Weibo client check. Empty values are passed to the SDK as they are.
     */
    public static void onShare(SHARE_MEDIA platForm, Context context,int imageResId, String mTitle, String mContent, String mTitleUrl) {
        UMImage urlImage = null;
        urlImage = new UMImage(context, imageResId);
        UMWeb web = new UMWeb(mTitleUrl);
        web.setTitle(mTitle);
        web.setThumb(urlImage);
        web.setDescription(mContent);
        new ShareAction((Activity) context).setPlatform(platForm)
                .withText(mContent).withMedia(urlImage).withMedia(web).setCallback(listener).share();
    }

    /**
     * onResult reports true, onError and onCancel report false and also show a toast, and onStart
     * does nothing.
     */
    public static UMShareListener listener = new UMShareListener() {


        public void onResult(SHARE_MEDIA share_media) {
            if (onshareListener != null) {
                onshareListener.share(true);
            }
        }

        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (onshareListener != null) {
                onshareListener.share(false);
            }
            Utils.showToast(Utils.getContext(), "分享失败");
        }

        public void onCancel(SHARE_MEDIA share_media) {
            if (onshareListener != null) {
                onshareListener.share(false);
            }
            Utils.showToast(Utils.getContext(), "分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };
    /**
     * Receives true on a completed share and false on error or cancel.
     */
    public interface OnShareListener {
        void share(boolean suc);

    }


    /**
     * Ids 1 to 6 map to QQ, QZone, WeChat friends, WeChat Moments, Weibo and DingTalk. Any other
     * id returns null, and the first two onShare overloads call toString on the platform, so
     * callers must check for null.
     */
    public static SHARE_MEDIA getShareMedia(int chanelidint){
        SHARE_MEDIA platForm = null;
        switch (chanelidint) {
            case 1://QQ好友
                platForm = SHARE_MEDIA.QQ;
                break;
            case 2://QQ空间
                platForm = SHARE_MEDIA.QZONE;
                break;
            case 3://微信好友
                platForm = SHARE_MEDIA.WEIXIN;
                break;
            case 4://微信朋友圈
                platForm = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 5://新浪微博
                platForm = SHARE_MEDIA.SINA;
                break;
            case 6://钉钉
                platForm = SHARE_MEDIA.DINGTALK;
                break;
        }
        return platForm;
    }

}

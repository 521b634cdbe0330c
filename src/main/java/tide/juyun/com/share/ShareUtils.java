/*
 * Builds and shows a bottom popup grid of share targets and article actions for an activity, then
 * sends each tapped item to a registered callback, the poster-share flow, the clipboard, a browser
 * or the report screen. Each constructor inflates the layout, binds views and builds the grid.
 * setParams stores the title, text, image and link. The flag methods rebuild the grid, and
 * shareWindow dims the activity and shows the popup. Items are identified only by their Chinese
 * label, so the labels added in initShareWindow must match the switch cases exactly.
 */
package tide.juyun.com.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.adapter.ShareLayoutAdapter;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.ShareBean;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.ui.activitys.QuestionReportActivity;
import tide.juyun.com.utils.CustomCheck;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * One instance owns one popup; every call to initShareWindow replaces the item list, the adapter
 * and the PopupWindow, so the flags must be set before the rebuild that should reflect them.
 */
public class ShareUtils {
    private static final String TAG = "ShareUtils";
    private static final int THUMB_SIZE = 150;
    public static final String DESCRIPTOR = "com.umeng.share";
    private IWXAPI api;
    /**
     * After any setParams, mShareUrl holds either the given link or the home URL, and the home URL
     * is prefixed whenever the text lacks "http".
     */
    private String mTitle, mImageUrl, mShareUrl, mContent;
    private SHARE_MEDIA mShareMedia;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private ShareLayoutAdapter shareLayoutAdapter;
    private List<ShareBean> beanList;
    private float mAlpha;
    private LayoutInflater mInflater;
    private PopupWindow mShareWindow;
    private Context mContext;
    private boolean collectTrue = false;
    private String parentId;
    private String userId2;
    private String globalId;
    private String posterPhoto;
    private String posterSource;
    private View mShareView;
    private boolean mIsShowTextsize = false;
    private boolean mIsShowJumpBrowser = false;//是否显示在浏览器打开

    @BindView(R.id.tv_cancle_share)
    TextView tv_cancle_share;

    private boolean isShowBottom = false;//是否显示下面的四个菜单，收藏，查看字号，在浏览器打开，举报
    private boolean isShowCollection = true;//默认显示收藏
    private boolean isNews = false;//是否是新闻的类型
    private boolean isShowPoster = false;//是否显示海报分享，默认不显示
    /**
     * Holds the same object as mContext; backgroundAlpha and shareWindow cast mContext back to
     * Activity.
     */
    private Activity activity;
    private String channelId;
    private String contentId;
    private String channelName;
    public ShareUtils(Activity activity) {
        mContext = activity;
        this.activity = activity;
        mShareView = Utils.inflate(R.layout.share_layout_neo);
        // Binding must come before initShareWindow, which reads rv_content and tv_cancle_share
        // straight away.
        ButterKnife.bind(this, mShareView);
        initShareWindow();
    }


    public ShareUtils(Activity activity, boolean isShowTextsize) {
        // The flag is stored before the first build, but its item appears only once isShowBottom
        // is true, which takes a later watchShowCollection rebuild.
        this.mIsShowTextsize = isShowTextsize;
        this.activity = activity;
        mContext = activity;
        mShareView = Utils.inflate(R.layout.share_layout_neo);
        ButterKnife.bind(this, mShareView);
        initShareWindow();
    }

    public ShareUtils(Activity context, boolean mIsShowTextsize, boolean mIsShowJumpBrowser) {
        this.mIsShowJumpBrowser = mIsShowJumpBrowser;
        this.mIsShowTextsize = mIsShowTextsize;
        this.activity = context;
        mContext = context;
        mShareView = Utils.inflate(R.layout.share_layout_neo);
        ButterKnife.bind(this, mShareView);
        initShareWindow();
    }


    /**
     * Besides the share fields, stores the ids that the report item and the share records use.
     */
    public void setParams(String parentId, String userId2, String title, String content, String image_url, String share_url) {
        this.parentId = parentId;
        this.userId2 = userId2;
        this.mTitle = title;
        this.mContent = content;
        this.mImageUrl = image_url;
        this.mShareUrl = share_url;
        if (TextUtils.isEmpty(share_url)) {
            mShareUrl = NetApi.getHomeURL();
        }
        // Example: a link of "/news/1.html" has no "http", so it becomes the home URL followed by
        // "/news/1.html".
        if (!mShareUrl.contains("http")) {
            mShareUrl = NetApi.getHomeURL() + mShareUrl;
        }
        LogUtil.i("ShareUtils", "mTitle,mContent,mImageUrl,mShareUrl->" + mTitle + "," + mContent + "," + mImageUrl + "," + mShareUrl);
        // The constructor built the grid before these ids were known, so it is rebuilt here to let
        // the report item appear once both ids are non-empty.
        if (!TextUtils.isEmpty(parentId) && !TextUtils.isEmpty(userId2)) {
            initShareWindow();
        }
    }

    /**
     * @param globalId  稿件Id
     * @param title     标题
     * @param content   内容
     * @param image_url 图片地址
     * @param share_url 分享地址
     */
    public void setParams(String globalId, String title, String content, String image_url, String share_url) {
        // globalId is the id recorded for platform shares when parentId is empty.
        this.globalId = globalId;
        this.mTitle = title;
        this.mContent = content;
        this.mImageUrl = image_url;
        this.mShareUrl = share_url;
        if (TextUtils.isEmpty(share_url)) {
            mShareUrl = NetApi.getHomeURL();
        }
        if (!mShareUrl.contains("http")) {
            mShareUrl = NetApi.getHomeURL() + mShareUrl;
        }
        LogUtil.i("ShareUtils", "mTitle,mContent,mImageUrl,mShareUrl->" + mTitle + "," + mContent + "," + mImageUrl + "," + mShareUrl);
    }

    /**
     * Leaves parentId, userId2 and globalId untouched, so any ids set earlier stay in effect.
     */
    public void setParams(String title, String content, String image_url, String share_url) {
        this.mTitle = title;
        this.mContent = content;
        this.mImageUrl = image_url;
        this.mShareUrl = share_url;
        if (TextUtils.isEmpty(share_url)) {
            mShareUrl = NetApi.getHomeURL();
        }
        if (!mShareUrl.contains("http")) {
            mShareUrl = NetApi.getHomeURL() + mShareUrl;
        }
        LogUtil.i("ShareUtils", "mTitle,mContent,mImageUrl,mShareUrl->" + mTitle + "," + mContent + "," + mImageUrl + "," + mShareUrl);
    }

    /**
     * Item order is poster, WeChat pair, QQ pair, Weibo, DingTalk, copy link, then collect, font
     * size, browser and report. Example: with switches 1 and 3 on and the bottom items off, the
     * grid holds WeChat, Moments, QQ, Qzone and copy link, which is five items over two rows of
     * four.
     */
    private void initShareWindow() {
        // The preference defaults to true when unset, so the system font is used unless the flag
        // was stored as false.
        if (!SharePreUtil.getBoolean(mContext, "is_font_defaut", true)) {
            tv_cancle_share.setTypeface(MyApplication.getJianSongTypeFace());//应用简宋字体
        } else {
            tv_cancle_share.setTypeface(Typeface.DEFAULT);//应用系统默认字体
        }
        beanList = new ArrayList<>();
        if (isShowPoster) {
            beanList.add(getShareBean("海报分享", R.mipmap.ic_poster_share));
        }
        // Each numbered app-config switch gates only the entries added directly under it; copy
        // link is added unconditionally.
        if (AppConfigUtils.getAppConfigThird(1)) {
            beanList.add(getShareBean("微信", R.mipmap.weixin_popover));
            beanList.add(getShareBean("朋友圈", R.mipmap.weinxinpengyou_popover));
        }

        if (AppConfigUtils.getAppConfigThird(3)) {
            beanList.add(getShareBean("QQ好友", R.mipmap.qq_popover));
            beanList.add(getShareBean("QQ空间", R.mipmap.qzone_popover));
        }

        if (AppConfigUtils.getAppConfigThird(2)) {
            beanList.add(getShareBean("微博", R.mipmap.weibo_popover));

        }
        if (AppConfigUtils.getAppConfigThird(4)) {
            beanList.add(getShareBean("钉钉", R.mipmap.ding_popover));

        }
        beanList.add(getShareBean("复制链接", R.mipmap.copy_icon));
        //如果显示底部就显示，否则隐藏
        if (isShowBottom) {
            if (isShowCollection) {//是否显示收藏按钮
                // The same label is used with a different icon, so the click switch treats both
                // states as one "收藏" item.
                if (collectTrue) {//如果收藏了
                    beanList.add(getShareBean("收藏", R.mipmap.ic_collected));
                } else {
                    beanList.add(getShareBean("收藏", R.mipmap.collection_recover));
                }
            }
            if (mIsShowTextsize) {
                beanList.add(getShareBean("字体大小", R.mipmap.textsize_icon));
            }
            if (mIsShowJumpBrowser) {//在浏览器打开
                beanList.add(getShareBean("在浏览器打开", R.mipmap.ic_jump_browser));
            }

            // Both ids are needed because the report screen receives both as extras.
            if (parentId != null && !parentId.isEmpty() && userId2 != null && !userId2.isEmpty()) {
                beanList.add(getShareBean("举报", R.mipmap.ic_report_btn));
            }
        }
        shareLayoutAdapter = new ShareLayoutAdapter();
        rv_content.setLayoutManager(new GridLayoutManager(mContext, 4));
        shareLayoutAdapter.setNewData(beanList);
        rv_content.setAdapter(shareLayoutAdapter);

        // Every tap closes the popup first and then acts on the label of the tapped item.
        shareLayoutAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The field itself is overwritten, so later shares from this instance also carry the
            // fixed image.
            if (CustomCheck.isHHplus()) {
                mImageUrl = "https://cdn.example/images/2020/12/2/20201221606887838808_33.png";//该样式分享时固定使用这张图片
            }
            //分享出去之后，在自己的服务器上报分享结果
            backgroundAlpha(1f);
            // Dismissing also fires the dismiss listener, which restores alpha a second time.
            mShareWindow.dismiss();
            // The result listener is replaced on each tap. It records a result only when
            // shareWindow was called with isNews true, and it passes the tapped label as the
            // channel name.
            ShareUtilsNew.setOnShareListener(isSuccess -> {
                if (isNews) {
                    RecordBehaviorController.share(parentId, mTitle, channelId, channelName, shareLayoutAdapter.getData().get(position).getTitle(),isSuccess);
                }
            });
            switch (shareLayoutAdapter.getData().get(position).getTitle()) {
                case "海报分享":
                    // A new poster helper is created per tap. The channel and image path it
                    // reports go to ShareUtilsNew.onShare, bypassing mOnClickSharePlatform.
                    SharePosterUtils sharePosterUtils = new SharePosterUtils(activity);
                    sharePosterUtils.setParams(posterPhoto, posterSource, mTitle, mContent, mImageUrl, mShareUrl);
                    sharePosterUtils.setOnClickSharePosterPlatform((shareChannel, path) -> {
                        ShareUtilsNew.onShare(shareChannel, mContext, path);
                    });
                    sharePosterUtils.shareWindow();
                    break;
                case "微信":
                    mShareMedia = SHARE_MEDIA.WEIXIN;
                    // With no callback set, nothing is shared and nothing is recorded. Example:
                    // parentId "" and globalId "g1" record customShare("g1", "WEIXIN").
                    if (mOnClickSharePlatform != null) {
                        mOnClickSharePlatform.onClickPlatform(SHARE_MEDIA.WEIXIN, mImageUrl, mTitle, mContent, mShareUrl);
                        if (TextUtils.isEmpty(parentId)) {
                            RecordBehaviorController.customShare(globalId, "WEIXIN");
                        } else {
                            RecordBehaviorController.customShare(parentId, "WEIXIN");
                        }
                    }
                    break;
                case "微博":
                    mShareMedia = SHARE_MEDIA.SINA;
                    if (mOnClickSharePlatform != null) {
                        mOnClickSharePlatform.onClickPlatform(SHARE_MEDIA.SINA, mImageUrl, mTitle, mContent, mShareUrl);
                        if (TextUtils.isEmpty(parentId)) {
                            RecordBehaviorController.customShare(globalId, "SINA");
                        } else {
                            RecordBehaviorController.customShare(parentId, "SINA");
                        }
                    }
                    break;
                case "QQ空间":
                    mShareMedia = SHARE_MEDIA.QZONE;
                    if (mOnClickSharePlatform != null) {
                        mOnClickSharePlatform.onClickPlatform(SHARE_MEDIA.QZONE, mImageUrl, mTitle, mContent, mShareUrl);
                        if (TextUtils.isEmpty(parentId)) {
                            RecordBehaviorController.customShare(globalId, "QZONE");
                        } else {
                            RecordBehaviorController.customShare(parentId, "QZONE");
                        }
                    }
                    break;
                case "QQ好友":
                    mShareMedia = SHARE_MEDIA.QQ;
                    if (mOnClickSharePlatform != null) {
                        mOnClickSharePlatform.onClickPlatform(SHARE_MEDIA.QQ, mImageUrl, mTitle, mContent, mShareUrl);
                        if (TextUtils.isEmpty(parentId)) {
                            RecordBehaviorController.customShare(globalId, "QQ");
                        } else {
                            RecordBehaviorController.customShare(parentId, "QQ");
                        }
                    }
                    break;
                case "钉钉":
                    mShareMedia = SHARE_MEDIA.DINGTALK;
                    if (mOnClickSharePlatform != null) {
                        mOnClickSharePlatform.onClickPlatform(SHARE_MEDIA.DINGTALK, mImageUrl, mTitle, mContent, mShareUrl);
                        if (TextUtils.isEmpty(parentId)) {
                            // The record tag here is "DINGDING", unlike the enum name DINGTALK
                            // that is passed to the callback.
                            RecordBehaviorController.customShare(globalId, "DINGDING");
                        } else {
                            RecordBehaviorController.customShare(parentId, "DINGDING");
                        }
                    }
                    break;
                case "朋友圈":
                    mShareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                    if (mOnClickSharePlatform != null) {
                        mOnClickSharePlatform.onClickPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, mImageUrl, mTitle, mContent, mShareUrl);
                        if (TextUtils.isEmpty(parentId)) {
                            RecordBehaviorController.customShare(globalId, "WEIXIN_CIRCLE");
                        } else {
                            RecordBehaviorController.customShare(parentId, "WEIXIN_CIRCLE");
                        }
                    }
                    break;


                case "收藏":
                    // Collecting requires login; the callback receives SHARE_MEDIA.MORE, which is
                    // how a listener tells collect apart from a share.
                    if (Utils.checkLogin()) {
                        mShareMedia = SHARE_MEDIA.MORE;
                        if (mOnClickSharePlatform != null) {
                            mOnClickSharePlatform.onClickPlatform(SHARE_MEDIA.MORE, mImageUrl, mTitle, mContent, mShareUrl);
                        }
                    } else {
                        Utils.setLoginDialog(activity);
                    }
                    break;
                case "字体大小":
                    if (mOnClickSharePlatform != null) {
                        // The callback receives SHARE_MEDIA.EMAIL for the font-size item, so a
                        // listener must check for that value rather than treat it as a share.
                        mOnClickSharePlatform.onClickPlatform(SHARE_MEDIA.EMAIL, mImageUrl, mTitle, mContent, mShareUrl);

                    }
                    break;
                case "举报":
                    if (Utils.checkLogin()) {
                        // QuestionReportActivity reads the values under the extra keys "parentId",
                        // "userId2" and "title".
                        Intent intent = new Intent(mContext, QuestionReportActivity.class);
                        intent.putExtra("parentId", parentId);
                        intent.putExtra("userId2", userId2);
                        intent.putExtra("title", mTitle);
                        mContext.startActivity(intent);
                    } else {
                        Utils.setLoginDialog(activity);
                    }

                    break;
                case "复制链接":
                    doCopy();
                    break;
                case "在浏览器打开":
                    // The intent uses ACTION_VIEW with the BROWSABLE category on mShareUrl, so any
                    // app that handles the link may open it.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.BROWSABLE");
                    Uri uri = Uri.parse(mShareUrl);
                    intent.setData(uri);
                    mContext.startActivity(intent);
                    break;
                case "腾讯微博":
                    mShareMedia = SHARE_MEDIA.TENCENT;
                    if (mOnClickSharePlatform != null) {
                        mOnClickSharePlatform.onClickPlatform(SHARE_MEDIA.TENCENT, mImageUrl, mTitle, mContent, mShareUrl);
                    }
                    break;
            }
        });
        // The popup spans the full width and wraps the height of the grid.
        mShareWindow = new PopupWindow(mShareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mShareWindow.setAnimationStyle(R.style.bottom_up_down_style);
        // The ARGB value 0x000000 has zero alpha, so the popup background is fully transparent.
        ColorDrawable drawable = new ColorDrawable(0x000000);
        mShareWindow.setBackgroundDrawable(drawable);
        mShareWindow.setFocusable(true);
        mShareWindow.setOutsideTouchable(true);//点击popupWindow区域外部消失
        // Restores full opacity however the popup closes, including a tap outside it or the back
        // key.
        mShareWindow.setOnDismissListener(() -> backgroundAlpha(1f));


    }

    private ShareBean getShareBean(String title, int icon) {
        ShareBean bean = new ShareBean();
        bean.setTitle(title);
        bean.setIcon(icon);
        return bean;
    }


    /**
     * Changes the opacity of the whole activity window, 0.4 while the popup shows and 1 after it
     * closes. FLAG_DIM_BEHIND is added on every call and is never cleared here.
     */
    private void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;//0.0-1.0
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) mContext).getWindow().setAttributes(lp);
    }


    /**
     * Whatever the caller passes as channelId is also the first argument to shareClick; doShare
     * passes the content id there.
     */
    public void shareWindow(boolean isNews, String channelId) {
        this.channelId = channelId;
        this.isNews = isNews;
        backgroundAlpha(0.4f);
        // Anchoring on the decor view with Gravity.BOTTOM and zero offsets puts the popup against
        // the bottom edge of the screen.
        mShareWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        RecordBehaviorController.shareClick(channelId, mTitle, "", "");
    }

    /**
     * 显示分享窗口，并记录稿件和频道信息
     */
    public void shareWindow(boolean isNews, String contentId, String channelId, String channel_name) {
        // channelName is kept for the result listener; contentId is used only in the shareClick
        // record below.
        this.isNews = isNews;
        this.channelId = channelId;
        this.channelName = channel_name;
        this.contentId = contentId;
        backgroundAlpha(0.4f);
        mShareWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        RecordBehaviorController.shareClick(contentId, mTitle, channelId, channel_name);
    }

    /**
     * 隐藏底部的四个小标
     */
    public void watchHiddenCollection() {
        // The rebuild is skipped while rv_content is unbound; the flag still applies on the next
        // rebuild.
        isShowBottom = false;
        if (rv_content != null) {
            initShareWindow();
        }
    }

    /**
     * 显示底部的四个小标
     */
    public void watchShowCollection() {
        isShowBottom = true;
        if (rv_content != null) {
            initShareWindow();
        }
    }

    /**
     * Nothing in this class sets isShowCollection back to true, so once hidden the collect item
     * stays out of later rebuilds.
     */
    public void hiddenCollection() {
        isShowCollection = false;
        if (rv_content != null) {
            initShareWindow();
        }
    }

    /**
     * 是否显示分享的海报
     */
    public void isShowPoster(boolean isShow) {
        // The poster item is enabled only when the caller asks, views are bound and config switch
        // 5 is on. A false argument changes nothing, so an enabled poster item stays.
        if (isShow && rv_content != null && AppConfigUtils.getAppConfigThird(5)) {
            isShowPoster = true;
            initShareWindow();
        }
    }

    /**
     * 隐藏收藏按钮
     */
    public void setCollectVisible(boolean isVisible) {
        // Clears isShowCollection and rebuilds when views are bound, the same as hiddenCollection.
        isShowCollection = false;
        if (rv_content != null) {
            initShareWindow();
        }
    }

    /**
     * 设置海报信息
     */
    public void setPosterInfo(String posterPhoto, String posterSource) {
        // Both values are read only by the poster item, which passes them to SharePosterUtils.
        this.posterPhoto = posterPhoto;
        this.posterSource = posterSource;
    }


    /**
     * Both bound views only restore alpha and dismiss the popup; the switch has no per-view
     * action.
     */
    @OnClick({R.id.share, R.id.tv_cancle_share})
    public void onClick(View view) {
        if (CustomCheck.isHHplus()) {
            mImageUrl = "https://cdn.example/images/2020/12/2/20201221606887838808_33.png";//该样式分享时固定使用这张图片
        }
        backgroundAlpha(1f);
        if (mShareWindow != null) {
            mShareWindow.dismiss();
        }
        switch (view.getId()) {
            case R.id.share:
                break;
            case R.id.tv_cancle_share:
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds at once so the collect icon matches the new state. This relies on the views bound
     * in the constructor.
     */
    public void setCollectTrue(boolean collectTrue) {
        this.collectTrue = collectTrue;
        initShareWindow();
    }

    // ------------------------------分享回调------------------------------------------
    public interface OnClickSharePlatform {
        /**
         * Receives the values held at tap time: the chosen channel, then the image, title, text
         * and full link.
         */
        void onClickPlatform(SHARE_MEDIA mShareMedia, String mImage, String mTitle, String mContent, String mShareUrl);
    }

    private OnClickSharePlatform mOnClickSharePlatform;

    public void setOnClickSharePlatform(OnClickSharePlatform mOnClickSharePlatform) {
        this.mOnClickSharePlatform = mOnClickSharePlatform;
    }

    @SuppressLint("DefaultLocale")
    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to type, or returns the time alone when type is
        // null. Example: "img" becomes "img" followed by the milliseconds.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    //点击复制,复制地址到剪贴板
    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private void doCopy() {
        // Copies the link as it stands after setParams, which may be the home URL when no link was
        // given.
        String text = mShareUrl;
        // From API 11 it uses the content ClipboardManager's setText, which is why the deprecation
        // warning is suppressed. Older devices use the text ClipboardManager, and both show the
        // same toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            CustomToast.makeText(mContext, R.string.copy_success, Toast.LENGTH_SHORT).show();
        } else {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            CustomToast.makeText(mContext, R.string.copy_success, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Order matters here. The collect item is hidden and the poster item is requested before
     * setParams, and watchShowCollection then rebuilds with the bottom items before the window is
     * shown. The callback is registered after showing, which works because it is read only when an
     * item is tapped.
     */
    public static void doShare(Activity context, NewsBean newsBeans,
                               String share_title, String share_content, String shareUrl, String be_report_user_id) {
        ShareUtils mShareUtils = new ShareUtils(context);
        mShareUtils.hiddenCollection();
        mShareUtils.isShowPoster(true);
        // Falls back to getPhoto1 only when getPhoto returns null; the chosen photo is also used
        // as the share image.
        String posterPhoto = newsBeans.getPhoto() != null ? newsBeans.getPhoto() : newsBeans.getPhoto1();
        mShareUtils.setPosterInfo(posterPhoto, newsBeans.getDocfrom());
        // Passing the content id as parentId and be_report_user_id as userId2 adds the report item
        // when both are non-empty, and it makes share records use the content id.
        mShareUtils.setParams(newsBeans.getContentID(), be_report_user_id, share_title, share_content, posterPhoto, Utils.checkUrl(shareUrl));
        mShareUtils.watchShowCollection();
        mShareUtils.shareWindow(false, newsBeans.getContentID());
        mShareUtils.setOnClickSharePlatform((shareChannel, mImage, mTitle, mContent, url) -> {
            // The collect channel is ignored here; every other channel, including the EMAIL one
            // from the font-size item, is handed to ShareUtilsNew.onShare.
            if (shareChannel == SHARE_MEDIA.MORE) {
                //收藏的操作
            } else {//如果不是收藏就是分享
                ShareUtilsNew.onShare(shareChannel, context, mImage, mTitle, mContent, url);
            }
        });

    }

}

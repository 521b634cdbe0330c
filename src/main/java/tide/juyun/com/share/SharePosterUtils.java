/*
 * Builds a popup that shows a share poster and a row of platform buttons. The constructor inflates
 * the share layout, binds its views and creates a full-screen PopupWindow. setParams stores the
 * title, photo, source and share URL, then fills the poster card, including a QR code of that URL.
 * shareWindow shows the popup at the bottom of the activity. A platform tap dismisses it, captures
 * the poster card as a bitmap and passes that bitmap with the chosen media to the registered
 * listener; setParams must run before shareWindow or the card stays unfilled.
 */
package tide.juyun.com.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.AppIntroBean;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.utils.CustomCheck;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * 分享功能
 */
public class SharePosterUtils {

    private static final String TAG = "ShareUtils";
    public static final String DESCRIPTOR = "com.umeng.share";

    private static final int THUMB_SIZE = 150;

    private IWXAPI api;
    private PopupWindow mShareWindow;
    private LayoutInflater mInflater;
    private final Activity activity;
    /**
     * Set by onClick to the platform constant of the button last tapped.
     */
    private SHARE_MEDIA mShareMedia;

    private String mTitle;
    private String mContent;
    private String mImageUrl;
    private String mShareUrl;
    /**
     * Root of the inflated share_layout; it is both the ButterKnife binding target and the popup's
     * content view.
     */
    private final View mShareView;
    @BindView(R.id.weixin_tv)
    TextView weixin_tv;//微信
    @BindView(R.id.ding_tv)
    TextView ding_tv;//钉钉


    @BindView(R.id.tv_cancle_share)
    TextView tv_cancle_share;


    @BindView(R.id.weixin_cicle_tv)
    TextView mCircleTv;
    @BindView(R.id.sina_tv)
    TextView mSinaTv;
    @BindView(R.id.qq_tv)
    TextView mQQTv;
    @BindView(R.id.qzone_tv)
    TextView mQZoneTv;
    @BindView(R.id.tencent_weibo_tv)
    TextView mTencentWeiboTv;

    @BindView(R.id.riv_img)
    RoundedImageView riv_img;
    /**
     * The region captured by getPosterBitmap, so everything laid out inside it ends up in the
     * shared image.
     */
    @BindView(R.id.rl_poster)
    RelativeLayout rl_poster;
    @BindView(R.id.tv_app_title)
    TextView tv_app_title;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_summary)
    TextView tv_summary;
    @BindView(R.id.tv_source)
    TextView tv_source;

    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.tv_docfrom)
    TextView tv_docfrom;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.tv_jump_poster)
    TextView tv_jump_poster;
    @BindView(R.id.tv_t1)
    TextView tv_t1;

    @BindView(R.id.view_poster)
    View view_poster;
    @BindView(R.id.ic_app_icon)
    ImageView ic_app_icon;
    @BindView(R.id.ll_share_top)
    LinearLayout ll_share_top;
    @BindView(R.id.sv_second)
    HorizontalScrollView sv_second;
    /**
     * posterPhoto is loaded into riv_img; posterSource fills tv_source, and when it is null or
     * empty tv_source is hidden instead.
     */
    private String posterPhoto;
    private String posterSource;


    /**
     * Binding must come before initShareWindow, which reads the bound views; the initViewData call
     * made from there returns early because mTitle is still null.
     */
    public SharePosterUtils(Activity activity) {

        this.activity = activity;
        mShareView = Utils.inflate(R.layout.share_layout);
        ButterKnife.bind(this, mShareView);
        initShareWindow();

    }

    /**
     * Normalizes the URL before rendering: null or empty becomes the home URL, a relative value
     * such as "news/1.html" becomes home URL + "news/1.html", and any value containing "http"
     * anywhere is kept as is. initViewData then redraws the poster with the new values.
     */
    public void setParams(String posterPhoto,String posterSource, String title, String content, String imageUrl, String shareUrl) {
        this.posterPhoto = posterPhoto;
        this.posterSource = posterSource;
        this.mTitle = title;
        this.mContent = content;
        this.mImageUrl = imageUrl;
        this.mShareUrl = shareUrl;
        if (TextUtils.isEmpty(mShareUrl)) {
            mShareUrl = NetApi.getHomeURL();
        }
        if (!mShareUrl.contains("http")) {
            mShareUrl = NetApi.getHomeURL() + mShareUrl;
        }
        LogUtil.i(TAG, "mTitle,mContent,mImageUrl,mShareUrl->" + mTitle + "," + mContent + "," + mImageUrl + "," + mShareUrl);
        initViewData();

    }

    /**
     * Each numeric app-config flag shows or hides its own group of platform buttons. The secondary
     * scroll row and the jump-to-poster link are hidden, while the poster stays visible.
     */
    private void initShareWindow() {
        if (AppConfigUtils.getAppConfigThird(3)){
            mQQTv.setVisibility(View.VISIBLE);
            mQZoneTv.setVisibility(View.VISIBLE);
        }else{
            mQQTv.setVisibility(View.GONE);
            mQZoneTv.setVisibility(View.GONE);
        }
        if (AppConfigUtils.getAppConfigThird(1)){
            mCircleTv.setVisibility(View.VISIBLE);
            weixin_tv.setVisibility(View.VISIBLE);
        }else{
            mCircleTv.setVisibility(View.GONE);
            weixin_tv.setVisibility(View.GONE);
        }
        if (AppConfigUtils.getAppConfigThird(2)){
            mSinaTv.setVisibility(View.VISIBLE);
        }else{
            mSinaTv.setVisibility(View.GONE);
        }
        if (AppConfigUtils.getAppConfigThird(4)){
            ding_tv.setVisibility(View.VISIBLE);
        }else{
            ding_tv.setVisibility(View.GONE);
        }
        sv_second.setVisibility(View.GONE);
        tv_jump_poster.setVisibility(View.GONE);
        view_poster.setVisibility(View.VISIBLE);

        // MATCH_PARENT in both directions lets the layout cover the whole screen; clipping is
        // disabled so the window may extend past the screen bounds, and focusable plus
        // outside-touchable lets back presses and outside taps dismiss it.
        mShareWindow = new PopupWindow(mShareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mShareWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mShareWindow.setAnimationStyle(R.style.bottom_up_down_style);
        mShareWindow.setClippingEnabled(false);
        mShareWindow.setFocusable(true);
        mShareWindow.setOutsideTouchable(true);
        mShareWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });


        initViewData();
    }

    /**
     * 生成二维码
     */
    public Bitmap qrcode(String url) {
        // Produces a square 56dp QR code in pixels. Hints: medium error correction, UTF-8 so
        // non-ASCII URLs encode, and a one-module quiet zone. On WriterException it returns null,
        // and iv_qrcode then shows no image.
        int QR_WIDTH = Utils.dip2px(56);
        int QR_HEIGHT = Utils.dip2px(56);
            Bitmap bitmap = null;

            String text = url;

            Map<EncodeHintType, Object> hst = new HashMap<>();
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hst.put(EncodeHintType.MARGIN, 1);
            // 自动生成二维码
            try {
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.encodeBitmap(text, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hst);
            } catch (WriterException e) {
                e.printStackTrace();
            }

            return bitmap;
    }

    /**
     * A null tv_app_title means the views are not bound yet; a null mTitle means setParams has not
     * run. Either case leaves the poster untouched.
     */
    private void initViewData() {
        if (tv_app_title == null) {
            return;
        }
        if (mTitle == null) {
            return;
        }
        Typeface typeface ;
        // The preference defaults to true, which selects the system typeface with 10dp bottom
        // padding on tv_t1; false selects the application's custom typeface with 5dp padding.
        boolean is_font_defaut = SharePreUtil.getBoolean(MyApplication.getContext(), "is_font_defaut", true);
        if (!is_font_defaut){
            typeface= MyApplication.getJianSongTypeFace();
            tv_t1.setPadding(0,0,0,Utils.dip2px(5));
        }else{
            typeface= Typeface.DEFAULT;
            tv_t1.setPadding(0,0,0,Utils.dip2px(10));
        }
          tv_app_title.setTypeface(typeface);
        tv_title.setTypeface(typeface);
        tv_source.setTypeface(typeface);
        tv_docfrom.setTypeface(typeface);
        tv_t1.setTypeface(typeface);
        tv_cancle_share.setTypeface(typeface);
        tv_jump_poster.setTypeface(typeface);
        weixin_tv.setTypeface(typeface);
        mCircleTv.setTypeface(typeface);
        mQQTv.setTypeface(typeface);
        mQZoneTv.setTypeface(typeface);
        mSinaTv.setTypeface(typeface);
        ding_tv.setTypeface(typeface);
        String appIntroTitle = SharePreUtil.getString(activity, "app_intro_title", "");
        String appIntroLogo = SharePreUtil.getString(activity, "app_intro_logo", "");
        // The image height is three quarters of the shorter screen side minus 102dp, and integer
        // division runs before the multiply. Example: a 1080px side with 306px for 102dp gives
        // 774/4 = 193, then 193*3 = 579px.
        ViewGroup.LayoutParams layoutParams = riv_img.getLayoutParams();
        if (Utils.getScreenWidth(activity)>Utils.getScreenHeight(activity)){
            layoutParams.height =   (Utils.getScreenHeight(activity)-Utils.dip2px(102))/4*3;
        }else{
            layoutParams.height =   (Utils.getScreenWidth(activity)-Utils.dip2px(102))/4*3;
        }
        // With no cached logo the title and logo are fetched asynchronously, and tv_app_title
        // keeps its layout text until that response arrives.
        if (appIntroLogo == null || appIntroLogo.isEmpty()) {
            getAppIntro();
        } else {
            tv_app_title.setText(appIntroTitle);
            ImageUtils.setImageLoad(appIntroLogo, ic_app_icon);
        }
        tv_title.setText(mTitle);
        ImageUtils.setImageLoad(posterPhoto, riv_img
        );
        if (posterSource != null && !posterSource.isEmpty()) {
            tv_source.setText(posterSource);
        } else {
            tv_source.setVisibility(View.GONE);
        }
        // Encodes the normalized mShareUrl, so a relative URL already carries the home prefix.
        iv_qrcode.setImageBitmap(qrcode(mShareUrl));

        // appIntroTitle is "" when nothing is cached yet, so the line then reads "分享自客户端" and the span
        // below is zero-length.
        String docfrom = "分享自" + appIntroTitle + "客户端";
        SpannableString spannableString = new SpannableString(docfrom);
        // The span starts after the three-character prefix and covers exactly the app title.
        // Example: title "ABC" gives "分享自ABC客户端", coloured from index 3 to 6.
        spannableString.setSpan(new ForegroundColorSpan(AppStyleMananger.getInstance().getThemeColor()), 3, appIntroTitle.length() + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        tv_docfrom.setText(spannableString);
        tv_t1.setText(R.string.long_down_qrcode);

    }

    /**
     * 设置屏幕背景透明效果
     */
    private void backgroundAlpha(float bgAlpha) {
        // Writes the given alpha into the activity window and adds FLAG_DIM_BEHIND; onClick passes
        // 1f to restore full opacity.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }


    /**
     * Anchored to the decor view so it works from any activity screen; the content reflects
     * whatever setParams last supplied.
     */
    public void shareWindow() {
        mShareWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * Window alpha saved by setAlpha on press and written back on release.
     */
    private float mAlpha;

    private void setAlpha(boolean isPressed, float pressAlpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (isPressed) {
            mAlpha = lp.alpha;
        } else {
            lp.alpha = mAlpha;
        }
        window.setAttributes(lp);
    }


    /**
     * Every click first restores the window alpha and dismisses the popup. It then maps the view
     * id to a platform constant, captures the poster and notifies the listener; rl_other and the
     * cancel button only close the popup.
     */
    @OnClick({R.id.tv_cancle_share, R.id.tencent_weibo_tv, R.id.weixin_tv, R.id.weixin_cicle_tv,
            R.id.qq_tv, R.id.qzone_tv, R.id.sina_tv, R.id.ding_tv, R.id.rl_other, R.id.collection_tv})
    public void onClick(View v) {
        if (CustomCheck.isHHplus()){
            mImageUrl="https://media.example/images/2020/12/2/20201221606887838808_33.png";
        }
        backgroundAlpha(1f);
        mShareWindow.dismiss();
        switch (v.getId()) {
            case R.id.rl_other:
            case R.id.tv_cancle_share:
                if (mShareWindow != null && mShareWindow.isShowing()) {
                    mShareWindow.dismiss();
                }
                break;
            case R.id.weixin_tv:
                mShareMedia = SHARE_MEDIA.WEIXIN;
                if (mOnClickSharePlatform != null) {
                    mOnClickSharePlatform.onClickPlatform(SHARE_MEDIA.WEIXIN,getPosterBitmap());
                }
                break;
            case R.id.ding_tv:
                mShareMedia = SHARE_MEDIA.DINGTALK;
                if (mOnClickSharePlatform != null) {
                    mOnClickSharePlatform.onClickPlatform(SHARE_MEDIA.DINGTALK,getPosterBitmap());
                }
                break;
            case R.id.weixin_cicle_tv:
                mShareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                if (mOnClickSharePlatform != null) {
                    mOnClickSharePlatform.onClickPlatform(SHARE_MEDIA.WEIXIN_CIRCLE,getPosterBitmap());
                }
                break;
            case R.id.qq_tv:
                mShareMedia = SHARE_MEDIA.QQ;
                if (mOnClickSharePlatform != null) {
                    mOnClickSharePlatform.onClickPlatform(SHARE_MEDIA.QQ,getPosterBitmap());
                }
                break;
            case R.id.qzone_tv:
                mShareMedia = SHARE_MEDIA.QZONE;
                if (mOnClickSharePlatform != null) {
                    mOnClickSharePlatform.onClickPlatform(SHARE_MEDIA.QZONE,getPosterBitmap());
                }
                break;
            case R.id.sina_tv:
                mShareMedia = SHARE_MEDIA.SINA;
                if (mOnClickSharePlatform != null) {
                    mOnClickSharePlatform.onClickPlatform(SHARE_MEDIA.SINA,getPosterBitmap());
                }
                break;
            case R.id.tencent_weibo_tv:
                mShareMedia = SHARE_MEDIA.TENCENT;
                if (mOnClickSharePlatform != null) {
                    mOnClickSharePlatform.onClickPlatform(SHARE_MEDIA.TENCENT,getPosterBitmap());
                }
                break;
            case R.id.collection_tv:
                mShareMedia = SHARE_MEDIA.MORE;
                if (mOnClickSharePlatform != null) {
                    mOnClickSharePlatform.onClickPlatform(SHARE_MEDIA.MORE,getPosterBitmap());
                }
                break;

            default:
                break;
        }
    }


    /**
     * Null until setOnClickSharePosterPlatform is called; while it is null, a platform tap only
     * closes the popup.
     */
    private OnClickSharePosterPlatform mOnClickSharePlatform;

    public void setOnClickSharePosterPlatform(OnClickSharePosterPlatform mOnSharePlatformClick) {
        this.mOnClickSharePlatform = mOnSharePlatformClick;
    }

    /**
     * Receives the chosen platform and a bitmap captured from rl_poster at the moment of the tap.
     */
    public interface OnClickSharePosterPlatform {
        void onClickPlatform(SHARE_MEDIA media,Bitmap poster);
    }

    /**
     * 截图
     */
    private Bitmap getPosterBitmap() {
        // Uses the drawing cache, so rl_poster must already be measured and laid out. The copy
        // drops the bottom padding strip: a measured height of 900px with 30px of bottom padding
        // yields 870 rows. The cache is switched off and destroyed afterwards so the next capture
        // rebuilds it from current content.
        rl_poster.setDrawingCacheEnabled(true);
        rl_poster.buildDrawingCache();
        Bitmap bitmap=Bitmap.createBitmap(rl_poster.getDrawingCache(),0,0,rl_poster.getMeasuredWidth(),
                rl_poster.getMeasuredHeight()-rl_poster.getPaddingBottom());
        rl_poster.setDrawingCacheEnabled(false);
        rl_poster.destroyDrawingCache();
        return bitmap;
    }


    /**
     * Appends the current time in milliseconds to the type, e.g. "img" plus the millis; a null
     * type yields the millis alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Swaps the collect icon between its collected and uncollected images.
     */
    public void setCollectTrue(boolean isCollect) {

        if (isCollect) {
            iv_collect.setImageResource(R.mipmap.ic_collected);
        } else {

            iv_collect.setImageResource(R.mipmap.collection_recover);
        }
    }

    /**
     * Caches the title and logo under the same keys initViewData reads, so later posters skip the
     * request. Parse errors are swallowed and onError does nothing, so the logo stays uncached and
     * the next initViewData requests again. The "分享自…客户端" line built before the response is not
     * rebuilt here.
     */
    private void getAppIntro() {
        GlobalNIManager.getInstance().getData(NetApi.APP_INTRO, new GlobalNIManager.GetDataListener() {
            @Override
            public void onResponse(String response) {
                try {
                    AppIntroBean appIntroBean = Utils.fromJson(response, AppIntroBean.class);
                    SharePreUtil.saveString(activity, "app_intro_title", appIntroBean.getTitle());
                    SharePreUtil.saveString(activity, "app_intro_logo", appIntroBean.getLogo());
                    tv_app_title.setText(appIntroBean.getTitle());
                    ImageUtils.setImageLoad(appIntroBean.getLogo(), ic_app_icon);
                } catch (Exception e) {
                }
            }

            @Override
            public void onError() {

            }
        });
    }
}

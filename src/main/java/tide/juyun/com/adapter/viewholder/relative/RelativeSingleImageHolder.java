/*
 * Binds one news list row that pairs a title with a single image, filling it from a NewsBean and
 * from app-wide config values. A caller gets the shared instance and calls bindView per row.
 * bindView stores the context and item in fields, looks up and sizes the row's views in initView,
 * and sets the title size. It then runs either layoutSingleImage or layoutNor, and finally decides
 * the shortcut icons. layoutSingleImage picks a left- or right-image variant from the listType
 * config, while layoutNor builds a variant without the bottom info bar and with an optional top
 * marker. Every view field is reassigned on each bind, so the fields describe only the most
 * recently bound row.
 */
package tide.juyun.com.adapter.viewholder.relative;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tide.juyun.com.adapter.NewsAdapterRelativeN;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.ViewController;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.ui.view.CustomSizeLimitTextView;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.EmojiUtil;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class RelativeSingleImageHolder {
    /**
     * Bean of the row being bound; bindView sets it before either layout method reads it.
     */
    private NewsBean item;
    private RelativeLayout relativeLayout;//底部区域
    /**
     * Most views come in an unsuffixed left-image copy and a _right copy; layoutSingleImage shows
     * only one of the two containers per bind.
     */
    private LinearLayout downNormalLayout, downNormalLayout_right;
    private TextView downTextViewTitle, downTextViewTitle_right;
    private TextView baoliao_time_tv,baoliao_time_tv_right;
    private TextView down_love_tv,down_love_tv_right;
    private ImageView downImageView, downImageView_right;//一个图片
    private ImageView bt_shortcuts;//快捷键
    private ImageView bt_shortcuts_left;//快捷键
    private TextView down_date_tv;
    private CustomSizeLimitTextView down_comefrom_tv,down_comefrom_tv_right;
    private CardView card_down,card_down_right;
    private CustomSizeLimitTextView downZhuanTiTv, downZhuanTiTv_right;
    private RelativeLayout relativeLayout_right;
    private LinearLayout ll_dowLiearTop_right,ll_dowLiearTop,ll_downNormalLayout;
    private RelativeLayout rl_downTextView,rl_point_right;
    private View view_bg,view_point_right;

    public RelativeSingleImageHolder() {
        super();
    }

    /**
     * Set by bindView before initView runs; initView needs it for the screen width, so a context
     * must be stored before any view sizing happens.
     */
    private Context mContext;

    private static RelativeSingleImageHolder singleImageViewHolder;

    /**
     * Lazily creates one instance shared by every caller; it is never reset between rows, so each
     * bindView must overwrite every field it relies on.
     */
    public static RelativeSingleImageHolder getInstance() {
        if (singleImageViewHolder == null) {
            singleImageViewHolder = new RelativeSingleImageHolder();
        }
        return singleImageViewHolder;
    }

    /**
     * Looks up every view from the row's BaseViewHolder and resets sizes and top margins on each
     * bind. This restores values an earlier bind of a recycled row may have changed, such as the
     * margins and minimum heights layoutNor alters.
     */
    private void initView(BaseViewHolder helper) {
        bt_shortcuts = helper.getView(R.id.bt_shortcuts_single);
        bt_shortcuts_left = helper.getView(R.id.bt_shortcuts_left_single);
        downTextViewTitle = helper.getView(R.id.downTextViewTitle);
        downNormalLayout_right = helper.getView(R.id.downNormalLayout_right);
        ll_downNormalLayout = helper.getView(R.id.ll_downNormalLayout);
        downNormalLayout = helper.getView(R.id.downNormalLayout);
        down_comefrom_tv = helper.getView(R.id.down_comefrom_tv);
        down_comefrom_tv_right = helper.getView(R.id.down_comefrom_tv_right);
        downZhuanTiTv_right = helper.getView(R.id.down_zhuanti_tv_right);
        downImageView_right = helper.getView(R.id.downImageView_right);
        downTextViewTitle_right = helper.getView(R.id.downTextViewTitle_right);
        down_love_tv_right = helper.getView(R.id.down_love_tv_right);
        baoliao_time_tv_right = helper.getView(R.id.baoliao_time_tv_right);
        relativeLayout_right = helper.getView(R.id.relativeLayout_right);
        downZhuanTiTv = helper.getView(R.id.down_zhuanti_tv);
        downImageView = helper.getView(R.id.downImageView);
        down_love_tv = helper.getView(R.id.down_love_tv);
        baoliao_time_tv = helper.getView(R.id.baoliao_time_tv);
        card_down = (CardView)helper.getView(R.id.card_down);
        card_down_right = (CardView)helper.getView(R.id.card_down_right);
        view_bg = helper.getView(R.id.view_bg);
        ll_dowLiearTop_right = helper.getView(R.id.ll_dowLiearTop_right);
        ll_dowLiearTop = (helper.getView(R.id.ll_dowLiearTop));
        relativeLayout = (helper.getView(R.id.relativeLayout));
        down_date_tv = (helper.getView(R.id.date_tv));
        rl_downTextView = helper.getView(R.id.rl_downTextView);
        view_point_right = helper.getView(R.id.view_point_right);
        rl_point_right = helper.getView(R.id.rl_point_right);
        // Both type labels get the theme text color and the bordered background here; the layout
        // methods may restyle or hide them afterwards.
        downZhuanTiTv.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        AppStyleMananger.setBgBlueBordeShape(downZhuanTiTv);
        downZhuanTiTv_right.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        AppStyleMananger.setBgBlueBordeShape(downZhuanTiTv_right);
        // Baseline 13dp top margin for the text block; layoutNor lowers it to 10dp for top-marked
        // items, and this line puts it back on the next bind.
        LinearLayout.LayoutParams ll_downNormalLayout_Params = (LinearLayout.LayoutParams) ll_downNormalLayout.getLayoutParams();
        ll_downNormalLayout_Params.topMargin = Utils.dip2px(13);
        ll_downNormalLayout.setLayoutParams(ll_downNormalLayout_Params);

        // Card width is a third of the screen after 36dp of side space: on a 1080px-wide screen
        // where dip2px(36) is 108, (1080 - 108) / 3 = 324px. Height is that width times
        // Constants.scale, cast down to int.
        ViewGroup.LayoutParams layoutParams = card_down.getLayoutParams();
        layoutParams.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(36)) / 3;
        layoutParams.height = (int) (layoutParams.width * Constants.scale);
        card_down.setLayoutParams(layoutParams);

        // view_bg gets the same size as the left card so it covers the image exactly when bindView
        // shows it.
        ViewGroup.LayoutParams view_bg_Params = view_bg.getLayoutParams();
        view_bg_Params.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(36)) / 3;
        view_bg_Params.height = (int) (view_bg_Params.width * Constants.scale);
        view_bg.setLayoutParams(view_bg_Params);

        ViewGroup.LayoutParams layoutParams_right = card_down_right.getLayoutParams();
        layoutParams_right.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(36)) / 3;
        layoutParams_right.height = (int) (layoutParams_right.width * Constants.scale);
        card_down_right.setLayoutParams(layoutParams_right);
        // Text columns get at least the image height so a short title cannot make the row shorter
        // than its picture; layoutNor sets ll_dowLiearTop back to 0.
        ll_dowLiearTop_right.setMinimumHeight((int) (layoutParams_right.width * Constants.scale));
        ll_dowLiearTop.setMinimumHeight((int) (layoutParams_right.width * Constants.scale));
        LinearLayout.LayoutParams relativeLayoutParams = (LinearLayout.LayoutParams) (relativeLayout.getLayoutParams());
        LinearLayout.LayoutParams relativeLayoutParams_right = (LinearLayout.LayoutParams) (relativeLayout_right.getLayoutParams());
        // The stored flag defaults to true when absent; default font spacing gives both info bars
        // a 3.5dp top margin, a changed font gives 5dp.
        if (SharePreUtil.getBoolean(Utils.getContext(), "is_font_defaut", true)) {
            relativeLayoutParams.topMargin = Utils.dp2px(Utils.getContext(), 3.5f);
            relativeLayoutParams_right.topMargin = Utils.dp2px(Utils.getContext(), 3.5f);
        } else {
            relativeLayoutParams.topMargin = Utils.dp2px(Utils.getContext(), 5);
            relativeLayoutParams_right.topMargin = Utils.dp2px(Utils.getContext(), 5);
        }
        relativeLayout.setLayoutParams(relativeLayoutParams);
        relativeLayout_right.setLayoutParams(relativeLayoutParams_right);
    }

    /**
     * mContext and item must be stored before initView and the layout methods, which read both
     * fields. isNor chooses layoutNor when true and layoutSingleImage when false; adapterHeadN
     * supplies the activity handed to the media header.
     */
    public void bindView(final Context context, final BaseViewHolder helper, NewsBean item, boolean isNor, NewsAdapterRelativeN adapterHeadN) {
        mContext = context;
        this.item = item;
        initView(helper);
        // Only doc_type_real "8" shows the overlay; null or any other value hides it, which also
        // clears a previous row's overlay.
        if (item.getDoc_type_real() != null && item.getDoc_type_real().equals("8")) {
            view_bg.setVisibility(View.VISIBLE);
        } else {
            view_bg.setVisibility(View.GONE);
        }

        // Scales the title from the sp_stander dimension by the stored my_fontsize factor, which
        // defaults to 1. Example: a 16sp standard and a factor of 1.25 give 20sp on both titles. A
        // factor of zero or below skips this and leaves whatever size the views already have.
        if (SharePreUtil.getFloat(mContext, "my_fontsize", 1) > 0) {
            int standardSizePx = mContext.getResources().getDimensionPixelSize(R.dimen.sp_stander);
            double titleSizeSp = Utils.px2sp(mContext, standardSizePx) * SharePreUtil.getFloat(mContext, "my_fontsize", 1);
            downTextViewTitle.setTextSize((float) titleSizeSp);
            downTextViewTitle_right.setTextSize((float) titleSizeSp);
        }

        if (!isNor) {
            layoutSingleImage(helper,adapterHeadN);
        } else {
            layoutNor(helper,adapterHeadN);
        }
        // Both shortcut icons start hidden on every bind. Only types "0", "1" and "2" pass them to
        // ViewController.hiddenAppView with the "shortcuts" config value; an empty type or any
        // other value keeps them hidden.
        bt_shortcuts.setVisibility(View.GONE);
        bt_shortcuts_left.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getDoc_type_real())){
            switch (item.getDoc_type_real()) {
                case "0":
                case "1":
                case "2":
                    //按配置显示或隐藏快捷键控件
                    ViewController.hiddenAppView(AppConfigUtils.getAppConfigStateString("shortcuts", false), null, bt_shortcuts);
                    ViewController.hiddenAppView(AppConfigUtils.getAppConfigStateString("shortcuts", false), null, bt_shortcuts_left);
                    break;
            }
        }
    }

    /**
     * Fills the variant with an image and an info bar. showread, showtime and showtype come from
     * int config values turned into strings, so "1" matches only the int 1. A listType of "1"
     * selects the right-image layout; anything else selects the left-image one.
     */
    public void layoutSingleImage(BaseViewHolder helper,NewsAdapterRelativeN adapterHeadN) {
        downTextViewTitle.setText(item.getTitle());
        String listType = AppConfigUtils.getAppConfigStateString("listType", false);
        // Defaults to "" so the switch in the left-image branch never receives null.
        String docfrom = "";
        String showread = String.valueOf(AppConfigUtils.getAppConfigStateInt("showread"));
        if (!TextUtils.isEmpty(item.getDocfrom())) {
            docfrom = item.getDocfrom();
        }
        String contentType = item.getContent_type();
        String picsssummary = item.getPicssumary();
        String showread_item = "";
        if (!TextUtils.isEmpty(item.getShowread())){
            showread_item = item.getShowread();
        }
        String showtime = String.valueOf(AppConfigUtils.getAppConfigStateInt("showtime"));
        // Taken from getShowcompany, else getShowcompanyinfo, else left as "". A value of "1"
        // hides the time text in both variants.
        String showcompany = "";
        if (!TextUtils.isEmpty(item.getShowcompany())){
            showcompany = item.getShowcompany();
        } else if (!TextUtils.isEmpty(item.getShowcompanyinfo())) {
            showcompany = item.getShowcompanyinfo();
        }
        String showtype = String.valueOf(AppConfigUtils.getAppConfigStateInt("showtype"));
        String read_count = item.getReadcount();
        String date = item.getDate();
        String photo = item.getCompany_photo();
        String title = item.getCompany_title();
        // Source text is shown only for a non-empty docfrom and is cut with an ellipsis at the
        // end.
        if (item.getDocfrom() != null && !item.getDocfrom().isEmpty()) {
            down_comefrom_tv.setVisibility(View.VISIBLE);
            EmojiUtil.setTextWithEmoji(mContext, down_comefrom_tv, item.getDocfrom());
            down_comefrom_tv.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            down_comefrom_tv.setVisibility(View.GONE);
        }
        // Right-image variant: the left container is hidden and the _right views are filled.
        if (listType.equals("1")) {
            downNormalLayout.setVisibility(View.GONE);
            downNormalLayout_right.setVisibility(View.VISIBLE);
            if (item.getDocfrom() != null && !item.getDocfrom().isEmpty()) {
                down_comefrom_tv_right.setVisibility(View.VISIBLE);
                EmojiUtil.setTextWithEmoji(mContext, down_comefrom_tv_right, item.getDocfrom());
                down_comefrom_tv_right.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                down_comefrom_tv_right.setVisibility(View.GONE);
            }
            // Picks label text by docfrom: content_type if present, else a fixed default per
            // value. For "2" the picture summary takes precedence over content_type. The label
            // stays hidden here; the advert block below sets its visibility and text again, so it
            // must run after this chain.
            if ("0".equals(docfrom)) {
                downZhuanTiTv_right.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(contentType)) {
                    EmojiUtil.setTextWithEmoji(mContext, downZhuanTiTv_right, contentType);
                    downZhuanTiTv_right.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    downZhuanTiTv_right.setText("图文");
                }
            } else if ("1".equals(docfrom)) {
                downZhuanTiTv_right.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(contentType)) {
                    EmojiUtil.setTextWithEmoji(mContext, downZhuanTiTv_right, contentType);
                    downZhuanTiTv_right.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    downZhuanTiTv_right.setText("视频");
                }
            } else if ("2".equals(docfrom)) {
                downZhuanTiTv_right.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(picsssummary)) {
                    downZhuanTiTv_right.setText(picsssummary);
                } else {
                    if (!TextUtils.isEmpty(contentType)) {
                        EmojiUtil.setTextWithEmoji(mContext, downZhuanTiTv_right, contentType);
                        downZhuanTiTv_right.setEllipsize(TextUtils.TruncateAt.END);
                    } else {
                        downZhuanTiTv_right.setText("图集");
                    }
                }
            } else if ("3".equals(docfrom)) {
                downZhuanTiTv_right.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(contentType)) {
                    EmojiUtil.setTextWithEmoji(mContext, downZhuanTiTv_right, contentType);
                    downZhuanTiTv_right.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    downZhuanTiTv_right.setText("专题");
                }
            } else {
                downZhuanTiTv_right.setVisibility(View.GONE);
            }
             downTextViewTitle_right.setText(Utils.ToDBC(item.getTitle()));
            ImageUtils.setDiskCacheImage(item.getPhoto(), downImageView_right);
            // Read count shows only when the global showread config is 1, the item's own showread
            // is "1", and the count is non-empty and not "0". Example: "1200" goes through
            // Utils.getReadCountChange and gets the 阅读 suffix. Clearing the text when hidden keeps
            // a recycled row from showing an old count.
            if (showread.equals("1") && showread_item.equals("1")) {
                if (!TextUtils.isEmpty(read_count) && !read_count.equals("0")) {
                    down_love_tv_right.setVisibility(View.VISIBLE);
                    down_love_tv_right.setText(Utils.getReadCountChange(read_count) + "阅读");
                } else {
                    down_love_tv_right.setVisibility(View.GONE);
                    down_love_tv_right.setText("");
                }
            } else {
                down_love_tv_right.setVisibility(View.GONE);
                down_love_tv_right.setText("");
            }
            // 处理加V
            Utils.setMediaHead(adapterHeadN.getActivity(),true,helper,showcompany,photo,title,date,item.getJuxian_companyid(),0);
            // Hidden after setMediaHead, so whatever that call does, the media-time view ends up
            // hidden in this layout.
            TextView tv_media_time = helper.getView(R.id.tv_media_time);
            tv_media_time.setVisibility(View.GONE);
            // The right variant shows the raw date only when CommonUtils.isNull(date) is false,
            // showtime is 1 and showcompany is not "1"; there is no publishdate fallback here.
            if (CommonUtils.isNull(date) || !showtime.equals("1")||showcompany.equals("1")) {
                baoliao_time_tv_right.setVisibility(View.GONE);
            } else {
                baoliao_time_tv_right.setVisibility(View.VISIBLE);
                baoliao_time_tv_right.setText(""+date);
            }
            // Adverts always get a visible, centered 10sp label reading 广告 in the theme color with
            // the bordered background, replacing the docfrom text set above.
            if (item.isListAdvert()) {//广告栏目
                downZhuanTiTv_right.setVisibility(View.VISIBLE);
                downZhuanTiTv_right.setBackground(mContext.getResources().getDrawable(R.drawable.blue_border_shape));
                AppStyleMananger.setBgBlueBordeShape(downZhuanTiTv_right);
                downZhuanTiTv_right.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                downZhuanTiTv_right.setVisibility(View.VISIBLE);
                downZhuanTiTv_right.setTextSize(10);
                downZhuanTiTv_right.setGravity(Gravity.CENTER);
                downZhuanTiTv_right.setIncludeFontPadding(false);
                downZhuanTiTv_right.setText("广告");
            } else {
                //处理二级标签
                if (!TextUtils.isEmpty(contentType) && showtype.equals("1")) {
                    downZhuanTiTv_right.setTextSize(10);
                    downZhuanTiTv_right.setBackground(mContext.getResources().getDrawable(R.drawable.blue_border_shape));
                    AppStyleMananger.setBgBlueBordeShape(downZhuanTiTv_right);
                    downZhuanTiTv_right.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                    downZhuanTiTv_right.setVisibility(View.VISIBLE);
                    downZhuanTiTv_right.setIncludeFontPadding(false);
                    EmojiUtil.setTextWithEmoji(mContext, downZhuanTiTv_right, contentType);
                    downZhuanTiTv_right.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    downZhuanTiTv_right.setVisibility(View.GONE);
                }
            }
            // The info bar under the right-image text is shown for every item in this variant.
            relativeLayout_right.setVisibility(View.VISIBLE);
        } else {
            // Left-image variant: mirrors the right one using the unsuffixed views.
            downNormalLayout.setVisibility(View.VISIBLE);
            downNormalLayout_right.setVisibility(View.GONE);
            if (item.getDocfrom() != null && !item.getDocfrom().isEmpty()) {
                down_comefrom_tv.setVisibility(View.VISIBLE);
                EmojiUtil.setTextWithEmoji(mContext, down_comefrom_tv, item.getDocfrom());
                down_comefrom_tv.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                down_comefrom_tv.setVisibility(View.GONE);
            }
            // docfrom cannot be null here because it defaults to "" above. The cases mirror the
            // right-variant chain, and the advert block below again sets the final label.
            switch (docfrom) {
                case "0":
                    downZhuanTiTv.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(contentType)) {
                        EmojiUtil.setTextWithEmoji(mContext, downZhuanTiTv, contentType);
                        downZhuanTiTv.setEllipsize(TextUtils.TruncateAt.END);
                    } else {
                        downZhuanTiTv.setText("图文");
                    }
                    break;
                case "1":
                    downZhuanTiTv.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(contentType)) {
                        EmojiUtil.setTextWithEmoji(mContext, downZhuanTiTv, contentType);
                        downZhuanTiTv.setEllipsize(TextUtils.TruncateAt.END);
                    } else {
                        downZhuanTiTv.setText("视频");
                    }
                    break;
                case "2":
                    downZhuanTiTv.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(picsssummary)) {
                        downZhuanTiTv.setText(picsssummary);
                    } else {
                        if (!TextUtils.isEmpty(contentType)) {
                            EmojiUtil.setTextWithEmoji(mContext, downZhuanTiTv, contentType);
                            downZhuanTiTv.setEllipsize(TextUtils.TruncateAt.END);
                        } else {
                            downZhuanTiTv.setText("图集");
                        }
                    }
                    break;
                case "3":
                    downZhuanTiTv.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(contentType)) {
                        EmojiUtil.setTextWithEmoji(mContext, downZhuanTiTv, contentType);
                        downZhuanTiTv.setEllipsize(TextUtils.TruncateAt.END);
                    } else {
                        downZhuanTiTv.setText("专题");
                    }
                    break;
                default:
                    downZhuanTiTv.setVisibility(View.GONE);
                    break;
            }
            ImageUtils.setDiskCacheImage(item.getPhoto(), downImageView);
            downTextViewTitle.setText(Utils.ToDBC(item.getTitle()));
            ImageUtils.setDiskCacheImage(item.getPhoto(), downImageView);
            if (showread.equals("1") && showread_item.equals("1")) {
                if (!TextUtils.isEmpty(read_count) && !read_count.equals("0")) {
                    down_love_tv.setVisibility(View.VISIBLE);
                    down_love_tv.setText(Utils.getReadCountChange(read_count) + "阅读");
                } else {
                    down_love_tv.setVisibility(View.GONE);
                    down_love_tv.setText("");
                }
            } else {
                down_love_tv.setVisibility(View.GONE);
                down_love_tv.setText("");
            }
            // 处理加V
            Utils.setMediaHead(adapterHeadN.getActivity(),true,helper,showcompany,photo,title,date,item.getJuxian_companyid(),0);
            TextView tv_media_time = helper.getView(R.id.tv_media_time);
            tv_media_time.setVisibility(View.GONE);
            // Unlike the right variant, an empty date falls back to publishdate and the text gets
            // a 发布： prefix. Example: empty date, publishdate set, showtime 1 and showcompany not
            // "1" shows 发布： followed by the publish date.
            if (date == null || date.isEmpty()) {
                date = item.getPublishdate();
            }
            if (CommonUtils.isNull(date) || !showtime.equals("1")||showcompany.equals("1")) {
                baoliao_time_tv.setVisibility(View.GONE);
            } else {
                baoliao_time_tv.setVisibility(View.VISIBLE);
                baoliao_time_tv.setText("发布：" + date);
            }
            // Adverts end with downZhuanTiTv visible, centered at 10sp and reading 广告.
            if (item.isListAdvert()) {//广告栏目
                downZhuanTiTv_right.setVisibility(View.VISIBLE);
                downZhuanTiTv_right.setBackground(mContext.getResources().getDrawable(R.drawable.blue_border_shape));
                AppStyleMananger.setBgBlueBordeShape(downZhuanTiTv_right);
                downZhuanTiTv_right.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                downZhuanTiTv.setVisibility(View.VISIBLE);
                downZhuanTiTv.setTextSize(10);
                downZhuanTiTv.setGravity(Gravity.CENTER);
                downZhuanTiTv.setIncludeFontPadding(false);
                downZhuanTiTv.setText("广告");
            } else {
                //处理二级标签
                if (!TextUtils.isEmpty(contentType) && showtype.equals("1")) {
                    downZhuanTiTv.setTextSize(10);
                    downZhuanTiTv.setBackground(mContext.getResources().getDrawable(R.drawable.blue_border_shape));
                    AppStyleMananger.setBgBlueBordeShape(downZhuanTiTv);
                    downZhuanTiTv.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                    downZhuanTiTv.setVisibility(View.VISIBLE);
                    downZhuanTiTv.setIncludeFontPadding(false);
                    downZhuanTiTv.setText(contentType);
                } else {
                    downZhuanTiTv.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Fills the compact variant. The bottom info bar is hidden, the top row's minimum height is
     * cleared, and the text block gets 10dp of left padding. Unlike layoutSingleImage, docfrom is
     * read straight from the item here, so a null value reaches the final else of the chain below.
     */
    public void layoutNor(BaseViewHolder helper,NewsAdapterRelativeN adapterHeadN) {
        downNormalLayout.setPadding(Utils.dip2px(10), 0, 0, 0);
        String date = item.getDate();
        String read_count = "";
        String showread = String.valueOf(AppConfigUtils.getAppConfigStateInt("showread"));
        downNormalLayout.setVisibility(View.VISIBLE);
        String docfrom = item.getDocfrom();
        String contentType = item.getContent_type();
        String picsssummary = item.getPicssumary();
        String showtime = String.valueOf(AppConfigUtils.getAppConfigStateInt("showtime"));
        String showtype = String.valueOf(AppConfigUtils.getAppConfigStateInt("showtype"));
        String showread_item = "";
        if (!TextUtils.isEmpty(item.getShowread())){
            showread_item = item.getShowread();
        }
        String showcompany = "";
        if (!TextUtils.isEmpty(item.getShowcompany())){
            showcompany = item.getShowcompany();
        } else if (!TextUtils.isEmpty(item.getShowcompanyinfo())) {
            showcompany = item.getShowcompanyinfo();
        }
        ImageUtils.setDiskCacheImage(item.getPhoto(), downImageView);
        if (item.getDocfrom() != null && !item.getDocfrom().isEmpty()) {
            down_comefrom_tv.setVisibility(View.VISIBLE);
            EmojiUtil.setTextWithEmoji(mContext, down_comefrom_tv, item.getDocfrom());
            down_comefrom_tv.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            down_comefrom_tv.setVisibility(View.GONE);
        }
        // docTop "1" swaps the title-area group for the point marker and tints the marker's shape
        // with the theme color. It also clears the top row's minimum height and sets 10dp top and
        // bottom margins. The cast requires shape_theme_point to load as a GradientDrawable.
        if (item.getDocTop() != null && item.getDocTop().equals("1")) {
            rl_downTextView.setVisibility(View.GONE);
            rl_point_right.setVisibility(View.VISIBLE);
            view_point_right.setBackground(mContext.getResources().getDrawable(R.drawable.shape_theme_point));
            GradientDrawable shapeDrawable = (GradientDrawable) view_point_right.getBackground();
            shapeDrawable.setColor(AppStyleMananger.getInstance().getThemeColor());
            ll_dowLiearTop.setMinimumHeight(0);
            LinearLayout.LayoutParams ll_downNormalLayout_Params = (LinearLayout.LayoutParams) ll_downNormalLayout.getLayoutParams();
            ll_downNormalLayout_Params.topMargin = Utils.dip2px(10);
            ll_downNormalLayout_Params.bottomMargin = Utils.dip2px(10);
            ll_downNormalLayout.setLayoutParams(ll_downNormalLayout_Params);
        } else {
            // Other items show the title area and hide the marker; the top margin keeps the 13dp
            // initView set.
            rl_downTextView.setVisibility(View.VISIBLE);
            rl_point_right.setVisibility(View.GONE);
        }
        downTextViewTitle.setText(Utils.ToDBC(item.getTitle()));
        // Each of docfrom "0" to "3" makes the label visible with content_type or a fixed default,
        // and for "2" the picture summary takes precedence. The advert and showtype block below
        // may still replace or hide it.
        if ("0".equals(docfrom)) {
            downZhuanTiTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(contentType)) {
                EmojiUtil.setTextWithEmoji(mContext, downZhuanTiTv, contentType);
                downZhuanTiTv.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                downZhuanTiTv.setText("图文");
            }
        } else if ("1".equals(docfrom)) {
            downZhuanTiTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(contentType)) {
                EmojiUtil.setTextWithEmoji(mContext, downZhuanTiTv, contentType);
                downZhuanTiTv.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                downZhuanTiTv.setText("视频");
            }
        } else if ("2".equals(docfrom)) {
            downZhuanTiTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(picsssummary)) {
                downZhuanTiTv.setText(picsssummary);
            } else {
                if (!TextUtils.isEmpty(contentType)) {
                    EmojiUtil.setTextWithEmoji(mContext, downZhuanTiTv, contentType);
                    downZhuanTiTv.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    downZhuanTiTv.setText("图集");
                }
            }
        } else if ("3".equals(docfrom)) {
            downZhuanTiTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(contentType)) {
                EmojiUtil.setTextWithEmoji(mContext, downZhuanTiTv, contentType);
                downZhuanTiTv.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                downZhuanTiTv.setText("专题");
            }
        } else {
            downZhuanTiTv.setVisibility(View.GONE);
        }
        if (showread.equals("1") && showread_item.equals("1")) {
            if (!TextUtils.isEmpty(read_count) && !read_count.equals("0")) {
                down_love_tv.setVisibility(View.VISIBLE);
                down_love_tv.setText(Utils.getReadCountChange(read_count) + "阅读");
            } else {
                down_love_tv.setVisibility(View.GONE);
                down_love_tv.setText("");
            }
        } else {
            down_love_tv.setVisibility(View.GONE);
            down_love_tv.setText("");
        }
        // Adverts end with downZhuanTiTv visible, centered at 10sp and reading 广告.
        if (item.isListAdvert()) {//广告栏目
            downZhuanTiTv_right.setBackground(mContext.getResources().getDrawable(R.drawable.blue_border_shape));
            AppStyleMananger.setBgBlueBordeShape(downZhuanTiTv_right);
            downZhuanTiTv_right.setTextColor(AppStyleMananger.getInstance().getThemeColor());
            downZhuanTiTv.setTextSize(10);
            downZhuanTiTv.setGravity(Gravity.CENTER);
            downZhuanTiTv.setVisibility(View.VISIBLE);
            downZhuanTiTv.setIncludeFontPadding(false);
            downZhuanTiTv.setText("广告");
        } else {
            //处理二级标签
            if (!TextUtils.isEmpty(contentType) && showtype.equals("1")) {
                downZhuanTiTv.setBackground(mContext.getResources().getDrawable(R.drawable.blue_border_shape));
                AppStyleMananger.setBgBlueBordeShape(downZhuanTiTv);
                downZhuanTiTv.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                downZhuanTiTv.setTextSize(10);
                downZhuanTiTv.setVisibility(View.VISIBLE);
                EmojiUtil.setTextWithEmoji(mContext, downZhuanTiTv, contentType);
                downZhuanTiTv.setEllipsize(TextUtils.TruncateAt.END);
            } else
                downZhuanTiTv.setVisibility(View.GONE);
        }
        String photo = item.getCompany_photo();
        String title = item.getCompany_title();
        //处理加V
         Utils.setMediaHead(adapterHeadN.getActivity(),true,helper,showcompany,photo,title,date,item.getJuxian_companyid(),0);
        // Hidden after setMediaHead for the same reason as in layoutSingleImage.
        TextView tv_media_time = helper.getView(R.id.tv_media_time);
        tv_media_time.setVisibility(View.GONE);
        // This variant has no bottom info bar and no image-height floor; initView restores the
        // minimum height on the next bind.
        relativeLayout.setVisibility(View.GONE);
        ll_dowLiearTop.setMinimumHeight(0);
        // The date is shown without prefix or publishdate fallback, only when showtime is 1 and
        // showcompany is not "1".
        if (TextUtils.isEmpty(showtime)) {
            baoliao_time_tv.setVisibility(View.GONE);
        } else {
            if (showtime.equals("1")&&!showcompany.equals("1")) {
                baoliao_time_tv.setVisibility(View.VISIBLE);
                baoliao_time_tv.setText(""+date);
            } else {
                baoliao_time_tv.setVisibility(View.GONE);
            }
        }
    }
}

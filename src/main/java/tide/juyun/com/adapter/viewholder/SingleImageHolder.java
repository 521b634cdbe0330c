/*
 * Binds a news list row that shows one picture beside a title, filling either a left-picture or a
 * right-picture variant of the same row from a NewsBean and optional article info. bindView is the
 * entry point. It stores the context, item and article info in fields of one shared instance and
 * looks up and sizes the row's views through initView. It then sets the title colour and size and
 * hands off to exactly one of setLayout_xcx, layoutSingleImage or layoutNor before filling the
 * media header and shortcut buttons. The layout methods read only fields that bindView has set, so
 * they must not run before it, and config values from AppConfigUtils and SharePreUtil decide which
 * side is used and whether the type tag, read count and time appear.
 */
package tide.juyun.com.adapter.viewholder;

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

import java.util.Map;

import tide.juyun.com.adapter.NewsAdapterHeadN;
import tide.juyun.com.bean.ArticalInfoResponse;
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

/**
 * One instance serves every row: getInstance returns the same object, and each bindView call
 * replaces every view and data field, so the fields always describe the row bound last.
 */
public class SingleImageHolder {
    /**
     * Row data for the current bind, read by all three layout methods.
     */
    private NewsBean item;
    private Context mContext;
    private ImageView bt_shortcuts;

    /**
     * Fields without the _right suffix belong to the left-picture variant and fields with it to
     * the right-picture variant; both sets are looked up on every bind and shown or hidden per
     * item.
     */
    private TextView downTextViewTitle;
    private LinearLayout downNormalLayout;
    private LinearLayout downNormalLayout_right;
    private TextView downTextViewTitle_right;
    private ImageView downImageView;
    private ImageView downImageView_right;
    private TextView down_love_tv;
    private TextView down_love_tv_right;
    private TextView baoliao_time_tv;
    private TextView baoliao_time_tv_right;
    private CustomSizeLimitTextView downZhuanTiTv;
    private CustomSizeLimitTextView downZhuanTiTv_right;
    private CustomSizeLimitTextView down_comefrom_tv;
    private CustomSizeLimitTextView down_comefrom_tv_right;
    private CardView card_down;
    private CardView card_down_right;
    private RelativeLayout relativeLayout;
    private RelativeLayout relativeLayout_right;
    private View view_bg;
    /**
     * Holds the single shared instance handed out by getInstance.
     */
    private static SingleImageHolder singleImageViewHolder;
    private LinearLayout ll_dowLiearTop_right;
    private LinearLayout ll_dowLiearTop;
    private TextView down_date_tv;
    private RelativeLayout rl_downTextView;
    private View view_point_right;
    private RelativeLayout rl_point_right;
    /**
     * Optional extra article data; when it is null, read count, date, photo and watch status stay
     * empty or zero.
     */
    private ArticalInfoResponse.ArticalInfoBean articalInfoBean;
    private ImageView bt_recommend_left_single;
    private ImageView bt_recommend_single;
    private ImageView bt_shortcuts_left;
    private LinearLayout ll_downNormalLayout;


    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SingleImageHolder getInstance() {
        if (singleImageViewHolder == null)
            singleImageViewHolder = new SingleImageHolder();
        return singleImageViewHolder;
    }

    /**
     * Looks up every view from the recycled row and reapplies sizes and margins that depend on
     * screen width and the font setting; it runs on each bind because the shared instance must
     * repoint its fields to the row being bound.
     */
    private void initView(BaseViewHolder helper) {
        bt_shortcuts = helper.getView(R.id.bt_shortcuts_single);
        bt_shortcuts_left = helper.getView(R.id.bt_shortcuts_left_single);
        bt_recommend_single = helper.getView(R.id.bt_recommend_single);
        bt_recommend_left_single = helper.getView(R.id.bt_recommend_left_single);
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
        card_down = helper.getView(R.id.card_down);
        card_down_right = helper.getView(R.id.card_down_right);
        view_bg = helper.getView(R.id.view_bg);
        ll_dowLiearTop_right = helper.getView(R.id.ll_dowLiearTop_right);
        ll_dowLiearTop = helper.getView(R.id.ll_dowLiearTop);
        relativeLayout = helper.getView(R.id.relativeLayout);
        down_date_tv = helper.getView(R.id.date_tv);
        rl_downTextView = helper.getView(R.id.rl_downTextView);
        view_point_right = helper.getView(R.id.view_point_right);
        rl_point_right = helper.getView(R.id.rl_point_right);


        // The type tag on both sides starts with the theme colour and bordered background; the
        // layout methods may later restyle it, change its text or hide it.
        downZhuanTiTv.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        AppStyleMananger.setBgBlueBordeShape(downZhuanTiTv);

        downZhuanTiTv_right.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        AppStyleMananger.setBgBlueBordeShape(downZhuanTiTv_right);


        // Each picture card is a third of the screen width less 36dp, and its height is that width
        // times Constants.scale; for example, a 1080px screen where dip2px(36) returns 108 gives
        // (1080 - 108) / 3 = 324px wide.
        ViewGroup.LayoutParams layoutParams = card_down.getLayoutParams();
        layoutParams.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(36)) / 3;
        layoutParams.height = (int) (layoutParams.width * Constants.scale);
        card_down.setLayoutParams(layoutParams);

        // view_bg gets exactly the same width and height as card_down, using the same formula.
        ViewGroup.LayoutParams layoutParams1 = view_bg.getLayoutParams();
        layoutParams1.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(36)) / 3;
        layoutParams1.height = (int) (layoutParams1.width * Constants.scale);
        view_bg.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams params = card_down_right.getLayoutParams();
        params.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(36)) / 3;
        params.height = (int) (params.width * Constants.scale);
        card_down_right.setLayoutParams(params);
        // The text columns beside each picture are held at least as tall as the picture; layoutNor
        // resets ll_dowLiearTop to 0, and setLayout_xcx resets whichever column belongs to the
        // hidden side.
        ll_dowLiearTop_right.setMinimumHeight((int) (params.width * Constants.scale));
        ll_dowLiearTop.setMinimumHeight((int) (params.width * Constants.scale));

        // These casts require relativeLayout, ll_downNormalLayout and relativeLayout_right to sit
        // directly inside LinearLayouts; any other parent would throw ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();

        LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) ll_downNormalLayout.getLayoutParams();
        LinearLayout.LayoutParams lpr = (LinearLayout.LayoutParams) relativeLayout_right.getLayoutParams();
        // With the default-font flag, which reads as true when unset, the meta rows get a 3.5dp
        // top margin and otherwise 5dp; ll_downNormalLayout gets 13dp minus that value, so the two
        // margins add up to about 13dp either way.
        if (SharePreUtil.getBoolean(Utils.getContext(), "is_font_defaut", true)) {
            lp.topMargin = Utils.dp2px(Utils.getContext(), 3.5f);
            lpr.topMargin = Utils.dp2px(Utils.getContext(), 3.5f);
            lp3.topMargin = Utils.dip2px(13) - Utils.dp2px(Utils.getContext(), 3.5f);
        } else {
            lp.topMargin = Utils.dp2px(Utils.getContext(), 5f);
            lpr.topMargin = Utils.dp2px(Utils.getContext(), 5f);
            lp3.topMargin = Utils.dip2px(13) - Utils.dp2px(Utils.getContext(), 5f);
        }


        // Reapplying the params here replaces any topMargin that layoutNor set on
        // ll_downNormalLayout for a top-flagged item in an earlier bind of this row.
        relativeLayout.setLayoutParams(lp);
        relativeLayout_right.setLayoutParams(lpr);
        ll_downNormalLayout.setLayoutParams(lp3);
    }

    /**
     * Entry point for each row. isClick maps adapter positions to a clicked flag, articalInfoBean
     * may be null, and a null mNewsAdapterHeadN leaves the media header untouched.
     */
    public void bindView(Context context, BaseViewHolder helper, boolean isAdvert, NewsBean listData,
                         Map<Integer, Boolean> isClick, ArticalInfoResponse.ArticalInfoBean articalInfoBean, boolean isShowReserver,
                         NewsAdapterHeadN mNewsAdapterHeadN) {
        // These fields must be set before initView and the layout methods, because initView reads
        // mContext for the screen width and the layouts read item and articalInfoBean.
        this.mContext = context;
        this.item = listData;
        this.articalInfoBean = articalInfoBean;
        initView(helper);
        // doc_type_real "8" is the only value that shows view_bg; null or any other value hides
        // it.
        if (listData.getDoc_type_real() != null && listData.getDoc_type_real().equals("8")) {
            view_bg.setVisibility(View.VISIBLE);
        } else {
            view_bg.setVisibility(View.GONE);
        }
        // A position marked true in isClick gets the second_title colour on both titles; a null
        // map, a missing key or false gives main_title_word_color.
        if (isClick != null && isClick.get(helper.getAdapterPosition()) != null && isClick.get(helper.getAdapterPosition())) {
            downTextViewTitle.setTextColor(mContext.getResources().getColor(R.color.second_title));
            downTextViewTitle_right.setTextColor(mContext.getResources().getColor(R.color.second_title));
        } else {
            downTextViewTitle.setTextColor(mContext.getResources().getColor(R.color.main_title_word_color));
            downTextViewTitle_right.setTextColor(mContext.getResources().getColor(R.color.main_title_word_color));
        }
        // Title size is the sp_stander dimension converted to sp and multiplied by the stored
        // my_fontsize factor (default 1.0); for example, a 16sp standard with factor 1.2 gives
        // 19.2sp. A stored factor of zero or below skips this and leaves whatever size the view
        // already had.
        if (SharePreUtil.getFloat(mContext, "my_fontsize", 1.0f) > 0) {
            int standardSizePx = mContext.getResources().getDimensionPixelSize(R.dimen.sp_stander);
            float uiSpTextSize = Utils.px2sp(mContext, standardSizePx) * SharePreUtil.getFloat(mContext, "my_fontsize", 1.0f);
            downTextViewTitle.setTextSize(uiSpTextSize);
            downTextViewTitle_right.setTextSize(uiSpTextSize);
        }

        // An href containing "xiaochengxu" takes precedence over item_type; item_type "0" picks
        // layoutSingleImage, and any other value, including null, picks layoutNor.
        if (listData.getHref() != null && listData.getHref().contains("xiaochengxu")) {
            setLayout_xcx();
        } else if (listData.getItem_type() != null && listData.getItem_type().equals("0")) {
            layoutSingleImage();
        } else {
            layoutNor();
        }
        // The company label falls back from showcompany to showcompanyinfo, then to an empty
        // string.
        String company = TextUtils.isEmpty(listData.getShowcompany()) ? (TextUtils.isEmpty(listData.getShowcompanyinfo()) ? "" : listData.getShowcompanyinfo()) : listData.getShowcompany();
        String date = "";
        int watchStatus = 0;
        String photo = "";
        String title = "";
        // When present, article info supplies the header values and is also written back into
        // listData, so later readers of this NewsBean see the same title, photo, watch count and
        // video url.
        if (articalInfoBean != null) {
            date = articalInfoBean.getDate();
            photo = articalInfoBean.getPhoto();
            title = articalInfoBean.getTitle();
            watchStatus = articalInfoBean.getWatchStatus();
            String video_url = articalInfoBean.getVideo_url();
            listData.setCompany_title(title);
            listData.setCompany_photo(photo);
            listData.setWatchcount(articalInfoBean.getWatchcount());
            listData.setVideourl(video_url);
        }
        if (mNewsAdapterHeadN != null) {
            Utils.setMediaHead(mNewsAdapterHeadN.getActivity(), mNewsAdapterHeadN.isWatch(), helper, company, photo, title, date, listData.getJuxian_companyid(), watchStatus);
        }

        // Both shortcut buttons start hidden; only non-advert items whose doc_type_real is 0, 1 or
        // 2 hand them to ViewController.hiddenAppView along with the "shortcuts" config string.
        bt_shortcuts.setVisibility(View.GONE);
        bt_shortcuts_left.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(listData.getDoc_type_real()) && isAdvert == false) {
            switch (listData.getDoc_type_real()) {
                case "0":
                case "1":
                case "2":
                    ViewController.hiddenAppView(AppConfigUtils.getAppConfigStateString("shortcuts", false), null, bt_shortcuts);
                    ViewController.hiddenAppView(AppConfigUtils.getAppConfigStateString("shortcuts", false), null, bt_shortcuts_left);
                    break;
                default:
                    break;
            }
        }
    }

    // 单图模式布局
    public void layoutSingleImage() {
        // Fills the single-picture row. listType "1" from config fills the right-picture views and
        // hides the left group, and any other value fills the left-picture views. On both sides
        // the docfrom branches set the tag text but leave the tag hidden, and the advert and
        // showtype checks at the end decide its final text and visibility.
        downTextViewTitle.setText(item.getTitle());
        String listType = AppConfigUtils.getAppConfigStateString("listType", false);
        // Config ints become strings so they can be compared with "1"; showread, showtime and
        // showtype each enable the read count, the time and the type tag.
        String showRead = String.valueOf(AppConfigUtils.getAppConfigStateInt("showread"));
        // An empty string replaces a null docfrom so the switch on docfrom below never gets null.
        String docfrom = !TextUtils.isEmpty(item.getDocfrom()) ? item.getDocfrom() : "";
        String contentType = item.getContent_type();
        String picssumary = item.getPicssumary();
        String isshowread = TextUtils.isEmpty(item.getShowread()) ? "" : item.getShowread();
        String switch_time = String.valueOf(AppConfigUtils.getAppConfigStateInt("showtime"));
        String showcompany = TextUtils.isEmpty(item.getShowcompany()) ? (TextUtils.isEmpty(item.getShowcompanyinfo()) ? "" : item.getShowcompanyinfo()) : item.getShowcompany();
        String showtype = String.valueOf(AppConfigUtils.getAppConfigStateInt("showtype"));
        String readcount = "";
        String date = "";
        // Without article info, readcount and date stay empty, which hides the read count and, on
        // the right side, the time.
        if (articalInfoBean != null) {
            readcount = articalInfoBean.getReadcount();
            date = articalInfoBean.getDate();
        }
        // The source text shows the raw docfrom value whenever it is non-empty.
        if (item.getDocfrom() != null && !item.getDocfrom().isEmpty()) {
            down_comefrom_tv.setVisibility(View.VISIBLE);
            EmojiUtil.setTextWithEmoji(mContext, down_comefrom_tv, item.getDocfrom());
            down_comefrom_tv.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            down_comefrom_tv.setVisibility(View.GONE);
        }

        if (listType.equals("1")) {//右侧图片标题左
            downNormalLayout.setVisibility(View.GONE);
            downNormalLayout_right.setVisibility(View.VISIBLE);
            if (item.getDocfrom() != null && !item.getDocfrom().isEmpty()) {
                down_comefrom_tv_right.setVisibility(View.VISIBLE);
                EmojiUtil.setTextWithEmoji(mContext, down_comefrom_tv_right, item.getDocfrom());
                down_comefrom_tv_right.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                down_comefrom_tv_right.setVisibility(View.GONE);
            }

            // Every branch here hides the tag; the advert check sets its final text and the
            // showtype check below replaces it with contentType, so these labels matter only to
            // the branch order.
            if ("0".equals(docfrom)) {// 0图文 1视频 2图集 3专题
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
                if (!TextUtils.isEmpty(picssumary)) {
                    downZhuanTiTv_right.setText(picssumary);
                } else if (!TextUtils.isEmpty(contentType)) {
                    EmojiUtil.setTextWithEmoji(mContext, downZhuanTiTv_right, contentType);
                    downZhuanTiTv_right.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    downZhuanTiTv_right.setText("图集");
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
            // Read count needs four things: the showread config "1", the item's showread "1", a
            // non-empty readcount and a readcount other than "0"; when hidden, its text is also
            // cleared.
            if (showRead.equals("1") && isshowread.equals("1") && !TextUtils.isEmpty(readcount) && (!readcount.equals("0"))) {

                down_love_tv_right.setVisibility(View.VISIBLE);
                down_love_tv_right.setText(Utils.getReadCountChange(readcount) + "阅读");
            } else {
                down_love_tv_right.setVisibility(View.GONE);
                down_love_tv_right.setText("");
            }

            // The time shows only when a date exists, the showtime config is "1" and the company
            // flag is not "1"; unlike the left branch, this side has no publishdate fallback.
            if (!CommonUtils.isNull(date) && switch_time.equals("1") && !showcompany.equals("1")) {
                baoliao_time_tv_right.setVisibility(View.VISIBLE);
                baoliao_time_tv_right.setText(date + "");
            } else {
                baoliao_time_tv_right.setVisibility(View.GONE);
            }
            // The advert tag wins and is restyled to 10sp, centred and theme-coloured on the
            // bordered background; otherwise contentType is shown only when showtype is "1", and
            // in every other case the tag is hidden.
            if (item.isListAdvert()) {
                downZhuanTiTv_right.setVisibility(View.VISIBLE);
                downZhuanTiTv_right.setBackground(mContext.getResources().getDrawable(R.drawable.blue_border_shape));
                AppStyleMananger.setBgBlueBordeShape(downZhuanTiTv_right);
                downZhuanTiTv_right.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                downZhuanTiTv_right.setVisibility(View.VISIBLE);
                downZhuanTiTv_right.setTextSize(10);
                downZhuanTiTv_right.setGravity(Gravity.CENTER);
                downZhuanTiTv_right.setIncludeFontPadding(false);
                downZhuanTiTv_right.setText("广告");
            } else if (!TextUtils.isEmpty(contentType) && showtype.equals("1")) {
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
            relativeLayout_right.setVisibility(View.VISIBLE);

        } else {//左侧图片标题右
            // Left-picture variant: the same tag rules as the right side, written as a switch that
            // relies on docfrom having been replaced by an empty string when null.
            downNormalLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);
            downNormalLayout_right.setVisibility(View.GONE);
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
                    if (!TextUtils.isEmpty(picssumary)) {
                        downZhuanTiTv.setText(picssumary);
                    } else if (!TextUtils.isEmpty(contentType)) {
                        EmojiUtil.setTextWithEmoji(mContext, downZhuanTiTv, contentType);
                        downZhuanTiTv.setEllipsize(TextUtils.TruncateAt.END);
                    } else {
                        downZhuanTiTv.setText("图集");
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
            if (showRead.equals("1") && isshowread.equals("1") && !TextUtils.isEmpty(readcount) && (!readcount.equals("0"))) {

                down_love_tv.setVisibility(View.VISIBLE);
                down_love_tv.setText(Utils.getReadCountChange(readcount) + "阅读");
            } else {
                down_love_tv.setVisibility(View.GONE);
                down_love_tv.setText("");
            }
            // An empty article date falls back to the item's publishdate before the time check.
            if (date == null || date.isEmpty()) {
                date = item.getPublishdate();
            }
            if (!CommonUtils.isNull(date) && switch_time.equals("1") && !showcompany.equals("1")) {
                baoliao_time_tv.setVisibility(View.VISIBLE);
                baoliao_time_tv.setText(date + "");
            } else {
                baoliao_time_tv.setVisibility(View.GONE);
            }


            // An advert item shows the tag on downZhuanTiTv with the advert label; otherwise
            // contentType appears as plain text when showtype is "1", without the emoji handling
            // the right side uses.
            if (item.isListAdvert()) {
                downZhuanTiTv_right.setVisibility(View.VISIBLE);
                downZhuanTiTv_right.setBackground(mContext.getResources().getDrawable(R.drawable.blue_border_shape));
                AppStyleMananger.setBgBlueBordeShape(downZhuanTiTv_right);
                downZhuanTiTv_right.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                downZhuanTiTv.setVisibility(View.VISIBLE);
                downZhuanTiTv.setTextSize(10);
                downZhuanTiTv.setGravity(Gravity.CENTER);
                downZhuanTiTv.setIncludeFontPadding(false);
                downZhuanTiTv.setText("广告");
            } else if (!TextUtils.isEmpty(contentType) && showtype.equals("1")) {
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

    /**
     * Fills the standard row on the left-picture views only, whatever listType is. Unlike
     * layoutSingleImage, the docfrom branches here make the tag visible, and the advert and
     * showtype block that follows can still hide it or replace its text.
     */
    public void layoutNor() {
        String readcount = "";
        String date = "";
        if (articalInfoBean != null) {
            readcount = articalInfoBean.getReadcount();
            date = articalInfoBean.getDate();
        }
        String showRead = String.valueOf(AppConfigUtils.getAppConfigStateInt("showread"));
        downNormalLayout.setVisibility(View.VISIBLE);
        // docfrom may be null here; the comparisons below call equals on string literals, so a
        // null simply matches no branch.
        String docfrom = item.getDocfrom(); // 0图文 1视频 2图集 3专题
        String contentType = item.getContent_type();
        String picssumary = item.getPicssumary();
        String switch_time = String.valueOf(AppConfigUtils.getAppConfigStateInt("showtime"));
        String showtype = String.valueOf(AppConfigUtils.getAppConfigStateInt("showtype"));
        String isshowread = TextUtils.isEmpty(item.getShowread()) ? "" : item.getShowread();
        String showcompany = TextUtils.isEmpty(item.getShowcompany()) ? (TextUtils.isEmpty(item.getShowcompanyinfo()) ? "" : item.getShowcompanyinfo()) : item.getShowcompany();
        ImageUtils.setDiskCacheImage(item.getPhoto(), downImageView);
        if (item.getDocfrom() != null && !item.getDocfrom().isEmpty()) {
            down_comefrom_tv.setVisibility(View.VISIBLE);
            EmojiUtil.setTextWithEmoji(mContext, down_comefrom_tv, item.getDocfrom());
            down_comefrom_tv.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            down_comefrom_tv.setVisibility(View.GONE);
        }
        // When getDocTop is "1", the text block rl_downTextView gives way to a dot in
        // rl_point_right tinted with the theme colour, and ll_downNormalLayout gets 10dp margins
        // above and below.
        if (item.getDocTop() != null && item.getDocTop().equals("1")) {
            //置顶
            rl_downTextView.setVisibility(View.GONE);
            rl_point_right.setVisibility(View.VISIBLE);
            // The cast needs shape_theme_point to inflate as a GradientDrawable; setColor then
            // recolours that background.
            view_point_right.setBackground(mContext.getResources().getDrawable(R.drawable.shape_theme_point));
            ((GradientDrawable) view_point_right.getBackground())
                    .setColor(AppStyleMananger.getInstance().getThemeColor());
            ll_dowLiearTop.setMinimumHeight(0);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_downNormalLayout.getLayoutParams();
            lp.topMargin = Utils.dip2px(10);
            lp.bottomMargin = Utils.dip2px(10);
            ll_downNormalLayout.setLayoutParams(lp);
        } else {
            rl_downTextView.setVisibility(View.VISIBLE);
            rl_point_right.setVisibility(View.GONE);
        }
        String title = item.getTitle();
        if (TextUtils.isEmpty(item.getTitle())) {
            downTextViewTitle.setText(Utils.ToDBC(item.getTitle()));
        } else {
            downTextViewTitle.setText(Utils.ToDBC(title));
        }

        // Each recognised docfrom makes the tag visible with contentType or a fixed fallback
        // label, and for docfrom 2 picssumary comes first.
        if ("0".equals(docfrom)) {// 0图文 1视频 2图集 3专题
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
            if (!TextUtils.isEmpty(picssumary)) {
                downZhuanTiTv.setText(picssumary);
            } else if (!TextUtils.isEmpty(contentType)) {
                EmojiUtil.setTextWithEmoji(mContext, downZhuanTiTv, contentType);
                downZhuanTiTv.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                downZhuanTiTv.setText("图集");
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
        if (showRead.equals("1") && isshowread.equals("1") && !TextUtils.isEmpty(readcount) && (!readcount.equals("0"))) {
            down_love_tv.setVisibility(View.VISIBLE);
            down_love_tv.setText(Utils.getReadCountChange(readcount) + "阅读");
        } else {
            down_love_tv.setVisibility(View.GONE);
            down_love_tv.setText("");
        }

        // This block runs after the docfrom branches, so it decides the tag: the advert label,
        // contentType when showtype is "1", or hidden, even for a recognised docfrom.
        if (item.isListAdvert()) {
            downZhuanTiTv_right.setBackground(mContext.getResources().getDrawable(R.drawable.blue_border_shape));
            AppStyleMananger.setBgBlueBordeShape(downZhuanTiTv_right);
            downZhuanTiTv_right.setTextColor(AppStyleMananger.getInstance().getThemeColor());
            downZhuanTiTv.setTextSize(10);
            downZhuanTiTv.setGravity(Gravity.CENTER);
            downZhuanTiTv.setVisibility(View.VISIBLE);
            downZhuanTiTv.setIncludeFontPadding(false);
            downZhuanTiTv.setText("广告");
        } else if (!TextUtils.isEmpty(contentType) && showtype.equals("1")) {
            downZhuanTiTv.setBackground(mContext.getResources().getDrawable(R.drawable.blue_border_shape));
            AppStyleMananger.setBgBlueBordeShape(downZhuanTiTv);
            downZhuanTiTv.setTextColor(AppStyleMananger.getInstance().getThemeColor());
            downZhuanTiTv.setTextSize(10);
            downZhuanTiTv.setVisibility(View.VISIBLE);
            EmojiUtil.setTextWithEmoji(mContext, downZhuanTiTv, contentType);
            downZhuanTiTv.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            downZhuanTiTv.setVisibility(View.GONE);
        }
        // In this layout relativeLayout is hidden for every item, and the left text column no
        // longer has to match the picture height.
        relativeLayout.setVisibility(View.GONE);

        ll_dowLiearTop.setMinimumHeight(0);


        // The time shows when the showtime config is "1" and the company flag is not "1"; the
        // article date is used as is, so a missing article leaves the text empty.
        if (TextUtils.isEmpty(switch_time)) {
            baoliao_time_tv.setVisibility(View.GONE);
        } else {
            if (switch_time.equals("1") && !showcompany.equals("1")) {
                baoliao_time_tv.setVisibility(View.VISIBLE);
                baoliao_time_tv.setText(date);
            } else {
                baoliao_time_tv.setVisibility(View.GONE);
            }
        }

    }

    //小程序模式布局
    public void setLayout_xcx() {
        // Fills the row for hrefs containing xiaochengxu. The side chosen by listType gets the
        // title, a picture loaded through ImageUtils.loadingImage and a fixed tag, while the date,
        // source and read-count views are hidden. Both time views are then filled from onlinetime
        // and shown, whichever side is visible.
        String listType = AppConfigUtils.getAppConfigStateString("listType", false);
        String date = "";
        down_date_tv.setVisibility(View.GONE);
        down_comefrom_tv.setVisibility(View.GONE);
        down_love_tv.setVisibility(View.GONE);
        if (articalInfoBean != null) {
            date = articalInfoBean.getDate();
        }
        down_love_tv_right.setVisibility(View.GONE);

        // Each side hides the other side's groups and resets the hidden side's text-column minimum
        // height to 0.
        if (listType.equals("1")) {//右侧图片标题左
            downNormalLayout.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.GONE);
            ll_dowLiearTop.setMinimumHeight(0);
            downNormalLayout_right.setVisibility(View.VISIBLE);
            relativeLayout_right.setVisibility(View.VISIBLE);
            downTextViewTitle_right.setText(item.getTitle());
            String photo1 = item.getPhoto();
            ImageUtils.loadingImage(downImageView_right, photo1);
            downZhuanTiTv_right.setText("小程序");//小程序模式固定不变
            downZhuanTiTv_right.setVisibility(View.VISIBLE);
            // The raw onlinetime set here is always overwritten by the relative or shortened time
            // below.
            baoliao_time_tv_right.setText(item.getOnlinetime());
        } else {//左侧图片标题右
            downNormalLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);
            downTextViewTitle.setText(item.getTitle());
            downNormalLayout_right.setVisibility(View.GONE);
            relativeLayout_right.setVisibility(View.GONE);
            ll_dowLiearTop_right.setMinimumHeight(0);
            String photo = item.getPhoto();
            ImageUtils.loadingImage(downImageView, photo);
            downZhuanTiTv.setText("小程序");//小程序模式固定不变
            downZhuanTiTv.setVisibility(View.VISIBLE);
            baoliao_time_tv.setText(item.getOnlinetime());
        }

        // onlinetime is parsed with the yyyy-MM-dd HH:mm:ss pattern into milliseconds, and
        // anything less than 24 hours old gets a relative label.
        long dateD = Utils.getStringToDate(item.getOnlinetime(), "yyyy-MM-dd HH:mm:ss");
        long currentTime = System.currentTimeMillis();
        // 判断上架时间距今是否大于24小时(24*3600*1000=86400000)
        if ((dateD + 86400000) > currentTime) {
            // Units come from integer division of the elapsed milliseconds: 45,000 ms gives 45秒前;
            // 90,000 ms is 90 s, not under 60, so 90,000 / 60,000 = 1 gives 1分钟前; 18,000,000 ms
            // gives 5小时前. A future onlinetime gives a negative difference, which lands in the
            // seconds branch.
            long currentTimeLong = currentTime - dateD;
            if ((currentTimeLong / 1000) < 60) {
                baoliao_time_tv.setText(((int) (currentTimeLong) / 1000 + "秒前"));
                baoliao_time_tv_right.setText(((int) (currentTimeLong) / 1000 + "秒前"));
            } else if ((currentTimeLong / 60000) < 60) {
                baoliao_time_tv.setText(((int) (currentTimeLong) / 60000 + "分钟前"));
                baoliao_time_tv_right.setText(((int) (currentTimeLong) / 60000 + "分钟前"));
            } else {
                baoliao_time_tv.setText(((int) (currentTimeLong) / 3600000 + "小时前"));
                baoliao_time_tv_right.setText(((int) (currentTimeLong) / 3600000 + "小时前"));
            }

        } else {
            // Older times keep characters 5 up to length minus 9; for a full 19-character
            // yyyy-MM-dd HH:mm:ss string that is indices 5 to 10, the MM-dd part.
            String times1 = item.getOnlinetime();

            baoliao_time_tv.setText(times1.substring(5, times1.length() - 9));

            baoliao_time_tv_right.setText(times1.substring(5, times1.length() - 9));
        }
        // Both time views end visible even though only one side's group is shown.
        baoliao_time_tv.setVisibility(View.VISIBLE);
        baoliao_time_tv_right.setVisibility(View.VISIBLE);
    }

}

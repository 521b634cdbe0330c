/*
 * Binds each search result into one row of the item_search_new layout, choosing between two
 * unrelated row designs. An item whose doc_type_real is "11" is a help request: convert fills the
 * community block from the item's first help message, builds linked mention text, photos, topic
 * tags and a like button, and then returns early. Any other item gets the news block, which is
 * title-only when itemtype is "3" and otherwise uses a left or right image depending on the
 * listType setting, plus a live-state badge for doc_type_real "4". The helpers showImageSize,
 * setTextLink and doDianZan are reached only from the help-request path, and mActivity is the
 * shared context for starting screens and reading resources.
 */
package tide.juyun.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.CompanyBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.SpannableFoldTextView;
import tide.juyun.com.ui.activitys.NeoShortVideoIjkPlayerActivity;
import tide.juyun.com.ui.activitys.PreviewActivity;
import tide.juyun.com.ui.view.CustomSizeLimitTextView;
import tide.juyun.com.ui.view.LikeView;
import tide.juyun.com.ui.view.MyGridView;
import tide.juyun.com.ui.view.flowlayout.FlowLayout;
import tide.juyun.com.ui.view.flowlayout.TagAdapter;
import tide.juyun.com.ui.view.flowlayout.TagFlowLayout;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.EmojiUtil;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * LoadMoreModule is a marker interface from the adapter library; implementing it lets the library
 * attach its load-more footer and callbacks to this adapter without extra code here.
 */
public class SearchAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Host activity used to start the preview and player screens, to read resources and screen
     * width, and to show the login dialog; held for the adapter's whole lifetime.
     */
    private Activity mActivity;

    /**
     * Every row inflates the single layout item_search_new, so both row designs live in that one
     * layout and are switched by visibility in convert.
     */
    public SearchAdapter(List<NewsBean> data, Activity activity) {
        super(R.layout.item_search_new, data);
        this.mActivity = activity;
    }

    /**
     * Called for every bound row, including recycled ones, so each branch must set the visibility
     * and text of every view it owns, or values from a previously bound item stay on screen.
     */
    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {

        String doc_type_real = item.getDoc_type_real();
        String itemtype = item.getItemtype();
        // A listType of "1" selects the left-image news layout; any other value, including an
        // empty one, selects the right-image layout.
        String listType = AppConfigUtils.getAppConfigStateString("listType", false);//列表样式
        String showread = String.valueOf(AppConfigUtils.getAppConfigStateInt("showread"));


        LinearLayout downNormalLayout = (LinearLayout) helper.getView(R.id.downNormalLayout);
        RoundedImageView downImageView = (RoundedImageView) helper.getView(R.id.downImageView);
        TextView downTextViewTitle = (TextView) helper.getView(R.id.downTextViewTitle);
        RelativeLayout relativeLayout = helper.getView(R.id.relativeLayout);
        RelativeLayout relativeLayout_left = helper.getView(R.id.relativeLayout_left);
        CardView cardDown = helper.getView(R.id.card_down);
        LinearLayout ll_dowLiearTop = helper.getView(R.id.ll_dowLiearTop);
        TextView baoliaoTimeTv = helper.getView(R.id.baoliao_time_tv);
        //直播
        LinearLayout ll_search_live_state_left = helper.getView(R.id.ll_search_live_state_left);
        TextView tv_search_video_companylive_left = helper.getView(R.id.tv_search_video_companylive_left);
        ImageView iv_img_search_live_state_left = helper.getView(R.id.iv_img_search_live_state_left);
        LottieAnimationView lottieAnimationView_left = helper.getView(R.id.search_lottie_anim_left);
        LinearLayout downNormalLayout_left = helper.getView(R.id.downNormalLayout_left);
        // Only a showtime value of "1" shows the item date, and it is then written to both the
        // left and right time views.
        String shomeTime = String.valueOf(AppConfigUtils.getAppConfigStateInt("showtime"));

        LinearLayout ll_search_live_state = helper.getView(R.id.ll_search_live_state);
        TextView tv_search_video_companylive = helper.getView(R.id.tv_search_video_companylive);
        ImageView iv_img_search_live_state = helper.getView(R.id.iv_img_search_live_state);
        LottieAnimationView lottieAnimationView_more = helper.getView(R.id.search_lottie_anim);
        CardView cardDown_left = helper.getView(R.id.card_down_left);
        LinearLayout ll_dowLiearTop_left = helper.getView(R.id.ll_dowLiearTop_left);
        ImageView downImageView_left = helper.getView(R.id.downImageView_left);
        TextView downTextViewTitle_left = helper.getView(R.id.downTextViewTitle_left);
        TextView baoliaoTimeTv_left = helper.getView(R.id.baoliao_time_tv_left);

        LinearLayout down_layout = helper.getView(R.id.downLayout);
        LinearLayout ll_search_company = helper.getView(R.id.ll_search_company);
        TextView downComefrom = helper.getView(R.id.down_comefrom_tv);
        TextView downComefrom_left = helper.getView(R.id.down_comefrom_tv_left);

        String rightHead = item.getPhoto();
        String title = item.getTitle();
        String date = item.getDate();
        // Both casts assume the image containers sit directly inside LinearLayouts; a different
        // parent type in the layout would throw ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        LinearLayout.LayoutParams leftLayoutParams = (LinearLayout.LayoutParams) relativeLayout_left.getLayoutParams();
        // With the default-font preference (true when unset), the image containers get a 3.5dp top
        // margin, otherwise 5dp. Both sides are updated so switching listType keeps them aligned.
        if (SharePreUtil.getBoolean(getContext(), "is_font_defaut", true)) {
            layoutParams.topMargin = Utils.dip2px(3.5f);
            leftLayoutParams.topMargin = Utils.dip2px(3.5f);
        } else {
            layoutParams.topMargin = Utils.dip2px(5);
            leftLayoutParams.topMargin = Utils.dip2px(5);
        }
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout_left.setLayoutParams(leftLayoutParams);

        // Help-request branch; it ends in a return, so none of the news-layout code below runs for
        // these items.
        if (!TextUtils.isEmpty(doc_type_real) && doc_type_real.equals("11")) {
            // 求助数据
            CommunityListItemBean dataBean;
            // Only the first help message is shown. A null or empty list yields an empty bean so
            // the getters below still run, and that bean then takes the paths for no companies, no
            // photos and no topics.
            if (item.getHelp_message() != null && !item.getHelp_message().isEmpty()) {
                dataBean = item.getHelp_message().get(0);
            } else {
                dataBean = new CommunityListItemBean();
            }
            // Hides the news block and shows the community block; the news branch further down
            // does the reverse, which keeps recycled rows from showing both.
            down_layout.setVisibility(View.GONE);
            ll_search_company.setVisibility(View.VISIBLE);

            SpannableFoldTextView tvHelpTitle = (SpannableFoldTextView) helper.getView(R.id.tv_help_title);
            RelativeLayout rlHelpTitle = (RelativeLayout) helper.getView(R.id.rl_help_title);
            SpannableFoldTextView tvHelpContentReplay = (SpannableFoldTextView) helper.getView(R.id.tv_help_replay);
            RelativeLayout llHelpCompany = (RelativeLayout) helper.getView(R.id.ll_help_company);
            LinearLayout llHelpCompanyReplay = (LinearLayout) helper.getView(R.id.ll_help_company_reply);
            TextView tvHelpCompanyReplay = (TextView) helper.getView(R.id.tv_help_company_reply);
            LinearLayout llHelpBottomShare = (LinearLayout) helper.getView(R.id.ll_help_bottom_share);
            RelativeLayout rlPic = (RelativeLayout) helper.getView(R.id.rl_pic);
            View viewHelpLine = helper.getView(R.id.view_help_line);
            RoundedImageView ivPicBig = (RoundedImageView) helper.getView(R.id.iv_pic_big);
            ImageView ivPicPause = (ImageView) helper.getView(R.id.iv_pic_pause);
            MyGridView rvPhotos = (MyGridView) helper.getView(R.id.rv_photos);
            RelativeLayout rlMediaContent = (RelativeLayout) helper.getView(R.id.rl_search_media_content);
            RoundedImageView rivMediaImg = (RoundedImageView) helper.getView(R.id.riv_search_media_img);
            TextView tvMediaTitle = (TextView) helper.getView(R.id.tv_search_media_title);
            TextView tvMediaTime = (TextView) helper.getView(R.id.tv_search_media_time);
            TextView tvMediaFocus = (TextView) helper.getView(R.id.tv_search_media_focus);
            ImageView ivFocus = (ImageView) helper.getView(R.id.iv_search_media_focus);
            LinearLayout llMediaFocus = (LinearLayout) helper.getView(R.id.ll_search_media_focus);
            LinearLayout llFocusContent = (LinearLayout) helper.getView(R.id.ll_search_media_focus_content);
            List<CompanyBean> companyList = dataBean.getCompanyList();

            // With no companies, the reply header and the media card are cleared and hidden in the
            // else branch instead.
            if (companyList != null && companyList.size() != 0) {
                CompanyBean beanCompany = null;
                StringBuilder uiCompanyName = new StringBuilder();
                String dtitle1 = "";
                String photo = "";
                String companyId = "";
                int watchstatus = 0;
                // Each company flagged isReply "1" overwrites the reply fields, so when several
                // are flagged the last one in the list becomes the account shown in the media
                // card. If none is flagged, the fields stay empty and watchstatus stays 0.
                for (int j = 0; j < companyList.size(); j++) {
                    beanCompany = companyList.get(j);

                    if (!TextUtils.isEmpty(beanCompany.getIsReply()) && beanCompany.getIsReply().equals("1")) {
                        dtitle1 = beanCompany.getDTitle();
                        photo = beanCompany.getDPhoto();
                        companyId = beanCompany.getCompany_id();
                        watchstatus = beanCompany.getWatchstatus();
                    }
                    if (j < 3) {
                        if (j == 0)
                            uiCompanyName.append("@").append(beanCompany.getDTitle());
                        else
                            uiCompanyName.append(" @").append(beanCompany.getDTitle());

                    }
                }


                // Builds HTML for the reply text. Each company id goes into an href so setTextLink
                // can later turn that anchor into a tap that opens the company page. Names and ids
                // pass through escapeHtml so characters such as < or & cannot be read as markup.
                String text = "<font color='#5c8cc1'>" + escapeHtml(dataBean.getName()) + "</font>求助";
                String firstCompanyId = escapeHtml(companyList.get(0).getCompany_id());
                String secondCompanyId = "";
                String company3 = "";
                String mHtml_nick2_str = "";
                String mHtml_nick3_str = "";
                String mHtml_nick1_str = "@" + companyList.get(0).getDTitle() + " ";

                // The first mention ends with a colon only when it is the only company; otherwise
                // it ends with a space so the next mention follows. For companies A, B, C the text
                // reads "@A @B @C:", and for A alone it reads "@A:".
                if (companyList.size() == 1)
                    text = text + "<font color='#5c8cc1'>" + "<a href='" + firstCompanyId + "'>@" + escapeHtml(companyList.get(0).getDTitle()) + "</a>:</font>";
                else
                    text = text + "<font color='#5c8cc1'>" + "<a href='" + firstCompanyId + "'>@" + escapeHtml(companyList.get(0).getDTitle()) + "</a> </font>";

                // 有2个及以上媒体号的时候
                if (companyList.size() > 1) {
                    // A second company gets its own link, ending with a colon when exactly two
                    // companies exist and with a space when a third follows.
                    mHtml_nick2_str = companyList.get(1).getDTitle() + " ";
                    secondCompanyId = escapeHtml(companyList.get(1).getCompany_id());
                    if (companyList.size() == 2)
                        text = text + "<a style='color:#f77500; text-decoration:none' href='" + secondCompanyId + "'>@" + escapeHtml(companyList.get(1).getDTitle()) + "</a>:";
                    else
                        text = text + "<a style='color:#f77500; text-decoration:none' href='" + secondCompanyId + "'>@" + escapeHtml(companyList.get(1).getDTitle()) + "</a> ";
                }
                // 有3个及以上媒体号的时候
                if (companyList.size() > 2) {
                    // Only the first three companies are linked; any beyond the third are not
                    // written into the text.
                    mHtml_nick3_str = companyList.get(2).getDTitle() + ": ";
                    company3 = "<font color='#5c8cc1'>" + "<a style='color:#5c8cc1; text-decoration: none' href='" + escapeHtml(companyList.get(2).getCompany_id()) + "'>@" + escapeHtml(companyList.get(2).getDTitle()) + "</a>:" + "</font>";
                    text = text + company3;
                }

                // Character ranges of the plain-text mentions, laid end to end. For titles AB, CDE
                // and F: "@AB " gives 0 to 4, "CDE " gives 4 to 8, and "F: " gives 8 to 11.
                // Without a second or third company, the empty strings make those ranges zero
                // length.
                int iStart = 0;
                int iEnd = iStart + mHtml_nick1_str.length();
                int iStart2 = iEnd;
                int iEnd2 = iStart2 + mHtml_nick2_str.length();
                int iStart3 = iEnd2;
                int iEnd3 = iStart3 + mHtml_nick3_str.length();

                viewHelpLine.setVisibility(View.GONE);
                rlHelpTitle.setVisibility(View.VISIBLE);

                //设置关注按钮的背景颜色的透明度
                int alpha = 26;
                // Keeps the theme colour's RGB and replaces its alpha byte with 26 out of 255,
                // about 10 percent opacity. For example, theme 0xFF3366CC becomes 0x1A3366CC, a
                // faint tint for the follow button's background.
                int themeColor = AppStyleMananger.getInstance().getThemeColor();
                int rgb = 0x00ffffff & themeColor;
                int a_rgb = (alpha << 24) | rgb;

                int focusIconColor = AppStyleMananger.getInstance().getThemeColor();
                ivFocus.setColorFilter(focusIconColor);

                llFocusContent.setVisibility(View.GONE);

                // The follow button background must be a GradientDrawable for setColor below; the
                // null checks skip recolouring when the view has no background.
                GradientDrawable drawable = (GradientDrawable) llMediaFocus.getBackground();

                ImageUtils.setDiskCacheMediaImage(photo, rivMediaImg);
                // Titles longer than 12 characters are cut to their first 12 and followed by
                // "...". A 15-character name shows 12 characters plus the dots; a null title
                // leaves the previous text in place.
                if (dtitle1 != null && dtitle1.length() > 12) {
                    tvMediaTitle.setText(dtitle1.subSequence(0, 12) + "...");
                } else if (dtitle1 != null) {
                    tvMediaTitle.setText(dtitle1);
                }
                tvMediaTime.setText(dataBean.getReplyDate());
                // A watchstatus of 0 means not followed: "关注" (follow) in the theme colour on the
                // tinted background, with the plus icon. Any other value shows "已关注" (followed) in
                // grey on light grey, with no icon.
                if (watchstatus == 0) {
                    //未关注
                    tvMediaFocus.setText("关注");
                    tvMediaFocus.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                    if (drawable != null) {
                        drawable.setColor(a_rgb);
                    }
                    ivFocus.setVisibility(View.VISIBLE);
                } else {
                    tvMediaFocus.setText("已关注");
                    tvMediaFocus.setTextColor(Color.parseColor("#939393"));
                    if (drawable != null) {
                        drawable.setColor(Color.parseColor("#ECECEC"));
                    }
                    ivFocus.setVisibility(View.GONE);
                }
                // 显示关注框
                tvMediaFocus.setVisibility(View.VISIBLE);

                // Copied into an effectively final local so the lambda can capture it. Tapping the
                // media card routes to the company page with the replier's id; greenChannel makes
                // ARouter skip its interceptors for this jump.
                String companyId1 = companyId;
                rlMediaContent.setOnClickListener(v -> {
                    ARouter.getInstance().build("/app/detail/CompanyHomeActivity").withString("company", companyId1).greenChannel().navigation();
                });

                // Appends the help content in black after the mentions. LinkMovementMethod is
                // required, or the ClickableSpans that setTextLink creates would never receive
                // taps.
                text = text + "<font color='#FF000000'>" + escapeHtml(dataBean.getContent()) + "</font>";

                tvHelpContentReplay.setText(setTextLink(mActivity, text));
                tvHelpContentReplay.setMovementMethod(LinkMovementMethod.getInstance());

                tvHelpTitle.setText(dataBean.getReplyMessage());
                rlMediaContent.setVisibility(View.VISIBLE);
            } else {
                // Clears both text views as well as hiding them, so a recycled row cannot reveal
                // an earlier item's reply when it is shown again.
                rlHelpTitle.setVisibility(View.GONE);
                tvHelpTitle.setText("");
                tvHelpContentReplay.setText("");
                rlMediaContent.setVisibility(View.GONE);
                tvMediaFocus.setVisibility(View.GONE);
            }

            // A doc_type of 1 is shown as a video: one large cover with a pause overlay, sized
            // from the thumbnail dimensions and loaded from the bean's photo URL.
            if (dataBean.getDoc_type() == 1) {
                rlPic.setVisibility(View.VISIBLE);
                rvPhotos.setVisibility(View.GONE);
                ivPicBig.setVisibility(View.VISIBLE);
                ivPicPause.setVisibility(View.VISIBLE);
                showImageSize(mActivity, dataBean, ivPicBig);
                ImageUtils.loadingImage(ivPicBig, Utils.checkUrl(dataBean.getPhoto()));

            } else {
                // For other types, exactly one photo shows as a large image without the overlay,
                // more than one fills the grid, and none hides the whole picture area.
                if (dataBean.getPhotos() != null && dataBean.getPhotos().size() == 1) {
                    rlPic.setVisibility(View.VISIBLE);
                    rvPhotos.setVisibility(View.GONE);
                    ivPicBig.setVisibility(View.VISIBLE);
                    ivPicPause.setVisibility(View.GONE);
                    showImageSize(mActivity, dataBean, ivPicBig);

                    ImageUtils.loadingImage(ivPicBig, Utils.checkUrl(dataBean.getPhotos().get(0).getPhoto()));

                } else if (dataBean.getPhotos() != null && dataBean.getPhotos().size() > 1) {
                    rlPic.setVisibility(View.VISIBLE);
                    rvPhotos.setVisibility(View.VISIBLE);
                    ivPicBig.setVisibility(View.GONE);
                    ivPicPause.setVisibility(View.GONE);

                    // Four photos use two columns, giving a 2 by 2 block; any other count above
                    // one uses three columns. The grid is widened to the full screen width in both
                    // cases.
                    if (dataBean.getPhotos().size() == 4) {
                        rvPhotos.setNumColumns(2);
                        ViewGroup.LayoutParams layoutParams1 = rvPhotos.getLayoutParams();
                        layoutParams1.width = Utils.getScreenWidth(mActivity);
                        rvPhotos.setLayoutParams(layoutParams1);
                    } else {
                        ViewGroup.LayoutParams layoutParams1 = rvPhotos.getLayoutParams();
                        layoutParams1.width = Utils.getScreenWidth(mActivity);
                        rvPhotos.setLayoutParams(layoutParams1);
                        rvPhotos.setNumColumns(3);
                    }
                    // A new grid adapter is created on every bind, so the grid always reflects
                    // this item's photo list.
                    rvPhotos.setAdapter(new MyGridViewAdapter(mActivity, dataBean.getPhotos()));

                    CommunityListItemBean finalDataBean = dataBean;
                    // Tapping a grid cell opens the full-screen preview with every photo URL and
                    // the tapped index as the start position; the position check drops taps
                    // outside the list.
                    rvPhotos.setOnItemClickListener((parent, view, position, id) -> {

                        if (position < finalDataBean.getPhotos().size() && finalDataBean.getPhotos() != null && finalDataBean.getPhotos().size() > 0) {

                            ArrayList<String> ps = new ArrayList<>();
                            for (int i = 0; i < finalDataBean.getPhotos().size(); i++) {
                                ps.add(finalDataBean.getPhotos().get(i).getPhoto());
                            }
                            Intent intent = new Intent(mActivity, PreviewActivity.class);
                            intent.putExtra("selected_path_extra", ps);
                            intent.putExtra("position_extra", position);
                            mActivity.startActivity(intent);
                        }


                    });
                } else {
                    rlPic.setVisibility(View.GONE);
                    rvPhotos.setVisibility(View.GONE);
                    ivPicBig.setVisibility(View.GONE);
                    ivPicPause.setVisibility(View.GONE);
                }
            }


            // Handler for the large image. For a video, it opens the short-video player with the
            // bean, this row's adapter position and fixed flags. For photos, it opens the preview
            // at index 0, and it does nothing when there are no photos.
            CommunityListItemBean finalDataBean1 = dataBean;
            View.OnClickListener morePicListener = v -> {
                if (finalDataBean1.getDoc_type() == 1) {
                    Intent intent = new Intent(mActivity, NeoShortVideoIjkPlayerActivity.class);
                    intent.putExtra("SHORT_BEAN", finalDataBean1);
                    intent.putExtra("position", helper.getAdapterPosition());
                    intent.putExtra("Community", true);
                    intent.putExtra("isPlateDetail", true);
                    intent.putExtra("platePos", -1);
                    mActivity.startActivity(intent);
                } else {
                    if (finalDataBean1.getPhotos() != null && finalDataBean1.getPhotos().size() > 0) {
                        ArrayList<String> ps = new ArrayList<>();
                        for (int i = 0; i < finalDataBean1.getPhotos().size(); i++) {
                            ps.add(finalDataBean1.getPhotos().get(i).getPhoto());
                        }
                        Intent intent = new Intent(mActivity, PreviewActivity.class);
                        intent.putExtra("selected_path_extra", ps);
                        intent.putExtra("position_extra", 0);
                        mActivity.startActivity(intent);
                    }
                }
            };
            ivPicBig.setOnClickListener(morePicListener);

            // 话题
            TagFlowLayout tagFlowLayout = (TagFlowLayout) helper.getView(R.id.id_flowlayout);
            // The inflater is captured by the tag adapter below to create one tag view per topic.
            LayoutInflater mInflater = LayoutInflater.from(getContext());
            List<TopicCategoryBean.TopicCategoryItemBean.Child> themenameList = new ArrayList<>();
            themenameList.clear();
            if (dataBean.getThemenameList() != null && dataBean.getThemenameList().size() != 0) {
                tagFlowLayout.setVisibility(View.VISIBLE);
                themenameList = dataBean.getThemenameList();
                // Tags only render when the topic list is non-empty. Otherwise the flow layout
                // is hidden.
                tagFlowLayout.setAdapter(new TagAdapter<TopicCategoryBean.TopicCategoryItemBean.Child>(themenameList) {
                    @Override
                    public View getView(FlowLayout parent, int position, TopicCategoryBean.TopicCategoryItemBean.Child s) {
                        // Each topic becomes its own inflated tag, not attached to the parent,
                        // with the topic icon on its left and a display limit of 22 passed to the
                        // custom text view.
                        CustomSizeLimitTextView tv = (CustomSizeLimitTextView) mInflater.inflate(R.layout.tv_community_tag_video, tagFlowLayout, false);
                        Drawable drawable_write = mActivity.getResources().getDrawable(R.mipmap.ic_community_neo_topic);
                        tv.setCompoundDrawablesWithIntrinsicBounds(drawable_write, null, null, null);

                        tv.setLimit(22);
                        int tagColor = Color.parseColor("#D8E5FF");
                        GradientDrawable background = (GradientDrawable) tv.getBackground();
                        // Puts alpha 0x4d (77 of 255, about 30 percent) onto #D8E5FF, giving
                        // 0x4DD8E5FF as the tag fill. Each call recolours the tag's own background
                        // drawable.
                        int rgb2 = 0x00ffffff & tagColor;
                        // 背景色透明度为 0x4d
                        int tagBgColor = (0x4d << 24) | rgb2;
                        background.setColor(tagBgColor);
                        tv.setTextColor(Color.parseColor("#454545"));
                        tv.setText((s).getTopictitle(), TextView.BufferType.SPANNABLE);
                        return tv;
                    }
                });
            } else {
                tagFlowLayout.setVisibility(View.GONE);
            }


            // 大评论提示字
            TextView tvLargeCommentHint = (TextView) helper.getView(R.id.tv_large_comment_hint);
            // 评论数量
            TextView tvCommentCount = (TextView) helper.getView(R.id.tv_comment_count);
            LikeView likeButton1 = (LikeView) helper.getView(R.id.likeButton);
            TextView tv = (TextView) helper.getView(R.id.tv_zan_count);

            // A non-zero canzan marks the item as already liked. zancount stays 0 when empty or
            // "0"; any other value must be an integer string for parseInt.
            int canZan = dataBean.getCanzan();
            int zanCount = 0;
            if(!TextUtils.isEmpty(dataBean.getZancount()) && !dataBean.getZancount().equals("0")){
                zanCount = Integer.parseInt(dataBean.getZancount());
            }
            // A non-empty comment count replaces the "large comment" hint with the number; an
            // empty one shows the hint instead.
            if (!TextUtils.isEmpty(dataBean.getCommentcount())) {
                tvLargeCommentHint.setVisibility(View.GONE);
                tvCommentCount.setText(dataBean.getCommentcount());
                tvCommentCount.setVisibility(View.VISIBLE);
            } else {
                tvLargeCommentHint.setVisibility(View.VISIBLE);
                tvCommentCount.setVisibility(View.GONE);
            }

            likeButton1.setIconSize(20, 20);
            // The like count text is red only when canzan is exactly 1, and dark grey otherwise.
            likeButton1.setLike(canZan != 0, "" + zanCount);
            tv.setTextColor(Color.parseColor(canZan == 1 ? "#D3283E" : "#383838"));

            // The bind-time count is captured for the request, but the count shown after a tap
            // comes from the server's reply in doDianZan.
            int finalZanCount = zanCount;
            likeButton1.setLoginClickListener(new LikeView.ZanButtonListener() {

                @Override
                public void login() {
                    // Called by LikeView when a tap needs a logged-in user; shows the app's login
                    // dialog.
                    Utils.setLoginDialog(mActivity);
                }

                @Override
                public void doZan(int alreadyZan) {
                    // The alreadyZan flag is not consulted here. The same request is sent either
                    // way, and the server's reply decides whether the like was added or removed.
                    doDianZan(tv, likeButton1, dataBean.getContentid(), finalZanCount);

                }

                @Override
                public void dong() {

                    int[] location = new int[2];
                    int[] location1 = new int[2];
// 获取控件在屏幕中的位置
                    likeButton1.getLocationOnScreen(location);
                    // Horizontal centre of the like button in screen pixels: its left edge plus
                    // half its width. For example, a left edge of 300 and a width of 60 give 330.
                    int location0 = location[0] + (likeButton1.getWidth() / 2);
                    int location1y = location1[1] + (likeButton1.getHeight() / 2);


                }
            });
            // Stops here so the news-row code below never overwrites the help-request row.
            return;
        }

        // The company label comes from showcompany, falls back to showcompanyinfo, and is empty
        // when both are empty.
        String showCompanyName = "";
        if (TextUtils.isEmpty(item.getShowcompany())) {
            if (!TextUtils.isEmpty(item.getShowcompanyinfo()))
                showCompanyName = item.getShowcompanyinfo();
        } else {
            showCompanyName = item.getShowcompany();
        }

        Utils.setMediaHead(mActivity, false, helper, showCompanyName, item.getPhoto(), item.getTitle(), item.getDate(), item.getJuxian_companyid(), 0);

        // Mirror of the help branch: shows the news block and hides the community block.
        ll_search_company.setVisibility(View.GONE);
        down_layout.setVisibility(View.VISIBLE);
        if (shomeTime.equals("1")) {
            baoliaoTimeTv.setVisibility(View.VISIBLE);
            baoliaoTimeTv_left.setVisibility(View.VISIBLE);
            baoliaoTimeTv.setText(date);
            baoliaoTimeTv_left.setText(date);
        } else {
            baoliaoTimeTv.setVisibility(View.GONE);
            baoliaoTimeTv_left.setVisibility(View.GONE);
        }
        // An itemtype of "3" is a title-only row. Its minimum height is reset to 0 because a
        // recycled row may still carry an image-sized minimum from an earlier bind.
        if (itemtype.equals("3")) {
            downNormalLayout.setVisibility(View.VISIBLE);
            downNormalLayout_left.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.GONE);
            downTextViewTitle.setText(title);
            ll_dowLiearTop.setMinimumHeight(0);


        } else {
            // Left-image variant: the right-side layout is hidden and the left one is sized and
            // filled.
            if (listType.equals("1")) {

                downNormalLayout.setVisibility(View.GONE);
                downNormalLayout_left.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams lp = cardDown_left.getLayoutParams();
                // Three thumbnails plus 36dp of margins fit across the screen. At 1080px and
                // density 3, 36dp is 108px, so the width is (1080 - 108) / 3 = 324px and the
                // height is 324 times Constants.scale.
                lp.width = (Utils.getScreenWidth(helper.itemView.getContext()) - Utils.dip2px(36)) / 3;
                lp.height = (int) (lp.width * Constants.scale);
                cardDown_left.setLayoutParams(lp);

                // Setting the text column's minimum height to the image height keeps short titles
                // from making the row shorter than its picture.
                ll_dowLiearTop_left.setMinimumHeight((int) (lp.width * Constants.scale));

                ImageUtils.setDiskCacheImage(rightHead, downImageView_left);
                downTextViewTitle_left.setText(title);


                // The source line is rendered through the emoji helper and ellipsized at the end,
                // and it is hidden when docfrom is null or empty.
                if (item.getDocfrom() != null && !item.getDocfrom().isEmpty()) {
                    downComefrom_left.setVisibility(View.VISIBLE);
                    EmojiUtil.setTextWithEmoji(getContext(), downComefrom_left, item.getDocfrom());
                    downComefrom_left.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    downComefrom_left.setVisibility(View.GONE);
                }

            } else {
                downNormalLayout.setVisibility(View.VISIBLE);
                downNormalLayout_left.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);

                // Same sizing as the left variant: one third of the screen width less 36dp, with a
                // height from Constants.scale.
                ViewGroup.LayoutParams lp = cardDown.getLayoutParams();
                lp.width = (Utils.getScreenWidth(helper.itemView.getContext()) - Utils.dip2px(36)) / 3;
                lp.height = (int) (lp.width * Constants.scale);
                cardDown.setLayoutParams(lp);

                ll_dowLiearTop.setMinimumHeight((int) (lp.width * Constants.scale));

                ImageUtils.setDiskCacheImage(rightHead, downImageView);
                downTextViewTitle.setText(title);

                if (item.getDocfrom() != null && !item.getDocfrom().isEmpty()) {
                    downComefrom.setVisibility(View.VISIBLE);
                    EmojiUtil.setTextWithEmoji(getContext(), downComefrom, item.getDocfrom());
                    downComefrom.setEllipsize(TextUtils.TruncateAt.END);


                } else {
                    downComefrom.setVisibility(View.GONE);


                }

            }
        }
        // doc_type_real "4" is a live item. It shows a state badge on whichever side listType
        // selects, with listType "1" using the left badge.
        if (!TextUtils.isEmpty(item.getDoc_type_real()) && item.getDoc_type_real().equals("4")) {
            // An empty state leaves status at 0, so the item shows as a preview. A non-empty state
            // must be an integer string.
            int status = 0;    // 0预告 1直播 2回看 3已关闭
            if (!TextUtils.isEmpty(item.getState())) {
                status = Integer.parseInt(item.getState());
            }
            // Only one badge is visible, on the same side as the image chosen by listType.
            if (listType.equals("1")) {
                ll_search_live_state_left.setVisibility(View.VISIBLE);
                ll_search_live_state.setVisibility(View.GONE);
            } else {
                ll_search_live_state.setVisibility(View.VISIBLE);
                ll_search_live_state_left.setVisibility(View.GONE);
            }
            // Both animations are stopped and hidden first, so a recycled row never keeps playing;
            // only status 1 starts them again.
            lottieAnimationView_left.cancelAnimation();
            lottieAnimationView_left.setVisibility(View.GONE);
            lottieAnimationView_more.cancelAnimation();
            lottieAnimationView_more.setVisibility(View.GONE);
            // Both badges are filled whichever one is visible. A status outside 0 to 3 leaves the
            // badge text and background from the previous bind.
            if (status == 0) {
                tv_search_video_companylive_left.setText("预告");
                ll_search_live_state_left.setBackgroundResource(R.drawable.shape_live_state_adv);
                iv_img_search_live_state_left.setVisibility(View.VISIBLE);
                iv_img_search_live_state_left.setImageResource(R.drawable.ic_live_state);

                tv_search_video_companylive.setText("预告");
                ll_search_live_state.setBackgroundResource(R.drawable.shape_live_state_adv);
                iv_img_search_live_state.setVisibility(View.VISIBLE);
                iv_img_search_live_state.setImageResource(R.drawable.ic_live_state);
            } else if (status == 1) {
                tv_search_video_companylive_left.setText("直播");
                ll_search_live_state_left.setBackgroundResource(R.drawable.shape_live_state);
                iv_img_search_live_state_left.setVisibility(View.GONE);
                lottieAnimationView_left.setVisibility(View.VISIBLE);
                lottieAnimationView_left.playAnimation();

                tv_search_video_companylive.setText("直播");
                ll_search_live_state.setBackgroundResource(R.drawable.shape_live_state);
                iv_img_search_live_state.setVisibility(View.GONE);
                lottieAnimationView_more.setVisibility(View.VISIBLE);
                lottieAnimationView_more.playAnimation();
            } else if (status == 2) {
                tv_search_video_companylive_left.setText("回看");
                ll_search_live_state_left.setBackgroundResource(R.drawable.shape_live_state_un);
                iv_img_search_live_state_left.setVisibility(View.GONE);

                tv_search_video_companylive.setText("回看");
                ll_search_live_state.setBackgroundResource(R.drawable.shape_live_state_un);
                iv_img_search_live_state.setVisibility(View.GONE);
            } else if (status == 3) {
                tv_search_video_companylive_left.setText("已关闭");
                ll_search_live_state_left.setBackgroundResource(R.drawable.shape_live_state_un);
                iv_img_search_live_state_left.setVisibility(View.GONE);

                tv_search_video_companylive.setText("已关闭");
                ll_search_live_state.setBackgroundResource(R.drawable.shape_live_state_un);
                iv_img_search_live_state.setVisibility(View.GONE);
            }
        } else {
            // Items that are not live hide both badges so a recycled live row does not leave one
            // behind.
            ll_search_live_state_left.setVisibility(View.GONE);
            ll_search_live_state.setVisibility(View.GONE);
        }
    }


    /**
     * 按图片宽高比设置大图尺寸
     */
    private void showImageSize(Activity context, CommunityListItemBean communityBeans, ImageView ivPicBig) {
        // Width is half of the screen width less 20dp, and height follows the image's h/w ratio,
        // capped at 340dp. At 1080px and density 3, the width is (1080 - 60) / 2 = 510. An
        // 800x1200 photo then gets 765px, which is under the 1020px cap. Videos use the thumbnail
        // size; photos use the first photo's width and height strings, and an empty string leaves
        // that value 0. When doc_type is not 1, the photo list must be non-empty; convert calls
        // this only with exactly one photo.
        ViewGroup.LayoutParams layoutParams1 = ivPicBig.getLayoutParams();
        int w = 0, h = 0;
        if (communityBeans.getDoc_type() != 1) {
            if (!TextUtils.isEmpty(communityBeans.getPhotos().get(0).getWidth()))
                w = Integer.parseInt(communityBeans.getPhotos().get(0).getWidth());
            if (!TextUtils.isEmpty(communityBeans.getPhotos().get(0).getHeight()))
                h = Integer.parseInt(communityBeans.getPhotos().get(0).getHeight());
        } else {
            w = communityBeans.getThumbnail_width();
            h = communityBeans.getThumbnail_height();
        }
        // Casting to float before dividing keeps the fraction; integer division would turn
        // 1200/800 into 1.
        float scale = (float) h / w;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        layoutParams1.width = (dm.widthPixels - CommonUtils.dip2px(MyApplication.getContext(), 20)) / 2;
        int height = (int) (layoutParams1.width * scale);
        layoutParams1.height = height > Utils.dip2px(340) ? Utils.dip2px(340) : height;
        ivPicBig.setLayoutParams(layoutParams1);
        ivPicBig.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }


    /**
     * String.valueOf turns a null into the text "null" before encoding, so the call does not throw
     * on a null name or id.
     */
    private static String escapeHtml(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Parses the HTML and replaces each anchor with a ClickableSpan that opens the company page,
     * passing the anchor's href, which convert sets to a company id. Empty input, or a parse
     * result that is not a SpannableStringBuilder, returns the input wrapped as is, tags included.
     */
    private SpannableStringBuilder setTextLink(Activity mActivity, String answerstring) {
        if (!TextUtils.isEmpty(answerstring)) {
            Spanned htmlText = Html.fromHtml(answerstring);
            if (htmlText instanceof SpannableStringBuilder) {
                SpannableStringBuilder strBuilder = (SpannableStringBuilder) htmlText;
                int end = strBuilder.length();
                URLSpan[] urlSpans = strBuilder.getSpans(0, end, URLSpan.class);
                // Without anchors the parsed text is returned unchanged, keeping its font colours.
                if (urlSpans == null || urlSpans.length == 0) {
                    return strBuilder;
                }
                // 把链接替换为跳转媒体号主页的点击
                for (Object item : urlSpans) {
                    int start = strBuilder.getSpanStart(item);
                    int temp_end = strBuilder.getSpanEnd(item);
                    if (item instanceof URLSpan) {
                        String url = ((URLSpan) item).getURL();
                        // The URLSpan is removed before the replacement is added over the same
                        // range; otherwise a tap could also trigger the URLSpan's default
                        // open-link behaviour.
                        strBuilder.removeSpan(item);
                        strBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                ARouter.getInstance().build("/app/detail/CompanyHomeActivity").withString("company", url).greenChannel().navigation();
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);
                                ds.setColor(Color.parseColor("#5c8cc1"));
                            }
                        }, start, temp_end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                return strBuilder;
            }
        }
        return new SpannableStringBuilder(answerstring);
    }
    /**
     * Sends a GET to the topic-like endpoint with the item id, stored session, stored token,
     * device id and a fixed site value. The reply decides whether the like was added or removed,
     * so the same call serves both directions.
     */
    private void doDianZan(TextView tv, LikeView likeButton, String content_id, final int zanCount) {

        Utils.OkhttpGet().url(NetApi.TOPIC_ZAN)
                .addParams("id", content_id)
                .addParams("session", SharePreUtil.getString(MyApplication.getContext(), "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""))
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(MyApplication.getContext()))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                        // On a network failure, only a toast ("访问接口出错！", an error reaching the
                        // interface) is shown; the like button keeps its state.
                        Utils.showToast(MyApplication.getContext(), "访问接口出错！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            // Reads data.message and data.zan. A message containing "取消" (cancel)
                            // means the like was removed: the count turns grey and the button
                            // shows not liked. Any other message marks it liked. A malformed
                            // response is caught and ignored, leaving the button unchanged.
                            JSONObject jsonObjectBase = new JSONObject(response);
                            JSONObject jsonObject = jsonObjectBase.getJSONObject("data");

                            String message = jsonObject.getString("message");
                            int zan = jsonObject.getInt("zan");

                            if (message.contains("取消")) {
                                tv.setTextColor(Color.parseColor("#383838"));
                                likeButton.setLike(false, zan + "");
                            } else {
                                likeButton.setLike(true, zan + "");
                            }
                        } catch (JSONException e) {
                        }

                    }
                });
    }

}

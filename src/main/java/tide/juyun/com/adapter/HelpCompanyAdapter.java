/*
 * Binds help-request community items to item_help_company rows. Each row gets a header for the
 * replying company or the author, HTML text that tags up to three companies as tappable links, a
 * media area (video cover, one image, or a photo grid), topic tags, and a like and comment bar.
 * The constructor used picks the mode: the CategoryMore one drives the public list and
 * channel-type logic, and the boolean one can switch on the "my help" layout, which branches on
 * approval status. Company links are written as anchors whose href is a company id, and
 * setTextLink turns them into clickable spans. A like goes through doDianZan, which updates the
 * LikeView from the server reply and then calls recordZan.
 */
package tide.juyun.com.adapter;

import android.annotation.SuppressLint;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sum.slike.SuperLikeLayout;
import com.minoto.recordbehavior.RecordBehaviorBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.CompanyBean;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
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
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * LoadMoreModule lets the base adapter attach its paging footer to this list; rows are bound in
 * the two convert overloads below.
 */
public class HelpCompanyAdapter extends BaseQuickAdapter<CommunityListItemBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used for resources, starting activities, screen width and the login dialog, so it must stay
     * a live activity while rows are bound or clicked.
     */
    private Activity mActivity;
    /**
     * Selects the "my help" layout in the full convert; only the boolean constructor can set it,
     * so the CategoryMore constructor always leaves it false.
     */
    private boolean isMyHelpList;
    /**
     * Source of the channel type that decides the header flag; it stays null when the boolean
     * constructor is used.
     */
    private CategoryMore mCategoryMore;

    /**
     * channelID and channelName are read only by recordZan when a like finishes; they stay null
     * until setChannelInfo is called.
     */
    private String channelID;
    private String channelName;
    /**
     * Overlay that plays the like burst in the dong callback, which calls it directly, so it must
     * be set before any like animation can run.
     */
    private SuperLikeLayout mSuperLikeLayout;

    /**
     * Public-list mode: isMyHelpList keeps its default false, and the category decides which
     * header flag setMediaHead receives.
     */
    public HelpCompanyAdapter(Activity activity, CategoryMore newsManageDataBean) {
        super(R.layout.item_help_company);
        this.mActivity = activity;
        this.mCategoryMore = newsManageDataBean;
    }

    /**
     * With mCategoryMore left null, the channel-type checks below never match, so the public
     * branch always passes true to setMediaHead.
     */
    public HelpCompanyAdapter(Activity activity, boolean mBoolean) {
        super(R.layout.item_help_company);
        this.mActivity = activity;
        isMyHelpList = mBoolean;
    }

    /**
     * Only fills the channel fields of like records; rendering does not depend on these values.
     */
    public void setChannelInfo(String channelID, String channelName) {
        this.channelID = channelID;
        this.channelName = channelName;
    }

    public void setSuperLikeLayout(SuperLikeLayout mSuperLikeLayout) {
        this.mSuperLikeLayout = mSuperLikeLayout;
    }

    /**
     * Payload path for partial updates: it refreshes only the media header from the replying
     * company and leaves the text, media and like views untouched.
     */
    @Override
    protected void convert(BaseViewHolder helper, CommunityListItemBean item, List<?> payloads) {
        super.convert(helper, item, payloads);

        // Fallback order: the category's channel type, then its androidEntry, then businessInfo's
        // androidEntry, else empty. For example, an empty channelType with androidEntry "x" gives
        // "x".
        String channelType = "";
        if (mCategoryMore != null) {
            if (!TextUtils.isEmpty(mCategoryMore.getChannelType())) {
                channelType = mCategoryMore.getChannelType();
            } else if (!TextUtils.isEmpty(mCategoryMore.getAndroidEntry())) {
                channelType = mCategoryMore.getAndroidEntry();
            } else {
                if (mCategoryMore.getBusinessInfo() != null) {
                    if (!TextUtils.isEmpty(mCategoryMore.getBusinessInfo().getAndroidEntry())) {
                        channelType = mCategoryMore.getBusinessInfo().getAndroidEntry();
                    } else {
                        channelType = "";
                    }
                } else {
                    channelType = "";
                }
            }
        }

        List<CompanyBean> companyList = item.getCompanyList();
        if (companyList != null && companyList.size() != 0) {
            String repalyTitle = "";
            String repalyPhoto = "";
            String repalyCompanyID = "";
            int watchStatus = 0;
            // Scans every company, so if several have isReply "1" the last one wins; if none has
            // it, the header gets empty strings and watch status 0.
            for (int i = 0; i < companyList.size(); i++) {
                CompanyBean companyBean = companyList.get(i);
                if (!TextUtils.isEmpty(companyBean.getIsReply()) && companyBean.getIsReply().equals("1")) {
                    repalyTitle = companyBean.getDTitle();
                    repalyPhoto = companyBean.getDPhoto();
                    repalyCompanyID = companyBean.getCompany_id();
                    watchStatus = companyBean.getWatchstatus();
                }
            }

            // Only the "help_recommend" channel passes false as the second argument; every other
            // case, including a null category, passes true.
            if (mCategoryMore != null && channelType.equals("help_recommend")) {
                Utils.setMediaHead(mActivity, false, helper, "1", repalyPhoto, repalyTitle, item.getReplyDate(), repalyCompanyID, watchStatus, true);
            } else {
                Utils.setMediaHead(mActivity, true, helper, "1", repalyPhoto, repalyTitle, item.getReplyDate(), repalyCompanyID, watchStatus, true);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityListItemBean mData) {
        // Full bind; each view below is looked up per call because the holder is recycled between
        // items.
        SpannableFoldTextView tvReplayTitle = ((SpannableFoldTextView) helper.getView(R.id.tv_help_title));
        RelativeLayout rlReplayTitle = ((RelativeLayout) helper.getView(R.id.rl_help_title));
        SpannableFoldTextView tvReplay = ((SpannableFoldTextView) helper.getView(R.id.tv_help_replay));
        RelativeLayout llReplayCompany = ((RelativeLayout) helper.getView(R.id.ll_help_company));
        LinearLayout tvReplayMessageTitle = helper.getView(R.id.ll_help_company_reply);
        LinearLayout llReplayPhoto = ((LinearLayout) helper.getView(R.id.ll_help_company_photo));
        TextView tvReplayMessage = ((TextView) helper.getView(R.id.tv_help_company_reply));
        LinearLayout llReplayShare = ((LinearLayout) helper.getView(R.id.ll_help_bottom_share));

        RelativeLayout rlPic = helper.getView(R.id.rl_pic);
        View viewLine = helper.getView(R.id.view_help_line);

        final RoundedImageView iv_pic = helper.getView(R.id.iv_pic_big);
        ImageView iv_pic_pause = (ImageView) helper.getView(R.id.iv_pic_pause);
        MyGridView rvPhotos = (MyGridView) helper.getView(R.id.rv_photos);
        List<CompanyBean> companyList = mData.getCompanyList();//回复公司信息
        // The whole text block, from the company links to the reply box and the header, is set
        // only when at least one company is attached.
        if (companyList != null && companyList.size() != 0) {
            StringBuilder uiCompanyName = new StringBuilder();//在该页面显示@某某公司
            String repalyTitle = "";
            String repalyPhoto = "";
            String repalyCompanyID = "";
            int watchStatus = 0;
            // As in the payload convert, the last company flagged isReply "1" supplies the header
            // title, photo, id and watch status.
            for (int i = 0; i < companyList.size(); i++) {
                CompanyBean companyBean = companyList.get(i);
                if (!TextUtils.isEmpty(companyBean.getIsReply()) && companyBean.getIsReply().equals("1")) {
                    repalyTitle = companyBean.getDTitle();
                    repalyPhoto = companyBean.getDPhoto();
                    repalyCompanyID = companyBean.getCompany_id();
                    watchStatus = companyBean.getWatchstatus();
                }
                if (i < 3) {
                    if (i == 0) {
                        uiCompanyName.append("@").append(companyBean.getDTitle());
                    } else {
                        uiCompanyName.append(" @").append(companyBean.getDTitle());
                    }
                }
            }

            // An empty status defaults to 0, the same value that sends the "my help" branch into
            // its not-approved layout; non-numeric text would make parseInt throw.
            int approve_status_desc = 0;
            if (!TextUtils.isEmpty(mData.getApprove_status_desc())) {
                approve_status_desc = Integer.parseInt(mData.getApprove_status_desc());
            }

            String colorBig = "#5c8cc1";

            // Outside "my help" the text starts with the requester's name in blue, followed by the
            // help word. In "my help" the header already shows the author, so the prefix stays
            // empty.
            String tvBigCompany = "";//资源求助跳转到企业页面
            if (!isMyHelpList) {
                tvBigCompany = tvBigCompany + "<font color='" + colorBig + "'>";
                tvBigCompany = tvBigCompany + mData.getName();
                tvBigCompany = tvBigCompany + "</font>";
                tvBigCompany = tvBigCompany + "求助";
            }

            // Example with companies A (id 11) and B (id 22): company1 becomes "<font
            // color='#5c8cc1'><a href=11>@A</a> </font>" and company2 becomes "<a ...
            // href=22>@B</a>:". Only the last company shown carries the colon before the content.
            String firstCompanyId = companyList.get(0).getCompany_id();
            String company1 = "@" + companyList.get(0).getDTitle() + " ";
            if (companyList.size() == 1) {
                company1 = "<font color='" + colorBig + "'>";
                company1 = company1 + "<a href=" + firstCompanyId + ">" + "@" + companyList.get(0).getDTitle() + "</a>";
                company1 = company1 + ":";
                company1 = company1 + "</font>";
            } else {
                company1 = "<font color='" + colorBig + "'>";
                company1 = company1 + "<a href=" + firstCompanyId + ">" + "@" + companyList.get(0).getDTitle() + "</a> ";
                company1 = company1 + "</font>";
            }
            tvBigCompany += company1;

            String company2 = "";
            // The inline style on this anchor is only part of the markup; setTextLink later
            // replaces the link with a span whose paint is #5c8cc1 with no underline.
            if (companyList.size() > 1) {
                company2 = companyList.get(1).getDTitle() + " ";
                String secondCompanyId = companyList.get(1).getCompany_id();
                if (companyList.size() == 2) {
                    company2 = "<a style='color:#f77500; text-decoration:none' href=" + secondCompanyId + ">" + "@" + companyList.get(1).getDTitle() + "</a>";
                    company2 = company2 + ":";
                } else {
                    company2 = "<a style='color:#f77500; text-decoration:none' href=" + secondCompanyId + ">" + "@" + companyList.get(1).getDTitle() + "</a> ";
                }
                tvBigCompany += company2;
            }

            String company3 = "";//求助第三个公司
            // The third company always ends with the colon, because companies after the third are
            // never added to the text.
            if (companyList.size() > 2) {
                company3 = companyList.get(2).getDTitle() + ": ";
                company3 = "<font color='" + colorBig + "'>";
                company3 = company3 + "<a style='color:" + colorBig + "; text-decoration: none' href=" + companyList.get(2).getCompany_id() + ">" + "@" + companyList.get(2).getDTitle() + "</a>";
                company3 = company3 + ":";
                company3 = company3 + "</font>";
                tvBigCompany += company3;
            }
            int company1LinkLength = company1.length();
            int company2Length = company2.length();
            int company3Length = company3.length();

            //获取背景图
            GradientDrawable gradientDrawable = (GradientDrawable) llReplayPhoto.getBackground();
            // Both branches set this background color explicitly, so a recycled row never keeps
            // the other mode's color.
            if (isMyHelpList) {
                // "My help" mode clears the top margins of the content text and the photo block,
                // and shows the author (avatar, name, date, approval status) in the header instead
                // of a company.
                LinearLayout.LayoutParams paramsHelpReplay2 = (LinearLayout.LayoutParams) tvReplay.getLayoutParams();
                LinearLayout.LayoutParams paramsHelpReplay3 = (LinearLayout.LayoutParams) llReplayPhoto.getLayoutParams();
                paramsHelpReplay3.topMargin = 0;
                llReplayPhoto.setLayoutParams(paramsHelpReplay3);
                paramsHelpReplay2.topMargin = 0;
                tvReplay.setLayoutParams(paramsHelpReplay2);
                gradientDrawable.setColor(Color.parseColor("#fffffe"));
                Utils.setMyHelpMediaHead(mActivity, false, helper, "1", mData.getAvatar(), mData.getName(), mData.getDate(), repalyCompanyID, approve_status_desc, true);
                rlReplayTitle.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                tvReplay.setText(mData.getContent());
                // The media bottom margins set below are 7dp when a tag row follows, and 0 when
                // nothing sits under the media in the not-approved layout.
                RelativeLayout.LayoutParams rlParamsImg = (RelativeLayout.LayoutParams) iv_pic.getLayoutParams();
                RelativeLayout.LayoutParams rlParamsRv = (RelativeLayout.LayoutParams) rvPhotos.getLayoutParams();
                if (approve_status_desc == 0) {//资源求助未通过
                    // In the not-approved layout the reply box and the share bar are hidden, and
                    // only the linked content text is shown.
                    tvReplay.setText(setTextLink(mActivity, tvBigCompany + "<font color='#FF000000'>" + mData.getContent() + "</font>"));
                    // LinkMovementMethod is what makes the ClickableSpans from setTextLink respond
                    // to taps; without it the links would only be colored text.
                    tvReplay.setMovementMethod(LinkMovementMethod.getInstance());
                    llReplayCompany.setVisibility(View.GONE);
                    //求助分享topMargin
                    LinearLayout.LayoutParams paramsHelpReplayLikeTop = (LinearLayout.LayoutParams) llReplayShare.getLayoutParams();
                    paramsHelpReplayLikeTop.topMargin = 0;
                    llReplayShare.setLayoutParams(paramsHelpReplayLikeTop);
                    llReplayShare.setVisibility(View.GONE);
                    if (mData.getThemenameList() != null && mData.getThemenameList().size() != 0) {
                        rlParamsImg.bottomMargin = Utils.dip2px(7);
                        rlParamsRv.bottomMargin = Utils.dip2px(7);
                    } else {
                        rlParamsImg.bottomMargin = 0;
                        rlParamsRv.bottomMargin = 0;
                    }
                } else {
                    // Approved: content text as above, a share bar with a 10dp top margin, and a
                    // reply box that starts with "@replier:" as a company link.
                    tvReplay.setText(setTextLink(mActivity, tvBigCompany + "<font color='#FF000000'>" + mData.getContent() + "</font>"));
                    tvReplay.setMovementMethod(LinkMovementMethod.getInstance());
                    rlParamsImg.bottomMargin = Utils.dip2px(7);
                    rlParamsRv.bottomMargin = Utils.dip2px(7);
                    llReplayShare.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams paramsHelpReplayLikeTop = (LinearLayout.LayoutParams) llReplayShare.getLayoutParams();
                    paramsHelpReplayLikeTop.topMargin = Utils.dip2px(10);
                    llReplayShare.setLayoutParams(paramsHelpReplayLikeTop);

                    String complainCompanyInfor = "<font color='" + colorBig + "'><a href=" + repalyCompanyID + ">";
                    complainCompanyInfor = complainCompanyInfor + "@" + repalyTitle + "</a>:</font>";
                    // Newlines become <br/> because Html.fromHtml collapses raw line breaks into
                    // spaces.
                    String infor = complainCompanyInfor + mData.getReplyMessage().replaceAll("\n", "<br/>");
                    llReplayCompany.setVisibility(View.VISIBLE);
                    SpannableStringBuilder sb = setTextLink(mActivity, infor);
                    tvReplayMessage.setText(sb);
                    tvReplayMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    // Posted so that it runs after layout, when getLineCount and getLayout hold
                    // values for this text.
                    tvReplayMessage.post(() -> {
                        // From five lines up, the expand row is shown and the text is trimmed to
                        // four lines plus most of the fifth; shorter replies hide the expand row.
                        if (tvReplayMessage.getLineCount() >= 5) {
                            tvReplayMessageTitle.setVisibility(View.VISIBLE);
                            int lineNumber5Start = tvReplayMessage.getLayout().getLineStart(4);
                            int lineNumber5End = tvReplayMessage.getLayout().getLineEnd(4);
                            int line1StartIndex = tvReplayMessage.getLayout().getLineStart(0);
                            int line3EndIndex = tvReplayMessage.getLayout().getLineEnd(3);
                            // Layout offsets refer to the rendered text, while infor is HTML; if
                            // the fourth line ends past infor's length, the trim is abandoned and
                            // the full text stays.
                            if (line3EndIndex > infor.length()) {
                                return;
                            }
                            String line5Text = tvReplayMessage.getText().toString().substring(lineNumber5Start, lineNumber5End);

                            String cutInfor;
                            String line5Change;
                            int cutIndex;
                            // The fifth line's rendered text is located in the HTML by its first
                            // three characters. indexOf takes the first match, so an identical
                            // prefix earlier in infor moves the cut there.
                            if (line5Text.length() >= 3) {
                                cutIndex = infor.indexOf(line5Text.substring(0, 3));
                            } else {
                                cutIndex = infor.indexOf(line5Text);
                            }
                            if (cutIndex < 0) {
                                return;
                            }
                            cutInfor = infor.substring(0, cutIndex);

                            // Example: a fifth line "abcdefghijk" (11 chars) finds "abc" in infor,
                            // keeps the HTML before it, and appends "abcdefgh", which drops the
                            // last 3 chars. Lines under 10 chars are kept whole.
                            if (line5Text.length() >= 10) {
                                line5Change = line5Text.substring(0, line5Text.length() - 3);
                            } else {
                                line5Change = line5Text;
                            }

                            cutInfor = cutInfor + line5Change;

                            // The trimmed HTML goes back through setTextLink so the company link
                            // in the prefix stays clickable.
                            SpannableStringBuilder cutText = setTextLink(mActivity, cutInfor);
                            tvReplayMessage.setText(cutText);
                        } else {
                            tvReplayMessageTitle.setVisibility(View.GONE);
                        }
                    });
                }
            } else {
                // Public list mode: light grey background, the reply title row is visible, and the
                // header shows the replying company rather than the author.
                gradientDrawable.setColor(Color.parseColor("#F9F9F9"));
                viewLine.setVisibility(View.GONE);
                rlReplayTitle.setVisibility(View.VISIBLE);
                // Same fallback order as in the payload convert: channel type, then androidEntry,
                // then businessInfo's androidEntry, else empty.
                String channelType = "";
                if (mCategoryMore != null) {
                    if (!TextUtils.isEmpty(mCategoryMore.getChannelType())) {
                        channelType = mCategoryMore.getChannelType();
                    } else if (!TextUtils.isEmpty(mCategoryMore.getAndroidEntry())) {
                        channelType = mCategoryMore.getAndroidEntry();
                    } else {
                        if (mCategoryMore.getBusinessInfo() != null) {
                            if (!TextUtils.isEmpty(mCategoryMore.getBusinessInfo().getAndroidEntry())) {
                                channelType = mCategoryMore.getBusinessInfo().getAndroidEntry();
                            } else {
                                channelType = "";
                            }
                        } else {
                            channelType = "";
                        }
                    }
                }

                if (mCategoryMore != null && channelType.equals("help_recommend")) {
                    Utils.setMediaHead(mActivity, false, helper, "1", repalyPhoto, repalyTitle, mData.getReplyDate(), repalyCompanyID, watchStatus, true);
                } else {
                    Utils.setMediaHead(mActivity, true, helper, "1", repalyPhoto, repalyTitle, mData.getReplyDate(), repalyCompanyID, watchStatus, true);
                }
                tvReplay.setText(setTextLink(mActivity, tvBigCompany + "<font color='#FF000000'>" + mData.getContent() + "</font>"));
                tvReplay.setMovementMethod(LinkMovementMethod.getInstance());
            }
            //回复的内容
            tvReplayTitle.setText(mData.getReplyMessage());
        }

        // The media area is exclusive: a video cover with a pause icon, one large image, or a
        // grid. Every branch sets all four views, so a recycled row drops its old media.
        if (mData.getDoc_type() == 1) {//视频
            rlPic.setVisibility(View.VISIBLE);
            rvPhotos.setVisibility(View.GONE);
            iv_pic.setVisibility(View.VISIBLE);
            iv_pic_pause.setVisibility(View.VISIBLE);
            // Size comes from the thumbnail dimensions for video and from the first photo
            // otherwise, as computed in showImageSize.
            showImageSize(mActivity, mData, iv_pic);
            String photo = Utils.checkUrl(mData.getPhoto());
            ImageUtils.loadingImage(iv_pic, photo);
        } else if (mData.getPhotos() != null && mData.getPhotos().size() == 1) {
            rlPic.setVisibility(View.VISIBLE);
            rvPhotos.setVisibility(View.GONE);
            iv_pic.setVisibility(View.VISIBLE);
            iv_pic_pause.setVisibility(View.GONE);
            showImageSize(mActivity, mData, iv_pic);
            String url = Utils.checkUrl(mData.getPhotos().get(0).getPhoto());
            ImageUtils.loadingImage(iv_pic, url);
        } else if (mData.getPhotos() != null && mData.getPhotos().size() > 1) {
            rlPic.setVisibility(View.VISIBLE);
            rvPhotos.setVisibility(View.VISIBLE);
            iv_pic.setVisibility(View.GONE);
            iv_pic_pause.setVisibility(View.GONE);
            // Exactly four photos use a 2-column grid and any other count above one uses 3
            // columns; both make the grid as wide as the screen.
            if (mData.getPhotos().size() == 4) {
                rvPhotos.setNumColumns(2);
                ViewGroup.LayoutParams layoutParams = rvPhotos.getLayoutParams();
                layoutParams.width = Utils.getScreenWidth(mActivity);
                rvPhotos.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = rvPhotos.getLayoutParams();
                layoutParams.width = Utils.getScreenWidth(mActivity);
                rvPhotos.setLayoutParams(layoutParams);
                rvPhotos.setNumColumns(3);
            }
            rvPhotos.setAdapter(new MyGridViewAdapter(mActivity, mData.getPhotos()));
            // The tap opens the preview with every photo URL and the tapped index; the position
            // check drops taps on cells beyond the photo list.
            rvPhotos.setOnItemClickListener((parent, view, position, id) -> {
                if (position < mData.getPhotos().size()) {
                    if (mData.getPhotos() != null && mData.getPhotos().size() > 0) {
                        ArrayList<String> images = new ArrayList<>();
                        for (int i = 0; i < mData.getPhotos().size(); i++) {
                            images.add(mData.getPhotos().get(i).getPhoto());
                        }

                        Intent intentItem = new Intent(mActivity, PreviewActivity.class);
                        intentItem.putExtra("selected_path_extra", images);
                        intentItem.putExtra("position_extra", position);
                        mActivity.startActivity(intentItem);
                    }
                }
            });
        } else {
            rlPic.setVisibility(View.GONE);
            rvPhotos.setVisibility(View.GONE);
            iv_pic.setVisibility(View.GONE);
            iv_pic_pause.setVisibility(View.GONE);
        }


        // Set on every bind, even when the image is hidden. Video rows open the player with the
        // whole bean and this row's adapter position, and photo rows open the preview at index 0.
        iv_pic.setOnClickListener((View.OnClickListener) v -> {
            if (mData.getDoc_type() == 1) {//视频

                Intent intentToPlayer = new Intent(mActivity, NeoShortVideoIjkPlayerActivity.class);
                intentToPlayer.putExtra("SHORT_BEAN", mData);
                intentToPlayer.putExtra("position", helper.getAdapterPosition());
                intentToPlayer.putExtra("Community", true);
                intentToPlayer.putExtra("isPlateDetail", true);
                intentToPlayer.putExtra("platePos", -1);
                mActivity.startActivity(intentToPlayer);
            } else if (mData.getPhotos() != null && mData.getPhotos().size() > 0) {
                ArrayList<String> images = new ArrayList<>();
                for (int i = 0; i < mData.getPhotos().size(); i++) {
                    images.add(mData.getPhotos().get(i).getPhoto());
                }

                Intent intentItem = new Intent(mActivity, PreviewActivity.class);
                intentItem.putExtra("selected_path_extra", images);
                intentItem.putExtra("position_extra", 0);
                mActivity.startActivity(intentItem);
            }
        });

        // The tag row is filled from the item's topic list, each tag drawn with a topic icon.
        TagFlowLayout mFlowLayout = helper.getView(R.id.id_flowlayout);
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        new ArrayList<>().clear();

        // Tag views are hidden when the theme list is empty, so a recycled row does not keep the
        // visibility it had before.
        if (mData.getThemenameList() != null && mData.getThemenameList().size() != 0) {
            mFlowLayout.setVisibility(View.VISIBLE);
            ArrayList mDataNew = mData.getThemenameList();
            // A fresh TagAdapter per bind, so recycled rows show only this item's topics.
            mFlowLayout.setAdapter(new TagAdapter<TopicCategoryBean.TopicCategoryItemBean.Child>(mDataNew) {
                @SuppressLint("ResourceAsColor")
                @Override
                public View getView(FlowLayout parent, int position, TopicCategoryBean.TopicCategoryItemBean.Child item) {
                    CustomSizeLimitTextView tv = (CustomSizeLimitTextView) mInflater.inflate(R.layout.tv_community_tag_video,
                            mFlowLayout, false);
                    Drawable drawable = mActivity.getResources().getDrawable(R.mipmap.ic_community_neo_topic);
                    tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tv.setLimit(22);
                    GradientDrawable gd = (GradientDrawable) tv.getBackground();
                    // Keeps the RGB of #D8E5FF and sets alpha to 0x4d: 0xFFD8E5FF & 0x00FFFFFF
                    // gives 0x00D8E5FF, OR 0x4D000000 gives 0x4DD8E5FF, about 30% opacity.
                    gd.setColor(Color.parseColor("#D8E5FF") & 0x00ffffff | 0x4d000000);
                    tv.setTextColor(Color.parseColor("#454545"));
                    tv.setText(item.getTopictitle(), TextView.BufferType.SPANNABLE);
                    return tv;
                }
            });
        } else {
            mFlowLayout.setVisibility(View.GONE);
        }

        TextView ivItemCommentLarge = (TextView) helper.getView(R.id.tv_large_comment_hint);
        TextView ivItemCommentSmall = (TextView) helper.getView(R.id.tv_comment_count);
        // canzan drives both the filled state (any nonzero) and the red count color (exactly 1).
        // An empty or "0" like count stays 0, and non-numeric text would make parseInt throw.
        int canzan = mData.getCanzan();
        int zancount = 0;
        if (!TextUtils.isEmpty(mData.getZancount()) && !mData.getZancount().equals("0")) {
            zancount = Integer.parseInt(mData.getZancount());
        }

        // Any non-empty count string, "0" included, goes to the small counter; only an empty one
        // shows the large hint.
        if (!TextUtils.isEmpty(mData.getCommentcount())) {
            ivItemCommentLarge.setVisibility(View.GONE);
            ivItemCommentSmall.setText(mData.getCommentcount());
            ivItemCommentSmall.setVisibility(View.VISIBLE);
        } else {
            ivItemCommentLarge.setVisibility(View.VISIBLE);
            ivItemCommentSmall.setVisibility(View.GONE);
        }


        final LikeView likeButton = helper.getView(R.id.likeButton);
        final TextView tv_zan_count = helper.getView(R.id.tv_zan_count);

        int width = 20;
        int height = 20;
        likeButton.setIconSize(width, height);
        // The like count is passed as a string, so "0" is shown for items without likes.
        likeButton.setLike(canzan != 0, "" + zancount + "");
        tv_zan_count.setTextColor(Color.parseColor(canzan == 1 ? "#D3283E" : "#383838"));
        likeButton.setLoginClickListener(new LikeView.ZanButtonListener() {
            @Override
            public void login() {
                Utils.setLoginDialog(mActivity);
            }

            @Override
            public void doZan(final int position) {
                doDianZan(tv_zan_count, likeButton, mData.getContentid(), mData.getTitle());
            }

            // Launches the burst from the button's centre. x is the absolute screen x; y is
            // measured from the overlay's top, plus a fixed 240 px.
            @Override
            public void dong() {
                int[] location = new int[2];
                int[] loc_win = new int[2];
                likeButton.getLocationOnScreen(location);
                mSuperLikeLayout.getLocationOnScreen(loc_win);
                int dropFromX = location[0] + likeButton.getWidth() / 2;
                int dropFromY = location[1] - loc_win[1] + likeButton.getHeight() / 2;
                mSuperLikeLayout.launch(dropFromX, dropFromY + 240);
            }
        });
    }

    /**
     * Width is half the screen minus 20dp. Height is width times height/width of the source,
     * capped at 340dp. Example: at 1080 px and density 3, width = (1080 - 60) / 2 = 510; an
     * 800x1200 photo gives scale 1.5 and height 765, under the cap of 1020.
     */
    private void showImageSize(Activity activity, CommunityListItemBean mData, ImageView imgView) {
        ViewGroup.LayoutParams layoutParams = imgView.getLayoutParams();
        int width;
        int height;
        if (mData.getDoc_type() == 1) {
            width = mData.getThumbnail_width();
            height = mData.getThumbnail_height();
        } else {
            width = 0;
            height = 0;
            // Photo sizes arrive as strings; an empty value counts as 0, and non-numeric text
            // would make parseInt throw.
            if (!TextUtils.isEmpty(mData.getPhotos().get(0).getWidth())) {
                width = Integer.parseInt(mData.getPhotos().get(0).getWidth());
            }
            if (!TextUtils.isEmpty(mData.getPhotos().get(0).getHeight())) {
                height = Integer.parseInt(mData.getPhotos().get(0).getHeight());
            }
        }
        float scale = (float) height / (float) width;
        layoutParams.width = (activity.getResources().getDisplayMetrics().widthPixels - CommonUtils.dip2px(MyApplication.getContext(), 20)) / 2;

        int tmpHeight = (int) (layoutParams.width * scale);
        if (tmpHeight > Utils.dip2px(340)) {
            tmpHeight = Utils.dip2px(340);
        }
        layoutParams.height = tmpHeight;
        imgView.setLayoutParams(layoutParams);
        imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Sends a like toggle as a GET carrying the content id, the stored session and token, the
     * device id and a fixed site value. The server decides whether this likes or cancels the like.
     */
    private void doDianZan(TextView tv_zan_count, LikeView likeButton, String globalid, String title) {
        Utils.OkhttpGet()
                .url(NetApi.TOPIC_ZAN)
                .addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(MyApplication.getContext(), "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""))
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(MyApplication.getContext()))
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Failure only shows a toast; the button keeps whatever state LikeView already
                // gave it.
                Utils.showToast(MyApplication.getContext(), "访问接口出错！");
            }

            @Override
            public void onResponse(Call call, String response) {
                // The reply must hold data.message and data.zan. A message containing "取消" is
                // treated as a cancelled like: grey count and unliked button. Any other message
                // sets the button to liked with the returned count.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    String message = dataObject.getString("message");
                    int zancount = dataObject.getInt("zan");
                    if (message.contains("取消")) {
                        tv_zan_count.setTextColor(Color.parseColor("#383838"));
                        likeButton.setLike(false, String.valueOf(zancount));
                    } else {
                        likeButton.setLike(true, "" + zancount + "");
                    }
                    // The record's status is true for a like and false for a cancel, matching the
                    // branch taken above.
                    recordZan(globalid, channelID, channelName, title, !message.contains("取消"));


                } catch (JSONException e) {
                }
            }
        });
    }

    /**
     * html显示企业名称
     *
     * @param activity
     * @param answerstring
     * @return
     */
    private SpannableStringBuilder setTextLink(Activity activity, String answerstring) {
        // Parses the HTML and swaps each URLSpan for a ClickableSpan over the same range, whose
        // href is the company id. Text with no links comes back as parsed, and empty text comes
        // back as a plain builder.
        SpannableStringBuilder mBuilder = null;
        String content = answerstring;
        if (!TextUtils.isEmpty(content)) {
            Spanned spanned = Html.fromHtml(content);
            if (spanned instanceof SpannableStringBuilder) {
                mBuilder = (SpannableStringBuilder) spanned;
                // Collected before the loop because the loop removes and adds spans on the same
                // builder.
                URLSpan[] urlSpans = mBuilder.getSpans(0, mBuilder.length(), URLSpan.class);
                if (urlSpans == null || urlSpans.length == 0) {
                    return mBuilder;
                }
                for (Object span : urlSpans) {
                    int start = mBuilder.getSpanStart(span);
                    int end = mBuilder.getSpanEnd(span);
                    //在这里进行点击事件的处理，可以将url保存，然后点击的时候拿出来用
                    if (span instanceof URLSpan) {
                        final String url = ((URLSpan) span).getURL();
                        //这里可以实现处理点击事件的业务逻辑
                        mBuilder.removeSpan(span);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // Opens the company home route with the href as the "company"
                                // extra; greenChannel makes ARouter skip its interceptors for this
                                // jump.
                                ARouter.getInstance()
                                        .build("/app/detail/CompanyHomeActivity").withString("company", url)
                                        .greenChannel().navigation();
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Every company link is drawn in #5c8cc1 without underline,
                                // whatever color the source anchor asked for.
                                ds.setUnderlineText(false);
                                ds.setColor(Color.parseColor("#5c8cc1"));
                            }
                        };
                        // INCLUSIVE_EXCLUSIVE keeps the same start and end the URLSpan had; text
                        // inserted at the start would join the link, and text at the end would
                        // not.
                        mBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                return mBuilder;
            }
        }
        // Also reached if Html.fromHtml returns some other Spanned type; then no link handling is
        // applied.
        return new SpannableStringBuilder(content);
    }

    /**
     * Builds a like record with fixed target, position and content-type labels, and hands it to
     * RecordBehaviorController; the channel fields come from setChannelInfo.
     */
    private void recordZan(String globalID, String channelID, String channelName, String title, boolean status) {
        RecordBehaviorBean itemBean = new RecordBehaviorBean();
        itemBean.setSupport_target("主内容");
        itemBean.setSupport_position("列表页");
        itemBean.setChannelId(channelID);
        itemBean.setChannelName(channelName);
        itemBean.setContentId(globalID);
        itemBean.setTitle(title);
        itemBean.setStatus(status);
        itemBean.setContent_type("帮忙");
        RecordBehaviorController.recordZan(itemBean);
    }
}

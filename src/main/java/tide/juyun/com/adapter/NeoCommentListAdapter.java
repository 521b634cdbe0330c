/*
 * Binds comment rows, each with avatar, name, date, comment text, a nested list of second-level
 * replies and a like icon. Dummy items show an empty-state placeholder instead. Callers set
 * help-company mode, approval status, reply-button visibility and the total count through setters
 * before rows bind. Row content is filled only while mTopList is empty. The later dummy and
 * isCheck rules run after that and override earlier visibility. The ViewPager listener and
 * PagerAdapter page through the ImageViews in viewList and title them from mTopList.
 */
package tide.juyun.com.adapter;

import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.utils.EmojiUtil;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.StringUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 评论列表
 */
public class NeoCommentListAdapter extends BaseQuickAdapter<FavorBean2, BaseViewHolder> implements ViewPager.OnPageChangeListener, LoadMoreModule {
    TextView topTitle;
    private int top_position;
    /**
     * Total comment count set by setTotalCount; convert uses it to derive each row's floor number.
     */
    private int total;
    private boolean isReplayHidden = false;
    private List<FavorBean2> mTopList = new ArrayList<>();
    private List<ImageView> viewList = new ArrayList<ImageView>();

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Passing false makes every row's body, placeholder and tv_xgpl label invisible, as enforced
     * at the end of convert.
     */
    public NeoCommentListAdapter(boolean isNeomainFragment) {
        super(R.layout.item_communitytopiclist_neo);
        isCheck = isNeomainFragment;
    }

    public void setHelpCompany(boolean isHelpCompany) {
        this.isHelpCompany = isHelpCompany;
    }

    public void setHelpStatus(int approve_status_desc) {
        this.approve_status_desc = approve_status_desc;
    }

    private boolean isCheck = true;
    private boolean isHelpCompany = false;
    private int approve_status_desc = 0;

    @Override
    protected void convert(final BaseViewHolder helper, final FavorBean2 item) {
        //这里回复的下标是从0开始，而第一次回复总数应该是从1开始
        int currentPostion = helper.getLayoutPosition();
        final RelativeLayout rl_comment_null = helper.getView(R.id.rl_comment_null);
        TextView xgplText = helper.getView(R.id.tv_xgpl);
        // The label shows only at adapter position 1. In help-company mode, a non-zero
        // approve_status_desc shows it regardless of position, zero hides it, and it uses 16sp
        // instead of 15sp.
        if (helper.getAdapterPosition() == 1) {
            xgplText.setVisibility(View.VISIBLE);
        } else {
            xgplText.setVisibility(View.GONE);
        }
        if (isHelpCompany) {
            if (approve_status_desc != 0) {
                xgplText.setVisibility(View.VISIBLE);
            } else {
                xgplText.setVisibility(View.GONE);
            }
            xgplText.setTextSize(16f);
        } else {
            xgplText.setTextSize(15f);
        }
        ImageView comment_icon = (ImageView) helper.getView(R.id.iv_icon);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        TextView tv_time = (TextView) helper.getView(R.id.tv_time);
        RecyclerView lv_second = (RecyclerView) helper.getView(R.id.lv_comment_second);
        TextView tv_comment = (TextView) helper.getView(R.id.tv_comment);
        FrameLayout topLayout = (FrameLayout) helper.getView(R.id.topLayout);
        RelativeLayout layout = (RelativeLayout) helper.getView(R.id.rl_comment);
        TextView tv_replay = helper.getView(R.id.tv_replay);//回复
        TextView tv_zan_stick = (TextView) helper.getView(R.id.tv_zan_count);
        TextView tv_reply_zhanwei = (TextView) helper.getView(R.id.tv_reply_zhanwei);
        ImageView iv_video_zan = (ImageView) helper.getView(R.id.iv_video_zan);

        // When mTopList has entries, this whole block is skipped and the recycled views keep
        // whatever they last displayed.
        if (!ListUtil.isNotEmpty(mTopList)) {
            topLayout.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);

            if (isReplayHidden) {
                tv_replay.setVisibility(View.GONE);
            } else {
                tv_replay.setVisibility(View.VISIBLE);
            }
            String icon = item.getAvatar();
            if (StringUtil.isNotEmpty(icon)) {
                comment_icon.setVisibility(View.VISIBLE);
                ImageUtils.setAvatarLoad(Utils.checkUrl(item.getAvatar()), comment_icon);
            } else {
                // Rows without an avatar still call the loader, with an empty URL.
                ImageUtils.setAvatarLoad("", comment_icon);
            }
            tv_name.setText(item.getUsername());
            // The literal string "null" counts as empty; in that case the time is not set, so a
            // recycled view can keep an earlier date.
            if (!TextUtils.isEmpty(item.getDate()) && !"null".equals(item.getDate())) {
                tv_time.setText(item.getDate());
            }
            //二级回复
            String name = item.getTargetusername();
            String content = item.getContent();
            // The nested adapter is cleared before checking for replies, so a recycled row never
            // shows another item's replies.
            lv_second.setAdapter(null);
            if (!TextUtils.isEmpty(name)) {
                // For a reply, the text is "回复" + target name + "：" + content. With name "abc" and
                // content "ok" this gives "回复abc：ok", with the colon at 5 and length 8. The
                // username color covers 0–5, the main_title color covers 5–8, and main_title is
                // also laid over "回复" at 0–2. indexOf finds the first full-width colon, so a name
                // containing "：" moves the split inside the name. This branch does not use emoji
                // rendering.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("回复" + name + "：" + item.getContent());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.comment_username));
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.main_title));
                int colonIndex = spannableStringBuilder.toString().indexOf("：");
                int length = spannableStringBuilder.toString().length();
                if (colonIndex != -1) {
                    spannableStringBuilder.setSpan(colorSpan, 0, colonIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    spannableStringBuilder.setSpan(colorSpan1, colonIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(colorSpan1, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv_comment.setText(spannableStringBuilder);
            } else {
                EmojiUtil.setTextWithEmoji(getContext(), tv_comment, content);
                tv_comment.setEllipsize(TextUtils.TruncateAt.END);
            }
            // Visibility depends only on content, so a reply with empty content hides the whole
            // line, including its "回复name：" prefix.
            if (TextUtils.isEmpty(content)) {
                tv_comment.setVisibility(View.GONE);
            } else {
                tv_comment.setVisibility(View.VISIBLE);

            }
            if (item.getReply() != null && item.getReply().size() > 0) {
                lv_second.setVisibility(View.VISIBLE);
                // A new layout manager and CommentSecondadapter are built on every bind of a row
                // that has replies.
                LinearLayoutManager manager = new LinearLayoutManager(Utils.getContext());
                CommentSecondadapter adapter = new CommentSecondadapter(item.getReply());
                lv_second.setLayoutManager(manager);
                lv_second.setAdapter(adapter);
            } else {
                lv_second.setVisibility(View.GONE);
            }
            // The floor number is total + header count − layout position. For example, total 10, 1
            // header and position 1 give "10楼". The view is then set to GONE.
            tv_zan_stick.setText((total + getHeaderLayoutCount() - currentPostion) + "楼");
            tv_zan_stick.setVisibility(View.GONE);

            // canzan 1 shows the liked icon; any other value shows the plain like icon.
            if (item.getCanzan() == 1) {
                iv_video_zan.setImageResource(R.mipmap.ic_zan_done);
            } else {
                iv_video_zan.setImageResource(R.mipmap.ic_dianzan);
            }
        }


        // Dummy items hide the comment body and show the placeholder. The exception is
        // help-company mode with approve_status_desc 0, where the placeholder is hidden too.
        if (item.isDummy()) {
            layout.setVisibility(View.GONE);
            if (isHelpCompany && approve_status_desc == 0) {
                rl_comment_null.setVisibility(View.GONE);
            } else {
                rl_comment_null.setVisibility(View.VISIBLE);
            }
        } else {
            layout.setVisibility(View.VISIBLE);
            rl_comment_null.setVisibility(View.GONE);
        }
        // Runs last, so it overrides every earlier visibility choice. INVISIBLE keeps the row's
        // space, while the label is removed with GONE.
        if (!isCheck) {
            layout.setVisibility(View.INVISIBLE);
            rl_comment_null.setVisibility(View.INVISIBLE);
            xgplText.setVisibility(View.GONE);
        }

    }


    @Override
    public void onPageSelected(int arg0) {
        // topTitle and mTopList must both be ready before a page is selected. Otherwise this line
        // throws on null or on an index outside mTopList.
        topTitle.setText(mTopList.get(arg0).getTitle());
        top_position = arg0;
    }

    /**
     * Each page object is the ImageView itself, so isViewFromObject compares by identity. The
     * pages are added to and removed from the container by position, and saveState returns null,
     * so no page state is kept.
     */
    private PagerAdapter pageAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView((View) viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) viewList.get(position));
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }

        @Override
        public void finishUpdate(View arg0) {
        }
    };

    /**
     * When true, convert hides the reply button on every row it fills.
     */
    public void setReplayHidden(boolean mReplayHidden) {
        this.isReplayHidden = mReplayHidden;
    }

    /**
     * Must be called before rows bind for the floor numbers to use the current count.
     */
    public void setTotalCount(int totalCount) {
        this.total = totalCount;
    }

}

/*
 * Binds comment rows into a RecyclerView, each with avatar, name, date, body and an optional
 * nested list of replies, and registers tv_replay and iv_video_zan as child click targets for the
 * host to handle. A row is filled only while mTopList is empty. Flags set through the constructors
 * or setReplayHidden choose whether the reply button and nested replies show. The class also
 * carries a ViewPager page listener and a PagerAdapter over viewList, where onPageSelected reads
 * titles from mTopList and records top_position. setTotalCount supplies the total used for the
 * floor label.
 */
package tide.juyun.com.adapter;

import android.content.Context;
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

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.utils.EmojiUtil;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.StringUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class ComunityTopicListdapter extends BaseQuickAdapter<FavorBean2, RecyclerView.ViewHolder> implements ViewPager.OnPageChangeListener {


    private List<FavorBean2> mList = new ArrayList<>();
    TextView topTitle;
    private List<FavorBean2> mTopList = new ArrayList<>();
    private int top_position;
    /**
     * When true, the nested reply list is hidden even for comments that have replies.
     */
    private boolean isSecondCommenthide;

    public ComunityTopicListdapter(List<FavorBean2> mlist) {
        super(R.layout.item_communitytopiclist, mlist);
    }

    public ComunityTopicListdapter(Context mContext, ArrayList<FavorBean2> mlist) {
        super(R.layout.item_communitytopiclist, mlist);
    }

    public ComunityTopicListdapter(ArrayList<FavorBean2> mlist, boolean isReplayHide, boolean s) {
        // This constructor binds with item_chathome instead of item_communitytopiclist, so that
        // layout must provide the same view ids convert looks up.
        super(R.layout.item_chathome, mlist);
        isReplayHidden = isReplayHide;
        isSecondCommenthide = s;
    }

    public ComunityTopicListdapter(ArrayList<FavorBean2> mlist, boolean isReplayHide) {
        super(R.layout.item_communitytopiclist, mlist);
        isReplayHidden = isReplayHide;
    }

    public List<FavorBean2> getList() {
        return getData();
    }

    private List<ImageView> viewList = new ArrayList<>();

    /**
     * Field initialisers run before any constructor body, so this default of true applies only
     * when the constructor used does not set the flag.
     */
    private boolean isReplayHidden = true;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final FavorBean2 wrapper) {
        // Layout position counts header views, which the floor number below relies on.
        int position = baseViewHolder.getLayoutPosition();
        ImageView iv_icon = baseViewHolder.getView(R.id.iv_icon);

        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        TextView tv_time = baseViewHolder.getView(R.id.tv_time);

        RecyclerView lv_comment_second = baseViewHolder.getView(R.id.lv_comment_second);
        TextView tv_comment = baseViewHolder.getView(R.id.tv_comment);
        FrameLayout topLayout = baseViewHolder.getView(R.id.topLayout);
        RelativeLayout rl_comment = baseViewHolder.getView(R.id.rl_comment);
        baseViewHolder.addOnClickListener(R.id.tv_replay);
        baseViewHolder.addOnClickListener(R.id.iv_video_zan);
        TextView tvReplay = baseViewHolder.getView(R.id.tv_replay);
        TextView tvZanCount = baseViewHolder.getView(R.id.tv_zan_count);
        TextView tvReplyZhanwei = baseViewHolder.getView(R.id.tv_reply_zhanwei);
        ImageView ivVideoZan = baseViewHolder.getView(R.id.iv_video_zan);
        if (!ListUtil.isNotEmpty(mTopList)) {
            topLayout.setVisibility(View.GONE);
            rl_comment.setVisibility(View.VISIBLE);
            if (isReplayHidden) {
                tvReplay.setVisibility(View.GONE);
            } else {
                tvReplay.setVisibility(View.VISIBLE);
            }

            if (StringUtil.isNotEmpty(wrapper.getAvatar())) {
                iv_icon.setVisibility(View.VISIBLE);
                ImageUtils.setAvatarLoad(Utils.checkUrl(wrapper.getAvatar()), iv_icon);
            } else {
                ImageUtils.setAvatarLoad("", iv_icon);
            }
            tv_name.setText(wrapper.getUsername());
            tv_time.setText(wrapper.getDate());
            String targetusername = wrapper.getTargetusername();
            String reply_content = wrapper.getContent();
            // Clears any adapter left from a recycled row before deciding whether this comment has
            // replies.
            lv_comment_second.setAdapter(null);
            if (!TextUtils.isEmpty(targetusername)) {
                //------设置回复的效果
                SpannableStringBuilder associator = new SpannableStringBuilder("回复" + targetusername + "：" + wrapper.getContent());
                ForegroundColorSpan nameS = new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.comment_username));
                ForegroundColorSpan reply = new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.main_title));
                // Colours by the first full-width colon: target Ann and content hi give 回复Ann：hi
                // with the colon at 5 of 8, so 0-5 takes comment_username, 5-8 main_title, and 0-2
                // is then recoloured main_title, leaving only the name highlighted; a colon inside
                // the name would move the split.
                int colonIndex = associator.toString().indexOf("：");
                int length = associator.toString().length();
                if (colonIndex != -1) {
                    associator.setSpan(nameS, 0, colonIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    associator.setSpan(reply, colonIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    associator.setSpan(new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.main_title)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv_comment.setText(associator);
            } else {
                // Plain comments go through EmojiUtil and are cut with an ellipsis at the end when
                // they overflow.
                EmojiUtil.setTextWithEmoji(mContext, tv_comment, reply_content);
                tv_comment.setEllipsize(TextUtils.TruncateAt.END);
            }

            // Visibility depends on the content alone, so a reply with empty content is hidden
            // even though its 回复 prefix was built.
            if (TextUtils.isEmpty(reply_content)) {
                tv_comment.setVisibility(View.GONE);
            } else {
                tv_comment.setVisibility(View.VISIBLE);
            }
            // A new CommentSecondadapter is built on each bind over the item's own reply list.
            if (wrapper.getReply() != null && wrapper.getReply().size() > 0) {
                lv_comment_second.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Utils.getContext());
                CommentSecondadapter adapter = new CommentSecondadapter(wrapper.getReply());
                lv_comment_second.setLayoutManager(linearLayoutManager);
                lv_comment_second.setAdapter(adapter);
            } else {
                lv_comment_second.setVisibility(View.GONE);
            }
            LogUtil.e(TAG, "tatol==" + total);
            // The floor number counts down from the total: with total 10, one header and layout
            // position 1, the label reads 10楼; it is set and then hidden on the next line.
            tvZanCount.setText(total + getHeaderLayoutCount() - position + "楼");
            tvZanCount.setVisibility(View.GONE);
            // canzan 1 shows the clicked like icon, any other value the plain one.
            if (wrapper.getCanzan() == 1) {
                ivVideoZan.setImageResource(cn.aldavio.R.drawable.svg_detail_zan_click);
            } else {
                ivVideoZan.setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
            }
        }

        // Applied after the row is filled so it overrides the visibility chosen from the reply
        // list.
        if (isSecondCommenthide) {
            lv_comment_second.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

        // Keeps the header title and top_position in step with the page now selected.
        topTitle.setText(mTopList.get(i).getTitle());
        top_position = i;
    }

    public void setReplayHidden(boolean isReplayHidden) {
        this.isReplayHidden = isReplayHidden;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Pages are the ImageViews in viewList; instantiateItem returns the view itself, so
     * isViewFromObject is an identity check, and saveState returning null keeps no page state.
     */
    private PagerAdapter pageAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(viewList.get(position));
        }

        @Override
        public Object instantiateItem(View container, final int position) {
            ((ViewPager) container).addView(viewList.get(position));

            return viewList.get(position);
        }

        public Parcelable saveState() {
            return null;
        }

        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        public void finishUpdate(View arg0) {
        }

        public void startUpdate(View arg0) {
        }

    };
    private int total;

    /**
     * Should be set before rows bind, since each floor label reads it.
     */
    public void setTotalCount(int allCount) {
        this.total = allCount;
    }
}

/*
 * Binds comment rows of type FavorBean2 into videocast_chat_item views: avatar, name, date,
 * emoji-rendered text, like count and like icon, plus a nested list of replies shown through
 * CommentSecondadapter. The constructor flags fix, for each adapter, whether the reply button, the
 * nested reply list and the divider line are shown. Row content is filled only while mTopList is
 * empty; otherwise the top and bottom layouts keep whatever visibility the view already had. The
 * adapter also acts as a ViewPager page listener that sets topTitle from mTopList, and it holds a
 * PagerAdapter over viewList.
 */
package tide.juyun.com.adapter;

import android.app.Activity;
import android.os.Parcelable;
import android.text.TextUtils;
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
import tide.juyun.com.utils.StringUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class ChatVideoCastAdapter extends BaseQuickAdapter<FavorBean2, RecyclerView.ViewHolder> implements ViewPager.OnPageChangeListener {

    private Activity mAtivity;
    /**
     * When true, every bound row hides its reply button; it can only be set through the
     * constructors.
     */
    private boolean isReplayHidden = false;
    /**
     * When true, the nested reply list is hidden after all other binding, overriding the
     * visibility chosen from the replies.
     */
    private boolean isSecondCommenthide;
    TextView topTitle;
    /**
     * Index of the last page reported by onPageSelected.
     */
    private int top_position;
    private List<FavorBean2> mTopList = new ArrayList<>();
    private boolean mViewLineVisi = true; //是否显示分割线
    /**
     * A separate list from the one handed to the base adapter; getList returns this one, not the
     * rows being bound.
     */
    private List<FavorBean2> mList = new ArrayList<>();

    public ChatVideoCastAdapter(Activity videoInfoActivity, ArrayList<FavorBean2> mlist) {
        super(R.layout.videocast_chat_item, mlist);
        this.mAtivity = videoInfoActivity;
    }

    public List<FavorBean2> getList() {
        return mList;
    }

    public ChatVideoCastAdapter(Activity commentDetailActivity, ArrayList<FavorBean2> mlist, boolean isReplayHide) {
        super(R.layout.videocast_chat_item, mlist);
        this.mAtivity = commentDetailActivity;
        this.isReplayHidden = isReplayHide;
    }

    public ChatVideoCastAdapter(Activity commentFirDetailActivity, ArrayList<FavorBean2> mlist, boolean isReplayHide, boolean isSecondCommenthide) {
        super(R.layout.videocast_chat_item, mlist);
        this.mAtivity = commentFirDetailActivity;
        this.isReplayHidden = isReplayHide;
        this.isSecondCommenthide = isSecondCommenthide;
    }

    public ChatVideoCastAdapter(Activity commentFirDetailActivity, ArrayList<FavorBean2> mlist, boolean isReplayHide, boolean isSecondCommenthide, boolean isViewline) {
        super(R.layout.videocast_chat_item, mlist);
        this.mAtivity = commentFirDetailActivity;
        this.isReplayHidden = isReplayHide;
        this.isSecondCommenthide = isSecondCommenthide;
        mViewLineVisi = isViewline;
    }

    /**
     * Leaves mAtivity null and every flag at its default: reply button and divider shown, replies
     * not force-hidden.
     */
    public ChatVideoCastAdapter(List<FavorBean2> data) {
        super(R.layout.videocast_chat_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FavorBean2 item) {
        ImageView avatarView = (ImageView) helper.getView(R.id.iv_icon);
        TextView nameView = (TextView) helper.getView(R.id.tv_name);
        TextView timeView = (TextView) helper.getView(R.id.tv_time);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.lv_comment_second);
        TextView contentView = (TextView) helper.getView(R.id.tv_comment);
        FrameLayout topLayout = (FrameLayout) helper.getView(R.id.topLayout);
        RelativeLayout bottomLayout = (RelativeLayout) helper.getView(R.id.rl_comment);
        helper.addOnClickListener(R.id.tv_replay);
        helper.addOnClickListener(R.id.iv_video_zan);
        TextView replayView = (TextView) helper.getView(R.id.tv_replay);
        TextView zanCountView = (TextView) helper.getView(R.id.tv_zan_count);
        ImageView zanView = (ImageView) helper.getView(R.id.iv_video_zan);
        // ListUtil.isNotEmpty is negated, so row content is bound only when mTopList is empty; a
        // non-empty top list skips this whole block and leaves the row's views as the recycled
        // holder had them.
        if (!ListUtil.isNotEmpty(mTopList)) {
            topLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            if (isReplayHidden) {
                replayView.setVisibility(View.GONE);
            } else {
                replayView.setVisibility(View.VISIBLE);
            }

            if (StringUtil.isNotEmpty(item.getAvatar())) {
                avatarView.setVisibility(View.VISIBLE);
                ImageUtils.setAvatarLoad(item.getAvatar(), avatarView);
            } else {
                ImageUtils.setAvatarLoad("", avatarView);
            }
            nameView.setText(item.getUsername());
            timeView.setText(item.getDate());
            String text = item.getContent();
            // Clears any nested adapter left on a recycled holder before this item's replies
            // decide what the nested list shows.
            recyclerView.setAdapter(null);
            // Emoji rendering and end truncation apply at any text length.
            if (text != null && text.length() > 30) {
                EmojiUtil.setTextWithEmoji(mContext, contentView, text);
                contentView.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                EmojiUtil.setTextWithEmoji(mContext, contentView, text);
                contentView.setEllipsize(TextUtils.TruncateAt.END);
            }
            //展开二级评论
            if (item.getReply() != null && item.getReply().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                // A new layout manager and reply adapter are made on every bind, so the nested
                // list shows only this item's replies.
                LinearLayoutManager secondlinearLayoutManager = new LinearLayoutManager(Utils.getContext());
                CommentSecondadapter commentSecondadapter = new CommentSecondadapter(item.getReply());
                recyclerView.setLayoutManager(secondlinearLayoutManager);
                recyclerView.setAdapter(commentSecondadapter);
            } else {
                recyclerView.setVisibility(View.GONE);
            }

            // A description containing "w", for example "1.2w", is shown as given; otherwise the
            // raw count is shown, so a count of 856 with an empty description displays "856".
            if (!TextUtils.isEmpty(item.getZancount_desc()) && item.getZancount_desc().contains("w")) {
                zanCountView.setText(item.getZancount_desc() + "");
            } else {
                zanCountView.setText(item.getZancount() + "");
            }
            // Only canzan == 1 shows the done icon; any other value shows the plain like icon.
            if (item.getCanzan() == 1) {
                zanView.setImageResource(R.mipmap.ic_zan_done);
            } else {
                zanView.setImageResource(R.mipmap.ic_dianzan);
            }
            // Read at bind time, so setViewLineVisi affects only rows bound after the call unless
            // the list is refreshed.
            if (mViewLineVisi) {
                helper.setVisible(R.id.view_line, true);
            } else {
                helper.setVisible(R.id.view_line, false);
            }

        }
        // Applied outside the top-list check, so it hides the reply list even when mTopList is
        // non-empty.
        if (isSecondCommenthide) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Expects topTitle to be assigned and position to lie within mTopList; it shows that
        // entry's title and keeps the index in top_position.
        topTitle.setText(mTopList.get(position).getTitle());
        top_position = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Page views served by pageAdapter, indexed by page position.
     */
    private List<ImageView> viewList = new ArrayList<>();

    public void setViewLineVisi(boolean isVisi) {
        mViewLineVisi = isVisi;
    }

    /**
     * Serves the ImageViews in viewList as pages; the key object for each page is the view itself.
     */
    private PagerAdapter pageAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The identity check works because instantiateItem returns the same view it adds to
            // the container.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(viewList.get(position));
            return viewList.get(position);
        }

        // Removes the view at this position from the container; the passed object is not used.
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(viewList.get(position));
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        // Returning null keeps no pager state across saves, and restoreState likewise ignores its
        // input.
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }
    };
}

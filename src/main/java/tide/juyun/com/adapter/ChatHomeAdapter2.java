/*
 * Binds comment rows with load-more support: avatar, name, date, emoji-rendered text, like count
 * and icon, and a nested reply list drawn by CommentSecondadapter. Constructor flags decide
 * whether the reply button, like controls, divider line and reply list appear. None of them can
 * change after construction. mTopList is private and never filled, so convert runs its full branch
 * for each item before the final isSecondCommenthide override. Unlike ChatHomeAdapter, convert
 * registers no child-click views and takes its context from getContext().
 */
package tide.juyun.com.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class ChatHomeAdapter2 extends BaseQuickAdapter<FavorBean2, BaseViewHolder> implements LoadMoreModule {
    /**
     * Defaults when a constructor omits a flag: divider, reply button and like controls shown,
     * reply list not force-hidden.
     */
    private boolean mViewLineVisi = true;
    private boolean isReplayHidden = false;
    private boolean isZanvisible = true;
    private List<FavorBean2> mTopList = new ArrayList<>();
    private List<FavorBean2> mList = new ArrayList<>();
    private boolean isSecondCommenthide;

    /**
     * Each constructor passes the list and item_chathome layout to the base adapter and copies
     * only the flags it receives; the Activity arguments are not stored.
     */
    public ChatHomeAdapter2(Activity videoInfoActivity, ArrayList<FavorBean2> mlist) {
        super(R.layout.item_chathome, mlist);
    }


    public ChatHomeAdapter2(Activity commentDetailActivity, ArrayList<FavorBean2> mlist, boolean isReplayHidden) {
        super(R.layout.item_chathome, mlist);
        this.isReplayHidden = isReplayHidden;
    }

    public ChatHomeAdapter2(Activity commentFirDetailActivity, ArrayList<FavorBean2> mlist, boolean isReplayHidden, boolean isSecondCommenthide) {
        super(R.layout.item_chathome, mlist);
        this.isReplayHidden = isReplayHidden;
        this.isSecondCommenthide = isSecondCommenthide;
    }


    public ChatHomeAdapter2(Activity commentFirDetailActivity, ArrayList<FavorBean2> mlist, boolean isReplayHidden, boolean isSecondCommenthide, boolean viewLineVisi) {
        super(R.layout.item_chathome, mlist);
        this.isReplayHidden = isReplayHidden;
        this.isSecondCommenthide = isSecondCommenthide;
        this.mViewLineVisi = viewLineVisi;
    }

    public ChatHomeAdapter2(Activity commentFirDetailActivity, ArrayList<FavorBean2> mlist, boolean isReplayHidden, boolean isSecondCommenthide, boolean viewLineVisi, boolean isZanvisible) {
        super(R.layout.item_chathome, mlist);
        this.isReplayHidden = isReplayHidden;
        this.isSecondCommenthide = isSecondCommenthide;
        this.mViewLineVisi = viewLineVisi;
        this.isZanvisible = isZanvisible;
    }

    public ChatHomeAdapter2(ArrayList<FavorBean2> mlist, boolean isReplayHidden, boolean viewLineVisi) {
        super(R.layout.item_chathome, mlist);
        this.mViewLineVisi = viewLineVisi;
        this.isReplayHidden = isReplayHidden;
    }

    public ChatHomeAdapter2(List<FavorBean2> data) {
        super(R.layout.item_chathome, data);
    }

    public ChatHomeAdapter2(List<FavorBean2> data, boolean isZanvisible) {
        super(R.layout.item_chathome, data);
        this.isZanvisible = isZanvisible;
    }

    /**
     * Returns mList, a list kept apart from the data every constructor hands to the base adapter.
     */
    public List<FavorBean2> getList() {
        return mList;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FavorBean2 item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        RecyclerView lv_comment_second = helper.getView(R.id.lv_comment_second);
        TextView tv_comment = helper.getView(R.id.tv_comment);
        FrameLayout topLayout = helper.getView(R.id.topLayout);
        RelativeLayout rl_comment = helper.getView(R.id.rl_comment);
        // The reply text and like icon are only looked up here; this method does not register them
        // for clicks.
        TextView tv_replay = helper.getView(R.id.tv_replay);
        TextView tv_zan_count = helper.getView(R.id.tv_zan_count);
        ImageView iv_video_zan = helper.getView(R.id.iv_video_zan);

        Log.e("TAG", "走到这里了吗 ");
        // Always true in this class, since mTopList starts empty and nothing here adds to it.
        if (!ListUtil.isNotEmpty(mTopList)) {
            topLayout.setVisibility(View.GONE);
            rl_comment.setVisibility(View.VISIBLE);
            // Only false is acted on; with isZanvisible true the count and icon keep their current
            // visibility.
            if (!isZanvisible) {
                tv_zan_count.setVisibility(View.GONE);
                iv_video_zan.setVisibility(View.GONE);
            }
            if (isReplayHidden) {
                tv_replay.setVisibility(View.GONE);
            } else {
                tv_replay.setVisibility(View.VISIBLE);
            }
            // Non-empty avatars go through Utils.checkUrl first; an empty one still triggers a
            // setAvatarLoad call for this bind.
            if (StringUtil.isNotEmpty(item.getAvatar())) {
                iv_icon.setVisibility(View.VISIBLE);
                ImageUtils.setAvatarLoad(Utils.checkUrl(item.getAvatar()), iv_icon);
            } else {
                ImageUtils.setAvatarLoad("", iv_icon);
            }
            tv_name.setText(item.getUsername());
            tv_time.setText(item.getDate());
            String content = item.getContent();
            // Clearing the nested adapter before deciding on replies keeps a recycled row from
            // showing the previous item's replies.
            lv_comment_second.setAdapter(null);
            // getContext() comes from the base adapter; both branches render emoji text with an
            // end ellipsis, whatever the length.
            if (content != null && content.length() > 30) {
                EmojiUtil.setTextWithEmoji(getContext(), tv_comment, content);
                tv_comment.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                EmojiUtil.setTextWithEmoji(getContext(), tv_comment, content);
                tv_comment.setEllipsize(TextUtils.TruncateAt.END);
            }
            // No replies, or a null list, hides the nested view; otherwise a fresh layout manager
            // and CommentSecondadapter are created on each bind.
            if (item.getReply() == null || item.getReply().size() <= 0) {
                lv_comment_second.setVisibility(View.GONE);
            } else {
                lv_comment_second.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(Utils.getContext());
                CommentSecondadapter secondadapter = new CommentSecondadapter(item.getReply());
                lv_comment_second.setLayoutManager(layoutManager2);
                lv_comment_second.setAdapter(secondadapter);
            }
            // A description such as "3.5w" is shown verbatim; one without "w", or a null or empty
            // one, falls back to getZancount, so 12 likes show "12".
            if (!TextUtils.isEmpty(item.getZancount_desc()) && item.getZancount_desc().contains("w")) {
                tv_zan_count.setText(item.getZancount_desc() + "");
            } else {
                tv_zan_count.setText(item.getZancount() + "");
            }

            // Only a getCanzan of exactly 1 selects the clicked drawable and first color; any
            // other value falls to the plain drawable and second color.
            if (item.getCanzan() == 1) {
                iv_video_zan.setImageResource(cn.aldavio.R.drawable.svg_detail_zan_click);
                tv_zan_count.setTextColor(Color.parseColor("#D3283E"));
            } else {
                iv_video_zan.setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
                tv_zan_count.setTextColor(Color.parseColor("#383838"));
            }
            // Decided once per bind from the constructor flag, since this class offers no setter
            // for it.
            if (mViewLineVisi) {
                helper.setVisible(R.id.view_line, true);
            } else {
                helper.setVisible(R.id.view_line, false);
            }
        }

        // Runs after the main branch so it overrides whatever visibility the reply list received
        // there.
        if (isSecondCommenthide) {
            lv_comment_second.setVisibility(View.GONE);
        }
    }
}

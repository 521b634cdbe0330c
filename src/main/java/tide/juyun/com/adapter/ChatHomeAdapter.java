/*
 * Binds comment rows for a RecyclerView: avatar, name, date, emoji-rendered text, like count and
 * icon, plus a nested list of replies drawn by CommentSecondadapter. Flags set by the constructors
 * decide whether the reply button, like controls, divider line and reply list show; only the
 * divider flag can change afterwards, through setViewLineVisi. mTopList is private and never
 * filled here, so convert takes its full branch for every item. The isSecondCommenthide check runs
 * last, so it overrides the reply-list visibility chosen inside that branch.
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

public class ChatHomeAdapter extends BaseQuickAdapter<FavorBean2, RecyclerView.ViewHolder> {
    /**
     * Defaults for flags a constructor leaves out: divider shown, reply button shown, like
     * controls shown, and isSecondCommenthide starting false.
     */
    private boolean mViewLineVisi = true;
    private boolean isReplayHidden = false;
    private boolean isZanvisible = true;
    private List<FavorBean2> mTopList = new ArrayList<>();
    private List<FavorBean2> mList = new ArrayList<>();
    private Activity mAtivity;
    private boolean isSecondCommenthide;

    /**
     * Every constructor hands the list to the base adapter with item_chathome as the row layout;
     * each takes a longer run of flags, and the ones taking an Activity keep it in mAtivity.
     */
    public ChatHomeAdapter(Activity videoInfoActivity, ArrayList<FavorBean2> mlist) {
        super(R.layout.item_chathome, mlist);
        mAtivity = videoInfoActivity;
    }


    public ChatHomeAdapter(Activity commentDetailActivity, ArrayList<FavorBean2> mlist, boolean isReplayHidden) {
        super(R.layout.item_chathome, mlist);
        mAtivity = commentDetailActivity;
        this.isReplayHidden = isReplayHidden;
    }

    public ChatHomeAdapter(Activity commentFirDetailActivity, ArrayList<FavorBean2> mlist, boolean isReplayHidden, boolean isSecondCommenthide) {
        super(R.layout.item_chathome, mlist);
        mAtivity = commentFirDetailActivity;
        this.isReplayHidden = isReplayHidden;
        this.isSecondCommenthide = isSecondCommenthide;
    }


    public ChatHomeAdapter(Activity commentFirDetailActivity, ArrayList<FavorBean2> mlist, boolean isReplayHidden, boolean isSecondCommenthide, boolean viewLineVisi) {
        super(R.layout.item_chathome, mlist);
        mAtivity = commentFirDetailActivity;
        this.isReplayHidden = isReplayHidden;
        this.isSecondCommenthide = isSecondCommenthide;
        this.mViewLineVisi = viewLineVisi;
    }

    public ChatHomeAdapter(Activity commentFirDetailActivity, ArrayList<FavorBean2> mlist, boolean isReplayHidden, boolean isSecondCommenthide, boolean viewLineVisi, boolean isZanvisible) {
        super(R.layout.item_chathome, mlist);
        mAtivity = commentFirDetailActivity;
        this.isReplayHidden = isReplayHidden;
        this.isSecondCommenthide = isSecondCommenthide;
        this.mViewLineVisi = viewLineVisi;
        this.isZanvisible = isZanvisible;
    }

    public ChatHomeAdapter(ArrayList<FavorBean2> mlist, boolean isReplayHidden, boolean viewLineVisi) {
        super(R.layout.item_chathome, mlist);
        this.mViewLineVisi = viewLineVisi;
        this.isReplayHidden = isReplayHidden;
    }

    public ChatHomeAdapter(List<FavorBean2> data) {
        super(R.layout.item_chathome, data);
    }

    public ChatHomeAdapter(List<FavorBean2> data, boolean isZanvisible) {
        super(R.layout.item_chathome, data);
        this.isZanvisible = isZanvisible;
    }

    /**
     * Returns mList, which is a separate list from the one every constructor gives the base
     * adapter.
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
        // Registers the reply text and like icon as child-click views, so taps on them go to the
        // adapter's child-click listener with this row's position rather than to the row click.
        helper.addOnClickListener(R.id.tv_replay);
        helper.addOnClickListener(R.id.iv_video_zan
        );
        TextView tv_replay = helper.getView(R.id.tv_replay);
        TextView tv_zan_count = helper.getView(R.id.tv_zan_count);
        ImageView iv_video_zan = helper.getView(R.id.iv_video_zan);

        Log.e("TAG", "走到这里了吗 ");
        if (!ListUtil.isNotEmpty(mTopList)) {
            topLayout.setVisibility(View.GONE);
            rl_comment.setVisibility(View.VISIBLE);
            // Only the false case is handled; with isZanvisible true the method leaves both views'
            // visibility untouched.
            if (!isZanvisible) {
                tv_zan_count.setVisibility(View.GONE);
                iv_video_zan.setVisibility(View.GONE);
            }
            if (isReplayHidden) {
                tv_replay.setVisibility(View.GONE);
            } else {
                tv_replay.setVisibility(View.VISIBLE);
            }
            // A non-empty avatar is passed through Utils.checkUrl before loading; an empty one
            // still gets a setAvatarLoad call on this bind.
            if (StringUtil.isNotEmpty(item.getAvatar())) {
                iv_icon.setVisibility(View.VISIBLE);
                ImageUtils.setAvatarLoad(Utils.checkUrl(item.getAvatar()), iv_icon);
            } else {
                ImageUtils.setAvatarLoad("", iv_icon);
            }
            tv_name.setText(item.getUsername());
            tv_time.setText(item.getDate());
            String content = item.getContent();
            // Detaching the old adapter first stops a recycled row from keeping another comment's
            // replies when this item has none.
            lv_comment_second.setAdapter(null);
            // Both branches render the content through EmojiUtil and set an end ellipsis, so a
            // 31-character comment and a 5-character one come out the same way.
            if (content != null && content.length() > 30) {
                EmojiUtil.setTextWithEmoji(mContext, tv_comment, content);
                tv_comment.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                EmojiUtil.setTextWithEmoji(mContext, tv_comment, content);
                tv_comment.setEllipsize(TextUtils.TruncateAt.END);
            }
            // A null or empty reply list hides the nested list; otherwise a new
            // LinearLayoutManager and CommentSecondadapter are built from this item's replies on
            // every bind.
            if (item.getReply() == null || item.getReply().size() <= 0) {
                lv_comment_second.setVisibility(View.GONE);
            } else {
                lv_comment_second.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(Utils.getContext());
                CommentSecondadapter secondadapter = new CommentSecondadapter(item.getReply());
                lv_comment_second.setLayoutManager(layoutManager2);
                lv_comment_second.setAdapter(secondadapter);
            }
            // A non-empty description containing "w", such as "1.2w", is shown as given; a null,
            // empty or "w"-free one, such as "35", is replaced by the numeric getZancount.
            if (!TextUtils.isEmpty(item.getZancount_desc()) && item.getZancount_desc().contains("w")) {
                tv_zan_count.setText(item.getZancount_desc() + "");
            } else {
                tv_zan_count.setText(item.getZancount() + "");
            }

            // A getCanzan of 1 picks the clicked drawable and the first color; any other value,
            // including 0, picks the plain drawable and the second color.
            if (item.getCanzan() == 1) {
                iv_video_zan.setImageResource(cn.aldavio.R.drawable.svg_detail_zan_click);
                tv_zan_count.setTextColor(Color.parseColor("#D3283E"));
            } else {
                iv_video_zan.setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
                tv_zan_count.setTextColor(Color.parseColor("#383838"));
            }
            if (mViewLineVisi) {
                helper.setVisible(R.id.view_line, true);
            } else {
                helper.setVisible(R.id.view_line, false);
            }
        }

        // Checked after the branch above so it wins over the visibility set there, hiding replies
        // even when the item has some.
        if (isSecondCommenthide) {
            lv_comment_second.setVisibility(View.GONE);
        }
    }


    /**
     * Only stores the flag; rows already on screen keep their divider until they are bound again.
     */
    public void setViewLineVisi(boolean viewLineVisi) {
        mViewLineVisi = viewLineVisi;
    }
}

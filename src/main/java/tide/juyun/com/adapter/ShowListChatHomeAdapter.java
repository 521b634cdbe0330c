/*
 * Binds FavorBean2 comment entries to rows that show an avatar, a name, a date, emoji-rendered
 * content, a like count and the like state. Each row with replies also gets a nested RecyclerView
 * driven by a fresh CommentSecondadapter. Placeholder items flagged isShowNull or isShowEmpty take
 * an early exit that only swaps the comment body for an empty-state layout. Constructor flags
 * decide whether the reply button and the nested replies are hidden. Of these settings, only the
 * divider flag can be changed later, through setViewLineVisi. LoadMoreModule lets the base adapter
 * attach its load-more support.
 */
package tide.juyun.com.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * 跟贴列表的适配器
 */
public class ShowListChatHomeAdapter extends BaseQuickAdapter<FavorBean2, BaseViewHolder> implements LoadMoreModule {

    /**
     * mViewLineVisi decides whether view_line is shown on each normally bound row.
     */
    private boolean mViewLineVisi = true;
    private Activity mAtivity;
    private boolean isReplayHidden = false;

    /**
     * isZanvisible starts true. While it is false, convert hides both the like count and the like
     * icon.
     */
    private boolean isZanvisible = true;
    /**
     * The full row content is bound only while mTopList is empty.
     */
    private List<FavorBean2> mTopList = new ArrayList<>();
    private List<FavorBean2> mList = new ArrayList<>();

    /**
     * isReplayHide hides the reply button, secondCommenthide hides the nested reply list, and
     * viewlinevisible sets the initial divider state.
     */
    public ShowListChatHomeAdapter(Activity commentFirDetailActivity, boolean isReplayHide, boolean secondCommenthide, boolean viewlinevisible) {
        super(R.layout.item_showlist_comment);
        mAtivity = commentFirDetailActivity;
        isReplayHidden = isReplayHide;
        isSecondCommenthide = secondCommenthide;
        mViewLineVisi = viewlinevisible;
    }

    /**
     * This flag is checked after all other bindings, so it overrides the reply list visibility
     * even for rows that have replies.
     */
    private boolean isSecondCommenthide;

    @Override
    protected void convert(final BaseViewHolder helper, final FavorBean2 item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        //二级评论列表
        RecyclerView commentSecond = helper.getView(R.id.lv_comment_second);

        TextView tvContent = helper.getView(R.id.tv_comment);

        FrameLayout topLayout = helper.getView(R.id.topLayout);
        RelativeLayout layout = helper.getView(R.id.rl_comment);
        LinearLayout rlChat = helper.getView(R.id.ll_chat);
        RelativeLayout rlCommentNull = helper.getView(R.id.rl_comment_null);
        TextView tv_replay = helper.getView(R.id.tv_replay);

        TextView ivZan = helper.getView(R.id.tv_zan_count);
        ImageView ivVideoZan = helper.getView(R.id.iv_video_zan);
        //空状态的处理
        if (item.isShowNull() || item.isShowEmpty()) {
            rlChat.setVisibility(View.GONE);
            if (item.isShowEmpty()) {
                rlCommentNull.setVisibility(View.INVISIBLE);
            } else {
                rlCommentNull.setVisibility(View.VISIBLE);
            }
            return;
        } else {
            rlChat.setVisibility(View.VISIBLE);
            rlCommentNull.setVisibility(View.GONE);

        }

        // The avatar, text, replies, likes and divider are bound only inside this branch.
        if (!ListUtil.isNotEmpty(mTopList)) {
            topLayout.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);

            if (!isZanvisible) {
                ivZan.setVisibility(View.GONE);
                ivVideoZan.setVisibility(View.GONE);
            }
            if (isReplayHidden) {
                tv_replay.setVisibility(View.GONE);

            } else {
                tv_replay.setVisibility(View.VISIBLE);

            }

            // A missing or empty avatar loads an empty URL into setAvatarLoad. Otherwise the URL
            // goes through Utils.checkUrl, and the icon is made visible first.
            if (!StringUtil.isNotEmpty(item.getAvatar())) {
                ImageUtils.setAvatarLoad("", ivIcon);
            } else {
                ivIcon.setVisibility(View.VISIBLE);
                ImageUtils.setAvatarLoad(Utils.checkUrl(item.getAvatar()), ivIcon);
            }
            tvName.setText(item.getUsername());

            tvTime.setText(item.getDate());

            String content = item.getContent();

            // Detaching the previous adapter prevents a recycled view from briefly showing another
            // row's replies before the reply check below runs.
            commentSecond.setAdapter(null);
            // Both branches of the 30-character test do the same work: render the emoji text and
            // ellipsize it at the end.
            if (content != null && content.length() > 30) {
                EmojiUtil.setTextWithEmoji(getContext(), tvContent, content);
                tvContent.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                EmojiUtil.setTextWithEmoji(getContext(), tvContent, content);
                tvContent.setEllipsize(TextUtils.TruncateAt.END);
            }

            // A new LinearLayoutManager and a new CommentSecondadapter are created on every bind
            // of a row that has replies.
            if (item.getReply() != null && item.getReply().size() > 0) {
                commentSecond.setVisibility(View.VISIBLE);

                LinearLayoutManager manager = new LinearLayoutManager(Utils.getContext());
                CommentSecondadapter secondadapter = new CommentSecondadapter(item.getReply());
                commentSecond.setLayoutManager(manager);
                commentSecond.setAdapter(secondadapter);

            } else {
                commentSecond.setVisibility(View.GONE);

            }

            //赞量的显示
            if (!TextUtils.isEmpty(item.getZancount_desc()) && item.getZancount_desc().contains("w")) {
                ivZan.setText("" + item.getZancount_desc());
            } else {
                ivZan.setText("" + item.getZancount());
            }

            //点赞
            if (item.getCanzan() == 1) {
                ivVideoZan.setImageResource(R.drawable.svg_detail_zan_click);
                ivZan.setTextColor(Color.parseColor("#D3283E"));

            } else {
                ivVideoZan.setImageResource(R.drawable.svg_detail_zan);
                ivZan.setTextColor(Color.parseColor("#383838"));
            }

            if (mViewLineVisi) {
                helper.setVisible(R.id.view_line, true);
            } else {
                helper.setVisible(R.id.view_line, false);
            }
        }
        // This check is reached only for non-placeholder rows, because the empty-state branch
        // returns earlier.
        if (isSecondCommenthide) {

            commentSecond.setVisibility(View.GONE);
        }
    }

    /**
     * No notify call is made here, so only rows bound afterwards pick up the new divider state.
     */
    public void setViewLineVisi(boolean viewLineVisi) {
        mViewLineVisi = viewLineVisi;
    }
}

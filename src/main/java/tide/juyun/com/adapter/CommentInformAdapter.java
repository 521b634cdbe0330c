/*
 * Binds comment notifications into item_commentinform rows: sender avatar, gender mark, name,
 * level, date, the text being replied to and the comment itself. Tapping the row content opens the
 * post detail by content id. Tapping the avatar opens the sender's post list when logged in and
 * shows the login dialog otherwise. Tapping tv_focus hands the item to an optional
 * OnCommentListener set from outside.
 */
package tide.juyun.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;

import tide.juyun.com.bean.CommentInformBean;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.ui.activitys.CommunityPostDetailActivity;
import tide.juyun.com.ui.activitys.MyPostListActivity;
import tide.juyun.com.ui.view.CirclePhoto;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class CommentInformAdapter extends BaseQuickAdapter<CommentInformBean.CommentInformItemBean, RecyclerView.ViewHolder> {
    /**
     * Used only to host the login dialog when an avatar is tapped while logged out.
     */
    private Activity activity;

    public void setOnCommentListener(OnCommentListener onCommentListener) {
        this.onCommentListener = onCommentListener;
    }

    /**
     * Optional; while it is null, taps on tv_focus do nothing.
     */
    private OnCommentListener onCommentListener;

    public interface OnCommentListener {
        void doComment(CommentInformBean.CommentInformItemBean item);
    }

    public CommentInformAdapter(Activity activity, ArrayList<CommentInformBean.CommentInformItemBean> mList) {
        super(R.layout.item_commentinform, mList);
        this.activity = activity;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final CommentInformBean.CommentInformItemBean item) {
        CirclePhoto iv_icon = helper.getView(R.id.iv_icon);
        ImageView iv_icon_sign = helper.getView(R.id.iv_icon_sign);
        helper.addOnClickListener(R.id.iv_icon);
        helper.addOnClickListener(R.id.tv_focus);
        helper.setText(R.id.tv_name, item.username)//昵称
                .setText(R.id.tv_sign_tab, item.level)//等级
                .setText(R.id.tv_time, item.date)//时间
                .setText(R.id.tv_your_topic, item.replaymsg)
                .setText(R.id.tv_comment, item.msg);//评论内容
        ImageUtils.setAvatarLoad(item.avatar, iv_icon);
        // Gender 0 hides the mark, and 1 and 2 pick the male and female icons; any other value
        // leaves the mark as the recycled view last had it.
        if (item.gender == 0) {
            iv_icon_sign.setVisibility(View.GONE);
        } else if (item.gender == 1) {
            iv_icon_sign.setVisibility(View.VISIBLE);
            iv_icon_sign.setImageResource(R.mipmap.ic_sign_man);
        } else if (item.gender == 2) {
            iv_icon_sign.setVisibility(View.VISIBLE);
            iv_icon_sign.setImageResource(R.mipmap.ic_sign_female);
        }

        helper.getView(R.id.ll_content).setOnClickListener(v -> {
            if (item != null) {
                Intent intent = new Intent(mContext, CommunityPostDetailActivity.class);
                // The cast to Serializable makes the Serializable overload of putExtra apply.
                intent.putExtra("contentid", (Serializable) item.contentid);
                mContext.startActivity(intent);
            }
        });
        helper.getView(R.id.iv_icon).setOnClickListener(v -> {
            //判断是否登录
            if (Utils.checkLogin()) {
                // The bean carries only the userid; its other fields keep their defaults.
                CommunityListItemBean itemBean = new CommunityListItemBean();
                itemBean.setUserid(item.userid);
                Intent intent = new Intent(mContext, MyPostListActivity.class);
                // Type 0 is sent when the sender's userid equals the stored "userid" preference,
                // and type 1 otherwise, including when the userid is null.
                if (item.userid != null && item.userid.equals(SharePreUtil.getString(mContext, "userid", ""))) {
                    intent.putExtra("type", 0);
                } else {
                    intent.putExtra("type", 1);
                }
                intent.putExtra("communityListItemBean", itemBean);
                mContext.startActivity(intent);
            } else {
                Utils.setLoginDialog(activity);
            }
        });
        helper.getView(R.id.tv_focus).setOnClickListener(v -> {
            if (onCommentListener != null) {
                onCommentListener.doComment(item);
            }
        });

    }
}

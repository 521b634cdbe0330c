/*
 * Binds community posts into item_check_posts rows that tell the user the review outcome of one of
 * their posts, and opens the post detail screen when the row content is tapped.
 */
package tide.juyun.com.adapter;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.List;

import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.ui.view.CirclePhoto;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 检查帖子列表的适配器
 */
public class CheckPostsAdapter extends BaseQuickAdapter<CommunityListItemBean, BaseViewHolder> {

    public CheckPostsAdapter(List<CommunityListItemBean> mlist) {
        super(R.layout.item_check_posts, mlist);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommunityListItemBean item) {
        CirclePhoto iv_icon = helper.getView(R.id.iv_img);
        ImageUtils.setAvatarLoad(Utils.checkUrl(item.getAvatar()), iv_icon);
        // This text id comes from the cn.aldavio R class, not the app's own R, so it must match an
        // id inside item_check_posts.
        helper.setText(cn.aldavio.R.id.tv_title, item.getName());//昵称
        helper.setText(R.id.tv_time, item.getDate());//时间
        // The level badge container is shown only when a level string exists, so rows without a
        // level hide it.
        if (!TextUtils.isEmpty(item.getLevel())) {
            helper.setText(R.id.tv_sign_tab, item.getLevel());
            helper.setVisible(R.id.rl_zuanshi, true);
        } else {
            helper.setVisible(R.id.rl_zuanshi, false);
        }
        // Example: title "Hello" and status description "已通过" give 您的[帖子]“Hello”已通过; a null title
        // or description appears as "null".
        helper.setText(R.id.tv_summary, "您的[帖子]\u201c" + item.getTitle() + "\u201d" + item.getApprove_status_desc());
        helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null) {
                    // Passes the whole bean as a serializable extra; greenChannel skips ARouter's
                    // interceptors for this navigation.
                    ARouter.getInstance()
                            .build("/app/community/CommunityPostDetailActivity")
                            .withSerializable("communityItemBean", item)
                            .greenChannel().navigation();
                }
            }
        });
    }
}

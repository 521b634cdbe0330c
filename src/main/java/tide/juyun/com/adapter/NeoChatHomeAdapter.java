/*
 * Binds chat entries into item_neo_chathome, showing avatar, user name, date and emoji-rendered
 * content. Load-more support comes from LoadMoreModule. Concatenating "" with the checked URL
 * turns a null result into the string "null" rather than passing null to the loader.
 */
package tide.juyun.com.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.utils.EmojiUtil;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class NeoChatHomeAdapter extends BaseQuickAdapter<FavorBean2, BaseViewHolder> implements LoadMoreModule {

    public NeoChatHomeAdapter() {
        super(R.layout.item_neo_chathome);
    }

    @Override
    protected void convert(BaseViewHolder helper, FavorBean2 item) {
        ImageView comment_icon = (ImageView) helper.getView(R.id.iv_icon);
        // This id comes from the cn.aldavio R class, not the app's own R, so the layout must contain
        // a view with that id.
        TextView tv_content = (TextView) helper.getView(cn.aldavio.R.id.tv_content);
        ImageUtils.loadingImage(comment_icon, "" + Utils.checkUrl(item.getAvatar()));
        helper.setText(R.id.tv_user_name, item.getUsername());
        helper.setText(R.id.tv_time, item.getDate());
        String content = item.getContent();
        // Both branches render emoji text and set an end ellipsis, so the 30-character threshold
        // does not change the result. A null content takes the else branch.
        if (content != null && content.length() > 30) {
            EmojiUtil.setTextWithEmoji(getContext(), tv_content, content);
            tv_content.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            EmojiUtil.setTextWithEmoji(getContext(), tv_content, content);
            tv_content.setEllipsize(TextUtils.TruncateAt.END);
        }


    }
}

/*
 * Fills the liker strip of a community post with one avatar per FavorBean2, loaded into the
 * item_commnutyusericons layout through ImageUtils.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.List;

import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.utils.ImageUtils;

import calberia.app.xmx.R;

public class CommunityUserIconAdapter extends BaseQuickAdapter<FavorBean2, RecyclerView.ViewHolder> {
    private Context mContext;
    public CommunityUserIconAdapter(Context context,List<FavorBean2> data) {
        super(R.layout.item_commnutyusericons,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, FavorBean2 item) {
        final ImageView ivIcon = helper.getView(R.id.cp_community_icon);
        ImageUtils.setAvatarLoad(item.getAvatar(),ivIcon);
    }
}

/*
 * Binds community post beans to horizontal hot-post cards. For each card, convert first sets the
 * outer margins by position, giving a 15dp inset at both ends of the row and 5dp gaps between
 * cards. It then sizes the photo and name views through LayoutParamUtils with fixed ratios.
 * Finally it loads the post photo with disk caching and the author avatar, and fills in the two
 * text fields.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LayoutParamUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 热门帖子
 */
public class HotPostAdapter extends BaseQuickAdapter<CommunityListItemBean, RecyclerView.ViewHolder> {

    private LayoutInflater mInflator;
    private ArrayList<CommunityListItemBean> mList;

    /**
     * This class keeps its own copy of the caller's context, which convert needs for the
     * LayoutParamUtils sizing calls.
     */
    private Context mContext;

    public HotPostAdapter(Context context, List<CommunityListItemBean> mNewsEntityList) {
        super(R.layout.item_hotpost, mNewsEntityList);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityListItemBean item) {
        LinearLayout ll_content = helper.getView(R.id.ll_content);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ll_content.getLayoutParams();
        // Position 0 is checked first, so a list with a single item gets only the 15dp left
        // margin. The params are changed in place and only take effect once they are set back on
        // the view.
        if (helper.getAdapterPosition() == 0) {
            layoutParams.leftMargin = Utils.dip2px(15);
        } else if (helper.getAdapterPosition() == getData().size() - 1) {
            layoutParams.leftMargin = Utils.dip2px(5);
            layoutParams.rightMargin = Utils.dip2px(15);
        } else {
            layoutParams.leftMargin = Utils.dip2px(5);
        }

        ll_content.setLayoutParams(layoutParams);

        ImageView iv_photo = helper.getView(R.id.iv_photo);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_title = helper.getView(cn.aldavio.R.id.tv_title);

        // The same pair of ratios is passed to getViewGroupParam for both the photo and tv_name.
        double w = 0.4;
        double h = 0.8;
        iv_photo.setLayoutParams(LayoutParamUtils.getViewGroupParam(mContext, iv_photo, w, h));

        tv_name.setLayoutParams(LayoutParamUtils.getViewGroupParam(mContext, tv_name, w, h));

        ImageUtils.setDiskCacheImage(item.getPhoto(), iv_photo);

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        ImageUtils.setAvatarLoad(item.getAvatar(), iv_icon);

        // tv_name shows the post content. tv_title, looked up through the cn.aldavio R class,
        // shows the post's name.
        helper.setText(R.id.tv_name, item.getContent());
        helper.setText(cn.aldavio.R.id.tv_title, item.getName());
    }



}

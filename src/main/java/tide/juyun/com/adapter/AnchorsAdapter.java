/*
 * Binds each topic-category child to an item_anchors row, loading its photo through the
 * disk-caching image helper into iv_photo and showing its name shortened to at most six characters
 * plus an ellipsis.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.List;

import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.ui.view.CirclePhoto;
import tide.juyun.com.utils.ImageUtils;

import calberia.app.xmx.R;

public class AnchorsAdapter extends BaseQuickAdapter<TopicCategoryBean.TopicCategoryItemBean.Child, RecyclerView.ViewHolder> {

    private Context mContext;

    public AnchorsAdapter(Context context, List<TopicCategoryBean.TopicCategoryItemBean.Child> data) {
        super(R.layout.item_anchors, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicCategoryBean.TopicCategoryItemBean.Child item) {
        CirclePhoto circlePhoto = helper.getView(R.id.iv_photo);
        ImageUtils.setDiskCacheImage(item.getPhoto(),(ImageView) helper.getView(R.id.iv_photo));
        // A name of six or more characters keeps its first six and gains "...". For example,
        // "ABCDEFGH" becomes "ABCDEF..." and a name of exactly six characters also gets the
        // suffix. A null name takes the else branch and is passed to setText unchanged.
        if (item.getName() != null && item.getName().length() >= 6) {
            helper.setText(R.id.tv_name, item.getName().substring(0, 6) + "...");
        } else {
            helper.setText(R.id.tv_name, item.getName());
        }
    }
}

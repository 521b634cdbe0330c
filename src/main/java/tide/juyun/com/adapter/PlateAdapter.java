/*
 * Binds topic categories to item_plate cells, each showing the category image and a title cut to
 * at most four characters plus an ellipsis.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.List;

import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.utils.ImageUtils;

import calberia.app.xmx.R;

public class PlateAdapter extends BaseQuickAdapter<TopicCategoryBean.TopicCategoryItemBean, RecyclerView.ViewHolder> {
    private Context mContext;

    public PlateAdapter(Context context, List<TopicCategoryBean.TopicCategoryItemBean> list) {
        super(R.layout.item_plate, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicCategoryBean.TopicCategoryItemBean item) {
        ImageUtils.loadingImage((ImageView) helper.getView(R.id.iv_photo), item.getPhoto());
        // A title such as "ABCDEFG" becomes "ABCD..." because length and substring count UTF-16
        // units. A null title skips the cut and is passed to setText unchanged.
        if (item.getTitle() != null && item.getTitle().length() > 4) {
            helper.setText(R.id.tv_name, item.getTitle().substring(0, 4) + "...");
        } else {
            helper.setText(R.id.tv_name, item.getTitle());
        }
    }
}

/*
 * Binds topic categories to item_plate_select cells, each showing the category image loaded from
 * its photo URL and the title text.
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

public class PlateSelectAdapter extends BaseQuickAdapter<TopicCategoryBean.TopicCategoryItemBean, RecyclerView.ViewHolder> {
    private final Context mContext;

    public PlateSelectAdapter(Context context, List<TopicCategoryBean.TopicCategoryItemBean> list) {
        super(R.layout.item_plate_select, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicCategoryBean.TopicCategoryItemBean item) {
        ImageUtils.loadingImage((ImageView) helper.getView(R.id.iv_photo), item.getPhoto());
        // The full title is shown here without the four-character cut used by PlateAdapter.
        helper.setText(R.id.tv_name, item.getTitle());
    }
}

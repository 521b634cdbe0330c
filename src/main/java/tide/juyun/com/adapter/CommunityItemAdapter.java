/*
 * Binds a list of PhotoBean entries into item_community_item cells, loading each photo into its
 * ImageView through disk-cached image loading.
 */
package tide.juyun.com.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.List;

import tide.juyun.com.bean.PhotoBean;
import tide.juyun.com.utils.ImageUtils;

import calberia.app.xmx.R;

public class CommunityItemAdapter extends BaseQuickAdapter<PhotoBean, RecyclerView.ViewHolder> {

    /**
     * Holds a click callback set from outside; it is stored here but not called in convert.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void itemClickListener(BaseQuickAdapter adapter, int position);
    }
    /**
     * Set once from the constructor's list: "1" for more than one photo, "0" for a null, empty or
     * single-photo list; later changes to the data do not update it.
     */
    private String picType="1";
    public CommunityItemAdapter(List<PhotoBean> data) {
        super(R.layout.item_community_item, data);
        if (data != null && data.size() > 1) {
            picType="1";
        }else {
            picType="0";
        }
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PhotoBean item) {
        ImageView img = (ImageView) viewHolder.getView(R.id.iv_item_community);
        ImageUtils.setDiskCacheImage(item.getPhoto(),img);
    }

}

/*
 * Binds each PhotoBean to one image cell, loading its photo URL through
 * ImageUtils.setDiskCacheImage with a disk cache.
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

public class PhotoListItemAdapter extends BaseQuickAdapter<PhotoBean, RecyclerView.ViewHolder> {
    private OnItemClickListener listener;
    private String picType = "1";

    public PhotoListItemAdapter(List<PhotoBean> list) {
        super(R.layout.item_photolist_item, list);


        // picType is "1" only for more than one photo; a null, empty or single-photo list gives
        // "0".
        if (list != null && list.size() > 1) {
            picType = "1";
        } else {
            picType = "0";
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, PhotoBean item) {
        helper.getAdapterPosition();

        ImageView iv_item_community = helper.getView(R.id.iv_item_community);
        ImageUtils.setDiskCacheImage(item.getPhoto(), iv_item_community);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Click callback reporting the adapter and position; the adapter itself only stores it.
     */
    public interface OnItemClickListener {
        void itemClickListener(BaseQuickAdapter adapter, int position);
    }
}

/*
 * Shows one row per user who gave a like, with avatar, name and date; the avatar loads through
 * ImageUtils.loadingImage.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.List;

import tide.juyun.com.bean.ZanPhotoBean;
import tide.juyun.com.utils.ImageUtils;

import calberia.app.xmx.R;

public class ZanPhotoAdapter extends BaseQuickAdapter<ZanPhotoBean.ZanPhotoItemBean, RecyclerView.ViewHolder> {


    public ZanPhotoAdapter(Context context, List<ZanPhotoBean.ZanPhotoItemBean> data) {
        super(R.layout.item_zanphoto,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZanPhotoBean.ZanPhotoItemBean item) {
        ImageView cp_zanphoto_icon = (ImageView) helper.getView(R.id.cp_zanphoto_icon);
        ImageUtils.loadingImage(cp_zanphoto_icon,item.getAvatar());
        // setText returns the holder, so both text views are set in one chained call.
        helper.setText(R.id.tv_name_zanphoto,item.getName()).setText(R.id.tv_date_zanphoto,item.getDate());
    }
}

/*
 * Binds each NewsBean to an item_buttonlist row. Its title goes into tv_button, and its photo is
 * loaded into a rounded image through ImageUtils.
 */
package tide.juyun.com.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.utils.ImageUtils;

import calberia.app.xmx.R;

public class HomeButtonListAdapter extends BaseQuickAdapter<NewsBean, RecyclerView.ViewHolder> {
    public HomeButtonListAdapter(List<NewsBean> mNewsEntityList, Context context) {
        super(R.layout.item_buttonlist, mNewsEntityList);
        // No context field is declared here, so this assigns the base adapter's inherited
        // mContext.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsBean item) {
        helper.setText(R.id.tv_button, item.getTitle());
        RoundedImageView roundimage = helper.getView(R.id.roundimage);

        ImageUtils.loadingImage(roundimage,item.getPhoto());

    }
}

/*
 * Binds one help-message row: its title, its date and an image. The image is loaded from the photo
 * URL after it passes through Utils.checkUrl.
 */
package tide.juyun.com.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class HelpMessageAdapter extends BaseQuickAdapter<CommunityListItemBean, BaseViewHolder> implements LoadMoreModule {

    public HelpMessageAdapter() {
        super(R.layout.item_help_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityListItemBean item) {
        TextView tv_title = helper.getView(R.id.tv_help_message_title);
        RoundedImageView img_photo = helper.getView(R.id.iv_help_message);
        TextView tv_date = helper.getView(R.id.tv_help_message_date);
        tv_title.setText(item.getTitle());
        tv_date.setText(item.getDate());
        // The URL goes through Utils.checkUrl before loading, as in the other adapters here that
        // show photos.
        ImageUtils.loadingImage(img_photo, Utils.checkUrl(item.getPhoto()));
    }
}

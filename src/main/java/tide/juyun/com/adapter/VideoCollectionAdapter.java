/*
 * Shows a collection's videos as rows with a thumbnail a third of the screen wide. The selected
 * row's title takes the theme colour, and a play count with publish date appears when configured.
 */
package tide.juyun.com.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import tide.juyun.com.bean.VideoCollectionBean;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class VideoCollectionAdapter extends BaseQuickAdapter<VideoCollectionBean.Video, BaseViewHolder> implements LoadMoreModule {

    /**
     * Adapter position of the highlighted row, compared with getAdapterPosition, so it counts any
     * rows ahead of the data; it starts at 1.
     */
    private int selectPos = 1;

    public VideoCollectionAdapter() {
        super(R.layout.item_video_collection);

    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCollectionBean.Video item) {
        RoundedImageView riv_img = helper.getView(R.id.riv_img);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_num = helper.getView(R.id.tv_readcount);

        ImageUtils.setImageLoad(item.getPhoto(), riv_img);
        tv_title.setText(item.getTitle());
        
        //设置选择后的颜色
        if (selectPos == helper.getAdapterPosition()) {
            // Both branches set a colour so a recycled row drops an old highlight.
            tv_title.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        } else {
            tv_title.setTextColor(Color.parseColor("#1D1D1D"));
        }

        //是否显示阅读数
        if (AppConfigUtils.getAppConfigStateInt("showread") == 1) {
            // Written only when the showread config value is 1; otherwise this method leaves
            // tv_num's text untouched.
            tv_num.setText(item.getPlaytimes() + "次播放" + "   " + item.getPublishDate());
        }

        ViewGroup.LayoutParams params = riv_img.getLayoutParams();
        // Three thumbnails fit across after 36dp of margins: a 1080px screen with 36dp as 108px
        // gives 324px, and the height follows Constants.scale.
        params.width = (Utils.getScreenWidth(getContext()) - Utils.dip2px(36)) / 3;
        params.height = (int) (params.width * Constants.scale);
        riv_img.setLayoutParams(params);
    }

    /**
     * Redraws every row so the old and the new selected titles both update.
     */
    public void setSelectPos(int pos) {
        this.selectPos = pos;
        notifyDataSetChanged();
    }

}

/*
 * Shows one button per video option, labelled from the item. The button at selectPos is
 * highlighted in the theme colour and the rest are white on the plain background.
 */
package tide.juyun.com.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tide.juyun.com.bean.VideoInfoBean;
import tide.juyun.com.manager.AppStyleMananger;

import calberia.app.xmx.R;

public class VideoMultiAdapter extends BaseQuickAdapter<VideoInfoBean.Data, BaseViewHolder> {

    /**
     * Adapter position of the highlighted button; 0 marks the first row at start.
     */
    private int selectPos = 0;

    public VideoMultiAdapter() {
        super(R.layout.item_videomulti);
    }

    /**
     * Rebinds every row so the previous highlight is cleared as the new one is drawn.
     */
    public void setPos(int pos) {
        this.selectPos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfoBean.Data item) {
        TextView btnSelect = helper.getView(R.id.btn_select);
        btnSelect.setText(item.getLabel());

        if (selectPos == helper.getAdapterPosition()) { //选择
            btnSelect.setBackgroundResource(R.drawable.shape_videomulti_select_rad20);
            AppStyleMananger.setBgBordeShape(btnSelect,2);
            btnSelect.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        } else {
            // The background and text colour are reset so a recycled row loses an old highlight.
            btnSelect.setBackgroundResource(R.drawable.shape_videomulti_rad20);
            btnSelect.setTextColor(Color.WHITE);
        }
    }
}

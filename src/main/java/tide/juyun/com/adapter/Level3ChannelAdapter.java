/*
 * Binds CategoryMore channel names into text labels for a RecyclerView. The one row whose adapter
 * position equals selectPos is highlighted with the app theme colour and white text, and every
 * other row is gray with black text. Callers move the highlight with setItem, which redraws all
 * rows.
 */
package tide.juyun.com.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class Level3ChannelAdapter extends BaseQuickAdapter<CategoryMore, BaseViewHolder> implements LoadMoreModule {
    /**
     * Adapter position of the highlighted row; starting at 0 means the first row is highlighted
     * until setItem is called.
     */
    private int selectPos=0;

    public Level3ChannelAdapter() {
        super(R.layout.item_level_channel);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryMore item) {
        View view_space = helper.getView(R.id.view_space);
        // Only the first row shows the leading spacer view.
        if (helper.getAdapterPosition() == 0) {
            view_space.setVisibility(View.VISIBLE);
        } else {
            view_space.setVisibility(View.GONE);
        }
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getChannelName());
        // When the is_font_defaut preference is false (it defaults to true), the top padding drops
        // from 6dp to 4dp, while the other sides stay 11dp, 11dp and 6dp.
        if (!SharePreUtil.getBoolean(getContext(),"is_font_defaut",true)){
            tv_title.setPadding(Utils.dip2px(11),Utils.dip2px(4),Utils.dip2px(11),Utils.dip2px(6));
        }else{
            tv_title.setPadding(Utils.dip2px(11),Utils.dip2px(6),Utils.dip2px(11),Utils.dip2px(6));
        }
        if (selectPos==helper.getAdapterPosition()){
            tv_title.setBackgroundResource(R.drawable.shape_blue_rad3);
            // The cast requires this background to be a GradientDrawable; its fill is then tinted
            // to the theme colour.
            GradientDrawable drawable = (GradientDrawable) tv_title.getBackground();
            drawable.setColor(AppStyleMananger.getInstance().getThemeColor());
            tv_title.setTextColor(getContext().getResources().getColor(R.color.white));
        }else{
            tv_title.setBackgroundResource(R.drawable.shape_gray_eb_rad3);
            tv_title.setTextColor(getContext().getResources().getColor(R.color.black));
        }
    }

    public void setItem(int selectPos){
        this.selectPos=selectPos;
        notifyDataSetChanged();
    }
}

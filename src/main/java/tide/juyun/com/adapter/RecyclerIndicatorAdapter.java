/*
 * Draws one indicator per photo: the dot at the selected position gets the highlighted background
 * and every other dot gets the plain one, while setCheckPos moves the selection and redraws all
 * rows.
 */
package tide.juyun.com.adapter;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tide.juyun.com.bean.PhotoBean;

import calberia.app.xmx.R;

public class RecyclerIndicatorAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Adapter position of the highlighted dot; it starts at the first item.
     */
    private int selectPos = 0;

    public RecyclerIndicatorAdapter() {
        super(R.layout.item_recycler_indicator);
    }

    public void setCheckPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
        Log.d("231dasd", "---check:" + selectPos);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoBean item) {

        View view_indicator = helper.getView(R.id.view_indicator);


        // The selection is compared with the holder's adapter position, so a selectPos outside the
        // list highlights no dot.
        if (selectPos == helper.getAdapterPosition()) {
            view_indicator.setBackgroundResource(R.drawable.white_radius_select);
        } else {
            view_indicator.setBackgroundResource(R.drawable.white_radius);
        }

    }
}

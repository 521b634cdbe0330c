/*
 * Binds day entries to a row of weekday labels and highlights one in the theme color while the
 * rest are gray. The highlight is the position given at construction or by setSelect, compared
 * with each row's layout position at bind time.
 */
package tide.juyun.com.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import tide.juyun.com.bean.Jmd;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.TimeUtils;

import calberia.app.xmx.R;

public class TelevisionWeekAdapter extends BaseQuickAdapter<Jmd.JmdBean, RecyclerView.ViewHolder> {

    /**
     * -1 means no day is highlighted when the one-argument constructor is used.
     */
    private int mSelectPosition = -1;

    public TelevisionWeekAdapter(ArrayList<Jmd.JmdBean> mJmds) {
        super(R.layout.item_television_week, mJmds);
    }

    public TelevisionWeekAdapter(ArrayList<Jmd.JmdBean> mJmds, int selectPosition) {
        super(R.layout.item_television_week, mJmds);
        mSelectPosition = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, Jmd.JmdBean item) {
        final int position = helper.getLayoutPosition();
        final TextView textView = helper.getView(R.id.tv_school_province);
        // The label comes from the entry's date through TimeUtils, so label order follows list
        // order.
        textView.setText(TimeUtils.getWeekDay(item.getDate()));
        textView.setEnabled(false);
        if (position == mSelectPosition){
            textView.setSelected(true);
            textView.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        }else {
            textView.setSelected(false);
            textView.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
    }

    /**
     * Rebinds every row because the previously highlighted position is not tracked.
     */
    public void setSelect(int select){
        this.mSelectPosition = select;
        notifyDataSetChanged();
    }
}

/*
 * Shows one tab per day entry (Jmd.JmdBean) with its title, and highlights the tab whose layout
 * position equals the selected index in the theme colour while drawing the others grey. The caller
 * moves the highlight with setSelect, which redraws every row.
 */
package tide.juyun.com.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import tide.juyun.com.bean.Jmd;
import tide.juyun.com.manager.AppStyleMananger;

import calberia.app.xmx.R;

public class ProgramWeekAdapter extends BaseQuickAdapter<Jmd.JmdBean, RecyclerView.ViewHolder> {

    private boolean mIsCompany;
    /**
     * -1 means no tab is highlighted, and the one-argument constructor keeps that value.
     */
    private int mSelectPosition = -1;

    public ProgramWeekAdapter(ArrayList<Jmd.JmdBean> mJmds) {
        super(R.layout.item_topiccategory, mJmds);
    }

    public ProgramWeekAdapter(ArrayList<Jmd.JmdBean> mJmds, boolean isCompany, int selectPosition) {
        super(R.layout.item_topiccategory, mJmds);
        mIsCompany = isCompany;
        mSelectPosition=selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, Jmd.JmdBean item) {
        int pos = helper.getLayoutPosition();
        TextView tv_content = helper.getView(R.id.tv_school_province);
        tv_content.setText(item.getTitle());
        tv_content.setEnabled(false);


        // The match is on layout position, so the index must count rows as the list currently
        // shows them.
        if (pos==mSelectPosition){
            tv_content.setSelected(true);
            tv_content.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        }else {
            tv_content.setSelected(false);
            tv_content.setTextColor(mContext.getResources().getColor(R.color.gray));
        }

    }


    /**
     * An index outside the list, such as -1, leaves every tab grey.
     */
    public void setSelect(int select) {
        mSelectPosition = select;
        notifyDataSetChanged();
    }

}

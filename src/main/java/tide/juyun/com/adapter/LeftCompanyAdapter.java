/*
 * Lists company results as a single-choice column. The row at the selected position gets the
 * selected state and theme color, and all other rows are gray. The selection is changed from
 * outside through setSelect, which redraws every row.
 */
package tide.juyun.com.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.bean.CompanyManagerBean;
import tide.juyun.com.manager.AppStyleMananger;

import calberia.app.xmx.R;

public class LeftCompanyAdapter extends BaseQuickAdapter<CompanyManagerBean.Result, RecyclerView.ViewHolder> {


    /**
     * Defaults to 0, so the first row appears selected until setSelect is called.
     */
    private int mSelectPosition;

    private boolean mIsCompany;

    public LeftCompanyAdapter(List<CompanyManagerBean.Result> mNewsEntityList) {
        super(R.layout.item_topiccategory, mNewsEntityList);
    }

    public LeftCompanyAdapter(ArrayList<CompanyManagerBean.Result> mSelectCategoryList,boolean isCompany) {
        super(R.layout.item_topiccategory, mSelectCategoryList);
        this.mIsCompany = isCompany;
    }


    @Override
    protected void convert(BaseViewHolder helper, CompanyManagerBean.Result item) {
        // The layout position is compared with mSelectPosition, so the selection follows the
        // displayed order.
        int position = helper.getLayoutPosition();

        TextView textView=helper.getView(R.id.tv_school_province);
        textView.setText(item.getTitle());
        if (position == mSelectPosition) {
            textView.setSelected(true);
            textView.setTextColor(AppStyleMananger.getInstance().getThemeColor());//选中
        } else {
            textView.setSelected(false);
            textView.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
    }


    public void setSelect(int position) {
        // A full refresh is needed because both the previously selected row and the newly selected
        // row must be rebound.
        mSelectPosition = position;
        notifyDataSetChanged();
    }
}

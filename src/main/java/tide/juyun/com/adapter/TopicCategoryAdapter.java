/*
 * Binds topic categories to a row of checkbox labels and highlights one in the theme color while
 * the rest are gray. The highlighted index starts at 0 and changes only through setSelect, which
 * rebinds the whole list.
 */
package tide.juyun.com.adapter;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.manager.AppStyleMananger;

import calberia.app.xmx.R;

public class TopicCategoryAdapter extends BaseQuickAdapter<TopicCategoryBean.TopicCategoryItemBean, RecyclerView.ViewHolder> {

    private boolean mIsCompany;
    /**
     * Starts at 0, so the first category shows as selected before any call to setSelect; an index
     * outside the list highlights nothing.
     */
    private int mSelectPosition = 0;

    public TopicCategoryAdapter(List<TopicCategoryBean.TopicCategoryItemBean> data) {
        super(R.layout.item_topiccategory, data);
    }

    public TopicCategoryAdapter(ArrayList<TopicCategoryBean.TopicCategoryItemBean> mSelectCategoryList, boolean isCompany) {
        super(R.layout.item_topiccategory, mSelectCategoryList);
        mIsCompany = isCompany;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicCategoryBean.TopicCategoryItemBean item) {
        final int position = helper.getLayoutPosition();
        final CheckBox textView = helper.getView(R.id.tv_school_province);
        textView.setText(item.getTitle());
        // Compared with the layout position at bind time; setSelected drives the checkbox's
        // selected drawable state, which is separate from its checked state.
        if (position == mSelectPosition) {
            textView.setSelected(true);
            textView.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        } else {
            textView.setSelected(false);
            textView.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
    }

    public void setSelect(int select) {
        this.mSelectPosition = select;
        notifyDataSetChanged();
    }
}

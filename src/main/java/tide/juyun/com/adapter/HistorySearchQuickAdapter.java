/*
 * Binds each search-history string into the text view of the same item layout, through the
 * com.chad.librarywl quick adapter. Unlike HistorySearchAdapter, it shows every item with no cap
 * and no padding.
 */
package tide.juyun.com.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.List;

import calberia.app.xmx.R;

public class HistorySearchQuickAdapter extends BaseQuickAdapter<String, RecyclerView.ViewHolder> {

    public HistorySearchQuickAdapter(List<String> data) {
        super(R.layout.item_history_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_search_content, item);
    }
}

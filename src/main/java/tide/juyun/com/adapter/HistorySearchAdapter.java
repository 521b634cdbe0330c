/*
 * Feeds a ListView-style widget with at most four search-history cells. An odd count is padded
 * with one blank cell, so cells come in pairs. Views are reused through a holder stored in each
 * view's tag. Both setters replace the list reference and refresh.
 */
package tide.juyun.com.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.ArrayList;
import java.util.List;

import calberia.app.xmx.R;

public class HistorySearchAdapter extends BaseAdapter implements LoadMoreModule {
    private List<String> list;

    public HistorySearchAdapter(List<String> data) {
        this.list = data;
    }

    @Override
    public int getCount() {
        // Examples: null gives 0, five or more give 4, three gives 4, one gives 2, two gives 2,
        // empty gives 0.
        if (list == null)
            return 0;
        else if (list.size() > 4)
            return 4;
        else if (list.size() % 2 == 1)// pad odd counts with one blank cell
            return list.size() + 1;
        return list.size();
    }

    /**
     * Items and ids are not used. getView reads the list directly by position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HSViewHolder viewHolder;
        View v = convertView;
        // The holder is created once when a view is inflated, then read back from the tag when the
        // view is recycled.
        if (v == null) {
            viewHolder = new HSViewHolder();
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_search, parent, false);
            viewHolder.tv = (TextView) v.findViewById(R.id.tv_item_search_content);
            v.setTag(viewHolder);
        } else {
            viewHolder = (HSViewHolder) v.getTag();
        }

        // The padding cell beyond the list shows a single space, so it keeps its height and clears
        // any recycled text.
        if (position >= list.size()) {
            viewHolder.tv.setText(" ");
        } else {
            viewHolder.tv.setText(list.get(position));
        }
        return v;
    }

    class HSViewHolder {
        TextView tv;
    }

    /**
     * Both setters store the given reference without copying it and redraw the cells.
     */
    public void setNewData(ArrayList<String> data) {
        this.list = data;
        this.notifyDataSetChanged();
    }

    public void setData(List<String> datas) {
        this.list = datas;
        this.notifyDataSetChanged();
    }
}

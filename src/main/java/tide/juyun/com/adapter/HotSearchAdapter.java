/*
 * Shows hot search terms in a grid of at most ten cells, adding one blank cell when the count is
 * odd.
 */
package tide.juyun.com.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import calberia.app.xmx.R;

public class HotSearchAdapter extends BaseQuickAdapter<String, RecyclerView.ViewHolder> {
    public HotSearchAdapter(ArrayList<String> mNewsEntityList) {
        super(R.layout.item_hot_search, mNewsEntityList);
    }


    @Override
    public int getItemCount() {
        // Null data gives 0 cells. With 1 to 10 items, an odd count gives size + 1 (7 items give 8
        // cells) and an even count uses the base count. More than 10 items are capped at 10.
        if (mData != null && mData.size() <= 10) {
            if (mData.size() % 2 == 1) {
                return mData.size() + 1;
            } else {
                return super.getItemCount();
            }

        } else if (mData == null) {
            return 0;
        }
        return 10;
    }

    @Override
    public String getItem(int position) {
        // A position past the data is the padding cell and returns a single space. Because that is
        // non-empty, convert writes it over any recycled text.
        if (position >= mData.size()) {
            return " ";
        }
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, String text) {
        if (!TextUtils.isEmpty(text)) {
            holder.setText(R.id.tv_item_hot, text);

        }
    }
}

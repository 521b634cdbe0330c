/*
 * Binds strings to item_flash_summary rows; convert writes nothing, so no row shows its item's
 * value.
 */
package tide.juyun.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import calberia.app.xmx.R;

public class FaSummaryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FaSummaryAdapter() {
        super(R.layout.item_flash_summary);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}

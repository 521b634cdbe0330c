package tide.juyun.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import calberia.app.xmx.R;

/**
 * Shows plain strings, one per hot-point row. It implements LoadMoreModule so the list can page in
 * more items.
 */
public class HotPointAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    public HotPointAdapter() {
        super(R.layout.item_hot_point);

    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The tv_content id comes from the cn.aldavio module's R, not this app's R.
        helper.setText(cn.aldavio.R.id.tv_content, item);
    }
}

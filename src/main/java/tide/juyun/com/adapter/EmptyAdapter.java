/*
 * Shows the view_empty layout exactly once by seeding the adapter with a single placeholder
 * string; convert binds nothing, so the row looks as inflated.
 */
package tide.juyun.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import calberia.app.xmx.R;

public class EmptyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EmptyAdapter() {
        super(R.layout.view_empty);
        List<String> list = new ArrayList<>();
        list.add("empty");
        setNewInstance(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}

/*
 * Fills the list with MyApplication.buttonCount placeholder entries and binds nothing, so only the
 * number of rows matters.
 */
package tide.juyun.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.app.MyApplication;

import calberia.app.xmx.R;

public class TvListButtonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TvListButtonAdapter() {
        super(R.layout.item_tvlist_btn);
        List<String> stringList = new ArrayList<>();
        // A buttonCount of zero or less leaves the list empty; convert never reads the "1" values.
        for (int i = 0; i< MyApplication.buttonCount;i++) {
            stringList.add("1");
        }
        setNewData(stringList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}

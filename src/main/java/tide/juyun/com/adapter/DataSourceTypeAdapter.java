/*
 * Shows a fixed number of placeholder rows in one of three item_datasource layouts, chosen once
 * per adapter by type.
 */
package tide.juyun.com.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class DataSourceTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    private int type;

    public DataSourceTypeAdapter(int type, int count) {
        super(R.layout.item_datasource);
        this.type = type;
        // The list holds count empty strings only so the adapter has that many rows; convert never
        // reads them.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add("");
        }
        setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String o) {
        View layout1 = baseViewHolder.getView(R.id.layout_1);
        View layout2 = baseViewHolder.getView(R.id.layout_2);
        View layout3 = baseViewHolder.getView(R.id.layout_3);
        // Types other than 1, 2 or 3 leave all three layouts as the XML defines them.
        switch (type) {
            case 1:
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                break;
            case 2:
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                layout3.setVisibility(View.GONE);
                break;
            case 3:
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.VISIBLE);
                RelativeLayout llContent = baseViewHolder.getView(R.id.ll_content);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llContent.getLayoutParams();
                // Type 3 cards fit 2.5 across after 30dp: 1080 px at density 3 gives 990 / 2.5 =
                // 396 px.
                params.width = (int) ((Utils.getScreenWidth(getContext()) - Utils.dip2px(30)) / 2.5);
                // The first card gets a 15dp leading margin, the last 5dp on both sides, the rest
                // 5dp on the left; with a single row the first-card branch wins.
                if (baseViewHolder.getAdapterPosition() == 0) {
                    params.setMargins(Utils.dip2px(15), 0, 0, 0);
                } else if (baseViewHolder.getAdapterPosition() == getData().size() - 1) {
                    params.setMargins(Utils.dip2px(5), 0, Utils.dip2px(5), 0);
                } else {
                    params.setMargins(Utils.dip2px(5), 0, 0, 0);
                }
                llContent.setLayoutParams(params);
                break;
        }
    }
}

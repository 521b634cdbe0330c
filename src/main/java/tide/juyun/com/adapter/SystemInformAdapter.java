/*
 * Shows system notices using the librarywl variant of BaseQuickAdapter, which receives the initial
 * list through its constructor. convert copies each entry's title, date and summary into the three
 * text views of item_systeminform, with no other logic.
 */
package tide.juyun.com.adapter;

import android.widget.TextView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.List;

import tide.juyun.com.bean.SystemInformBean;

import calberia.app.xmx.R;

public class SystemInformAdapter extends BaseQuickAdapter<SystemInformBean.Array, BaseViewHolder> {

    public SystemInformAdapter(List<SystemInformBean.Array> data) {
        super(R.layout.item_systeminform, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemInformBean.Array item) {
        TextView mTvTitle = helper.getView(R.id.tv_title);
        TextView mTvTime = helper.getView(R.id.tv_time);
        TextView mTvSummary = helper.getView(R.id.tv_summary);

        mTvTitle.setText(item.getTitle());
        mTvTime.setText(item.getDate());
        mTvSummary.setText(item.getSummary());
    }
}

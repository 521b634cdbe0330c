/*
 * Binds topic entries to a paged list, each showing its title prefixed with # and its description
 * below; LoadMoreModule supplies load-more support.
 */
package tide.juyun.com.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tide.juyun.com.bean.TopicListBean;

import calberia.app.xmx.R;

public class TopicListAdapter extends BaseQuickAdapter<TopicListBean.Child,BaseViewHolder> implements LoadMoreModule {

    public TopicListAdapter() {
        super(R.layout.item_topic_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TopicListBean.Child item) {
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        // The # is added at bind time, so a title that already starts with # shows it twice.
        tv_title.setText("#" + item.getTitle());
        tv_content.setText(item.getDepict());
    }
}

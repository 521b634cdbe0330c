/*
 * Shows each NewsBean title as a single text line in an item_notice row, and LoadMoreModule gives
 * the list the library's load-more paging.
 */
package tide.juyun.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tide.juyun.com.bean.NewsBean;

import calberia.app.xmx.R;

public class MainHotAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> implements LoadMoreModule {
    public MainHotAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.tv_content,item.getTitle());
    }
}

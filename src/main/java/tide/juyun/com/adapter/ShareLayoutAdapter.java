/*
 * Binds share-option rows: each row shows the option's title with its icon above it, in either the
 * default typeface or the application's custom one depending on a saved preference.
 */
package tide.juyun.com.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.ShareBean;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class ShareLayoutAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> implements LoadMoreModule {

    public ShareLayoutAdapter() {
        super(R.layout.item_share_layout);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ShareBean item) {
        TextView tv_content = helper.getView(cn.aldavio.R.id.tv_content);
        // The preference defaults to true, so the default typeface is used until is_font_defaut is
        // saved as false.
        if (!SharePreUtil.getBoolean(getContext(), "is_font_defaut", true)) {
            tv_content.setTypeface(MyApplication.getJianSongTypeFace());
        } else {
            tv_content.setTypeface(Typeface.DEFAULT);
        }
        tv_content.setText(item.getTitle());
        // The icon resource id is drawn above the text; the other three sides get no drawable.
        tv_content.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
    }
}

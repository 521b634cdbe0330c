/*
 * Binds followed accounts into a row of avatar cells using the item_my_watch layout. Each cell
 * shows a new-content marker from the item's news flag, an avatar, and a name with setLimit(4). In
 * help mode, position 0 shows a fixed help drawable instead of the item's avatar. Spacer views
 * give the first cell a left gap and the last cell a right gap.
 */
package tide.juyun.com.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import tide.juyun.com.bean.MyWatchBean;
import tide.juyun.com.ui.view.CustomSizeLimitTextView;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class MyWatchAdapter extends BaseQuickAdapter<MyWatchBean.MyWatch, BaseViewHolder> {
    public MyWatchAdapter() {
        super(R.layout.item_my_watch);
    }

    /**
     * When isCompany is true, adapter position 0 is drawn as the help entry with
     * R.drawable.ic_my_help, whatever that item's avatar is.
     */
    public MyWatchAdapter(boolean isCompany) {
        super(R.layout.item_my_watch);
        isHelpCompany = isCompany;
    }

    private boolean isHelpCompany = false;

    @Override
    protected void convert(BaseViewHolder helper, MyWatchBean.MyWatch item) {
        RoundedImageView imageView = helper.getView(R.id.riv_watch);
        CustomSizeLimitTextView textView = helper.getView(R.id.tv_watch_name);
        View view = helper.getView(R.id.view_news);
        // Only the exact string "1" shows the marker; null, empty or any other value hides it, and
        // the isEmpty check keeps null away from equals.
        if (!TextUtils.isEmpty(item.getNews()) && item.getNews().equals("1")) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        if (isHelpCompany && helper.getAdapterPosition() == 0) {
            Glide.with(Utils.getContext()).load(R.drawable.ic_my_help).into(imageView);
        } else {
            ImageUtils.setDiskCacheMediaImage(item.getAvatar(), imageView);
        }
        textView.setLimit(4);
        textView.setText(item.getUsername());
        //设置左右间距
        View view1 = helper.getView(R.id.view_left_space);
        View view2 = helper.getView(R.id.view_rigth_space);
        // The first-position test runs before the last-position test, so a single item shows only
        // the left spacer. With 3 items, position 0 gets the left gap, position 2 (2 + 1 == 3) the
        // right gap, and position 1 neither.
        if (helper.getAdapterPosition() == 0) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
        } else if (helper.getAdapterPosition() + 1 == (getData().size())) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
        } else {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }
    }
}

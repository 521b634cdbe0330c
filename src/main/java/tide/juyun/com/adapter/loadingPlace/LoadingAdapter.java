/*
 * Shows placeholder rows while real content loads: the constructor fills the list with dataNum
 * empty strings. convert ignores each item and only picks which of four skeleton sections in
 * item_loading_place is visible, based on the type fixed at construction.
 */
package tide.juyun.com.adapter.loadingPlace;

import android.view.View;
import android.widget.ImageView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.utils.LayoutParamUtils;

import calberia.app.xmx.R;

public class LoadingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Stays -1 unless the constructor sets it. A value matching none of the TYPE_ constants makes
     * convert leave every section's visibility as the layout inflates it.
     */
    private int type = -1;
    public static final int TYPE_ANCHORS = 1;
    public static final int TYPE_PLATE = 2;
    public static final int TYPE_HOTTOPIC = 3;
    public static final int TYPE_HOTPOST = 4;

    /**
     * dataNum sets the row count, so 6 gives six identical placeholder rows and zero gives an
     * empty list. The base adapter is created with null data and then handed the placeholder list.
     */
    public LoadingAdapter(int dataNum, int type) {
        super(R.layout.item_loading_place, null);
        this.type = type;
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < dataNum; i++) {
            strings.add("");
        }
        setNewData(strings);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView;
        View anchors = helper.getView(R.id.type_anchors);
        View plate = helper.getView(R.id.type_plate);
        View hottopic = helper.getView(R.id.type_hottopic);
        View hotpost = helper.getView(R.id.type_hotpost);
        // Every case sets all four sections, so only the chosen one shows whatever the layout
        // defaults are.
        switch (type) {
            case TYPE_ANCHORS:
                anchors.setVisibility(View.VISIBLE);
                plate.setVisibility(View.GONE);
                hottopic.setVisibility(View.GONE);
                hotpost.setVisibility(View.GONE);
                break;
            case TYPE_PLATE:
                anchors.setVisibility(View.GONE);
                plate.setVisibility(View.VISIBLE);
                hottopic.setVisibility(View.GONE);
                hotpost.setVisibility(View.GONE);
                break;
            case TYPE_HOTTOPIC:
                // Only the two photo-bearing types resize an image, passing the context, the view
                // and two fractional factors to LayoutParamUtils, which computes the new params.
                // The hot-post image uses 0.8 where hot-topic uses 0.6.
                imageView = helper.getView(R.id.iv_photo_hottpic);
                imageView.setLayoutParams(LayoutParamUtils.getViewGroupParam(mContext, imageView, 0.4, 0.6));
                anchors.setVisibility(View.GONE);
                plate.setVisibility(View.GONE);
                hottopic.setVisibility(View.VISIBLE);
                hotpost.setVisibility(View.GONE);
                break;
            case TYPE_HOTPOST:
                imageView = helper.getView(R.id.iv_photo_hotpost);
                imageView.setLayoutParams(LayoutParamUtils.getViewGroupParam(mContext, imageView, 0.4, 0.8));
                anchors.setVisibility(View.GONE);
                plate.setVisibility(View.GONE);
                hottopic.setVisibility(View.GONE);
                hotpost.setVisibility(View.VISIBLE);
                break;
        }
    }

}

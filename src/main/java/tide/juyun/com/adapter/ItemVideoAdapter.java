/*
 * Binds video news items to horizontal cards whose size is derived from the screen width, and
 * opens the vertical video player when a card is tapped. The card's width, height and
 * position-based margins are recomputed on every bind. The tap handler passes the adapter's whole
 * current data list along with the tapped position. An article-info map, filled through
 * setArticalInfoList, is looked up per item by content id or global id.
 */
package tide.juyun.com.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.ui.activitys.VerticalVideoActivity;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class ItemVideoAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    /**
     * Keyed by the string form of each bean's global id, and replaced wholesale by
     * setArticalInfoList.
     */
    private Map<String, ArticalInfoResponse.ArticalInfoBean> articalInfoResponseMap = new HashMap<>();

    public ItemVideoAdapter() {
        // Starts with no data; items reach the adapter later through the base adapter's data
        // methods.
        super(R.layout.item_video_part, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsBean item) {
        CardView card_content = helper.getView(R.id.card_content);
        RoundedImageView riv_img = helper.getView(R.id.riv_img);
        TextView tv_video_part = helper.getView(R.id.tv_video_part);
        tv_video_part.setText(item.getTitle());
        ImageUtils.setDiskCacheImage(Utils.checkUrl(item.getPhoto()), riv_img);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) card_content.getLayoutParams();
        // Width is 142.5/375 of the screen width. The product is truncated before the integer
        // division, so a 1080 px screen gives 153900 / 375 = 410. Height keeps a 142.5 to 181
        // ratio, so 410 gives 520.
        layoutParams.width = (int) (Utils.getScreenWidth(mContext) * 142.5) / 375;
        layoutParams.height = (int) (layoutParams.width * 181 / 142.5);///带文字

        if (helper.getAdapterPosition() == 0) {

            layoutParams.rightMargin = Utils.dip2px(0);
            layoutParams.leftMargin = Utils.dip2px(15);
        } else if (helper.getAdapterPosition() == getData().size() - 1) {
            layoutParams.rightMargin = Utils.dip2px(15);
            layoutParams.leftMargin = Utils.dip2px(6);
        } else {
            layoutParams.rightMargin = Utils.dip2px(0);
            layoutParams.leftMargin = Utils.dip2px(6);
        }

        // The content id is the lookup key when it is non-empty; otherwise the global id is used.
        String globalId;
        if (TextUtils.isEmpty(item.getContentID())) {
            globalId = item.getGlobalID();
        } else {
            globalId = item.getContentID();
        }
        ArticalInfoResponse.ArticalInfoBean articalInfoBean = null;
        if (articalInfoResponseMap != null && (articalInfoResponseMap.get(globalId) != null)) {
            articalInfoBean = articalInfoResponseMap.get(globalId);
        }

        card_content.setLayoutParams(layoutParams);


        // The position is read when the card is tapped, not when it is bound, so it reflects any
        // moves since binding. The data list is cast to ArrayList so RecyclerViewMoreBean can
        // carry it in the intent.
        card_content.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, VerticalVideoActivity.class);
            RecyclerViewMoreBean recyclerViewMoreBean = new RecyclerViewMoreBean();
            recyclerViewMoreBean.setResult((ArrayList) getData());
            intent.putExtra("VideoList", recyclerViewMoreBean);
            intent.putExtra("pos", helper.getAdapterPosition());
            intent.putExtra("page", 1);
            // The url extra is added only when the item has a non-empty href.
            if (!TextUtils.isEmpty(item.getHref())) {
                intent.putExtra("url", item.getHref());
            }

            mContext.startActivity(intent);
        });


    }

    public void setArticalInfoList(ArrayList<ArticalInfoResponse.ArticalInfoBean> articalInfoList) {
        // The map is cleared before refilling, so entries absent from the new list disappear. When
        // global ids repeat, the later element wins. The list passed in must be non-null.
        articalInfoResponseMap.clear();
        for (int i = 0; i < articalInfoList.size(); i++) {
            articalInfoResponseMap.put(articalInfoList.get(i).getGlobalid() + "", articalInfoList.get(i));
        }
    }
}

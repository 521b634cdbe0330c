/*
 * Binds NewsBean items to the pop-up list layout with the same selection behaviour as
 * ShowListAdapter, but without hint text or edge spacers. setSelectPos stores the new selection,
 * remembers the old one and rebinds both rows. convert then shows the state overlay,
 * theme-coloured title and Lottie animation only on the selected position, and adds a trimmed
 * duration badge when a duration exists.
 */
package tide.juyun.com.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class ShowListPopAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    /**
     * Both positions start at 0, so the first row is highlighted until setSelectPos is called.
     */
    private int oldPos,selectPos;

    public ShowListPopAdapter() {
        super(R.layout.item_showlist_pop);
        oldPos = 0;
        selectPos = 0;
    }

    /**
     * Example: moving the selection from 1 to 4 rebinds row 4 and then row 1, so the old highlight
     * is cleared.
     */
    public void setSelectPos(int pos){
        oldPos = selectPos;
        selectPos = pos;
        notifyItemChanged(pos);
        notifyItemChanged(oldPos);
    }

    public int getSelectPos() {
        return selectPos;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsBean newsBean) {
        View shadowView = baseViewHolder.getView(R.id.view_shadow);
        RoundedImageView imgView = baseViewHolder.getView(R.id.riv_img);
        TextView timeText = baseViewHolder.getView(R.id.tv_showlist_time);
        TextView titleText = baseViewHolder.getView(R.id.tv_title);
        RelativeLayout rlState = baseViewHolder.getView(R.id.rl_state);
        LottieAnimationView mLottieView = baseViewHolder.getView(R.id.lottie_anim);

        // Example: "00:12:05" is longer than 5 characters and starts with "00", so its first three
        // characters are dropped and it shows "12:05". An empty duration or "0" hides both the
        // badge and the shadow.
        if (!TextUtils.isEmpty(newsBean.getDuration()) && !newsBean.getDuration().equals("0")){
            String time = newsBean.getDuration();
            if (time.startsWith("00") && time.length() > 5){
                time = time.substring(3);
            }
            timeText.setText(time);
            timeText.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.VISIBLE);
        }else {
            timeText.setVisibility(View.GONE);
            shadowView.setVisibility(View.GONE);
        }

        // The comparison is by adapter position, so the highlight stays on the same index even if
        // the items change.
        if (selectPos == baseViewHolder.getAdapterPosition()){
            rlState.setVisibility(View.VISIBLE);
            titleText.setTextColor(AppStyleMananger.getInstance().getThemeColor());
            mLottieView.playAnimation();
        }else {
            rlState.setVisibility(View.GONE);
            titleText.setTextColor(Color.BLACK);
        }

        //缩略图
        String photo = newsBean.getPhoto();
        photo = Utils.checkUrl(photo);
        //设置新闻图片
        ImageUtils.setDiskCacheImage(photo, imgView);
        //新闻标题
        titleText.setText(newsBean.getTitle());

    }
}

/*
 * Binds NewsBean items to list rows that show a thumbnail, a title, a shared hint text and an
 * optional duration badge, and highlights one selected row. setSelectPos moves the selection and
 * asks the RecyclerView to rebind the row gaining it and the row losing it. convert then gives the
 * selected row the theme colour, its state overlay and a running Lottie animation, while every
 * other row gets a black title and a hidden overlay. The hint set through setHintContent reaches a
 * row only when that row is next bound.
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

public class ShowListAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    private String content;
    /**
     * oldPos exists only so setSelectPos can refresh the row that loses the selection. Both start
     * at 0, so the first item counts as selected before any call.
     */
    private int oldPos,selectPos;
    public ShowListAdapter() {
        super(R.layout.item_showlist);
        oldPos = 0;
        selectPos = 0;
    }

    /**
     * Example: with the selection at 2, setSelectPos(5) leaves oldPos 2 and selectPos 5, and rows
     * 5 and 2 are rebound. If pos equals the current selection, the same row is notified twice.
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

    /**
     * No notify call is made here, so rows already on screen keep the old hint until they are
     * rebound.
     */
    public void setHintContent(String hintContent){
        content = hintContent;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsBean newsBean) {
        View shadowView = baseViewHolder.getView(R.id.view_shadow);
        View viewSpace = baseViewHolder.getView(R.id.view_space);
        View viewSpace2 = baseViewHolder.getView(R.id.view_space2);
        RoundedImageView imgView = baseViewHolder.getView(R.id.riv_img);
        TextView titleText = baseViewHolder.getView(R.id.tv_title);
        TextView tvTitleHint = baseViewHolder.getView(R.id.tv_title_hint);
        RelativeLayout rlState = baseViewHolder.getView(R.id.rl_state);
        TextView timeText = baseViewHolder.getView(R.id.tv_showlist_time);
        LottieAnimationView mLottieView = baseViewHolder.getView(R.id.lottie_anim);
        tvTitleHint.setText(content);
        // The top spacer shows only on the first adapter position, and the bottom spacer only on
        // the last one, which is getData().size() - 1.
        if (baseViewHolder.getAdapterPosition() == 0){
            viewSpace.setVisibility(View.VISIBLE);
        }else {
            viewSpace.setVisibility(View.GONE);
        }
        if (baseViewHolder.getAdapterPosition() == getData().size() - 1){
            viewSpace2.setVisibility(View.VISIBLE);
        }else {
            viewSpace2.setVisibility(View.GONE);
        }
        // An empty duration or the value "0" hides both the badge and its shadow. A duration that
        // starts with "00" and is longer than 5 characters loses its first three characters, so
        // "00:03:25" becomes "03:25", while "00:45" stays as it is.
        if (!TextUtils.isEmpty(newsBean.getDuration()) && !newsBean.getDuration().equals("0")){
            String time = newsBean.getDuration();
            timeText.setVisibility(View.VISIBLE);
            if (time.startsWith("00") && time.length() > 5){
                time = time.substring(3);
            }
            timeText.setText(time);
            shadowView.setVisibility(View.VISIBLE);
        }else {
            timeText.setVisibility(View.GONE);
            shadowView.setVisibility(View.GONE);
        }

        // The selection is matched by adapter position, so it follows positions rather than
        // specific items.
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

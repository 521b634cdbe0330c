/*
 * Shows topic categories with one entry highlighted. An entry is drawn as a text title, or as an
 * image title when both its checked and unselected image URLs are present. selectPos marks the
 * highlighted entry, and setItem moves it by rebinding only the old and new rows, so convert
 * restyles just those two.
 */
package tide.juyun.com.adapter;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class CommunityTopicChannelAdapter extends BaseQuickAdapter<TopicCategoryBean.TopicCategoryItemBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Both positions start at 0, so the first entry is highlighted before setItem is ever called.
     */
    private int selectPos = 0;
    private int lastSelectPos = 0;
    public CommunityTopicChannelAdapter() {
        super(R.layout.item_topic_channel);
    }
    @Override
    protected void convert(BaseViewHolder helper, TopicCategoryBean.TopicCategoryItemBean item) {
       TextView tvTitle= helper.getView(cn.aldavio.R.id.tv_title);
       ImageView iv_title = helper.getView(R.id.iv_title);
        // Text mode is used when either image URL is missing, because image mode needs both URLs.
        if(TextUtils.isEmpty(item.getCheckedPhoto()) || TextUtils.isEmpty(item.getUnselectedPhoto())){
            iv_title.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(item.getTitle());

            // The selected title uses the theme color at 15sp with a 0.8 stroke to look bolder.
            // The other branch resets the stroke to 0 along with gray 13sp, because a recycled
            // TextView's paint keeps the previous stroke.
            if(selectPos == helper.getAdapterPosition()){
                tvTitle.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                TextPaint tp = tvTitle.getPaint();
                tp.setStrokeWidth(0.8f);
                tp.setStyle(Paint.Style.FILL_AND_STROKE);

            }else{
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.gray));
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                TextPaint tp = tvTitle.getPaint();
                tp.setStrokeWidth(0f);
                tp.setStyle(Paint.Style.FILL_AND_STROKE);
            }

        }else{
            tvTitle.setVisibility(View.GONE);
            iv_title.setVisibility(View.VISIBLE);
            if(selectPos == helper.getAdapterPosition()){
                ImageUtils.setImageLoadListener(item.getCheckedPhoto(), iv_title, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The loaded bitmap is shown 16dp tall (13dp when unselected), with its
                        // width scaled by the aspect ratio. For example, a 300x100 bitmap at 16dp,
                        // which is 48px at density 3, gets a width of 144.
                        int height = Utils.dp2px(getContext(),16);
                        ViewGroup.LayoutParams layoutParams = iv_title.getLayoutParams();
                        layoutParams.height = height;
                        layoutParams.width = (int)((float)(resource.getWidth())/resource.getHeight()*height);
                        iv_title.setLayoutParams(layoutParams);
                        iv_title.setImageBitmap(resource);
                    }
                });
            }else{
                ImageUtils.setImageLoadListener(item.getUnselectedPhoto(), iv_title, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int height = Utils.dp2px(getContext(),13);
                        ViewGroup.LayoutParams layoutParams = iv_title.getLayoutParams();
                        layoutParams.height = height;
                        layoutParams.width = (int)((float)(resource.getWidth())/resource.getHeight()*height);
                        iv_title.setLayoutParams(layoutParams);
                        iv_title.setImageBitmap(resource);

                    }
                });
            }
        }
    }


    /**
     * Moves the selection to position and rebinds the new row and the previously selected row,
     * while passing the current selection rebinds nothing. Example: starting from 0, setItem(3)
     * refreshes rows 3 and 0 and records 3 as the last selection.
     */
    public void setItem(int position) {
        if(selectPos!=position) {
            this.selectPos = position;
            notifyItemChanged(selectPos);
            notifyItemChanged(lastSelectPos);

        }
        // lastSelectPos is updated even when nothing changed, which keeps it equal to selectPos
        // for the next call.
        lastSelectPos = position;
    }
}

/*
 * Binds topic channels as tabs that show either a text title or an image, with one tab selected.
 * The selected index is compared with each holder's adapter position, and setItem changes it and
 * rebinds only the new and previous tabs. Image tabs load asynchronously and are resized in the
 * load callback to a fixed height, taller when selected. LoadMoreModule adds paging.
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

import tide.juyun.com.bean.TopicListBean;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class TopicChannelAdapter extends BaseQuickAdapter<TopicListBean,BaseViewHolder> implements LoadMoreModule {

    /**
     * Both start at 0, so the first tab is selected before setItem is first called.
     */
    private int selectPos = 0;
    private int lastSelectPos = 0;

    public TopicChannelAdapter() {
        super(R.layout.item_topic_channel);
    }

    @Override
    protected void convert(BaseViewHolder holder, TopicListBean item) {
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        ImageView iv_title = holder.getView(R.id.iv_title);
        // Falls back to text when either photo URL is empty, so an image tab needs both the
        // checked and the unselected image.
        if (TextUtils.isEmpty(item.getCheckedPhoto()) || TextUtils.isEmpty(item.getUnselectedPhoto())){
            iv_title.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(item.getTitle());
            if (selectPos == holder.getAdapterPosition()){
                tv_title.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                // The selected tab is 15sp with a 0.8 stroke in FILL_AND_STROKE style, which
                // thickens the glyphs; the unselected branch resets the stroke to 0 because the
                // paint stays with the recycled view.
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f);
                TextPaint paint = tv_title.getPaint();
                paint.setStrokeWidth(0.8f);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
            }else {
                tv_title.setTextColor(getContext().getResources().getColor(R.color.gray));
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,13f);
                TextPaint paint = tv_title.getPaint();
                paint.setStrokeWidth(0f);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
            }
        }else {
            iv_title.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            if (selectPos == holder.getAdapterPosition()){
                // Sized only after the bitmap arrives: the height is 16dp in pixels and the width
                // keeps the bitmap's aspect ratio. Example: a 200×50 bitmap with 16dp converting
                // to 48px is drawn 48 high and 4.0×48 = 192 wide.
                ImageUtils.setImageLoadListener(item.getCheckedPhoto(), iv_title, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int diff = Utils.dp2px(getContext(), 16);
                        ViewGroup.LayoutParams layoutParams = iv_title.getLayoutParams();
                        layoutParams.height = diff;
                        layoutParams.width = (int) (((float)resource.getWidth()/(float)resource.getHeight())* diff);
                        iv_title.setLayoutParams(layoutParams);
                        iv_title.setImageBitmap(resource);
                    }
                });

            }else {
                ImageUtils.setImageLoadListener(item.getUnselectedPhoto(), iv_title, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Same sizing at 13dp for the unselected image, so the tab shrinks when it
                        // loses selection.
                        int diff = Utils.dp2px(getContext(), 13);
                        ViewGroup.LayoutParams layoutParams = iv_title.getLayoutParams();
                        layoutParams.height = diff;
                        layoutParams.width = (int) (((float)resource.getWidth()/(float)resource.getHeight())* diff);
                        iv_title.setLayoutParams(layoutParams);
                        iv_title.setImageBitmap(resource);
                    }
                });
            }
        }
    }

    /**
     * Example: with tab 0 selected, setItem(3) rebinds tabs 3 and 0 and records 3 as the last
     * selection.
     */
    public void setItem(int selectPos){
        if (this.selectPos != selectPos){
            this.selectPos = selectPos;
            notifyItemChanged(selectPos);
            notifyItemChanged(lastSelectPos);
        }
        // Recorded even when the position is unchanged, so it equals selectPos after every call.
        lastSelectPos = selectPos;
    }
}

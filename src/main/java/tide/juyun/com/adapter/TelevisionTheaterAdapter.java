/*
 * Binds NewsBean items to a list of station tiles and highlights one selected tile with a frame, a
 * shadow swap and a Lottie animation. setSelectPos records the old and new positions and rebinds
 * just those two tiles with a non-empty payload, which goes to the payload convert that only
 * toggles the highlight views. A full bind goes through the two-argument convert, which also
 * builds the theme gradient and loads the image and title. setAnimation plays or pauses the
 * selected tile's animation, and both bind paths read the isPlay flag so rebinds match it.
 */
package tide.juyun.com.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.ImageUtils;

import calberia.app.xmx.R;

public class TelevisionTheaterAdapter extends BaseQuickAdapter<NewsBean,BaseViewHolder> implements LoadMoreModule {

    /**
     * Position of the highlighted tile; -1 means none, so no bind matches it until setSelectPos is
     * called.
     */
    private int selectPos = -1;
    /**
     * Position highlighted before the latest change, kept so the payload bind can put that tile
     * back to its plain shadow look.
     */
    private int beforPos = -1;
    /**
     * Whether the selected tile's animation should run; both bind paths read it so a rebound tile
     * picks up the current state.
     */
    private boolean isPlay = false;

    public TelevisionTheaterAdapter() {
        super(R.layout.item_television_station);
    }

    /**
     * Moves the highlight. Example: moving from 2 to 5 sets beforPos to 2 and selectPos to 5, and
     * both tiles get a payload rebind that swaps only the shadow, frame and animation views,
     * leaving the image and title untouched.
     */
    public void setSelectPos(int selectPos) {
        if (this.selectPos != selectPos){
            // With no data the call returns before changing anything, so a selection made before
            // items load is dropped and must be set again.
            if (getData().isEmpty()) return;
            this.beforPos = this.selectPos;
            this.selectPos = selectPos;
            notifyItemChanged(beforPos,"");
            notifyItemChanged(this.selectPos,"");
        }
    }

    /**
     * Acts only on a real change. The view is looked up at selectPos; if that tile has no bound
     * view the lookup is null and only the flag changes, which the next bind then applies.
     */
    public void setAnimation(boolean play){
        if (isPlay != play){
            isPlay = play;
            LottieAnimationView view = (LottieAnimationView) getViewByPosition(selectPos, R.id.animation_view);
            if (view !=null){
                if (play){
                    view.setAnimation("bofang.json");
                    view.playAnimation();
                }else {
                    view.pauseAnimation();
                }
            }
        }
    }

    /**
     * Partial rebind for the payload sent by setSelectPos; it touches only the highlight views.
     * The selected check runs after the previous-position check, so if both match, the selected
     * look wins.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewsBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        ImageView shadow = holder.getView(R.id.view_shadow);
        RelativeLayout shadow_select = holder.getView(R.id.view_shadow_select);
        ImageView tv_frame = holder.getView(R.id.view_tv_frame);
        LottieAnimationView animationView = (LottieAnimationView) holder.getView(R.id.animation_view);
        if (beforPos == holder.getAdapterPosition() && shadow != null){
            shadow.setVisibility(View.VISIBLE);
            shadow_select.setVisibility(View.GONE);
            animationView.setVisibility(View.GONE);
        }
        if (selectPos == holder.getAdapterPosition() && tv_frame != null){
            shadow.setVisibility(View.GONE);
            shadow_select.setVisibility(View.VISIBLE);
            animationView.setVisibility(View.VISIBLE);
            if (isPlay){
                animationView.setAnimation("bofang.json");
                animationView.playAnimation();
            }else {
                animationView.pauseAnimation();
            }
            AppStyleMananger.setBgBordeShape(tv_frame,2);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsBean item) {
        View space = holder.getView(R.id.view_space);
        ImageView shadow = holder.getView(R.id.view_shadow);
        RelativeLayout shadow_select = holder.getView(R.id.view_shadow_select);
        View top_shadow = holder.getView(R.id.view_tv_shadow);
        ImageView tv_frame = holder.getView(R.id.view_tv_frame);
        // A new gradient is built on every full bind, so a theme color change shows once rows
        // rebind; BOTTOM_TOP puts the first, opaque color at the bottom.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, getColors(AppStyleMananger.getInstance().getThemeColor()));
        gd.setGradientType(GradientDrawable.RECTANGLE);
        top_shadow.setBackground(gd);
        LottieAnimationView animationView = (LottieAnimationView) holder.getView(R.id.animation_view);
        ImageView riv_img = holder.getView(R.id.riv_img);
        TextView tv_title = holder.getView(R.id.tv_title);
        // Only the first tile shows the leading spacer.
        if (holder.getAdapterPosition() == 0){
            space.setVisibility(View.VISIBLE);
        }else {
            space.setVisibility(View.GONE);
        }

        // Unlike the payload path, this always sets the unselected look in the else branch, which
        // clears the highlight left on a recycled holder.
        if (selectPos == holder.getAdapterPosition()){
            shadow.setVisibility(View.GONE);
            shadow_select.setVisibility(View.VISIBLE);
            animationView.setVisibility(View.VISIBLE);
            if (isPlay){
                animationView.setAnimation("bofang.json");
                animationView.playAnimation();
            }else {
                animationView.pauseAnimation();
            }
            AppStyleMananger.setBgBordeShape(tv_frame,2);
        }else {
            shadow.setVisibility(View.VISIBLE);
            shadow_select.setVisibility(View.GONE);
            animationView.setVisibility(View.GONE);
        }

        ImageUtils.setUnDiskCacheImage(item.getPhoto(),riv_img);
        tv_title.setText(item.getTitle());
    }

    // Theme color fading out from opaque to fully transparent
    private int[] getColors(int themeColor) {
        // Drops the alpha byte and keeps only RGB, so each entry below can OR in its own alpha.
        int theme = themeColor&0xffffff;
        // Alpha steps down from the theme color's own alpha through 0xf2, 0xd9 and so on to 0x03.
        // Example: theme 0xFF1E88E5 gives 0xF21E88E5, then 0xD91E88E5. The last entry is fully
        // transparent white, not transparent theme color.
        int[] colors = new int[]{themeColor, theme | 0xf2000000, theme | 0xd9000000, theme | 0xbf000000
                , theme | 0xa6000000, theme | 0x8c000000, theme | 0x66000000
                , theme | 0x4d000000,theme | 0x33000000,theme | 0x1a000000,theme | 0x14000000, theme | 0x12000000,theme | 0x0d000000,theme | 0x08000000,theme | 0x03000000
                ,0x00ffffff};
        return colors;
    }
}

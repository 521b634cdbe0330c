/*
 * Binds saved collection items into rows that show either a left-image or a right-image layout,
 * sized from the screen width and styled from stored font preferences, with a checkbox for
 * selection. convert fills the texts of both layouts and chooses which one is visible; isEdit and
 * ckechAll, set from outside, decide the checkbox's visibility and state on each bind. Checkbox
 * toggles and row clicks go to the registered OnCheckBoxSelectedChangedListner, using the position
 * captured when the row was bound. setCkechAll rebinds every row so the select-all state takes
 * effect at once.
 */
package tide.juyun.com.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import tide.juyun.com.bean.CollectionBean;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class FavorAdapter extends BaseQuickAdapter<CollectionBean.Result.Collection, RecyclerView.ViewHolder> {

    /**
     * Receives check, uncheck and row-click events; it stays null until set, and each call site
     * checks for null first.
     */
    private OnCheckBoxSelectedChangedListner mListner;
    /**
     * Read only inside convert, so a change reaches a row only when that row is next bound; when
     * true the edit area with the checkbox is shown, otherwise it is hidden unless ckechAll is
     * set.
     */
    public boolean isEdit = false;
    /**
     * Select-all flag; when true it overrides the isEdit result on each bind, showing the edit
     * area with the checkbox checked in the theme color.
     */
    private boolean ckechAll = false;

    public FavorAdapter(List<CollectionBean.Result.Collection> res) {
        super(R.layout.item_favor, res);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectionBean.Result.Collection bean) {
        // Captured at bind time; the click and checkbox lambdas below use this value, not the
        // holder's position at the moment they fire.
        int position = holder.getPosition();
        // Config value that picks the layout: "1" selects the left-image layout, anything else the
        // right-image one.
        String newsTpye = AppConfigUtils.getAppConfigStateString("listType", false);
        LinearLayout downLinearLayout_left = (LinearLayout) holder.getView(R.id.downNormalLayout_left);
        RoundedImageView downImageView_left = (RoundedImageView) holder.getView(R.id.downImageView_left);
        RelativeLayout relative_left = (RelativeLayout) holder.getView(R.id.relativeLayout_left);
        LinearLayout ll_dowLiearTop_left = (LinearLayout) holder.getView(R.id.ll_dowLiearTop_left);
        TextView downTextViewTitle_left = (TextView) holder.getView(R.id.downTextViewTitle_left);
        TextView downTextViewTime_left = (TextView) holder.getView(R.id.baoliao_time_tv_left);

        LinearLayout downLinearLayout_right = (LinearLayout) holder.getView(R.id.downNormalLayout_right);
        RoundedImageView downImageView_right = (RoundedImageView) holder.getView(R.id.downImageView_right);
        RelativeLayout relative_right = (RelativeLayout) holder.getView(R.id.relativeLayout_right);
        LinearLayout ll_dowLiearTop_right = (LinearLayout) holder.getView(R.id.ll_dowLiearTop_right);
        TextView downTextViewTitle_right = (TextView) holder.getView(R.id.downTextViewTitle_right);
        TextView downTextViewTime_right = (TextView) holder.getView(R.id.baoliao_time_tv_right);
        View view_space = holder.getView(R.id.view_space);
        RelativeLayout rl_favor_edit = holder.getView(R.id.rl_person_comment);
        CheckBox checkBox = holder.getView(R.id.cb_item);
        LinearLayout ll_item_favor = holder.getView(R.id.ll_item_favor);

        // With no photo, the image container is hidden and the left layout is forced. The right
        // layout is therefore used only for items that have a photo and a listType other than "1".
        if (TextUtils.isEmpty(bean.getPhoto())) {
            relative_left.setVisibility(View.GONE);
            newsTpye = "1";
        } else {
            relative_left.setVisibility(View.VISIBLE);
        }
        String urlImage = bean.getPhoto();
        // Relative photo paths get the home URL prefixed; a value that already contains "http" is
        // used as it is.
        if (!TextUtils.isEmpty(urlImage) && !urlImage.contains("http")) {
            urlImage = NetApi.getHomeURL() + urlImage;
        }
        LinearLayout.LayoutParams layoutParams_left = (LinearLayout.LayoutParams) relative_left.getLayoutParams();
        LinearLayout.LayoutParams layoutParams_right = (LinearLayout.LayoutParams) relative_right.getLayoutParams();
        // The default-font preference (true when unset) gives both image containers a 3.5dp top
        // margin, otherwise 5dp.
        if (SharePreUtil.getBoolean(Utils.getContext(),"is_font_defaut",true)){
            layoutParams_left.topMargin = Utils.dp2px(Utils.getContext(), 3.5f);
            layoutParams_right.topMargin = Utils.dp2px(Utils.getContext(), 3.5f);
        }else{
            layoutParams_left.topMargin = Utils.dp2px(Utils.getContext(), 5);
            layoutParams_right.topMargin = Utils.dp2px(Utils.getContext(), 5);
        }
        relative_left.setLayoutParams(layoutParams_left);
        relative_right.setLayoutParams(layoutParams_right);
        if (newsTpye.equals("1")) {
            downLinearLayout_left.setVisibility(View.VISIBLE);
            downLinearLayout_right.setVisibility(View.GONE);
            ImageUtils.setDiskCacheImage(urlImage, downImageView_left);
            final ViewGroup.LayoutParams params_left = relative_left.getLayoutParams();
            // The image width is a third of the screen width less 36dp; e.g. on a 1080px screen
            // where dip2px(36) returns 108, it is (1080 - 108) / 3 = 324px, and the height is that
            // width times Constants.scale.
            params_left.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(36)) / 3;
            params_left.height = (int) (params_left.width * Constants.scale);
            relative_left.setLayoutParams(params_left);
            // The text column's minimum height matches the image height only when there is a
            // photo, so rows without one can shrink to fit their text.
            if (TextUtils.isEmpty(bean.getPhoto())) {
                ll_dowLiearTop_left.setMinimumHeight(0);
            } else {
                ll_dowLiearTop_left.setMinimumHeight((int) (params_left.width * Constants.scale));
            }

        } else {
            downLinearLayout_right.setVisibility(View.VISIBLE);
            downLinearLayout_left.setVisibility(View.GONE);
            ImageUtils.setDiskCacheImage(urlImage, downImageView_right);
            final ViewGroup.LayoutParams params_right = relative_right.getLayoutParams();
            params_right.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(36)) / 3;
            params_right.height = (int) (params_right.width * Constants.scale);
            relative_right.setLayoutParams(params_right);
            if (TextUtils.isEmpty(bean.getPhoto())) {
                ll_dowLiearTop_right.setMinimumHeight(0);
            } else {
                ll_dowLiearTop_right.setMinimumHeight((int) (params_right.width * Constants.scale));
            }

        }
        // The spacer is shown only on the row at adapter position 1.
        if (holder.getAdapterPosition() == 1) {
            view_space.setVisibility(View.VISIBLE);
        } else {
            view_space.setVisibility(View.GONE);
        }
        // The title size is the stored factor times the standard dimension in sp; e.g. a factor of
        // 1.2 with a 15sp standard gives 18sp. A factor of 0 or below leaves the size the view
        // already has.
        if (SharePreUtil.getFloat(mContext, "my_fontsize", 1.0f) > 0) {
            int basicFontSize = mContext.getResources().getDimensionPixelSize(R.dimen.sp_stander);
            float val = SharePreUtil.getFloat(mContext, "my_fontsize", 1.0f) * Utils.px2sp(mContext, basicFontSize);
            downTextViewTitle_left.setTextSize(val);
            downTextViewTitle_right.setTextSize(val);
        }
        // Both layouts get the same text, since the visible one is chosen per item and the holders
        // are recycled.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            downTextViewTitle_left.setText(Utils.ToDBC(bean.getTitle()));
            downTextViewTitle_right.setText(Utils.ToDBC(bean.getTitle()));
        } else {
            downTextViewTitle_left.setText("");
            downTextViewTitle_right.setText("");
        }
        if (!TextUtils.isEmpty(bean.getDate())) {
            downTextViewTime_left.setText(Utils.ToDBC(bean.getDate()));
            downTextViewTime_right.setText(Utils.ToDBC(bean.getDate()));
        } else {
            downTextViewTime_left.setText("");
            downTextViewTime_right.setText("");
        }
        // Clearing the listener first stops the setChecked calls below from firing the listener
        // attached when this recycled holder last showed another item.
        checkBox.setOnCheckedChangeListener(null);
        if (isEdit) {
            rl_favor_edit.setVisibility(View.VISIBLE);
            // Called before the change listener is set below; any listener from an earlier bind
            // was cleared above, so none fires here.
            checkBox.setChecked(false);
            Drawable top_store_un_drawable = mContext.getDrawable(R.drawable.svg_history_un);
            top_store_un_drawable.setColorFilter(Color.parseColor("#D2D2D2"), PorterDuff.Mode.SRC_ATOP);
            checkBox.setBackground(top_store_un_drawable);
        } else {
            // Outside edit mode, the checkbox area is hidden and reset to unchecked with the grey
            // unchecked icon, the same reset as in edit mode.
            rl_favor_edit.setVisibility(View.GONE);
            checkBox.setChecked(false);
            Drawable top_store_un_drawable = mContext.getDrawable(R.drawable.svg_history_un);
            top_store_un_drawable.setColorFilter(Color.parseColor("#D2D2D2"), PorterDuff.Mode.SRC_ATOP);
            checkBox.setBackground(top_store_un_drawable);
        }
        // Applied after the isEdit branch so that select-all wins; the listener is still detached,
        // so checking the box here reports nothing.
        if (ckechAll) {
            rl_favor_edit.setVisibility(View.VISIBLE);
            checkBox.setChecked(true);
            Drawable top_store_drawable = mContext.getDrawable(R.drawable.svg_history_check);
            top_store_drawable.setColorFilter(AppStyleMananger.getInstance().getThemeColor(), PorterDuff.Mode.SRC_ATOP);
            checkBox.setBackground(top_store_drawable);
        }
        // Row clicks report position - 1, while the checkbox callbacks below report the position
        // unchanged.
        ll_item_favor.setOnClickListener(v -> {
            if (mListner != null) {
                mListner.onRightClick(position - 1);
            }
        });
        // Attached last, so only toggles after binding reach the listener; each toggle also swaps
        // the background between the themed check icon and the grey unchecked one.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                Drawable top_store_drawable = mContext.getDrawable(R.drawable.svg_history_check);
                top_store_drawable.setColorFilter(AppStyleMananger.getInstance().getThemeColor(), PorterDuff.Mode.SRC_ATOP);
                checkBox.setBackground(top_store_drawable);
                if (mListner != null) {
                    mListner.onItemChecked(position);
                }
            } else {
                Drawable top_store_un_drawable = mContext.getDrawable(R.drawable.svg_history_un);
                top_store_un_drawable.setColorFilter(Color.parseColor("#D2D2D2"), PorterDuff.Mode.SRC_ATOP);
                checkBox.setBackground(top_store_un_drawable);
                if (mListner != null) {
                    mListner.onItemUnChecked(position);
                }
            }
        });
    }

    /**
     * Rebinds all rows so that each bound checkbox is set checked, or reset, according to the new
     * flag.
     */
    public void setCkechAll(boolean isCkechAll) {
        ckechAll = isCkechAll;
        notifyDataSetChanged();

    }
    public void setOnCheckBoxSelectedChangedListner(OnCheckBoxSelectedChangedListner listner) {
        mListner=listner;
    }

    /**
     * Each callback receives the position captured when the row was bound: unchanged for check and
     * uncheck, one less for row clicks.
     */
    public interface OnCheckBoxSelectedChangedListner {
        public void onItemChecked(int position);
        public void onItemUnChecked(int position);
        public void onRightClick(int position);
    }
}

/*
 * Renders each company or topic entry in a list as either a large-picture card or a small-picture
 * row, chosen once for the whole adapter by the constructor's `bigPicType` flag. `convert` binds
 * the photo, title and watch count for whichever layout is active, and hides the other. The count
 * is labelled as fans when `mIsCompany` is true and as participants otherwise. Only the
 * small-picture row gets a follow toggle. Its text, colours and background are redrawn from
 * `getWatchstatus()` on every bind, so recycled rows never keep a stale follow state.
 */
package tide.juyun.com.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import tide.juyun.com.bean.CompanyManagerListBean;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.ImageUtils;

import calberia.app.xmx.R;

public class RightCompanyAdapter extends BaseQuickAdapter<CompanyManagerListBean.Result, RecyclerView.ViewHolder> {

    /**
     * Picks the suffix for the watch count in both layouts: the fans label when true, the
     * participants label when false.
     */
    private boolean mIsCompany = true;
    private int selectPosition = 0;
    /*关注栏目是否可见*/
    private boolean mShowFocus = true;

    /**
     * `showFocus` only affects the small-picture layout; `bigPicType` fixes the layout for every
     * row for the adapter's lifetime.
     */
    public RightCompanyAdapter(ArrayList<CompanyManagerListBean.Result> data,boolean showFocus,boolean bigPicType,boolean mIsCompany) {
        super(R.layout.item_topicdetail,data);
        this.mShowFocus = showFocus;
        this.isBigPic = bigPicType;
        this.mIsCompany = mIsCompany;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyManagerListBean.Result item) {

        int position = helper.getLayoutPosition();
        RelativeLayout rlType1 = (RelativeLayout) helper.getView(R.id.rl_type_smallpic);
        RelativeLayout rlType2 = (RelativeLayout) helper.getView(R.id.rl_type_bigpic);
        LinearLayout llTopicFocus = (LinearLayout) helper.getView(R.id.ll_media_focus);
        ImageView ivTopicFocus = (ImageView) helper.getView(R.id.iv_media_focus);
        TextView tvTopicFocus = (TextView) helper.getView(R.id.tv_media_focus);
        TextView tvIntro = (TextView) helper.getView(R.id.tv_intro);
        // Both layouts live in the same item view; each branch must hide the other so a recycled
        // view never shows both.
        if (isBigPic) {
            rlType1.setVisibility(View.GONE);
            rlType2.setVisibility(View.VISIBLE);
            ImageView roundedImageView = helper.getView(R.id.iv_big_topic);
            ImageUtils.loadingImage(roundedImageView, item.getPhoto());
            helper.setText(R.id.tv_bigpic_title, item.getTitle());
            // A watch count of -1 hides the intro with INVISIBLE rather than GONE, so the row
            // keeps its height and alignment.
            if (item.getWatchcount() == -1){//watchcount 为-1时
                tvIntro.setVisibility(View.INVISIBLE);
            }else{
                tvIntro.setVisibility(View.VISIBLE);
                if (mIsCompany) {
                    helper.setText(R.id.tv_intro,item.getWatchcount()+"粉丝");
                }else{
                    helper.setText(R.id.tv_intro,item.getWatchcount()+"人参与");
                }
            }
            helper.setText(R.id.tv_bigpic_count, item.getWatchcount()+"人参与");;
        } else {
            rlType2.setVisibility(View.GONE);
            rlType1.setVisibility(View.VISIBLE);
            RoundedImageView roundedImageView = helper.getView(R.id.iv_school);
            ImageUtils.loadingImage(roundedImageView, item.getPhoto());
            helper.setText(R.id.tv_school, item.getTitle());
            if (item.getWatchcount() == -1){//watchcount 为-1时
                tvIntro.setVisibility(View.INVISIBLE);
            }else{
                tvIntro.setVisibility(View.VISIBLE);
                if (mIsCompany) {
                    helper.setText(R.id.tv_intro,item.getWatchcount()+"粉丝");
                }else{
                    helper.setText(R.id.tv_intro,item.getWatchcount()+"人参与");
                }
            }
            // Registers the follow area as a child click target, so taps on it reach the adapter's
            // child-click callback instead of the row click.
            helper.addOnClickListener(R.id.ll_media_focus);
            helper.setVisible(R.id.ll_media_focus,mShowFocus);
            ivTopicFocus.setColorFilter(AppStyleMananger.getInstance().getThemeColor());
            // The follow area's background is expected to be a GradientDrawable. Recolouring it
            // keeps its shape while changing only the fill.
            GradientDrawable background = (GradientDrawable) llTopicFocus.getBackground();
            // `&` binds tighter than `|`, so this keeps the theme's RGB and forces alpha to 0x1A
            // (about 10%). For example, theme 0xFF3366CC gives 0x1A3366CC, a faint tint behind the
            // follow label.
            int bg_defaultFocus = AppStyleMananger.getInstance().getThemeColor() & 0x00ffffff | 0x1A000000;

            // A status of 1 means followed; every other value, including 0, falls through to the
            // unfollowed styling.
            if (item.getWatchstatus() == 1) {//已关注
                tvTopicFocus.setText("已关注");
                tvTopicFocus.setTextColor(Color.parseColor("#939393"));
                if (background != null) {
                    background.setColor(Color.parseColor("#ECECEC"));
                }
                ivTopicFocus.setVisibility(View.GONE);
            } else {//未关注
                tvTopicFocus.setText("关注");
                tvTopicFocus.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                if (background != null) {
                    background.setColor(bg_defaultFocus);
                }
                ivTopicFocus.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setSelect(int select){
        this.selectPosition = select;
    }
    /**
     * Set only in the constructor and read in `convert` to choose the layout.
     */
    private boolean isBigPic = false;
}

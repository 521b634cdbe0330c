/*
 * Binds child topics in one of two item styles held in a single layout: a large 16:9 card or a
 * small row with a follow button. isBigPic fixes the style for the whole adapter. The intro line
 * shows a fan count when mIsCompany is set and a participant count otherwise. Follow taps are not
 * handled here; the small style registers the follow views as child-click targets for the caller's
 * listener.
 */
package tide.juyun.com.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class TopicDetailAdapter extends BaseQuickAdapter<TopicCategoryBean.TopicCategoryItemBean.Child, RecyclerView.ViewHolder> {

    /**
     * 默认是公司
     */
    private boolean mIsCompany = true;
    private int selectPosition = 0;
    private boolean mShowFocus = true;
    /**
     * Set at construction; the two-argument constructor leaves it false, which gives the small
     * style.
     */
    private boolean isBigPic = false;

    /**
     * Leaves mIsCompany at its default of true.
     */
    public TopicDetailAdapter(List<TopicCategoryBean.TopicCategoryItemBean.Child> data, boolean showFocus) {
        super(R.layout.item_topicdetail, data);
        mShowFocus = showFocus;
    }

    public TopicDetailAdapter(ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> data, boolean showFocus, boolean bigPicType, boolean isCompany) {
        super(R.layout.item_topicdetail, data);
        mShowFocus = showFocus;
        isBigPic = bigPicType;
        mIsCompany = isCompany;
    }

    /**
     * 是否显示大图样式
     *
     * @param data
     * @param showFocus
     */
    public TopicDetailAdapter(List<TopicCategoryBean.TopicCategoryItemBean.Child> data, boolean showFocus, boolean bigPicType) {
        super(R.layout.item_topicdetail, data);
        mShowFocus = showFocus;
        isBigPic = bigPicType;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicCategoryBean.TopicCategoryItemBean.Child item) {
        View view_head = helper.getView(R.id.view_space);
        RelativeLayout rl_type_smallpic = helper.getView(R.id.rl_type_smallpic);
        RelativeLayout rl_type_bigpic = helper.getView(R.id.rl_type_bigpic);
        RoundedImageView iv_big_topic = helper.getView(R.id.iv_big_topic);
        TextView tv_intro = helper.getView(R.id.tv_intro);
        TextView tv_focus = helper.getView(R.id.tv_focus);
        ImageView iv_media_focus = helper.getView(R.id.iv_media_focus);
        TextView tv_media_focus = helper.getView(R.id.tv_media_focus);
        LinearLayout ll_media_focus = helper.getView(R.id.ll_media_focus);
        // The follow icon is tinted with the theme color on every bind.
        iv_media_focus.setColorFilter(AppStyleMananger.getInstance().getThemeColor());
        // Sized before the style branch, so it runs for both styles: screen width minus 30dp, with
        // the height from integer division. Example: width 1050 gives 1050/16 = 65, times 9 = 585
        // rather than 590.
        ViewGroup.LayoutParams params = iv_big_topic.getLayoutParams();
        params.width = Utils.getScreenWidth(mContext) - Utils.dip2px(30);
        params.height = params.width / 16 * 9;
        iv_big_topic.setLayoutParams(params);
        if (isBigPic) {
            rl_type_smallpic.setVisibility(View.GONE);
            rl_type_bigpic.setVisibility(View.VISIBLE);
            // In the big style only the first card gets a top spacer.
            view_head.setVisibility(helper.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
            ImageUtils.setDiskCacheImage(item.getPhoto(), (ImageView) helper.getView(R.id.iv_big_topic));
            helper.setText(R.id.tv_bigpic_title, item.getTitle());
            // Company topics show fans and others show participants; the count line below always
            // shows participants.
            if (mIsCompany) {
                tv_intro.setText(item.getWatchcount() + "粉丝");
            } else {
                tv_intro.setText(item.getParticipate() + "人参与");
            }
            helper.setText(R.id.tv_bigpic_count, item.getParticipate() + "人参与");//话题参与人数
        } else {
            view_head.setVisibility(View.GONE);
            rl_type_bigpic.setVisibility(View.GONE);
            rl_type_smallpic.setVisibility(View.VISIBLE);
            ImageUtils.setDiskCacheImage(item.getPhoto(), (ImageView) helper.getView(R.id.iv_school));
            helper.setText(R.id.tv_school, item.getTitle());
            if (item.getParticipate() == 0){
                if (mIsCompany) {
                    tv_intro.setText(item.getWatchcount() + "粉丝");
                } else {
                    tv_intro.setText(item.getParticipate() + "人参与");
                }
            }else {
                if (mIsCompany) {
                    tv_intro.setText(item.getWatchcount() + "粉丝");
                } else {
                    tv_intro.setText(item.getParticipate() + "人参与");
                }
            }

            // Registers both follow views for the adapter's child-click callback; this happens
            // only in the small style.
            helper.addOnClickListener(R.id.tv_focus);
            helper.addOnClickListener(R.id.ll_media_focus);
            helper.setVisible(R.id.ll_media_focus,mShowFocus);
            // watchstatus 1 means followed and switches the label to 已关注; any other value shows
            // 关注.
            tv_media_focus.setText(item.getWatchstatus() == 1 ? "已关注" : "关注");
            if (item.getWatchstatus() == 1) {
                tv_media_focus.setTextColor(mContext.getResources().getColor(R.color.small_world));
                // When followed, the recolored light gray background belongs to tv_focus, and only
                // if it is a GradientDrawable; when not followed, the follow container gets the
                // themed rounded shape instead.
                GradientDrawable mGradientDrawable = (GradientDrawable) tv_focus.getBackground();
                if (mGradientDrawable != null) {
                    mGradientDrawable.setColor(Color.parseColor("#F0F0F0"));
                }
            } else {
                tv_media_focus.setTextColor(mContext.getResources().getColor(R.color.white));
                AppStyleMananger.setBgShapeBottonRad(ll_media_focus);
            }
        }
    }

    public void setSelect(int select) {
        selectPosition = select;
    }
}

/*
 * Binds report entries into cards that show an author line, a review-status badge, location, text,
 * time, photos and a nested list of replies. Photos use one of two layouts: a single wide image
 * when only the first photo is set, or a grid of up to nine squares when a second photo exists.
 * The isSelfReport flag passed to the constructor shows the status badge and takes the author name
 * and avatar from shared preferences. Without that flag, the badge is hidden and the item's own
 * name and avatar are used. Taps on the share icon go to the adapter's child click listener.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.bean.NewthingsBeanx;
import tide.juyun.com.ui.view.CirclePhoto;
import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class ReportFragAdapter extends BaseQuickAdapter<NewthingsBeanx, RecyclerView.ViewHolder> {
    private int top_position;

    private List<NewthingsBeanx> mList = new ArrayList<>();
    /**
     * Set once in the constructor; it decides whose name and avatar are shown and whether the
     * status badge is visible.
     */
    private boolean mIsSelfReport = false;

    private Context mContext;

    public ReportFragAdapter(Context context, List<NewthingsBeanx> data, boolean isSelfReport) {
        super(R.layout.report_item_layout, data);
        top_position = 0;
        mContext = context;
        mList = data;
        mIsSelfReport = isSelfReport;
    }

    @Override
    protected void convert(BaseViewHolder holder, NewthingsBeanx item) {
        CirclePhoto ivIcon = (CirclePhoto) holder.getView(R.id.iv_icon);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvLocation = (TextView) holder.getView(R.id.tv_location);
        TextView tvTitle = (TextView) holder.getView(cn.aldavio.R.id.tv_title);
        RoundedImageView downImageView = (RoundedImageView) holder.getView(R.id.downImageView);
        TextView tvTime = (TextView) holder.getView(R.id.tv_report_time);
        TextView tvCommentCount = (TextView) holder.getView(R.id.tv_report_comment_count);
        LinearLayout llSecondComment = (LinearLayout) holder.getView(R.id.ll_second_comment);
        FixedRecyclerView rvSecondComment = (FixedRecyclerView) holder.getView(R.id.rv_second_comment);
        TextView sign = (TextView) holder.getView(R.id.tv_sign);
        ImageView ivLocation = (ImageView) holder.getView(R.id.iv_location);
        // A new layout manager is created and attached to the nested reply list on every bind.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        LinearLayout llPhotos = holder.getView(R.id.ll_photos);
        RoundedImageView downImageView1 = (RoundedImageView) holder.getView(R.id.downImageView1);
        RoundedImageView downImageView2 = (RoundedImageView) holder.getView(R.id.downImageView2);
        RoundedImageView downImageView3 = (RoundedImageView) holder.getView(R.id.downImageView3);
        RoundedImageView downImageView4 = (RoundedImageView) holder.getView(R.id.downImageView4);
        RoundedImageView downImageView5 = (RoundedImageView) holder.getView(R.id.downImageView5);
        RoundedImageView downImageView6 = (RoundedImageView) holder.getView(R.id.downImageView6);
        RoundedImageView downImageView7 = (RoundedImageView) holder.getView(R.id.downImageView7);
        RoundedImageView downImageView8 = (RoundedImageView) holder.getView(R.id.downImageView8);
        RoundedImageView downImageView9 = (RoundedImageView) holder.getView(R.id.downImageView9);
        LinearLayout secondLayout = (LinearLayout) holder.getView(R.id.ll_second);
        LinearLayout thirdLayout = (LinearLayout) holder.getView(R.id.ll_third);
        rvSecondComment.setLayoutManager(linearLayoutManager);

        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();

        RelativeLayout.LayoutParams downImageViewParam = (RelativeLayout.LayoutParams) downImageView.getLayoutParams();
        // The single image is half the screen width plus 20dp wide, with a height at the 194:345
        // ratio of that width. At 1080px and density 3, the width is 540 + 60 = 600px and the
        // height is about 600 * 582 / 1035 = 337px.
        downImageViewParam.width = (dm.widthPixels / 2) + Utils.dip2px(20);
        downImageViewParam.height = (int) (((float) Utils.dip2px(194) / Utils.dip2px(345)) * downImageViewParam.width);

        // Each grid cell is a square with side (screen width - 40dp) / 3, for example (1080 - 120)
        // / 3 = 320px at density 3.
        setLayoutParams(downImageView1, dm);
        setLayoutParams(downImageView2, dm);
        setLayoutParams(downImageView3, dm);
        setLayoutParams(downImageView4, dm);
        setLayoutParams(downImageView5, dm);
        setLayoutParams(downImageView6, dm);
        setLayoutParams(downImageView7, dm);
        setLayoutParams(downImageView8, dm);
        setLayoutParams(downImageView9, dm);

        ViewGroup.LayoutParams layoutParams = downImageView1.getLayoutParams();
        layoutParams.height = (dm.widthPixels - Utils.dip2px(40)) / 3;
        layoutParams.width = layoutParams.height;
        downImageView1.setLayoutParams(layoutParams);


        downImageView.setLayoutParams(downImageViewParam);

        // Registers the share icon, so taps on it reach the adapter's child click listener instead
        // of the row click.
        holder.addOnClickListener(R.id.iv_share);


        // At least one of photo or photo2 must be set for any image to show. A non-empty photo2
        // picks the grid, with photo and photo2 in the first two cells. Otherwise photo goes into
        // the single wide image and the grid is hidden.
        if ((item.getPhoto() != null && !item.getPhoto().isEmpty()) || (item.getPhoto2() != null && !item.getPhoto2().isEmpty())) {
            if (!TextUtils.isEmpty(item.getPhoto2())) {
                ImageUtils.setDiskCacheImage(item.getPhoto(), downImageView1);
                llPhotos.setVisibility(View.VISIBLE);

                ImageUtils.setDiskCacheImage(item.getPhoto2(), downImageView2);


                // Empty cells become INVISIBLE rather than GONE, so the filled cells keep their
                // grid positions.
                if (!TextUtils.isEmpty(item.getPhoto3())) {
                    downImageView3.setVisibility(View.VISIBLE);
                    ImageUtils.setDiskCacheImage(item.getPhoto3(), downImageView3);
                } else {
                    downImageView3.setVisibility(View.INVISIBLE);
                }

                // The second row is shown or hidden by photo4 alone, and the third row by photo7
                // alone. If photo5 is set but photo4 is empty, the whole second row stays hidden.
                if (!TextUtils.isEmpty(item.getPhoto4())) {
                    secondLayout.setVisibility(View.VISIBLE);
                    downImageView4.setVisibility(View.VISIBLE);
                    ImageUtils.setDiskCacheImage(item.getPhoto4(), downImageView4);
                } else {
                    downImageView4.setVisibility(View.INVISIBLE);
                    secondLayout.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.getPhoto5())) {
                    downImageView5.setVisibility(View.VISIBLE);
                    ImageUtils.setDiskCacheImage(item.getPhoto5(), downImageView5);
                } else {
                    downImageView5.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(item.getPhoto6())) {
                    downImageView6.setVisibility(View.VISIBLE);
                    ImageUtils.setDiskCacheImage(item.getPhoto6(), downImageView6);
                } else {
                    downImageView6.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(item.getPhoto7())) {
                    downImageView7.setVisibility(View.VISIBLE);
                    ImageUtils.setDiskCacheImage(item.getPhoto7(), downImageView7);
                    thirdLayout.setVisibility(View.VISIBLE);
                } else {
                    thirdLayout.setVisibility(View.GONE);
                    downImageView7.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(item.getPhoto8())) {
                    downImageView8.setVisibility(View.VISIBLE);
                    ImageUtils.setDiskCacheImage(item.getPhoto8(), downImageView8);
                } else {
                    downImageView8.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(item.getPhoto9())) {
                    downImageView9.setVisibility(View.VISIBLE);
                    ImageUtils.setDiskCacheImage(item.getPhoto9(), downImageView9);
                } else {
                    downImageView9.setVisibility(View.INVISIBLE);
                }

                downImageView.setVisibility(View.GONE);
            } else {
                ImageUtils.setDiskCacheImage(item.getPhoto(), downImageView);
                llPhotos.setVisibility(View.GONE);
                downImageView.setVisibility(View.VISIBLE);
            }
        } else {
            llPhotos.setVisibility(View.GONE);
            downImageView.setVisibility(View.GONE);
        }

        // A description from the item, when present, replaces the fixed labels for statuses 0, 1
        // and 2, and the status still picks the badge background below. Any other status sets no
        // text or background, so the badge keeps whatever the recycled view showed last.
        if (TextUtils.isEmpty(item.getBaoliaostatusdesc())) {
            if (item.getBaoliaostatus() == 0) {
                sign.setText("审核中");
            } else if (item.getBaoliaostatus() == 1) {
                sign.setText("已通过");
            } else if (item.getBaoliaostatus() == 2) {
                sign.setText("未通过");
            }
        } else {
            sign.setText(item.getBaoliaostatusdesc());
        }
        if (item.getBaoliaostatus() == 0) {
            sign.setBackground(mContext.getResources().getDrawable(R.drawable.shape_report_shenhezhong));
        } else if (item.getBaoliaostatus() == 1) {
            sign.setBackground(mContext.getResources().getDrawable(R.drawable.shape_report_yitongguo));
        } else if (item.getBaoliaostatus() == 2) {
            sign.setBackground(mContext.getResources().getDrawable(R.drawable.shape_report_weitongguo));
        }
        // For the user's own reports, the name and avatar come from the "username" and "avatar"
        // preferences, whatever the item holds.
        if (mIsSelfReport) {
            sign.setVisibility(View.VISIBLE);
            tvName.setText(SharePreUtil.getString(mContext, "username", ""));
            ImageUtils.setDiskCacheImage(SharePreUtil.getString(mContext, "avatar", ""), ivIcon);

        } else {
            sign.setVisibility(View.GONE);
            if (item.getAvatar() != null && !item.getAvatar().isEmpty()) {
                ImageUtils.setDiskCacheImage(item.getAvatar(), ivIcon);
            } else {
                ivIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_normal_user));
            }
            // An empty name sets no text, so a recycled row keeps the previous name.
            if (!TextUtils.isEmpty(item.getName())) {
                tvName.setText(item.getName());
            }

        }

        //位置信息
        if (!TextUtils.isEmpty(item.getUser_location())) {
            // A location equal to the fixed hide-location text is treated like an empty one. Label
            // and icon become INVISIBLE, so they keep their space in the layout.
            if (item.getUser_location() != null && item.getUser_location().equals("不显示位置")) {
                tvLocation.setVisibility(View.INVISIBLE);
                ivLocation.setVisibility(View.INVISIBLE);
            } else {
                tvLocation.setText(item.getUser_location());
                tvLocation.setVisibility(View.VISIBLE);
                ivLocation.setVisibility(View.VISIBLE);
            }
        } else {
            tvLocation.setVisibility(View.INVISIBLE);
            ivLocation.setVisibility(View.INVISIBLE);
        }

        //文字描述
        if (!TextUtils.isEmpty(item.getContent())) {
            tvTitle.setText(item.getContent());
        } else {
            tvTitle.setText("");
        }
        // An empty time clears the text, so a recycled row does not show an old value.
        if (!TextUtils.isEmpty(item.getTime())) {
            holder.setText(R.id.tv_time, item.getTime());
        } else {
            holder.setText(R.id.tv_time, "");
        }
        // Replies show only when the list has entries, and a new CommentSecondadapter is built
        // from the item's comment list on each bind.
        if (item.getCommentlist() != null && item.getCommentlist().size() > 0) {
            llSecondComment.setVisibility(View.VISIBLE);
            rvSecondComment.setAdapter(new CommentSecondadapter(item.getCommentlist()));
        } else {
            llSecondComment.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the view a square with side (screen width - 40dp) / 3; all nine grid cells use it.
     */
    private void setLayoutParams(View view, DisplayMetrics dm) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (dm.widthPixels - Utils.dip2px(40)) / 3;
        layoutParams.width = layoutParams.height;
        view.setLayoutParams(layoutParams);
    }

}

/*
 * Binds each community post to the item_communitylist row: avatar, name, gender and level badges,
 * location, text, time, review state, media, likes and a reply preview. convert fills a row from a
 * CommunityListItemBean and picks one media layout: a single cover with the pause icon (doc_type
 * 1), one sized photo, a photo grid, or nothing. The liker strip is handed to
 * CommunityUserIconAdapter and the replies to CommentSecondadapter. Taps on the like, comment,
 * share, like-total, view-all, avatar and large-image views go to the base adapter's child-click
 * callback; grid taps are handled here.
 */
package tide.juyun.com.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.PhotoBean;
import tide.juyun.com.controller.ViewController;
import tide.juyun.com.ui.activitys.PreviewActivity;
import tide.juyun.com.ui.view.CirclePhoto;
import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.ui.view.MyGridView;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class CommunityListAdapter extends BaseQuickAdapter<CommunityListItemBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Screen width is read once in the constructor and used by showImageSize, while the doc_type 1
     * branch asks Utils for the width on every bind.
     */
    private int mScreenWidth;
    private Activity mActivity;
    protected static final  int  WRITE_EXTERNAL_STORAGE = 101 ;
    public CommunityListAdapter(Context context, ArrayList<CommunityListItemBean> mList) {
        super(R.layout.item_communitylist, mList);
        mContext = context;
        // The context must be an Activity, because any other Context makes this cast throw
        // ClassCastException when the adapter is built.
        mActivity = (Activity) context;
        mScreenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
    }


    @Override
    protected void convert(BaseViewHolder helper, final CommunityListItemBean item) {
        final CirclePhoto ivIcon = helper.getView(R.id.iv_icon);
        final ImageView ivSignTop = helper.getView(R.id.iv_sign_top);
        final ImageView ivCommunityDianzan = helper.getView(R.id.iv_community_dianzan);
        final TextView tvName = helper.getView(R.id.tv_name);
        final TextView tvSign = helper.getView(R.id.tv_sign);
        final TextView tvComment = helper.getView(R.id.tv_comment);
        final MyGridView gvPhotos = helper.getView(R.id.rv_photos);
        final TextView tvTime = helper.getView(R.id.tv_time);
        final RelativeLayout rlPic = helper.getView(R.id.rl_pic);
        final ImageView ivPicBig = helper.getView(R.id.iv_pic_big);
        final TextView tvCommunityDianzan = helper.getView(R.id.tv_community_dianzan);
        final TextView tvCommunityComment = helper.getView(R.id.tv_community_comment);
        final FixedRecyclerView rvUsericons = helper.getView(R.id.rv_usericons);
        final TextView tvCommunityzanCount = helper.getView(R.id.tv_communityzan_count);
        final FixedRecyclerView rvSecondComment = helper.getView(R.id.rv_second_comment);
        final TextView tvLookWhole = helper.getView(R.id.tv_look_whole);
        final ImageView ivPicPause = helper.getView(R.id.iv_pic_pause);
        final TextView tvSignTab = helper.getView(R.id.tv_sign_tab);
        RelativeLayout rlZuanshi = helper.getView(R.id.rl_zuanshi);
        final ImageView ivIconSign =helper.getView(R.id.iv_icon_sign);
        TextView tvLocation = helper.getView(R.id.tv_location);
        final LinearLayout llCommunityZantotal;
        final LinearLayout llSecondComment;
        // New layout managers are attached on every bind: horizontal for the liker avatars and
        // vertical for the reply preview.
        rvUsericons.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvSecondComment.setLayoutManager(new LinearLayoutManager(mContext));
        TextView tvState = helper.getView(R.id.tv_state);
        // The review-status label appears only when a description exists and approved is exactly
        // the string "0"; a null approved or any other value hides it.
        if (item.getApprove_status_desc() != null && !item.getApprove_status_desc().isEmpty() && item.getApproved() != null && item.getApproved().equals("0")) {
            tvState.setText(item.getApprove_status_desc());
            tvState.setVisibility(View.VISIBLE);
        } else {
            tvState.setVisibility(View.GONE);
        }
        ImageUtils.setAvatarLoad(item.getAvatar(), ivIcon);
        tvName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        if (!TextUtils.isEmpty(item.getLocaltion())){
            tvLocation.setText(item.getLocaltion());
        }else{
            // When the post has no location, a fixed label saying the location is not shown is
            // displayed instead.
            tvLocation.setText("不显示位置");
        }

        if (TextUtils.isEmpty(item.getContent())) {
            tvComment.setVisibility(View.GONE);
        } else {
            tvComment.setVisibility(View.VISIBLE);
            tvComment.setText(item.getContent());
        }

        if (TextUtils.isEmpty(item.getDate())) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(item.getDate());
        }
        // doc_type 1 posts show one cover from getPhoto() with the pause icon on top and ignore
        // the photos list entirely.
        if (item.getDoc_type() == 1) {
            //设置定长的
            if (item.getThumbnail_height() != null && item.getThumbnail_width() != null) {
                ViewGroup.LayoutParams params = ivPicBig.getLayoutParams();
                //固定形参的宽度
                params.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(20)) / 2;
                if (item.getThumbnail_height() < item.getThumbnail_width()) {
                    // width / 170 is evaluated in integer math before the multiply, so a 540px
                    // width gives 3 * 117 = 351.
                    params.height = params.width / 170 * 117;
                } else {
                    params.height = (int) (params.width / 170 * 266.5);
                }
                ivPicBig.setLayoutParams(params);
            }
            ivPicBig.setVisibility(View.VISIBLE);
            gvPhotos.setVisibility(View.GONE);
            ivPicPause.setVisibility(View.VISIBLE);
            rlPic.setVisibility(View.VISIBLE);
            ImageUtils.setDiskCacheImage(item.getPhoto(), ivPicBig);
        } else {
            // This branch shows rlPic when photos exist and hides it otherwise; the doc_type 1
            // branch always shows it.
            if (item.getPhotos() != null && item.getPhotos().size() > 0) {
                ivPicPause.setVisibility(View.GONE);
                rlPic.setVisibility(View.VISIBLE);
                // Exactly one photo goes to the large image sized by showImageSize, and two or
                // more go to the grid.
                if (item.getPhotos().size() == 1) {
                    ivPicBig.setVisibility(View.VISIBLE);
                    gvPhotos.setVisibility(View.GONE);
                    showImageSize(item, ivPicBig);
                    ImageUtils.setDiskCacheImage(item.getPhotos().get(0).getPhoto(), ivPicBig);
                } else {
                    gvPhotos.setVisibility(View.VISIBLE);
                    ivPicBig.setVisibility(View.GONE);
                    // Four photos are laid out 2x2 in a grid narrowed to the screen width minus
                    // 115dp. Any other count uses three columns at the full screen width, and the
                    // width is reset in both cases because rows are recycled.
                    if (item.getPhotos().size()==4){
                        gvPhotos.setNumColumns(2);
                        ViewGroup.LayoutParams params = gvPhotos.getLayoutParams();
                        params.width = Utils.getScreenWidth(mContext) - Utils.dip2px(115);
                        gvPhotos.setLayoutParams(params);
                    }else {
                        ViewGroup.LayoutParams params = gvPhotos.getLayoutParams();
                        params.width = Utils.getScreenWidth(mContext);
                        gvPhotos.setLayoutParams(params);
                        gvPhotos.setNumColumns(3);
                    }
                    gvPhotos.setAdapter(new MyGridViewAdapter(mContext, item.getPhotos()));
                    gvPhotos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // A tap on a cell within the photo count opens PreviewActivity with
                            // every photo URL and the tapped index. A position at or past the
                            // count opens the post detail route through ARouter, passing the whole
                            // bean.
                            if (position < item.getPhotos().size()) {
                                if (item.getPhotos() != null && item.getPhotos().size() > 0) {
                                    ArrayList<String> selectPathList = new ArrayList<String>();
                                    for (int i = 0; i < item.getPhotos().size(); i++) {
                                        selectPathList.add(item.getPhotos().get(i).getPhoto());
                                    }
                                    Intent intent = new Intent(mContext, PreviewActivity.class);
                                    intent.putExtra("selected_path_extra", selectPathList);
                                    intent.putExtra("position_extra", position);
                                    mContext.startActivity(intent);
                                }
                            }else{
                               ARouter.getInstance().build("/app/community/CommunityPostDetailActivity")
                                        .withSerializable("communityItemBean", item)
                                        .greenChannel()
                                        .navigation();
                            }

                        }
                    });
                }
            } else {
                ivPicPause.setVisibility(View.GONE);
                rlPic.setVisibility(View.GONE);
                gvPhotos.setVisibility(View.GONE);
                ivPicBig.setVisibility(View.GONE);
            }
        }

        if (item.getDoctop() == 1) {
            ivSignTop.setVisibility(View.VISIBLE);
        } else {
            ivSignTop.setVisibility(View.GONE);
        }
        llSecondComment = helper.getView(R.id.ll_second_comment);
        llCommunityZantotal = helper.getView(R.id.ll_community_zantotal);
        // These ids are registered with the base adapter, so their clicks reach the item-child
        // click listener set by whoever owns this adapter, which receives the row position.
        helper.addOnClickListener(R.id.ll_community_dianzan);
        helper.addOnClickListener(R.id.ll_community_comment);
        helper.addOnClickListener(R.id.ll_community_share);
        helper.addOnClickListener(R.id.ll_community_zantotal);
        helper.addOnClickListener(R.id.tv_look_whole);
        helper.addOnClickListener(R.id.iv_icon);
        helper.addOnClickListener(R.id.iv_pic_big);

        // canzan 1 selects the highlighted like icon with red text; any other value shows the
        // plain icon with dark gray text.
        if (item.getCanzan() == 1) {
            ivCommunityDianzan.setImageResource(cn.aldavio.R.drawable.svg_detail_zan_click);
            tvCommunityDianzan.setTextColor(Color.parseColor("#D3283E"));
        } else {
            ivCommunityDianzan.setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
            tvCommunityDianzan.setTextColor(Color.parseColor("#383838"));
        }
        // Gender values other than 0, 1 and 2 leave the sign icon as the previous binding of this
        // row left it.
        if (item.getGender()==0){
            ivIconSign.setVisibility(View.GONE);
        }else if (item.getGender()==1){
            ivIconSign.setVisibility(View.VISIBLE);
            ivIconSign.setImageResource(R.mipmap.ic_sign_man);
        }else if (item.getGender()==2){
            ivIconSign.setVisibility(View.VISIBLE);
            ivIconSign.setImageResource(R.mipmap.ic_sign_female);
        }


        if (item.getZanlist() != null && item.getZanlist().size() > 0) {
            // When there is at least one liker, the avatar strip is rebuilt and the count text is
            // chosen. A zancount_desc containing "w" is shown as given, and otherwise the numeric
            // zancount is shown; both get the likes suffix.
            ViewController.getInstance().zanViewHiddenState(llCommunityZantotal);
            CommunityUserIconAdapter adapter = new CommunityUserIconAdapter(mContext,item.getZanlist());
            rvUsericons.setAdapter(adapter);
            if (!TextUtils.isEmpty(item.getZancount_desc()) && item.getZancount_desc().contains("w")) {
                tvCommunityzanCount.setText(item.getZancount_desc() + "个赞");
            } else {
                tvCommunityzanCount.setText(item.getZancount() + "个赞");
            }
        } else {
            llCommunityZantotal.setVisibility(View.GONE);
        }
        if (item.getCommentlist() != null && item.getCommentlist().size() > 0) {
            llSecondComment.setVisibility(View.VISIBLE);
            // The view-all link shows the total commentcount but is visible only when more than
            // four preview comments came with the post, so with exactly four it stays hidden.
            tvLookWhole.setText("查看全部(" + item.getCommentcount() + ")");
            rvSecondComment.setAdapter(new CommentSecondadapter(item.getCommentlist()));
            if (item.getCommentlist().size()<=4){
                tvLookWhole.setVisibility(View.GONE);
            }else{
                tvLookWhole.setVisibility(View.VISIBLE);
            }
        } else {
            llSecondComment.setVisibility(View.GONE);
            tvLookWhole.setVisibility(View.GONE);
        }
        // A non-empty level shows the badge container with the level text; an empty one hides the
        // container.
        if (!TextUtils.isEmpty(item.getLevel())) {
            rlZuanshi.setVisibility(View.VISIBLE);
            tvSignTab.setText(item.getLevel());
        } else {
            rlZuanshi.setVisibility(View.GONE);
        }

    }

    /**
     * Sizes the large image from the first photo's width and height strings, which Integer.valueOf
     * parses, so both must be numeric. Width is half of (screen width minus 20dp), and height
     * keeps the aspect ratio, capped at 340dp. Example: a 1000x3000 photo on a 1080px screen at
     * density 3 gets width 510 and a raw height of 1530, which the cap lowers to 1020.
     */
    private void showImageSize(CommunityListItemBean item, ImageView image) {
        if (item != null && item.getPhotos() != null && item.getPhotos().size() > 0) {
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            String widthStr = item.getPhotos().get(0).getWidth();
            String heightStr = item.getPhotos().get(0).getHeight();
            int width = Integer.valueOf(widthStr);
            int height = Integer.valueOf(heightStr);
            float k = (float) height / width;
            layoutParams.width = (mScreenWidth - CommonUtils.dip2px(mContext, 20)) / 2;
            int tempHeight = (int) (layoutParams.width * k);
            if (tempHeight > Utils.dip2px(340)) {
                tempHeight = Utils.dip2px(340);
            }
            // A computed height of 0, for example from a photo whose height is 0, leaves the
            // existing layout height unchanged.
            if (tempHeight != 0) {
                layoutParams.height = tempHeight;
            }
            image.setLayoutParams(layoutParams);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }
}

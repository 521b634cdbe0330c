/*
 * Binds community posts into full list rows: author name, avatar, gender mark, level badge,
 * approval state, location, text, date, a media area, a top mark, zan styling, a row of zan
 * avatars and a short comment preview. The media area depends on doc_type and on the number of
 * photos. Type 1 shows one big image with a pause overlay. Otherwise a single photo is sized by
 * showImageSize and several photos go into a MyGridView with its own adapter. Nested adapters and
 * layout managers are rebuilt on every bind, and photo taps open PreviewActivity with every photo
 * URL and the tapped index. The context given to the constructor also serves as the Activity and
 * as the source of the screen width.
 */
package tide.juyun.com.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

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

public class NeoCommunityListAdapter extends BaseQuickAdapter<CommunityListItemBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Used to build layout managers, nested adapters and the preview Intent.
     */
    private Context mContext;
    protected static final int WRITE_EXTERNAL_STORAGE = 101;
    /**
     * Captured once in the constructor and used only by showImageSize; the other branches call
     * Utils.getScreenWidth on each bind.
     */
    private int mScreenWidth;
    private Activity mActivity;

    /**
     * The context is cast to Activity, so passing any other kind of Context throws
     * ClassCastException here.
     */
    public NeoCommunityListAdapter(Context context, ArrayList<CommunityListItemBean> mList) {
        super(R.layout.item_communitylist, mList);
        mContext = context;
        mActivity = (Activity) context;
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommunityListItemBean item) {
        CirclePhoto iv_icon = helper.getView(R.id.iv_icon);
        ImageView iv_sign_top = helper.getView(R.id.iv_sign_top);
        ImageView iv_community_dianzan = helper.getView(R.id.iv_community_dianzan);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_sign = helper.getView(R.id.tv_sign);
        TextView tv_comment = helper.getView(R.id.tv_comment);
        MyGridView rv_photos = helper.getView(R.id.rv_photos);
        TextView tv_time = helper.getView(R.id.tv_time);

        RelativeLayout rl_pic = helper.getView(R.id.rl_pic);
        ImageView iv_pic_big = helper.getView(R.id.iv_pic_big);
        TextView tv_community_dianzan = helper.getView(R.id.tv_community_dianzan);
        TextView tv_community_comment = helper.getView(R.id.tv_community_comment);
        FixedRecyclerView rvusericons = helper.getView(R.id.rv_usericons);
        TextView tvcount = helper.getView(R.id.tv_communityzan_count);
        FixedRecyclerView rvsecondcomment = helper.getView(R.id.rv_second_comment);
        TextView tv_look_whole = helper.getView(R.id.tv_look_whole);
        ImageView iv_pic_pause = helper.getView(R.id.iv_pic_pause);
        TextView tv_sign_tab = helper.getView(R.id.tv_sign_tab);
        RelativeLayout rlzuanshi = helper.getView(R.id.rl_zuanshi);
        ImageView iv_iconsign = helper.getView(R.id.iv_icon_sign);
        TextView tv_location = helper.getView(R.id.tv_location);

        // New managers on every bind: horizontal for the zan avatars, vertical for the comment
        // preview.
        rvusericons.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,
                false));
        rvsecondcomment.setLayoutManager(new LinearLayoutManager(mContext));

        // Review status is shown only for posts that are not yet approved
        TextView tv_state = helper.getView(R.id.tv_state);
        // The state text shows only when a description exists and approved is exactly "0"; a null
        // or any other value hides it.
        if (item.getApprove_status_desc() != null && !item.getApprove_status_desc().isEmpty()) {
            if (item.getApproved() != null && item.getApproved().equals("0")) {
                tv_state.setText(item.getApprove_status_desc());
                tv_state.setVisibility(View.VISIBLE);
            } else {
                tv_state.setVisibility(View.GONE);
            }
        } else {
            tv_state.setVisibility(View.GONE);
        }

        ImageUtils.setAvatarLoad(item.getAvatar(), iv_icon);
        tv_name.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        if (!TextUtils.isEmpty(item.getLocaltion())) {
            tv_location.setText(item.getLocaltion());
        } else {
            // When no location is set, a fixed fallback string fills the field instead of hiding
            // it.
            tv_location.setText("\u4e0d\u663e\u793a\u4f4d\u7f6e");
        }
        if (TextUtils.isEmpty(item.getContent())) {
            tv_comment.setVisibility(View.GONE);
        } else {
            tv_comment.setVisibility(View.VISIBLE);
            tv_comment.setText(item.getContent());
        }
        if (TextUtils.isEmpty(item.getDate())) {
            tv_time.setVisibility(View.GONE);
        } else {
            tv_time.setVisibility(View.VISIBLE);
            tv_time.setText(item.getDate());
        }
        // For doc_type 1 the big image is sized only when both thumbnail sizes are non-null, using
        // the same formula as the short-video cell: a 510px width gives 351px for landscape or
        // 799px otherwise. Without them the view keeps whatever size it was last given.
        if (item.getDoc_type() == 1) {
            if (item.getThumbnail_height() != null && item.getThumbnail_width() != null) {
                ViewGroup.LayoutParams layoutParams = iv_pic_big.getLayoutParams();
                layoutParams.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(20)) / 2;
                if (item.getThumbnail_height() < item.getThumbnail_width()) {
                    layoutParams.height = (layoutParams.width / 170) * 117;
                } else {
                    layoutParams.height = (int) ((layoutParams.width / 170) * 266.5);
                }
                iv_pic_big.setLayoutParams(layoutParams);
            }
            iv_pic_big.setVisibility(View.VISIBLE);
            rv_photos.setVisibility(View.GONE);
            iv_pic_pause.setVisibility(View.VISIBLE);
            // The URL goes through Utils.checkUrl before loading.
            ImageUtils.setDiskCacheImage(Utils.checkUrl(item.getPhoto()), iv_pic_big);
        } else {
            if (item.getPhotos() != null && item.getPhotos().size() > 0) {
                iv_pic_pause.setVisibility(View.GONE);
                rl_pic.setVisibility(View.VISIBLE);
                // A single photo uses the big image view sized by showImageSize instead of a
                // one-cell grid.
                if (item.getPhotos().size() == 1) {
                    iv_pic_big.setVisibility(View.VISIBLE);
                    rv_photos.setVisibility(View.GONE);
                    showImageSize(item, iv_pic_big);
                    ImageUtils.setDiskCacheImage(item.getPhotos().get(0).getPhoto(), iv_pic_big);
                } else {
                    rv_photos.setVisibility(View.VISIBLE);
                    iv_pic_big.setVisibility(View.GONE);
                    // Exactly four photos use 2 columns in a grid narrowed by 115dp; any other
                    // count above one uses 3 columns at full screen width.
                    if (item.getPhotos().size() == 4) {
                        rv_photos.setNumColumns(2);
                        ViewGroup.LayoutParams layoutParams = rv_photos.getLayoutParams();
                        layoutParams.width = Utils.getScreenWidth(mContext) - Utils.dip2px(115);
                        rv_photos.setLayoutParams(layoutParams);
                    } else {
                        ViewGroup.LayoutParams layoutParams = rv_photos.getLayoutParams();
                        layoutParams.width = Utils.getScreenWidth(mContext);
                        rv_photos.setLayoutParams(layoutParams);
                        rv_photos.setNumColumns(3);
                    }
                    // A new grid adapter per bind, holding this item's photos list.
                    MyGridViewAdapter adapter = new MyGridViewAdapter(mContext, item.getPhotos());
                    rv_photos.setAdapter(adapter);
                    // Tapping a photo opens the preview; tapping outside the photos opens the post
                    rv_photos.setOnItemClickListener((parent, view, position, id) -> {
                        // Positions below the photo count open the preview; any position at or
                        // beyond it routes to the post detail page, passing the whole item as a
                        // Serializable through ARouter's green channel.
                        if (position < item.getPhotos().size()) {
                            if (null != item.getPhotos() && item.getPhotos().size() > 0) {
                                // Every photo URL is passed, not only the tapped one, together
                                // with its index, so the preview can page through the whole set
                                // starting at the tap.
                                ArrayList<String> list = new ArrayList<>();
                                for (int i = 0; i < item.getPhotos().size(); i++) {
                                    list.add(item.getPhotos().get(i).getPhoto());
                                }
                                Intent intent = new Intent(mContext, PreviewActivity.class);
                                intent.putExtra("selected_path_extra", list);
                                intent.putExtra("position_extra", position);
                                mContext.startActivity(intent);
                            }
                        } else {
                            ARouter.getInstance().build("/app/community/CommunityPostDetailActivity")
                                    .withSerializable("communityItemBean", item).greenChannel().navigation();
                        }
                    });
                }
            } else {
                iv_pic_pause.setVisibility(View.GONE);
                rl_pic.setVisibility(View.GONE);
                rv_photos.setVisibility(View.GONE);
                iv_pic_big.setVisibility(View.GONE);
            }
        }

        // Only doctop 1 shows the top mark.
        if (item.getDoctop() == 1) {
            iv_sign_top.setVisibility(View.VISIBLE);
        } else {
            iv_sign_top.setVisibility(View.GONE);
        }

        LinearLayout ll_second_comment = helper.getView(R.id.ll_second_comment);
        LinearLayout llCommunityZantotal = helper.getView(R.id.ll_community_zantotal);
        // canzan 1 selects the clicked icon and red text; any other value uses the plain icon and
        // dark grey.
        if (item.getCanzan() == 1) {
            iv_community_dianzan.setImageResource(cn.aldavio.R.drawable.svg_detail_zan_click);
            tv_community_dianzan.setTextColor(Color.parseColor("#D3283E"));
        } else {
            iv_community_dianzan.setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
            tv_community_dianzan.setTextColor(Color.parseColor("#383838"));
        }
        // 0 hides the mark and 1 or 2 pick an icon; any other value leaves the view as the
        // previous bind left it.
        if (item.getGender() == 0) {
            iv_iconsign.setVisibility(View.GONE);
        } else if (item.getGender() == 1) {
            iv_iconsign.setVisibility(View.VISIBLE);
            iv_iconsign.setImageResource(R.mipmap.ic_sign_man);
        } else if (item.getGender() == 2) {
            iv_iconsign.setVisibility(View.VISIBLE);
            iv_iconsign.setImageResource(R.mipmap.ic_sign_female);
        }
        // The zan row is built only for a non-empty zanlist. zancount_desc is shown only when it
        // contains "w", for example "1.2w", otherwise the raw zancount is used, each followed by
        // the same fixed suffix.
        if (item.getZanlist() != null && item.getZanlist().size() > 0) {
            ViewController.getInstance().zanViewHiddenState(llCommunityZantotal);
            CommunityUserIconAdapter adapter = new CommunityUserIconAdapter(mContext,
                    item.getZanlist());
            rvusericons.setAdapter(adapter);
            if (!TextUtils.isEmpty(item.getZancount_desc()) && item.getZancount_desc().contains("w")) {
                tvcount.setText(item.getZancount_desc() + "\u4e2a\u8d5e");
            } else {
                tvcount.setText(item.getZancount() + "\u4e2a\u8d5e");
            }
        } else {
            llCommunityZantotal.setVisibility(View.GONE);
        }
        if (item.getCommentlist() != null && item.getCommentlist().size() > 0) {
            ll_second_comment.setVisibility(View.VISIBLE);
            // The label carries commentcount in parentheses, and the button appears only when
            // commentlist has more than 4 entries; for example 5 entries show it and 4 hide it.
            tv_look_whole.setText("\u67e5\u770b\u5168\u90e8(" + item.getCommentcount() + ")");
            CommentSecondadapter adapter = new CommentSecondadapter(item.getCommentlist());
            rvsecondcomment.setAdapter(adapter);
            if (item.getCommentlist().size() <= 4) {
                tv_look_whole.setVisibility(View.GONE);
            } else {
                tv_look_whole.setVisibility(View.VISIBLE);
            }
        } else {
            ll_second_comment.setVisibility(View.GONE);
            tv_look_whole.setVisibility(View.GONE);
        }

        // A non-empty level shows the badge with that text; otherwise the whole badge container is
        // hidden.
        if (!TextUtils.isEmpty(item.getLevel())) {
            rlzuanshi.setVisibility(View.VISIBLE);
            tv_sign_tab.setText(item.getLevel());
        } else {
            rlzuanshi.setVisibility(View.GONE);
        }
    }

    /**
     * Sizes the single-image view to half the screen width, keeping the first photo's aspect ratio
     * and capping the height at 340dp.
     */
    private void showImageSize(CommunityListItemBean item, ImageView image) {
        // Worked example: a 1000x1500 photo gives d = 1.5, and on a 1080px screen where 20dp is
        // 60px the width is 510px, giving a height of 765px. That is below the cap when 340dp is
        // 1020px. Empty width or height returns early and leaves the view at its previous size.
        if (item != null && item.getPhotos() != null && item.getPhotos().size() > 0) {
            ViewGroup.LayoutParams params = image.getLayoutParams();
            String width = item.getPhotos().get(0).getWidth();
            String height = item.getPhotos().get(0).getHeight();
            if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height)) {
                return;
            }
            int sourceWidth = Integer.valueOf(width);
            // The cast to float keeps the ratio fractional; without it 1500 / 1000 would be 1.
            float d = (float) Integer.valueOf(height) / sourceWidth;
            params.width = (mScreenWidth - CommonUtils.dip2px(mContext, 20.0F)) / 2;
            int displayHeight = (int) (params.width * d);
            if (displayHeight > Utils.dip2px(340)) {
                displayHeight = Utils.dip2px(340);
            }
            // A computed height of 0, for example from a height of "0", keeps the view's existing
            // height instead of collapsing it.
            if (displayHeight != 0) {
                params.height = displayHeight;
            }
            image.setLayoutParams(params);
            // CENTER_CROP fills the box, so an image whose height was capped is cropped rather
            // than letterboxed.
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }
}

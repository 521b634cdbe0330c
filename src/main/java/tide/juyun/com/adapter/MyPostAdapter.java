/*
 * Binds community post rows: author avatar and name, text, time, a pinned marker, photos, like and
 * comment counts, the users who liked the post and a nested list of replies. Photo display depends
 * on the count: none hides the photo area, one is shown large and sized by showImageSize from the
 * width and height strings sent with it, and more go into a three-column grid. Taps on the like,
 * comment, share, likers, see-all and big-image views are registered as child clicks for the
 * library's child click listener to handle.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.ui.view.CirclePhoto;
import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;

import calberia.app.xmx.R;

public class MyPostAdapter extends BaseQuickAdapter<CommunityListItemBean, BaseViewHolder> {
    private int mScreenWidth;
    private Context mContext;
    /**
     * Holds the same list passed to the constructor; showImageSize reads the post at a bound
     * position from it.
     */
    private ArrayList<CommunityListItemBean> mData;

    public MyPostAdapter(Context context, ArrayList<CommunityListItemBean> mList) {
        super(R.layout.item_communitylist, mList);
        mContext = context;
        mData = mList;
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityListItemBean item) {
        // Position from the holder, used to look the post up again in mData when sizing its single
        // photo.
        final int position = helper.getPosition();
        CirclePhoto iv_icon = helper.getView(R.id.iv_icon);
        ImageView iv_sign_top = helper.getView(R.id.iv_sign_top);
        ImageView iv_community_dianzan = helper.getView(R.id.iv_community_dianzan);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_sign = helper.getView(R.id.tv_sign);
        TextView tv_comment = helper.getView(R.id.tv_comment);
        RecyclerView rv_photos = helper.getView(R.id.rv_photos);
        TextView tv_time = helper.getView(R.id.tv_time);
        RelativeLayout rl_pic = helper.getView(R.id.rl_pic);
        ImageView iv_pic_big = helper.getView(R.id.iv_pic_big);

        TextView tv_community_dianzan = helper.getView(R.id.tv_community_dianzan);
        TextView tv_community_comment = helper.getView(R.id.tv_community_comment);
        FixedRecyclerView rv_usericons = helper.getView(R.id.rv_usericons);//文章点赞人头像
        TextView tv_communityzan_count = helper.getView(R.id.tv_communityzan_count);
        FixedRecyclerView rv_second_comment = helper.getView(R.id.rv_second_comment);//二级评论
        TextView tv_look_whole = helper.getView(R.id.tv_look_whole);
        // Layout managers are created anew on every bind because a LayoutManager can belong to
        // only one RecyclerView. The likers list is horizontal and the reply list is vertical.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        LinearLayoutManager mLayoutManagerPraise = new LinearLayoutManager(mContext);
        mLayoutManagerPraise.setOrientation(RecyclerView.HORIZONTAL);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        rv_usericons.setLayoutManager(mLayoutManager);//点赞人列表
        rv_second_comment.setLayoutManager(llm);//二级评论列表
        ImageUtils.setAvatarLoad(item.getAvatar(), iv_icon);
        tv_name.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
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
        if (item.getPhotos() == null || item.getPhotos().size() <= 0) {
            rl_pic.setVisibility(View.GONE);
            rv_photos.setVisibility(View.GONE);
            iv_pic_big.setVisibility(View.GONE);
        } else {
            rl_pic.setVisibility(View.VISIBLE);
            if (item.getPhotos().size() == 1) {
                // Without a width or height the image keeps its previous size.
                iv_pic_big.setVisibility(View.VISIBLE);
                rv_photos.setVisibility(View.GONE);
                showImageSize(position,iv_pic_big);
                ImageUtils.loadingImage(iv_pic_big, item.getPhotos().get(0).getPhoto());
            } else {
                rv_photos.setVisibility(View.VISIBLE);
                iv_pic_big.setVisibility(View.GONE);
                // A new CommunityItemAdapter is attached on each bind, so the grid always reflects
                // this item's photos.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);//3列,GridLayout
                rv_photos.setAdapter(new CommunityItemAdapter(item.getPhotos()));
                rv_photos.setLayoutManager(gridLayoutManager);
            }
        }
        if (item.getDoctop() == 1) {
            iv_sign_top.setVisibility(View.VISIBLE);
        } else {
            iv_sign_top.setVisibility(View.GONE);
        }

        LinearLayout ll_second_comment = helper.getView(R.id.ll_second_comment);//二级评论
        LinearLayout ll_community_zantotal = helper.getView(R.id.ll_community_zantotal);//点赞列表
        // Registering these ids routes taps on those child views to the adapter's child click
        // listener, together with this row's position.
        helper.addOnClickListener(R.id.ll_community_dianzan);//点赞
        helper.addOnClickListener(R.id.ll_community_comment);//评论
        helper.addOnClickListener(R.id.ll_community_share);//分享
        helper.addOnClickListener(R.id.ll_community_zantotal);
        helper.addOnClickListener(R.id.tv_look_whole);//查看全部评论
        helper.addOnClickListener(R.id.iv_pic_big);//图片
        // This replaces the manager set on rv_usericons above; both are horizontal.
        rv_usericons.setLayoutManager(mLayoutManagerPraise);//点赞人列表
        // A canzan of 1 shows the done-like icon; any other value shows the plain one.
        if (item.getCanzan() == 1) {
            iv_community_dianzan.setImageResource(R.mipmap.ic_zan_done);
        } else {
            iv_community_dianzan.setImageResource(R.mipmap.ic_dianzan);
        }
        // An empty count string shows nothing; otherwise the count is followed by a fixed suffix,
        // so "3" becomes "3人点赞".
        tv_community_dianzan.setText(TextUtils.isEmpty(item.getZancount()) ? "" : item.getZancount() + "人点赞");
        tv_community_comment.setText(TextUtils.isEmpty(item.getCommentcount()) ? "" : item.getCommentcount() + "人评论");

        // The liker block is shown only when the zan list has entries, and its caption reuses
        // zancount rather than the list size.
        if (item.getZanlist() == null || item.getZanlist().size() <= 0) {
            ll_community_zantotal.setVisibility(View.GONE);
        } else {
            ll_community_zantotal.setVisibility(View.VISIBLE);
            rv_usericons.setAdapter(new CommunityUserIconAdapter(mContext, item.getZanlist()));
            tv_communityzan_count.setText(item.getZancount() + "人赞过");
        }

        // Replies work the same way: hidden for a null or empty list, otherwise shown with a
        // see-all label carrying commentcount and a fresh CommentSecondadapter.
        if (item.getCommentlist() == null || item.getCommentlist().size() <= 0) {
            ll_second_comment.setVisibility(View.GONE);
        } else {
            ll_second_comment.setVisibility(View.VISIBLE);
            tv_look_whole.setText("查看全部(" + item.getCommentcount() + ")");
            rv_second_comment.setAdapter(new CommentSecondadapter(item.getCommentlist()));
        }
    }

    //图片自适应宽
    private void showImageSize(int position, ImageView iv_pic_big) {
        // Edits the existing params object in place and reapplies it at the end.
        ViewGroup.LayoutParams lps = iv_pic_big.getLayoutParams();
        LogUtil.e(TAG, "layout height0: " + lps.height);
        LogUtil.e(TAG, "layout width0: " + lps.width);
        String width = mData.get(position).getPhotos().get(0).getWidth();
        String height = mData.get(position).getPhotos().get(0).getHeight();
        if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height)) {
            return;
        }
        // Both strings must parse as integers; a non-numeric value throws NumberFormatException.
        int w = Integer.valueOf(width);
        int h = Integer.valueOf(height);
        LogUtil.e(TAG, "layout height0: " + h);
        LogUtil.e(TAG, "layout width0: " + w);
        // A photo wider than the screen is scaled down keeping its aspect ratio: w=2160 and h=1080
        // on a 1080px screen give v=0.5 and a 1080x540 view. Otherwise the natural size is used,
        // so 800x600 stays 800x600. A width of 0 takes the second branch.
        float v = (float) h / w;
        if (w > mScreenWidth) {
            lps.width = mScreenWidth;
            lps.height = (int) (mScreenWidth*v);
        } else {
            lps.width = w;
            lps.height = h;
        }
        iv_pic_big.setLayoutParams(lps);
        iv_pic_big.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Callback shape that reports the adapter, the row position and the id of the clicked view.
     */
    public interface OnItemClickListener {
        void itemClickListener(BaseQuickAdapter adapter, int position, int viewid);
    }

}

/*
 * Feeds a ListView with a list of CircleBean entries and draws each one as one of four row
 * layouts: a photo grid with text, a video player, a live-stream cover, or text only.
 * getItemViewType classifies an entry by its type field and by how many of its photos are
 * non-empty http URLs. getView then hands the entry to the matching getView1 to getView4 builder,
 * which reuses a recycled row through a ViewHolder kept in the row's tag. Each builder fills in
 * text, location, avatar and images from the bean, and wires click listeners that open a detail
 * screen or call setPraise. setPraise posts a like or unlike to the server and, on success, writes
 * the new state and count back into the shared mData entry and into the row's text views, so later
 * clicks and binds read the updated values.
 */
package com.calberia.juxian.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.JZVideoPlayerStandard;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.calberia.juxian.R;
import com.calberia.juxian.bean.CircleBean;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.ui.activity.DymicImageActivity;
import com.calberia.juxian.ui.activity.HomeActivityN;
import com.calberia.juxian.ui.activity.PreviewActivity;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.IconfontUtils;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.ToastUtils;
import com.calberia.juxian.view.PhotoGridView;
import com.calberia.juxian.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class CircleAdapter extends BaseAdapter {

    /**
     * Used as the log tag and as the prefix of the request label that setPraise passes to
     * CommonUtils.getRequestParameters.
     */
    private static final String TAG = "BaseAdapter";
    /**
     * The is_publish value that makes the preview bar visible in video rows. It is compared with
     * equals, so it must match exactly.
     */
    private static final String isPublish = "发布";

    /**
     * Row-type codes returned by getItemViewType. They run from 1 to 4, which stays below the
     * count of 5 reported by getViewTypeCount; the list view requires every type to be at least 0
     * and less than that count.
     */
    private class Type {
        public final static int TYPE_1 = 1;
        public final static int TYPE_2 = 2;
        public final static int TYPE_3 = 3;
        public final static int TYPE_4 = 4;
    }

    /**
     * 上下文
     */
    private Context mContext;
    /**
     * Screen width in pixels, read once from the activity's default display in the constructor.
     */
    private int screen_width = 0;


    private final LayoutInflater mInflater;
    /**
     * Backing list, held by reference as passed to the constructor, or a fresh empty list when
     * null was passed. setPraise changes its entries in place after a successful request.
     */
    private List<CircleBean> mData;
    private ImageLoader mImageLoader;
    private final DisplayImageOptions mAvatarOptions;
    private DisplayImageOptions mOptions;
    private boolean isListViewFresh;//listView是否刷新
    private int homepraiseNum;
    /**
     * Written into each newly inflated praise label's tag under the tv_zan key. It is 1 here and
     * is not reassigned in this class.
     */
    private int action = 1;

    /**
     * Token and session are read once at construction. setPraise reads the session again for each
     * request, so the request uses the value current at click time.
     */
    private final String userToken;
    private final String session;


    /**
     * The context is cast to AppCompatActivity to reach its WindowManager, so it must be an
     * instance of that class. Both image option sets are built once and shared by every row. The
     * data goes through setData so that a null list becomes empty.
     */
    public CircleAdapter(List<CircleBean> data, HomeActivityN context) {
        this.mContext = context;
        userToken = LoginUtils.getUserToken(mContext);
        session = LoginUtils.getUserSession(mContext);
        WindowManager wm = ((AppCompatActivity) mContext).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        screen_width = metrics.widthPixels;

        mInflater = LayoutInflater.from(mContext);
        mImageLoader = ImageLoader.getInstance();
        // Avatar options: the default login picture stands in while loading, for a missing URL and
        // on failure. Images are cached on disk, decoded as RGB_565 (2 bytes per pixel instead of
        // 4 for ARGB_8888) and faded in over 500 ms.
        mAvatarOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.mipmap.juxian_ic_login_default)
                .showImageOnLoading(R.mipmap.juxian_ic_login_default).showImageOnFail(R.mipmap.juxian_ic_login_default)
                .cacheOnDisc(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(500)).build();
        // Same settings as the avatar options but with the generic picture placeholder. Used for
        // video thumbnails and live covers.
        mOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.mipmap.juxian_nor_pic)
                .showImageOnLoading(R.mipmap.juxian_nor_pic).showImageOnFail(R.mipmap.juxian_nor_pic)
                .cacheOnDisc(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(500)).build();
        setData(data);

    }


    /**
     * 更换数据集
     *
     * @param data 数据集
     */
    private void setData(List<CircleBean> data) {
        // A null list is replaced by an empty one, so getCount returns 0 and the other methods
        // never read a null list from this path.
        if (data != null) {
            mData = data;
        } else {
            mData = new ArrayList<CircleBean>();
        }
    }

    @Override
    public int getCount() {
        // Returns 0 for a null list; setData already prevents that case.
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    @Override
    public int getViewTypeCount() {
        // Five slots although only codes 1 to 4 are returned, so slot 0 stays unused. Every code
        // getItemViewType returns must remain below this count.
        return 5;
    }

    @Override
    public CircleBean getItem(int position) {
        // Returns the bean at position, or null only when mData is null.
        if (mData == null) {
            return null;
        }
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids do not follow an entry when entries are
        // added or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // getPhoto must return a non-null list, because its size is read for every row.
        CircleBean circleBean = mData.get(position);
        int type = circleBean.getType();
        //筛选是否有正确的图片
        List<String> photo = circleBean.getPhoto();
        // A photo counts as valid when CommonUtils.isNull rejects it and it starts with "http",
        // which also covers https URLs. getView1 repeats the same filter, so a TYPE_1 row always
        // has at least one photo in its grid.
        List<String> validPhotos = new ArrayList<>();
        for (int i = 0; i < photo.size(); i++) {
            if (!CommonUtils.isNull(photo.get(i)) && photo.get(i).startsWith("http")) {
                validPhotos.add(photo.get(i));
            }
        }
        LogUtils.e("元素个数", "" + validPhotos.size());
        if (type == 1 && validPhotos.size() > 0) {
            return Type.TYPE_1;
        } else if (type == 2) {
            return Type.TYPE_2;
        } else if (type == 3) {
            return Type.TYPE_3;
        } else if (type == 1 && validPhotos.size() == 0) {
            return Type.TYPE_4;
        } else {
            return Type.TYPE_3;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);

        // The list view recycles a row only into a position of the same view type. Each getViewN
        // therefore receives either null or a row it built earlier with its own holder in the tag.
        // Since only codes 1 to 4 are returned, one case always runs.
        switch (itemViewType) {
            case Type.TYPE_1:
                convertView = getView1(position, convertView, parent);
                break;
            case Type.TYPE_2:
                convertView = getView2(position, convertView, parent);
                break;
            case Type.TYPE_3:
                convertView = getView3(position, convertView, parent);
                break;
            case Type.TYPE_4:
                convertView = getView4(position, convertView, parent);
                break;
        }

        return convertView;
    }

    /**
     * 图片和文字
     */
    private View getView1(final int position, View convertView, ViewGroup parent) {
        ViewHolder1 viewHolder1;
        // Listeners below capture this bean object. While the list still holds it at this
        // position, the changes setPraise makes through mData.get(position) are visible to them.
        final CircleBean circleBean = mData.get(position);
        int number = circleBean.getNumber();
        int enjoy = circleBean.getEnjoy();
        List<String> photo = circleBean.getPhoto();
        if (convertView == null) {
            // Inflated without a parent, so the layout root's own layout parameters are not
            // resolved against the list view.
            convertView = mInflater.inflate(R.layout.juxian_view_circle_photo_item, null);
            viewHolder1 = new ViewHolder1();
            viewHolder1.mAvatar = (RoundImageView) convertView.findViewById(R.id.circle_video_avatar_rv);
            viewHolder1.mNickname = (TextView) convertView.findViewById(R.id.circle_photo_nickname_tv);
            viewHolder1.mPosition = (TextView) convertView.findViewById(R.id.circle_photo_position_tv);
            viewHolder1.mDate = (TextView) convertView.findViewById(R.id.circle_photo_date_tv);
            viewHolder1.mTitle = (TextView) convertView.findViewById(R.id.circle_photo_title_tv);
            viewHolder1.mContent = (TextView) convertView.findViewById(R.id.circle_photo_content_tv);
            viewHolder1.mPhoto1 = (ImageView) convertView.findViewById(R.id.circle_photo1_iv);
            viewHolder1.mPhotoGridView = (PhotoGridView) convertView.findViewById(R.id.circle_photo_grid_view);
            viewHolder1.mPhotoGridView4 = (PhotoGridView) convertView.findViewById(R.id.circle_photo_grid_view4);
            viewHolder1.type1LocationTv = (TextView) convertView.findViewById(R.id.type1_location_tv);
            viewHolder1.tvpraise = (TextView) convertView.findViewById(R.id.tv_zan);
            viewHolder1.tvpraise.setTypeface(IconfontUtils.getTypefaceHome(mContext));
            viewHolder1.tvpraise.setTag(R.id.tv_zan, action);
            viewHolder1.tvprewiew = (TextView) convertView.findViewById(R.id.tv_preview);
            viewHolder1.tvprewiew.setTypeface(IconfontUtils.getTypefaceHome(mContext));
            viewHolder1.tvDesc = (TextView) convertView.findViewById(R.id.tv_desc_coantent);
            viewHolder1.tvpraiseNum = (TextView) convertView.findViewById(R.id.tv_zan_content);
            viewHolder1.llPreviewLayout = (LinearLayout) convertView.findViewById(R.id.ll_preview);
            viewHolder1.llzanLayout = (LinearLayout) convertView.findViewById(R.id.ll_zan);
            convertView.setTag(viewHolder1);
        } else {
            viewHolder1 = (ViewHolder1) convertView.getTag();
        }
        // A final copy so the anonymous click listeners can capture the holder.
        final ViewHolder1 finalViewHolder = viewHolder1;
        finalViewHolder.type1LocationTv.setTypeface(IconfontUtils.getTypeface(mContext));
        finalViewHolder.mNickname.setText(circleBean.getNickname());
        finalViewHolder.tvpraiseNum.setText(number+"");
        // enjoy 0 shows the praise glyph string and any other value shows the no_praise string.
        // Both branches use the same font and theme colour, so only the glyph changes.
        if (enjoy == 0) {
            finalViewHolder.tvpraise.setText(mContext.getString(R.string.juxian_home_me_praise));
            finalViewHolder.tvpraise.setTypeface(IconfontUtils.getTypefaceHome(mContext));
            finalViewHolder.tvpraise.setTextColor(IconfontUtils.getColor(mContext, R.color.juxian_theme_color));
        } else {
            finalViewHolder.tvpraise.setText(mContext.getString(R.string.juxian_home_me_no_praise));
            finalViewHolder.tvpraise.setTypeface(IconfontUtils.getTypefaceHome(mContext));
            finalViewHolder.tvpraise.setTextColor(IconfontUtils.getColor(mContext, R.color.juxian_theme_color));
        }
        // The listener reads enjoy and number from the bean at click time, not the values read
        // during bind. After setPraise stores a new enjoy value, the next click sends the opposite
        // action: enjoy 0 sends 1, and enjoy 1 sends 0.
        finalViewHolder.llzanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (circleBean.getEnjoy() == 0) {
                    setPraise(1, circleBean.getSourceid(), circleBean.getType(), finalViewHolder.tvpraise, circleBean.getNumber(), position,finalViewHolder.tvpraiseNum);
                } else {
                    setPraise(0, circleBean.getSourceid(), circleBean.getType(), finalViewHolder.tvpraise, circleBean.getNumber(), position,finalViewHolder.tvpraiseNum);
                }
            }
        });
        // Joins is_publish and interaction_desc2 with a bar; for example, "A" and "B" give "A|B".
        // String concatenation prints a null part as the text "null".
        finalViewHolder.tvDesc.setText(circleBean.getIs_publish() + "|"+circleBean.getInteraction_desc2());

        String place = circleBean.getPosition();
        // A location that CommonUtils.isNull rejects is replaced by the fixed unknown-place text;
        // any other value is shown as is.
        if (CommonUtils.isNull(place)) {
            finalViewHolder.mPosition.setText("未知地点");
        } else {
            finalViewHolder.mPosition.setText("" + place);
        }

        finalViewHolder.mDate.setText(circleBean.getDate());
        finalViewHolder.mTitle.setText(circleBean.getTitle());
        finalViewHolder.mContent.setText(circleBean.getContent());
        // Here the avatar is requested on every bind, while the video and live rows first compare
        // the URL with the image view's tag.
        mImageLoader.displayImage(circleBean.getAvatar(), finalViewHolder.mAvatar, mAvatarOptions);

        // Photo rows use only the three-column grid. The single image and the second grid are
        // hidden on every bind, so a recycled row cannot keep them visible.
        finalViewHolder.mPhoto1.setVisibility(View.GONE);
        finalViewHolder.mPhotoGridView.setVisibility(View.VISIBLE);
        finalViewHolder.mPhotoGridView4.setVisibility(View.GONE);
        finalViewHolder.mPhotoGridView.setNumColumns(3);
        List<String> validPhotos = new ArrayList<>();
        for (int i = 0; i < circleBean.getPhoto().size(); i++) {
            if (!CommonUtils.isNull(circleBean.getPhoto().get(i)) && circleBean.getPhoto().get(i).startsWith("http")) {
                validPhotos.add(circleBean.getPhoto().get(i));
            }
        }
        // A new grid adapter is created on each bind, holding the filtered photo list and the
        // bean.
        CirclePhotoGridAdapter adapter = new CirclePhotoGridAdapter(mContext, validPhotos, circleBean);
        finalViewHolder.mPhotoGridView.setAdapter(adapter);
        String url = circleBean.getUrl();
        int id = mData.get(position).getSourceid();
        int type = mData.get(position).getType();

        // Opens DymicImageActivity with the entry's sourceid under the "id" extra.
        finalViewHolder.llPreviewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击进入相关的动态图文详情
                Intent intent = new Intent(mContext, DymicImageActivity.class);
                intent.putExtra("id", circleBean.getSourceid());
                mContext.startActivity(intent);

            }
        });
        return convertView;
    }

    /**
     * 视频
     */
    private View getView2(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder2;
        final CircleBean circleBean = mData.get(position);
        int number = circleBean.getNumber();
        int enjoy = circleBean.getEnjoy();
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.juxian_view_circle_video_item, null);
            viewHolder2 = new ViewHolder2();
            viewHolder2.mAvatar = (RoundImageView) convertView.findViewById(R.id.circle_video_avatar_rv);
            viewHolder2.mNickname = (TextView) convertView.findViewById(R.id.circle_video_nickname_tv);
            viewHolder2.mPosition = (TextView) convertView.findViewById(R.id.circle_video_position_tv);
            viewHolder2.mDate = (TextView) convertView.findViewById(R.id.circle_video_date_tv);
            viewHolder2.mTitle = (TextView) convertView.findViewById(R.id.circle_video_title_tv);
            viewHolder2.mContent = (TextView) convertView.findViewById(R.id.circle_video_content_tv);
            viewHolder2.player = (JZVideoPlayerStandard) convertView.findViewById(R.id.video_player);

            viewHolder2.type2LocationTv = (TextView) convertView.findViewById(R.id.type2_location_tv);
            viewHolder2.tvpraise = (TextView) convertView.findViewById(R.id.tv_zan);
            viewHolder2.tvpraise.setTypeface(IconfontUtils.getTypefaceHome(mContext));
            viewHolder2.tvprewiew = (TextView) convertView.findViewById(R.id.tv_preview);
            viewHolder2.tvprewiew.setTypeface(IconfontUtils.getTypefaceHome(mContext));
            viewHolder2.tvDesc = (TextView) convertView.findViewById(R.id.tv_desc_coantent);
            viewHolder2.tvpraiseNum = (TextView) convertView.findViewById(R.id.tv_zan_content);
            viewHolder2.tvpreContent = (TextView) convertView.findViewById(R.id.tv_preview_content);
            viewHolder2.llPreviewLayout = (LinearLayout) convertView.findViewById(R.id.ll_preview);
            viewHolder2.llzanLayout = (LinearLayout) convertView.findViewById(R.id.ll_zan);
            convertView.setTag(viewHolder2);
        } else {
            viewHolder2 = (ViewHolder2) convertView.getTag();
        }
        final ViewHolder2 finalViewHolder = viewHolder2;
        finalViewHolder.type2LocationTv.setTypeface(IconfontUtils.getTypeface(mContext));
        finalViewHolder.mNickname.setText(circleBean.getNickname());
        finalViewHolder.tvpraiseNum.setText(number+"");
        if (enjoy == 0) {
            finalViewHolder.tvpraise.setText(mContext.getString(R.string.juxian_home_me_praise));
            finalViewHolder.tvpraise.setTypeface(IconfontUtils.getTypefaceHome(mContext));
            finalViewHolder.tvpraise.setTextColor(IconfontUtils.getColor(mContext, R.color.juxian_theme_color));
        } else {
            finalViewHolder.tvpraise.setText(mContext.getString(R.string.juxian_home_me_no_praise));
            finalViewHolder.tvpraise.setTypeface(IconfontUtils.getTypefaceHome(mContext));
            finalViewHolder.tvpraise.setTextColor(IconfontUtils.getColor(mContext, R.color.juxian_theme_color));
        }
        finalViewHolder.llzanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (circleBean.getEnjoy() == 0) {
                    setPraise(1, circleBean.getSourceid(), circleBean.getType(), finalViewHolder.tvpraise, circleBean.getNumber(), position,finalViewHolder.tvpraiseNum);
                } else {
                    setPraise(0, circleBean.getSourceid(), circleBean.getType(), finalViewHolder.tvpraise, circleBean.getNumber(), position,finalViewHolder.tvpraiseNum);
                }
            }
        });
        // Three parts joined by bars: is_publish, is_public and interaction_desc2, for example
        // "A|B|C".
        finalViewHolder.tvDesc.setText(circleBean.getIs_publish() + "|"+circleBean.getIs_public()+"|"+circleBean.getInteraction_desc2());

        String place = circleBean.getPosition();
        if (CommonUtils.isNull(place)) {
            finalViewHolder.mPosition.setText("未知地点");
        } else {
            finalViewHolder.mPosition.setText("" + place);
        }

        finalViewHolder.mDate.setText(circleBean.getDate());
        finalViewHolder.mTitle.setText(circleBean.getTitle());
        finalViewHolder.mContent.setText(circleBean.getContent());
        // The avatar loads only when its URL differs from the image view's tag. getAvatar must not
        // be null, because equals is called on it.
        if (!circleBean.getAvatar().equals(finalViewHolder.mAvatar.getTag())) {
            mImageLoader.displayImage(circleBean.getAvatar(), finalViewHolder.mAvatar, mAvatarOptions);
        }
        final String url = circleBean.getUrl();
        int id = mData.get(position).getSourceid();
        int type = mData.get(position).getType();
        // The player is set up with the entry's url on every bind, so a recycled row always plays
        // its current entry.
        finalViewHolder.player.setUp(url, 1, "");

        // The thumbnail loads only when the first photo is non-empty and differs from the URL
        // stored in the player's tag. That skips reloading when the same row rebinds the same
        // entry. An empty photo list loads no thumbnail.
        if (!circleBean.getPhoto().isEmpty() && (CommonUtils.isNull(circleBean.getPhoto().get(0)) || !circleBean.getPhoto().get(0).equals(finalViewHolder.player.getTag()))
                && !CommonUtils.isNull(circleBean.getPhoto().get(0))) {
            mImageLoader.displayImage(circleBean.getPhoto().get(0), finalViewHolder.player.thumbImageView, mOptions);
            finalViewHolder.player.setTag(circleBean.getPhoto().get(0));
        }
        // Entries whose is_publish equals isPublish get a visible preview bar, and all others hide
        // it, which also resets a recycled row. getIs_publish must not be null.
        if (circleBean.getIs_publish().equals(isPublish)){
            finalViewHolder.llPreviewLayout.setVisibility(View.VISIBLE);
        }else {
            finalViewHolder.llPreviewLayout.setVisibility(View.GONE);
        }
        // The preview bar and the preview text both open the same preview screen with video_url
        // and content, passing an empty string as the last argument.
        finalViewHolder.llPreviewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreviewActivity.startActivity(mContext, "内容详情", circleBean.getVideo_url(), circleBean.getContent(), "");
            }
        });

        finalViewHolder.tvpreContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreviewActivity.startActivity(mContext, "内容详情", circleBean.getVideo_url(), circleBean.getContent(), "");
            }
        });

        return convertView;
    }

    /**
     * 直播
     */
    private View getView3(final int position, View convertView, ViewGroup parent) {
        ViewHolder3 viewHolder3;
        final CircleBean circleBean = mData.get(position);
        int number = circleBean.getNumber();
        int enjoy = circleBean.getEnjoy();
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.juxian_view_circle_live_item, null);
            viewHolder3 = new ViewHolder3();
            viewHolder3.mAvatar = (RoundImageView) convertView.findViewById(R.id.circle_video_avatar_rv);
            viewHolder3.mNickname = (TextView) convertView.findViewById(R.id.circle_live_nickname_tv);
            viewHolder3.mPosition = (TextView) convertView.findViewById(R.id.circle_live_position_tv);
            viewHolder3.mDate = (TextView) convertView.findViewById(R.id.circle_live_date_tv);
            viewHolder3.mContent = (TextView) convertView.findViewById(R.id.circle_live_content_tv);
            viewHolder3.type3LocationTv = (TextView) convertView.findViewById(R.id.type3_location_tv);
            viewHolder3.cover = (ImageView) convertView.findViewById(R.id.iv_live_cover);
            viewHolder3.tvpraise = (TextView) convertView.findViewById(R.id.tv_zan);
            viewHolder3.tvpraise.setTypeface(IconfontUtils.getTypefaceHome(mContext));
            viewHolder3.tvpraise.setTag(R.id.tv_zan, action);
            viewHolder3.tvprewiew = (TextView) convertView.findViewById(R.id.tv_preview);
            viewHolder3.tvprewiew.setTypeface(IconfontUtils.getTypefaceHome(mContext));
            viewHolder3.tvpreContent = (TextView) convertView.findViewById(R.id.tv_preview_content);
            viewHolder3.tvDesc = (TextView) convertView.findViewById(R.id.tv_desc_coantent);
            viewHolder3.tvpraiseNum = (TextView) convertView.findViewById(R.id.tv_zan_content);
            viewHolder3.llPreviewLayout = (LinearLayout) convertView.findViewById(R.id.ll_preview);
            viewHolder3.llzanLayout = (LinearLayout) convertView.findViewById(R.id.ll_zan);
            convertView.setTag(viewHolder3);
        } else {
            viewHolder3 = (ViewHolder3) convertView.getTag();
        }
        final ViewHolder3 finalViewHolder = viewHolder3;
        finalViewHolder.type3LocationTv.setTypeface(IconfontUtils.getTypeface(mContext));
        finalViewHolder.mNickname.setText(circleBean.getNickname());
        finalViewHolder.tvpraiseNum.setText(number+"");
        if (enjoy == 0) {
            finalViewHolder.tvpraise.setText(mContext.getString(R.string.juxian_home_me_praise));
            finalViewHolder.tvpraise.setTypeface(IconfontUtils.getTypefaceHome(mContext));
            finalViewHolder.tvpraise.setTextColor(IconfontUtils.getColor(mContext, R.color.juxian_theme_color));
        } else {
            finalViewHolder.tvpraise.setText(mContext.getString(R.string.juxian_home_me_no_praise));
            finalViewHolder.tvpraise.setTypeface(IconfontUtils.getTypefaceHome(mContext));
            finalViewHolder.tvpraise.setTextColor(IconfontUtils.getColor(mContext, R.color.juxian_theme_color));
        }
        finalViewHolder.llzanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (circleBean.getEnjoy() == 0) {
                    setPraise(1, circleBean.getSourceid(), circleBean.getType(), finalViewHolder.tvpraise, circleBean.getNumber(), position,finalViewHolder.tvpraiseNum);
                } else {
                    setPraise(0, circleBean.getSourceid(), circleBean.getType(), finalViewHolder.tvpraise, circleBean.getNumber(), position,finalViewHolder.tvpraiseNum);
                }
            }
        });
        // interaction_desc2 is appended only when it is non-null and non-empty. Example: is_public
        // "A", seat 2 and an empty desc give "A|2机位"; with desc "B" the text becomes "A|2机位|B".
        if (circleBean.getInteraction_desc2() != null && !circleBean.getInteraction_desc2().equals("")) {
            finalViewHolder.tvDesc.setText(circleBean.getIs_public() + "|" + circleBean.getSeat() +"机位"+"|"+circleBean.getInteraction_desc2());
        } else {
            finalViewHolder.tvDesc.setText(circleBean.getIs_public() + "|" + circleBean.getSeat() +"机位");
        }

        String place = circleBean.getPosition();
        if (CommonUtils.isNull(place)) {
            finalViewHolder.mPosition.setText("未知地点");
        } else {
            finalViewHolder.mPosition.setText("" + place);
        }

        finalViewHolder.mDate.setText(circleBean.getDate());
        finalViewHolder.mContent.setText("" + circleBean.getContent());

        // Captured at bind time, so the row click uses this url even if the bean changes
        // afterwards.
        final String url = circleBean.getUrl();
        // After loading, the URL is written to the tag, so rebinding the same avatar skips the
        // image request.
        if (!circleBean.getAvatar().equals(finalViewHolder.mAvatar.getTag())) {
            mImageLoader.displayImage(circleBean.getAvatar(), finalViewHolder.mAvatar, mAvatarOptions);
            finalViewHolder.mAvatar.setTag(circleBean.getAvatar());
        }
        // When the first photo is present, the cover reloads only if it differs from the tagged
        // URL. Otherwise, including for an empty list, a fixed logo is shown.
        if (!circleBean.getPhoto().isEmpty() && circleBean.getPhoto().get(0) != null && !CommonUtils.isNull(circleBean.getPhoto().get(0))) {
            // A first photo equal to the tag means the cover is already in place, so only a log
            // line is written.
            if (circleBean.getPhoto().get(0).equals(finalViewHolder.cover.getTag())) {
                LogUtils.e(TAG, "已经保存了" + position);
            } else {
                mImageLoader.displayImage(circleBean.getPhoto().get(0), finalViewHolder.cover, mOptions);
                finalViewHolder.cover.setTag(circleBean.getPhoto().get(0));
                LogUtils.e(TAG, "正在保存" + position);

            }
        } else {
            // The tag is cleared here, so a later entry with the previously tagged URL loads its
            // cover again instead of keeping the logo.
            finalViewHolder.cover.setImageResource(R.mipmap.juxian_water_logo);
            finalViewHolder.cover.setTag(null);

        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first photo is read at click time from the bean, so it follows any later
                // change to that bean; an empty photo list passes no picture.
                PreviewActivity.startActivity(mContext, "内容详情", url, circleBean.getContent(), circleBean.getPhoto().isEmpty() ? null : circleBean.getPhoto().get(0));
            }
        });
        return convertView;
    }

    /**
     * 无图文字
     */
    private View getView4(final int position, View convertView, ViewGroup parent) {
        ViewHolder4 viewHolder4;
        final CircleBean circleBean = mData.get(position);
        int number = circleBean.getNumber();
        int enjoy = circleBean.getEnjoy();
        List<String> photo = circleBean.getPhoto();
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.juxian_view_circle_photo_text_item, null);
            viewHolder4 = new ViewHolder4();
            viewHolder4.mAvatar = (RoundImageView) convertView.findViewById(R.id.circle_video_avatar_rv);
            viewHolder4.mNickname = (TextView) convertView.findViewById(R.id.circle_photo_nickname_tv);
            viewHolder4.mPosition = (TextView) convertView.findViewById(R.id.circle_photo_position_tv);
            viewHolder4.mDate = (TextView) convertView.findViewById(R.id.circle_photo_date_tv);
            viewHolder4.mTitle = (TextView) convertView.findViewById(R.id.circle_photo_title_tv);
            viewHolder4.mContent = (TextView) convertView.findViewById(R.id.circle_photo_content_tv);
            viewHolder4.mPhoto1 = (ImageView) convertView.findViewById(R.id.circle_photo1_iv);
            viewHolder4.mPhotoGridView = (PhotoGridView) convertView.findViewById(R.id.circle_photo_grid_view);
            viewHolder4.mPhotoGridView4 = (PhotoGridView) convertView.findViewById(R.id.circle_photo_grid_view4);
            viewHolder4.type1LocationTv = (TextView) convertView.findViewById(R.id.type1_location_tv);
            viewHolder4.tvpraise = (TextView) convertView.findViewById(R.id.tv_zan);
            viewHolder4.tvpraise.setTypeface(IconfontUtils.getTypefaceHome(mContext));
            viewHolder4.tvpraise.setTag(R.id.tv_zan, action);
            viewHolder4.tvprewiew = (TextView) convertView.findViewById(R.id.tv_preview);
            viewHolder4.tvprewiew.setTypeface(IconfontUtils.getTypefaceHome(mContext));
            viewHolder4.tvDesc = (TextView) convertView.findViewById(R.id.tv_desc_coantent);
            viewHolder4.tvpraiseNum = (TextView) convertView.findViewById(R.id.tv_zan_content);
            viewHolder4.llPreviewLayout = (LinearLayout) convertView.findViewById(R.id.ll_preview);
            viewHolder4.llzanLayout = (LinearLayout) convertView.findViewById(R.id.ll_zan);
            convertView.setTag(viewHolder4);
        } else {
            viewHolder4 = (ViewHolder4) convertView.getTag();
        }
        final ViewHolder4 finalViewHolder = viewHolder4;
        finalViewHolder.type1LocationTv.setTypeface(IconfontUtils.getTypeface(mContext));
        finalViewHolder.mNickname.setText(circleBean.getNickname());
        finalViewHolder.tvpraiseNum.setText(number+"");
        if (enjoy == 0) {
            finalViewHolder.tvpraise.setText(mContext.getString(R.string.juxian_home_me_praise));
            finalViewHolder.tvpraise.setTypeface(IconfontUtils.getTypefaceHome(mContext));
            finalViewHolder.tvpraise.setTextColor(IconfontUtils.getColor(mContext, R.color.juxian_theme_color));
        } else {
            finalViewHolder.tvpraise.setText(mContext.getString(R.string.juxian_home_me_no_praise));
            finalViewHolder.tvpraise.setTypeface(IconfontUtils.getTypefaceHome(mContext));
            finalViewHolder.tvpraise.setTextColor(IconfontUtils.getColor(mContext, R.color.juxian_theme_color));
        }
        finalViewHolder.llzanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (circleBean.getEnjoy() == 0) {
                    setPraise(1, circleBean.getSourceid(), circleBean.getType(), finalViewHolder.tvpraise, circleBean.getNumber(), position,finalViewHolder.tvpraiseNum);
                } else {
                    setPraise(0, circleBean.getSourceid(), circleBean.getType(), finalViewHolder.tvpraise, circleBean.getNumber(), position,finalViewHolder.tvpraiseNum);
                }
            }
        });
        // Same is_publish and interaction_desc2 join as the photo row, for example "A|B".
        finalViewHolder.tvDesc.setText(circleBean.getIs_publish() + "|" + circleBean.getInteraction_desc2());

        String place = circleBean.getPosition();
        if (CommonUtils.isNull(place)) {
            finalViewHolder.mPosition.setText("未知地点");
        } else {
            finalViewHolder.mPosition.setText("" + place);
        }

        finalViewHolder.mDate.setText(circleBean.getDate());
        finalViewHolder.mTitle.setText(circleBean.getTitle());
        finalViewHolder.mContent.setText(circleBean.getContent());
        mImageLoader.displayImage(circleBean.getAvatar(), finalViewHolder.mAvatar, mAvatarOptions);

        // All three image views are hidden on every bind, because this layout shows no pictures.
        finalViewHolder.mPhoto1.setVisibility(View.GONE);
        finalViewHolder.mPhotoGridView.setVisibility(View.GONE);
        finalViewHolder.mPhotoGridView4.setVisibility(View.GONE);
        finalViewHolder.mPhotoGridView.setNumColumns(3);

        String url = circleBean.getUrl();
        int id = mData.get(position).getSourceid();
        int type = mData.get(position).getType();
        // The row click and the preview-bar click both start DymicImageActivity with the entry's
        // sourceid under "id".
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("BaseAdapter","点击viewHolder1");
                //点击进入相关的动态图文详情
                Intent intent = new Intent(mContext, DymicImageActivity.class);
                intent.putExtra("id", circleBean.getSourceid());
                mContext.startActivity(intent);
            }
        });
        finalViewHolder.llPreviewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击进入相关的动态图文详情
                Intent intent = new Intent(mContext, DymicImageActivity.class);
                intent.putExtra("id", circleBean.getSourceid());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }


    /**
     * Views of the photo-and-text row, found once at inflation and kept in the row's tag.
     */
    private class ViewHolder1 {
        RoundImageView mAvatar;
        TextView mNickname;
        TextView mPosition;
        TextView mDate;
        TextView mTitle;
        TextView mContent;
        ImageView mPhoto1;
        PhotoGridView mPhotoGridView;
        PhotoGridView mPhotoGridView4;

        TextView type1LocationTv;
        TextView tvDesc;
        TextView tvpraiseNum;
        TextView tvpraise;
        TextView tvprewiew;
        LinearLayout llPreviewLayout;

        LinearLayout llzanLayout;
    }

    /**
     * Views of the video row. The player's tag stores the URL of the last thumbnail loaded into
     * it.
     */
    private class ViewHolder2 {
        RoundImageView mAvatar;
        TextView mNickname;
        TextView mPosition;
        TextView mDate;
        TextView mTitle;
        TextView mContent;
        JZVideoPlayerStandard player;

        TextView type2LocationTv;
        TextView tvDesc;
        TextView tvpraiseNum;
        TextView tvpraise;
        TextView tvprewiew;
        LinearLayout llPreviewLayout;
        LinearLayout llzanLayout;
        TextView tvpreContent;
    }

    /**
     * Views of the live row. cover's tag holds the URL of the cover last loaded, or null while the
     * logo is shown.
     */
    private class ViewHolder3 {

        RoundImageView mAvatar;
        TextView mNickname;
        TextView mPosition;
        TextView mDate;
        TextView mContent;
        ImageView cover;
        TextView type3LocationTv;
        TextView tvDesc;
        TextView tvpraiseNum;
        TextView tvpraise;
        TextView tvprewiew;
        LinearLayout llPreviewLayout;
        LinearLayout llzanLayout;
        TextView tvpreContent;
    }

    /**
     * Views of the text-only row. The image views are kept so that each bind can hide them.
     */
    private class ViewHolder4 {
        RoundImageView mAvatar;
        TextView mNickname;
        TextView mPosition;
        TextView mDate;
        TextView mTitle;
        TextView mContent;
        ImageView mPhoto1;
        PhotoGridView mPhotoGridView;
        PhotoGridView mPhotoGridView4;
        TextView type1LocationTv;
        TextView tvDesc;
        TextView tvpraiseNum;
        TextView tvpraise;
        TextView tvprewiew;

        LinearLayout llPreviewLayout;
        LinearLayout llzanLayout;
    }

    /**
     * 设置点赞
     */
    private void setPraise(final int action, final int id, final int type, final TextView praiseTv, int number, final int position,final TextView tvpraiseNum) {
        RequestParams params = new RequestParams(Constants.URL_HOME_ZAN);

        // The login check comes first; when it fails, no request is built beyond the empty params
        // and only the not-logged-in toast appears.
        if (LoginUtils.isLogin(mContext)) {
            String sessionid = LoginUtils.getUserSession(mContext);
            String userToken = LoginUtils.getUserToken(mContext);
            // Body parameters are sent as strings: the session, the action, the entry id and the
            // entry type.
            params.addBodyParameter("sessionid", sessionid);
            params.addBodyParameter("action", action + "");
            params.addBodyParameter("id", id+"");
            params.addBodyParameter("type", type + "");
            // Hands the parameters and a label built from TAG to CommonUtils.getRequestParameters
            // before posting.
            CommonUtils.getRequestParameters(params, TAG + "活动列表");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String jsonObjectResult) {
                    LogUtils.e(TAG, "请求地址:" + Constants.URL_HOME_ZAN + "\n请求结果:" + jsonObjectResult.toString());
                    try {
                        // message and result are read with get methods that throw JSONException
                        // when the key is missing, while code uses optInt and becomes 0 when
                        // absent. Any such exception is caught below and only printed, so the row
                        // keeps its old state.
                        JSONObject jsonObject = new JSONObject(jsonObjectResult);
                        String message = jsonObject.getString("message");
                        int code = jsonObject.optInt("code");
                        JSONObject result = jsonObject.getJSONObject("result");
                        int number = result.getInt("number");
                        // Only code 200 applies the change; any other code shows the server's
                        // message as a toast.
                        if (code == 200) {
                            // action 0 resets enjoy to 0 and shows the praise glyph; action 1 sets
                            // enjoy to 1 and shows the no_praise glyph. In both cases the count
                            // shown and stored is result.number from the response, and the changed
                            // enjoy makes the row's next click send the opposite action.
                            if (action == 0) {
                                mData.get(position).setEnjoy(0);
                                mData.get(position).setNumber(number);
                                praiseTv.setText(mContext.getResources().getString(R.string.juxian_home_me_praise));
                                praiseTv.setTypeface(IconfontUtils.getTypefaceHome(mContext));
                                praiseTv.setTextColor(IconfontUtils.getColor(mContext, R.color.juxian_theme_color));
                                tvpraiseNum.setText(number+"");
                                LogUtils.e("点赞","点赞了");
                            } else if (action == 1) {
                                mData.get(position).setEnjoy(1);
                                mData.get(position).setNumber(number);
                                praiseTv.setText(mContext.getResources().getString(R.string.juxian_home_me_no_praise));
                                praiseTv.setTypeface(IconfontUtils.getTypefaceHome(mContext));
                                praiseTv.setTextColor(IconfontUtils.getColor(mContext, R.color.juxian_theme_color));
                                tvpraiseNum.setText(number+"");
                                LogUtils.e("取消点赞","取消点赞");
                            }

                        } else {
                            ToastUtils.displayToast(mContext, message);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    // A network or server failure shows a long toast through the application
                    // context from x.app(), and the row is left unchanged.
                    LogUtils.e(TAG, "onError:" + throwable.toString());
                    Toast.makeText(x.app(), "网络连接不可用，请稍后重试", Toast.LENGTH_LONG).show();
                }

                // Cancellation and completion need no handling in this callback.
                @Override
                public void onCancelled(Callback.CancelledException e) {

                }

                @Override
                public void onFinished() {

                }
            });
        } else {
            ToastUtils.displayToast(mContext, "您尚未登录");

        }


    }

}

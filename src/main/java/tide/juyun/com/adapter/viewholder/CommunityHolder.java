/*
 * Binds one community post row (a video cover, a single photo or a photo grid) of a news list onto
 * a recycled BaseViewHolder. One shared instance serves every row: bindView looks up the row's
 * views into fields, then setLayout resets them, fills them from the first entry of the item's
 * topic detail list and attaches click handlers. Tapping the cover opens a video player or a photo
 * preview, and tapping the avatar opens the post list. The share area goes through ShareUtils, and
 * the like area sends a like request whose success swaps the icon through good2. Because the
 * fields are overwritten on each bind, they hold the views of the most recently bound row.
 */
package tide.juyun.com.adapter.viewholder;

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

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import okhttp3.Call;

import tide.juyun.com.adapter.MyGridViewAdapter;
import tide.juyun.com.adapter.NewsAdapterHeadN;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.PhotoBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.activitys.MyPostListActivity;
import tide.juyun.com.ui.activitys.NeoShortVideoIjkPlayerActivity;
import tide.juyun.com.ui.activitys.PreviewActivity;
import tide.juyun.com.ui.view.CirclePhoto;
import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.MyGridView;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * @Description: 社群(视频,图片,音频)
 */
public class CommunityHolder {

    private RelativeLayout rl_pic;

    private MyGridView rv_photos;

    private ImageView iv_pic_big;

    private ImageView iv_pic_pause;

    private CirclePhoto iv_icon;

    private LinearLayout ll_community_dianzan;

    private LinearLayout ll_community_share;

    private RelativeLayout rl_zuanshi;

    private ImageView iv_community_dianzan;

    /**
     * A new GoodView is created on every bind, so the floating like effect uses the context of the
     * latest bound row.
     */
    private GoodView mGoodView;

    private LinearLayout view_item_community;

    private TextView tv_name_sq;


    private TextView tv_location;

    private TextView tv_sign_tab;

    private TextView tv_time_topic;

    private TextView tv_comment;

    /**
     * The holder passed to the latest bindView call, replaced on every bind.
     */
    private BaseViewHolder helper;

    private ImageView iv_icon_sign;
    /**
     * Lazily created shared instance returned by getInstance; its creation is not synchronized.
     */
    private static CommunityHolder communityType;

    private FixedRecyclerView rv_usericons;

    /**
     * Context from the latest bindView; click handlers use it to start activities and build
     * requests.
     */
    private Context mContext;

    /**
     * Activity from the latest bindView; it is used to show the login dialog and as the owner of
     * the share sheet.
     */
    private Activity activity;


    /**
     * Private, so getInstance is the only way to obtain the holder.
     */
    private CommunityHolder() {

    }

    /**
     * Returns the one shared holder, creating it on the first call; later calls return the same
     * object.
     */
    public static CommunityHolder getInstance() {
        if (communityType == null) {
            communityType = new CommunityHolder();
        }
        return communityType;
    }

    /**
     * 得到控件
     */
    public void bindView(Context mContext, Activity activity, final BaseViewHolder helper
            , NewsBean item, NewsAdapterHeadN newsAdapterHead) {
        // The context, activity and holder are stored first because setLayout and the click
        // handlers read these fields, not parameters.
        this.mContext = mContext;
        this.activity = activity;
        this.helper = helper;

        mGoodView = new GoodView(mContext);
        view_item_community = helper.getView(R.id.view_item_community);
        iv_icon = helper.getView(R.id.iv_icon);
        tv_name_sq = helper.getView(R.id.tv_name_sq);


        tv_location = helper.getView(R.id.tv_location);
        tv_time_topic = helper.getView(R.id.tv_time_topic);
        rl_zuanshi = helper.getView(R.id.rl_zuanshi);
        tv_sign_tab = helper.getView(R.id.tv_sign_tab);

        ll_community_share = helper.getView(R.id.ll_community_share);
        ll_community_dianzan = helper.getView(R.id.ll_community_dianzan);
        iv_community_dianzan = helper.getView(R.id.iv_community_dianzan);

        rv_usericons = helper.getView(R.id.rv_usericons);

        tv_comment = helper.getView(R.id.tv_comment);
        rl_pic = helper.getView(R.id.rl_pic);
        iv_pic_pause = helper.getView(R.id.iv_pic_pause);
        iv_pic_big = helper.getView(R.id.iv_pic_big);
        rv_photos = helper.getView(R.id.rv_photos);
        iv_icon_sign = helper.getView(R.id.iv_icon_sign);
        // Every view field must be looked up before setLayout runs, since it reads all of them.
        setLayout(item, newsAdapterHead);

    }


    /**
     * 点赞的效果
     */
    public void good(View view) {
        // Casts the given view, so callers must pass an ImageView; shows the plain like icon with
        // a red "-1" floating text at 12.
        ImageView iv = (ImageView) view;
        iv.setImageResource(R.mipmap.ic_dianzan);
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    public void good2(View view) {
        // Switches to the liked icon and floats the same icon above the view; doDianZan calls this
        // only after the server answers with code 200.
        ImageView iv = (ImageView) view;
        iv.setImageResource(R.mipmap.ic_zan_done);
        mGoodView.setImage(mContext.getResources().getDrawable(R.mipmap.ic_zan_done));
        mGoodView.show(view);
    }


    private void doDianZan(final ImageView mZanImageView, final NewsBean item) {

        // Only logged-in users send the request; others get the login dialog. The topic is
        // identified by the content id of the first topic detail entry, sent with the stored
        // token, session id and device id.
        if (Utils.checkLogin()) {
            Utils.OkhttpGet().url(NetApi.TOPIC_ZAN)
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("site", "53")
                    .addParams("id", item.getTopicDetail().get(0).getContentid())
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("serial", DeviceInfoUtils.getDeviceId(mContext))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // Network failures only show a toast; the icon keeps its state.
                            Utils.showToast(mContext, "访问接口出错！");
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            try {
                                // Only code 200 marks the post as liked; any other code or a parse
                                // exception leaves the icon unchanged and shows nothing.
                                int errCode = Utils.getRequestCode(response);
                                if (errCode == 200) {
                                    good2(mZanImageView);
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        } else {
            Utils.setLoginDialog(activity);
        }
    }


    /**
     * 设置分享内容
     */
    private void doShare(String gid, String shareTitle, String shareContent, String sharePic, String shareUrl) {
        // The share sheet hides its collection entry and receives the title, picture and link with
        // a blank content string; gid identifies the item for the share window.
        ShareUtils shareUtils = new ShareUtils(activity);
        shareUtils.hiddenCollection();
        shareUtils.setParams(shareTitle, "  ", sharePic, shareUrl);
        shareUtils.shareWindow(false, gid);
        shareUtils.setOnClickSharePlatform((platform, mImage, mTitle, mContent, shareUrl12) -> {
            // The MORE platform is ignored; every other chosen platform is shared with the values
            // the sheet passes back.
            if (platform == SHARE_MEDIA.MORE) {
                return;
            }
            ShareUtilsNew.onShare(platform, mContext, mImage, mTitle, mContent, shareUrl12);
        });
    }


    /**
     * 设置图片大小
     */
    private void showImageSize(NewsBean item, ImageView iv) {
        // Runs only when the first topic entry has at least one photo; otherwise the view keeps
        // its current size. The first photo's width and height strings are parsed as integers.
        if (item != null && item.getTopicDetail() != null && item.getTopicDetail().get(0).getPhotos() != null && item.getTopicDetail().get(0).getPhotos().size() > 0) {
            ViewGroup.LayoutParams params = iv.getLayoutParams();
            String width = item.getTopicDetail().get(0).getPhotos().get(0).getWidth();
            String height = item.getTopicDetail().get(0).getPhotos().get(0).getHeight();
            int wi = Integer.valueOf(width);
            int he = Integer.valueOf(height);
            float heightRatio = (float) he / (float) wi;
            // Width is half the screen minus 20dp, and height follows the photo's aspect ratio,
            // capped at 340dp. Example at density 3 on a 1080px screen: width (1080 - 60) / 2 =
            // 510; an 800x1200 photo gives ratio 1.5 and height 765, below the 1020px cap, so it
            // stays 765.
            params.width = (Utils.getContext().getResources().getDisplayMetrics().widthPixels - CommonUtils.dip2px(mContext, 20)) / 2;
            params.height = (int) (params.width * heightRatio);
            int heightpx = Utils.dip2px(340);
            if (params.height > heightpx) {
                params.height = heightpx;
            }
            iv.setLayoutParams(params);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    /**
     * 设置布局
     *
     * @Param item
     */
    public void setLayout(final NewsBean item, NewsAdapterHeadN newsAdapterHead) {

        // These ids are registered as child-click views with the adapter on every bind; the
        // listeners further down are attached directly to the views.
        newsAdapterHead.addChildClickViewIds( R.id.iv_pic_big,  R.id.ll_community_share,
                R.id.iv_icon, R.id.ll_community_dianzan);
        // The like area is hidden for every row this holder binds.
        ll_community_dianzan.setVisibility(View.GONE);

        // A new horizontal layout manager is set on the avatar strip on each bind.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_usericons.setLayoutManager(linearLayoutManager);
        view_item_community.setVisibility(View.VISIBLE);
        // The flag is set before the empty check, so rows that end up hidden also carry it.
        item.setRecommendline_top(true);
        // A post without topic detail hides the whole row and skips all binding and click wiring
        // below.
        if (item.getTopicDetail() == null || item.getTopicDetail().isEmpty()) {
            view_item_community.setVisibility(View.GONE);
            return;
        }
        // Gender 0 hides the badge, 1 shows the male badge, and any other value shows the female
        // badge.
        if (item.getTopicDetail().get(0).getGender() == 0) {
            iv_icon_sign.setVisibility(View.GONE);
        } else if (item.getTopicDetail().get(0).getGender() == 1) {
            iv_icon_sign.setVisibility(View.VISIBLE);
            iv_icon_sign.setImageResource(R.mipmap.ic_sign_man);
        } else {
            iv_icon_sign.setVisibility(View.VISIBLE);
            iv_icon_sign.setImageResource(R.mipmap.ic_sign_female);
        }
        if (!TextUtils.isEmpty(item.getTopicDetail().get(0).getDesignation())) {
            rl_zuanshi.setVisibility(View.VISIBLE);
            tv_sign_tab.setText(item.getTopicDetail().get(0).getDesignation());
        } else {
            rl_zuanshi.setVisibility(View.GONE);
        }
        tv_comment.setText(item.getTopicDetail().get(0).getTitle());
        // The stored date is in seconds and is multiplied by 1000 to get milliseconds; a
        // non-numeric date makes Long.valueOf throw here.
        tv_time_topic.setText(Utils.stampToSimpleDate(Long.valueOf(item.getTopicDetail().get(0).getDate()) * 1000));
        // Views are recycled between rows, so the media views are hidden and the location cleared
        // before the branches below show only what this post needs.
        iv_pic_big.setVisibility(View.GONE);
        rv_photos.setVisibility(View.GONE);
        iv_pic_pause.setVisibility(View.GONE);
        tv_location.setText("");
        if (item.getTopicDetail() != null && !item.getTopicDetail().isEmpty()) {
            // A missing or empty location shows the fixed "location not shown" label instead.
            if (item.getTopicDetail().get(0).getBaoliao_localtion() != null && !item.getTopicDetail().get(0).getBaoliao_localtion().isEmpty()) {
                tv_location.setText(item.getTopicDetail().get(0).getBaoliao_localtion());
            } else {
                tv_location.setText("不显示位置");
            }
            ImageUtils.setImageLoad(item.getTopicDetail().get(0).getTopic_author_avatar(), iv_icon);
            tv_name_sq.setText(item.getTopicDetail().get(0).getAuthor());
            // Doc type 1 is the video layout: the cover shows with a pause icon, and the grid
            // stays hidden.
            if (item.getTopicDetail().get(0).getDoc_type().intValue() == 1) {
                // When both thumbnail sizes are present, a landscape thumbnail (height below
                // width) gets the 117-per-170 box and any other thumbnail gets the taller
                // 266.5-per-170 box; without sizes the taller box is used. Width is half the
                // screen minus 20dp in both cases.
                if (item.getTopicDetail().get(0).getThumbnail_height() != null && item.getTopicDetail().get(0).getThumbnail_width() != null) {
                    ViewGroup.LayoutParams params = iv_pic_big.getLayoutParams();
                    params.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(20)) / 2;
                    if (Integer.valueOf(item.getTopicDetail().get(0).getThumbnail_height()) < Integer.valueOf(item.getTopicDetail().get(0).getThumbnail_width())) {
                        params.height = params.width / 170 * 117;
                    } else {
                        params.height = (int) (params.width / 170 * 266.5);
                    }
                    iv_pic_big.setLayoutParams(params);
                } else {
                    ViewGroup.LayoutParams params = iv_pic_big.getLayoutParams();
                    params.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(20)) / 2;
                    params.height = (int) (params.width / 170 * 266.5);
                    iv_pic_big.setLayoutParams(params);
                }
                iv_pic_big.setVisibility(View.VISIBLE);
                rv_photos.setVisibility(View.GONE);
                iv_pic_pause.setVisibility(View.VISIBLE);
                // The video cover comes from the post's single photo field, not from the photo
                // list.
                ImageUtils.loadingImage(iv_pic_big, Utils.checkUrl(item.getTopicDetail().get(0).getPhoto()));

            } else {
                //非视频类型，按图片显示
                if (item.getTopicDetail().get(0).getPhotos() != null && item.getTopicDetail().get(0).getPhotos().size() > 0) {
                    iv_pic_pause.setVisibility(View.GONE);
                    rl_pic.setVisibility(View.VISIBLE);
                    // A single photo uses the big image view sized by showImageSize; two or more
                    // photos go to the grid.
                    if (item.getTopicDetail().get(0).getPhotos().size() == 1) {
                        iv_pic_big.setVisibility(View.VISIBLE);
                        rv_photos.setVisibility(View.GONE);
                        showImageSize(item, iv_pic_big);
                        ImageUtils.loadingImage(iv_pic_big, Utils.checkUrl(item.getTopicDetail().get(0).getPhotos().get(0).getPhoto()));
                    } else {
                        rv_photos.setVisibility(View.VISIBLE);
                        iv_pic_big.setVisibility(View.GONE);
                        //九宫格图片
                        if (item.getTopicDetail().get(0).getPhotos().size() == 4) {
                            // Four photos use a 2-column grid narrowed by 115dp so they form a 2x2
                            // block; any other count uses 3 full-width columns.
                            rv_photos.setNumColumns(2);
                            ViewGroup.LayoutParams params = rv_photos.getLayoutParams();
                            params.width = Utils.getScreenWidth(mContext) - Utils.dip2px(115);
                            rv_photos.setLayoutParams(params);
                        } else {
                            ViewGroup.LayoutParams params = rv_photos.getLayoutParams();
                            params.width = Utils.getScreenWidth(mContext);
                            rv_photos.setLayoutParams(params);
                            rv_photos.setNumColumns(3);
                        }

                        // A new adapter and item listener are set on each bind, replacing the ones
                        // left by the previous row on this recycled grid.
                        MyGridViewAdapter adapter = new MyGridViewAdapter(mContext, item.getTopicDetail().get(0).getPhotos());
                        rv_photos.setAdapter(adapter);
                        rv_photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The tapped position is checked against the photo count; the
                                // preview receives every photo path and opens at the tapped index.
                                if (position < item.getTopicDetail().get(0).getPhotos().size()) {
                                    if (item.getTopicDetail().get(0).getPhotos() != null && item.getTopicDetail().get(0).getPhotos().size() > 0) {
                                        ArrayList<String> sendList = new ArrayList<>();
                                        for (int i = 0; i < item.getTopicDetail().get(0).getPhotos().size(); i++) {
                                            sendList.add(item.getTopicDetail().get(0).getPhotos().get(i).getPhoto());
                                        }
                                        Intent intent = new Intent(mContext, PreviewActivity.class);
                                        intent.putExtra("selected_path_extra", sendList);
                                        intent.putExtra("position_extra", position);
                                        mContext.startActivity(intent);
                                    }

                                }
                            }
                        });
                    }

                } else {
                    // Non-video posts without photos hide the whole picture area.
                    iv_pic_pause.setVisibility(View.GONE);
                    rl_pic.setVisibility(View.GONE);
                    rv_photos.setVisibility(View.GONE);
                    iv_pic_big.setVisibility(View.GONE);
                }
            }
        }


        // Liking requires both login and a passing authentication check; a logged-out user sees
        // the login dialog.
        ll_community_dianzan.setOnClickListener(v -> {
            if (Utils.checkLogin()) {
                if (AuthenticationManager.checkAuthenticationState(mContext, 0)) {
                    doDianZan(iv_community_dianzan, item);
                }
            } else {
                Utils.setLoginDialog(activity);
            }
        });
        ll_community_share.setOnClickListener(v -> {
            ArticalInfoResponse.ArticalInfoBean mInfo = new ArticalInfoResponse.ArticalInfoBean();
            mInfo.setTitle(item.getTopicDetail().get(0).getTitle());
            mInfo.setShare(item.getTopicDetail().get(0).getContent());
            // Writes the normalised cover URL back onto the item whenever share is tapped.
            item.setPhoto(Utils.checkUrl(item.getTopicDetail().get(0).getPhoto()));
            String sharePic;
            // The share picture is the first photo when the list is non-empty, otherwise the
            // cover; the item's content id is passed as the share id.
            if (item.getTopicDetail().get(0).getPhotos() != null && item.getTopicDetail().get(0).getPhotos().size() > 0) {
                sharePic = Utils.checkUrl(item.getTopicDetail().get(0).getPhotos().get(0).getPhoto());
            } else {
                sharePic = Utils.checkUrl(Utils.checkUrl(item.getTopicDetail().get(0).getPhoto()));
            }
            doShare(item.getContentID(), item.getTopicDetail().get(0).getTitle(), item.getTopicDetail().get(0).getContent(), sharePic, item.getTopicDetail().get(0).getTopic_url());
        });
        iv_pic_big.setOnClickListener(v -> {
            // Video posts open the short-video player with a bean copied from the first topic
            // entry; other posts open the preview with one image.
            if (item.getTopicDetail().get(0).getDoc_type().intValue() == 1) {
                CommunityListItemBean bean = new CommunityListItemBean();
                bean.setAvatar(item.getTopicDetail().get(0).getTopic_author_avatar());
                bean.setName(item.getTopicDetail().get(0).getAuthor());
                bean.setContentid("" + item.getTopic_id());
                bean.setShareurl(item.getTopicDetail().get(0).getTopic_url());
                bean.setContent(item.getTopicDetail().get(0).getContent());
                bean.setPhoto(item.getTopicDetail().get(0).getPhoto());
                bean.setPhotos(item.getTopicDetail().get(0).getPhotos());
                bean.setVideourl(item.getTopicDetail().get(0).getVideourl());
                bean.setUserid("" + item.getTopicDetail().get(0).getUserid());
                bean.setDoc_type(item.getTopicDetail().get(0).getDoc_type());
                bean.setZancount(item.getTopicDetail().get(0).getZancount());
                // This second setContentid replaces the topic id set above, so the bean carries
                // the global id.
                bean.setContentid(item.getTopicDetail().get(0).getGlobalid());
                // Thumbnail sizes are parsed only when present; otherwise they are left unset on
                // the bean.
                if(item.getTopicDetail().get(0).getThumbnail_height()!=null){
                    bean.setThumbnail_height(Integer.valueOf(item.getTopicDetail().get(0).getThumbnail_height()));
                }
                if(item.getTopicDetail().get(0).getThumbnail_width()!=null){
                    bean.setThumbnail_width(Integer.valueOf(item.getTopicDetail().get(0).getThumbnail_width()));
                }
                bean.setGender(item.getTopicDetail().get(0).getGender());
                bean.setLevel(item.getTopicDetail().get(0).getDesignation());
                Intent intent = new Intent(mContext, NeoShortVideoIjkPlayerActivity.class);
                intent.putExtra("SHORT_BEAN", bean);
                mContext.startActivity(intent);
            } else {
                ArrayList<String> sendList = new ArrayList<>();
                // Uses the cover photo when the photo list is empty, otherwise its first photo;
                // the list must be non-null here.
                if (item.getTopicDetail().get(0).getPhotos().isEmpty()) {
                    sendList.add(item.getTopicDetail().get(0).getPhoto());
                } else {
                    sendList.add(item.getTopicDetail().get(0).getPhotos().get(0).getPhoto());
                }
                Intent intent = new Intent(mContext, PreviewActivity.class);
                intent.putExtra("selected_path_extra", sendList);
                intent.putExtra("position_extra", 0);
                mContext.startActivity(intent);
            }

        });
        // Tapping the avatar opens the post list screen for logged-in users, without passing an
        // author; others get the login dialog.
        iv_icon.setOnClickListener(v -> {
            if (Utils.checkLogin()) {
                Intent mIntent = new Intent(mContext, MyPostListActivity.class);
                mContext.startActivity(mIntent);
            } else {
                Utils.setLoginDialog(activity);
            }
        });
    }


}

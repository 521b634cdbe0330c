/*
 * Binds news items into video-list rows, filling read, like and comment counts, the source name
 * and the video URL from a separately supplied list of article info beans matched by content id. A
 * single playPos index picks the one row that attaches the shared global player into its frame
 * during convert. setPlayPos, stopPlay, releasePlay and the player's completion callback change
 * that index and request rebinds, so what plays follows the next bind pass. Likes go through
 * doDianZan, which calls the server and updates the cached bean and the LikeView from the reply. A
 * FloatPlayEvent from EventBus pauses the list player.
 */
package tide.juyun.com.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import cn.aldavio.JZMediaManager;
import cn.aldavio.JZUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.aliyun.vodplayerview.constants.AlivcPlayerConfig;
import com.aliyun.vodplayerview.utils.NetWatchdog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.FloatPauseEvent;
import tide.juyun.com.bean.event.FloatPlayEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.GlobalAliPlayerManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.saveplaytime.VideoPlayInfo;
import tide.juyun.com.ui.view.LikeView;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class ScrollViewListAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * -1 means no row is playing; otherwise only the row at this adapter position attaches and
     * shows the player frame in convert.
     */
    public int playPos = -1;
    /**
     * Set true by the player's start callback and cleared by stopPlay, releasePlay and pausePlay.
     */
    public boolean isplay = false;//播放器是否在播放
    /**
     * Reset to false each time playback starts.
     */
    public boolean isSeeked = false;
    /**
     * Per-article stats supplied by setArticalInfoBean; convert fills counts, the source and the
     * player only for items whose content id matches a bean's globalid, and doDianZan changes
     * these beans in place.
     */
    private ArrayList<ArticalInfoResponse.ArticalInfoBean> articalInfoBeansList;
    private OnVideoCompleteListener onCompleteListener;
    public ZanButtonListener zanButtonListener;
    /**
     * Position that just finished playing, captured in the completion callback before playPos
     * advances; read through getSelectPos.
     */
    private int pos = -1;
    /**
     * Activity whose lifecycle ends the EventBus registration; it is also handed to the player
     * manager and the comment setup.
     */
    private AppCompatActivity mContext;

    /**
     * Registers with EventBus on construction so FloatPlayEvent can pause the list player, and
     * unregisters when the activity is destroyed.
     */
    public ScrollViewListAdapter(AppCompatActivity context) {
        // Every row inflates the same layout.
        super(R.layout.item_scroll_video_list);
        EventBus.getDefault().register(this);
        this.mContext = context;
        // Ties the EventBus registration made above to the activity, so the bus stops holding this
        // adapter once the activity is destroyed.
        mContext.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                EventBus.getDefault().unregister(this);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsBean item) {
        RoundedImageView images_list_item;
        FrameLayout mFrameVideoPlayer;
        RoundedImageView thumbImage;
        LottieAnimationView animationView;
        RelativeLayout iv_videoplayer;
        TextView publishTime;
        TextView publishTime2;
        TextView title;
        TextView duration;
        TextView tv_name;
        TextView tv_pv;
        TextView tv_comment;
        TextView tv_zan_count;
        LikeView likeView;
        TextView tv_large_like_hint;
        TextView tv_large_comment_hint;
        RoundedImageView images_company_img2;
        TextView down_zhuanti_tv;

        images_list_item = holder.getView(R.id.video_downImageView2);
        mFrameVideoPlayer = holder.getView(R.id.frame_video_player);
        thumbImage = holder.getView(R.id.riv_list_thumb);
        animationView = holder.getView(R.id.animation_view);
        // The loading animation starts but stays hidden unless this row becomes the playing row
        // and the network check below passes.
        animationView.playAnimation();
        animationView.setVisibility(View.GONE);
        thumbImage.setVisibility(View.GONE);
        iv_videoplayer = holder.getView(R.id.video_relative_layout);
        publishTime = holder.getView(R.id.tv_time);
        publishTime2 = holder.getView(R.id.tv_time_2);
        title = holder.getView(R.id.video_downTextViewTitle2);
        duration = holder.getView(R.id.tv_duration);
        tv_name = holder.getView(R.id.tv_name2);
        tv_pv = holder.getView(R.id.tv_pv);
        tv_comment = holder.getView(R.id.tv_comment_count);
        tv_zan_count = holder.getView(R.id.tv_zan_count);
        likeView = holder.getView(R.id.likeButton);
        tv_large_like_hint = holder.getView(R.id.tv_large_like_hint);
        tv_large_comment_hint = holder.getView(R.id.tv_large_comment_hint);
        ImageView iv_share = holder.getView(R.id.iv_share2);
        // Share and comment icons are tinted a fixed dark grey.
        iv_share.setColorFilter(Color.parseColor("#383838"));

        ImageView iv_comment2 = holder.getView(R.id.iv_comment);
        iv_comment2.setColorFilter(Color.parseColor("#383838"));

        images_company_img2 = holder.getView(R.id.images_company_img2);
        down_zhuanti_tv = holder.getView(R.id.down_zhuanti_tv2);
        //点赞
        likeView.setLoginClickListener(new LikeView.ZanButtonListener() {
            @Override
            public void login() {
                if (zanButtonListener != null) {
                    zanButtonListener.login();
                }
            }

            @Override
            public void doZan(int isDown) {
                doDianZan(tv_zan_count, tv_large_like_hint, likeView, item.getContentID());
            }

            @Override
            public void dong() {
                if (zanButtonListener != null) {
                    zanButtonListener.dong(likeView);
                }
            }
        });
        RelativeLayout rl_zan = holder.getView(R.id.rl_zan);
        // Returning false leaves the touch unconsumed, so child views still receive it.
        rl_zan.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    break;

            }
            return false;
        });
        duration.setText(item.getDuration());
        down_zhuanti_tv.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        // The content-type label is shown only when the value is non-null and non-empty.
        if (item.getContent_type() != null && !item.getContent_type().isEmpty()) {
            down_zhuanti_tv.setText(item.getContent_type());
            down_zhuanti_tv.setVisibility(View.VISIBLE);
        } else {
            down_zhuanti_tv.setVisibility(View.GONE);
        }
        down_zhuanti_tv.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        // The duration badge is hidden for null, empty, "00:00:00" or "0".
        if (item.getDuration() != null && !item.getDuration().isEmpty() && !item.getDuration().equals("00:00:00") && !item.getDuration().equals("0")) {
            duration.setText(item.getDuration());
            duration.setVisibility(View.VISIBLE);
        } else {
            duration.setVisibility(View.GONE);
        }
        ImageUtils.loadingImage(thumbImage, item.getPhoto());
        ImageUtils.loadingImage(images_list_item, item.getPhoto());
        //标题
        title.setText(item.getTitle());
        //缩略图
        int width = Utils.getScreenWidth(getContext());//屏幕宽度
        ViewGroup.LayoutParams para = iv_videoplayer.getLayoutParams();
        // 0.5625 is 9/16; a 1080 px wide screen gives 1080 * 0.5625 = 607.5, truncated to 607 px.
        para.height = (int) (width * 0.5625);//16:9的截取的高度。
        iv_videoplayer.setLayoutParams(para);
        //播放器
        int playWidth = Utils.getScreenWidth(getContext());//屏幕宽度
        ViewGroup.LayoutParams playPara = mFrameVideoPlayer.getLayoutParams();
        // The player frame gets the same height as the cover area, so the video covers it exactly.
        playPara.height = (int) (playWidth * 0.5625);
        mFrameVideoPlayer.setLayoutParams(playPara);
        likeView.setIconSize(20, 20);

        // Read count from the matching bean, used for the page-view label after the loop.
        String countStr = "";
        if (articalInfoBeansList != null && !articalInfoBeansList.isEmpty()) {
            for (ArticalInfoResponse.ArticalInfoBean bean : articalInfoBeansList) {
                // Content id is compared with globalid turned into a string; each matching bean
                // rebinds the row.
                if (item.getContentID().equals(bean.getGlobalid() + "")) {
                    countStr = bean.getReadcount();
                    tv_zan_count.setText(Utils.getZanCount(String.valueOf(bean.getZancount())));
                    String dian_str = "";
                    // Like label is the exact number below 10000, the server's zancount_desc at
                    // 10000 or more when present, and empty otherwise; 9999 gives "9999", 0 gives
                    // "".
                    if (bean.getZancount() != 0 && bean.getZancount() < 10000) {
                        dian_str = String.valueOf(bean.getZancount());
                    } else if (bean.getZancount() != 0 && bean.getZancount() >= 10000 && !TextUtils.isEmpty(bean.getZancount_desc())) {
                        dian_str = bean.getZancount_desc();
                    }
                    likeView.setLike(bean.getZanstatus() != 0, dian_str);
                    //评论数
                    int commentnum;
                    // An empty comment count is treated as 0.
                    if (TextUtils.isEmpty(bean.getCommentnum())) {
                        commentnum = 0;
                    } else {
                        commentnum = Integer.parseInt(bean.getCommentnum());
                    }
                    // Zero shows the hint view instead of the number, 10000 or more shows
                    // commentnum_desc, and anything else shows the raw string.
                    if (commentnum == 0) {
                        tv_large_comment_hint.setVisibility(View.VISIBLE);
                        tv_comment.setVisibility(View.GONE);
                        tv_comment.setText("0");
                    } else if (commentnum >= 10000) {
                        tv_large_comment_hint.setVisibility(View.GONE);
                        tv_comment.setVisibility(View.VISIBLE);
                        tv_comment.setText(bean.getCommentnum_desc());
                    } else {
                        tv_large_comment_hint.setVisibility(View.GONE);
                        tv_comment.setVisibility(View.VISIBLE);
                        tv_comment.setText(bean.getCommentnum());
                    }
                    //来源
                    if (bean.getDoc_from() != null && !bean.getDoc_from().isEmpty()) {
                        tv_name.setText(bean.getDoc_from());
                        tv_name.setVisibility(View.VISIBLE);
                    } else {
                        tv_name.setVisibility(View.GONE);
                    }
                    // Publisher photo, title, watch count and video URL are copied onto the item,
                    // which is later handed to the player manager for comments and share setup.
                    item.setCompany_photo(bean.getPhoto());
                    item.setCompany_title(bean.getTitle());
                    item.setWatchcount(bean.getWatchcount());
                    item.setVideourl(bean.getVideo_url());
                    //播放收缩的选中 position == playPos
                    if (playPos != holder.getAbsoluteAdapterPosition()) {
                        mFrameVideoPlayer.setVisibility(View.GONE);
                    } else {

                        CustomNotifier.get().showPause(MyApplication.playMode);
                        // On mobile data with the network-change prompt enabled, the animation and
                        // cover stay hidden; otherwise both are shown while the video loads.
                        if (NetWatchdog.is4GConnected(getContext()) && AlivcPlayerConfig.isShowNetChange) {
                            animationView.setVisibility(View.GONE);
                            thumbImage.setVisibility(View.GONE);
                        } else {
                            animationView.setVisibility(View.VISIBLE);
                            // Alpha goes to 1 with zero duration before the cover is made visible,
                            // so it appears at full opacity right away.
                            thumbImage.animate().alpha(1).withEndAction(() -> {
                                thumbImage.setVisibility(View.VISIBLE);
                            }).setDuration(0).start();
                        }
                        // Attaches the shared player to this row's frame at this position;
                        // comments overlay is on only when allowcomment equals "1", and the play
                        // URL comes from the bean, not the item.
                        GlobalAliPlayerManager.getInstance().addPlayer(mContext, mFrameVideoPlayer, holder.getAbsoluteAdapterPosition(), item, 9)
                                .setDanmakuIsShow(!TextUtils.isEmpty(item.getAllowcomment()) && item.getAllowcomment().equals("1"))//是否可以评论
                                .setCommentData(item, mContext)//评论
                                .setPlayUrl(bean.getVideo_url())//配置播放地址
                                .setVideoPhoto(item.getPhoto())
                                .setVideoTitle(item.getTitle())
                                .setShareParams(item)
                                .setOnTipsListener(() -> {
                                    // A player tip hides the loading animation and sets the cover
                                    // to full opacity.
                                    Log.d("sd231s123", "---:1");
                                    animationView.setVisibility(View.GONE);
                                    thumbImage.animate().alpha(1).withEndAction(() -> {
                                        thumbImage.animate().alpha(0).withEndAction(() -> {
                                            thumbImage.setVisibility(View.GONE);
                                        }).setDuration(0);
                                    }).setDuration(0).start();
                                }).setOnStartListener((duration1) -> {

                            Log.d("sd231s123", "---:2");
                            // Every playback start awards "view_video" experience for this content
                            // id.
                            UserInfoManager.addExp("view_video", item.getContentID(), "");
                            animationView.setVisibility(View.GONE);
                            // The cover snaps to full opacity, then fades out over 800 ms and is
                            // hidden.
                            thumbImage.animate().alpha(1).withEndAction(() -> {
                                thumbImage.animate().alpha(0).withEndAction(() -> {
                                    thumbImage.setVisibility(View.GONE);
                                }).setDuration(800);
                            }).setDuration(0).start();

                            // Marks playback as running and resets the seek flag.
                            isplay = true;
                            isSeeked = false;

                        }).setOnCompletionListener(() -> {
                            Log.d("sd231s123", "---:3");
                            // The finished position is kept and playPos moves one row on. With a
                            // listener set, a following row and Wi-Fi, onNext gets the new index
                            // and the method returns; otherwise the player pauses and all rows
                            // rebind. Example: row 3 of 5 ends, pos 3, playPos 4, 3 + 1 < 5, so
                            // onNext(4) on Wi-Fi. Row 4 of 5 ends, playPos becomes 5, no row has
                            // that position, so no player is attached.
                            pos = playPos;
                            playPos++;
                            if (onCompleteListener != null && pos != -1) {
                                if (pos + 1 < getData().size()) {
                                    if (JZUtils.isWifiConnected(MyApplication.getContext())) {
                                        onCompleteListener.onNext(playPos);
                                        return;
                                    }
                                }
                            }
                            GlobalAliPlayerManager.getInstance().pause();
                            notifyDataSetChanged();
                        }).setOnChangeVideoPlayerListener(() -> {
                            // When the player moves elsewhere, this row's animation, cover and
                            // frame are hidden.
                            Log.d("sd231s123", "---:4");
                            animationView.setVisibility(View.GONE);
                            thumbImage.setVisibility(View.GONE);
                            mFrameVideoPlayer.setVisibility(View.GONE);
                        });
                        mFrameVideoPlayer.setVisibility(View.VISIBLE);
                        // With a floating news item present, its notification is switched to
                        // paused and FloatPauseEvent is posted, so the floating player stops while
                        // this row plays.
                        if (MyApplication.floatNewsBean != null) {
                            CustomNotifier.get().showPause(MyApplication.floatNewsBean.getTitle(), MyApplication.floatNewsBean.getPhoto(), 1);
                            Utils.sendEventBus(new FloatPauseEvent());
                        }
                    }
                    // The publisher avatar shows only when the bean's photo is non-empty.
                    if (bean.getPhoto() != null && !bean.getPhoto().isEmpty()) {
                        ImageUtils.setDiskCacheImage(bean.getPhoto(), images_company_img2);
                        images_company_img2.setVisibility(View.VISIBLE);
                    } else {
                        images_company_img2.setVisibility(View.GONE);
                    }
                    publishTime.setText(bean.getDate());//发布时间
                    publishTime2.setText(bean.getDuration());//发布时间2

                    // Tapping the cover makes this row the playing row.
                    images_list_item.setOnClickListener((v) -> {
                        setPlayPos(holder.getAbsoluteAdapterPosition());
                    });
                }

            }

        } else {
            // Without any stats list, the source name and avatar are hidden.
            tv_name.setVisibility(View.GONE);
            images_company_img2.setVisibility(View.GONE);
        }
        // Read count shows only when doc_type_real is "1", app config showread is 1, the item's
        // showread is "1" and the count is not "0".
        if (item.getDoc_type_real().equals("1") && (AppConfigUtils.getAppConfigStateInt("showread") == 1) && item.getShowread().equals("1")) {
            if (countStr != null && !countStr.equals("0")) {
                tv_pv.setVisibility(View.VISIBLE);
                tv_pv.setText(Utils.getPv(countStr));
            }
        } else {
            tv_pv.setVisibility(View.GONE);
        }

    }

    /**
     * Saves the JZMediaManager player's current URL and position under this content id;
     * insertOrReplace makes repeated saves overwrite. Nothing is saved without a db controller or
     * a current URL.
     */
    public void insertOrUpdateTime(NewsBean item) {
        if (MyApplication.getmDbController() != null) {
            if (JZMediaManager.getCurrentUrl() != null) {
                VideoPlayInfo videoPlayInfo = new VideoPlayInfo(null, item.getContentID(), JZMediaManager.getCurrentUrl().toString(), (int) (JZMediaManager.getCurrentPosition()));
                MyApplication.getmDbController().insertOrReplace(videoPlayInfo);
            }
        }
    }

    /**
     * -1 until a video has completed, then the last finished position.
     */
    public int getSelectPos() {
        return pos;
    }

    /**
     * Replacing the stats rebinds all rows, because counts and the player both depend on them.
     */
    public void setArticalInfoBean(ArrayList<ArticalInfoResponse.ArticalInfoBean> articalInfoBeans) {
        this.articalInfoBeansList = articalInfoBeans;
        notifyDataSetChanged();
    }

    /**
     * Clears playing state and pauses; with a holder only that row rebinds and hides its frame,
     * without one every row rebinds.
     */
    public void stopPlay(BaseViewHolder videoViewHolder) {
        isplay = false;
        playPos = -1;
        GlobalAliPlayerManager.getInstance().pause();
        if (videoViewHolder != null) {
            notifyItemChanged(videoViewHolder.getAbsoluteAdapterPosition());
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Releases the shared player instead of pausing; no rebind is requested, so frames stay as
     * bound until the next notify.
     */
    public void releasePlay() {
        isplay = false;
        playPos = -1;
        GlobalAliPlayerManager.getInstance().release();

    }

    /**
     * Always pauses first; calling again with the current position just pauses with no rebind.
     * Example: playPos 2, setPlayPos(5) notifies rows 2 and 5, then sets playPos to 5, which the
     * rebind after the notify sees, so row 2 hides its frame and row 5 attaches the player.
     */
    public void setPlayPos(int pos) {
        GlobalAliPlayerManager.getInstance().pause();
        if (playPos == pos)
            return;
        if (playPos != -1) {
            notifyItemRangeChanged(playPos, 1);
        }
        notifyItemRangeChanged(pos, 1);
        playPos = pos;
    }

    /**
     * Leaves playPos as is, so a later rebind still attaches the player to the same row.
     */
    public void pausePlay() {
        isplay = false;
        GlobalAliPlayerManager.getInstance().pause();
    }

    public void setOnVideoCompleteListener(OnVideoCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;

    }

    /**
     * Runs on the main thread; a floating player starting pauses the list player.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FloatPlayEvent floatPlayEvent) {
        pausePlay();
    }

    public void setZanButtonListener(ZanButtonListener zanButtonListener) {
        this.zanButtonListener = zanButtonListener;
    }

    /**
     * Sends the like toggle with id, session, token, device id and a fixed site parameter. A reply
     * whose error text contains "取消" lowers the first matching bean's count by one with status 0;
     * any other reply raises it by one with status 1; LikeView then shows the new number. A failed
     * request only shows a toast.
     */
    private void doDianZan(TextView tvCount, TextView tvCountHint, LikeView likeView, String globalid) {
        Utils.OkhttpGet().url(NetApi.ARTICAL_ZAN_DOC)
                .addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(MyApplication.getContext(), "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""))
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(MyApplication.getContext()))
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Utils.showToast(MyApplication.getContext(), "访问接口出错！");
            }

            @Override
            public void onResponse(Call call, String response) {

                // The server reply decides the direction; the local zanstatus is not consulted.
                if (Utils.getErrData(response).contains("取消")) {
                    //取消点赞
                    if (articalInfoBeansList != null) {
                        for (int i = 0; i < articalInfoBeansList.size(); i++) {
                            if (globalid.equals(String.valueOf(articalInfoBeansList.get(i).getGlobalid()))) {
                                int zancount = articalInfoBeansList.get(i).getZancount();
                                articalInfoBeansList.get(i).setZancount(zancount - 1);
                                articalInfoBeansList.get(i).setZanstatus(0);
                                likeView.setLike(false, "" + articalInfoBeansList.get(i).getZancount());
                                break;
                            }
                        }
                    }
                } else {
                    //点赞
                    if (articalInfoBeansList != null) {
                        for (int i = 0; i < articalInfoBeansList.size(); i++) {
                            if (globalid.equals(String.valueOf(articalInfoBeansList.get(i).getGlobalid()))) {
                                int zancount = articalInfoBeansList.get(i).getZancount();
                                articalInfoBeansList.get(i).setZancount(zancount + 1);
                                articalInfoBeansList.get(i).setZanstatus(1);
                                likeView.setLike(true, "" + articalInfoBeansList.get(i).getZancount());
                                break;
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Callbacks for the row's like button; login and dong are forwarded here from LikeView.
     */
    public interface ZanButtonListener {
        void login();

        void doZan(int isDown, String text);

        void dong(View v);
    }

    /**
     * Receives the next position when a completed video advances on Wi-Fi.
     */
    public interface OnVideoCompleteListener {
        void onNext(int position);
    }
}

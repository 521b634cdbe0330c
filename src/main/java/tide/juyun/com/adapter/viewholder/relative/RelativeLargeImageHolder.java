/*
 * Binds one large-cover row of the related-news list, where the row is either an article cover or
 * an inline video. bindView first caches the row's views into fields through initView, then sizes
 * the cover and its container from the screen width, then calls setLayout3. setLayout3 fills the
 * like, comment, read, title, tag and live-preview views. For video rows whose adapter position
 * equals the adapter's play position, it also attaches the global player, whose listeners swap the
 * cover and the player frame. Taps on the cover reach onSetLayout3Click, and like taps reach
 * doDianZan. Both write into state held by the one shared holder.
 */
package tide.juyun.com.adapter.viewholder.relative;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mivetra.JzPlayerLogManager;

import com.airbnb.lottie.LottieAnimationView;
import com.aliyun.vodplayerview.constants.AlivcPlayerConfig;
import com.aliyun.vodplayerview.utils.NetWatchdog;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minoto.recordbehavior.RecordBehaviorBean;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

import pl.droidsonroids.gif.GifImageView;

import tide.juyun.com.adapter.NewsAdapterRelativeN;
import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.FloatPauseEvent;
import tide.juyun.com.constants.AutoPackageConstant;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.GlobalAliPlayerManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.view.LikeView;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.EmojiUtil;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * One shared instance serves every row, so the view fields always point at the row bound most
 * recently. Code that reads them must run after bindView for that row.
 */
public class RelativeLargeImageHolder {
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static RelativeLargeImageHolder largeImageViewHolder;

    /**
     * Filled by initView on every bind; setLayout3 reads them for the same row right after.
     */
    private LinearLayout video_linear_layout, layout_duration_right, layout_pv_right, layout_video_left;
    private RelativeLayout video_relative_layout;

    private LinearLayout video_companylive;

    private ImageView video_center_img;

    private TextView tv_pv_right, tvReadCount, myVideoTitle, videolayout_comefrom_tv, video_date, video_companylive_count, video_companylive_time, tv_duration, video_zhuanti_tv, tv_video_companylive;


    private ImageView iv_scroll_shadow_bottom, iv_img_live_state;
    private LottieAnimationView lottie_anim;
    private LinearLayout ll_live_state;
    /**
     * Set on each bindView call and used by setLayout3 for resources, preferences and emoji text.
     */
    private Context mContext;

    private ImageView bt_shortcuts;

    /**
     * The adapter from the last bindView; releaseVideo uses it to clear the play position.
     */
    private NewsAdapterRelativeN adapterHeadN;


    /**
     * Returns the same holder on every call, creating it on the first one; no locking is done.
     */
    public static RelativeLargeImageHolder getInstance() {
        if (largeImageViewHolder == null) {
            largeImageViewHolder = new RelativeLargeImageHolder();
        }
        return largeImageViewHolder;
    }

    /**
     * initView must run before the sizing below and before setLayout3, since both read fields that
     * initView assigns from this row's helper.
     */
    public void bindView(Context mContext, BaseViewHolder helper, NewsBean item, NewsAdapterRelativeN adapterHeadN) {
        this.mContext = mContext;
        this.adapterHeadN = adapterHeadN;
        initView(helper, item);
        GifImageView video_downImageView_bg = helper.getView(R.id.video_downImageView_bg);
        GifImageView video_downImageView = helper.getView(R.id.video_downImageView);
        // Both branches size the cover and its background the same way. The height is (screen
        // width − 20dp) × 29 / 69 when the home URL contains either of two hosts, else × 9 / 16.
        // Integer math multiplies before dividing: with a 1080px screen and 20dp = 60px, 1020 × 9
        // / 16 = 573 and 1020 × 29 / 69 = 428.
        if (item.getDoc_type_real() != null && item.getDoc_type_real().equals("4")) {
            ViewGroup.LayoutParams params = video_downImageView.getLayoutParams();
            if (AutoPackageConstant.getHomeURL().indexOf("app.newsdesk.example") != -1 || AutoPackageConstant.getHomeURL().indexOf("203.0.113.196:800") != -1) {
                params.height = (Utils.getScreenWidth(this.mContext) - Utils.dip2px(20)) * 29 / 69;
            } else {
                params.height = (Utils.getScreenWidth(this.mContext) - Utils.dip2px(20)) * 9 / 16;
            }
            video_downImageView.setLayoutParams(params);

            ViewGroup.LayoutParams params_bg = video_downImageView_bg.getLayoutParams();
            if (AutoPackageConstant.getHomeURL().indexOf("app.newsdesk.example") != -1 || AutoPackageConstant.getHomeURL().indexOf("203.0.113.196:800") != -1) {
                params_bg.height = (Utils.getScreenWidth(this.mContext) - Utils.dip2px(20)) * 29 / 69;
            } else {
                params_bg.height = (Utils.getScreenWidth(this.mContext) - Utils.dip2px(20)) * 9 / 16;
            }
            video_downImageView_bg.setLayoutParams(params_bg);
        } else {
            ViewGroup.LayoutParams params = video_downImageView.getLayoutParams();
            if (AutoPackageConstant.getHomeURL().indexOf("app.newsdesk.example") != -1 || AutoPackageConstant.getHomeURL().indexOf("203.0.113.196:800") != -1) {
                params.height = (Utils.getScreenWidth(this.mContext) - Utils.dip2px(20)) * 29 / 69;
            } else {
                params.height = (Utils.getScreenWidth(this.mContext) - Utils.dip2px(20)) * 9 / 16;
            }
            video_downImageView.setLayoutParams(params);

            ViewGroup.LayoutParams params_bg = video_downImageView_bg.getLayoutParams();
            if (AutoPackageConstant.getHomeURL().indexOf("app.newsdesk.example") != -1 || AutoPackageConstant.getHomeURL().indexOf("203.0.113.196:800") != -1) {
                params_bg.height = (Utils.getScreenWidth(this.mContext) - Utils.dip2px(20)) * 29 / 69;
            } else {
                params_bg.height = (Utils.getScreenWidth(this.mContext) - Utils.dip2px(20)) * 9 / 16;
            }
            video_downImageView_bg.setLayoutParams(params_bg);
        }

        // The container gets the same height as the cover, so a player frame placed inside it
        // covers exactly the image area.
        if (item.getDoc_type_real() != null && item.getDoc_type_real().equals("4")) {
            ViewGroup.LayoutParams params = video_relative_layout.getLayoutParams();
            if (AutoPackageConstant.getHomeURL().indexOf("app.newsdesk.example") != -1 || AutoPackageConstant.getHomeURL().indexOf("203.0.113.196:800") != -1) {
                params.height = (Utils.getScreenWidth(this.mContext) - Utils.dip2px(20)) * 29 / 69;
            } else {
                params.height = (Utils.getScreenWidth(this.mContext) - Utils.dip2px(20)) * 9 / 16;
            }
            video_relative_layout.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = video_relative_layout.getLayoutParams();
            if (AutoPackageConstant.getHomeURL().indexOf("app.newsdesk.example") != -1 || AutoPackageConstant.getHomeURL().indexOf("203.0.113.196:800") != -1) {
                params.height = (Utils.getScreenWidth(this.mContext) - Utils.dip2px(20)) * 29 / 69;
            } else {
                params.height = (Utils.getScreenWidth(this.mContext) - Utils.dip2px(20)) * 9 / 16;
            }
            video_relative_layout.setLayoutParams(params);
        }

        // is_have_photo is passed as true here, so the live-preview check in setLayout3 depends
        // only on the item's live id.
        setLayout3(helper, item, true, adapterHeadN);

    }

    /**
     * Fills every view of the row from the bean and the app config. Because rows are recycled,
     * each branch sets visibility both ways rather than only showing things, so nothing from a
     * previous item stays visible.
     */
    public void setLayout3(BaseViewHolder helper,
                           NewsBean item, boolean is_have_photo, NewsAdapterRelativeN adapterHeadN) {
        TextView tv_zan_count = helper.getView(R.id.tv_zan_count);
        LikeView likeButton = helper.getView(R.id.likeButton);
        TextView tvCommentCount = helper.getView(R.id.tv_comment_count);

        GifImageView video_downImageView = helper.getView(R.id.video_downImageView);
        GifImageView video_downImageView_bg = helper.getView(R.id.video_downImageView_bg);

        String content_type = item.getContent_type();
        // Config flags are read as ints and turned into strings, so the checks further down
        // compare against "1".
        String showTime = String.valueOf(AppConfigUtils.getAppConfigStateInt("showtime"));
        String showread = item.getShowread();
        // Uses showcompany when it is non-empty, else showcompanyinfo, else an empty string.
        String showCompany = TextUtils.isEmpty(item.getShowcompany()) ? (TextUtils.isEmpty(item.getShowcompanyinfo()) ? "" : item.getShowcompanyinfo()) : item.getShowcompany();
        String show_Type = String.valueOf(AppConfigUtils.getAppConfigStateInt("showtype"));
        String showread_state = String.valueOf(AppConfigUtils.getAppConfigStateInt("showread"));

        String date = item.getDate();
        String readcount = item.getReadcount();
        String company_photo = item.getCompany_photo();
        String company_title = item.getCompany_title();


        String zancount = item.getZancount();
        String commentnum = item.getCommentnum();
        int zanstatus = item.getZanstatus();
        String video = item.getVideo();
        RelativeLayout rlLargeShare = helper.getView(R.id.rl_large_share);

        ImageView iv_share2 = (ImageView) helper.getView(R.id.iv_share2);
        ImageView iv_comment = (ImageView) helper.getView(R.id.iv_comment);
        // The share and comment icons get the same fixed dark tint on every bind.
        iv_share2.setColorFilter(Color.parseColor("#383838"));
        iv_comment.setColorFilter(Color.parseColor("#383838"));


        // login and dong are forwarded to the external zanButtonListener only if one has been set;
        // doZan is handled here by calling the like endpoint.
        likeButton.setLoginClickListener(new LikeView.ZanButtonListener() {
            @Override
            public void login() {
                if (zanButtonListener != null)
                    zanButtonListener.login();
            }


            @Override
            public void doZan(int position) {
                // The liked id is the content id if present, else the parent id, else the numeric
                // id as text.
                String globalid;
                if (!TextUtils.isEmpty(item.getContentID())) {
                    globalid = item.getContentID();
                } else if (!TextUtils.isEmpty(item.getParent())) {
                    globalid = item.getParent();
                } else {
                    globalid = String.valueOf(item.getId());
                }
                doDianZan(tv_zan_count, likeButton, globalid, item.getTitle(), item.getDropchannel_id(), item.getDropchannel_name(), item);
            }

            @Override
            public void dong() {
                if (zanButtonListener != null)
                    zanButtonListener.dong(likeButton);
            }
        });
        // Integer.valueOf throws NumberFormatException if the count is non-numeric; an empty or
        // zero count shows the "点赞" label instead.
        if (!TextUtils.isEmpty(zancount) && Integer.valueOf(zancount) > 0) {
            tv_zan_count.setText(zancount);
        } else {
            tv_zan_count.setText("点赞");
        }
        //设置点赞状态
        likeButton.setIconSize(20, 20);

        // Any non-zero zanstatus counts as liked. The separate count text is then hidden, so only
        // the LikeView presents the state.
        likeButton.setLike(zanstatus != 0, zancount);
        tv_zan_count.setVisibility(View.GONE);

        //设置评论
        if (null != commentnum && commentnum.equals("0")) {
            tvCommentCount.setText("评论");
        } else {
            tvCommentCount.setText(Utils.getReadCountChange(String.valueOf(commentnum)));
        }


        // The cover and its background layer load the same photo.
        ImageUtils.setDiskCacheImage(item.getPhoto(), video_downImageView);
        ImageUtils.setDiskCacheImage(item.getPhoto(), video_downImageView_bg);

        //设置阅读数
        if (!TextUtils.isEmpty(readcount) && showread_state.equals("1") && !TextUtils.isEmpty(showread) && showread.equals("1") && !TextUtils.isEmpty(readcount) && !readcount.equals("0")) {
            tvReadCount.setVisibility(View.VISIBLE);
            tvReadCount.setText(Utils.getReadCountChange(readcount) + "阅读");
        } else {
            tvReadCount.setVisibility(View.GONE);
            tvReadCount.setText("");
        }
        RelativeLayout rlContentBtn = helper.getView(R.id.rl_content_btn);
        FrameLayout frameVideoPlayer = helper.getView(R.id.frame_video_player);
        LottieAnimationView animationViewThumb = helper.getView(R.id.animation_view_thumb);
        animationViewThumb.playAnimation();

        // Resets the row to the idle state (cover visible, player frame hidden, buttons shown).
        // The play-position check below then decides whether to switch it to playing.
        rlContentBtn.setVisibility(View.VISIBLE);
        animationViewThumb.setVisibility(View.GONE);
        video_downImageView.setVisibility(View.VISIBLE);
        video_downImageView.animate().alpha(1).setDuration(0).start();

        frameVideoPlayer.setVisibility(View.GONE);
        Log.d("frame_video_player", "---1:" + item.getTitle());
        rlContentBtn.setVisibility(View.VISIBLE);
        animationViewThumb.setVisibility(View.GONE);
        video_center_img.setVisibility(View.GONE);

        String playId;
        // The play id prefers the parent when it is set and not "0", else the content id. This is
        // the reverse of the order used for the like id above.
        if (TextUtils.isEmpty(item.getParent()) || item.getParent().equals("0")) {
            playId = item.getContentID();
        } else {
            playId = item.getParent();
        }
        item.getDuration();
        adapterHeadN.hasHeaderLayout();
        // Doc type "1" is the inline-video style; only it gets a click handler and can host the
        // player.
        if (item.getDoc_type_real() != null && item.getDoc_type_real().equals("1")) {
            //视频样式点击逻辑
            video_downImageView.setEnabled(true);
            video_downImageView.setClickable(true);
            // The comment and like counts both default to 0 when empty.
            int comment = 0, zan = 0;
            // An empty comment count stays 0; a non-numeric one makes Integer.parseInt throw. The
            // like count goes through parseCount with the same rule.
            if (!TextUtils.isEmpty(commentnum)) {
                comment = Integer.parseInt(commentnum);
            }
            zan = parseCount(zancount);
            int finalComment = comment;
            int finalZan = zan;
            // The listener captures the adapter position at bind time, and onSetLayout3Click later
            // stores that value as the play position.
            video_downImageView.setOnClickListener(new RelativeLargeImageClickListener(this, frameVideoPlayer, rlContentBtn, animationViewThumb,
                    adapterHeadN, video_downImageView, helper, playId, item, helper.getAdapterPosition(), readcount, finalComment, finalZan));

            // True on the bind that follows a tap (or any bind of the marked row). That is where
            // the player actually gets attached to this row's frame.
            if (adapterHeadN.getPlayPos() == helper.getAdapterPosition()) {
                // A floating player, if one exists, is paused and notified through the event bus
                // before this row starts.
                if (MyApplication.floatNewsBean != null) {
                    CustomNotifier.get().showPause(MyApplication.floatNewsBean.getTitle(), MyApplication.floatNewsBean.getPhoto(), 1);
                    Utils.sendEventBus(new FloatPauseEvent());
                }
                frameVideoPlayer.setVisibility(View.VISIBLE);
                rlContentBtn.setVisibility(View.GONE);
                CustomNotifier.get().showPause(MyApplication.playMode);

                animationViewThumb.setVisibility(View.VISIBLE);

                // When on a mobile connection with the network-change prompt enabled, both the
                // thumb animation and the cover are hidden. Otherwise the animation runs over the
                // visible cover.
                if (NetWatchdog.is4GConnected(adapterHeadN.getActivity()) && AlivcPlayerConfig.isShowNetChange) {
                    animationViewThumb.setVisibility(View.GONE);
                    video_downImageView.setVisibility(View.GONE);
                } else {
                    animationViewThumb.setVisibility(View.VISIBLE);
                    video_downImageView.animate().alpha(1).withEndAction(() -> video_downImageView.setVisibility(View.VISIBLE)).setDuration(0).start();
                }

                // A copy the lambdas below can capture, since comment was reassigned after its
                // declaration.
                int finalComment1 = comment;
                // Attaches the shared player to this row's frame and position. Danmaku is shown
                // only when allowcomment is "1", and the URL, photo, title and share data come
                // from the same bean.
                GlobalAliPlayerManager.getInstance().addPlayer(adapterHeadN.getActivity(), frameVideoPlayer, helper.getAdapterPosition(), item, 9)
                        .setDanmakuIsShow(!TextUtils.isEmpty(item.getAllowcomment()) && item.getAllowcomment().equals("1"))
                        .setCommentData(item, adapterHeadN.getActivity())
                        .setPlayUrl(video).setVideoPhoto(item.getPhoto()).setVideoTitle(item.getTitle())
                        .setShareParams(item)

                        .setOnTipsListener(() -> {
                            // Acts only while the player is showing (content buttons gone): it
                            // hides the animation and drops the cover to alpha 0 at once, then
                            // GONE.
                            if (rlContentBtn.getVisibility() == View.GONE) {
                                animationViewThumb.setVisibility(View.GONE);
                                video_downImageView.setEnabled(false);
                                video_downImageView.animate().alpha(1).withEndAction(() -> video_downImageView.animate().alpha(0).withEndAction(() -> video_downImageView.setVisibility(View.GONE)).setDuration(0)).setDuration(0).start();
                            }
                        })
                        .setOnStartListener(durtion1 -> {
                            // On start, the adapter's own video manager is paused so only this
                            // player runs. The cover then fades out over 800ms while the frame is
                            // shown.
                            adapterHeadN.getVideoAliPlayerManager().pause(true);

                            animationViewThumb.setVisibility(View.GONE);
                            video_downImageView.setEnabled(false);
                            video_downImageView.animate().alpha(1).withEndAction(() -> video_downImageView.animate().alpha(0).withEndAction(() -> video_downImageView.setVisibility(View.GONE)).setDuration(800)).setDuration(0).start();
                            frameVideoPlayer.setVisibility(View.VISIBLE);
                            rlContentBtn.setVisibility(View.GONE);
                        }).setOnCompletionListener(() -> {
                            // playType is the field's value when playback finishes, not when it
                            // started. A later bind or tap on any row may have changed it. The
                            // completion record passes isFinish true and isPlay false.
                            recordVideoPlay(playType, playId, item.getChannelid() + "", item.getChannelName(), item.getTitle(), 0, true, 0, parseCount(readcount), finalComment1, finalZan, false);
                            GlobalAliPlayerManager.getInstance().pause();
                        })
                        .setOnChangeVideoPlayerListener(() -> {
                            // Another player took over, so the row returns to its idle state with
                            // the cover re-enabled.
                            video_downImageView.setEnabled(true);
                            video_downImageView.setVisibility(View.VISIBLE);
                            video_downImageView.animate().alpha(1).setDuration(0).start();
                            frameVideoPlayer.setVisibility(View.GONE);
                            Log.d("frame_video_player", "---4" + item.getTitle());
                            rlContentBtn.setVisibility(View.VISIBLE);
                        })
                        .setOnNetChangeStopListener(() -> {
                            // The adapter releases playback first, then the row returns to the
                            // idle cover state.
                            adapterHeadN.releasePlay();
                            video_downImageView.setEnabled(true);
                            video_downImageView.setVisibility(View.VISIBLE);
                            video_downImageView.animate().alpha(1).setDuration(0).start();
                            frameVideoPlayer.setVisibility(View.GONE);

                            Log.d("frame_video_player", "---5" + item.getTitle());
                            rlContentBtn.setVisibility(View.VISIBLE);
                        })
                        .setOnSurfaceDestoryListener(() -> {
                            // When the player surface goes away, the cover is made clickable again
                            // so a new tap can restart playback.
                            video_downImageView.setEnabled(true);
                            video_downImageView.setClickable(true);
                            frameVideoPlayer.setVisibility(View.GONE);

                            rlContentBtn.setVisibility(View.VISIBLE);
                            animationViewThumb.setVisibility(View.GONE);
                            video_downImageView.setVisibility(View.VISIBLE);
                            video_downImageView.animate().alpha(1).setDuration(0).start();
                        });
                // Set after the listeners are built, so any completion that runs later reads
                // "主动播放" unless a tap sets another value first.
                playType = "主动播放";

                // Records the start of playback (isFinish false, isPlay true) with the read,
                // comment and like counts parsed at bind time.
                recordVideoPlay("主动播放", playId, item.getChannelid() + "", item.getChannelName(), item.getTitle(), 0, false, 0, parseCount(readcount), comment, zan, true);

            } else {
                // A video row that is not the playing one is kept in the idle cover state.
                frameVideoPlayer.setVisibility(View.GONE);
                rlContentBtn.setVisibility(View.VISIBLE);
                animationViewThumb.setVisibility(View.GONE);
                video_downImageView.setVisibility(View.VISIBLE);
                video_downImageView.animate().alpha(1).setDuration(0).start();
            }

        } else {

            // Non-video rows never host a player, so they always show the cover.
            video_downImageView.setVisibility(View.VISIBLE);
            video_downImageView.animate().alpha(1).setDuration(0).start();
            frameVideoPlayer.setVisibility(View.GONE);
            Log.d("frame_video_player", "---7" + item.getTitle());
            rlContentBtn.setVisibility(View.VISIBLE);
            animationViewThumb.setVisibility(View.GONE);

        }

        // Doc types "8" and "1" both get the duration and left overlays, even though only "1" can
        // play inline.
        int type_video_doc = 0;
        if (item.getDoc_type_real() != null) {
            String type = item.getDoc_type_real();
            if (type.equals("8") || type.equals("1")) {
                type_video_doc = 1;
            }
        }
        if (type_video_doc == 1) {
            layout_duration_right.setVisibility(View.VISIBLE);
            layout_video_left.setVisibility(View.VISIBLE);
            // The view count and bottom shadow appear together, only when the global and item
            // showread flags are 1 and readcount is non-null and not "0".
            if (item.getShowread() != null && AppConfigUtils.getAppConfigStateInt("showread") == 1 && item.getShowread().equals("1")) {
                if (readcount != null && !readcount.equals("0")) {
                    layout_pv_right.setVisibility(View.VISIBLE);
                    tv_pv_right.setText(Utils.getPv(readcount));
                    iv_scroll_shadow_bottom.setVisibility(View.VISIBLE);
                } else {
                    layout_pv_right.setVisibility(View.GONE);
                    iv_scroll_shadow_bottom.setVisibility(View.GONE);
                }
            } else {
                layout_pv_right.setVisibility(View.GONE);
                iv_scroll_shadow_bottom.setVisibility(View.GONE);
            }
            // Hidden for a null, empty, "00:00:00" or "0" duration; any other text is shown as
            // given.
            if (item.getDuration() != null && !item.getDuration().isEmpty() && !item.getDuration().equals("00:00:00") && !item.getDuration().equals("0")) {
                tv_duration.setText(item.getDuration());
                tv_duration.setVisibility(View.VISIBLE);
            } else {
                tv_duration.setText("");
                tv_duration.setVisibility(View.GONE);
            }
        } else {
            layout_duration_right.setVisibility(View.GONE);
            layout_video_left.setVisibility(View.GONE);
        }


        // An empty or null source hides the author line entirely.
        if (item.getDocfrom() != null && !item.getDocfrom().isEmpty()) {
            videolayout_comefrom_tv.setVisibility(View.VISIBLE);
            //作者
            EmojiUtil.setTextWithEmoji(mContext, videolayout_comefrom_tv, item.getDocfrom());
            videolayout_comefrom_tv.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            videolayout_comefrom_tv.setVisibility(View.GONE);
        }

        // The title size is the stored scale factor times the standard size converted to sp. For
        // example, a factor of 1.2 with a 16sp standard gives 19.2. A stored factor of 0 or below
        // leaves the size untouched.
        if (SharePreUtil.getFloat(mContext, "my_fontsize", 1.0f) > 0) {
            double fontSize = SharePreUtil.getFloat(mContext, "my_fontsize", 1.0f) * Utils.px2sp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.sp_stander));
            myVideoTitle.setTextSize((float) fontSize);
            myVideoTitle.setTextSize((float) fontSize);
        }

        String videoTitle = item.getTitle();

        // ToDBC converts the title's characters before display.
        myVideoTitle.setText(Utils.ToDBC(videoTitle));


        // The date shows only when the showtime config is "1" and showCompany is non-empty and not
        // "1".
        if (!TextUtils.isEmpty(showTime) && !TextUtils.isEmpty(showCompany) && showTime.equals("1") && !showCompany.equals("1")) {
            video_date.setVisibility(View.VISIBLE);
            video_date.setText(date);
        } else {
            video_date.setVisibility(View.GONE);
        }

        // The advert tag wins over the content-type tag. The content-type tag shows only when the
        // showtype config is "1".
        if (item.isAdvert()) {
            video_zhuanti_tv.setBackground(mContext.getResources().getDrawable(R.drawable.blue_border_shape));
            AppStyleMananger.setBgBlueBordeShape(video_zhuanti_tv);
            video_zhuanti_tv.setTextColor(AppStyleMananger.getInstance().getThemeColor());
            video_zhuanti_tv.setTextSize(10f);
            video_zhuanti_tv.setGravity(Gravity.CENTER);
            video_zhuanti_tv.setIncludeFontPadding(false);

            video_zhuanti_tv.setVisibility(View.VISIBLE);
            video_zhuanti_tv.setText("广告");
        } else if (!TextUtils.isEmpty(content_type) && show_Type.equals("1")) {
            video_zhuanti_tv.setTextSize(10f);
            video_zhuanti_tv.setBackground(mContext.getResources().getDrawable(R.drawable.blue_border_shape));
            AppStyleMananger.setBgBlueBordeShape(video_zhuanti_tv);
            video_zhuanti_tv.setTextColor(AppStyleMananger.getInstance().getThemeColor());
            video_zhuanti_tv.setVisibility(View.VISIBLE);
            video_zhuanti_tv.setIncludeFontPadding(false);
            //标签
            EmojiUtil.setTextWithEmoji(mContext, video_zhuanti_tv, content_type);
            video_zhuanti_tv.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            video_zhuanti_tv.setVisibility(View.GONE);
        }


        // Fills the media header (company name, photo, title, date) inside the row; the separate
        // time view is hidden right after.
        Utils.setMediaHead(adapterHeadN.getActivity(), true, helper, showCompany, company_photo, company_title, date, item.getJuxian_companyid(), 0);


        helper.getView(R.id.tv_media_time).setVisibility(View.GONE);


        // The live views are reset before the preview check, so a recycled row never keeps a
        // previous item's live state.
        video_companylive.setVisibility(View.GONE);
        lottie_anim.setVisibility(View.GONE);

        //预告
        if ((!TextUtils.isEmpty(item.getJuxian_liveid())) && (!item.getJuxian_liveid().equals("0")) && is_have_photo) {
            video_linear_layout.setVisibility(View.GONE);
            video_companylive.setVisibility(View.VISIBLE);
            tv_video_companylive.setText("预告");
            ll_live_state.setBackgroundResource(R.drawable.shape_live_state_adv);
            iv_img_live_state.setVisibility(View.VISIBLE);
            iv_img_live_state.setImageResource(R.drawable.ic_live_state);
            video_companylive_count.setVisibility(View.VISIBLE);
            video_companylive_time.setVisibility(View.VISIBLE);
            video_companylive_count.setText(0 + "");
        } else {
            video_companylive.setVisibility(View.GONE);
            // Doc type "4" rows also hide the regular info line when there is no preview.
            if (item.getDoc_type_real() != null && item.getDoc_type_real().equals("4")) {
                video_linear_layout.setVisibility(View.GONE);
            } else {
                video_linear_layout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * A tap on a video row's cover (reached through RelativeLargeImageClickListener): pauses any
     * floating player, reveals the player frame, marks the row's position (at bind time) as the
     * playing one and records a manual start.
     */
    void onSetLayout3Click(FrameLayout frameVideoPlayer, RelativeLayout rlContentBtn, LottieAnimationView animationViewThumb,
                           NewsAdapterRelativeN adapterHeadN, GifImageView video_downImageView, BaseViewHolder helper, String playId,
                           NewsBean item, int position, String readcount, int finalComment, int finalZan, View view) {
        if (MyApplication.floatNewsBean != null) {
            CustomNotifier.get().showPause(MyApplication.floatNewsBean.getTitle(), MyApplication.floatNewsBean.getPhoto(), 1);
            Utils.sendEventBus(new FloatPauseEvent());
        }
        if (MyApplication.floatNewsBean != null) {
            CustomNotifier.get().showPause(MyApplication.floatNewsBean.getTitle(), MyApplication.floatNewsBean.getPhoto(), 1);
            Utils.sendEventBus(new FloatPauseEvent());
        }
        // The notifier is paused for the current play mode before this row's player frame is
        // revealed.
        CustomNotifier.get().showPause(MyApplication.playMode);
        frameVideoPlayer.setVisibility(View.VISIBLE);
        rlContentBtn.setVisibility(View.GONE);
        animationViewThumb.setVisibility(View.VISIBLE);
        // Same network rule as in setLayout3: on mobile data with the prompt enabled, the
        // animation and cover are hidden.
        if (NetWatchdog.is4GConnected(adapterHeadN.getActivity()) && AlivcPlayerConfig.isShowNetChange) {
            animationViewThumb.setVisibility(View.GONE);
            video_downImageView.setVisibility(View.GONE);
        }
        // Marking the position here is what makes setLayout3's play-position check attach a
        // player for this row on a later bind.
        adapterHeadN.setPlayPos(position);

        // The shared field now says "手动播放", which a completion record reads later unless a rebind
        // resets it.
        playType = "手动播放";
        recordVideoPlay("手动播放", playId, item.getChannelid() + "", item.getChannelName(), item.getTitle(), 0, false, 0, parseCount(readcount), finalComment, finalZan, true);
    }

    /**
     * Looks up this row's views into the shared fields. It also decides the shortcut and share
     * bars: both start hidden, and only doc types "0", "1" and "2" can show one. The "shortcuts"
     * config "1" shows the shortcut bar; any other non-empty, non-"0" value shows the share bar
     * only when the item's likeShare is 1.
     */
    private void initView(BaseViewHolder helper, NewsBean item) {


        video_relative_layout = helper.getView(R.id.video_relative_layout);

        tvReadCount = (TextView) helper.getView(R.id.video_focus);
        myVideoTitle = helper.getView(R.id.video_downTextViewTitle);
        layout_video_left = helper.getView(R.id.layout_video_left);
        layout_duration_right = helper.getView(R.id.layout_duration_right);
        layout_pv_right = helper.getView(R.id.layout_pv_right);
        tv_pv_right = helper.getView(R.id.tv_pv_right);
        tv_duration = helper.getView(R.id.tv_duration);
        videolayout_comefrom_tv = helper.getView(R.id.videolayout_comefrom_tv);// 来自
        video_date = helper.getView(R.id.video_date);         // 时间
        video_zhuanti_tv = helper.getView(R.id.video_zhuanti_tv);
        video_companylive = helper.getView(R.id.video_companylive);
        video_linear_layout = helper.getView(R.id.video_linear_layout);
        tv_video_companylive = helper.getView(R.id.tv_video_companylive);

        ll_live_state = helper.getView(R.id.ll_live_state);
        iv_img_live_state = helper.getView(R.id.iv_img_live_state);
        iv_scroll_shadow_bottom = helper.getView(R.id.iv_scroll_shadow_bottom);
        video_companylive_count = helper.getView(R.id.video_companylive_count);
        video_companylive_time = helper.getView(R.id.video_companylive_time);
        lottie_anim = helper.getView(R.id.lottie_anim);
        video_center_img = helper.getView(R.id.video_center_img);

        bt_shortcuts = helper.getView(R.id.bt_shortcuts_big);

        LinearLayout ll_shortcuts = helper.getView(R.id.ll_shortcuts);
        LinearLayout ll_share = helper.getView(R.id.ll_share_layout);
        ll_shortcuts.setVisibility(View.GONE);
        ll_share.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.getDoc_type_real())) {
            String doc_type_real = item.getDoc_type_real();
            switch (doc_type_real) {
                case "0":
                case "1":
                case "2":
                    String showShortcuts = AppConfigUtils.getAppConfigStateString("shortcuts", false);
                    if (!TextUtils.isEmpty(showShortcuts) && !showShortcuts.equals("0")) {
                        if (showShortcuts.equals("1")) {
                            ll_shortcuts.setVisibility(View.VISIBLE);
                        } else {
                            if (item.getLikeShare() == 1) {
                                ll_share.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        ll_shortcuts.setVisibility(View.GONE);
                        ll_share.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Setting the play position to -1 means no row matches it on the next bind, so no player gets
     * re-attached. The global player is then released.
     */
    public void releaseVideo() {
        if (adapterHeadN != null) {
            adapterHeadN.setPlayPos(-1);
        }
        GlobalAliPlayerManager.getInstance().release();
    }

    /**
     * Registers a stall-log listener with the player log manager. Each record is appended only
     * when the is_create_log preference is true.
     */
    private void setJzLog(final String jz_url, final String jz_title) {
        JzPlayerLogManager.getInstance().setPlayerLogLinstener(new JzPlayerLogManager.OnLogRecordListener() {
            @Override
            public void setPlayerLogRecord(String s) {
                boolean is_create_log = SharePreUtil.getBoolean(MyApplication.getContext(), "is_create_log", false);
                if (!is_create_log) {
                    return;
                }
                Date date = new Date();
                long s_time = System.currentTimeMillis();
                // The date-only pattern puts all records of one day into the same file.
                SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
                String sn_time = dfs.format(date);
                String file_name = MyApplication.getContext().getPackageName() + "_" + sn_time + "_视频卡顿日志.log";
                final String fileName;
                // External storage is used when mounted; otherwise the path is built under the
                // system root directory. Either way it ends in the app name and a Log folder.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    fileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Utils.getAppName(MyApplication.getContext()) + "//Log/";
                } else {
                    fileName = Environment.getRootDirectory().getAbsolutePath() + "/" + Utils.getAppName(MyApplication.getContext()) + "//Log/";
                }
                File root = new File(fileName);
                if (!root.exists()) {
                    root.mkdirs();
                }
                File fileToRead = new File(root.toString(), file_name);
                // A failed createNewFile is only logged. The FileWriter below still tries to open
                // the file, and its IOException is caught.
                if (!fileToRead.exists()) {
                    try {
                        fileToRead.createNewFile();
                    } catch (Exception e) {
                        Log.e("setPlayerLogRecord", "Error on write File1:" + e);
                    }
                }
                String video_url = "{" + jz_url + "}";
                String content = "----------------" + "\n" + "播放器类型：饺子播放器" + "\n" + "视频连接：" + video_url + "\n" + "视频标题：" + jz_title +
                        "\n" + "日志记录时间：" + Utils.stampToDate(s_time) + "\n" + "日志卡顿信息：" + s;
                Log.d("setPlayerLogRecord", "--:" + content);
                try {
                    //第二个参数意义是说是否以append方式添加内容
                    FileWriter fileWriter = new FileWriter(fileToRead, true);
                    BufferedWriter bw = new BufferedWriter(fileWriter);
                    bw.write(content);
                    bw.newLine();
                    // Closing the BufferedWriter flushes the text and closes the FileWriter under
                    // it; the second close follows on the already closed writer.
                    bw.close();
                    fileWriter.close();

                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("setPlayerLogRecord", "Error on write File2:" + e);
                }
            }
        });
    }


    //设置点赞监听
    public void setZanButtonListener(ZanButtonListener zanButtonListener) {
        // Only one listener is kept, since the holder is a singleton; a later call replaces the
        // earlier one.
        this.zanButtonListener = zanButtonListener;
    }

    /**
     * Null until setZanButtonListener is called; the login and dong forwards check for null first.
     */
    public ZanButtonListener zanButtonListener;

    /**
     * Callbacks the hosting screen supplies for like actions that need it, such as asking the user
     * to log in.
     */
    public interface ZanButtonListener {
        void doZan(int position, String globaid);

        void login();

        void dong(View view);
    }

    /**
     * Shared by every row; read when a completion record is written, so it holds whichever play
     * type was set last.
     */
    String playType = "";

    /**
     * Sends a GET request with the content id, session, token, device id and a fixed site value.
     * The result is decided from the text that getErrData extracts from the response. A network
     * error only shows a toast and leaves the bean and button unchanged.
     */
    private void doDianZan(final TextView tvCount, LikeView likeButton, final String globalid, final String title, final String channelId, String channelName, NewsBean item) {
        Utils.OkhttpGet()
                .url(NetApi.ARTICAL_ZAN_DOC)
                .addParams("id", globalid)

                .addParams("session", SharePreUtil.getString(MyApplication.getContext(), "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""))
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(MyApplication.getContext()))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Utils.showToast(MyApplication.getContext(), "访问接口出错！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        String data = Utils.getErrData(response);
                        // Response text containing "取消" means the like was removed, so the count
                        // drops by one and the status goes to 0. For example, "5" becomes "4". Any
                        // other text counts as a new like and adds one.
                        if (data.contains("取消")) {
                            recordZan(globalid, channelId, channelName, title, false);
                            if (null != item) {
                                // The count is parsed from the bean's stored string; an empty
                                // value counts as 0.
                                int zanCount = parseCount(item.getZancount());
                                // The bean is updated in place, so a later rebind of the row shows
                                // the new count and status without a reload.
                                item.setZancount(String.valueOf(zanCount - 1));
                                item.setZanstatus(0);
                                likeButton.setLike(false, item.getZancount());
                                tvCount.setTextColor(Color.parseColor("#383838"));
                            }
                        } else {
                            recordZan(globalid, channelId, channelName, title, true);
                            if (null != item) {
                                int zanCount = parseCount(item.getZancount());
                                item.setZancount(String.valueOf(zanCount + 1));
                                item.setZanstatus(1);
                                likeButton.setLike(true, item.getZancount());
                            }
                        }
                    }
                });
    }

    /**
     * 点赞
     *
     * @param contentId
     * @param channelId
     * @param share_title
     * @param isZan       是否点赞，true：点赞，false：取消点赞
     */
    private void recordZan(String contentId, String channelId, String channelName, String share_title, boolean isZan) {
        // Builds a like-behavior record marked as the main content in the list page, with isZan as
        // the status, and hands it to the behavior controller.
        RecordBehaviorBean zan = new RecordBehaviorBean();
        zan.setSupport_target("主内容");
        zan.setSupport_position("列表页");
        zan.setChannelId(channelId);
        zan.setChannelName(channelName);
        zan.setContentId(contentId);
        zan.setTitle(share_title);
        zan.setStatus(isZan);

        RecordBehaviorController.recordZan(zan);
    }

    /**
     * 视频点播
     *
     * @param contentId     内容ID
     * @param channelId     视频所在的栏目Id
     * @param share_title     标题
     * @param totalDuration 总时长/秒
     * @param isFinish      是否播放完
     * @param playDuration  时长(播放完成)
     * @param isPlay        播放状态，true：开始，false：关闭
     */
    private void recordVideoPlay(String playType, String contentId, String channelId, String channelName, String share_title, int totalDuration, boolean isFinish, int playDuration, int readCount, int commCount, int liketCount, boolean isPlay) {
        // Copies every argument into a play-behavior record and passes it to the behavior
        // controller. isPlay distinguishes start records (true) from completion records (false).
        RecordBehaviorBean videoPlay = new RecordBehaviorBean();
        videoPlay.setPlay_type(playType);
        videoPlay.setChannelId(channelId);
        videoPlay.setChannelName(channelName);
        videoPlay.setContentId(contentId);
        videoPlay.setTitle(share_title);
        videoPlay.setContent_time(totalDuration);
        videoPlay.setIs_finish(isFinish);
        videoPlay.setPlay_duration(playDuration);

        videoPlay.setPlay_count(readCount);
        videoPlay.setComment_count(commCount);
        videoPlay.setLike_count(liketCount);

        videoPlay.setStatus(isPlay);
        RecordBehaviorController.videoPlay(videoPlay);
    }

    /**
     * A null or empty string gives 0; any other text goes to Integer.parseInt and throws
     * NumberFormatException if it is not a valid int.
     */
    private static int parseCount(String count) {
        return TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count);
    }
}

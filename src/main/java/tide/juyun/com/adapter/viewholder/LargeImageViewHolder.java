/*
 * Binds one large-cover row of a news and video feed. It sizes the cover, fills in the title,
 * source, date, read count, tag, live badge and like and comment counts from a NewsBean and an
 * optional ArticalInfoBean, and wires up inline playback. bindView stores the row's views in
 * fields through initView and then calls setLayout3, so that order must hold for each row; all
 * rows share one instance from getInstance. Playback runs through GlobalAliPlayerManager, whose
 * start and completion callbacks reach onSetLayout3Start and onSetLayout3Complete. Those send play
 * records, track the playing item in MyApplication.playNewsBean and, on Wi-Fi, hand the adapter's
 * play position to the next video row.
 */
package tide.juyun.com.adapter.viewholder;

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

import cn.aldavio.JZUtils;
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
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pl.droidsonroids.gif.GifImageView;

import tide.juyun.com.adapter.NewsAdapterHeadN;
import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.FloatPauseEvent;
import tide.juyun.com.constants.AutoPackageConstant;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.listener.CompanyWatchListener;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.GlobalAliPlayerManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.view.LikeView;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.EmojiUtil;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * Not a RecyclerView holder itself but a stateful helper that a BaseViewHolder is passed into. Its
 * view fields always point at the row bound most recently, so any code reading them must run
 * inside the same bind call.
 */
public class LargeImageViewHolder {
    /**
     * Label sent as play_type in every play record. The cover click handler switches it to the
     * manual-play label, and nothing in this class sets it back, so later records from the shared
     * instance keep that label.
     */
    String playType = "主动播放";

    /**
     * May be null; each use checks it first. Only login and dong are forwarded here from the
     * LikeView, while the like request itself is sent by doDianZan.
     */
    public ZanButtonListener zanButtonListener;

    public interface ZanButtonListener {
        void doZan(int type,String globalId);
        void login();
        void dong(View v);
    }

    private NewsAdapterHeadN adapterHeadN;
    /**
     * The single shared instance handed out by getInstance, so channel info, recommend flag and
     * company-home flag set through the setters apply to every row it binds.
     */
    private static LargeImageViewHolder largeImageViewHolder;
    /**
     * Replaced on every bindView and used for resources, preferences and emoji text in setLayout3.
     */
    private Context mContext;

    /**
     * 大图
     */
    private RelativeLayout video_relative_layout;
    /**
     * These view references are filled by initView from the current BaseViewHolder and are
     * overwritten on each bind; setLayout3 relies on them already pointing at the row it is
     * filling.
     */
    private TextView myVideoTitle;
    private TextView video_zhuanti_tv;
    private TextView videolayout_comefrom_tv;
    private TextView video_date;
    private TextView tvReadCount;
    private TextView tv_duration;
    private TextView tv_pv_right;
    private ImageView iv_scroll_shadow_bottom;
    private LinearLayout video_companylive;
    private TextView tv_video_companylive;
    private LinearLayout ll_live_state;
    private ImageView iv_img_live_state;
    private LinearLayout video_linear_layout;
    private LinearLayout layout_video_left;
    private LinearLayout layout_duration_right;
    private LinearLayout layout_pv_right;
    private TextView video_companylive_count;
    private TextView video_companylive_time;
    private LottieAnimationView lottie_anim;
    private ImageView video_center_img;
    private ImageView bt_shortcuts;


    /**
     * Duration handed to onSetLayout3Start, reused as content_time in the pause and completion
     * records for the same video.
     */
    private int recordDuration = 0;
    private boolean isRecommend = false; //是否是推荐
    /**
     * Channel id and name are stamped onto every play record sent through recordVideoPlay; like
     * records take the item's drop-channel values instead.
     */
    private String channelId="";
    private String channelName="";
    /**
     * Passed to Utils.setMediaHead so the publisher head can render differently on a company home
     * page.
     */
    private boolean isCompanyHome = false;

    /**
     * Lazily creates the instance on the first call and returns the same object afterwards.
     */
    public static LargeImageViewHolder getInstance() {
        if (largeImageViewHolder == null) {
            largeImageViewHolder = new LargeImageViewHolder();
        }
        return largeImageViewHolder;
    }

    public void setRecommend(boolean isRecommend){
        this.isRecommend=isRecommend;
    }

    public void setChannelInfo(String channelId,String channelName){
        this.channelId=channelId;
        this.channelName=channelName;
    }

    public void setCompanyHome(boolean companyHome){
        this.isCompanyHome=companyHome;
    }

    /**
     * Entry point for one row: stores context and adapter, caches views, tints the title by read
     * state, sizes the cover area, then delegates the rest of the binding to setLayout3.
     */
    public void bindView(Context context, BaseViewHolder helper,
                         boolean showTypeHorizontalLay, NewsBean item, Map<Integer, Boolean> IsReadMap,
                         ArticalInfoResponse.ArticalInfoBean articalInfoBean, NewsAdapterHeadN adapterHeadN
                         , NewsAdapterHeadN.OnVideoCompleteListener listener, NewsAdapterHeadN.OnVideoStartListener onVideoStartListener,
                         List<Integer> videoItemPosList) {
        mContext = context;
        this.adapterHeadN = adapterHeadN;
        // Must run before anything below, since the title and cover layout used next are the
        // fields initView assigns.
        initView(helper, showTypeHorizontalLay, item, adapterHeadN);
        GifImageView video_downImageView_bg = helper.getView(R.id.video_downImageView_bg);
        GifImageView video_downImageView = helper.getView(R.id.video_downImageView);
        //已浏览设置颜色
        if (IsReadMap != null) {
            if (IsReadMap.get(helper.getAdapterPosition()) != null && IsReadMap.get(helper.getAdapterPosition())) {
                myVideoTitle.setTextColor(mContext.getResources().getColor(R.color.second_title));
            } else {
                myVideoTitle.setTextColor(mContext.getResources().getColor(R.color.main_title_word_color));

            }

        }

        // Both branches compute the same height, so the doc type does not change the result. Width
        // is the screen width minus 30dp of margin. Example at 1080px wide and 3x density: 1080 -
        // 90 = 990, then 990 * 9 / 16 = 556 with integer truncation.
        if (item.getDoc_type_real() != null && item.getDoc_type_real().equals("4")) {
            ViewGroup.LayoutParams rl_di3LayoutParams = video_relative_layout.getLayoutParams();
            // When the configured home URL contains either of two fixed host strings, a 29:69
            // ratio is used instead of 16:9; with the same 990px width that gives 990 * 29 / 69 =
            // 416. Multiplying before dividing keeps the integer result close to the exact value.
            if (AutoPackageConstant.getHomeURL().indexOf("app.sampletv.example")!=-1||AutoPackageConstant.getHomeURL().indexOf("203.0.113.196:800")!=-1){
                rl_di3LayoutParams.height = (Utils.getScreenWidth(mContext) - Utils.dip2px(30)) * 29 / 69;
            }else{
                rl_di3LayoutParams.height = (Utils.getScreenWidth(mContext) - Utils.dip2px(30)) * 9 / 16;
            }
            video_relative_layout.setLayoutParams(rl_di3LayoutParams);
        } else {
            ViewGroup.LayoutParams  rl_di3LayoutParams = video_relative_layout.getLayoutParams();
            if (AutoPackageConstant.getHomeURL().indexOf("app.sampletv.example")!=-1||AutoPackageConstant.getHomeURL().indexOf("203.0.113.196:800")!=-1){
                rl_di3LayoutParams.height = (Utils.getScreenWidth(mContext) - Utils.dip2px(30)) * 29 / 69;
            }else{
                rl_di3LayoutParams.height = (Utils.getScreenWidth(mContext) - Utils.dip2px(30)) * 9 / 16;
            }
            video_relative_layout.setLayoutParams(rl_di3LayoutParams);
        }

        // is_have_photo is always true from this path, so the live badge branch in setLayout3
        // depends only on the live id.
        setLayout3(helper, item, true, articalInfoBean, adapterHeadN, listener, onVideoStartListener, videoItemPosList);
    }


    /**
     * Fills every text, tag and counter of the row and decides whether the row shows a static
     * cover or hosts the shared player. The player is attached only when the adapter's play
     * position equals this row and a video URL is present.
     */
    public void setLayout3(final BaseViewHolder helper, NewsBean item, boolean is_have_photo,
                           ArticalInfoResponse.ArticalInfoBean articalInfoBean,
                           NewsAdapterHeadN adapterHeadN, NewsAdapterHeadN.OnVideoCompleteListener onVideoCompleteListener,
                           NewsAdapterHeadN.OnVideoStartListener onVideoStartListener, final List<Integer> videoItemPosList) {
        TextView tv_zan_count = helper.getView(R.id.tv_zan_count);
        LikeView mImg_Collect = helper.getView(R.id.likeButton);
        TextView mTv_Comment_Count = helper.getView(R.id.tv_comment_count);
        /**
         * 自定义列表播放
         */
        GifImageView video_downImageView = helper.getView(R.id.video_downImageView);
        GifImageView video_downImageView_bg = helper.getView(R.id.video_downImageView_bg);
        // Topic name shown as a tag further down, and only when the showtype switch is "1".
        String content_type="";//专题名称
        content_type=item.getContent_type();
        //用于发表时间和阅读量的显示
        String show_time = String.valueOf(AppConfigUtils.getAppConfigStateInt("showtime"));
        String show_read = item.getShowread();
        String show_company = "";
        // Publisher display mode: showcompany wins, otherwise showcompanyinfo, otherwise empty,
        // which suppresses the date below.
        if (TextUtils.isEmpty(item.getShowcompany())) {
            if (TextUtils.isEmpty(item.getShowcompanyinfo())) {
                show_company="";
            }else{
                show_company=item.getShowcompanyinfo();
            }
        }else{
            show_company=item.getShowcompany();
        }
        String showtype = String.valueOf(AppConfigUtils.getAppConfigStateInt("showtype"));//1是文首显示专题
        /**
         * 阅读量显示开关
         */
        String showread = String.valueOf(AppConfigUtils.getAppConfigStateInt("showread")) ;

        RelativeLayout rl_large_share = helper.getView(R.id.rl_large_share);
        final ImageView iv_share = helper.getView(R.id.iv_share2);//分享
        final ImageView iv_comment = helper.getView(R.id.iv_comment);//评论
        // Fixed dark tint on the share and comment icons regardless of theme.
        iv_share.setColorFilter(Color.parseColor("#383838"));
        iv_comment.setColorFilter(Color.parseColor("#383838"));

       // The LikeView reports three events: login and dong go to the external listener, while
       // doZan sends the like request from here.
       mImg_Collect.setLoginClickListener(new LikeView.ZanButtonListener() {
           @Override
           public void login() {
               if(zanButtonListener!=null){
                   zanButtonListener.login();
               }
           }

           @Override
           public void doZan(int type) {
               // Reposted content carries a non-empty, non-"0" parent id; the like is then sent
               // for the parent rather than this copy.
               if (!TextUtils.isEmpty(item.getParent())&&!item.getParent().equals("0")){
                   doDianZan(tv_zan_count,mImg_Collect,item.getParent(),item.getTitle(),item.getDropchannel_id(),item.getDropchannel_name(),articalInfoBean);
               }else{
                   doDianZan(tv_zan_count,mImg_Collect,item.getContentID(),item.getTitle(),item.getDropchannel_id(),item.getDropchannel_name(),articalInfoBean);
               }
           }

           @Override
           public void dong() {
               if(zanButtonListener!=null){
                   zanButtonListener.dong(mImg_Collect);
               }
           }
       });

        // Defaults used when no ArticalInfoBean is present: zero counts and empty strings, and the
        // like and comment widgets are left untouched.
        String commentnum="0";
        String readcount="0";
        String date="";
        String title="";
        String video_url="";
        String photo="";
        int views=0;
        int livestatus=0;
        int watch_status=0;//0:未关注，1：已关注
        int zancount = 0;
        int juxian_companyid=0;
        if (articalInfoBean!=null){

            readcount = articalInfoBean.getReadcount();
            photo = articalInfoBean.getPhoto();
            title = articalInfoBean.getTitle();
            views = articalInfoBean.getViews();
            livestatus = articalInfoBean.getLivestatus();
            date = articalInfoBean.getDate();
            video_url=articalInfoBean.getVideo_url();
            commentnum=articalInfoBean.getCommentnum();
            String commentnum_desc=articalInfoBean.getCommentnum_desc();
            int zanstatus = articalInfoBean.getZanstatus();
            watch_status = articalInfoBean.getWatchStatus();
            int watchcount = articalInfoBean.getWatchcount();
            zancount = articalInfoBean.getZancount();


            juxian_companyid = articalInfoBean.getJuxian_companyid();
            // Copies publisher photo, title, follower count and video URL onto the NewsBean so
            // they travel with the item.
            item.setCompany_photo(photo);
            item.setCompany_title(title);
            item.setWatchcount(watchcount);
            item.setVideourl(video_url);

            // Like label rule: 0 shows nothing, 10000 and up shows the server's short description
            // (or nothing if it is empty), anything else shows the number. For example 9999 shows
            // "9999", while 12000 shows zancount_desc.
            String countStr = articalInfoBean.getZancount() == 0 ? ""
                    : articalInfoBean.getZancount() >= 10000 ? TextUtils.isEmpty(articalInfoBean.getZancount_desc()) ? ""
                    : articalInfoBean.getZancount_desc() : String.valueOf(articalInfoBean.getZancount());
            mImg_Collect.setIconSize(20, 20);
            mImg_Collect.setLike(zanstatus != 0, countStr);
            /**
             * 评论数
             */
            int iCommentnum= TextUtils.isEmpty(commentnum) ? 0 : Integer.parseInt(commentnum);
            if(iCommentnum == 0) {
                mTv_Comment_Count.setText("评论");
            }else if(iCommentnum >= 10000){
                mTv_Comment_Count.setText(commentnum_desc);
            }else{
                mTv_Comment_Count.setText(commentnum);
            }
        }

        // The same cover image is loaded into both the foreground cover and the background layer
        // behind it.
        ImageUtils.setDiskCacheImage(item.getPhoto(),video_downImageView);
        ImageUtils.setDiskCacheImage(item.getPhoto(),video_downImageView_bg);

        /**
         * 阅读数
         */
        if (!TextUtils.isEmpty(readcount) && showread.equals("1") && !TextUtils.isEmpty(show_read) && show_read.equals("1") && !TextUtils.isEmpty(readcount) && !readcount.equals("0")){
            tvReadCount.setVisibility(View.VISIBLE);
            tvReadCount.setText(Utils.getReadCountChange(readcount) + "阅读");
        }else {
            tvReadCount.setVisibility(View.GONE);
            tvReadCount.setText("");
        }


        /**
         * 设置自定义播放视频
         */
        RelativeLayout rl_content_btn = helper.getView(R.id.rl_content_btn);
        FrameLayout frame_video_player = helper.getView(R.id.frame_video_player);
        LottieAnimationView animation_view_thumb = helper.getView(R.id.animation_view_thumb);
        animation_view_thumb.playAnimation();

        rl_content_btn.setVisibility(View.VISIBLE);
        video_downImageView.setVisibility(View.VISIBLE);
        video_downImageView.animate().alpha(1).setDuration(0).start();
        frame_video_player.setVisibility(View.GONE);
        rl_content_btn.setVisibility(View.VISIBLE);
        animation_view_thumb.setVisibility(View.GONE);
        video_center_img.setVisibility(View.GONE);
        // Same parent-over-content rule as for likes; this id becomes the content id in every play
        // record for the row.
        String playId="";
        if (!TextUtils.isEmpty(item.getParent())&&!item.getParent().equals("0")){
            playId=item.getParent();
        }else{
            playId=item.getContentID();
        }
        /**
         * 自定义封面播放视频
         */
        boolean isHeader=adapterHeadN.hasHeaderLayout()?true:false;

        // Only doc type "1" gets inline playback; all other types fall through to the static cover
        // in the final else.
        if (item.getDoc_type_real()!=null && item.getDoc_type_real().equals("1")){
            video_downImageView.setEnabled(true);
            video_downImageView.setClickable(true);

            // Values are frozen into final locals because the click handler and the listener
            // objects below capture them. A read count that Utils.isNumeric rejects becomes "0",
            // so later parseInt calls get a number.
            String finalReadcount = Utils.isNumeric(readcount) ? readcount : "0";
            String playContentId=playId;
            final int  playReadCount=Utils.isNumeric(finalReadcount)?Integer.parseInt(finalReadcount):0;
            final String finalTitle = title;
            final int finalCount = zancount;
            final int finalJuxian_companyid = juxian_companyid;
            // Same precondition as above: commentnum must be empty or numeric.
            int  playCommentCount=!TextUtils.isEmpty(commentnum)? Integer.parseInt(commentnum) : 0;
            // The click only swaps the cover for the player frame and stores this row as the play
            // position. The player itself is attached by the branch below, which runs when this
            // row is bound while getPlayPos() equals its position.
            video_downImageView.setOnClickListener(v -> {
                UserInfoManager.addExp("view_video",item.getContentID(),"");
                // A floating player, if one exists, is paused and told so through an event before
                // inline playback starts.
                if (MyApplication.floatNewsBean != null) {
                    CustomNotifier.get().showPause(MyApplication.floatNewsBean.getTitle(), MyApplication.floatNewsBean.getPhoto(), 1);
                    Utils.sendEventBus(new FloatPauseEvent());
                }
                if (MyApplication.floatNewsBean != null) {
                    CustomNotifier.get().showPause(MyApplication.floatNewsBean.getTitle(), MyApplication.floatNewsBean.getPhoto(), 1);
                    Utils.sendEventBus(new FloatPauseEvent());
                }
                CustomNotifier.get().showPause(MyApplication.playMode);
                frame_video_player.setVisibility(View.VISIBLE);
                rl_content_btn.setVisibility(View.GONE);

                //非wifi
                if (NetWatchdog.is4GConnected(adapterHeadN.getActivity()) && AlivcPlayerConfig.isShowNetChange) {
                    animation_view_thumb.setVisibility(View.GONE);
                    video_downImageView.setVisibility(View.GONE);
                }

                adapterHeadN.setPlayPos(helper.getAdapterPosition());
                playType="手动播放";

            });
            // Both conditions are needed: the row must be the adapter's play position, and an
            // empty video URL keeps the static cover even at that position.
            if (adapterHeadN.getPlayPos()==helper.getAdapterPosition() && !TextUtils.isEmpty(video_url)){
                if (MyApplication.floatNewsBean != null) {
                    CustomNotifier.get().showPause(MyApplication.floatNewsBean.getTitle(), MyApplication.floatNewsBean.getPhoto(), 1);
                    Utils.sendEventBus(new FloatPauseEvent());
                }
                UserInfoManager.addExp("view_video",item.getContentID(),"");

                frame_video_player.setVisibility(View.VISIBLE);
                rl_content_btn.setVisibility(View.GONE);
                CustomNotifier.get().showPause(MyApplication.playMode);
                if (NetWatchdog.is4GConnected(adapterHeadN.getActivity()) && AlivcPlayerConfig.isShowNetChange) {
                    animation_view_thumb.setVisibility(View.GONE);
                    video_downImageView.setVisibility(View.GONE);
                }else{
                    animation_view_thumb.setVisibility(View.VISIBLE);
                    video_downImageView.animate().alpha(1).withEndAction(() -> video_downImageView.setVisibility(View.VISIBLE)).setDuration(0).start();
                }
                // Danmaku are shown only when the item allows comments ("1").
                boolean isEnable=!TextUtils.isEmpty(item.getAllowcomment()) && item.getAllowcomment().equals("1");
                final String finalReadcount1 = finalReadcount;
                // Attaches the shared player to this row's frame, then configures it through
                // chained setters; each listener below restores or hides the cover for one player
                // event.
                GlobalAliPlayerManager.getInstance()
                        .addPlayer(adapterHeadN.getActivity(), frame_video_player, helper.getAdapterPosition(), item, 9)
                        .setDanmakuIsShow(isEnable)
                        .setCommentData(item, adapterHeadN.getActivity())
                        .setPlayUrl(video_url)
                        .setVideoPhoto(ImageUtils.replaceUrl(item.getPhoto()))
                        .setVideoTitle(item.getTitle())
                        .setShareParams(item)
                        .setOnTipsListener(()->{
                            // The cover is faded out only while the player frame is showing, which
                            // is when the content button is GONE. Disabling it first stops a
                            // second tap during the fade.
                            if (rl_content_btn.getVisibility() == View.GONE) {
                                animation_view_thumb.setVisibility(View.GONE);
                                video_downImageView.setEnabled(false);
                                video_downImageView.animate().alpha(1).withEndAction(()->{
                                    video_downImageView.animate().alpha(0)
                                            .withEndAction(()->{
                                                video_downImageView.setVisibility(View.GONE);
                                            })
                                            .setDuration(0);

                                }).setDuration(0).start();
                            }
                        })
                        .setOnStartListener(new LargeImageStartListener(this, item, playContentId, finalTitle, playCommentCount, finalCount,
                                finalJuxian_companyid, finalReadcount1, animation_view_thumb, frame_video_player, rl_content_btn, video_downImageView,
                                onVideoStartListener))
                        .setOnCompletionListener(new LargeImageCompletionListener(this, playContentId, item, finalReadcount1, playCommentCount,
                                finalCount, finalJuxian_companyid, finalTitle, onVideoCompleteListener, videoItemPosList, helper, isHeader ? 1 : 0,
                                adapterHeadN))
                        .setOnVideoPauseListener(()->{
                            // A pause is recorded only when the app-wide playing item has the same
                            // title as this row; matching is by title, not by id.
                            if (MyApplication.playNewsBean!=null){
                                if (MyApplication.playNewsBean.getTitle().equals(item.getTitle())){
                                    recordVideoPlay(playType,playContentId,channelId,channelName,item.getTitle(),recordDuration,false,0,Integer.parseInt(finalReadcount1),playCommentCount,finalCount, false,String.valueOf(finalJuxian_companyid),finalTitle);
                                }
                            }


                        }).setOnChangeVideoPlayerListener(()->{
                            // When the player moves to another view, this row goes back to an
                            // enabled, fully opaque cover with the content button visible.
                            video_downImageView.setEnabled(true);
                            video_downImageView.setVisibility(View.VISIBLE);
                            video_downImageView.animate().alpha(1).setDuration(0).start();
                            frame_video_player.setVisibility(View.GONE);
                            rl_content_btn.setVisibility(View.VISIBLE);
                        })


                        .setOnNetChangeStopListener(()->{
                            // A network-change stop also releases the adapter's playback before
                            // the cover is restored.
                            adapterHeadN.releasePlay();
                            video_downImageView.setEnabled(true);
                            video_downImageView.setVisibility(View.VISIBLE);
                            video_downImageView.animate().alpha(1).setDuration(0).start();
                            frame_video_player.setVisibility(View.GONE);
                            rl_content_btn.setVisibility(View.VISIBLE);
                        }).setOnSurfaceDestoryListener(()->{
                    //销毁surface时回调
                    video_downImageView.setEnabled(true);
                    // On surface destruction every piece of the cover state is restored, including
                    // the thumbnail animation being hidden.
                    video_downImageView.setClickable(true);
                    frame_video_player.setVisibility(View.GONE);
                    rl_content_btn.setVisibility(View.VISIBLE);
                    animation_view_thumb.setVisibility(View.GONE);
                    video_downImageView.setVisibility(View.VISIBLE);
                    video_downImageView.animate().alpha(1).setDuration(0).start();
                });






            } else {
                // A video row that is not the play position shows only its cover.
                frame_video_player.setVisibility(View.GONE);
                rl_content_btn.setVisibility(View.VISIBLE);
                animation_view_thumb.setVisibility(View.GONE);
                video_downImageView.setVisibility(View.VISIBLE);
                video_downImageView.animate().alpha(1).setDuration(0).start();


            }
        }else{
            // Non-video doc types never host the player; the cover state is forced so a recycled
            // playing view does not carry over.
            video_downImageView.setVisibility(View.VISIBLE);
            video_downImageView.animate().alpha(1).setDuration(0).start();
            frame_video_player.setVisibility(View.GONE);
            Log.d("frame_video_player","---7"+item.getTitle());
            rl_content_btn.setVisibility(View.VISIBLE);
            animation_view_thumb.setVisibility(View.GONE);
        }




        // Duration and page-view overlays are shown only for doc types "8" and "1".
        if (item.getDoc_type_real() != null && (item.getDoc_type_real().equals("8") || item.getDoc_type_real().equals("1"))) {
            layout_duration_right.setVisibility(View.VISIBLE);
            layout_video_left.setVisibility(View.VISIBLE);
            // The page-view overlay needs the global showread switch at 1 and the item's showread
            // at "1"; it is then filled only for a non-null, non-"0" read count, formatted by
            // Utils.getPv.
            if (item.getShowread() != null && AppConfigUtils.getAppConfigStateInt("showread") == 1 && item.getShowread().equals("1")) {
                if (readcount != null && !readcount.equals("0")) {
                    layout_pv_right.setVisibility(View.VISIBLE);
                    tv_pv_right.setText(Utils.getPv(readcount));
                    iv_scroll_shadow_bottom.setVisibility(View.VISIBLE);
                }
            } else {
                layout_pv_right.setVisibility(View.GONE);
                iv_scroll_shadow_bottom.setVisibility(View.GONE);
            }
            // The duration label is hidden for null, empty, "00:00:00" or "0", so an unset or zero
            // length never shows a badge.
            if (item.getDuration() != null && !item.getDuration().isEmpty() && !item.getDuration().equals("00:00:00") && !item.getDuration().equals("0")) {
                tv_duration.setText(item.getDuration());
                tv_duration.setVisibility(View.VISIBLE);
            } else {
                tv_duration.setText("");
                tv_duration.setVisibility(View.GONE);
            }
        }else {
            layout_duration_right.setVisibility(View.GONE);
            layout_video_left.setVisibility(View.GONE);
        }

        if (item.getDocfrom() != null && !item.getDocfrom().isEmpty()) {
            videolayout_comefrom_tv.setVisibility(View.VISIBLE);
            EmojiUtil.setTextWithEmoji(mContext,videolayout_comefrom_tv,item.getDocfrom());
            videolayout_comefrom_tv.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            videolayout_comefrom_tv.setVisibility(View.GONE);
        }
        // The title size scales the standard dimension by the user's stored font factor, which
        // defaults to 1.0. For example, if sp_stander were 16sp and the factor 1.2, the title
        // would be 19.2sp. A factor of 0 or below skips the resize.
        if (SharePreUtil.getFloat(mContext, "my_fontsize", 1.0f) > 0) {
            int video_title_size =mContext.getResources().getDimensionPixelSize(R.dimen.sp_stander) ;
            double titleSize= (SharePreUtil.getFloat(mContext,"my_fontsize",1.0f)*Utils.px2sp(mContext,video_title_size));
            myVideoTitle.setTextSize((float) titleSize);
            myVideoTitle.setTextSize((float) titleSize);
        }
        //给标题设置字体
        String titles = item.getTitle();
        // The title goes through Utils.ToDBC before display; a null title is passed on as is.
        myVideoTitle.setText(Utils.ToDBC(titles));
        // The date shows only when showtime is "1" and the publisher mode is non-empty and not
        // "1"; an empty publisher mode hides it as well.
        if (!TextUtils.isEmpty(show_time) && !TextUtils.isEmpty(show_company) && show_time.equals("1") && !show_company.equals("1")) {
            video_date.setVisibility(View.VISIBLE);
            video_date.setText(date);
        } else {
            video_date.setVisibility(View.GONE);
        }

        //广告
        if(item.isAdvert()){
            video_zhuanti_tv.setBackground(mContext.getResources().getDrawable(R.drawable.blue_border_shape));
            AppStyleMananger.setBgBlueBordeShape(video_zhuanti_tv);
            video_zhuanti_tv.setTextColor(AppStyleMananger.getInstance().getThemeColor());
            video_zhuanti_tv.setTextSize(10);
            video_zhuanti_tv.setGravity(Gravity.CENTER);
            video_zhuanti_tv.setIncludeFontPadding(false);
            video_zhuanti_tv.setVisibility(View.VISIBLE);
            video_zhuanti_tv.setText("广告");
        }else{
            // Topic tag: it needs a non-empty content_type and the showtype switch at "1";
            // otherwise the tag is hidden.
            if (!TextUtils.isEmpty(content_type)) {
                if (showtype.equals("1")) {
                    video_zhuanti_tv.setTextSize(10);
                    video_zhuanti_tv.setBackground(mContext.getResources().getDrawable(R.drawable.blue_border_shape));
                    AppStyleMananger.setBgBlueBordeShape(video_zhuanti_tv);
                    video_zhuanti_tv.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                    video_zhuanti_tv.setVisibility(View.VISIBLE);
                    video_zhuanti_tv.setIncludeFontPadding(false);

                    EmojiUtil.setTextWithEmoji(mContext,video_zhuanti_tv,content_type);
                    video_zhuanti_tv.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    video_zhuanti_tv.setVisibility(View.GONE);
                }
            } else {
                video_zhuanti_tv.setVisibility(View.GONE);
            }
        }


        //用于发表时间、头像问题的显示
        Log.d("setMemoryCacheImage","showcompanyinfo:"+show_company+",company_photo:"+photo+",company_title:"+title+",title:"+item.getTitle());
        // Renders the publisher head. The callback writes the new follow state back into
        // articalInfoBean so a rebind of the same data shows the updated state.
        Utils.setMediaHead(adapterHeadN.getActivity(),adapterHeadN.isWatch(),helper,show_company, photo, title, date, item.getJuxian_companyid(), watch_status, isCompanyHome, new CompanyWatchListener() {
            @Override
            public void watch(boolean isFollow) {
                if(isFollow){
                    if(articalInfoBean!=null){
                        articalInfoBean.setWatchStatus(1);
                    }
                }else{
                    if(articalInfoBean!=null){
                        articalInfoBean.setWatchStatus(0);
                    }
                }
            }
        });

        // Live badge and animation start hidden on each bind; the branch below turns them on only
        // for live items.
        video_companylive.setVisibility(View.GONE);
        lottie_anim.setVisibility(View.GONE);
        //直播
        if (!TextUtils.isEmpty(item.getJuxian_liveid()) && !item.getJuxian_liveid().equals("0") && is_have_photo) {
            video_linear_layout.setVisibility(View.GONE);
            // livestatus 0, 1 and 2 pick the label, background and icon; any other value leaves
            // the label text as the recycled view had it.
            if (livestatus == 0) {
                video_companylive.setVisibility(View.VISIBLE);
                tv_video_companylive.setText("预告");
                ll_live_state.setBackgroundResource(R.drawable.shape_live_state_adv);
                iv_img_live_state.setVisibility(View.VISIBLE);
                iv_img_live_state.setImageResource(R.drawable.ic_live_state);
            } else if (livestatus == 1) {
                video_companylive.setVisibility(View.VISIBLE);
                tv_video_companylive.setText("直播");
                ll_live_state.setBackgroundResource(R.drawable.shape_live_state);
                iv_img_live_state.setVisibility(View.GONE);
                lottie_anim.setVisibility(View.VISIBLE);
                lottie_anim.playAnimation();
            } else if (livestatus == 2) {
                video_companylive.setVisibility(View.VISIBLE);
                tv_video_companylive.setText("回看");
                ll_live_state.setBackgroundResource(R.drawable.shape_live_state_un);
                iv_img_live_state.setVisibility(View.GONE);
            }
            if (articalInfoBean!=null){
                // A doc_type of 0 in the article info overrides whatever live label was chosen
                // above.
                if (articalInfoBean.getDoc_type()==0) {
                    tv_video_companylive.setText("图文");
                    ll_live_state.setBackgroundResource(R.drawable.shape_live_state);
                    iv_img_live_state.setVisibility(View.GONE);
                }
            }

            // A view count of -1 hides both the count and the time labels; any other value is
            // shown as plain text.
            if (views == -1) {
                video_companylive_count.setVisibility(View.GONE);
                video_companylive_time.setVisibility(View.GONE);
            } else {
                video_companylive_count.setVisibility(View.VISIBLE);
                video_companylive_time.setVisibility(View.VISIBLE);
                video_companylive_count.setText("" + views);
            }

        } else {
            video_companylive.setVisibility(View.GONE);
            // Without a live id, doc type "4" still hides the info row and every other type shows
            // it.
            if (item.getDoc_type_real()!=null && item.getDoc_type_real().equals("4")){
                video_linear_layout.setVisibility(View.GONE);
            }else{
                video_linear_layout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Playback of this row's video started (reached through LargeImageStartListener): closes the
     * play record of the video that played before, records this one and hides the cover.
     */
    void onSetLayout3Start(NewsBean item, String playContentId, String finalTitle, int playCommentCount, int finalCount,
                           int finalJuxian_companyid, String finalReadcount1, LottieAnimationView animation_view_thumb,
                           FrameLayout frame_video_player, RelativeLayout rl_content_btn, GifImageView video_downImageView,
                           NewsAdapterHeadN.OnVideoStartListener onVideoStartListener, long duration) {
        // Before recording this start, the previous video's play is closed with a stop record,
        // using the metadata stored on its bean when it started.
        if (MyApplication.playNewsBean!=null){
            NewsBean playNewsBean=MyApplication.playNewsBean;
            final long playDuration = playNewsBean.getPlayDuration();
            recordVideoPlay(playType,playNewsBean.getPlayContentId(),channelId,channelName,playNewsBean.getTitle(), (int) playDuration,false,0,playNewsBean.getPlayReadCount(),playNewsBean.getPlayCommentCount(),playNewsBean.getPlayZanCount(),false, playNewsBean.getPlayJxCompanyId(),playNewsBean.getPlayJxCompanyTitle());
        }
        // Stores this play's metadata on the item and makes it the app-wide playing item, so the
        // next start can close this play the same way.
        item.setPlayContentId(playContentId);
        item.setPlayDuration(duration);
        // The read count was already reduced to "0" unless Utils.isNumeric accepted it.
        item.setPlayReadCount(Integer.parseInt(finalReadcount1));
        item.setPlayCommentCount(playCommentCount);
        item.setPlayZanCount(finalCount);
        item.setPlayJxCompanyId(String.valueOf(finalJuxian_companyid));
        item.setPlayJxCompanyTitle(finalTitle);
        MyApplication.playNewsBean=item;
        recordDuration=(int)duration;
        recordVideoPlay(playType,playContentId,channelId,channelName,item.getTitle(),recordDuration,false,0,Integer.parseInt(finalReadcount1),playCommentCount,finalCount,true,String.valueOf(finalJuxian_companyid),finalTitle);
        animation_view_thumb.setVisibility(View.GONE);
        frame_video_player.setVisibility(View.VISIBLE);
        rl_content_btn.setVisibility(View.GONE);
        video_downImageView.setEnabled(false);
        // The cover stays fully visible first, then fades out over 800 ms and is set GONE, so the
        // first video frame appears under it.
        video_downImageView.animate().alpha(1).withEndAction(()->{
            video_downImageView.animate().alpha(0)
                    .withEndAction(()->{
                        video_downImageView.setVisibility(View.GONE);
                    })
                    .setDuration(800);

        }).setDuration(0).start();

        if (onVideoStartListener != null) {
            onVideoStartListener.onPlay();
        }
    }

    /**
     * This row's video played to the end (reached through LargeImageCompletionListener): records
     * it and, on Wi-Fi, moves playback to the next video row; headerCount is 1 when the list has
     * a header.
     */
    void onSetLayout3Complete(String playContentId, NewsBean item, String finalReadcount1, int playCommentCount, int finalCount,
                              int finalJuxian_companyid, String finalTitle, NewsAdapterHeadN.OnVideoCompleteListener onVideoCompleteListener,
                              List<Integer> videoItemPosList, BaseViewHolder helper, int headerCount, NewsAdapterHeadN adapterHeadN) {
        // Cleared first so a later start does not send a second stop record for a video that
        // already finished.
        MyApplication.playNewsBean=null;
        recordVideoPlay(playType,playContentId,channelId,channelName,item.getTitle(),recordDuration,true,0,Integer.parseInt(finalReadcount1),playCommentCount,finalCount, false,String.valueOf(finalJuxian_companyid),finalTitle);

        if (onVideoCompleteListener != null) {
            if (JZUtils.isWifiConnected(MyApplication.getContext())) {
                int position = -1;
                // Finds this row's index among the data indexes of video items; the header count
                // is subtracted to turn a layout position into a data index. If the value appears
                // more than once, the last match wins.
                for (int k = 0; k < videoItemPosList.size(); k++) {
                    if (helper.getLayoutPosition() - headerCount == videoItemPosList.get(k)) {
                        position = k;
                    }
                }

                // Example: with a header, layout position 5 maps to data index 4; in [1, 4, 7]
                // that is index 1, so the play position becomes 7 + 1 = 8. The last video in the
                // list, an unmatched row or lost Wi-Fi pauses the shared player instead.
                if (onVideoCompleteListener != null && position != -1 && (position + 1) < videoItemPosList.size() && JZUtils.isWifiConnected(MyApplication.getContext())) {
                    adapterHeadN.setPlayPos(videoItemPosList.get(position + 1) + headerCount);
                    onVideoCompleteListener.onNext(adapterHeadN.getPlayPos());
                } else {
                    GlobalAliPlayerManager.getInstance().pause();
                }
            } else {
                GlobalAliPlayerManager.getInstance().pause();
            }
        } else {
            GlobalAliPlayerManager.getInstance().pause();
        }
    }

    /**
     * 更新头像信息
     * @param helper
     * @param item
     * @param articalInfoBean
     */
    private void updateMediaInfo(BaseViewHolder helper, NewsBean item, ArticalInfoResponse.ArticalInfoBean articalInfoBean){
        if(articalInfoBean!=null){
            String showcompanyinfo="";
            if(TextUtils.isEmpty(item.getShowcompany())){
                if(TextUtils.isEmpty(item.getShowcompanyinfo())){
                    showcompanyinfo="";
                }else {
                    showcompanyinfo=item.getShowcompanyinfo();
                }
            }else{
                showcompanyinfo=item.getShowcompany();
            }
            Utils.setMediaHead(adapterHeadN.getActivity(),adapterHeadN.isWatch(),helper,showcompanyinfo, articalInfoBean.getPhoto(), articalInfoBean.getTitle(), articalInfoBean.getDate(),item.getJuxian_companyid(), articalInfoBean.getWatchStatus(), isCompanyHome, new CompanyWatchListener() {
                @Override
                public void watch(boolean isFollow) {
                    if(isFollow){
                        if(articalInfoBean!=null){
                            articalInfoBean.setWatchStatus(1);
                        }
                    }else{
                        if(articalInfoBean!=null){
                            articalInfoBean.setWatchStatus(0);
                        }
                    }
                }
            });

        }
    }

    /**
     * Looks up and stores the row's views, then decides whether the shortcut or share bar appears.
     * Both start hidden and stay so unless the item is doc type 0, 1 or 2 in the vertical layout.
     */
    private void initView(BaseViewHolder helper, boolean showTypeHorizontalLay, NewsBean item, NewsAdapterHeadN adapterHeadN) {
        video_relative_layout = helper.getView(R.id.video_relative_layout);
        tvReadCount = helper.getView(R.id.video_focus);
        myVideoTitle = helper.getView(R.id.video_downTextViewTitle);
        layout_video_left = helper.getView(R.id.layout_video_left);
        layout_duration_right = helper.getView(R.id.layout_duration_right);
        layout_pv_right = helper.getView(R.id.layout_pv_right);
        tv_pv_right = helper.getView(R.id.tv_pv_right);
        tv_duration = helper.getView(R.id.tv_duration);
        videolayout_comefrom_tv = helper.getView(R.id.videolayout_comefrom_tv);
        video_date = helper.getView(R.id.video_date);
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
        LinearLayout ll_share_layout = helper.getView(R.id.ll_share_layout);
        RelativeLayout rl_large_interest = helper.getView(R.id.rl_large_interest);
        ll_shortcuts.setVisibility(View.GONE);
        ll_share_layout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getDoc_type_real())) {
            if (!showTypeHorizontalLay) {
                switch (item.getDoc_type_real()) {
                    case "0":
                    case "1":
                    case "2":
                        String shortcutsState = AppConfigUtils.getAppConfigStateString("shortcuts",false);
                        // Shortcut config: empty or "0" hides both bars, "1" shows the shortcut
                        // bar, and any other value shows the share bar only when the item's
                        // likeShare is 1.
                        if (TextUtils.isEmpty(shortcutsState) || shortcutsState.equals("0")) {
                            ll_shortcuts.setVisibility(View.GONE);
                            ll_share_layout.setVisibility(View.GONE);
                        } else if (shortcutsState.equals("1")) {
                            ll_shortcuts.setVisibility(View.VISIBLE);
                        } else {
                            if (item.getLikeShare() == 1) {
                                ll_share_layout.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    default:
                        break;
                }

            }
        }
    }

    /**
     * The play position is reset to -1 first so no row is treated as the player host on its next
     * bind; then the shared player is released.
     */
    public void releaseVideo() {
        if(adapterHeadN!=null){
            adapterHeadN.setPlayPos(-1);
        }
        GlobalAliPlayerManager.getInstance().release();
    }

    /**
     * Registers a listener that appends player stall logs to a text file, but only while the
     * "is_create_log" preference is true; otherwise each log is dropped.
     */
    private void setJzLog(final String videoUrl, final String videoTitle) {
        JzPlayerLogManager.getInstance().setPlayerLogLinstener(new JzPlayerLogManager.OnLogRecordListener() {

            @Override
            public void setPlayerLogRecord(String log) {
                if (!SharePreUtil.getBoolean(MyApplication.getContext(), "is_create_log", false)) {
                    return;
                }
                //以当前时间来命名文件名
                Date date = new Date();
                long l = System.currentTimeMillis();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                // The file name carries a yyyy-MM-dd stamp, so all entries from one day go to the
                // same file.
                String dateString = formatter.format(date);

                String fileName = MyApplication.getContext().getPackageName() + "_" + dateString + "_视频卡顿日志.log";
                //储存路径

                String path = "";
                // Logs go under the app-name folder on external storage when it is mounted,
                // otherwise under the system root directory.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Utils.getAppName(MyApplication.getContext()) + "//Log/";
                }else{
                    path = Environment.getRootDirectory().getAbsolutePath() + "/" + Utils.getAppName(MyApplication.getContext()) + "//Log/";
                }
                File dirFile = new File(path);
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }
                File myCaptureFile = new File(dirFile.toString(), fileName);
                // A failure to create the file is only logged; the append attempt below still runs
                // and reports its own error.
                if (!myCaptureFile.exists()) {
                    try {
                        myCaptureFile.createNewFile();
                    } catch (Exception e) {
                        Log.e("setPlayerLog" + "Record", "Error on write File1:" + e);
                    }
                }
                String videoUrl2 = "{" + videoUrl + "}";
                // Each entry holds a separator line, the player type, the URL wrapped in braces,
                // the title, the record time and the stall message.
                String jzlog = "----------------\n播放器类型：饺子播放器\n视频连接：" + videoUrl2 + "\n视频标题：" + videoTitle + "\n日志记录时间：" + Utils.stampToDate(l) + "\n日志卡顿信息：" + log;
                Log.d("setPlayerLog" + "Record", "--:" + jzlog);
                try {
                    //传递一个boolean类型的参数，代表是否为追加模式
                    FileWriter fw = new FileWriter(myCaptureFile, true);
                    BufferedWriter writer = new BufferedWriter(fw);
                    writer.write(jzlog);
                    writer.newLine();
                    writer.close();
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("setPlayerLog" + "Record", "Error on write File2:" + e);
                }
            }
        });
    }

    public void setZanButtonListener(ZanButtonListener listener){
        this.zanButtonListener=listener;
    }

    /**
     * Sends the like toggle as a GET with the content id, session, token, device id and a fixed
     * site value. The response text decides whether the toggle was an unlike or a like.
     */
    private void  doDianZan(final TextView btn, LikeView tv_likebutton, final String global_id, String share_title, String channelid, String channelName, ArticalInfoResponse.ArticalInfoBean articalInfoBean){
        Utils.OkhttpGet()
                .url(NetApi.ARTICAL_ZAN_DOC)
                .addParams("id", global_id)
                .addParams("session",SharePreUtil.getString(MyApplication.getContext(),"session_id",""))
                .addParams("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""))
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(MyApplication.getContext()))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call arg0, Exception arg1) {
                        // On a request error only a toast is shown; counts and like state stay as
                        // they were.
                        Utils.showToast(MyApplication.getContext(), "访问接口出错！");
                    }

                    @Override
                    public void onResponse(Call arg0, String arg1) {

                        String responseData = Utils.getErrData(arg1);
                        // A response containing "取消" is treated as an unlike: the count drops by
                        // one and the status becomes 0. Any other response counts as a like. The
                        // label then shows the raw count, without the empty or short-description
                        // rules used at bind time.
                        if (responseData.contains("取消")) {
                            recordZan(global_id,channelid,channelName,share_title,false);
                            // The local count and icon change only when an ArticalInfoBean exists;
                            // the behaviour record above is sent either way.
                            if (articalInfoBean!=null){
                                int totalCount = articalInfoBean.getZancount();
                                articalInfoBean.setZancount(totalCount-1);
                                articalInfoBean.setZanstatus(0);
                                tv_likebutton.setLike(false,""+ articalInfoBean.getZancount());
                            }
                        } else {
                            recordZan(global_id,channelid,channelName,share_title,true);
                            if (articalInfoBean!=null){
                                int totalCount = articalInfoBean.getZancount();
                                articalInfoBean.setZancount(totalCount+1);
                                articalInfoBean.setZanstatus(1);
                                tv_likebutton.setLike(true,""+ articalInfoBean.getZancount());
                            }

                        }
                    }
                });
    }

    /**
     * 记录点赞 true点赞 false取消
     * @param status
     */
    private void recordZan(String global_id,String channelid,String channelName,String share_title, boolean status){
        // Like records always carry fixed labels for the target, position and content type, with
        // the content id, channel and title from the caller.
        RecordBehaviorBean recordBehaviorBean=new RecordBehaviorBean();
        recordBehaviorBean.setSupport_target("主内容");
        recordBehaviorBean.setSupport_position("列表页");
        recordBehaviorBean.setChannelId(channelid);
        recordBehaviorBean.setChannelName(channelName);
        recordBehaviorBean.setContentId(global_id);
        recordBehaviorBean.setTitle(share_title);
        recordBehaviorBean.setStatus(status);
        recordBehaviorBean.setContent_type("视频");
        RecordBehaviorController.recordZan(recordBehaviorBean);
    }

    /**
     * 记录视频播放行为
     * @param is_finish 是否播放完成
     * @param play_duration 播放秒数
     * @param play_count 播放次数
     * @param comment_count 当前评论总数
     * @param like_count 点赞数
     * @param status 开始播放（true） 播放完成 停止播放（false）
     */
    private void recordVideoPlay(String play_type, String global_id,String channelid,String channelName,String share_title,int content_time,boolean is_finish,int play_duration,int play_count,int comment_count,int like_count, boolean status,String publisher_id,String publisher_name){

        // Every caller in this class passes 0 for play_duration and puts the tracked video
        // duration in content_time. status is true only for the record sent when a play starts.
        RecordBehaviorBean recordBehaviorBean=new RecordBehaviorBean();
        recordBehaviorBean.setPlay_type(play_type);
        recordBehaviorBean.setChannelId(channelid);
        recordBehaviorBean.setChannelName(channelName);
        recordBehaviorBean.setContentId(global_id);
        recordBehaviorBean.setTitle(share_title);
        recordBehaviorBean.setContent_time(content_time);
        recordBehaviorBean.setIs_finish(is_finish);
        recordBehaviorBean.setPlay_duration(play_duration);
        recordBehaviorBean.setPlay_count(play_count);
        recordBehaviorBean.setComment_count(comment_count);
        recordBehaviorBean.setLike_count(like_count);
        recordBehaviorBean.setStatus(status);
        recordBehaviorBean.setPublisher_id(publisher_id);
        recordBehaviorBean.setPublisher_name(publisher_name);
        RecordBehaviorController.videoPlay(recordBehaviorBean);
    }
}

/*
 * Binds each NewsBean into a large-cover list row and can play a type "1" video inline in the row
 * whose adapter position equals playPos. When convert binds a row, it merges per-article details
 * from the map that setArticalInfoList fills. Those details are the read count, company head, live
 * status and video URL, looked up by content or global id. Tapping a video cover calls setPlayPos,
 * which notifies the old and new rows so both are rebound. The row whose position matches swaps
 * its cover for the player frame and attaches callbacks on the shared GlobalAliPlayerManager.
 * Those callbacks hide the cover when playback starts and put the cover back when playback
 * completes, the player moves away or the network stops it.
 */
package tide.juyun.com.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.aliyun.vodplayerview.constants.AlivcPlayerConfig;
import com.aliyun.vodplayerview.utils.NetWatchdog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.FloatPauseEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.ViewController;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.GlobalAliPlayerManager;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.saveplaytime.VideoPlayInfo;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * Single-layout adapter over item_scroll_list with load-more support. Its row state (player shown
 * or cover shown) is recomputed on every bind from playPos, so a recycled view never keeps another
 * row's player.
 */
public class RcommendLargeIconAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Keyed by the global id as a string. convert prefers these values over the bean's own, and
     * setArticalInfoList rebuilds the map wholesale.
     */
    private Map<String, ArticalInfoResponse.ArticalInfoBean> articalInfoResponseMap = new HashMap<>();
    /**
     * Adapter position of the row that should host the inline player, or -1 before any cover is
     * tapped. Only setPlayPos writes it.
     */
    private int playPos = -1;
    /**
     * Filled by setNewInstance with the positions of rows whose doc_type_real is "1" and item_type
     * is "2".
     */
    private List<Integer> videoItemPosList = new ArrayList<>();
    private AppCompatActivity activity;
    /**
     * One of three flags in convert that must each equal "1" before the read count is shown.
     */
    private String showRead;
    /**
     * App-wide read-count switch, read once at construction; the int is turned into a string so it
     * can be compared with "1".
     */
    private String whole_readcount_show;
    private NewsAdapterHeadN.OnVideoCompleteListener onCompleteListener;

    public RcommendLargeIconAdapter(String showRead, AppCompatActivity activity, NewsAdapterHeadN.OnVideoCompleteListener onCompleteListener) {
        super(R.layout.item_scroll_list);
        this.activity = activity;
        this.showRead = showRead;
        this.onCompleteListener = onCompleteListener;
        whole_readcount_show = AppConfigUtils.getAppConfigStateInt("showread") + "";
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        FrameLayout frameLayout = helper.getView(R.id.frame_video_player);
        RelativeLayout relativeLayout = helper.getView(R.id.rl_content_btn);
        LottieAnimationView animationView = helper.getView(R.id.animation_view_thumb);
        // The thumb animation is started and then hidden; it becomes visible again only for the
        // row that hosts the player.
        animationView.playAnimation();
        animationView.setVisibility(View.GONE);
        // Default state shows the cover and content and hides the player frame; the playing row
        // reverses this further down.
        relativeLayout.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.GONE);
        LinearLayout llCompanyLive = helper.getView(R.id.video_companylive);
        LinearLayout llLiveState = helper.getView(R.id.ll_live_state);
        ImageView ivLiveState = helper.getView(R.id.iv_img_live_state);
        LottieAnimationView lottieView = helper.getView(R.id.lottie_anim);
        TextView tvCompanyLive = helper.getView(R.id.tv_video_companylive);
        TextView tvClickCount = helper.getView(R.id.video_companylive_count);
        TextView tvPublishTime = helper.getView(R.id.video_companylive_time);

        LinearLayout line = helper.getView(R.id.video_linear_layout);
        View viewSpace = helper.getView(R.id.view_space);
        View backgroundlImg = helper.getView(R.id.scroll_view_bg);
        View lineView = helper.getView(R.id.view_line);
        // The scroll background is always hidden and the divider is always shown in this adapter.
        backgroundlImg.setVisibility(View.GONE);
        lineView.setVisibility(View.VISIBLE);
        String date = item.getDate();
        // Starts from the bean's read count and is replaced by the map's value when article
        // details exist, so the display prefers server details.
        String clickCount = item.getReadcount() + "";
        String clickShow = item.getShowread();
        TextView textView = helper.getView(R.id.video_downTextViewTitle2);
        GifImageView downImageView = helper.getView(R.id.video_downImageView2);
        TextView textViewDuration = helper.getView(R.id.tv_duration);
        TextView down_zhuanti_tv = helper.getView(R.id.down_zhuanti_tv2);
        TextView down_love_tv = helper.getView(R.id.down_love_tv2);
        TextView tv_name = helper.getView(R.id.tv_name2);
        TextView tv_big_video = helper.getView(R.id.tv_big_video);
        ImageView video_center_img2 = helper.getView(R.id.video_center_img2);
        tv_big_video.setText(date);
        down_zhuanti_tv.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        AppStyleMananger.setBgBlueBordeShape(down_zhuanti_tv);
        // Visibility set here is overridden further down by the plain empty-check on content_type.
        ViewController.getInstance().docfromViewHiddenState(down_zhuanti_tv, item.getContent_type());
        down_zhuanti_tv.setText(item.getContent_type());
        // Live documents (type "4") swap the bottom info line for a spacer, since their status
        // badge carries that information instead.
        if(item.getDoc_type_real() != null && item.getDoc_type_real().equals("4")){
            line.setVisibility(View.GONE);
            viewSpace.setVisibility(View.VISIBLE);
        }else{
            line.setVisibility(View.VISIBLE);
            viewSpace.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getDocfrom())) {
            tv_name.setText(item.getDocfrom());
            tv_name.setVisibility(View.VISIBLE);
        } else {
            tv_name.setVisibility(View.GONE);
        }

        //默认都隐藏
        llCompanyLive.setVisibility(View.GONE);


        // The map lookup key prefers the content id and falls back to the global id, matching the
        // ids setArticalInfoList stores.
        String globalId = "";
        if (!TextUtils.isEmpty(item.getContentID())) {
            globalId = item.getContentID();
        } else {
            globalId = item.getGlobalID();
        }

        String head_photo = "";
        String company_title = "";
        String play_url = "";
        int watchStatus = 0;
        lottieView.setVisibility(View.GONE);
        // All merging happens only when details exist for this id; otherwise the head fields stay
        // empty, watchStatus stays 0 and play_url stays "".
        if (articalInfoResponseMap != null && articalInfoResponseMap.get(globalId) != null) {
            clickCount = articalInfoResponseMap.get(globalId).getReadcount();
            head_photo = articalInfoResponseMap.get(globalId).getPhoto();
            company_title = articalInfoResponseMap.get(globalId).getTitle();
            articalInfoResponseMap.get(globalId).getDate();
            watchStatus = articalInfoResponseMap.get(globalId).getWatchStatus();

            // Writes the merged values back into the bean, the same object later handed to the
            // router on a row click and to the player.
            item.setCompany_photo(head_photo);
            item.setCompany_title(company_title);
            item.setWatchcount(articalInfoResponseMap.get(globalId).getWatchcount());

            //直播
            if (!TextUtils.isEmpty(item.getDoc_type_real()) && item.getDoc_type_real().equals("4")) {
                // States 0 to 3 each show the badge with their own label and background; only
                // state 1 runs the lottie animation, and any other value leaves the badge hidden.
                int liveState = articalInfoResponseMap.get(globalId).getLivestatus();
                int clickTimes = articalInfoResponseMap.get(globalId).getViews();
                if (liveState == 0) {
                    llCompanyLive.setVisibility(View.VISIBLE);
                    tvCompanyLive.setText("预告");
                    llLiveState.setBackgroundResource(R.drawable.shape_live_state_adv);
                    ivLiveState.setVisibility(View.VISIBLE);
                    ivLiveState.setImageResource(R.drawable.ic_live_state);
                } else if (liveState == 1) {
                    llCompanyLive.setVisibility(View.VISIBLE);
                    tvCompanyLive.setText("直播");
                    llLiveState.setBackgroundResource(R.drawable.shape_live_state);
                    ivLiveState.setVisibility(View.GONE);
                    lottieView.setVisibility(View.VISIBLE);
                    lottieView.playAnimation();
                } else if (liveState == 2) {
                    llCompanyLive.setVisibility(View.VISIBLE);
                    tvCompanyLive.setText("回看");
                    llLiveState.setBackgroundResource(R.drawable.shape_live_state_un);
                    ivLiveState.setVisibility(View.GONE);
                } else if (liveState == 3) {
                    llCompanyLive.setVisibility(View.VISIBLE);
                    tvCompanyLive.setText("已关闭");
                    llLiveState.setBackgroundResource(R.drawable.shape_live_state_un);
                    ivLiveState.setVisibility(View.GONE);
                }
                //图文类型的直播文档 设置状态
                if (!TextUtils.isEmpty(item.getDoc_type_real()) && item.getDoc_type_real().equals("0")) {
                    tvCompanyLive.setText("图文");
                    llLiveState.setBackgroundResource(R.drawable.shape_live_state);
                    ivLiveState.setVisibility(View.GONE);
                }
                // A view count of -1 hides both the count and the publish time; any other value
                // shows the count as plain text.
                if (clickTimes == -1) {
                    tvClickCount.setVisibility(View.GONE);
                    tvPublishTime.setVisibility(View.GONE);
                } else {
                    tvClickCount.setVisibility(View.VISIBLE);
                    tvPublishTime.setVisibility(View.VISIBLE);
                    tvClickCount.setText(clickTimes + "");
                }
            }
            // Play URL comes only from the article details and is copied into the bean, so rows
            // without details pass an empty URL to the player.
            play_url = articalInfoResponseMap.get(globalId).getVideo_url();
            item.setVideourl(play_url);
        }

        // Company display flag prefers showcompany and falls back to showcompanyinfo; both empty
        // leaves "".
        String showcompany = "";
        if (!TextUtils.isEmpty(item.getShowcompany())) {
            showcompany = item.getShowcompany();
        } else if (!TextUtils.isEmpty(item.getShowcompanyinfo())) {
            showcompany = item.getShowcompanyinfo();
        }
        Utils.setMediaHead(activity, false, helper, showcompany, head_photo, company_title, date,item.getJuxian_companyid(),watchStatus);
        textView.setText(item.getTitle());
        String videoPhoto = item.getPhoto();
        // The cover URL is normalised by Utils.checkUrl before loading through the disk-cached
        // image loader.
        videoPhoto = Utils.checkUrl(videoPhoto);
        ImageUtils.setDiskCacheImage(videoPhoto, downImageView);
        if (!TextUtils.isEmpty(item.getContent_type())) {
            down_zhuanti_tv.setVisibility(View.VISIBLE);
        } else {
            down_zhuanti_tv.setVisibility(View.GONE);
        }
        // Types "1" and "8" show the centre play icon and the duration; every other type clears
        // and hides the duration.
        if (!TextUtils.isEmpty(item.getDoc_type_real()) &&(item.getDoc_type_real().equals("1")||item.getDoc_type_real().equals("8"))) {
            video_center_img2.setVisibility(View.VISIBLE);
            // A null, empty, "00:00:00" or "0" duration counts as unknown and is hidden.
            if (item.getDuration() == null || item.getDuration().isEmpty() ||
                    item.getDuration().equals("00:00:00") || item.getDuration().equals("0")) {
                textViewDuration.setText("");
                textViewDuration.setVisibility(View.GONE);
            } else {
                String durationStr = item.getDuration();
                // Drops a leading zero hour: "00:03:25" (length 8) becomes "03:25", while "00:45"
                // (length 5) is left as is.
                if (durationStr.startsWith("00") && durationStr.length() > 5) {
                    durationStr = durationStr.substring(3);
                }
                textViewDuration.setText(durationStr);
                textViewDuration.setVisibility(View.VISIBLE);
            }
        } else {
            video_center_img2.setVisibility(View.GONE);
            textViewDuration.setText("");
            textViewDuration.setVisibility(View.GONE);
        }
        boolean hasShowRead = false;
        // The adapter-level flag is only one of three required conditions.
        if (!TextUtils.isEmpty(showRead) && showRead.equals("1")) {
            hasShowRead = true;
        }
        // All three flags must be "1". For example, a readcount of 1234 is shown as the
        // getReadCountChange form of "1234" followed by "阅读"; otherwise the view is hidden and its
        // text cleared.
        if (!TextUtils.isEmpty(whole_readcount_show) && whole_readcount_show.equals("1") && hasShowRead && !TextUtils.isEmpty(clickShow) && clickShow.equals("1")) {
            down_love_tv.setVisibility(View.VISIBLE);
            down_love_tv.setText(Utils.getReadCountChange(clickCount) + "阅读");
        } else {
            down_love_tv.setVisibility(View.GONE);
            down_love_tv.setText("");
        }

        // A tap anywhere on the row routes by the bean's document type, with no extra arguments.
        helper.getView(R.id.ll_scroll_list).setOnClickListener(v -> {
                    RouterManager.jumpByNewsBeanDoctype(item, null, false);
                }
        );
        // Only type "1" can play inline. Other types drop any cover click handler and get their
        // cover reset, since a recycled view may come from a played video row.
        if (item.getDoc_type_real() != null && item.getDoc_type_real().equals("1")) {
            // A cover tap first pauses any floating player notification, then makes this row the
            // play position, which triggers the rebind that attaches the player.
            downImageView.setOnClickListener(v -> {
                if (MyApplication.floatNewsBean != null) {
                    CustomNotifier.get().showPause(MyApplication.floatNewsBean.getTitle(), MyApplication.floatNewsBean.getPhoto(), 1);
                    Utils.sendEventBus(new FloatPauseEvent());
                }
                setPlayPos(helper.getAdapterPosition());
            });
            downImageView.setEnabled(true);
            downImageView.setClickable(true);
            boolean hasPos = false;
            // Rebinding the chosen row pauses the floating player again, so it also stops when the
            // row is rebound without a tap, for example after scrolling back.
            if (getPlayPos() == helper.getAdapterPosition()) {
                hasPos = true;
                if (MyApplication.floatNewsBean != null) {
                    CustomNotifier.get().showPause(MyApplication.floatNewsBean.getTitle(), MyApplication.floatNewsBean.getPhoto(), 1);
                    Utils.sendEventBus(new FloatPauseEvent());
                }
            }
            // Player row: the frame is shown in place of the content block and the notifier is
            // switched to the pause state for the current play mode.
            if (hasPos) {
                frameLayout.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                CustomNotifier.get().showPause(MyApplication.playMode);
                animationView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getParent()) && !item.getParent().equals("0")) {
                    item.getParent();
                } else if (!TextUtils.isEmpty(item.getContentID()) && !item.getContentID().equals("0")) {
                    item.getContentID();
                } else if (!TextUtils.isEmpty(item.getGlobalID()) && !item.getGlobalID().equals("0")) {
                    item.getGlobalID();
                }
                // On a 4G connection with network-change prompts enabled, both the thumb animation
                // and the cover are hidden; otherwise the cover is forced fully opaque and
                // visible.
                if (NetWatchdog.is4GConnected(getContext()) && AlivcPlayerConfig.isShowNetChange) {
                    animationView.setVisibility(View.GONE);
                    downImageView.setVisibility(View.GONE);
                } else {
                    animationView.setVisibility(View.VISIBLE);
                    // A zero-length animation is used so that alpha 1 lands together with
                    // visibility, undoing any alpha-0 fade left by an earlier start callback.
                    downImageView.animate().alpha(1).withEndAction(() -> {
                        downImageView.setVisibility(View.VISIBLE);
                    }).setDuration(0).start();
                }
                // Effectively-final copy so the completion callback can capture the URL.
                String finalPlay_url = play_url;

                // Attaches or reuses the shared player inside this row's frame, keyed by adapter
                // position; comments as danmaku are enabled only when allowcomment is "1".
                GlobalAliPlayerManager.getInstance().addPlayer(activity, frameLayout, helper.getAdapterPosition(), item, 9)
                        .setDanmakuIsShow((!TextUtils.isEmpty(item.getAllowcomment())&&item.getAllowcomment().equals("1"))) // 开启评论设置
                        .setCommentData(item, activity)
                        .setPlayUrl(finalPlay_url)
                        .setVideoPhoto(item.getPhoto())
                        .setVideoTitle(item.getTitle())
                        .setShareParams(item)
                        .setOnTipsListener(() -> {
                            // Acts only while the player frame is showing, detected by the content
                            // block being gone, and then removes the cover at once.
                            if (relativeLayout.getVisibility() == View.GONE) {
                                animationView.setVisibility(View.GONE);
                                downImageView.setEnabled(false);
                                downImageView.animate().alpha(1).withEndAction(() -> {
                                    downImageView.animate().alpha(0).withEndAction(() -> {
                                        downImageView.setVisibility(View.GONE);
                                    }).setDuration(0);
                                }).setDuration(0).start();
                            }
                        })
                        .setOnStartListener(duration -> {
                            // When playback starts, the cover is disabled so it can't be tapped
                            // again and fades out over 800 ms before being removed.
                            animationView.setVisibility(View.GONE);
                            downImageView.setEnabled(false);
                            downImageView.animate().alpha(1).withEndAction(() -> {
                                        downImageView.animate().alpha(0).withEndAction(() -> {
                                            downImageView.setVisibility(View.GONE);
                                        }).setDuration(800);
                                    }
                            ).setDuration(0).start();
                        })
                        .setOnCompletionListener(() -> {
                            // On completion the saved play time for this content id and URL is
                            // reset to 0, updating an existing record or inserting a new one.
                            VideoPlayInfo videoPlayInfo = new VideoPlayInfo(null, item.getContentID(), finalPlay_url, 0);
                            List<VideoPlayInfo> videoPlayInfos = MyApplication.getmDbController().searchByWhere(item.getContentID(), finalPlay_url);
                            if (videoPlayInfos != null && videoPlayInfos.size()>0) {
                                MyApplication.getmDbController().update(videoPlayInfo);
                            } else {
                                MyApplication.getmDbController().insert(videoPlayInfo);
                            }
                            // Playback is paused and the row returns to its cover state, with the
                            // cover tappable again for a replay.
                            GlobalAliPlayerManager.getInstance().pause();
                            downImageView.setEnabled(true);
                            downImageView.animate().alpha(1).withEndAction(() -> {
                                downImageView.setVisibility(View.VISIBLE);
                            }).setDuration(0).start();
                            frameLayout.setVisibility(View.GONE);
                            relativeLayout.setVisibility(View.VISIBLE);
                        })
                        .setOnChangeVideoPlayerListener(() -> {
                            // Runs when the shared player leaves this row, and restores the cover
                            // just as completion does.
                            downImageView.setEnabled(true);
                            downImageView.animate().alpha(1).withEndAction(() -> {
                                downImageView.setVisibility(View.VISIBLE);
                            }).setDuration(0).start();
                            frameLayout.setVisibility(View.GONE);
                            relativeLayout.setVisibility(View.VISIBLE);
                        })
                        .setOnNetChangeStopListener(() -> {
                            // Runs when a network change stops playback, and restores the cover in
                            // the same way.
                            downImageView.setEnabled(true);
                            downImageView.animate().alpha(1).withEndAction(() -> {
                                downImageView.setVisibility(View.VISIBLE);
                            }).setDuration(0).start();
                            frameLayout.setVisibility(View.GONE);
                            relativeLayout.setVisibility(View.VISIBLE);
                        });
            } else {
                // A video row that is not at playPos gets a full cover reset, covering holders
                // recycled from the playing row.
                frameLayout.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                downImageView.setEnabled(true);
                downImageView.setVisibility(View.VISIBLE);
                downImageView.animate().alpha(1).setDuration(0).start();
            }
        } else {
            // Non-inline types lose any click handler left by a recycled video row, so a cover tap
            // can't change playPos.
            downImageView.setOnClickListener(null);
            downImageView.setClickable(false);
            downImageView.setEnabled(true);
            downImageView.setVisibility(View.VISIBLE);
            downImageView.animate().alpha(1).setDuration(0).start();
        }

    }


    /**
     * Replaces the article-details map wholesale; the list must not be null, and on a duplicate
     * global id the later entry wins. Rows already on screen only show the new data after they are
     * rebound.
     */
    public void setArticalInfoList(ArrayList<ArticalInfoResponse.ArticalInfoBean> articalInfoList) {
        articalInfoResponseMap.clear();
        for (int i = 0; i < articalInfoList.size(); i++) {
            articalInfoResponseMap.put(articalInfoList.get(i).getGlobalid() + "", articalInfoList.get(i));
        }
    }

    /**
     * Notifies the old position (when one exists) and the new one so both are rebound: for
     * example, going from 3 to 7 rebinds row 3 back to its cover and row 7 with the player. The
     * rebinds run in a later layout pass, after the new value is stored.
     */
    public void setPlayPos(int playPos) {
        if (this.playPos != -1) {
            notifyItemRangeChanged(this.playPos, 1);
        }
        notifyItemRangeChanged(playPos, 1);
        this.playPos = playPos;
    }

    /**
     * Read by convert to decide whether the row being bound hosts the player.
     */
    public int getPlayPos() {
        return playPos;
    }

    @Override
    public void setNewInstance(List<NewsBean> list) {
        super.setNewInstance(list);
        videoItemPosList.clear();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getDoc_type_real() != null && list.get(i).getDoc_type_real().equals("1")) {
                    // A position is recorded only when its doc_type_real is "1" and its item_type
                    // is "2"; indices are positions in the new list.
                    if (list.get(i).getDoc_type_real() != null && list.get(i).getDoc_type_real().equals("1") && list.get(i).getItem_type() != null && list.get(i).getItem_type().equals("2")) {
                        videoItemPosList.add(i);
                    }
                }
            }
        }
    }
}

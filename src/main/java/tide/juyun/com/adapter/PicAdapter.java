/*
 * Supplies the pages of a looping banner ViewPager, one per NewsBean, and drives its autoplay.
 * Each page shows a cover image, an Aliyun video player and live-status badges, and is kept in
 * viewList by position so later calls can find it. setBannerType starts the selected page: a photo
 * page schedules a move to the next page (wrapping to 0) after 5000 ms, and a video page plays
 * through a PlayerListenerManager and moves on when playback completes. The pause paths
 * (autoPause, setBannerTypePause, setShow(false), release) pull the pending runnables off the
 * main-thread handler and pause the player; autoResume restarts only when the banner is both
 * paused and shown. Image loads feed AutoTitleColorManager for each slide, and the first slide's
 * color, taken from its carousel color or a Palette swatch, is posted as a TitleColorEvent and
 * applied as the channel background.
 */
package tide.juyun.com.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.palette.graphics.Palette;
import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

import tide.juyun.com.aliplayer.PlayerListenerManager;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.TitleColorEvent;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AutoTitleColorManager;
import tide.juyun.com.manager.ChannelIndividuationManager;
import tide.juyun.com.manager.GlobalAliPlayerManager;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.superindicatorlibray.LoopViewPager;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.Utils;
import calberia.app.xmx.R;

public class PicAdapter extends PagerAdapter {
    /**
     * True while the banner is visible. It gates autoResume and setVolume, and whether
     * TitleColorEvents are posted after an image loads.
     */
    private boolean isShow;
    /**
     * Chooses ImageUtils.setBannerSpecialImg over setBannerImg in loadBannerImage.
     */
    private boolean isSpecial=false;//判断是否需要特殊的请求
    /**
     * pagePos and channelPos, together with the slide index, form the key under which
     * AutoTitleColorManager stores each slide's title color.
     */
    private int pagePos = 0;
    private int channelPos = 0;
    /**
     * Makes sure only the first load result for position 0 posts the title color and channel
     * background. It is cleared whether that load succeeds or fails, so later results for position
     * 0 only update AutoTitleColorManager.
     */
    private boolean isFirst = true;
    /**
     * When true, all title-color work in the image listeners is skipped. The listeners read it
     * when they fire, not when the load starts.
     */
    private boolean isLevel3 = false;
    private boolean isCanChangeTitleColor = false;
    /**
     * Page views by position, filled by instantiateItem and pruned by destroyItem. setBannerType
     * and setBannerTypePause find pages only through this map, so a page that is not currently
     * instantiated cannot be started or stopped.
     */
    private Map<Integer, View> viewList = new HashMap<Integer, View>();
    /**
     * Set by autoPause and cleared by setBannerType and playVideo. The auto-advance runnables
     * check it before moving the pager, so an advance that still runs during a pause leaves the
     * page where it is.
     */
    private boolean isPause = false;
    /**
     * Bound to the main looper, so posted runnables call setCurrentItem on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnableGif;
    /**
     * Posted when a video completes. With one slide it replays; otherwise it moves to the next
     * page.
     */
    private Runnable runnableVideo;
    /**
     * Rebuilt by each setBannerType call for its position and posted 5000 ms later for photo
     * pages.
     */
    private Runnable runnablePhoto;
    /**
     * Position whose photo timer or video is currently running, or -1 when none. setBannerType
     * ignores a call for the same position, so a repeated selection does not restart it.
     */
    private int selectPos = -1;
    private AppCompatActivity mActivity;
    /**
     * The last player that started a video. setVolume and getBannerPlaying act on it.
     */
    private AliyunVodPlayerView aliyunVodPlayerView;
    /**
     * Article info keyed by the string form of its global id, rebuilt by setArticalInfoList.
     * instantiateItem reads it for live status and view counts.
     */
    private Map<String, ArticalInfoResponse.ArticalInfoBean> articalInfoResponseMap = new HashMap<>();
    /**
     * Applied to the player when a video starts. It is reset to true whenever a video
     * auto-advances, so the next video starts muted.
     */
    private boolean isMute = true;
    private List<NewsBean> mSlideList;
    private String channelID,channelName;
    private CategoryMore categoryMore;
    /**
     * One manager per started video. playVideo pauses the old one before replacing it.
     */
    private PlayerListenerManager playerListenerManager;

    /**
     * categoryMore is dereferenced right away, so it must not be null. This constructor also takes
     * the channel name that the click handler records for live items.
     */
    public PicAdapter(AppCompatActivity mContext, int pagePos, int channelPos, List<NewsBean> list_slide, boolean isCanChangeTitleColor, CategoryMore categoryMore) {
        this.mActivity = mContext;
        this.mSlideList = list_slide;
        this.channelID = categoryMore.getChannelID();
        this.channelName = categoryMore.getChannelName();
        this.categoryMore = categoryMore;
        this.pagePos = pagePos;
        this.channelPos = channelPos;
        this.isCanChangeTitleColor = isCanChangeTitleColor;
        viewList.clear();

    }
    /**
     * Same as the first constructor, plus the isSpecial flag that picks the special banner image
     * loader. channelName is not set here.
     */
    public PicAdapter(AppCompatActivity mContext, int pagePos, int channelPos, List<NewsBean> list_slide, boolean isCanChangeTitleColor, CategoryMore categoryMore, boolean isSpecial) {
        this.mActivity = mContext;
        this.mSlideList = list_slide;
        this.isSpecial=isSpecial;
        this.channelID = categoryMore.getChannelID();
        this.categoryMore = categoryMore;
        this.pagePos = pagePos;
        this.channelPos = channelPos;
        this.isCanChangeTitleColor = isCanChangeTitleColor;
        viewList.clear();

    }

    /**
     * Minimal form for callers that supply only the slides. categoryMore and channelID stay null,
     * pagePos and channelPos stay 0, and title-color changes are off.
     */
    public PicAdapter(AppCompatActivity mContext, List<NewsBean> list_slide) {
        this.mActivity = mContext;
        this.mSlideList = list_slide;
        this.isCanChangeTitleColor = false;
        viewList.clear();
    }

    /**
     * Precomputes a title color for every slide of a new list before the list is swapped in. Each
     * photo is fetched as a Bitmap. AutoTitleColorManager then gets either the slide's carousel
     * color string or a bitmap: the loaded one on success, the decoded logo on failure. Both
     * listeners return false so Glide keeps its normal handling.
     */
    public void setNewBannerList(final List<NewsBean> list_slide, CategoryMore categoryMore, int pagePos, int channelPos, boolean isCanChangeTitleColor) {
        this.channelID = categoryMore.getChannelID();
        this.categoryMore = categoryMore;
        this.pagePos = pagePos;
        this.channelPos = channelPos;
        this.isCanChangeTitleColor = isCanChangeTitleColor;
        // The check compares references, so passing the same list instance again skips all color
        // loading, even if its contents have changed.
        if (list_slide != mSlideList) {
            for (int i = 0; i < list_slide.size(); i++) {
                // The callbacks use list_slide and finalI, not mSlideList, so they refer to this
                // list even though the field is reassigned first.
                final int finalI = i;
                ImageUtils.getPhotoBitmap(list_slide.get(i).getPhoto(), new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (isCanChangeTitleColor && !isLevel3) {
                            // On failure the bundled logo stands in for the photo, so the slide
                            // still gets a title color.
                            Bitmap bitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.logo_jushi);
                            if (checkCarouselColour(list_slide.get(finalI))) {
                                AutoTitleColorManager.getInstance().setTitleColor(pagePos, channelPos, finalI, list_slide.get(finalI).getCarouselColour());
                            } else {
                                AutoTitleColorManager.getInstance().setTitleColor(pagePos, channelPos, finalI, bitmap);
                            }
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (isCanChangeTitleColor && !isLevel3) {
                            if (checkCarouselColour(list_slide.get(finalI))) {
                                AutoTitleColorManager.getInstance().setTitleColor(pagePos, channelPos, finalI, list_slide.get(finalI).getCarouselColour());
                            } else {
                                AutoTitleColorManager.getInstance().setTitleColor(pagePos, channelPos, finalI, resource);
                            }
                        }
                        return false;
                    }
                });
            }
        }
        // Replaced after the loads are started; the callbacks arrive later and do not read this
        // field.
        this.mSlideList = list_slide;
    }

    /**
     * Hiding cancels any pending page advance. Showing again restarts nothing by itself;
     * autoResume must be called for that.
     */
    public void setShow(boolean show) {
        isShow = show;
        if (handler != null) {
            if (!isShow) {
                if (runnableGif != null) {
                    handler.removeCallbacks(runnableGif);
                }
                if (runnablePhoto != null) {
                    handler.removeCallbacks(runnablePhoto);
                }
                if (runnableVideo != null) {
                    handler.removeCallbacks(runnableVideo);
                }
            }
        }
    }
    public boolean isShow(){
        return isShow;
    }

    public void setLevel3(boolean level3) {
        this.isLevel3 = level3;
    }

    /**
     * instantiateItem returns the page view itself as the key object, so identity comparison is
     * enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * A null or empty slide list gives 0 pages.
     */
    @Override
    public int getCount() {
        if (ListUtil.isEmpty(mSlideList)) {
            return 0;
        }
        return mSlideList.size();
    }

    /**
     * Removes the map entry only if it still holds this view. For position 0, for example, the map
     * may hold a different view than the one being destroyed, and that entry must be kept.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        if (viewList.get(position) == object) {
            viewList.remove(position);
        }
    }

    /**
     * setBannerTypePause runs only on the transition into the paused state. With selectPos at -1
     * it finds no view for -1 and returns. The callbacks are removed on every call, so repeated
     * calls still cancel anything posted in between.
     */
    public void autoPause() {
        if (!isPause) {
            isPause = true;
            setBannerTypePause(selectPos);
        }
        if (handler != null) {
            if (runnableGif != null) {
                handler.removeCallbacks(runnableGif);
            }
            if (runnablePhoto != null) {
                handler.removeCallbacks(runnablePhoto);
            }
            if (runnableVideo != null) {
                handler.removeCallbacks(runnableVideo);
            }
        }
    }

    /**
     * setBannerTypePause has already reset selectPos to -1, so setBannerType will not take its
     * early return for the same position.
     */
    public void autoResume(LoopViewPager viewpager) {
        if (isPause && isShow) {
            isPause = false;
            setBannerType(viewpager, viewpager.getCurrentItem());
        }
    }

    /**
     * Stops the page at pos: it pauses the active player only if pos is the selected position,
     * cancels all pending advances, stops that page's player and puts its cover image back.
     * selectPos is cleared at the end, except when the map is non-empty and has no view for pos,
     * in which case the method returns early and selectPos keeps its value.
     */
    public void setBannerTypePause(int pos) {
        if (selectPos == pos) {
            if(playerListenerManager!=null){
                playerListenerManager.pause();
            }
        }
        if (handler != null) {
            if (runnableGif != null) {
                handler.removeCallbacks(runnableGif);
            }
            if (runnablePhoto != null) {
                handler.removeCallbacks(runnablePhoto);
            }
            if (runnableVideo != null) {
                handler.removeCallbacks(runnableVideo);
            }
        }
        if (!viewList.isEmpty()) {
            View view = viewList.get(pos);
            if (view == null) {
                return;
            }
            AliyunVodPlayerView playerView = view.findViewById(R.id.fl_ali_player);
            playerView.setPlayerType(10);
            playerView.setAutoPlay(false);
            playerView.pause();
            playerView.onStop();
            GifImageView gifImage = view.findViewById(cn.aldavio.R.id.image);
            // An alpha of 1 with zero duration at once undoes the 800 ms fade-out started by the
            // player's start listener.
            gifImage.animate().alpha(1f).setDuration(0).start();
            gifImage.setVisibility(View.VISIBLE);
        }
        selectPos = -1;
    }

    /**
     * Starts autoplay for pos. It clears the pause flag, returns if pos is already running,
     * cancels pending advances, pauses the current player, then plays the page's video or reloads
     * its photo and schedules an advance.
     */
    public void setBannerType(LoopViewPager viewpager, int pos) {
        if (mSlideList == null || mSlideList.size() == 0) {
            return;
        }
        // Cleared before the same-position check, so even a call that returns early ends the
        // paused state.
        isPause = false;
        if (selectPos == pos) {
            return;
        }
        String video = mSlideList.get(pos).getCarouselVideo();
        String photo = mSlideList.get(pos).getPhoto();
        if (handler != null) {
            if (runnableGif != null) {
                handler.removeCallbacks(runnableGif);
            }
            if (runnablePhoto != null) {
                handler.removeCallbacks(runnablePhoto);
            }
            if (runnableVideo != null) {
                handler.removeCallbacks(runnableVideo);
            }
        }
        // The previous page's player is paused before the new page starts, so two banner videos do
        // not play together.
        if(playerListenerManager!=null){
            playerListenerManager.pause();
        }
        if (!viewList.isEmpty()) {
            View view = viewList.get(pos);
            if (view == null) {
                // With no stored view nothing is started, and selectPos is -1 so a later call for
                // the same position is not ignored.
                selectPos = -1;
                return;
            }
            selectPos = pos;
            // Advance with wrap-around. With 3 slides, pos 1 moves to 2 and pos 2 moves to 0. With
            // a single slide it never moves.
            runnablePhoto = () -> {
                if (mSlideList.size() != 1) {
                    if (mSlideList.size() > (pos + 1)) {
                        if (!isPause) {
                            viewpager.setCurrentItem((pos + 1));
                        }
                    } else {
                        if (!isPause) {
                            viewpager.setCurrentItem((0));
                        }
                    }
                }
            };
            // For a video page runnablePhoto is built but not posted; that page moves on only
            // through runnableVideo when playback completes.
            if (!TextUtils.isEmpty(video)) {
                playVideo(viewpager, view, pos);
            } else {
                GifImageView gifImage = view.findViewById(cn.aldavio.R.id.image);
                ImageUtils.setDiskCacheImage(photo, gifImage);
                handler.postDelayed(runnablePhoto, 5000);
            }
        } else {
            selectPos = -1;
        }
    }

    /**
     * Loads a slide's cover image with one of two loaders chosen by isSpecial; both listener pairs
     * apply the same color rules. Each result stores the slide's title color in
     * AutoTitleColorManager. The first result for position 0 also posts a TitleColorEvent while
     * shown and sets the channel background through ChannelIndividuationManager.
     */
    private void loadBannerImage(String logo, int pos, ImageView imageView) {
        // The slide is taken when the load starts, so the callbacks use this NewsBean even if the
        // list changes before they fire.
        NewsBean newsBean = mSlideList.get(pos);
        if (isSpecial) {
            ImageUtils.setBannerSpecialImg(pos, logo, imageView, new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    if (isCanChangeTitleColor && !isLevel3) {
                        // The logo is put into the view only when title-color changes are on and
                        // isLevel3 is false; otherwise the failed view is left to Glide.
                        imageView.setImageResource(R.mipmap.logo_jushi);
                        Bitmap bitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.logo_jushi);
                        if (checkCarouselColour(newsBean)) {
                            AutoTitleColorManager.getInstance().setTitleColor(pagePos, channelPos, pos, newsBean.getCarouselColour());
                        } else {
                            AutoTitleColorManager.getInstance().setTitleColor(pagePos, channelPos, pos, bitmap);
                        }
                        if (pos == 0 && isFirst) {
                            isFirst = false;
                            if (checkCarouselColour(newsBean)) {
                                AutoTitleColorManager.getInstance().setTitleColor(pagePos, channelPos, pos, newsBean.getCarouselColour());
                                if (!isLevel3) {
                                    if (isShow) {
                                        // Color.parseColor throws IllegalArgumentException for
                                        // strings it does not recognise, so the carousel color
                                        // must be in a form it accepts, such as #RRGGBB.
                                        Utils.sendEventBus(new TitleColorEvent(Color.parseColor(newsBean.getCarouselColour())));
                                    }
                                    ChannelIndividuationManager.getInstance().loadBgColor(categoryMore,Color.parseColor(newsBean.getCarouselColour()));
                                }
                            } else {
                                // Palette generates the colors in the background and calls the
                                // lambda on the main thread, so checkChangeColor sees the flags as
                                // they are when the palette is ready.
                                Palette.from(bitmap).generate(palette -> {
                                    // The muted swatch is preferred. Without one, the first swatch
                                    // from getSwatches is taken, and with no swatches the value
                                    // stays null, which checkChangeColor rejects.
                                    Palette.Swatch vibrant = palette.getMutedSwatch();
                                    if (vibrant == null) {
                                        for (Palette.Swatch swatch :
                                                palette.getSwatches()) {
                                            vibrant = swatch;
                                            break;
                                        }
                                    }
                                    if (checkChangeColor(vibrant)) {
                                        if (isShow) {
                                            Utils.sendEventBus(new TitleColorEvent(vibrant.getRgb()));
                                        }
                                        ChannelIndividuationManager.getInstance().loadBgColor(categoryMore,vibrant.getRgb());
                                    }
                                });
                            }
                        }
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    if (isCanChangeTitleColor && !isLevel3) {
                        if (checkCarouselColour(newsBean)) {
                            AutoTitleColorManager.getInstance().setTitleColor(pagePos, channelPos, pos, newsBean.getCarouselColour());
                        } else {
                            AutoTitleColorManager.getInstance().setTitleColor(pagePos, channelPos, pos, resource);
                        }
                        if (pos == 0 && isFirst) {
                            isFirst = false;
                            if (checkCarouselColour(newsBean)) {
                                AutoTitleColorManager.getInstance().setTitleColor(pagePos, channelPos, pos, newsBean.getCarouselColour());
                                if (!isLevel3) {
                                    if (isShow) {
                                        Utils.sendEventBus(new TitleColorEvent(Color.parseColor(newsBean.getCarouselColour())));
                                    }
                                    ChannelIndividuationManager.getInstance().loadBgColor(categoryMore,Color.parseColor(newsBean.getCarouselColour()));
                                }
                            } else {
                                Palette.from(resource).generate(palette -> {
                                    Palette.Swatch vibrant = palette.getMutedSwatch();
                                    if (vibrant == null) {
                                        for (Palette.Swatch swatch :
                                                palette.getSwatches()) {
                                            vibrant = swatch;
                                            break;
                                        }
                                    }
                                    if (checkChangeColor(vibrant)) {
                                        if (isShow) {
                                            Utils.sendEventBus(new TitleColorEvent(vibrant.getRgb()));
                                        }
                                        ChannelIndividuationManager.getInstance().loadBgColor(categoryMore,vibrant.getRgb());
                                    }
                                });
                            }
                        }
                    }
                    return false;
                }
            });
        } else {
            // The regular loader also receives channelID; the special one does not.
            ImageUtils.setBannerImg(pos, channelID, logo, imageView, new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    if (isCanChangeTitleColor && !isLevel3) {
                        imageView.setImageResource(R.mipmap.logo_jushi);
                        Bitmap bitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.logo_jushi);
                        if (checkCarouselColour(newsBean)) {
                            AutoTitleColorManager.getInstance().setTitleColor(pagePos, channelPos, pos, newsBean.getCarouselColour());
                        } else {
                            AutoTitleColorManager.getInstance().setTitleColor(pagePos, channelPos, pos, bitmap);
                        }
                        if (pos == 0 && isFirst) {
                            isFirst = false;
                            if (checkCarouselColour(newsBean)) {
                                AutoTitleColorManager.getInstance().setTitleColor(pagePos, channelPos, pos, newsBean.getCarouselColour());
                                if (!isLevel3) {
                                    if (isShow) {
                                        Utils.sendEventBus(new TitleColorEvent(Color.parseColor(newsBean.getCarouselColour())));
                                    }
                                    ChannelIndividuationManager.getInstance().loadBgColor(categoryMore,Color.parseColor(newsBean.getCarouselColour()));
                                }
                            } else {
                                Palette.from(bitmap).generate(palette -> {
                                    Palette.Swatch vibrant = palette.getMutedSwatch();
                                    if (vibrant == null) {
                                        for (Palette.Swatch swatch :
                                                palette.getSwatches()) {
                                            vibrant = swatch;
                                            break;
                                        }
                                    }
                                    if (checkChangeColor(vibrant)) {
                                        if (isShow) {
                                            Utils.sendEventBus(new TitleColorEvent(vibrant.getRgb()));
                                        }
                                        ChannelIndividuationManager.getInstance().loadBgColor(categoryMore,vibrant.getRgb());
                                    }
                                });
                            }
                        }
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    if (isCanChangeTitleColor && !isLevel3) {
                        if (checkCarouselColour(newsBean)) {
                            AutoTitleColorManager.getInstance().setTitleColor(pagePos, channelPos, pos, newsBean.getCarouselColour());
                        } else {
                            AutoTitleColorManager.getInstance().setTitleColor(pagePos, channelPos, pos, resource);
                        }
                        if (pos == 0 && isFirst) {
                            isFirst = false;
                            if (checkCarouselColour(newsBean)) {
                                AutoTitleColorManager.getInstance().setTitleColor(pagePos, channelPos, pos, newsBean.getCarouselColour());
                                if (!isLevel3) {
                                    if (isShow) {
                                        Utils.sendEventBus(new TitleColorEvent(Color.parseColor(newsBean.getCarouselColour())));
                                    }
                                    ChannelIndividuationManager.getInstance().loadBgColor(categoryMore,Color.parseColor(newsBean.getCarouselColour()));
                                }
                            } else {
                                Palette.from(resource).generate(palette -> {
                                    Palette.Swatch vibrant = palette.getMutedSwatch();
                                    if (vibrant == null) {
                                        for (Palette.Swatch swatch :
                                                palette.getSwatches()) {
                                            vibrant = swatch;
                                            break;
                                        }
                                    }
                                    if (checkChangeColor(vibrant)) {
                                        if (isShow) {
                                            Utils.sendEventBus(new TitleColorEvent(vibrant.getRgb()));
                                        }
                                        ChannelIndividuationManager.getInstance().loadBgColor(categoryMore,vibrant.getRgb());
                                        // Logs the chosen color and slide position for this path
                                        // only.
                                        Log.d("TitleColorEvent", vibrant.getRgb() + "---Bpos:" + pos);
                                    }
                                });
                            }
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Clears the selection, pauses the active player and cancels pending advances. isPause is left
     * as it is.
     */
    public void release() {
        selectPos = -1;
        if(playerListenerManager!=null){
            playerListenerManager.pause();
        }
        if (handler != null) {
            if (runnableGif != null) {
                handler.removeCallbacks(runnableGif);
            }
            if (runnablePhoto != null) {
                handler.removeCallbacks(runnablePhoto);
            }
            if (runnableVideo != null) {
                handler.removeCallbacks(runnableVideo);
            }
        }
    }

    /**
     * Plays the video of the page at pos in that page's own player view and wires the player
     * callbacks to the cover image and to the pause and advance logic. With an empty video URL it
     * only shows the cover.
     */
    private void playVideo(LoopViewPager viewpager, View view, int pos) {
        String video = mSlideList.get(pos).getCarouselVideo();
        AliyunVodPlayerView playerView = view.findViewById(R.id.fl_ali_player);
        playerView.setPlayerType(10);
        GifImageView gifImage = view.findViewById(cn.aldavio.R.id.image);
        // With one slide the video replays. Otherwise it advances, wrapping from the last slide to
        // 0, only when not paused, and mutes the next video first.
        runnableVideo = () -> {
            if (mSlideList.size() == 1) {
                playerView.rePlay();
            } else {
                if (mSlideList.size() > (pos + 1)) {
                    if (!isPause) {
                        isMute = true;
                        viewpager.setCurrentItem((pos + 1));
                    }
                } else {
                    if (!isPause) {
                        isMute = true;
                        viewpager.setCurrentItem((0));
                    }
                }
            }
        };
        if (TextUtils.isEmpty(video)) {
            gifImage.animate().alpha(1f).setDuration(0).start();
            gifImage.setVisibility(View.VISIBLE);
        } else {
            // The global player is released before this banner's player starts.
            GlobalAliPlayerManager.getInstance().release();
            playerView.setVisibility(View.VISIBLE);
            isPause = false;
            if(playerListenerManager!=null){
                playerListenerManager.pause();
            }
            // A fresh manager is bound to this page's player view; the old one was paused just
            // above.
            playerListenerManager = new PlayerListenerManager(playerView,mActivity);
            playerListenerManager.play(Utils.checkUrl(mSlideList.get(pos).getCarouselVideo()));
            // Applies the current mute state at start, which is true after any auto-advance.
            playerView.setCurrentVolume(isMute);
            // When the surface goes away, the page is treated as paused: the cover returns and
            // setBannerTypePause clears the selection, so a later setBannerType for this position
            // starts it again.
            playerView.setOnSurfaceDestoryListener(() -> {
                gifImage.animate().alpha(1f).setDuration(0).start();
                gifImage.setVisibility(View.VISIBLE);
                setBannerTypePause(pos);
            });
            // On start the cover fades out over 800 ms and is then hidden. If a pause came before
            // playback started, the cover stays and the player is paused again.
            playerView.setOnStartListener(() -> {
                if (!isPause) {
                    gifImage.animate().alpha(0f).withEndAction(() -> gifImage.setVisibility(View.GONE)).setDuration(800).start();
                } else {
                    gifImage.animate().alpha(1f).setDuration(0).start();
                    gifImage.setVisibility(View.VISIBLE);
                    if(playerListenerManager!=null){
                        playerListenerManager.pause();
                    }
                }
            });
            // A player pause restores the cover and runs the same stop path as a surface loss.
            playerView.setOnPauseListener(mCurrentPosition -> {
                gifImage.animate().alpha(1f).setDuration(0).start();
                gifImage.setVisibility(View.VISIBLE);
                setBannerTypePause(pos);
            });
            playerView.setOnCompletionListener(() -> {
                // The advance goes through the handler, so the pause paths can still cancel it
                // with removeCallbacks if they run before it does.
                handler.post(runnableVideo);
            });
            // Remembered for setVolume and getBannerPlaying.
            aliyunVodPlayerView = playerView;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Builds the page at position. It inflates the layout, sets up the live badge and the
        // display-form layout, starts the cover image load, wires the click handler and adds the
        // view to the container.
        NewsBean info = mSlideList.get(position);
        View view = LayoutInflater.from(mActivity.getApplicationContext()).inflate(R.layout.recommend_page_item, container, false);
        // Position 0 keeps the view stored for it until that view is destroyed; later views for 0
        // are not stored while it remains. Every
        // other position is overwritten on each call, so viewList holds the latest view for those
        // pages.
        if (viewList.get(position) == null || position != 0) {
            viewList.put(position, view);
        }
        GifImageView gifImage = view.findViewById(cn.aldavio.R.id.image);
        LinearLayout xcx = view.findViewById(R.id.ll_xcx);
        View view_banner_space = view.findViewById(R.id.view_banner_space);
        LinearLayout liveVideo = view.findViewById(R.id.video_companylive);
        LinearLayout ll_live_state=view.findViewById(R.id.ll_live_state);
        ImageView iv_img_live_state=view.findViewById(R.id.iv_img_live_state);
        LottieAnimationView lottie_anim = view.findViewById(R.id.lottie_anim);
        TextView tv_video_companylive=view.findViewById(R.id.tv_video_companylive);
        TextView video_companylive_count = view.findViewById(R.id.video_companylive_count);
        TextView video_companylive_time = view.findViewById(R.id.video_companylive_time);
        lottie_anim.setVisibility(View.GONE);

        // The key into articalInfoResponseMap is the content id, or the global id when the content
        // id is empty.
        String globalId;
        if (!TextUtils.isEmpty(info.getContentID())) {
            globalId = info.getContentID();
        } else {
            globalId = info.getGlobalID();
        }
        liveVideo.setVisibility(View.GONE);
        // When Utils.checkColumnColor2 accepts the category, the slide's carousel color is
        // overwritten with the category background color. This changes the NewsBean itself, so the
        // color checks that follow see the category color.
        if(Utils.checkColumnColor2(categoryMore)){
            info.setCarouselColour(categoryMore.getBackground_color());
        }
        // The badge applies only to slides whose doc_type_real is "4" and that have article info.
        if (articalInfoResponseMap != null && articalInfoResponseMap.get(globalId) != null
                && !TextUtils.isEmpty(info.getDoc_type_real())&&info.getDoc_type_real().equals("4")) {
            int livestatus = articalInfoResponseMap.get(globalId).getLivestatus();
            int views = articalInfoResponseMap.get(globalId).getViews();
            // The badge also needs a live id that is neither empty nor "0".
            if(!TextUtils.isEmpty(info.getJuxian_liveid())&&!info.getJuxian_liveid().equals("0")) {
                // Status 0 shows a preview label with a state icon, 1 a live label with the Lottie
                // animation, 2 a replay label and 3 a closed label. Any other value leaves the
                // badge hidden.
                if (livestatus == 0) {
                    liveVideo.setVisibility(View.VISIBLE);
                    tv_video_companylive.setText("预告");
                    ll_live_state.setBackgroundResource(R.drawable.shape_live_state_adv);
                    iv_img_live_state.setVisibility(View.VISIBLE);
                    iv_img_live_state.setImageResource(R.drawable.ic_live_state);
                } else if (livestatus == 1) {
                    liveVideo.setVisibility(View.VISIBLE);
                    tv_video_companylive.setText("直播");
                    ll_live_state.setBackgroundResource(R.drawable.shape_live_state);
                    iv_img_live_state.setVisibility(View.GONE);
                    lottie_anim.setVisibility(View.VISIBLE);
                    lottie_anim.playAnimation();
                } else if (livestatus == 2) {
                    liveVideo.setVisibility(View.VISIBLE);
                    tv_video_companylive.setText("回看");
                    ll_live_state.setBackgroundResource(R.drawable.shape_live_state_un);
                    iv_img_live_state.setVisibility(View.GONE);
                } else if (livestatus == 3) {
                    liveVideo.setVisibility(View.VISIBLE);
                    tv_video_companylive.setText("已关闭");
                    ll_live_state.setBackgroundResource(R.drawable.shape_live_state_un);
                    iv_img_live_state.setVisibility(View.GONE);
                }
                if(!com.alibaba.android.arouter.utils.TextUtils.isEmpty(info.getDoc_type_real())&&info.getDoc_type_real().equals("0")){
                    tv_video_companylive.setText("图文");
                    ll_live_state.setBackgroundResource(R.drawable.shape_live_state);
                    iv_img_live_state.setVisibility(View.GONE);
                }
                // A view count of -1 hides both the count and the time.
                if(views==-1){
                    video_companylive_count.setVisibility(View.GONE);
                    video_companylive_time.setVisibility(View.GONE);
                }else {
                    video_companylive_count.setVisibility(View.VISIBLE);
                    video_companylive_time.setVisibility(View.VISIBLE);
                    video_companylive_count.setText(views+"");
                }
            }
        }

        // A display form of "3" shows the xcx layout.
        if (info.getDisplayForm() != null && info.getDisplayForm().equals("3")) {
            xcx.setVisibility(View.VISIBLE);
        } else {
            xcx.setVisibility(View.GONE);
        }
        gifImage.setVisibility(View.VISIBLE);
        gifImage.setLayoutParams(gifImage.getLayoutParams());
        loadBannerImage(mSlideList.get(position).getPhoto(), position, gifImage);
        // Clicks are ignored for slides that have a non-empty button list. Other slides record the
        // click and are routed by their doc type.
        view_banner_space.setOnClickListener(v -> {
            NewsBean mNewsBean = mSlideList.get(position);
            if (mNewsBean.getButtonlist() != null && mNewsBean.getButtonlist().size() > 0) {
                return;
            }
            if (mNewsBean != null) {
                if(mNewsBean.getDoc_type_real()!=null&&mNewsBean.getDoc_type_real().equals("4")){
                    boolean isBottomLine = false;
                    // This lookup uses the content id as key, whereas the badge lookup above falls
                    // back to the global id.
                    if (articalInfoResponseMap != null && articalInfoResponseMap.get(mNewsBean.getContentID()) != null) {
                        if (articalInfoResponseMap.get(mNewsBean.getContentID()).getLivestatus() == 2) {
                            // Status 2 is the only case that sets isBottomLine to true.
                            isBottomLine = true;//直播是否在底部 true 在底部
                        } else {
                            isBottomLine = false;
                        }
                    }
                    // The live slide is kept in a static field of MyApplication, with its
                    // bottom-line flag, for use after the jump.
                    MyApplication.recordLiveNewsBean = mNewsBean;
                    MyApplication.recordLiveNewsBean.setBottomLine(isBottomLine);
                    RecordBehaviorController.liveInOut(mNewsBean.getContentID(), mNewsBean.getJuxian_liveid(), mNewsBean.getTitle(), isBottomLine, channelID, channelName, true);
                }
                RecordBehaviorController.bannerClick("首页", "首页轮播图", mNewsBean.getTitle(), mNewsBean.getContentID(), mNewsBean.getContentUrl(), position);
                // A local CategoryMore that hides the field; it carries the content id as channel
                // id and the content URL as list URL for the router.
                CategoryMore categoryMore = new CategoryMore();
                categoryMore.setChannelID(mNewsBean.getContentID());
                categoryMore.setListUrl(mNewsBean.getContentUrl());
                RouterManager.jumpByNewsBeanDoctype(mNewsBean, categoryMore, false);
            }
        });
        container.addView(view);
        return view;
    }

    /**
     * A carousel color is used only when the slide has one and the app style's AI flag is on.
     */
    private boolean checkCarouselColour(NewsBean newsBean) {
        return !TextUtils.isEmpty(newsBean.getCarouselColour()) && AppStyleMananger.getInstance().getAi();
    }

    /**
     * A palette color is applied only when isLevel3 is false, color changes are enabled, a swatch
     * exists, the AI flag is on and Utils.checkColumnColor rejects the category.
     */
    private boolean checkChangeColor(Palette.Swatch vibrant) {
        return !isLevel3 && isCanChangeTitleColor && vibrant != null && AppStyleMananger.getInstance().getAi()&&!Utils.checkColumnColor(categoryMore);
    }

    public void setCanChangeTitleColor(boolean isCanChangeTitleColor) {
        this.isCanChangeTitleColor = isCanChangeTitleColor;
    }

    /**
     * Replaces all article info. Keys are the global id turned into a string, and a later entry
     * with the same id replaces an earlier one. Only pages built afterwards read the new values.
     */
    public void setArticalInfoList(ArrayList<ArticalInfoResponse.ArticalInfoBean> articalInfoList) {
        articalInfoResponseMap.clear();
        for (int i = 0; i < articalInfoList.size(); i++) {
            articalInfoResponseMap.put(articalInfoList.get(i).getGlobalid() + "", articalInfoList.get(i));
        }
    }

    /**
     * Only stores the flag; it reaches the player when the next video starts.
     */
    public void setMute(boolean isMute) {
        this.isMute = isMute;
    }

    /**
     * Changes the live player only while shown and not paused, and only if the value differs. For
     * example, with isMute true and a video playing, setVolume(false) calls
     * setCurrentVolume(false). The flag is stored in every case, so a change made while paused is
     * applied at the next video start.
     */
    public void setVolume(boolean isVolume) {
        if (aliyunVodPlayerView != null && isShow && !isPause) {
            if (isMute != isVolume) {
                aliyunVodPlayerView.setCurrentVolume(isVolume);
            }
        }
        isMute = isVolume;
    }

    /**
     * Reports on the last player that started a video, or false if none has started.
     */
    public boolean getBannerPlaying() {
        if (aliyunVodPlayerView != null) {
            return aliyunVodPlayerView.isPlaying();
        }
        return false;
    }
}

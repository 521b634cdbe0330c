/*
 * Shows radio sources as a row of thumbnails sized from a 375-unit design width scaled to the
 * screen. The source at playPos is drawn wider, scaled up with a short animation and marked by a
 * theme-tinted icon. The caller sets the playing index through setPlayPos, which redraws all rows,
 * and receives taps with the tapped position through RadioItemClickListener. Each holder also
 * registers a listener on the shared audio player that starts and pauses its Lottie animation
 * along with playback. Two or three sources use a wide thumbnail, and other counts use a square
 * one.
 */
package tide.juyun.com.adapter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.ref.WeakReference;
import java.util.List;

import tide.juyun.com.aliplayer.audio.AudioAliPlayer;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.listener.RadioItemClickListener;
import tide.juyun.com.listenjuxian.OnPlayerEventListener;
import tide.juyun.com.listenjuxian.model.Music;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.ui.view.ShadowContainer;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.ScreenUtil;

import calberia.app.xmx.R;

public class RadioBannerAdapter extends RecyclerView.Adapter<RadioBannerAdapter.RecyclerHolder> {
    private List<NewsBean> newsBeanArrayList;
    private Activity context;
    private RadioItemClickListener itemClickListener;
    /**
     * Defaults to 0, so the first source is drawn as playing until setPlayPos is called.
     */
    private int playPos = 0;
    /**
     * Holds the previous playPos, saved by setPlayPos.
     */
    private int oldPos = 0;
    /**
     * Non-playing width and height, recomputed from the current list size whenever a holder is
     * created; onBindViewHolder uses this width for every non-playing row.
     */
    private int oldwidth;
    private int oldheight;
    /**
     * Receiver set through setIsShowFloatListener.
     */
    public IsShowFloatListener isShowFloat;

    public RadioBannerAdapter(Activity context, List<NewsBean> newsBeanArrayList, RadioItemClickListener itemClickListener) {
        this.context = context;
        this.newsBeanArrayList = newsBeanArrayList;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Does not notify the list, so the change shows only after a notify call such as setPlayPos.
     */
    public void setNewsBeanArrayList(List<NewsBean> newsBeanArrayList) {
        this.newsBeanArrayList = newsBeanArrayList;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The shadow container gets the non-playing size for the current list count; its parent in
        // item_banner_radio must be a RelativeLayout for this cast to succeed.
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_radio, null, false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.<ShadowContainer>findViewById(R.id.sc_view).getLayoutParams();
        int[] sizes = chooseLayout(false);
        oldwidth = sizes[0];
        oldheight = sizes[1];
        layoutParams.width = oldwidth;
        layoutParams.height = oldheight;

        return new RecyclerHolder(view);
    }

    /**
     * Returns {width, height} in pixels, or {0, 0} when the list is null or empty. On a
     * 1080-pixel-wide screen with three sources, the idle size is 142.38 * 1080 / 375 = 410 by 229
     * and the playing size is 455 by 256; with one source they are 230 by 230 and 273 by 273.
     */
    private int[] chooseLayout(boolean isPlaying) {//如果有焦点
        int[] sizes = new int[2];

        if (!CommonUtils.isNullEmpty(newsBeanArrayList)) {
            float[] result;
            int size = newsBeanArrayList.size();
            //两到三个播放源时使用较大的图片尺寸
            if (size == 2||size==3) {
                result = changeWH(isPlaying, 142.38f, 79.81f, 158.06f, 88.89f);
            } else {
                result = changeWH(isPlaying, 80, 80, 95, 95);
            }
            sizes[0] = (int) (ScreenUtil.getScreenWidth(context) * result[0] / 375);
            sizes[1] = (int) (ScreenUtil.getScreenWidth(context) * result[1] / 375);
        }

        return sizes;
    }

    /**
     * @return 控制返回布局的大小
     */
    private float[] changeWH(boolean isPlaying, float defaultw, float defaulth, float playingw, float playingh) {
        // Picks the playing pair when isPlaying is true and the default pair otherwise; the
        // initial values of 1 are always overwritten.
        float ratioW = 1;
        float ratioH = 1;
        if (isPlaying) {//如果有焦点
            ratioW = playingw;
            ratioH = playingh;

        } else {
            ratioW = defaultw;
            ratioH = defaulth;
        }
        return new float[]{ratioW, ratioH};
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position) {
        RoundedImageView radioThumb = holder.getView().findViewById(R.id.radio_thumb);
        final RelativeLayout rlContent = holder.getView().findViewById(R.id.rl_content);
        final LottieAnimationView animation_view = holder.getView().findViewById(R.id.animation_view);
        // Paused on every bind so a recycled view does not keep animating; the player listener
        // restarts it on the next start event.
        animation_view.pauseAnimation();

        final LinearLayout llIcon = holder.getView().findViewById(R.id.ll_icon);
        final View viewSpace1 = holder.getView().findViewById(R.id.view_space1);
        final View viewSpace2 = holder.getView().findViewById(R.id.view_space2);
        Drawable drawable = llIcon.getBackground();
        // Tints the icon background with the theme colour; the icon itself is shown only on the
        // playing row.
        drawable.setColorFilter(AppStyleMananger.getInstance().getThemeColor(), PorterDuff.Mode.SRC_ATOP);
        llIcon.setBackground(drawable);

        if (playPos == position) {
            llIcon.setVisibility(View.VISIBLE);
        } else {
            llIcon.setVisibility(View.GONE);
        }
        final ViewGroup.LayoutParams layoutParams = rlContent.getLayoutParams();

        // Spacers pad the ends only with three sources or with five or more. For example, with
        // three, position 0 shows view_space1, position 2 shows view_space2 and position 1 shows
        // neither.
        if (newsBeanArrayList.size() <= 2 || newsBeanArrayList.size() == 4) {
            viewSpace1.setVisibility(View.GONE);
            viewSpace2.setVisibility(View.GONE);

        } else {
            if (position == 0) {
                viewSpace1.setVisibility(View.VISIBLE);
                viewSpace2.setVisibility(View.GONE);
            } else {
                if (position == newsBeanArrayList.size() - 1) {
                    viewSpace1.setVisibility(View.GONE);
                    viewSpace2.setVisibility(View.VISIBLE);
                } else {
                    viewSpace1.setVisibility(View.GONE);
                    viewSpace2.setVisibility(View.GONE);
                }
            }
        }
        // Every row gets the playing height; only the width differs between the playing row and
        // the others.
        int[] sizes = chooseLayout(true);
        layoutParams.height = sizes[1];

        if (playPos==position){
            // A duration of 0 snaps the playing row to 0.8 scale, then the end action grows it to
            // 1.1875 over 150 ms; 1.1875 equals 95 / 80, the playing-to-idle ratio of the square
            // size.
            rlContent.animate()
                    .scaleX(0.8f)
                    .scaleY(0.8f)
                    .withEndAction(()-> rlContent.animate()
                            .scaleX(1.1875f)
                            .scaleY(1.1875f)
                            .setDuration(150))
                    .setDuration(0)
                    .start();
            layoutParams.width=sizes[0];

        }else {
            // Non-playing rows return to normal scale, which undoes the enlargement when the
            // playing index moves elsewhere.
            rlContent.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .withEndAction(()-> rlContent.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(150))
                    .setDuration(0)
                    .start();
            layoutParams.width=oldwidth;
        }
        rlContent.setLayoutParams(layoutParams);


        //加载图片
        ImageUtils.loadingImage(radioThumb, TextUtils.isEmpty(newsBeanArrayList.get(position).getPhoto()) ? newsBeanArrayList.get(position).getAudioPhoto() : newsBeanArrayList.get(position).getPhoto());
        // position is the value captured at this bind; setPlayPos rebinds all rows, which
        // refreshes it.
        holder.getView().setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });

        // One listener is added to the shared player per holder, on its first bind. It holds its
        // animation view only weakly, so it does not keep the view or the activity alive.
        if (!holder.playListenerAdded) {
            holder.playListenerAdded = true;
            AudioAliPlayer.get().addOnPlayEventListener(animationListener(animation_view));
        }


    }

    /**
     * Static, so the anonymous listener holds no reference to the adapter; only the start and
     * pause events do anything.
     */
    private static OnPlayerEventListener animationListener(LottieAnimationView view) {
        final WeakReference<LottieAnimationView> ref = new WeakReference<>(view);
        return new OnPlayerEventListener() {
            @Override
            public void onPublish(long max, long progress) {
            }

            @Override
            public void onBufferingUpdate(int palyType) {
            }

            @Override
            public void onChange(Music music, boolean isFullScreen) {
            }

            @Override
            public void onPlayerStart() {
                LottieAnimationView v = ref.get();
                if (v != null) v.playAnimation();
            }

            @Override
            public void onPlayerPause() {
                LottieAnimationView v = ref.get();
                if (v != null) v.pauseAnimation();
            }
        };
    }

    /**
     * Skips the redraw when there are no sources, since there are no rows to update.
     */
    public void setPlayPos(int pos) {
        this.oldPos = this.playPos;
        this.playPos = pos;
        if (!CommonUtils.isNullEmpty(newsBeanArrayList)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both yield zero rows, so onBindViewHolder is never called
        // on them.
        return CommonUtils.isNullEmpty(newsBeanArrayList) ? 0 : newsBeanArrayList.size();
    }

    /**
     * 设置为反向插值器
     */
    private class ReverseInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float paramFloat) {
            // Maps t to |1 - t|: 0 becomes 1, 0.25 becomes 0.75 and 1 becomes 0.
            return Math.abs(1.0f - paramFloat);
        }
    }

    public void setIsShowFloatListener(IsShowFloatListener listener){
        this.isShowFloat=listener;
    }

    /**
     * A single callback that receives a show-or-hide flag.
     */
    public interface IsShowFloatListener{
        void isShowFloat(boolean isShow);
    }



    class RecyclerHolder extends RecyclerView.ViewHolder {
        private View view;
        /**
         * The flag lives as long as the holder, so rebinding a recycled holder to another position
         * does not add a second listener.
         */
        boolean playListenerAdded;

        public RecyclerHolder(View itemView) {
            super(itemView);
            view = itemView;
        }

        public View getView() {
            return view;
        }
    }
}

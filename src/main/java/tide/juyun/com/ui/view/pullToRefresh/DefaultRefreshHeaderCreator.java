/*
 * Drives a Lottie animation in a pull-to-refresh header from pull-state callbacks. getRefreshView
 * must run first: it inflates the header, loads the animation from a stored JSON string or a
 * bundled asset, and subscribes to EventBus so a RefreshHeaderEvent reloads it. The other hooks
 * rewind, pause or play that view and update isPlay, and reaching the animation's end notifies an
 * optional listener.
 */
package tide.juyun.com.ui.view.pullToRefresh;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tide.juyun.com.bean.event.RefreshHeaderEvent;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class DefaultRefreshHeaderCreator extends RefreshHeaderCreator {

    private LottieAnimationView lottieAnimationView;

    private View mRefreshView;

    /**
     * Records whether this class last started or stopped playback; it is not read back from the
     * animation view.
     */
    private boolean isPlay = false;

    @Override
    public boolean onStartPull(float pullDistance, int lastState) {
        // A lastState of 0 rewinds to the first frame and pauses, 2 starts playback, and any other
        // value changes nothing; true is returned in every case.
        if (lastState == 0) {
            lottieAnimationView.setProgress(0);
            lottieAnimationView.pauseAnimation();
            isPlay = false;
        } else if (lastState == 2) {
            lottieAnimationView.playAnimation();
            isPlay = true;
        }

        return true;
    }

    @Override
    public void onStopRefresh() {
        Log.d("123sdazx", "------onStopRefresh");
        // The null check lets a stop arrive before getRefreshView has created the animation view.
        if (lottieAnimationView != null) {
            lottieAnimationView.pauseAnimation();
            lottieAnimationView.setProgress(0);
            lottieAnimationView.clearAnimation();
            isPlay = false;
        }
    }

    public boolean isPlaying() {
        return isPlay;
    }

    @Override
    public boolean onReleaseToRefresh(float pullDistance, int lastState) {
        // Only a lastState of 1 rewinds and pauses; every other value leaves the animation as it
        // is.
        if (lastState != 0) {
            if (lastState == 1) {
                lottieAnimationView.setProgress(0);
                lottieAnimationView.pauseAnimation();
                isPlay = false;
            }
        }
        return true;
    }

    @Override
    public void onStartRefreshing() {
        lottieAnimationView.playAnimation();
        isPlay = true;
    }

    /**
     * Holds one listener; each setter call replaces it, and null turns notification off.
     */
    private OnAnimationCompleteListener onAnimationCompleteListener;

    @Override
    public View getRefreshView(Context context, final RecyclerView recyclerView) {
        // Registers this creator on the default EventBus while the list is attached, so a
        // RefreshHeaderEvent can swap the animation later; registering a second time on one
        // instance makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Registers again on re-attach and unregisters on detach, so the bus holds this creator
        // only while the list is attached to a window.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!EventBus.getDefault().isRegistered(DefaultRefreshHeaderCreator.this)) {
                    EventBus.getDefault().register(DefaultRefreshHeaderCreator.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (EventBus.getDefault().isRegistered(DefaultRefreshHeaderCreator.this)) {
                    EventBus.getDefault().unregister(DefaultRefreshHeaderCreator.this);
                }
            }
        });
        // Because attachToRoot is false, the header is not added to the RecyclerView here; the
        // caller places the returned view.
        mRefreshView = LayoutInflater.from(context).inflate(R.layout.layout_loading_head, recyclerView, false);

        lottieAnimationView = mRefreshView.findViewById(R.id.animation_view);
        Log.d("asa321saa","----:更新下拉刷新样式0");
        // An empty stored value falls back to the bundled loading.json asset; otherwise the stored
        // text is parsed as Lottie JSON and cached under the key "loading".
        if(SharePreUtil.getString(Utils.getContext(),"fresh_img","").equals("")){
            lottieAnimationView.setAnimation("loading.json");
        }else{
            lottieAnimationView.setAnimationFromJson(SharePreUtil.getString(Utils.getContext(),"fresh_img",""),"loading");
        }

        // The header starts paused, so nothing plays until a pull or refresh callback starts it.
        isPlay = false;
        lottieAnimationView.pauseAnimation();

        lottieAnimationView.addAnimatorUpdateListener(animator -> {
            // Only updates at an animated fraction of exactly 1, the animation's end, notify the
            // listener.
            if (animator.getAnimatedFraction() == 1) {
                Log.d("sad231x", "------onAnimationUpdate:" + animator.getAnimatedFraction());
                if (onAnimationCompleteListener != null)
                    onAnimationCompleteListener.animationComplete();
            }
        });
        return mRefreshView;
    }

    public interface OnAnimationCompleteListener {
        void animationComplete();
    }

    public void setOnAnimationCompleteListener(OnAnimationCompleteListener onAnimationCompleteListener) {
        this.onAnimationCompleteListener = onAnimationCompleteListener;
    }
    /**
     * Runs on the main thread and ignores the event's contents, reading the preference again
     * instead; before getRefreshView runs, there is no view to update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(RefreshHeaderEvent floatPlayEvent) {
        Log.d("asa321saa","----:更新下拉刷新样式1");
        if(lottieAnimationView!=null){
            if(SharePreUtil.getString(Utils.getContext(),"fresh_img","").equals("")){
                lottieAnimationView.setAnimation("loading.json");
            }else{
                lottieAnimationView.setAnimationFromJson(SharePreUtil.getString(Utils.getContext(),"fresh_img",""),"loading");
            }
        }
    }


}

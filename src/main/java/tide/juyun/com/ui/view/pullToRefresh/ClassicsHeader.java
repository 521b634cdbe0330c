/*
 * A pull-to-refresh header that shows a Lottie animation. The animation plays once when the
 * refresh layout reports the release, and returns to its first frame when the state goes back to
 * None or PullDownToRefresh. It is loaded from a JSON string stored under the "fresh_img"
 * preference, or from the bundled "loading.json" asset when that stored value is empty. The finish
 * duration and spinner style come from the ClassicsHeader styleable attributes, and release
 * handling comes from the base class, which routes onReleased to onStartAnimator.
 */
package tide.juyun.com.ui.view.pullToRefresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class ClassicsHeader extends ClassicsAbstract<ClassicsHeader> implements RefreshHeader {
    private LottieAnimationView lottieAnimationView;
    /**
     * Prevents playAnimation from being called again during a run; only onStateChanged clears it,
     * on None or PullDownToRefresh.
     */
    private boolean isPlaying=false;
    private PullToRefreshRecyclerView.OnAnimationCompleteListener onAnimationCompleteListener;





    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflating into this view adds the layout as children, which must happen before
        // findViewById looks up the animation view.
        inflate(context, R.layout.layout_loading_head, this);
        TypedArray ta = context.obtainStyledAttributes(attrs, calberia.app.jushi_v2.R.styleable.ClassicsHeader);

        LinearLayout.LayoutParams lpArrow = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpArrow.topMargin = ta.getDimensionPixelSize(20, SmartUtil.dp2px(0));

        // Attributes are read by index into the styleable array; a missing attribute keeps the
        // current field value, such as 500 ms for the finish duration.
        mFinishDuration = ta.getInt(9, mFinishDuration);
        // The stored integer indexes SpinnerStyle.values and defaults to the ordinal of Translate,
        // which the base constructor set.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(1, mSpinnerStyle.ordinal)];

        ta.recycle();


        lottieAnimationView=findViewById(R.id.animation_view);

        Log.d("asa321saa","----:更新下拉刷新样式0");


        if(SharePreUtil.getString(getContext(),"fresh_img","").equals("")){
            lottieAnimationView.setAnimation("loading.json");
        }else {
            // The second argument is the cache key for the parsed composition.
            lottieAnimationView.setAnimationFromJson(SharePreUtil.getString(getContext(),"fresh_img",""),"loading");
        }
        // Starts paused so nothing animates until the header is released.
        lottieAnimationView.pauseAnimation();

        isPlaying=false;

        lottieAnimationView.addAnimatorUpdateListener(valueAnimator -> {
            if (valueAnimator.getAnimatedFraction() == 1) {
                Log.d("sad231x","------onAnimationUpdate:"+valueAnimator.getAnimatedFraction());
            }
        });

        // These callbacks only log the animation lifecycle.
        lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                Log.d("12dazxxs1","------onAnimationCancel");

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Log.d("12dazxxs1","------onAnimationEnd");
            }


            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                Log.d("12dazxxs1","------onAnimationRepeat");
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                Log.d("12dazxxs1","------onAnimationStart");
            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);
                Log.d("12dazxxs1","------onAnimationPause");
            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);
                Log.d("12dazxxs1","------onAnimationResume");
            }

            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                Log.d("12dazxxs1","------onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                Log.d("12dazxxs1","------onAnimationEnd");
            }
        });


        try {
            if (context instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                if (fm != null && fm.getFragments().size() > 0) {
                    return;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public interface OnAnimationCompleteListener {
        void animationComplete();
    }
    /**
     * Stores the listener in the same field as setOnAnimationCompleteListener, so whichever call
     * comes later wins.
     */
    public void completeRefresh(PullToRefreshRecyclerView.OnAnimationCompleteListener onAnimationCompleteListener) {
        this.onAnimationCompleteListener = onAnimationCompleteListener;
    }
    public void setOnAnimationCompleteListener(PullToRefreshRecyclerView.OnAnimationCompleteListener onAnimationCompleteListener) {
        this.onAnimationCompleteListener = onAnimationCompleteListener;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        Log.d("G9701","----:动画开始");
        // The flag makes repeated calls within one pull do nothing until a state change resets it.
        if(!isPlaying){
            lottieAnimationView.playAnimation();
            isPlaying=true;
        }

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        Log.d("G9701","----:动画结束2");

        // Returns the base mFinishDuration, the delay in milliseconds reported to the refresh
        // layout.
        return super.onFinish(layout, success);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            // None has no break and falls through, so returning to idle also rewinds and pauses
            // the animation.
            case None:
                Log.d("G9701","----:None");

            case PullDownToRefresh:
                Log.d("G9701","----:PullDownToRefresh");


                // Rewinding to progress 0 and clearing isPlaying lets the next release play from
                // the first frame.
                lottieAnimationView.setProgress(0);
                lottieAnimationView.pauseAnimation();
                isPlaying=false;
                break;
            case Refreshing:
            case RefreshReleased:
                Log.d("G9701","----:Refreshing/RefreshReleased");
                break;
            case ReleaseToRefresh:
                Log.d("G9701","----:ReleaseToRefresh");
                break;
            case ReleaseToTwoLevel:
                Log.d("G9701","----:ReleaseToTwoLevel");
                break;
            case Loading:
                Log.d("G9701","----:Loading");

                break;
        }
    }


}

/*
 * Holds the arguments for one click on a large-image item and hands them to the holder when the
 * view is clicked. The constructor captures three views, the adapter, the item's view holder, a
 * URL, the NewsBean, its position, a title and two ints. onClick passes them in that order,
 * followed by the clicked view, to RelativeLargeImageHolder.onSetLayout3Click. Every field is
 * final, so each click of one listener replays the same captured values, and acting on other data
 * needs a new listener.
 */
package tide.juyun.com.adapter.viewholder.relative;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import pl.droidsonroids.gif.GifImageView;

import tide.juyun.com.adapter.NewsAdapterRelativeN;
import tide.juyun.com.bean.NewsBean;

public final class RelativeLargeImageClickListener implements View.OnClickListener {
    public final RelativeLargeImageHolder holder;
    public final FrameLayout frameLayout;
    public final RelativeLayout relativeLayout;
    public final LottieAnimationView lottieView;
    public final NewsAdapterRelativeN adapter;
    public final GifImageView gifView;
    public final BaseViewHolder viewHolder;
    public final String url;
    public final NewsBean bean;
    public final int position;
    public final String title;
    /**
     * value1 and value2 pass through untouched as the last two int arguments; nothing here reads
     * them.
     */
    public final int value1;
    public final int value2;

    public RelativeLargeImageClickListener(RelativeLargeImageHolder holder, FrameLayout frameLayout, RelativeLayout relativeLayout, LottieAnimationView lottieView, NewsAdapterRelativeN adapter, GifImageView gifView, BaseViewHolder viewHolder, String url, NewsBean bean, int position, String title, int value1, int value2) {
        this.holder  = holder;
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
        this.lottieView = lottieView;
        this.adapter = adapter;
        this.gifView = gifView;
        this.viewHolder = viewHolder;
        this.url = url;
        this.bean = bean;
        this.position = position;
        this.title = title;
        this.value1 = value1;
        this.value2 = value2;
    }

    @Override
    public final void onClick(View view) {
        // The argument order must match onSetLayout3Click's parameter list exactly, with the
        // clicked view always last.
        holder.onSetLayout3Click(
                this.frameLayout,
                this.relativeLayout,
                this.lottieView,
                this.adapter,
                this.gifView,
                this.viewHolder,
                this.url,
                this.bean,
                this.position,
                this.title,
                this.value1,
                this.value2,
                view
        );
    }
}

/*
 * Adapts the player's start callback to LargeImageViewHolder. The constructor stores the item, its
 * URL, size, position, type and the views it affects in final fields. onStart forwards all of
 * them, plus the time reported by the player, to onSetLayout3Start. Because the fields are final,
 * a listener always acts on the views and item captured when it was created.
 */
package tide.juyun.com.adapter.viewholder;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import pl.droidsonroids.gif.GifImageView;

import tide.juyun.com.adapter.NewsAdapterHeadN;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.manager.GlobalAliPlayerManager;

public final class LargeImageStartListener
    implements GlobalAliPlayerManager.OnStartListener {

  public final LargeImageViewHolder holder;
  public final NewsBean bean;
  public final String url;
  public final String name;
  public final int width;
  public final int height;
  public final int position;
  public final String type;
  /**
   * The animation, frame, relative layout and GIF views belong to the row this listener was built
   * for.
   */
  public final LottieAnimationView view;
  public final FrameLayout layout;
  public final RelativeLayout relativeLayout;
  public final GifImageView gifView;
  public final NewsAdapterHeadN.OnVideoStartListener listener;

  public LargeImageStartListener(LargeImageViewHolder holder,
      NewsBean bean, String url, String name, int width, int height,
      int position, String type, LottieAnimationView view,
      FrameLayout layout, RelativeLayout relativeLayout, GifImageView gifView,
      NewsAdapterHeadN.OnVideoStartListener listener) {
    this.holder = holder;
    this.bean = bean;
    this.url = url;
    this.name = name;
    this.width = width;
    this.height = height;
    this.position = position;
    this.type = type;
    this.view = view;
    this.layout = layout;
    this.relativeLayout = relativeLayout;
    this.gifView = gifView;
    this.listener = listener;
  }

  @Override
  public final void onStart(long time) {
    // The player-supplied time is appended after the captured values, as the last argument.
    holder.onSetLayout3Start(bean, url, name, width, height, position, type, view, layout, relativeLayout, gifView, listener, time);
  }
}

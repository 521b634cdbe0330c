/*
 * Holds typed references to the juxian_activity_live_mode layout: two checkboxes with their text
 * views, two relative layouts and a nested title-bar binding. inflate builds the view tree and
 * passes its root to bind. bind casts the root, resolves each child once in a fixed order, and
 * either returns a complete instance or throws, naming the first absent id. The root is held
 * twice, as rootView and as activityLiveWatch, and both fields point to the same object.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class JuxianActivityLiveModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind takes it from the cast of the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout activityLiveWatch;

  @NonNull
  public final CheckBox liveVerticalWatchCb;

  @NonNull
  public final CheckBox liveVideoWatchCb;

  /**
   * A separate binding built from the view found under title_bar, and that binding holds the title
   * bar's own children.
   */
  @NonNull
  public final JuxianLayoutMyTopTitleBinding titleBar;

  @NonNull
  public final TextView tvVerticalWatch;

  @NonNull
  public final TextView tvVideoWatch;

  @NonNull
  public final RelativeLayout watchVertical;

  @NonNull
  public final RelativeLayout watchVideo;

  /**
   * Called only from bind, after every lookup has succeeded, so no argument is null.
   */
  private JuxianActivityLiveModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLiveWatch, @NonNull CheckBox liveVerticalWatchCb,
      @NonNull CheckBox liveVideoWatchCb, @NonNull JuxianLayoutMyTopTitleBinding titleBar,
      @NonNull TextView tvVerticalWatch, @NonNull TextView tvVideoWatch,
      @NonNull RelativeLayout watchVertical, @NonNull RelativeLayout watchVideo) {
    this.rootView = rootView;
    this.activityLiveWatch = activityLiveWatch;
    this.liveVerticalWatchCb = liveVerticalWatchCb;
    this.liveVideoWatchCb = liveVideoWatchCb;
    this.titleBar = titleBar;
    this.tvVerticalWatch = tvVerticalWatch;
    this.tvVideoWatch = tvVideoWatch;
    this.watchVertical = watchVertical;
    this.watchVideo = watchVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianActivityLiveModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. This method adds it to parent when attachToParent is
   * true, so a null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static JuxianActivityLiveModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.juxian_activity_live_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is live_vertical_watch_cb, live_video_watch_cb, title_bar, tv_vertical_watch,
   * tv_video_watch, watch_vertical, watch_video. A layout that lacks only watch_video passes six
   * lookups and then throws, naming watch_video.
   */
  @NonNull
  public static JuxianActivityLiveModeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails at once with
      // ClassCastException, before any missing child can be reported.
      LinearLayout activityLiveWatch = (LinearLayout) rootView;

      id = R.id.live_vertical_watch_cb;
      CheckBox liveVerticalWatchCb = ViewBindings.findChildViewById(rootView, id);
      if (liveVerticalWatchCb == null) {
        break missingId;
      }

      id = R.id.live_video_watch_cb;
      CheckBox liveVideoWatchCb = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoWatchCb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is fetched as a plain View and handed to the nested binding's bind, which
      // builds its references from that subtree.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      JuxianLayoutMyTopTitleBinding binding_titleBar = JuxianLayoutMyTopTitleBinding.bind(titleBar);

      id = R.id.tv_vertical_watch;
      TextView tvVerticalWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalWatch == null) {
        break missingId;
      }

      id = R.id.tv_video_watch;
      TextView tvVideoWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoWatch == null) {
        break missingId;
      }

      id = R.id.watch_vertical;
      RelativeLayout watchVertical = ViewBindings.findChildViewById(rootView, id);
      if (watchVertical == null) {
        break missingId;
      }

      id = R.id.watch_video;
      RelativeLayout watchVideo = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded at the
      // top of the block.
      return new JuxianActivityLiveModeBinding((LinearLayout) rootView, activityLiveWatch,
          liveVerticalWatchCb, liveVideoWatchCb, binding_titleBar, tvVerticalWatch, tvVideoWatch,
          watchVertical, watchVideo);
    }
    // Reached only through a break. id still holds the failed lookup's id, and getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a video player's control overlay: a RelativeLayout root holding fifteen required views,
 * among them a ResizeSurfaceView from com.calberia.juxian.jcplayer, a SeekBar, two ProgressBars,
 * image views and text views. inflate builds the tree, optionally attaches it to a parent, and
 * hands the root to bind. bind looks up each id in alphabetical field order and constructs the
 * binding only when all fifteen are present; otherwise it throws naming the first absent id.
 * Callers then read the final public fields directly, so each one stays non-null for the life of
 * the binding.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;
import com.calberia.juxian.jcplayer.ResizeSurfaceView;

public final class JuxianVideoControlViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomControl;

  /**
   * A plain ProgressBar, separate from the SeekBar in progress and the loading bar, so each must
   * be updated on its own.
   */
  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ProgressBar loading;

  /**
   * A RelativeLayout found below the root, distinct from rootView, which is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentview;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  /**
   * Declared as ResizeSurfaceView, so the layout must use that class for R.id.surfaceView or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ResizeSurfaceView surfaceView;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView total;

  /**
   * Parameter order matches the lookup order in bind; several parameters share a type (five
   * ImageViews, three TextViews), so swapping arguments would still compile yet bind the wrong
   * views.
   */
  private JuxianVideoControlViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bottomControl, @NonNull ProgressBar bottomProgressbar,
      @NonNull ImageView cover, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ProgressBar loading, @NonNull RelativeLayout parentview, @NonNull SeekBar progress,
      @NonNull ImageView start, @NonNull ResizeSurfaceView surfaceView, @NonNull ImageView thumb,
      @NonNull TextView title, @NonNull LinearLayout titleContainer, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.bottomControl = bottomControl;
    this.bottomProgressbar = bottomProgressbar;
    this.cover = cover;
    this.current = current;
    this.fullscreen = fullscreen;
    this.loading = loading;
    this.parentview = parentview;
    this.progress = progress;
    this.start = start;
    this.surfaceView = surfaceView;
    this.thumb = thumb;
    this.title = title;
    this.titleContainer = titleContainer;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianVideoControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianVideoControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.juxian_video_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianVideoControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Fifteen sequential lookups share the one id variable; if only R.id.thumb is missing, the
    // first eleven succeed and the break at thumb leaves id holding R.id.thumb for the message.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_control;
      LinearLayout bottomControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControl == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.parentview;
      RelativeLayout parentview = ViewBindings.findChildViewById(rootView, id);
      if (parentview == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      ResizeSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast needs a RelativeLayout and
      // fails with ClassCastException otherwise.
      return new JuxianVideoControlViewBinding((RelativeLayout) rootView, back, bottomControl,
          bottomProgressbar, cover, current, fullscreen, loading, parentview, progress, start,
          surfaceView, thumb, title, titleContainer, total);
    }
    // getResourceName yields the package:type/entry name of the id that broke out of the block,
    // which identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

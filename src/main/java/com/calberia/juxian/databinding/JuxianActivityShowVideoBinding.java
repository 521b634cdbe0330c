/*
 * Gives typed, non-null references to the views of the juxian_activity_show_video layout: two
 * RelativeLayouts named open and close, a checkbox for each, two TextViews and an included title
 * bar. inflate inflates the layout and hands its root to bind; bind looks up seven child ids in
 * order and throws on the first one missing.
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

/**
 * View binding for the layout juxian_activity_show_video.
 */
public final class JuxianActivityShowVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root, cast to LinearLayout, to both.
   */
  @NonNull
  public final LinearLayout activityShowVideo;

  @NonNull
  public final RelativeLayout close;

  @NonNull
  public final CheckBox liveCloseCb;

  @NonNull
  public final CheckBox liveOpenCb;

  @NonNull
  public final RelativeLayout open;

  /**
   * Binding of the included title layout, so its children are reached through it.
   */
  @NonNull
  public final JuxianLayoutMyTopTitleBinding titleBar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPublicWatch;

  private JuxianActivityShowVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityShowVideo, @NonNull RelativeLayout close,
      @NonNull CheckBox liveCloseCb, @NonNull CheckBox liveOpenCb, @NonNull RelativeLayout open,
      @NonNull JuxianLayoutMyTopTitleBinding titleBar, @NonNull TextView tvClose,
      @NonNull TextView tvPublicWatch) {
    this.rootView = rootView;
    this.activityShowVideo = activityShowVideo;
    this.close = close;
    this.liveCloseCb = liveCloseCb;
    this.liveOpenCb = liveOpenCb;
    this.open = open;
    this.titleBar = titleBar;
    this.tvClose = tvClose;
    this.tvPublicWatch = tvPublicWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent never reaches the inflater; the root is added with addView afterwards, so a
   * null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static JuxianActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.juxian_activity_show_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianActivityShowVideoBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so after a break it still names the view that
    // was not found.
    int id;
    missingId: {
      LinearLayout activityShowVideo = (LinearLayout) rootView;

      id = R.id.close;
      // The generic lookup casts to RelativeLayout on assignment, so a view of another type under
      // this id throws ClassCastException rather than breaking out.
      RelativeLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.live_close_cb;
      CheckBox liveCloseCb = ViewBindings.findChildViewById(rootView, id);
      if (liveCloseCb == null) {
        break missingId;
      }

      id = R.id.live_open_cb;
      CheckBox liveOpenCb = ViewBindings.findChildViewById(rootView, id);
      if (liveOpenCb == null) {
        break missingId;
      }

      id = R.id.open;
      RelativeLayout open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind can throw for children missing from the title layout before tv_close is
      // checked.
      JuxianLayoutMyTopTitleBinding binding_titleBar = JuxianLayoutMyTopTitleBinding.bind(titleBar);

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_public_watch;
      TextView tvPublicWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicWatch == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new JuxianActivityShowVideoBinding((LinearLayout) rootView, activityShowVideo, close,
          liveCloseCb, liveOpenCb, open, binding_titleBar, tvClose, tvPublicWatch);
    }
    // With open and tv_close both absent, open is checked first, so the message names open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

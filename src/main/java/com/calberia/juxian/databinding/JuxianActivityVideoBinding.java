/*
 * Gives typed, non-null references to the views of the juxian_activity_video layout: an EditText,
 * four ImageViews, a RelativeLayout and an included title bar with its own binding. Both inflate
 * overloads end in bind, which looks up seven child ids in order and builds the instance or throws
 * naming the first id not found.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

/**
 * View binding for the layout juxian_activity_video.
 */
public final class JuxianActivityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind stores the root, cast to LinearLayout, in both this field and rootView.
   */
  @NonNull
  public final LinearLayout activityVideo;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final EditText etVideoContent;

  @NonNull
  public final ImageView ivUpvideo;

  @NonNull
  public final RelativeLayout myVideoDisplay;

  /**
   * Binding of the included title layout, built from the view found under title_bar.
   */
  @NonNull
  public final JuxianLayoutMyTopTitleBinding titleBar;

  @NonNull
  public final ImageView videoFlagImg;

  @NonNull
  public final ImageView videoImg;

  private JuxianActivityVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityVideo, @NonNull ImageView deleteImg,
      @NonNull EditText etVideoContent, @NonNull ImageView ivUpvideo,
      @NonNull RelativeLayout myVideoDisplay, @NonNull JuxianLayoutMyTopTitleBinding titleBar,
      @NonNull ImageView videoFlagImg, @NonNull ImageView videoImg) {
    this.rootView = rootView;
    this.activityVideo = activityVideo;
    this.deleteImg = deleteImg;
    this.etVideoContent = etVideoContent;
    this.ivUpvideo = ivUpvideo;
    this.myVideoDisplay = myVideoDisplay;
    this.titleBar = titleBar;
    this.videoFlagImg = videoFlagImg;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only lends layout parameters; addView
   * attaches afterwards and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static JuxianActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.juxian_activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup.
      LinearLayout activityVideo = (LinearLayout) rootView;

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.et_video_content;
      // The cast to EditText happens on assignment; a view with this id of a different type throws
      // ClassCastException, not the missing-view error.
      EditText etVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (etVideoContent == null) {
        break missingId;
      }

      id = R.id.iv_upvideo;
      ImageView ivUpvideo = ViewBindings.findChildViewById(rootView, id);
      if (ivUpvideo == null) {
        break missingId;
      }

      id = R.id.my_video_display;
      RelativeLayout myVideoDisplay = ViewBindings.findChildViewById(rootView, id);
      if (myVideoDisplay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Can throw for the title layout's own missing children, stopping before video_flag_img and
      // video_img are checked.
      JuxianLayoutMyTopTitleBinding binding_titleBar = JuxianLayoutMyTopTitleBinding.bind(titleBar);

      id = R.id.video_flag_img;
      ImageView videoFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (videoFlagImg == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view.
      return new JuxianActivityVideoBinding((LinearLayout) rootView, activityVideo, deleteImg,
          etVideoContent, ivUpvideo, myVideoDisplay, binding_titleBar, videoFlagImg, videoImg);
    }
    // Only reached by break; id still holds the failed lookup, so with delete_img absent the
    // message names delete_img even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

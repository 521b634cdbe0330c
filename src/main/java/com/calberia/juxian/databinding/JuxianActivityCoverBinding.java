/*
 * Binds the juxian_activity_cover layout, a LinearLayout root with a cancel image, a help label
 * and three option containers with their text labels. Unlike the other layouts here, it has no
 * field aliasing the root and no included title bar. inflate builds the tree and passes it to
 * bind. bind requires all eight child ids and throws at the first one it cannot find, so a
 * returned instance never holds a null field.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class JuxianActivityCoverBinding implements ViewBinding {
  /**
   * The only handle to the root; no public field aliases it, so callers use getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverCancel;

  @NonNull
  public final TextView coverHelp;

  @NonNull
  public final TextView coverLivingTv;

  @NonNull
  public final LinearLayout coverPic;

  @NonNull
  public final TextView coverPicTv;

  @NonNull
  public final LinearLayout coverSceneLiving;

  @NonNull
  public final LinearLayout coverVideo;

  @NonNull
  public final TextView coverVideoTv;

  /**
   * Private, so instances come only from bind once all eight lookups have succeeded.
   */
  private JuxianActivityCoverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coverCancel, @NonNull TextView coverHelp, @NonNull TextView coverLivingTv,
      @NonNull LinearLayout coverPic, @NonNull TextView coverPicTv,
      @NonNull LinearLayout coverSceneLiving, @NonNull LinearLayout coverVideo,
      @NonNull TextView coverVideoTv) {
    this.rootView = rootView;
    this.coverCancel = coverCancel;
    this.coverHelp = coverHelp;
    this.coverLivingTv = coverLivingTv;
    this.coverPic = coverPic;
    this.coverPicTv = coverPicTv;
    this.coverSceneLiving = coverSceneLiving;
    this.coverVideo = coverVideo;
    this.coverVideoTv = coverVideoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianActivityCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no layout params from a parent and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianActivityCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater; when attachToParent is true, addView below does it, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.juxian_activity_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianActivityCoverBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Any break leaves this block with id set to the view that was not found, skipping the return.
    missingId: {
      // The lookup order decides what gets reported. If cover_cancel and cover_video were both
      // absent, the message names cover_cancel.
      id = R.id.cover_cancel;
      ImageView coverCancel = ViewBindings.findChildViewById(rootView, id);
      if (coverCancel == null) {
        break missingId;
      }

      id = R.id.cover_help;
      TextView coverHelp = ViewBindings.findChildViewById(rootView, id);
      if (coverHelp == null) {
        break missingId;
      }

      id = R.id.cover_living_tv;
      TextView coverLivingTv = ViewBindings.findChildViewById(rootView, id);
      if (coverLivingTv == null) {
        break missingId;
      }

      id = R.id.cover_pic;
      LinearLayout coverPic = ViewBindings.findChildViewById(rootView, id);
      if (coverPic == null) {
        break missingId;
      }

      id = R.id.cover_pic_tv;
      TextView coverPicTv = ViewBindings.findChildViewById(rootView, id);
      if (coverPicTv == null) {
        break missingId;
      }

      id = R.id.cover_scene_living;
      LinearLayout coverSceneLiving = ViewBindings.findChildViewById(rootView, id);
      if (coverSceneLiving == null) {
        break missingId;
      }

      id = R.id.cover_video;
      LinearLayout coverVideo = ViewBindings.findChildViewById(rootView, id);
      if (coverVideo == null) {
        break missingId;
      }

      id = R.id.cover_video_tv;
      TextView coverVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (coverVideoTv == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found. A non-LinearLayout root
      // throws ClassCastException at this point instead of the missing-view exception.
      return new JuxianActivityCoverBinding((LinearLayout) rootView, coverCancel, coverHelp,
          coverLivingTv, coverPic, coverPicTv, coverSceneLiving, coverVideo, coverVideoTv);
    }
    // Turns the numeric id into its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

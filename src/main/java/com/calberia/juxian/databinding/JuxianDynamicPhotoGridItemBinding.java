/*
 * Holds the three ImageViews of the dynamic photo grid item layout under a RelativeLayout root: a
 * delete icon, the photo and a video flag. inflate builds the tree and passes its root to bind.
 * bind resolves the three images by id in a fixed order and stops at the first missing one. In
 * that case it throws with that image's resource name, so a binding is never returned with a null
 * field.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class JuxianDynamicPhotoGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each image field is final and assigned once in the private constructor from views bind has
   * already checked.
   */
  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView photoImg;

  @NonNull
  public final ImageView videoFlagImg;

  private JuxianDynamicPhotoGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteImg, @NonNull ImageView photoImg, @NonNull ImageView videoFlagImg) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.photoImg = photoImg;
    this.videoFlagImg = videoFlagImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianDynamicPhotoGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianDynamicPhotoGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot returns the item's own RelativeLayout, which bind casts;
    // parent only contributes layout params when given.
    View root = inflater.inflate(R.layout.juxian_dynamic_photo_grid_item, parent, false);
    if (attachToParent) {
      // The manual add needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianDynamicPhotoGridItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Order matters for the error: delete_img, then photo_img, then video_flag_img. If only
      // video_flag_img is missing, the first two lookups pass, id ends as R.id.video_flag_img, and
      // that name is reported.
      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.photo_img;
      ImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.video_flag_img;
      ImageView videoFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (videoFlagImg == null) {
        break missingId;
      }

      // All three images were found; rootView must be a RelativeLayout for the cast.
      return new JuxianDynamicPhotoGridItemBinding((RelativeLayout) rootView, deleteImg, photoImg,
          videoFlagImg);
    }
    // id still holds the failed child's id here, because each step assigns it just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the popup-window layout: an ImageView and three LinearLayouts (llHeadUp, llPictureUp,
 * llVideoUp) under a RelativeLayout root. The one-argument inflate builds a detached tree, the
 * three-argument inflate can also attach it, and both delegate to bind, which also works on an
 * already inflated view. A binding exists only if all four children are found.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class JuxianPopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llHeadUp;

  @NonNull
  public final LinearLayout llPictureUp;

  @NonNull
  public final LinearLayout llVideoUp;

  private JuxianPopwindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout llHeadUp,
      @NonNull LinearLayout llPictureUp, @NonNull LinearLayout llVideoUp) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llHeadUp = llHeadUp;
    this.llPictureUp = llPictureUp;
    this.llVideoUp = llVideoUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView; false keeps
    // the tree detached so the caller decides where it goes.
    View root = inflater.inflate(R.layout.juxian_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianPopwindowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is imageView, ll_head_up, ll_picture_up, ll_video_up; with ll_head_up and
    // ll_video_up both absent, the message names ll_head_up.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_head_up;
      LinearLayout llHeadUp = ViewBindings.findChildViewById(rootView, id);
      if (llHeadUp == null) {
        break missingId;
      }

      id = R.id.ll_picture_up;
      LinearLayout llPictureUp = ViewBindings.findChildViewById(rootView, id);
      if (llPictureUp == null) {
        break missingId;
      }

      id = R.id.ll_video_up;
      LinearLayout llVideoUp = ViewBindings.findChildViewById(rootView, id);
      if (llVideoUp == null) {
        break missingId;
      }

      // Only the root is cast; the four children already have their target types from the generic
      // lookup.
      return new JuxianPopwindowLayoutBinding((RelativeLayout) rootView, imageView, llHeadUp,
          llPictureUp, llVideoUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the empty layout, a RelativeLayout holding an image and a text view, in a typed binding.
 * inflate creates the views and gives their root to bind. bind finds the image first and then the
 * text by id. It returns the binding only when both views exist and otherwise throws with the
 * first missing id's resource name.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class JuxianEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both child fields are final and come from bind's successful lookups, so neither is null on a
   * constructed binding.
   */
  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyTv;

  private JuxianEmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyImg,
      @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the layout's RelativeLayout for bind; a
    // supplied parent still determines its layout params.
    View root = inflater.inflate(R.layout.juxian_empty_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since attaching is done here rather than by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianEmptyLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // empty_img is checked before empty_tv, so a layout lacking both reports empty_img.
      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // Both views exist; the cast needs rootView to be a RelativeLayout.
      return new JuxianEmptyLayoutBinding((RelativeLayout) rootView, emptyImg, emptyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

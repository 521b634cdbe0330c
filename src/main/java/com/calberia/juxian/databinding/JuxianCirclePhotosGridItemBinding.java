/*
 * Holds typed references to the circle photos grid item layout, whose root is a LinearLayout with
 * one ImageView child. Either inflate overload builds the view tree from the layout and passes its
 * root to bind. bind looks the image up by id and builds the binding, or throws with the id's
 * resource name if the image is absent. A view that was inflated elsewhere can be passed straight
 * to bind.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class JuxianCirclePhotosGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by the private constructor, which bind calls after its null check, so it is non-null
   * on any instance.
   */
  @NonNull
  public final ImageView photoImg;

  private JuxianCirclePhotosGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView photoImg) {
    this.rootView = rootView;
    this.photoImg = photoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianCirclePhotosGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianCirclePhotosGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent,
    // which is the view bind expects; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.juxian_circle_photos_grid_item, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianCirclePhotosGridItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.photo_img;
      ImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new JuxianCirclePhotosGridItemBinding((LinearLayout) rootView, photoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

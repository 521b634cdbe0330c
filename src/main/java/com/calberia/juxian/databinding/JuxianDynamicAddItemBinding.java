/*
 * Maps the dynamic add item layout, a LinearLayout with a single add-photo ImageView, onto a typed
 * binding. inflate produces the tree and hands its root to bind. bind finds the image by id and
 * returns the binding, or throws with the image's resource name when it is absent.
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

public final class JuxianDynamicAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on every instance, because bind creates the binding only after finding this view.
   */
  @NonNull
  public final ImageView publishAddPhotoIv;

  private JuxianDynamicAddItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView publishAddPhotoIv) {
    this.rootView = rootView;
    this.publishAddPhotoIv = publishAddPhotoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianDynamicAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianDynamicAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's LinearLayout root, the type
    // bind casts to; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.juxian_dynamic_add_item, parent, false);
    if (attachToParent) {
      // parent must be supplied when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianDynamicAddItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.publish_add_photo_iv;
      ImageView publishAddPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (publishAddPhotoIv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root passed to bind throws
      // ClassCastException.
      return new JuxianDynamicAddItemBinding((LinearLayout) rootView, publishAddPhotoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

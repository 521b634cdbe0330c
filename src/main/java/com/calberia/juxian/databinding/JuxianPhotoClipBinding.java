/*
 * Binds the photo-clip screen, which holds the btPhotoCancle and btPhotoOk text views plus a
 * ClipImageLayout from the app's photoalbum.classphoto package. inflate creates the tree,
 * optionally adds it to a parent, then passes its root to bind. bind resolves the three ids in
 * turn and either constructs the binding or throws.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;
import com.calberia.juxian.photoalbum.classphoto.ClipImageLayout;

public final class JuxianPhotoClipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btPhotoCancle;

  @NonNull
  public final TextView btPhotoOk;

  /**
   * Resolved through the same generic lookup as the plain widgets, so the view in the layout must
   * be a ClipImageLayout or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ClipImageLayout idClipImageLayout;

  private JuxianPhotoClipBinding(@NonNull RelativeLayout rootView, @NonNull TextView btPhotoCancle,
      @NonNull TextView btPhotoOk, @NonNull ClipImageLayout idClipImageLayout) {
    this.rootView = rootView;
    this.btPhotoCancle = btPhotoCancle;
    this.btPhotoOk = btPhotoOk;
    this.idClipImageLayout = idClipImageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianPhotoClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianPhotoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attaching is left to the step below lets the inflater size the
    // root from parent's layout params without adding it twice.
    View root = inflater.inflate(R.layout.juxian_photo_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianPhotoClipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_photo_cancle;
      TextView btPhotoCancle = ViewBindings.findChildViewById(rootView, id);
      if (btPhotoCancle == null) {
        break missingId;
      }

      id = R.id.bt_photo_ok;
      TextView btPhotoOk = ViewBindings.findChildViewById(rootView, id);
      if (btPhotoOk == null) {
        break missingId;
      }

      id = R.id.id_clipImageLayout;
      ClipImageLayout idClipImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (idClipImageLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, which the NonNull fields rely
      // on.
      return new JuxianPhotoClipBinding((RelativeLayout) rootView, btPhotoCancle, btPhotoOk,
          idClipImageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

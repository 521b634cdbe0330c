/*
 * Holds typed references to the views of a layout whose root is a LinearLayout containing a
 * RoundImageView. inflate builds the tree from the layout resource and passes its root to bind,
 * which locates the child by id and returns the holder; bind can also be called directly on a view
 * already inflated from that layout.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;
import com.calberia.juxian.view.RoundImageView;

public final class JuxianViewWorkgroupInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView circlePhotoAvatarRv;

  @NonNull
  public final LinearLayout viewInvite;

  private JuxianViewWorkgroupInviteBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView circlePhotoAvatarRv, @NonNull LinearLayout viewInvite) {
    this.rootView = rootView;
    this.circlePhotoAvatarRv = circlePhotoAvatarRv;
    this.viewInvite = viewInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianViewWorkgroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianViewWorkgroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.juxian_view_workgroup_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianViewWorkgroupInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circle_photo_avatar_rv;
      RoundImageView circlePhotoAvatarRv = ViewBindings.findChildViewById(rootView, id);
      if (circlePhotoAvatarRv == null) {
        break missingId;
      }

      // Not looked up: this field is the root itself, the same object as rootView, so a root of
      // another class fails here with ClassCastException instead of the missing-id error.
      LinearLayout viewInvite = (LinearLayout) rootView;

      return new JuxianViewWorkgroupInviteBinding((LinearLayout) rootView, circlePhotoAvatarRv,
          viewInvite);
    }
    // Reached only when a lookup returned null; id still holds that view's id, so the message
    // names it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

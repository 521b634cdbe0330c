/*
 * Binds the juxian_activity_fullscreen layout, whose one required child is a JCVideoPlayer, to a
 * typed field. Either inflate overload ends in bind, which finds the player, casts the root to
 * LinearLayout and builds the binding, or throws with the player's resource name if it is absent.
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
import com.calberia.juxian.jcplayer.JCVideoPlayer;

public final class JuxianActivityFullscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JCVideoPlayer jcvideoplayer;

  private JuxianActivityFullscreenBinding(@NonNull LinearLayout rootView,
      @NonNull JCVideoPlayer jcvideoplayer) {
    this.rootView = rootView;
    this.jcvideoplayer = jcvideoplayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.juxian_activity_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianActivityFullscreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.jcvideoplayer;
      // The local's JCVideoPlayer type fixes the cast, so a view of a different class under this
      // id fails with ClassCastException.
      JCVideoPlayer jcvideoplayer = ViewBindings.findChildViewById(rootView, id);
      if (jcvideoplayer == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails after the player
      // lookup has already succeeded.
      return new JuxianActivityFullscreenBinding((LinearLayout) rootView, jcvideoplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

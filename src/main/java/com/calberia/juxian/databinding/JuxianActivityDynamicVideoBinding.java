/*
 * Gives a typed reference to the single JCVideoPlayer in the juxian_activity_dynamic_video layout,
 * whose root is a RelativeLayout. inflate builds the layout, and bind looks up video_player,
 * throwing a NullPointerException with that ID's resource name if it is absent.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;
import com.calberia.juxian.jcplayer.JCVideoPlayer;

public final class JuxianActivityDynamicVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JCVideoPlayer videoPlayer;

  private JuxianActivityDynamicVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull JCVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianActivityDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianActivityDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.juxian_activity_dynamic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianActivityDynamicVideoBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break out of this block can only mean video_player was not
    // found.
    _id_video_player: {
      id = R.id.video_player;
      JCVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break _id_video_player;
      }

      // rootView must be a RelativeLayout; the cast runs only after the player has been found.
      return new JuxianActivityDynamicVideoBinding((RelativeLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

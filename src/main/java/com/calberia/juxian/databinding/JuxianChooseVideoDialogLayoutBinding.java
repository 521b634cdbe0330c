/*
 * Gives typed references to the three TextViews of the juxian_choose_video_dialog_layout layout.
 * Both inflate overloads end in bind, which finds each TextView by id in turn and throws naming
 * the first one absent.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

/**
 * View binding for the layout juxian_choose_video_dialog_layout.
 */
public final class JuxianChooseVideoDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so only a LinearLayout root binds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumVideoTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView takeVideoTv;

  private JuxianChooseVideoDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView albumVideoTv, @NonNull TextView cancelTv, @NonNull TextView takeVideoTv) {
    this.rootView = rootView;
    this.albumVideoTv = albumVideoTv;
    this.cancelTv = cancelTv;
    this.takeVideoTv = takeVideoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianChooseVideoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does so afterwards, so a null parent combined with
   * attachToParent true throws NullPointerException.
   */
  @NonNull
  public static JuxianChooseVideoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.juxian_choose_video_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianChooseVideoDialogLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.album_video_tv;
      TextView albumVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (albumVideoTv == null) {
        break missingId;
      }

      // The generic lookup casts on assignment: a non-TextView under this id throws
      // ClassCastException instead of the missing-view error.
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.take_video_tv;
      TextView takeVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (takeVideoTv == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found.
      return new JuxianChooseVideoDialogLayoutBinding((LinearLayout) rootView, albumVideoTv,
          cancelTv, takeVideoTv);
    }
    // Reached only via break; with album_video_tv missing, the message names album_video_tv
    // whatever else is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

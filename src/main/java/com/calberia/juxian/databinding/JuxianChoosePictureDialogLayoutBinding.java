/*
 * Gives typed references to the three TextViews of the juxian_choose_picture_dialog_layout layout.
 * inflate hands the inflated root to bind, which finds each TextView by id in turn and throws
 * naming the first one absent.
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
 * View binding for the layout juxian_choose_picture_dialog_layout.
 */
public final class JuxianChoosePictureDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView takePicuteTv;

  private JuxianChoosePictureDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView albumTv, @NonNull TextView cancelTv, @NonNull TextView takePicuteTv) {
    this.rootView = rootView;
    this.albumTv = albumTv;
    this.cancelTv = cancelTv;
    this.takePicuteTv = takePicuteTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianChoosePictureDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflating, not by the inflater; parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static JuxianChoosePictureDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.juxian_choose_picture_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianChoosePictureDialogLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error after the block names the id that failed.
    int id;
    missingId: {
      id = R.id.album_tv;
      TextView albumTv = ViewBindings.findChildViewById(rootView, id);
      if (albumTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      // The final lookup; a view under this id that is not a TextView throws ClassCastException on
      // assignment.
      id = R.id.take_picute_tv;
      TextView takePicuteTv = ViewBindings.findChildViewById(rootView, id);
      if (takePicuteTv == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found.
      return new JuxianChoosePictureDialogLayoutBinding((LinearLayout) rootView, albumTv, cancelTv,
          takePicuteTv);
    }
    // Reached only via break; with cancel_tv and take_picute_tv both missing, cancel_tv is named
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to every required view of the juxian_activity_rect_camera
 * layout. Either inflate overload inflates the layout and passes its root to bind, or callers call
 * bind on a root they already hold. bind looks up each child by id in a fixed order and either
 * builds the instance or throws naming the first id it could not find. The included title layout
 * is exposed through its own nested binding.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;
import com.calberia.juxian.camera.MaskSurfaceView;

/**
 * View binding for the layout juxian_activity_rect_camera.
 */
public final class JuxianActivityRectCameraBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCapture;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnRecapture;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivTakePhoto;

  /**
   * Wraps the included title layout in its own binding, so its children are reached through this
   * object instead of a raw View.
   */
  @NonNull
  public final JuxianLayoutCameraTitleBinding latoutTitleCamera;

  @NonNull
  public final MaskSurfaceView surfaceView;

  private JuxianActivityRectCameraBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCapture, @NonNull Button btnOk, @NonNull Button btnRecapture,
      @NonNull ImageView imageView, @NonNull ImageView ivTakePhoto,
      @NonNull JuxianLayoutCameraTitleBinding latoutTitleCamera,
      @NonNull MaskSurfaceView surfaceView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCapture = btnCapture;
    this.btnOk = btnOk;
    this.btnRecapture = btnRecapture;
    this.imageView = imageView;
    this.ivTakePhoto = ivTakePhoto;
    this.latoutTitleCamera = latoutTitleCamera;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianActivityRectCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so parent only supplies layout parameters; the
   * view is added with addView afterwards, so parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static JuxianActivityRectCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.juxian_activity_rect_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianActivityRectCameraBinding bind(@NonNull View rootView) {
    // Tracks the id of the latest lookup, so after a break the error names the exact view that was
    // absent.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The generic lookup casts on assignment, so a view with this id but a non-Button type
      // throws ClassCastException rather than breaking out.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_capture;
      Button btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_recapture;
      Button btnRecapture = ViewBindings.findChildViewById(rootView, id);
      if (btnRecapture == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.latout_title_camera;
      View latoutTitleCamera = ViewBindings.findChildViewById(rootView, id);
      if (latoutTitleCamera == null) {
        break missingId;
      }
      // Binding the included layout can itself throw for its own missing children before
      // surface_view is checked.
      JuxianLayoutCameraTitleBinding binding_latoutTitleCamera = JuxianLayoutCameraTitleBinding.bind(latoutTitleCamera);

      id = R.id.surface_view;
      MaskSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a FrameLayout fails here
      // with ClassCastException.
      return new JuxianActivityRectCameraBinding((FrameLayout) rootView, btnCancel, btnCapture,
          btnOk, btnRecapture, imageView, ivTakePhoto, binding_latoutTitleCamera, surfaceView);
    }
    // Reached only by break: with btn_ok and surface_view both absent, btn_ok is checked first and
    // is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the juxian_view_list_my_video_item layout, made up of a ProgressBar, a
 * CheckBox, image views and text views, to typed final fields. inflate turns the layout into a
 * view tree and passes the root to bind. bind finds each of fourteen required children by id
 * before constructing the binding. The first child it cannot find aborts construction with a
 * NullPointerException that carries the resource name of that id, so a returned binding never has
 * a null field.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

/**
 * Instances exist only through bind; the constructor is private.
 */
public final class JuxianViewListMyVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a ProgressBar, so the layout view with id civ must be a ProgressBar or a subclass, or
   * the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar civ;

  @NonNull
  public final CheckBox myImageTextCb;

  @NonNull
  public final TextView progressText;

  /**
   * viewListUploadFailTv, viewListUploadIngTv and viewListUploadSuccessTv are three distinct
   * required views; bind rejects the layout if any one of them is absent.
   */
  @NonNull
  public final TextView viewListUploadFailTv;

  @NonNull
  public final TextView viewListUploadIngTv;

  @NonNull
  public final TextView viewListUploadSuccessTv;

  @NonNull
  public final ImageView viewMyImageFail;

  @NonNull
  public final ImageView viewMyImageIv;

  @NonNull
  public final ImageView viewMyImageSuccess;

  @NonNull
  public final TextView viewMyNumberTv;

  @NonNull
  public final TextView viewMyStateTv;

  @NonNull
  public final TextView viewMyTitleTv;

  @NonNull
  public final TextView viewMyViewsTv;

  @NonNull
  public final ImageView viewVideoFlag;

  /**
   * Called only by bind once all fourteen lookups have returned non-null views.
   */
  private JuxianViewListMyVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar civ, @NonNull CheckBox myImageTextCb, @NonNull TextView progressText,
      @NonNull TextView viewListUploadFailTv, @NonNull TextView viewListUploadIngTv,
      @NonNull TextView viewListUploadSuccessTv, @NonNull ImageView viewMyImageFail,
      @NonNull ImageView viewMyImageIv, @NonNull ImageView viewMyImageSuccess,
      @NonNull TextView viewMyNumberTv, @NonNull TextView viewMyStateTv,
      @NonNull TextView viewMyTitleTv, @NonNull TextView viewMyViewsTv,
      @NonNull ImageView viewVideoFlag) {
    this.rootView = rootView;
    this.civ = civ;
    this.myImageTextCb = myImageTextCb;
    this.progressText = progressText;
    this.viewListUploadFailTv = viewListUploadFailTv;
    this.viewListUploadIngTv = viewListUploadIngTv;
    this.viewListUploadSuccessTv = viewListUploadSuccessTv;
    this.viewMyImageFail = viewMyImageFail;
    this.viewMyImageIv = viewMyImageIv;
    this.viewMyImageSuccess = viewMyImageSuccess;
    this.viewMyNumberTv = viewMyNumberTv;
    this.viewMyStateTv = viewMyStateTv;
    this.viewMyTitleTv = viewMyTitleTv;
    this.viewMyViewsTv = viewMyViewsTv;
    this.viewVideoFlag = viewVideoFlag;
  }

  /**
   * Returns the view that bind was given, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the inflated root is standalone.
   */
  @NonNull
  public static JuxianViewListMyVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianViewListMyVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.juxian_view_list_my_video_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianViewListMyVideoItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in declaration order, and a break skips the return so that id names the child
    // that failed. With view_my_image_iv missing, for example, the seven earlier lookups succeed
    // and the error reports view_my_image_iv.
    missingId: {
      id = R.id.civ;
      ProgressBar civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.my_image_text_cb;
      CheckBox myImageTextCb = ViewBindings.findChildViewById(rootView, id);
      if (myImageTextCb == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.view_list_upload_fail_tv;
      TextView viewListUploadFailTv = ViewBindings.findChildViewById(rootView, id);
      if (viewListUploadFailTv == null) {
        break missingId;
      }

      id = R.id.view_list_upload_ing_tv;
      TextView viewListUploadIngTv = ViewBindings.findChildViewById(rootView, id);
      if (viewListUploadIngTv == null) {
        break missingId;
      }

      id = R.id.view_list_upload_success_tv;
      TextView viewListUploadSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (viewListUploadSuccessTv == null) {
        break missingId;
      }

      id = R.id.view_my_image_fail;
      ImageView viewMyImageFail = ViewBindings.findChildViewById(rootView, id);
      if (viewMyImageFail == null) {
        break missingId;
      }

      id = R.id.view_my_image_iv;
      ImageView viewMyImageIv = ViewBindings.findChildViewById(rootView, id);
      if (viewMyImageIv == null) {
        break missingId;
      }

      id = R.id.view_my_image_success;
      ImageView viewMyImageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewMyImageSuccess == null) {
        break missingId;
      }

      id = R.id.view_my_number_tv;
      TextView viewMyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (viewMyNumberTv == null) {
        break missingId;
      }

      id = R.id.view_my_state_tv;
      TextView viewMyStateTv = ViewBindings.findChildViewById(rootView, id);
      if (viewMyStateTv == null) {
        break missingId;
      }

      id = R.id.view_my_title_tv;
      TextView viewMyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewMyTitleTv == null) {
        break missingId;
      }

      id = R.id.view_my_views_tv;
      TextView viewMyViewsTv = ViewBindings.findChildViewById(rootView, id);
      if (viewMyViewsTv == null) {
        break missingId;
      }

      id = R.id.view_video_flag;
      ImageView viewVideoFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoFlag == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the inflated root is of another
      // type.
      return new JuxianViewListMyVideoItemBinding((LinearLayout) rootView, civ, myImageTextCb,
          progressText, viewListUploadFailTv, viewListUploadIngTv, viewListUploadSuccessTv,
          viewMyImageFail, viewMyImageIv, viewMyImageSuccess, viewMyNumberTv, viewMyStateTv,
          viewMyTitleTv, viewMyViewsTv, viewVideoFlag);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

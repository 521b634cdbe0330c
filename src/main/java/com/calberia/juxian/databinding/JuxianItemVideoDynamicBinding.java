/*
 * Holds typed references to the seventeen child views of the juxian_item_video_dynamic layout,
 * whose root is a RelativeLayout, so callers reach them as fields instead of repeating lookups.
 * Both inflate overloads build the view tree and hand it to bind. bind resolves every id below the
 * root in a fixed order and constructs the binding only when all of them are present; otherwise it
 * throws, naming the first absent id. An instance holds nothing but these final references, which
 * never change after construction.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;
import com.calberia.juxian.view.PhotoGridView;
import com.calberia.juxian.view.RoundImageView;

public final class JuxianItemVideoDynamicBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; bind fills it by casting the view it receives
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView dynamicPhotoAvatarRv;

  @NonNull
  public final PhotoGridView dynamicPhotoGridView;

  @NonNull
  public final ImageView ivCenterDefault;

  /**
   * Typed as TextView despite the iv prefix, so callers set text on it rather than an image; bind
   * also looks it up as a TextView.
   */
  @NonNull
  public final TextView ivDynamicTotop;

  @NonNull
  public final ImageView ivPhotoOpen;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llStateMsg;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlDynamicVideo;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final TextView tvDeleteItem;

  @NonNull
  public final TextView tvDynamicFormal;

  @NonNull
  public final TextView tvDynamicName;

  @NonNull
  public final TextView tvDynamicText;

  @NonNull
  public final TextView tvDynamicTop;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor checks nothing itself and only stores each reference.
   */
  private JuxianItemVideoDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView dynamicPhotoAvatarRv, @NonNull PhotoGridView dynamicPhotoGridView,
      @NonNull ImageView ivCenterDefault, @NonNull TextView ivDynamicTotop,
      @NonNull ImageView ivPhotoOpen, @NonNull ImageView ivVideo, @NonNull LinearLayout llStateMsg,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlDynamicVideo,
      @NonNull RelativeLayout rlUpdate, @NonNull TextView tvDeleteItem,
      @NonNull TextView tvDynamicFormal, @NonNull TextView tvDynamicName,
      @NonNull TextView tvDynamicText, @NonNull TextView tvDynamicTop, @NonNull TextView tvFailed,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.dynamicPhotoAvatarRv = dynamicPhotoAvatarRv;
    this.dynamicPhotoGridView = dynamicPhotoGridView;
    this.ivCenterDefault = ivCenterDefault;
    this.ivDynamicTotop = ivDynamicTotop;
    this.ivPhotoOpen = ivPhotoOpen;
    this.ivVideo = ivVideo;
    this.llStateMsg = llStateMsg;
    this.llTop = llTop;
    this.rlDynamicVideo = rlDynamicVideo;
    this.rlUpdate = rlUpdate;
    this.tvDeleteItem = tvDeleteItem;
    this.tvDynamicFormal = tvDynamicFormal;
    this.tvDynamicName = tvDynamicName;
    this.tvDynamicText = tvDynamicText;
    this.tvDynamicTop = tvDynamicTop;
    this.tvFailed = tvFailed;
    this.tvState = tvState;
  }

  /**
   * Returns RelativeLayout, narrower than the View that ViewBinding declares, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML have no container to resolve
   * against and are dropped, and nothing is attached; the caller places the view itself.
   */
  @NonNull
  public static JuxianItemVideoDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianItemVideoDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root gets layout parameters generated by it, but
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.juxian_item_video_dynamic, parent, false);
    // Attaching requires a non-null parent; addView appends the root after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static JuxianItemVideoDynamicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // findChildViewById searches below the root, not the root itself, and yields null when no
      // view carries the id.
      id = R.id.dynamic_photo_avatar_rv;
      RoundImageView dynamicPhotoAvatarRv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPhotoAvatarRv == null) {
        break missingId;
      }

      id = R.id.dynamic_photo_grid_view;
      PhotoGridView dynamicPhotoGridView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPhotoGridView == null) {
        break missingId;
      }

      id = R.id.iv_center_default;
      ImageView ivCenterDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterDefault == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_totop;
      TextView ivDynamicTotop = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicTotop == null) {
        break missingId;
      }

      id = R.id.iv_photo_open;
      ImageView ivPhotoOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoOpen == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_state_msg;
      LinearLayout llStateMsg = ViewBindings.findChildViewById(rootView, id);
      if (llStateMsg == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_dynamic_video;
      RelativeLayout rlDynamicVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlDynamicVideo == null) {
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.tv_delete_item;
      TextView tvDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteItem == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_formal;
      TextView tvDynamicFormal = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicFormal == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_name;
      TextView tvDynamicName = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicName == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_text;
      TextView tvDynamicText = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicText == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_top;
      TextView tvDynamicTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTop == null) {
        break missingId;
      }

      id = R.id.tv_failed;
      TextView tvFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast means the root must be a
      // RelativeLayout, or a ClassCastException follows.
      return new JuxianItemVideoDynamicBinding((RelativeLayout) rootView, dynamicPhotoAvatarRv,
          dynamicPhotoGridView, ivCenterDefault, ivDynamicTotop, ivPhotoOpen, ivVideo, llStateMsg,
          llTop, rlDynamicVideo, rlUpdate, tvDeleteItem, tvDynamicFormal, tvDynamicName,
          tvDynamicText, tvDynamicTop, tvFailed, tvState);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // expands it to the full package:type/entry name, for example one ending in id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

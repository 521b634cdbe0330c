/*
 * Turns the juxian_view_circle_live_item layout into a typed holder whose fields point at twenty
 * of its child views, so callers avoid repeated findViewById calls. Either inflate overload builds
 * the view tree and passes it to bind, or a caller with an existing tree calls bind directly. bind
 * looks up every child in a fixed order and builds the holder only when all are found; otherwise
 * it throws and names the first id that is absent. The holder keeps only the view references it
 * was given and does no work of its own after bind returns.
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
import com.calberia.juxian.view.RoundImageView;

/**
 * Instances come only from bind, because the constructor is private, so every holder has passed
 * the full lookup.
 */
public final class JuxianViewCircleLiveItemBinding implements ViewBinding {
  /**
   * The top of the tree passed to bind. It is kept private and handed out through getRoot, which
   * satisfies the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is final and is set once. bind has already checked it
   * for null, so callers can use it without a null check.
   */
  @NonNull
  public final TextView circleLiveContentTv;

  @NonNull
  public final TextView circleLiveDateTv;

  @NonNull
  public final TextView circleLiveNicknameTv;

  @NonNull
  public final TextView circleLivePositionTv;

  @NonNull
  public final RoundImageView circleVideoAvatarRv;

  @NonNull
  public final ImageView ivLiveCover;

  @NonNull
  public final ImageView ivLiveStart;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final RelativeLayout rlExtra;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final RelativeLayout rlLiveCover;

  @NonNull
  public final RelativeLayout rlVatar;

  @NonNull
  public final TextView tvDescCoantent;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvPreviewContent;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final TextView tvZanContent;

  @NonNull
  public final TextView type3LocationTv;

  /**
   * Only assigns fields. All validation happens in bind before this runs, which keeps the non-null
   * promise on each field.
   */
  private JuxianViewCircleLiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView circleLiveContentTv, @NonNull TextView circleLiveDateTv,
      @NonNull TextView circleLiveNicknameTv, @NonNull TextView circleLivePositionTv,
      @NonNull RoundImageView circleVideoAvatarRv, @NonNull ImageView ivLiveCover,
      @NonNull ImageView ivLiveStart, @NonNull LinearLayout llMsg, @NonNull LinearLayout llPreview,
      @NonNull LinearLayout llZan, @NonNull RelativeLayout rlExtra, @NonNull RelativeLayout rlLive,
      @NonNull RelativeLayout rlLiveCover, @NonNull RelativeLayout rlVatar,
      @NonNull TextView tvDescCoantent, @NonNull TextView tvPreview,
      @NonNull TextView tvPreviewContent, @NonNull TextView tvZan,
      @NonNull TextView tvZanContent, @NonNull TextView type3LocationTv) {
    this.rootView = rootView;
    this.circleLiveContentTv = circleLiveContentTv;
    this.circleLiveDateTv = circleLiveDateTv;
    this.circleLiveNicknameTv = circleLiveNicknameTv;
    this.circleLivePositionTv = circleLivePositionTv;
    this.circleVideoAvatarRv = circleVideoAvatarRv;
    this.ivLiveCover = ivLiveCover;
    this.ivLiveStart = ivLiveStart;
    this.llMsg = llMsg;
    this.llPreview = llPreview;
    this.llZan = llZan;
    this.rlExtra = rlExtra;
    this.rlLive = rlLive;
    this.rlLiveCover = rlLiveCover;
    this.rlVatar = rlVatar;
    this.tvDescCoantent = tvDescCoantent;
    this.tvPreview = tvPreview;
    this.tvPreviewContent = tvPreviewContent;
    this.tvZan = tvZan;
    this.tvZanContent = tvZanContent;
    this.type3LocationTv = type3LocationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianViewCircleLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianViewCircleLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root's layout params are computed for
    // that parent without adding it yet. Attaching is decided just below.
    View root = inflater.inflate(R.layout.juxian_view_circle_live_item, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses the same lookup path as callers that inflate the tree themselves.
    return bind(root);
  }

  @NonNull
  public static JuxianViewCircleLiveItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error below.
    int id;
    // A labeled block stands in for a chain of nested ifs. Any null breaks straight to the throw
    // after the block, and a full pass returns from inside it.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if the content text is found but circle_live_date_tv is not, id equals
      // R.id.circle_live_date_tv when the error is built.
      id = R.id.circle_live_content_tv;
      TextView circleLiveContentTv = ViewBindings.findChildViewById(rootView, id);
      if (circleLiveContentTv == null) {
        break missingId;
      }

      id = R.id.circle_live_date_tv;
      TextView circleLiveDateTv = ViewBindings.findChildViewById(rootView, id);
      if (circleLiveDateTv == null) {
        break missingId;
      }

      id = R.id.circle_live_nickname_tv;
      TextView circleLiveNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (circleLiveNicknameTv == null) {
        break missingId;
      }

      id = R.id.circle_live_position_tv;
      TextView circleLivePositionTv = ViewBindings.findChildViewById(rootView, id);
      if (circleLivePositionTv == null) {
        break missingId;
      }

      id = R.id.circle_video_avatar_rv;
      RoundImageView circleVideoAvatarRv = ViewBindings.findChildViewById(rootView, id);
      if (circleVideoAvatarRv == null) {
        break missingId;
      }

      id = R.id.iv_live_cover;
      ImageView ivLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.iv_live_start;
      ImageView ivLiveStart = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStart == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.rl_extra;
      RelativeLayout rlExtra = ViewBindings.findChildViewById(rootView, id);
      if (rlExtra == null) {
        break missingId;
      }

      id = R.id.rl_live;
      RelativeLayout rlLive = ViewBindings.findChildViewById(rootView, id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.rl_live_cover;
      RelativeLayout rlLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveCover == null) {
        break missingId;
      }

      id = R.id.rl_vatar;
      RelativeLayout rlVatar = ViewBindings.findChildViewById(rootView, id);
      if (rlVatar == null) {
        break missingId;
      }

      id = R.id.tv_desc_coantent;
      TextView tvDescCoantent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCoantent == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_preview_content;
      TextView tvPreviewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewContent == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.tv_zan_content;
      TextView tvZanContent = ViewBindings.findChildViewById(rootView, id);
      if (tvZanContent == null) {
        break missingId;
      }

      id = R.id.type3_location_tv;
      TextView type3LocationTv = ViewBindings.findChildViewById(rootView, id);
      if (type3LocationTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here even when every child was found.
      return new JuxianViewCircleLiveItemBinding((LinearLayout) rootView, circleLiveContentTv,
          circleLiveDateTv, circleLiveNicknameTv, circleLivePositionTv, circleVideoAvatarRv,
          ivLiveCover, ivLiveStart, llMsg, llPreview, llZan, rlExtra, rlLive, rlLiveCover, rlVatar,
          tvDescCoantent, tvPreview, tvPreviewContent, tvZan, tvZanContent, type3LocationTv);
    }
    // Converts the numeric id into its resource name so the message shows which view is absent
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in the lookup order is reported, even if later ones are also
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

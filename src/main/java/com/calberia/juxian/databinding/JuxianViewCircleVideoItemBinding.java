/*
 * Binds the views of the juxian_view_circle_video_item layout, including a JZVideoPlayerStandard,
 * to typed final fields. inflate builds the view tree from that layout and passes its root to
 * bind. bind looks up nineteen required children in a fixed order and builds the binding through
 * the private constructor. The first id that resolves to null stops the lookup and raises a
 * NullPointerException with that id's resource name, so every instance that is returned has all of
 * its fields set.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JZVideoPlayerStandard;

import com.calberia.juxian.R;
import com.calberia.juxian.view.RoundImageView;

/**
 * Wraps one inflated video item; the only path to an instance is bind, called directly or through
 * either inflate overload.
 */
public final class JuxianViewCircleVideoItemBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a LinearLayout so getRoot can return it with its concrete
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView circleVideoAvatarRv;

  @NonNull
  public final TextView circleVideoContentTv;

  @NonNull
  public final TextView circleVideoDateTv;

  @NonNull
  public final TextView circleVideoNicknameTv;

  @NonNull
  public final TextView circleVideoPositionTv;

  @NonNull
  public final TextView circleVideoTitleTv;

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
  public final TextView type2LocationTv;

  /**
   * Typed as JZVideoPlayerStandard, so the view with id video_player must be that class or a
   * subclass; the typed assignment in bind casts the generic lookup result and would throw
   * ClassCastException otherwise.
   */
  @NonNull
  public final JZVideoPlayerStandard videoPlayer;

  /**
   * Reached only from bind after every lookup succeeded, so none of the arguments is null.
   */
  private JuxianViewCircleVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView circleVideoAvatarRv, @NonNull TextView circleVideoContentTv,
      @NonNull TextView circleVideoDateTv, @NonNull TextView circleVideoNicknameTv,
      @NonNull TextView circleVideoPositionTv, @NonNull TextView circleVideoTitleTv,
      @NonNull LinearLayout llMsg, @NonNull LinearLayout llPreview, @NonNull LinearLayout llZan,
      @NonNull RelativeLayout rlExtra, @NonNull RelativeLayout rlLive,
      @NonNull RelativeLayout rlVatar, @NonNull TextView tvDescCoantent,
      @NonNull TextView tvPreview, @NonNull TextView tvPreviewContent, @NonNull TextView tvZan,
      @NonNull TextView tvZanContent, @NonNull TextView type2LocationTv,
      @NonNull JZVideoPlayerStandard videoPlayer) {
    this.rootView = rootView;
    this.circleVideoAvatarRv = circleVideoAvatarRv;
    this.circleVideoContentTv = circleVideoContentTv;
    this.circleVideoDateTv = circleVideoDateTv;
    this.circleVideoNicknameTv = circleVideoNicknameTv;
    this.circleVideoPositionTv = circleVideoPositionTv;
    this.circleVideoTitleTv = circleVideoTitleTv;
    this.llMsg = llMsg;
    this.llPreview = llPreview;
    this.llZan = llZan;
    this.rlExtra = rlExtra;
    this.rlLive = rlLive;
    this.rlVatar = rlVatar;
    this.tvDescCoantent = tvDescCoantent;
    this.tvPreview = tvPreview;
    this.tvPreviewContent = tvPreviewContent;
    this.tvZan = tvZan;
    this.tvZanContent = tvZanContent;
    this.type2LocationTv = type2LocationTv;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the stored root; repeated calls give the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the root is
   * neither attached nor given parent-derived layout params.
   */
  @NonNull
  public static JuxianViewCircleVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianViewCircleVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root returned is the inflated layout root itself,
    // which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.juxian_view_circle_video_item, parent, false);
    // parent.addView needs a non-null parent whenever attachToParent is true; with a null parent,
    // only false is usable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianViewCircleVideoItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Leaving the block by break is the only way to reach the throw below, and id at that point is
    // the last id tried. If ll_zan were missing, for example, the six circle_video lookups and
    // ll_msg and ll_preview pass, id becomes ll_zan, and that id is reported.
    missingId: {
      id = R.id.circle_video_avatar_rv;
      // findChildViewById is generic, so the target type comes from the local variable; a view of
      // the wrong class fails with ClassCastException rather than with the missing-view error.
      RoundImageView circleVideoAvatarRv = ViewBindings.findChildViewById(rootView, id);
      if (circleVideoAvatarRv == null) {
        break missingId;
      }

      id = R.id.circle_video_content_tv;
      TextView circleVideoContentTv = ViewBindings.findChildViewById(rootView, id);
      if (circleVideoContentTv == null) {
        break missingId;
      }

      id = R.id.circle_video_date_tv;
      TextView circleVideoDateTv = ViewBindings.findChildViewById(rootView, id);
      if (circleVideoDateTv == null) {
        break missingId;
      }

      id = R.id.circle_video_nickname_tv;
      TextView circleVideoNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (circleVideoNicknameTv == null) {
        break missingId;
      }

      id = R.id.circle_video_position_tv;
      TextView circleVideoPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (circleVideoPositionTv == null) {
        break missingId;
      }

      id = R.id.circle_video_title_tv;
      TextView circleVideoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (circleVideoTitleTv == null) {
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

      id = R.id.type2_location_tv;
      TextView type2LocationTv = ViewBindings.findChildViewById(rootView, id);
      if (type2LocationTv == null) {
        break missingId;
      }

      id = R.id.video_player;
      JZVideoPlayerStandard videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The lookups above have matched every id, so the root is cast to LinearLayout and wrapped.
      return new JuxianViewCircleVideoItemBinding((LinearLayout) rootView, circleVideoAvatarRv,
          circleVideoContentTv, circleVideoDateTv, circleVideoNicknameTv, circleVideoPositionTv,
          circleVideoTitleTv, llMsg, llPreview, llZan, rlExtra, rlLive, rlVatar, tvDescCoantent,
          tvPreview, tvPreviewContent, tvZan, tvZanContent, type2LocationTv, videoPlayer);
    }
    // Resolves the failing numeric id to its resource name so the exception text identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

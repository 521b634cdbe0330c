/*
 * Binds the juxian_layout_share_invite view tree to eight typed children: the same IDs as the
 * share binding, minus the share_friend_copy pair. inflate inflates the layout and passes the root
 * to bind. bind looks up each child in turn and constructs the binding only when all eight are
 * present. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class JuxianLayoutShareInviteBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so this layout's root element must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView shareCancel;

  @NonNull
  public final ImageView shareFriendCircleIv;

  @NonNull
  public final RelativeLayout shareFriendCircleRl;

  @NonNull
  public final ImageView shareFriendIv;

  @NonNull
  public final RelativeLayout shareFriendRl;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private JuxianLayoutShareInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llShare, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop, @NonNull ImageView shareCancel,
      @NonNull ImageView shareFriendCircleIv, @NonNull RelativeLayout shareFriendCircleRl,
      @NonNull ImageView shareFriendIv, @NonNull RelativeLayout shareFriendRl) {
    this.rootView = rootView;
    this.llShare = llShare;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.shareCancel = shareCancel;
    this.shareFriendCircleIv = shareFriendCircleIv;
    this.shareFriendCircleRl = shareFriendCircleRl;
    this.shareFriendIv = shareFriendIv;
    this.shareFriendRl = shareFriendRl;
  }

  /**
   * Exposes the root as RelativeLayout rather than plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianLayoutShareInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianLayoutShareInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params for the root; attaching is done by hand below,
    // when requested.
    View root = inflater.inflate(R.layout.juxian_layout_share_invite, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianLayoutShareInviteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // id is updated before each lookup so the break carries the failing ID out of the block. If
      // rl_top and share_cancel are both missing, only rl_top is reported.
      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      ImageView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_friend_circle_iv;
      // Assigning to ImageView checks the view's class, so a non-ImageView with this ID throws
      // ClassCastException.
      ImageView shareFriendCircleIv = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendCircleIv == null) {
        break missingId;
      }

      id = R.id.share_friend_circle_rl;
      RelativeLayout shareFriendCircleRl = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendCircleRl == null) {
        break missingId;
      }

      id = R.id.share_friend_iv;
      ImageView shareFriendIv = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendIv == null) {
        break missingId;
      }

      id = R.id.share_friend_rl;
      RelativeLayout shareFriendRl = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendRl == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast of rootView itself is the last check
      // made.
      return new JuxianLayoutShareInviteBinding((RelativeLayout) rootView, llShare, rlBottom, rlTop,
          shareCancel, shareFriendCircleIv, shareFriendCircleRl, shareFriendIv, shareFriendRl);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

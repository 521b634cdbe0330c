/*
 * Binds the juxian_layout_share view tree to typed fields: a LinearLayout, two RelativeLayouts for
 * the top and bottom, a cancel ImageView, and three RelativeLayout entries, each with its own
 * child view. Both inflate overloads route into bind. bind finds each of the ten children by ID in
 * a fixed order and builds the instance only after the last lookup succeeds. A missing child ends
 * bind with a NullPointerException naming the first absent ID.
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

public final class JuxianLayoutShareBinding implements ViewBinding {
  /**
   * The root is cast to RelativeLayout in bind, so the layout's top element must be of that class.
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

  /**
   * Typed as TextView, unlike the two ImageView fields beside it, so the view with ID
   * share_friend_copy_iv must be a TextView or a subclass.
   */
  @NonNull
  public final TextView shareFriendCopyIv;

  @NonNull
  public final RelativeLayout shareFriendCopyRl;

  @NonNull
  public final ImageView shareFriendIv;

  @NonNull
  public final RelativeLayout shareFriendRl;

  /**
   * Only bind calls this, after every argument has been checked against null.
   */
  private JuxianLayoutShareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop,
      @NonNull ImageView shareCancel, @NonNull ImageView shareFriendCircleIv,
      @NonNull RelativeLayout shareFriendCircleRl, @NonNull TextView shareFriendCopyIv,
      @NonNull RelativeLayout shareFriendCopyRl, @NonNull ImageView shareFriendIv,
      @NonNull RelativeLayout shareFriendRl) {
    this.rootView = rootView;
    this.llShare = llShare;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.shareCancel = shareCancel;
    this.shareFriendCircleIv = shareFriendCircleIv;
    this.shareFriendCircleRl = shareFriendCircleRl;
    this.shareFriendCopyIv = shareFriendCopyIv;
    this.shareFriendCopyRl = shareFriendCopyRl;
    this.shareFriendIv = shareFriendIv;
    this.shareFriendRl = shareFriendRl;
  }

  /**
   * Returns the covariant RelativeLayout type, so no cast is needed at the call site.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianLayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianLayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; false keeps the inflater from attaching,
    // and the next step attaches instead.
    View root = inflater.inflate(R.layout.juxian_layout_share, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianLayoutShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Each ID is stored before its lookup, so a break leaves the missing one in id. The order is
      // alphabetical: ll_share, rl_bottom, rl_top, share_cancel, then the share_friend entries.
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
      ImageView shareFriendCircleIv = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendCircleIv == null) {
        break missingId;
      }

      id = R.id.share_friend_circle_rl;
      RelativeLayout shareFriendCircleRl = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendCircleRl == null) {
        break missingId;
      }

      id = R.id.share_friend_copy_iv;
      // A view with this ID that is not a TextView fails with ClassCastException on this
      // assignment instead of yielding null.
      TextView shareFriendCopyIv = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendCopyIv == null) {
        break missingId;
      }

      id = R.id.share_friend_copy_rl;
      RelativeLayout shareFriendCopyRl = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendCopyRl == null) {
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

      // Runs only when all ten views were found. The cast of rootView is evaluated first among the
      // arguments, but only after every lookup, so a root of another class throws
      // ClassCastException here.
      return new JuxianLayoutShareBinding((RelativeLayout) rootView, llShare, rlBottom, rlTop,
          shareCancel, shareFriendCircleIv, shareFriendCircleRl, shareFriendCopyIv,
          shareFriendCopyRl, shareFriendIv, shareFriendRl);
    }
    // For example, if share_friend_copy_rl alone is absent, the message ends with its full name,
    // id/share_friend_copy_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

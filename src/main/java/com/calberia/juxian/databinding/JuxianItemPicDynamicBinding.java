/*
 * Wraps the juxian_item_pic_dynamic layout and exposes nine of its children, a RoundImageView, a
 * PhotoGridView, a LinearLayout and six text views, beside the RelativeLayout root. Either inflate
 * overload inflates the layout and passes the root to bind, which is the only path to the private
 * constructor. bind checks the nine ids in a fixed order and returns a binding only when every
 * lookup succeeds. The first failed lookup ends it with a NullPointerException that names that
 * id's resource.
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

import com.calberia.juxian.R;
import com.calberia.juxian.view.PhotoGridView;
import com.calberia.juxian.view.RoundImageView;

public final class JuxianItemPicDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView dynamicPhotoAvatarRv;

  @NonNull
  public final PhotoGridView dynamicPhotoGridView;

  /**
   * Typed TextView; the view with id iv_dynamic_totop must be a TextView, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView ivDynamicTotop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvDeleteItem;

  @NonNull
  public final TextView tvDynamicContent;

  @NonNull
  public final TextView tvDynamicFormal;

  @NonNull
  public final TextView tvDynamicName;

  @NonNull
  public final TextView tvDynamicTop;

  /**
   * Takes the nine child views in the same order bind looks them up; all must be non-null.
   */
  private JuxianItemPicDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView dynamicPhotoAvatarRv, @NonNull PhotoGridView dynamicPhotoGridView,
      @NonNull TextView ivDynamicTotop, @NonNull LinearLayout llTop,
      @NonNull TextView tvDeleteItem, @NonNull TextView tvDynamicContent,
      @NonNull TextView tvDynamicFormal, @NonNull TextView tvDynamicName,
      @NonNull TextView tvDynamicTop) {
    this.rootView = rootView;
    this.dynamicPhotoAvatarRv = dynamicPhotoAvatarRv;
    this.dynamicPhotoGridView = dynamicPhotoGridView;
    this.ivDynamicTotop = ivDynamicTotop;
    this.llTop = llTop;
    this.tvDeleteItem = tvDeleteItem;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicFormal = tvDynamicFormal;
    this.tvDynamicName = tvDynamicName;
    this.tvDynamicTop = tvDynamicTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianItemPicDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianItemPicDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.juxian_item_pic_dynamic, parent, false);
    // A true attachToParent with a null parent throws at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianItemPicDynamicBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id when the block is left.
    int id;
    missingId: {
      // Nine lookups follow, each setting id first so that a break leaves id on the view that
      // failed; for example, a missing tv_delete_item leaves id as R.id.tv_delete_item and skips
      // the last four lookups.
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

      id = R.id.iv_dynamic_totop;
      TextView ivDynamicTotop = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicTotop == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // Each typed assignment also checks the view's class, so a view with this id that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_delete_item;
      TextView tvDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteItem == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_content;
      TextView tvDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContent == null) {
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

      id = R.id.tv_dynamic_top;
      TextView tvDynamicTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTop == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned views; the root must be a RelativeLayout for
      // the cast.
      return new JuxianItemPicDynamicBinding((RelativeLayout) rootView, dynamicPhotoAvatarRv,
          dynamicPhotoGridView, ivDynamicTotop, llTop, tvDeleteItem, tvDynamicContent,
          tvDynamicFormal, tvDynamicName, tvDynamicTop);
    }
    // The message ends with the full resource name, package, type and entry, of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the five children of the juxian_item_act_list layout, an image view
 * and four text views under a LinearLayout root. The inflate overloads create the layout and
 * delegate to bind, which resolves each child by id in turn and builds the binding only when all
 * five are found. A missing child ends bind with a NullPointerException carrying that child's
 * resource name, so the public fields are never null on a returned binding.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class JuxianItemActListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColumnPhoto;

  @NonNull
  public final TextView tvColumnDate;

  @NonNull
  public final TextView tvColumnName;

  @NonNull
  public final TextView tvColumnState;

  @NonNull
  public final TextView tvIfColumnLive;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private JuxianItemActListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColumnPhoto,
      @NonNull TextView tvColumnDate, @NonNull TextView tvColumnName,
      @NonNull TextView tvColumnState, @NonNull TextView tvIfColumnLive) {
    this.rootView = rootView;
    this.ivColumnPhoto = ivColumnPhoto;
    this.tvColumnDate = tvColumnDate;
    this.tvColumnName = tvColumnName;
    this.tvColumnState = tvColumnState;
    this.tvIfColumnLive = tvIfColumnLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianItemActListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianItemActListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.juxian_item_act_list, parent, false);
    // Attaching is done here rather than by the inflater, so parent must not be null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianItemActListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id when the block is left.
    int id;
    missingId: {
      // Lookups follow field order: if both tv_column_name and tv_column_state are missing, only
      // tv_column_name is reported, because the block exits at the first null.
      id = R.id.iv_column_photo;
      ImageView ivColumnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivColumnPhoto == null) {
        break missingId;
      }

      id = R.id.tv_column_date;
      TextView tvColumnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnDate == null) {
        break missingId;
      }

      id = R.id.tv_column_name;
      TextView tvColumnName = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnName == null) {
        break missingId;
      }

      id = R.id.tv_column_state;
      TextView tvColumnState = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnState == null) {
        break missingId;
      }

      id = R.id.tv_if_column_live;
      TextView tvIfColumnLive = ViewBindings.findChildViewById(rootView, id);
      if (tvIfColumnLive == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new JuxianItemActListBinding((LinearLayout) rootView, ivColumnPhoto, tvColumnDate,
          tvColumnName, tvColumnState, tvIfColumnLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

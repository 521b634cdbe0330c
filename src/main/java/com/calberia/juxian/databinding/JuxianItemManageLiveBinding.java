/*
 * Binds the juxian_item_manage_live layout, keeping two image views and two text views next to its
 * RelativeLayout root. Callers inflate through either inflate overload, both of which end in bind;
 * bind can also wrap a view that was inflated elsewhere. Each of the four ids is looked up under
 * the root, and the first one not found aborts with a NullPointerException naming it.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class JuxianItemManageLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivColumnRight;

  @NonNull
  public final ImageView ivWenjian;

  @NonNull
  public final TextView tvActNum;

  @NonNull
  public final TextView tvTitle;

  private JuxianItemManageLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivColumnRight, @NonNull ImageView ivWenjian, @NonNull TextView tvActNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivColumnRight = ivColumnRight;
    this.ivWenjian = ivWenjian;
    this.tvActNum = tvActNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianItemManageLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianItemManageLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from parent without
    // adding it; addView below does the attaching.
    View root = inflater.inflate(R.layout.juxian_item_manage_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianItemManageLiveBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id when the block is left.
    int id;
    missingId: {
      id = R.id.iv_column_right;
      ImageView ivColumnRight = ViewBindings.findChildViewById(rootView, id);
      if (ivColumnRight == null) {
        break missingId;
      }

      // Reached only when iv_column_right was found; a miss here leaves id equal to
      // R.id.iv_wenjian for the message below.
      id = R.id.iv_wenjian;
      ImageView ivWenjian = ViewBindings.findChildViewById(rootView, id);
      if (ivWenjian == null) {
        break missingId;
      }

      id = R.id.tv_act_num;
      TextView tvActNum = ViewBindings.findChildViewById(rootView, id);
      if (tvActNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new JuxianItemManageLiveBinding((RelativeLayout) rootView, ivColumnRight, ivWenjian,
          tvActNum, tvTitle);
    }
    // Runs only after a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the root of the juxian_list_view_divider layout. Nothing below the root is looked up, and
 * inflate passes the root to bind, which only checks it against null.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberia.juxian.R;

public final class JuxianListViewDividerBinding implements ViewBinding {
  /**
   * Typed as plain View, so any root class is accepted.
   */
  @NonNull
  private final View rootView;

  private JuxianListViewDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianListViewDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianListViewDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.juxian_list_view_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianListViewDividerBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, so this explicit check is what turns a null into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new JuxianListViewDividerBinding(rootView);
  }
}

/*
 * Binds the loading-view layout, a RelativeLayout root holding an image, a nested linear layout
 * and a tip text view, to final fields. Both inflate overloads end in bind, which checks the ids
 * in the order loading_iv, loading_layout, loading_tip_tv and stops at the first one that is
 * absent.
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

public final class JuxianLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView loadingTipTv;

  private JuxianLoadingViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loadingIv,
      @NonNull LinearLayout loadingLayout, @NonNull TextView loadingTipTv) {
    this.rootView = rootView;
    this.loadingIv = loadingIv;
    this.loadingLayout = loadingLayout;
    this.loadingTipTv = loadingTipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the tree is built without parent-derived layout
    // params and stays detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.juxian_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianLoadingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for the error: if both loading_iv and loading_tip_tv are absent, the
    // exception names loading_iv, since the first break wins.
    missingId: {
      id = R.id.loading_iv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_tip_tv;
      TextView loadingTipTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTipTv == null) {
        break missingId;
      }

      return new JuxianLoadingViewBinding((RelativeLayout) rootView, loadingIv, loadingLayout,
          loadingTipTv);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

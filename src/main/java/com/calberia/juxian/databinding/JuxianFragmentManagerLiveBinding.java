/*
 * Wraps the inflated juxian_fragment_manager_live layout and keeps direct references to its list,
 * loading and swipe-refresh views. Both inflate overloads inflate the layout and pass its root to
 * bind, which looks up each required child by id and builds the binding only when all three exist.
 * Otherwise bind throws a NullPointerException naming the first missing child, so every returned
 * binding holds non-null views.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;
import com.calberia.juxian.view.LoadingView;

public final class JuxianFragmentManagerLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView liveManagerListView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeList;

  /**
   * Private, so instances come only from bind, after all three views were found.
   */
  private JuxianFragmentManagerLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView liveManagerListView, @NonNull LoadingView loadingView,
      @NonNull SwipeRefreshLayout swipeList) {
    this.rootView = rootView;
    this.liveManagerListView = liveManagerListView;
    this.loadingView = loadingView;
    this.swipeList = swipeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianFragmentManagerLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianFragmentManagerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so parent only supplies layout params; attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.juxian_fragment_manager_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianFragmentManagerLiveBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id when the block is left.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; if loading_view is absent, id still
      // holds R.id.loading_view at the break.
      id = R.id.live_manager_list_view;
      ListView liveManagerListView = ViewBindings.findChildViewById(rootView, id);
      if (liveManagerListView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.swipe_list;
      SwipeRefreshLayout swipeList = ViewBindings.findChildViewById(rootView, id);
      if (swipeList == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new JuxianFragmentManagerLiveBinding((RelativeLayout) rootView, liveManagerListView,
          loadingView, swipeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

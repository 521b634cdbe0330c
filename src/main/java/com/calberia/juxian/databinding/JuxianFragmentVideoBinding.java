/*
 * Gives typed access to the views of the juxian_fragment_video layout: a list view, a LoadingView
 * and a SwipeRefreshLayout, held as final fields with the RelativeLayout root. Inflation flows
 * through the three-argument inflate into bind, and bind is the only place a binding is built.
 * Each child must be present, or bind throws a NullPointerException whose message names the
 * missing id.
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

public final class JuxianFragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView liveManagerListView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeList;

  /**
   * Callers cannot pass views directly; bind checks them first.
   */
  private JuxianFragmentVideoBinding(@NonNull RelativeLayout rootView,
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
  public static JuxianFragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianFragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.juxian_fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a root with a missing child is already attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static JuxianFragmentVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id when the block is left.
    int id;
    missingId: {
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
      // Last lookup; reaching the return below means every id in the layout was found under
      // rootView.
      SwipeRefreshLayout swipeList = ViewBindings.findChildViewById(rootView, id);
      if (swipeList == null) {
        break missingId;
      }

      return new JuxianFragmentVideoBinding((RelativeLayout) rootView, liveManagerListView,
          loadingView, swipeList);
    }
    // getResourceName yields the full package, type and entry name, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

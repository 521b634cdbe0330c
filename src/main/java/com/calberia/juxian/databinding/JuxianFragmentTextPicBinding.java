/*
 * Binds the juxian_fragment_text_pic layout: it inflates the layout, finds its list, loading and
 * swipe-refresh views, and keeps them as public fields beside the RelativeLayout root. Both
 * inflate overloads end in bind, which checks the children one by one. It either returns a binding
 * whose views are all non-null or throws a NullPointerException naming the first child it could
 * not find.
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

public final class JuxianFragmentTextPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView liveManagerListView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeList;

  private JuxianFragmentTextPicBinding(@NonNull RelativeLayout rootView,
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
  public static JuxianFragmentTextPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianFragmentTextPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent is used only for layout params, and
    // the root is added by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.juxian_fragment_text_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianFragmentTextPicBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id when the block is left.
    int id;
    missingId: {
      // Order matters for the error: a miss at live_manager_list_view breaks out before the other
      // two ids are tried.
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

      return new JuxianFragmentTextPicBinding((RelativeLayout) rootView, liveManagerListView,
          loadingView, swipeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the circle fragment layout: a RelativeLayout root containing a ListView, a
 * LoadingView, a PtrClassicFrameLayout and an included invite view. inflate builds the tree and
 * passes its root to bind. bind looks up the four children in order and wraps the included view in
 * its own JuxianViewWorkgroupInviteBinding. A child missing by id makes bind throw with that id's
 * name. Exceptions from the nested bind pass through uncaught.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;
import com.calberia.juxian.view.LoadingView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class JuxianFragmentCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView circleListView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final PtrClassicFrameLayout rotateHeaderListViewFrame;

  /**
   * Holds a nested binding rather than a plain view, so the included layout's children are reached
   * through it.
   */
  @NonNull
  public final JuxianViewWorkgroupInviteBinding viewInvite;

  private JuxianFragmentCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView circleListView, @NonNull LoadingView loadingView,
      @NonNull PtrClassicFrameLayout rotateHeaderListViewFrame,
      @NonNull JuxianViewWorkgroupInviteBinding viewInvite) {
    this.rootView = rootView;
    this.circleListView = circleListView;
    this.loadingView = loadingView;
    this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
    this.viewInvite = viewInvite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianFragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianFragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the fragment's RelativeLayout; parent, when
    // present, only supplies layout params.
    View root = inflater.inflate(R.layout.juxian_fragment_circle, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because the add is performed here by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianFragmentCircleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Search order is circle_list_view, loading_view, rotate_header_list_view_frame,
      // view_invite; the first one not found is the one named in the error.
      id = R.id.circle_list_view;
      ListView circleListView = ViewBindings.findChildViewById(rootView, id);
      if (circleListView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      // The pull-to-refresh frame comes from a library, but it is found by id like the platform
      // views.
      PtrClassicFrameLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (rotateHeaderListViewFrame == null) {
        break missingId;
      }

      id = R.id.view_invite;
      // The included view is fetched as a plain View because it is handed to another binding
      // rather than stored directly.
      View viewInvite = ViewBindings.findChildViewById(rootView, id);
      if (viewInvite == null) {
        break missingId;
      }
      // Runs only after view_invite was found; any missing child inside it is reported by that
      // class's bind, not by the missingId block here.
      JuxianViewWorkgroupInviteBinding binding_viewInvite = JuxianViewWorkgroupInviteBinding.bind(viewInvite);

      // Every child and the nested binding exist; rootView must be a RelativeLayout for the cast.
      return new JuxianFragmentCircleBinding((RelativeLayout) rootView, circleListView, loadingView,
          rotateHeaderListViewFrame, binding_viewInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

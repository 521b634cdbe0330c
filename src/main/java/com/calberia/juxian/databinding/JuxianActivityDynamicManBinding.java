/*
 * Gives typed references to the juxian_activity_dynamic_man layout: a RelativeLayout root with a
 * LoadingView, a View named line, a ListView, a PtrClassicFrameLayout and an included title bar.
 * inflate builds the layout and passes it to bind. bind casts the root, checks five child IDs in a
 * fixed order, and throws a NullPointerException naming the first absent one. The root is stored
 * twice, as rootView and as activityDynamicMan.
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

public final class JuxianActivityDynamicManBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout activityDynamicMan;

  @NonNull
  public final LoadingView dynamicLoadingView;

  /**
   * Typed as plain View, so bind only checks that a view with this ID exists, whatever its class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ListView pullDynamicListView;

  /**
   * Typed as the pull-to-refresh frame from the in.srain.cube library; if the view at this ID is
   * of another class, bind fails with ClassCastException.
   */
  @NonNull
  public final PtrClassicFrameLayout rotateHeaderListViewFrame;

  @NonNull
  public final JuxianLayoutMyTopTitleBinding titleBar;

  private JuxianActivityDynamicManBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDynamicMan, @NonNull LoadingView dynamicLoadingView,
      @NonNull View line, @NonNull ListView pullDynamicListView,
      @NonNull PtrClassicFrameLayout rotateHeaderListViewFrame,
      @NonNull JuxianLayoutMyTopTitleBinding titleBar) {
    this.rootView = rootView;
    this.activityDynamicMan = activityDynamicMan;
    this.dynamicLoadingView = dynamicLoadingView;
    this.line = line;
    this.pullDynamicListView = pullDynamicListView;
    this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianActivityDynamicManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianActivityDynamicManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.juxian_activity_dynamic_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout. Here the cast is the first step, so a wrong
   * root type fails before any ID is checked.
   */
  @NonNull
  public static JuxianActivityDynamicManBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout activityDynamicMan = (RelativeLayout) rootView;

      id = R.id.dynamic_loading_view;
      LoadingView dynamicLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLoadingView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The lookup searches the whole subtree under the root, so the list is found even if it is
      // nested inside another child such as the refresh frame.
      id = R.id.pull_dynamic_list_view;
      ListView pullDynamicListView = ViewBindings.findChildViewById(rootView, id);
      if (pullDynamicListView == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      PtrClassicFrameLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (rotateHeaderListViewFrame == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound last, after every other required ID has already been found.
      JuxianLayoutMyTopTitleBinding binding_titleBar = JuxianLayoutMyTopTitleBinding.bind(titleBar);

      return new JuxianActivityDynamicManBinding((RelativeLayout) rootView, activityDynamicMan,
          dynamicLoadingView, line, pullDynamicListView, rotateHeaderListViewFrame,
          binding_titleBar);
    }
    // Reached only through a break, and id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

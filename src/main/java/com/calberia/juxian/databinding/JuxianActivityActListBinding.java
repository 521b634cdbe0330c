/*
 * Turns the juxian_activity_act_list layout into typed final fields. That layout has a
 * RelativeLayout root holding a loading view, a list in a pull-to-refresh frame and an included
 * title bar. Both inflate overloads end in bind. bind looks up each child by id. It either builds
 * the holder through the private constructor or throws, naming the first id it could not find.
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

public final class JuxianActivityActListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityColumnList;

  @NonNull
  public final LoadingView columnLoadingView;

  @NonNull
  public final ListView pullColumnListView;

  @NonNull
  public final PtrClassicFrameLayout rotateHeaderListViewFrame;

  /**
   * Holds the included title layout as its own binding instead of a plain View, so its inner views
   * are reached through titleBar.
   */
  @NonNull
  public final JuxianLayoutMyTopTitleBinding titleBar;

  private JuxianActivityActListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityColumnList, @NonNull LoadingView columnLoadingView,
      @NonNull ListView pullColumnListView,
      @NonNull PtrClassicFrameLayout rotateHeaderListViewFrame,
      @NonNull JuxianLayoutMyTopTitleBinding titleBar) {
    this.rootView = rootView;
    this.activityColumnList = activityColumnList;
    this.columnLoadingView = columnLoadingView;
    this.pullColumnListView = pullColumnListView;
    this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianActivityActListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianActivityActListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false here still lets parent supply layout params. Attaching is done
    // by addView below, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.juxian_activity_act_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianActivityActListBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and reaches the
    // throw with id still holding the missing view's id.
    missingId: {
      // The root is cast, not searched for, so a root of another type throws ClassCastException
      // here.
      RelativeLayout activityColumnList = (RelativeLayout) rootView;

      id = R.id.column_loading_view;
      LoadingView columnLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (columnLoadingView == null) {
        break missingId;
      }

      id = R.id.pull_column_list_view;
      ListView pullColumnListView = ViewBindings.findChildViewById(rootView, id);
      if (pullColumnListView == null) {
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
      // A missing view inside the title layout makes this nested bind throw with that layout's own
      // id.
      JuxianLayoutMyTopTitleBinding binding_titleBar = JuxianLayoutMyTopTitleBinding.bind(titleBar);

      return new JuxianActivityActListBinding((RelativeLayout) rootView, activityColumnList,
          columnLoadingView, pullColumnListView, rotateHeaderListViewFrame, binding_titleBar);
    }
    // getResourceName returns the package:type/entry form, for example ending in
    // id/pull_column_list_view when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the juxian_activity_column layout as typed final fields. The layout has a
 * LinearLayout root with a list, a loading view, a checkbox row with its label, an item container
 * and an included title bar. Callers call an inflate overload or bind on an existing tree. Either
 * way bind resolves seven children by id under the root, and it aborts with an exception at the
 * first one missing. That exception leaves no partially filled instance behind.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;
import com.calberia.juxian.view.LoadingView;

public final class JuxianActivityColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityColumn;

  @NonNull
  public final ListView columnListView;

  @NonNull
  public final LoadingView columnLoadingView;

  @NonNull
  public final CheckBox livePublicColumnCb;

  @NonNull
  public final RelativeLayout myListItem;

  @NonNull
  public final RelativeLayout rlPublicColumn;

  /**
   * The included title layout, wrapped in its own binding, so callers reach its views through a
   * second level of fields.
   */
  @NonNull
  public final JuxianLayoutMyTopTitleBinding titleBar;

  @NonNull
  public final TextView tvPublicColumn;

  /**
   * Private, so bind is the only way to obtain an instance and every argument is a view already
   * found.
   */
  private JuxianActivityColumnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityColumn, @NonNull ListView columnListView,
      @NonNull LoadingView columnLoadingView, @NonNull CheckBox livePublicColumnCb,
      @NonNull RelativeLayout myListItem, @NonNull RelativeLayout rlPublicColumn,
      @NonNull JuxianLayoutMyTopTitleBinding titleBar, @NonNull TextView tvPublicColumn) {
    this.rootView = rootView;
    this.activityColumn = activityColumn;
    this.columnListView = columnListView;
    this.columnLoadingView = columnLoadingView;
    this.livePublicColumnCb = livePublicColumnCb;
    this.myListItem = myListItem;
    this.rlPublicColumn = rlPublicColumn;
    this.titleBar = titleBar;
    this.tvPublicColumn = tvPublicColumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianActivityColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The caller then places getRoot
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianActivityColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. The parent then only supplies layout
    // params, and addView does the attaching below.
    View root = inflater.inflate(R.layout.juxian_activity_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianActivityColumnBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The root doubles as activityColumn through a cast. A non-LinearLayout root throws
      // ClassCastException here, before any id is checked.
      LinearLayout activityColumn = (LinearLayout) rootView;

      // Ids are checked in field order. For example, with column_list_view present and
      // column_loading_view missing, id is left at column_loading_view and the second break fires.
      id = R.id.column_list_view;
      ListView columnListView = ViewBindings.findChildViewById(rootView, id);
      if (columnListView == null) {
        break missingId;
      }

      id = R.id.column_loading_view;
      LoadingView columnLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (columnLoadingView == null) {
        break missingId;
      }

      id = R.id.live_public_column_cb;
      CheckBox livePublicColumnCb = ViewBindings.findChildViewById(rootView, id);
      if (livePublicColumnCb == null) {
        break missingId;
      }

      id = R.id.my_list_item;
      RelativeLayout myListItem = ViewBindings.findChildViewById(rootView, id);
      if (myListItem == null) {
        break missingId;
      }

      id = R.id.rl_public_column;
      RelativeLayout rlPublicColumn = ViewBindings.findChildViewById(rootView, id);
      if (rlPublicColumn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title layout is bound here, in the middle of the sequence. A view missing inside it
      // throws from this call before tv_public_column is ever checked.
      JuxianLayoutMyTopTitleBinding binding_titleBar = JuxianLayoutMyTopTitleBinding.bind(titleBar);

      id = R.id.tv_public_column;
      TextView tvPublicColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicColumn == null) {
        break missingId;
      }

      return new JuxianActivityColumnBinding((LinearLayout) rootView, activityColumn, columnListView,
          columnLoadingView, livePublicColumnCb, myListItem, rlPublicColumn, binding_titleBar,
          tvPublicColumn);
    }
    // Reached only by a break, with id naming the missing view. getResourceName turns it into the
    // package:id/name text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

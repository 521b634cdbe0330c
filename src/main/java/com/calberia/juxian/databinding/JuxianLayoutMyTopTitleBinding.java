/*
 * Holds final typed fields for the five child views of the juxian_layout_my_top_title layout,
 * under a LinearLayout root. Both inflate overloads build the tree and hand it to bind. bind
 * resolves each id in order and constructs the binding only when all five are present; otherwise
 * it throws, naming the first absent id.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class JuxianLayoutMyTopTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myAddLive;

  @NonNull
  public final TextView myTopBack;

  /**
   * The only ImageView here; the other four children are TextViews, and each lookup result is read
   * as its field's type.
   */
  @NonNull
  public final ImageView myTopDelete;

  @NonNull
  public final TextView myTopStore;

  @NonNull
  public final TextView myTopTitle;

  /**
   * Private, so every instance comes from bind with all five views confirmed.
   */
  private JuxianLayoutMyTopTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myAddLive, @NonNull TextView myTopBack, @NonNull ImageView myTopDelete,
      @NonNull TextView myTopStore, @NonNull TextView myTopTitle) {
    this.rootView = rootView;
    this.myAddLive = myAddLive;
    this.myTopBack = myTopBack;
    this.myTopDelete = myTopDelete;
    this.myTopStore = myTopStore;
    this.myTopTitle = myTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianLayoutMyTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_ attributes are dropped and the caller attaches the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianLayoutMyTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is what bind receives; an
    // attached call then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.juxian_layout_my_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianLayoutMyTopTitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // my_top_back, my_top_store and my_top_title also appear in other title layouts, but lookups
    // are limited to this root. Order is my_add_live, my_top_back, my_top_delete, my_top_store,
    // my_top_title, so if the first is absent nothing else is checked.
    missingId: {
      id = R.id.my_add_live;
      TextView myAddLive = ViewBindings.findChildViewById(rootView, id);
      if (myAddLive == null) {
        break missingId;
      }

      id = R.id.my_top_back;
      TextView myTopBack = ViewBindings.findChildViewById(rootView, id);
      if (myTopBack == null) {
        break missingId;
      }

      id = R.id.my_top_delete;
      ImageView myTopDelete = ViewBindings.findChildViewById(rootView, id);
      if (myTopDelete == null) {
        break missingId;
      }

      id = R.id.my_top_store;
      TextView myTopStore = ViewBindings.findChildViewById(rootView, id);
      if (myTopStore == null) {
        break missingId;
      }

      id = R.id.my_top_title;
      TextView myTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTopTitle == null) {
        break missingId;
      }

      // The cast accepts only a LinearLayout root.
      return new JuxianLayoutMyTopTitleBinding((LinearLayout) rootView, myAddLive, myTopBack,
          myTopDelete, myTopStore, myTopTitle);
    }
    // id still holds the failed lookup, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the five child views of the juxian_layout_dynamic_top_title layout, under a LinearLayout
 * root, as final typed fields. Either inflate overload builds the tree and passes it to bind. bind
 * looks up each id below the root in order and constructs the binding only if none is missing;
 * otherwise it throws, naming the first absent id.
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

public final class JuxianLayoutDynamicTopTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeShare;

  @NonNull
  public final TextView myTopBack;

  @NonNull
  public final TextView myTopTitle;

  @NonNull
  public final ImageView myTopUser;

  /**
   * Typed as plain View, so only View methods are available on it and bind accepts any view type
   * that carries view_top.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only through bind, after every lookup has succeeded.
   */
  private JuxianLayoutDynamicTopTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeShare, @NonNull TextView myTopBack, @NonNull TextView myTopTitle,
      @NonNull ImageView myTopUser, @NonNull View viewTop) {
    this.rootView = rootView;
    this.homeShare = homeShare;
    this.myTopBack = myTopBack;
    this.myTopTitle = myTopTitle;
    this.myTopUser = myTopUser;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianLayoutDynamicTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianLayoutDynamicTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind needs; the
    // parent is passed only to generate layout parameters.
    View root = inflater.inflate(R.layout.juxian_layout_dynamic_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianLayoutDynamicTopTitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // my_top_back and my_top_title also appear in other title layouts, but each lookup searches
    // only below this root, so views from another layout are never picked up.
    missingId: {
      id = R.id.home_share;
      ImageView homeShare = ViewBindings.findChildViewById(rootView, id);
      if (homeShare == null) {
        break missingId;
      }

      id = R.id.my_top_back;
      TextView myTopBack = ViewBindings.findChildViewById(rootView, id);
      if (myTopBack == null) {
        break missingId;
      }

      id = R.id.my_top_title;
      TextView myTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTopTitle == null) {
        break missingId;
      }

      id = R.id.my_top_user;
      ImageView myTopUser = ViewBindings.findChildViewById(rootView, id);
      if (myTopUser == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout for the cast
      // to pass.
      return new JuxianLayoutDynamicTopTitleBinding((LinearLayout) rootView, homeShare, myTopBack,
          myTopTitle, myTopUser, viewTop);
    }
    // id holds the lookup that failed; getResourceName gives the full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the juxian_layout_camera_title layout, whose root is a LinearLayout, in final typed fields
 * for its four child views. inflate builds the tree and passes it to bind, which looks up each id
 * in turn and creates the binding only when all four exist; otherwise it throws, naming the first
 * id that was missing.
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

public final class JuxianLayoutCameraTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myCameraTopBack;

  /**
   * The only ImageView in this layout; the other three children are TextViews, and bind reads each
   * lookup result as the field's type.
   */
  @NonNull
  public final ImageView myTopChangephone;

  @NonNull
  public final TextView myTopStore;

  @NonNull
  public final TextView myTopTitle;

  private JuxianLayoutCameraTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myCameraTopBack, @NonNull ImageView myTopChangephone,
      @NonNull TextView myTopStore, @NonNull TextView myTopTitle) {
    this.rootView = rootView;
    this.myCameraTopBack = myCameraTopBack;
    this.myTopChangephone = myTopChangephone;
    this.myTopStore = myTopStore;
    this.myTopTitle = myTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianLayoutCameraTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so root layout_ attributes are dropped and the caller must add the view somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianLayoutCameraTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root rather than the parent;
    // the explicit addView below does the attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.juxian_layout_camera_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianLayoutCameraTitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookup order is my_camera_top_back, my_top_changephone, my_top_store, my_top_title; if the
    // second and fourth are both absent, the message names my_top_changephone.
    missingId: {
      id = R.id.my_camera_top_back;
      TextView myCameraTopBack = ViewBindings.findChildViewById(rootView, id);
      if (myCameraTopBack == null) {
        break missingId;
      }

      id = R.id.my_top_changephone;
      ImageView myTopChangephone = ViewBindings.findChildViewById(rootView, id);
      if (myTopChangephone == null) {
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

      // The cast limits bind to roots that are LinearLayouts.
      return new JuxianLayoutCameraTitleBinding((LinearLayout) rootView, myCameraTopBack,
          myTopChangephone, myTopStore, myTopTitle);
    }
    // id still holds the lookup that failed when control arrives here, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the juxian_activity_home layout to typed fields: a DragPointView, a FrameLayout, a
 * RelativeLayout, several LinearLayouts and several TextViews. Both inflate overloads funnel into
 * bind, which finds each required child under the root in declaration order and stops at the first
 * miss, throwing with its resource name. When every child is present, it casts the root to
 * LinearLayout and passes all the views to the private constructor. No field aliases the root and
 * no nested binding is built, so getRoot is the only way to reach the top-level view.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;
import com.calberia.juxian.view.DragPointView;

/**
 * Fields are assigned once in the private constructor, so a binding keeps the same views for its
 * whole life.
 */
public final class JuxianActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's DragPointView, so bind rejects any other view class found under this
   * id.
   */
  @NonNull
  public final DragPointView dragPointView;

  @NonNull
  public final TextView homeCenterRb;

  @NonNull
  public final FrameLayout homeContentFl;

  @NonNull
  public final RelativeLayout homeLocationRb;

  @NonNull
  public final LinearLayout homeManagerRb;

  @NonNull
  public final LinearLayout homeNewRb;

  @NonNull
  public final LinearLayout homePersonalRb;

  @NonNull
  public final TextView homeRbLocationIcTv;

  @NonNull
  public final TextView homeRbManagerTv;

  @NonNull
  public final TextView homeRbNewIcTv;

  @NonNull
  public final TextView homeRbPersonalIcTv;

  @NonNull
  public final LinearLayout homeRg;

  @NonNull
  public final TextView textView6;

  /**
   * The parameter order must match the argument list in bind; swapping two neighbours of the same
   * type there would still compile but bind the wrong views.
   */
  private JuxianActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull DragPointView dragPointView, @NonNull TextView homeCenterRb,
      @NonNull FrameLayout homeContentFl, @NonNull RelativeLayout homeLocationRb,
      @NonNull LinearLayout homeManagerRb, @NonNull LinearLayout homeNewRb,
      @NonNull LinearLayout homePersonalRb, @NonNull TextView homeRbLocationIcTv,
      @NonNull TextView homeRbManagerTv, @NonNull TextView homeRbNewIcTv,
      @NonNull TextView homeRbPersonalIcTv, @NonNull LinearLayout homeRg,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.dragPointView = dragPointView;
    this.homeCenterRb = homeCenterRb;
    this.homeContentFl = homeContentFl;
    this.homeLocationRb = homeLocationRb;
    this.homeManagerRb = homeManagerRb;
    this.homeNewRb = homeNewRb;
    this.homePersonalRb = homePersonalRb;
    this.homeRbLocationIcTv = homeRbLocationIcTv;
    this.homeRbManagerTv = homeRbManagerTv;
    this.homeRbNewIcTv = homeRbNewIcTv;
    this.homeRbPersonalIcTv = homeRbPersonalIcTv;
    this.homeRg = homeRg;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view that was passed to bind, which is the inflated layout root when an inflate
    // overload is used.
    return rootView;
  }

  @NonNull
  public static JuxianActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new root, while passing parent still
    // lets its LayoutParams be generated.
    View root = inflater.inflate(R.layout.juxian_activity_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianActivityHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups begin without first casting the root; its LinearLayout cast happens only at the
      // return.
      id = R.id.dragPointView;
      DragPointView dragPointView = ViewBindings.findChildViewById(rootView, id);
      if (dragPointView == null) {
        break missingId;
      }

      id = R.id.home_center_rb;
      // The local's declared class is what the found view is cast to; a mismatch throws
      // ClassCastException rather than breaking out of the block.
      TextView homeCenterRb = ViewBindings.findChildViewById(rootView, id);
      if (homeCenterRb == null) {
        break missingId;
      }

      id = R.id.home_content_fl;
      FrameLayout homeContentFl = ViewBindings.findChildViewById(rootView, id);
      if (homeContentFl == null) {
        break missingId;
      }

      id = R.id.home_location_rb;
      RelativeLayout homeLocationRb = ViewBindings.findChildViewById(rootView, id);
      if (homeLocationRb == null) {
        break missingId;
      }

      id = R.id.home_manager_rb;
      LinearLayout homeManagerRb = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerRb == null) {
        break missingId;
      }

      id = R.id.home_new_rb;
      LinearLayout homeNewRb = ViewBindings.findChildViewById(rootView, id);
      if (homeNewRb == null) {
        break missingId;
      }

      id = R.id.home_personal_rb;
      LinearLayout homePersonalRb = ViewBindings.findChildViewById(rootView, id);
      if (homePersonalRb == null) {
        break missingId;
      }

      id = R.id.home_rb_location_ic_tv;
      TextView homeRbLocationIcTv = ViewBindings.findChildViewById(rootView, id);
      if (homeRbLocationIcTv == null) {
        break missingId;
      }

      id = R.id.home_rb_manager_tv;
      TextView homeRbManagerTv = ViewBindings.findChildViewById(rootView, id);
      if (homeRbManagerTv == null) {
        break missingId;
      }

      id = R.id.home_rb_new_ic_tv;
      TextView homeRbNewIcTv = ViewBindings.findChildViewById(rootView, id);
      if (homeRbNewIcTv == null) {
        break missingId;
      }

      id = R.id.home_rb_personal_ic_tv;
      TextView homeRbPersonalIcTv = ViewBindings.findChildViewById(rootView, id);
      if (homeRbPersonalIcTv == null) {
        break missingId;
      }

      id = R.id.home_rg;
      LinearLayout homeRg = ViewBindings.findChildViewById(rootView, id);
      if (homeRg == null) {
        break missingId;
      }

      // Worked case: if textView6 alone is missing, every earlier lookup succeeds, id ends as
      // R.id.textView6, and the message names that id without anything being constructed.
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // All lookups have passed; this cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new JuxianActivityHomeBinding((LinearLayout) rootView, dragPointView, homeCenterRb,
          homeContentFl, homeLocationRb, homeManagerRb, homeNewRb, homePersonalRb,
          homeRbLocationIcTv, homeRbManagerTv, homeRbNewIcTv, homeRbPersonalIcTv, homeRg, textView6);
    }
    // Runs only when the block was left by a break, so id holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

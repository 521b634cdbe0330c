/*
 * Binds the juxian_layout_seat view tree to typed fields: one ImageView, one LinearLayout, five
 * RelativeLayouts and five CheckBoxes tagged one to five. Each inflate overload inflates the
 * layout and hands the root to bind. bind resolves all twelve children before it calls the private
 * constructor, so a binding exists only with every view present. The fields are public and final,
 * so they point to the same views for the binding's whole life.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class JuxianLayoutSeatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The cast in bind requires the root of this layout to
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSeatCancle;

  @NonNull
  public final LinearLayout llSeat;

  @NonNull
  public final RelativeLayout rlSeatFive;

  @NonNull
  public final RelativeLayout rlSeatFour;

  @NonNull
  public final RelativeLayout rlSeatOne;

  @NonNull
  public final RelativeLayout rlSeatThree;

  @NonNull
  public final RelativeLayout rlSeatTwo;

  @NonNull
  public final CheckBox tvSeatFive;

  @NonNull
  public final CheckBox tvSeatFour;

  @NonNull
  public final CheckBox tvSeatOne;

  @NonNull
  public final CheckBox tvSeatThree;

  @NonNull
  public final CheckBox tvSeatTwo;

  /**
   * Private: the only caller is bind, after every argument has passed its null check.
   */
  private JuxianLayoutSeatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSeatCancle,
      @NonNull LinearLayout llSeat, @NonNull RelativeLayout rlSeatFive,
      @NonNull RelativeLayout rlSeatFour, @NonNull RelativeLayout rlSeatOne,
      @NonNull RelativeLayout rlSeatThree, @NonNull RelativeLayout rlSeatTwo,
      @NonNull CheckBox tvSeatFive, @NonNull CheckBox tvSeatFour, @NonNull CheckBox tvSeatOne,
      @NonNull CheckBox tvSeatThree, @NonNull CheckBox tvSeatTwo) {
    this.rootView = rootView;
    this.ivSeatCancle = ivSeatCancle;
    this.llSeat = llSeat;
    this.rlSeatFive = rlSeatFive;
    this.rlSeatFour = rlSeatFour;
    this.rlSeatOne = rlSeatOne;
    this.rlSeatThree = rlSeatThree;
    this.rlSeatTwo = rlSeatTwo;
    this.tvSeatFive = tvSeatFive;
    this.tvSeatFour = tvSeatFour;
    this.tvSeatOne = tvSeatOne;
    this.tvSeatThree = tvSeatThree;
    this.tvSeatTwo = tvSeatTwo;
  }

  /**
   * Returns the RelativeLayout type rather than View, so container-specific calls need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianLayoutSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianLayoutSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root against the parent without
    // attaching it; attaching happens on the next line when requested.
    View root = inflater.inflate(R.layout.juxian_layout_seat, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianLayoutSeatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // id is written before each lookup, so after a break it names the view that was not found.
      id = R.id.iv_seat_cancle;
      ImageView ivSeatCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatCancle == null) {
        break missingId;
      }

      id = R.id.ll_seat;
      LinearLayout llSeat = ViewBindings.findChildViewById(rootView, id);
      if (llSeat == null) {
        break missingId;
      }

      id = R.id.rl_seat_five;
      // IDs are checked in alphabetical order, so the seat variants go five, four, one, three,
      // two. If both rl_seat_one and rl_seat_two are missing, the message names rl_seat_one.
      RelativeLayout rlSeatFive = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatFive == null) {
        break missingId;
      }

      id = R.id.rl_seat_four;
      RelativeLayout rlSeatFour = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatFour == null) {
        break missingId;
      }

      id = R.id.rl_seat_one;
      RelativeLayout rlSeatOne = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatOne == null) {
        break missingId;
      }

      id = R.id.rl_seat_three;
      RelativeLayout rlSeatThree = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatThree == null) {
        break missingId;
      }

      id = R.id.rl_seat_two;
      RelativeLayout rlSeatTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatTwo == null) {
        break missingId;
      }

      id = R.id.tv_seat_five;
      // The CheckBox variable type is checked on assignment, so a view with this ID that is not a
      // CheckBox throws ClassCastException.
      CheckBox tvSeatFive = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatFive == null) {
        break missingId;
      }

      id = R.id.tv_seat_four;
      CheckBox tvSeatFour = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatFour == null) {
        break missingId;
      }

      id = R.id.tv_seat_one;
      CheckBox tvSeatOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatOne == null) {
        break missingId;
      }

      id = R.id.tv_seat_three;
      CheckBox tvSeatThree = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatThree == null) {
        break missingId;
      }

      id = R.id.tv_seat_two;
      CheckBox tvSeatTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatTwo == null) {
        break missingId;
      }

      // Reached only if all twelve lookups succeeded. The cast of rootView comes last, so a root
      // of another class fails here after all the lookups.
      return new JuxianLayoutSeatBinding((RelativeLayout) rootView, ivSeatCancle, llSeat,
          rlSeatFive, rlSeatFour, rlSeatOne, rlSeatThree, rlSeatTwo, tvSeatFive, tvSeatFour,
          tvSeatOne, tvSeatThree, tvSeatTwo);
    }
    // Turns the failing numeric ID into its full resource name in package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

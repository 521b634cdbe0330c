/*
 * Binds the juxian_layout_ratio view tree to typed fields: one ImageView, one LinearLayout, and
 * four RelativeLayout and CheckBox pairs tagged 360, 480, 540 and 720. Both inflate overloads end
 * in bind. bind looks up every child by ID and calls the private constructor only after all ten
 * are found, so an existing instance holds no null view. After creation, callers read the public
 * final fields and getRoot, and nothing is reassigned.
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

public final class JuxianLayoutRatioBinding implements ViewBinding {
  /**
   * bind casts the passed view to this type, so the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRatioCancle;

  @NonNull
  public final LinearLayout llRatio;

  @NonNull
  public final RelativeLayout rlRatio360;

  @NonNull
  public final RelativeLayout rlRatio480;

  @NonNull
  public final RelativeLayout rlRatio540;

  @NonNull
  public final RelativeLayout rlRatio720;

  @NonNull
  public final CheckBox tvRatio360;

  @NonNull
  public final CheckBox tvRatio480;

  @NonNull
  public final CheckBox tvRatio540;

  @NonNull
  public final CheckBox tvRatio720;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private JuxianLayoutRatioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRatioCancle,
      @NonNull LinearLayout llRatio, @NonNull RelativeLayout rlRatio360,
      @NonNull RelativeLayout rlRatio480, @NonNull RelativeLayout rlRatio540,
      @NonNull RelativeLayout rlRatio720, @NonNull CheckBox tvRatio360,
      @NonNull CheckBox tvRatio480, @NonNull CheckBox tvRatio540, @NonNull CheckBox tvRatio720) {
    this.rootView = rootView;
    this.ivRatioCancle = ivRatioCancle;
    this.llRatio = llRatio;
    this.rlRatio360 = rlRatio360;
    this.rlRatio480 = rlRatio480;
    this.rlRatio540 = rlRatio540;
    this.rlRatio720 = rlRatio720;
    this.tvRatio360 = tvRatio360;
    this.tvRatio480 = tvRatio480;
    this.tvRatio540 = tvRatio540;
    this.tvRatio720 = tvRatio720;
  }

  /**
   * Returns the root typed as RelativeLayout, narrower than the View declared by ViewBinding, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianLayoutRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianLayoutRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, which is why false is passed here.
    View root = inflater.inflate(R.layout.juxian_layout_ratio, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianLayoutRatioBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it holding the ID that failed. For example,
      // if iv_ratio_cancle is found but ll_ratio is not, the message names ll_ratio and no later
      // ID is checked.
      id = R.id.iv_ratio_cancle;
      // The generic result is assigned to ImageView, so a view with this ID but of another class
      // fails with ClassCastException, not with the missing-view message.
      ImageView ivRatioCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivRatioCancle == null) {
        break missingId;
      }

      id = R.id.ll_ratio;
      LinearLayout llRatio = ViewBindings.findChildViewById(rootView, id);
      if (llRatio == null) {
        break missingId;
      }

      id = R.id.rl_ratio_360;
      RelativeLayout rlRatio360 = ViewBindings.findChildViewById(rootView, id);
      if (rlRatio360 == null) {
        break missingId;
      }

      id = R.id.rl_ratio_480;
      RelativeLayout rlRatio480 = ViewBindings.findChildViewById(rootView, id);
      if (rlRatio480 == null) {
        break missingId;
      }

      id = R.id.rl_ratio_540;
      RelativeLayout rlRatio540 = ViewBindings.findChildViewById(rootView, id);
      if (rlRatio540 == null) {
        break missingId;
      }

      id = R.id.rl_ratio_720;
      RelativeLayout rlRatio720 = ViewBindings.findChildViewById(rootView, id);
      if (rlRatio720 == null) {
        break missingId;
      }

      id = R.id.tv_ratio_360;
      CheckBox tvRatio360 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio360 == null) {
        break missingId;
      }

      id = R.id.tv_ratio_480;
      CheckBox tvRatio480 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio480 == null) {
        break missingId;
      }

      id = R.id.tv_ratio_540;
      CheckBox tvRatio540 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio540 == null) {
        break missingId;
      }

      id = R.id.tv_ratio_720;
      CheckBox tvRatio720 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio720 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root's own cast comes last, so a root that
      // is not a RelativeLayout passes every lookup and then throws ClassCastException.
      return new JuxianLayoutRatioBinding((RelativeLayout) rootView, ivRatioCancle, llRatio,
          rlRatio360, rlRatio480, rlRatio540, rlRatio720, tvRatio360, tvRatio480, tvRatio540,
          tvRatio720);
    }
    // getResourceName returns the full name in package:type/entry form, for example ending in
    // id/rl_ratio_540, for the ID left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

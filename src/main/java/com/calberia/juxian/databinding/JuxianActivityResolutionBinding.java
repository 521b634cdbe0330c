/*
 * Gives typed, non-null references to the views of the juxian_activity_resolution layout: five
 * checkboxes, five RelativeLayouts whose ids carry the same suffixes, several TextViews and an
 * included title bar wrapped in its own binding. Callers get an instance from either inflate
 * overload, which inflates the layout and passes the root to bind, or call bind on a root they
 * already hold. bind checks sixteen child ids in a fixed order and throws on the first missing
 * one, so a partly bound instance never exists.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

/**
 * View binding for the layout juxian_activity_resolution.
 */
public final class JuxianActivityResolutionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so only a LinearLayout root
   * can be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a child: bind assigns the same cast view to this field and to rootView,
   * so both refer to one object.
   */
  @NonNull
  public final LinearLayout activityResolution;

  /**
   * The five checkboxes and the five RelativeLayouts below pair up by id suffix (1080, 360, 480,
   * 540, 720); each of the ten is looked up separately, so any one missing fails the whole bind.
   */
  @NonNull
  public final CheckBox liveClarityRb1080;

  @NonNull
  public final CheckBox liveClarityRb360;

  @NonNull
  public final CheckBox liveClarityRb480;

  @NonNull
  public final CheckBox liveClarityRb540;

  @NonNull
  public final CheckBox liveClarityRb720;

  @NonNull
  public final RelativeLayout rlLiveClarityRb1080;

  @NonNull
  public final RelativeLayout rlLiveClarityRb360;

  @NonNull
  public final RelativeLayout rlLiveClarityRb480;

  @NonNull
  public final RelativeLayout rlLiveClarityRb540;

  @NonNull
  public final RelativeLayout rlLiveClarityRb720;

  /**
   * Nested binding of the included title layout, built by its own bind from the view found under
   * title_bar.
   */
  @NonNull
  public final JuxianLayoutMyTopTitleBinding titleBar;

  @NonNull
  public final TextView tv360;

  @NonNull
  public final TextView tv480;

  @NonNull
  public final TextView tv540;

  @NonNull
  public final TextView tvPublicWatch;

  @NonNull
  public final TextView tvPublicWatch1080;

  /**
   * Private: instances come only from bind, which has already checked every argument against null.
   */
  private JuxianActivityResolutionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityResolution, @NonNull CheckBox liveClarityRb1080,
      @NonNull CheckBox liveClarityRb360, @NonNull CheckBox liveClarityRb480,
      @NonNull CheckBox liveClarityRb540, @NonNull CheckBox liveClarityRb720,
      @NonNull RelativeLayout rlLiveClarityRb1080, @NonNull RelativeLayout rlLiveClarityRb360,
      @NonNull RelativeLayout rlLiveClarityRb480, @NonNull RelativeLayout rlLiveClarityRb540,
      @NonNull RelativeLayout rlLiveClarityRb720, @NonNull JuxianLayoutMyTopTitleBinding titleBar,
      @NonNull TextView tv360, @NonNull TextView tv480, @NonNull TextView tv540,
      @NonNull TextView tvPublicWatch, @NonNull TextView tvPublicWatch1080) {
    this.rootView = rootView;
    this.activityResolution = activityResolution;
    this.liveClarityRb1080 = liveClarityRb1080;
    this.liveClarityRb360 = liveClarityRb360;
    this.liveClarityRb480 = liveClarityRb480;
    this.liveClarityRb540 = liveClarityRb540;
    this.liveClarityRb720 = liveClarityRb720;
    this.rlLiveClarityRb1080 = rlLiveClarityRb1080;
    this.rlLiveClarityRb360 = rlLiveClarityRb360;
    this.rlLiveClarityRb480 = rlLiveClarityRb480;
    this.rlLiveClarityRb540 = rlLiveClarityRb540;
    this.rlLiveClarityRb720 = rlLiveClarityRb720;
    this.titleBar = titleBar;
    this.tv360 = tv360;
    this.tv480 = tv480;
    this.tv540 = tv540;
    this.tvPublicWatch = tvPublicWatch;
    this.tvPublicWatch1080 = tvPublicWatch1080;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianActivityResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false to the inflater so parent only contributes layout parameters;
   * the root is attached afterwards with addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static JuxianActivityResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.juxian_activity_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianActivityResolutionBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the code after the labeled block can name the view
    // that was missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before a
      // single child is searched.
      LinearLayout activityResolution = (LinearLayout) rootView;

      id = R.id.live_clarity_rb1080;
      // The generic lookup casts on assignment; a view with this id that is not a CheckBox throws
      // ClassCastException instead of breaking out.
      CheckBox liveClarityRb1080 = ViewBindings.findChildViewById(rootView, id);
      if (liveClarityRb1080 == null) {
        break missingId;
      }

      id = R.id.live_clarity_rb360;
      CheckBox liveClarityRb360 = ViewBindings.findChildViewById(rootView, id);
      if (liveClarityRb360 == null) {
        break missingId;
      }

      id = R.id.live_clarity_rb480;
      CheckBox liveClarityRb480 = ViewBindings.findChildViewById(rootView, id);
      if (liveClarityRb480 == null) {
        break missingId;
      }

      id = R.id.live_clarity_rb540;
      CheckBox liveClarityRb540 = ViewBindings.findChildViewById(rootView, id);
      if (liveClarityRb540 == null) {
        break missingId;
      }

      id = R.id.live_clarity_rb720;
      CheckBox liveClarityRb720 = ViewBindings.findChildViewById(rootView, id);
      if (liveClarityRb720 == null) {
        break missingId;
      }

      id = R.id.rl_live_clarity_rb1080;
      RelativeLayout rlLiveClarityRb1080 = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveClarityRb1080 == null) {
        break missingId;
      }

      id = R.id.rl_live_clarity_rb360;
      RelativeLayout rlLiveClarityRb360 = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveClarityRb360 == null) {
        break missingId;
      }

      id = R.id.rl_live_clarity_rb480;
      RelativeLayout rlLiveClarityRb480 = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveClarityRb480 == null) {
        break missingId;
      }

      id = R.id.rl_live_clarity_rb540;
      RelativeLayout rlLiveClarityRb540 = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveClarityRb540 == null) {
        break missingId;
      }

      id = R.id.rl_live_clarity_rb720;
      RelativeLayout rlLiveClarityRb720 = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveClarityRb720 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title layout's own bind may throw for one of its own missing children, ending this
      // bind before the TextViews below are checked.
      JuxianLayoutMyTopTitleBinding binding_titleBar = JuxianLayoutMyTopTitleBinding.bind(titleBar);

      id = R.id.tv_360;
      TextView tv360 = ViewBindings.findChildViewById(rootView, id);
      if (tv360 == null) {
        break missingId;
      }

      id = R.id.tv_480;
      TextView tv480 = ViewBindings.findChildViewById(rootView, id);
      if (tv480 == null) {
        break missingId;
      }

      id = R.id.tv_540;
      TextView tv540 = ViewBindings.findChildViewById(rootView, id);
      if (tv540 == null) {
        break missingId;
      }

      id = R.id.tv_public_watch;
      TextView tvPublicWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicWatch == null) {
        break missingId;
      }

      // Last of the sixteen lookups; reaching the constructor means every required view was found.
      id = R.id.tv_public_watch_1080;
      TextView tvPublicWatch1080 = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicWatch1080 == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object already held in activityResolution.
      return new JuxianActivityResolutionBinding((LinearLayout) rootView, activityResolution,
          liveClarityRb1080, liveClarityRb360, liveClarityRb480, liveClarityRb540, liveClarityRb720,
          rlLiveClarityRb1080, rlLiveClarityRb360, rlLiveClarityRb480, rlLiveClarityRb540,
          rlLiveClarityRb720, binding_titleBar, tv360, tv480, tv540, tvPublicWatch,
          tvPublicWatch1080);
    }
    // Reached only via break. Lookups follow field order, so with live_clarity_rb480 and tv_540
    // both absent the message names live_clarity_rb480, in the package:type/entry form
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

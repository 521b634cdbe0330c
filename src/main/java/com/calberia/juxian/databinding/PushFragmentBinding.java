/*
 * Binds the 24 child views of a layout rooted at a RelativeLayout: text views, image views, two
 * LinearLayouts, a nested RelativeLayout, a Chronometer and a plain View. inflate turns the layout
 * resource into a view tree and passes its root to bind, which resolves every child by id in one
 * fixed sequence and then builds a holder with final fields through the private constructor. A
 * caller gets either a holder whose fields are all non-null or a NullPointerException naming the
 * first id that was not found.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class PushFragmentBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, so callers get the root as a RelativeLayout
   * without a public field for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View aVerticalLine;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView isPushing;

  @NonNull
  public final TextView livingFluency;

  /**
   * The only Chronometer field; like every other it is required, so a layout without living_timer
   * cannot be bound at all.
   */
  @NonNull
  public final Chronometer livingTimer;

  @NonNull
  public final TextView livingTitleTv;

  @NonNull
  public final ImageView myLivingBeauty;

  @NonNull
  public final ImageView myLivingClose;

  @NonNull
  public final ImageView myLivingCloseIv;

  @NonNull
  public final ImageView myLivingFlash;

  @NonNull
  public final TextView myLivingMachineIv;

  @NonNull
  public final ImageView myLivingPublish;

  @NonNull
  public final TextView myLivingRatioIv;

  @NonNull
  public final ImageView myLivingShareIv;

  @NonNull
  public final ImageView myLivingSwCam;

  @NonNull
  public final TextView operaButton;

  @NonNull
  public final TextView previewButton;

  @NonNull
  public final TextView pushButton;

  @NonNull
  public final TextView pushUrl;

  @NonNull
  public final LinearLayout pushUrlLayout;

  @NonNull
  public final TextView restartButton;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that instances come only from bind, which has checked every argument for null; the
   * arguments must follow the field order used at the call in bind, since many share a type and a
   * swap would still compile.
   */
  private PushFragmentBinding(@NonNull RelativeLayout rootView, @NonNull View aVerticalLine,
      @NonNull LinearLayout actionBar, @NonNull TextView camera, @NonNull TextView isPushing,
      @NonNull TextView livingFluency, @NonNull Chronometer livingTimer,
      @NonNull TextView livingTitleTv, @NonNull ImageView myLivingBeauty,
      @NonNull ImageView myLivingClose, @NonNull ImageView myLivingCloseIv,
      @NonNull ImageView myLivingFlash, @NonNull TextView myLivingMachineIv,
      @NonNull ImageView myLivingPublish, @NonNull TextView myLivingRatioIv,
      @NonNull ImageView myLivingShareIv, @NonNull ImageView myLivingSwCam,
      @NonNull TextView operaButton, @NonNull TextView previewButton, @NonNull TextView pushButton,
      @NonNull TextView pushUrl, @NonNull LinearLayout pushUrlLayout,
      @NonNull TextView restartButton, @NonNull RelativeLayout topBarLayout,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.aVerticalLine = aVerticalLine;
    this.actionBar = actionBar;
    this.camera = camera;
    this.isPushing = isPushing;
    this.livingFluency = livingFluency;
    this.livingTimer = livingTimer;
    this.livingTitleTv = livingTitleTv;
    this.myLivingBeauty = myLivingBeauty;
    this.myLivingClose = myLivingClose;
    this.myLivingCloseIv = myLivingCloseIv;
    this.myLivingFlash = myLivingFlash;
    this.myLivingMachineIv = myLivingMachineIv;
    this.myLivingPublish = myLivingPublish;
    this.myLivingRatioIv = myLivingRatioIv;
    this.myLivingShareIv = myLivingShareIv;
    this.myLivingSwCam = myLivingSwCam;
    this.operaButton = operaButton;
    this.previewButton = previewButton;
    this.pushButton = pushButton;
    this.pushUrl = pushUrl;
    this.pushUrlLayout = pushUrlLayout;
    this.restartButton = restartButton;
    this.topBarLayout = topBarLayout;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's own layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the inflated root itself, which bind
    // expects; parent, when given, only lets the root's layout attributes be turned into params.
    // The separate addView then attaches it, and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.push_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block replaces a chain of nested ifs: every lookup that returns null jumps past
    // the return to the throw below, with id still holding the failed id. For example, if
    // tv_status alone were absent, all 23 earlier lookups would succeed and the error would name
    // tv_status.
    missingId: {
      id = R.id.a_vertical_line;
      View aVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (aVerticalLine == null) {
        break missingId;
      }

      id = R.id.action_bar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // findChildViewById searches below rootView and its result is cast to the local's declared
      // type on assignment, so a view whose class does not match throws ClassCastException here
      // rather than reaching the missing-id path.
      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.isPushing;
      TextView isPushing = ViewBindings.findChildViewById(rootView, id);
      if (isPushing == null) {
        break missingId;
      }

      id = R.id.living_fluency;
      TextView livingFluency = ViewBindings.findChildViewById(rootView, id);
      if (livingFluency == null) {
        break missingId;
      }

      id = R.id.living_timer;
      Chronometer livingTimer = ViewBindings.findChildViewById(rootView, id);
      if (livingTimer == null) {
        break missingId;
      }

      id = R.id.living_title_tv;
      TextView livingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (livingTitleTv == null) {
        break missingId;
      }

      id = R.id.my_living_beauty;
      ImageView myLivingBeauty = ViewBindings.findChildViewById(rootView, id);
      if (myLivingBeauty == null) {
        break missingId;
      }

      id = R.id.my_living_close;
      ImageView myLivingClose = ViewBindings.findChildViewById(rootView, id);
      if (myLivingClose == null) {
        break missingId;
      }

      id = R.id.my_living_close_iv;
      ImageView myLivingCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (myLivingCloseIv == null) {
        break missingId;
      }

      id = R.id.my_living_flash;
      ImageView myLivingFlash = ViewBindings.findChildViewById(rootView, id);
      if (myLivingFlash == null) {
        break missingId;
      }

      // Declared as a TextView, so the view with this id must be a TextView or a subclass of it
      // for the assignment to succeed.
      id = R.id.my_living_machine_iv;
      TextView myLivingMachineIv = ViewBindings.findChildViewById(rootView, id);
      if (myLivingMachineIv == null) {
        break missingId;
      }

      id = R.id.my_living_publish;
      ImageView myLivingPublish = ViewBindings.findChildViewById(rootView, id);
      if (myLivingPublish == null) {
        break missingId;
      }

      id = R.id.my_living_ratio_iv;
      TextView myLivingRatioIv = ViewBindings.findChildViewById(rootView, id);
      if (myLivingRatioIv == null) {
        break missingId;
      }

      id = R.id.my_living_share_iv;
      ImageView myLivingShareIv = ViewBindings.findChildViewById(rootView, id);
      if (myLivingShareIv == null) {
        break missingId;
      }

      id = R.id.my_living_swCam;
      ImageView myLivingSwCam = ViewBindings.findChildViewById(rootView, id);
      if (myLivingSwCam == null) {
        break missingId;
      }

      id = R.id.opera_button;
      TextView operaButton = ViewBindings.findChildViewById(rootView, id);
      if (operaButton == null) {
        break missingId;
      }

      id = R.id.preview_button;
      TextView previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.push_button;
      TextView pushButton = ViewBindings.findChildViewById(rootView, id);
      if (pushButton == null) {
        break missingId;
      }

      id = R.id.push_url;
      TextView pushUrl = ViewBindings.findChildViewById(rootView, id);
      if (pushUrl == null) {
        break missingId;
      }

      id = R.id.push_url_layout;
      LinearLayout pushUrlLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushUrlLayout == null) {
        break missingId;
      }

      id = R.id.restart_button;
      TextView restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }

      // A RelativeLayout nested inside the root; it is found by id like any other child, unlike
      // the root, which is cast directly below.
      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only after all 24 lookups succeed. The root is cast rather than looked up, so a root
      // that is not a RelativeLayout throws ClassCastException here even though every child was
      // found.
      return new PushFragmentBinding((RelativeLayout) rootView, aVerticalLine, actionBar, camera,
          isPushing, livingFluency, livingTimer, livingTitleTv, myLivingBeauty, myLivingClose,
          myLivingCloseIv, myLivingFlash, myLivingMachineIv, myLivingPublish, myLivingRatioIv,
          myLivingShareIv, myLivingSwCam, operaButton, previewButton, pushButton, pushUrl,
          pushUrlLayout, restartButton, topBarLayout, tvStatus);
    }
    // getResourceName turns the numeric id left by the failed step into its package-qualified
    // resource name, so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

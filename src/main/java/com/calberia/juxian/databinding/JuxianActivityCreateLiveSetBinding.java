/*
 * Gives typed, final references to the views of the juxian_activity_create_live_set layout. Either
 * inflate method builds the view tree from that layout and passes it to bind. bind finds each
 * required child by ID, wraps the included title bar in its own binding, and passes everything to
 * the private constructor. It checks the IDs in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names it, so no instance is ever built with a missing
 * view. The outer LinearLayout is both the root that getRoot returns and the activityCreateLiveSet
 * field.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class JuxianActivityCreateLiveSetBinding implements ViewBinding {
  /**
   * Same object as activityCreateLiveSet: bind passes the root view into both constructor slots,
   * casting it once for each.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this one is not looked up by ID; bind gets it by casting the root
   * view itself.
   */
  @NonNull
  public final LinearLayout activityCreateLiveSet;

  @NonNull
  public final EditText createLivingInputTitleTv;

  @NonNull
  public final ImageView highCb;

  @NonNull
  public final ImageView ivHighfunc;

  @NonNull
  public final ImageView ivLiveShowLogo;

  @NonNull
  public final ImageView ivSetLogo;

  @NonNull
  public final LinearLayout liveBoking;

  @NonNull
  public final LinearLayout liveColumn;

  @NonNull
  public final LinearLayout liveInteract;

  @NonNull
  public final LinearLayout liveMachCheck;

  @NonNull
  public final LinearLayout liveOpenTime;

  @NonNull
  public final LinearLayout liveResolution;

  @NonNull
  public final TextView liveSetSure;

  @NonNull
  public final LinearLayout liveShortVideo;

  @NonNull
  public final LinearLayout liveWhoCanSee;

  @NonNull
  public final TextView livingTypeTitleTv;

  @NonNull
  public final LinearLayout llHighOpen;

  @NonNull
  public final EditText oneLivingIntroducedCb;

  @NonNull
  public final RelativeLayout rlHigh;

  /**
   * Holds a binding over the included title layout rather than a raw view, so the title bar's
   * children are reached through that binding's own fields.
   */
  @NonNull
  public final JuxianLayoutMyTopTitleBinding titleBar;

  @NonNull
  public final TextView tvBoking;

  @NonNull
  public final TextView tvColumn;

  @NonNull
  public final TextView tvHighFunction;

  @NonNull
  public final TextView tvInteract;

  @NonNull
  public final TextView tvMach;

  @NonNull
  public final TextView tvOpentime;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWhowatch;

  /**
   * Typed only as View, so callers must cast before using any subclass method; bind only checks
   * that a view with the ID view exists.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check by the time it is stored here.
   */
  private JuxianActivityCreateLiveSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCreateLiveSet, @NonNull EditText createLivingInputTitleTv,
      @NonNull ImageView highCb, @NonNull ImageView ivHighfunc, @NonNull ImageView ivLiveShowLogo,
      @NonNull ImageView ivSetLogo, @NonNull LinearLayout liveBoking,
      @NonNull LinearLayout liveColumn, @NonNull LinearLayout liveInteract,
      @NonNull LinearLayout liveMachCheck, @NonNull LinearLayout liveOpenTime,
      @NonNull LinearLayout liveResolution, @NonNull TextView liveSetSure,
      @NonNull LinearLayout liveShortVideo, @NonNull LinearLayout liveWhoCanSee,
      @NonNull TextView livingTypeTitleTv, @NonNull LinearLayout llHighOpen,
      @NonNull EditText oneLivingIntroducedCb, @NonNull RelativeLayout rlHigh,
      @NonNull JuxianLayoutMyTopTitleBinding titleBar, @NonNull TextView tvBoking,
      @NonNull TextView tvColumn, @NonNull TextView tvHighFunction, @NonNull TextView tvInteract,
      @NonNull TextView tvMach, @NonNull TextView tvOpentime, @NonNull TextView tvResolution,
      @NonNull TextView tvVideo, @NonNull TextView tvWhowatch, @NonNull View view) {
    this.rootView = rootView;
    this.activityCreateLiveSet = activityCreateLiveSet;
    this.createLivingInputTitleTv = createLivingInputTitleTv;
    this.highCb = highCb;
    this.ivHighfunc = ivHighfunc;
    this.ivLiveShowLogo = ivLiveShowLogo;
    this.ivSetLogo = ivSetLogo;
    this.liveBoking = liveBoking;
    this.liveColumn = liveColumn;
    this.liveInteract = liveInteract;
    this.liveMachCheck = liveMachCheck;
    this.liveOpenTime = liveOpenTime;
    this.liveResolution = liveResolution;
    this.liveSetSure = liveSetSure;
    this.liveShortVideo = liveShortVideo;
    this.liveWhoCanSee = liveWhoCanSee;
    this.livingTypeTitleTv = livingTypeTitleTv;
    this.llHighOpen = llHighOpen;
    this.oneLivingIntroducedCb = oneLivingIntroducedCb;
    this.rlHigh = rlHigh;
    this.titleBar = titleBar;
    this.tvBoking = tvBoking;
    this.tvColumn = tvColumn;
    this.tvHighFunction = tvHighFunction;
    this.tvInteract = tvInteract;
    this.tvMach = tvMach;
    this.tvOpentime = tvOpentime;
    this.tvResolution = tvResolution;
    this.tvVideo = tvVideo;
    this.tvWhowatch = tvWhowatch;
    this.view = view;
  }

  /**
   * Narrows the return type declared by ViewBinding to LinearLayout; the object returned is the
   * same one held in activityCreateLiveSet.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianActivityCreateLiveSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root stays detached and the layout parameters written
    // on it in the XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianActivityCreateLiveSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent is
    // still passed so the root gets layout parameters made by that parent, and the attach is done
    // by hand below.
    View root = inflater.inflate(R.layout.juxian_activity_create_live_set, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional addView means the lookups run on the same subtree whether or not
    // it was attached.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout, or the first cast throws ClassCastException
   * before any ID is checked. The method returns only from inside the labeled block, so reaching
   * the code after it means a lookup came back null.
   */
  @NonNull
  public static JuxianActivityCreateLiveSetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed check it still holds the ID that was not found,
    // and the error path reports that ID.
    int id;
    // Any break jumps past the constructor call straight to the error path after this block.
    missingId: {
      LinearLayout activityCreateLiveSet = (LinearLayout) rootView;

      id = R.id.create_living_input_title_tv;
      // findChildViewById searches the descendants of rootView and returns null when the ID is
      // absent. A view that exists but is not an EditText makes the assignment fail with
      // ClassCastException instead.
      EditText createLivingInputTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (createLivingInputTitleTv == null) {
        break missingId;
      }

      // The order of these checks only decides which ID gets reported: if both high_cb and tv_mach
      // were missing, the message would name high_cb, because its check comes first.
      id = R.id.high_cb;
      ImageView highCb = ViewBindings.findChildViewById(rootView, id);
      if (highCb == null) {
        break missingId;
      }

      id = R.id.iv_highfunc;
      ImageView ivHighfunc = ViewBindings.findChildViewById(rootView, id);
      if (ivHighfunc == null) {
        break missingId;
      }

      id = R.id.iv_live_show_logo;
      ImageView ivLiveShowLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveShowLogo == null) {
        break missingId;
      }

      id = R.id.iv_set_logo;
      ImageView ivSetLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSetLogo == null) {
        break missingId;
      }

      id = R.id.live_boking;
      LinearLayout liveBoking = ViewBindings.findChildViewById(rootView, id);
      if (liveBoking == null) {
        break missingId;
      }

      id = R.id.live_column;
      LinearLayout liveColumn = ViewBindings.findChildViewById(rootView, id);
      if (liveColumn == null) {
        break missingId;
      }

      id = R.id.live_interact;
      LinearLayout liveInteract = ViewBindings.findChildViewById(rootView, id);
      if (liveInteract == null) {
        break missingId;
      }

      id = R.id.live_mach_check;
      LinearLayout liveMachCheck = ViewBindings.findChildViewById(rootView, id);
      if (liveMachCheck == null) {
        break missingId;
      }

      id = R.id.live_open_time;
      LinearLayout liveOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (liveOpenTime == null) {
        break missingId;
      }

      id = R.id.live_resolution;
      LinearLayout liveResolution = ViewBindings.findChildViewById(rootView, id);
      if (liveResolution == null) {
        break missingId;
      }

      id = R.id.live_set_sure;
      TextView liveSetSure = ViewBindings.findChildViewById(rootView, id);
      if (liveSetSure == null) {
        break missingId;
      }

      id = R.id.live_short_video;
      LinearLayout liveShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (liveShortVideo == null) {
        break missingId;
      }

      id = R.id.live_who_can_see;
      LinearLayout liveWhoCanSee = ViewBindings.findChildViewById(rootView, id);
      if (liveWhoCanSee == null) {
        break missingId;
      }

      id = R.id.living_type_title_tv;
      TextView livingTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (livingTypeTitleTv == null) {
        break missingId;
      }

      id = R.id.ll_high_open;
      LinearLayout llHighOpen = ViewBindings.findChildViewById(rootView, id);
      if (llHighOpen == null) {
        break missingId;
      }

      id = R.id.one_living_introduced_cb;
      EditText oneLivingIntroducedCb = ViewBindings.findChildViewById(rootView, id);
      if (oneLivingIntroducedCb == null) {
        break missingId;
      }

      id = R.id.rl_high;
      RelativeLayout rlHigh = ViewBindings.findChildViewById(rootView, id);
      if (rlHigh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is looked up as a plain View because it is the root of an included layout,
      // and it is turned into its own binding only after it is known to be non-null.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This nested binding, not the raw title bar view, is what the constructor receives as
      // titleBar.
      JuxianLayoutMyTopTitleBinding binding_titleBar = JuxianLayoutMyTopTitleBinding.bind(titleBar);

      id = R.id.tv_boking;
      TextView tvBoking = ViewBindings.findChildViewById(rootView, id);
      if (tvBoking == null) {
        break missingId;
      }

      id = R.id.tv_column;
      TextView tvColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn == null) {
        break missingId;
      }

      id = R.id.tv_high_function;
      TextView tvHighFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvHighFunction == null) {
        break missingId;
      }

      id = R.id.tv_interact;
      TextView tvInteract = ViewBindings.findChildViewById(rootView, id);
      if (tvInteract == null) {
        break missingId;
      }

      id = R.id.tv_mach;
      TextView tvMach = ViewBindings.findChildViewById(rootView, id);
      if (tvMach == null) {
        break missingId;
      }

      id = R.id.tv_opentime;
      TextView tvOpentime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpentime == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_whowatch;
      TextView tvWhowatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWhowatch == null) {
        break missingId;
      }

      id = R.id.view;
      // Last check; once it passes, every required view has been found and the constructor call
      // below cannot receive a null.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and the same view is passed a second time
      // as activityCreateLiveSet.
      return new JuxianActivityCreateLiveSetBinding((LinearLayout) rootView, activityCreateLiveSet,
          createLivingInputTitleTv, highCb, ivHighfunc, ivLiveShowLogo, ivSetLogo, liveBoking,
          liveColumn, liveInteract, liveMachCheck, liveOpenTime, liveResolution, liveSetSure,
          liveShortVideo, liveWhoCanSee, livingTypeTitleTv, llHighOpen, oneLivingIntroducedCb,
          rlHigh, binding_titleBar, tvBoking, tvColumn, tvHighFunction, tvInteract, tvMach,
          tvOpentime, tvResolution, tvVideo, tvWhowatch, view);
    }
    // getResourceName turns the numeric ID into its full resource name in the form
    // package:type/entry, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException and no binding is returned, so callers
    // never hold an instance with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

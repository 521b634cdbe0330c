/*
 * Connects the juxian_activity_edit layout to typed fields so callers reach its views without
 * doing their own lookups. Both inflate overloads end in bind, which looks up each required child
 * by id, casts it to its declared widget class and passes them all to the private constructor. The
 * title bar is an included layout, so its view goes through JuxianLayoutMyTopTitleBinding.bind and
 * the resulting nested binding is stored instead of the raw view. If any required child is absent,
 * bind throws instead of returning a partly filled object, so a constructed binding has every
 * public field set.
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

/**
 * Instances come only from bind because the constructor is private, and every field is final, so a
 * binding never changes which views it points to.
 */
public final class JuxianActivityEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which ViewBinding requires; it holds the same object
   * as activityCreateLiveSet.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view itself, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout activityCreateLiveSet;

  @NonNull
  public final EditText createLivingInputTitleTv;

  @NonNull
  public final ImageView highCb;

  /**
   * Declared only as View, so callers get no widget-specific methods on it without their own cast.
   */
  @NonNull
  public final View idView;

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
  public final TextView liveSetEdit;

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
   * Holds a nested binding rather than a view; its own fields reach into the included title
   * layout.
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
   * Called only from bind, after every lookup has succeeded, which is what allows each parameter
   * and field to be marked non-null.
   */
  private JuxianActivityEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCreateLiveSet, @NonNull EditText createLivingInputTitleTv,
      @NonNull ImageView highCb, @NonNull View idView, @NonNull ImageView ivHighfunc,
      @NonNull ImageView ivLiveShowLogo, @NonNull ImageView ivSetLogo,
      @NonNull LinearLayout liveBoking, @NonNull LinearLayout liveColumn,
      @NonNull LinearLayout liveInteract, @NonNull LinearLayout liveMachCheck,
      @NonNull LinearLayout liveOpenTime, @NonNull LinearLayout liveResolution,
      @NonNull TextView liveSetEdit, @NonNull LinearLayout liveShortVideo,
      @NonNull LinearLayout liveWhoCanSee, @NonNull TextView livingTypeTitleTv,
      @NonNull LinearLayout llHighOpen, @NonNull EditText oneLivingIntroducedCb,
      @NonNull RelativeLayout rlHigh, @NonNull JuxianLayoutMyTopTitleBinding titleBar,
      @NonNull TextView tvBoking, @NonNull TextView tvColumn, @NonNull TextView tvHighFunction,
      @NonNull TextView tvInteract, @NonNull TextView tvMach, @NonNull TextView tvOpentime,
      @NonNull TextView tvResolution, @NonNull TextView tvVideo, @NonNull TextView tvWhowatch) {
    this.rootView = rootView;
    this.activityCreateLiveSet = activityCreateLiveSet;
    this.createLivingInputTitleTv = createLivingInputTitleTv;
    this.highCb = highCb;
    this.idView = idView;
    this.ivHighfunc = ivHighfunc;
    this.ivLiveShowLogo = ivLiveShowLogo;
    this.ivSetLogo = ivSetLogo;
    this.liveBoking = liveBoking;
    this.liveColumn = liveColumn;
    this.liveInteract = liveInteract;
    this.liveMachCheck = liveMachCheck;
    this.liveOpenTime = liveOpenTime;
    this.liveResolution = liveResolution;
    this.liveSetEdit = liveSetEdit;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated top-level view, and every bound child lies beneath it.
    return rootView;
  }

  @NonNull
  public static JuxianActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters have no container to resolve
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its LayoutParams are applied, but attach is false so inflate
    // returns the new root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.juxian_activity_edit, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attachment, so lookups see the same view tree whichever path was
    // taken.
    return bind(root);
  }

  @NonNull
  public static JuxianActivityEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Only the path where every lookup succeeds reaches the return inside the block, so leaving
    // the block always means a lookup failed.
    missingId: {
      // The root itself is cast here; a layout whose top element is not a LinearLayout fails with
      // ClassCastException before any child is searched.
      LinearLayout activityCreateLiveSet = (LinearLayout) rootView;

      // Lookups run in a fixed order and stop at the first miss, so the error names only the
      // earliest absent view even when several are missing.
      id = R.id.create_living_input_title_tv;
      // findChildViewById searches the root's descendants, and assigning its generic result to an
      // EditText local casts it, so a view of another class under this id throws
      // ClassCastException instead of returning null.
      EditText createLivingInputTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (createLivingInputTitleTv == null) {
        break missingId;
      }

      id = R.id.high_cb;
      ImageView highCb = ViewBindings.findChildViewById(rootView, id);
      if (highCb == null) {
        break missingId;
      }

      id = R.id.id_view;
      View idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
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

      id = R.id.live_set_edit;
      TextView liveSetEdit = ViewBindings.findChildViewById(rootView, id);
      if (liveSetEdit == null) {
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

      // Finding this id only proves the included layout's root is present; its inner views are
      // checked by the nested bind below.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This nested bind checks the title layout's own children and can throw its own missing-view
      // exception, naming an id from that layout rather than this one.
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

      // Worked case: if the layout lacks tv_mach, checking stops here with id holding
      // R.id.tv_mach, tv_opentime through tv_whowatch are never searched, and the message reports
      // the resource name of tv_mach.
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

      // The root is cast again for the rootView parameter; it is the same object already passed as
      // activityCreateLiveSet.
      return new JuxianActivityEditBinding((LinearLayout) rootView, activityCreateLiveSet,
          createLivingInputTitleTv, highCb, idView, ivHighfunc, ivLiveShowLogo, ivSetLogo,
          liveBoking, liveColumn, liveInteract, liveMachCheck, liveOpenTime, liveResolution,
          liveSetEdit, liveShortVideo, liveWhoCanSee, livingTypeTitleTv, llHighOpen,
          oneLivingIntroducedCb, rlHigh, binding_titleBar, tvBoking, tvColumn, tvHighFunction,
          tvInteract, tvMach, tvOpentime, tvResolution, tvVideo, tvWhowatch);
    }
    // The label and this local can share the name missingId because Java keeps labels and
    // variables in separate namespaces; getResourceName turns the numeric id into its
    // package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads need a throws
    // clause for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

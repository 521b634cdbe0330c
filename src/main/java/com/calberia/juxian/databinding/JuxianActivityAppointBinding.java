/*
 * Maps the juxian_activity_appoint layout onto final fields that a caller reads after inflating.
 * The layout is a LinearLayout root with two checkbox rows, their labels, a further text view and
 * an included title bar. inflate builds the view tree and hands it to bind. bind checks each
 * required id in turn and stops with an exception at the first one absent, so a returned instance
 * has every field set.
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

public final class JuxianActivityAppointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityAppoint;

  @NonNull
  public final CheckBox liveCloseCb;

  @NonNull
  public final CheckBox liveOpenCb;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final TextView textView3;

  /**
   * A nested binding, so the title layout's views are read through this field's own fields.
   */
  @NonNull
  public final JuxianLayoutMyTopTitleBinding titleBar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPublicWatch;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private JuxianActivityAppointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAppoint, @NonNull CheckBox liveCloseCb,
      @NonNull CheckBox liveOpenCb, @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlOpen,
      @NonNull TextView textView3, @NonNull JuxianLayoutMyTopTitleBinding titleBar,
      @NonNull TextView tvClose, @NonNull TextView tvPublicWatch) {
    this.rootView = rootView;
    this.activityAppoint = activityAppoint;
    this.liveCloseCb = liveCloseCb;
    this.liveOpenCb = liveOpenCb;
    this.rlClose = rlClose;
    this.rlOpen = rlOpen;
    this.textView3 = textView3;
    this.titleBar = titleBar;
    this.tvClose = tvClose;
    this.tvPublicWatch = tvPublicWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianActivityAppointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have nothing to resolve against and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuxianActivityAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attaching is left to the addView below, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.juxian_activity_appoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuxianActivityAppointBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The root is cast directly and not looked up by id. A root of another type throws
      // ClassCastException before any lookup.
      LinearLayout activityAppoint = (LinearLayout) rootView;

      // Lookups run in this fixed order. If both live_close_cb and rl_open were absent, only
      // live_close_cb would be reported, because the first break ends the search.
      id = R.id.live_close_cb;
      CheckBox liveCloseCb = ViewBindings.findChildViewById(rootView, id);
      if (liveCloseCb == null) {
        break missingId;
      }

      id = R.id.live_open_cb;
      CheckBox liveOpenCb = ViewBindings.findChildViewById(rootView, id);
      if (liveOpenCb == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_open;
      RelativeLayout rlOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlOpen == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Binds the included title layout right after it is found. Any view missing inside it throws
      // from that nested bind.
      JuxianLayoutMyTopTitleBinding binding_titleBar = JuxianLayoutMyTopTitleBinding.bind(titleBar);

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_public_watch;
      TextView tvPublicWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicWatch == null) {
        break missingId;
      }

      return new JuxianActivityAppointBinding((LinearLayout) rootView, activityAppoint, liveCloseCb,
          liveOpenCb, rlClose, rlOpen, textView3, binding_titleBar, tvClose, tvPublicWatch);
    }
    // Reached only through a break. The resource name turns the numeric id into a readable
    // package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

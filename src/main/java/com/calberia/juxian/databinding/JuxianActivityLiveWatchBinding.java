/*
 * Holds typed references to the juxian_activity_live_watch layout: three checkboxes, two edit
 * texts, six text views, three relative layouts, two linear layouts, a nested title-bar binding
 * and the root. inflate builds the view tree and hands its root to bind. bind casts the root and
 * then performs seventeen id lookups in a fixed order. If all of them succeed, bind passes every
 * reference to the private constructor; at the first one that fails, it throws an exception naming
 * that id. All references are final, so an instance keeps pointing at the views it was bound to.
 */
package com.calberia.juxian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberia.juxian.R;

public final class JuxianActivityLiveWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout activityLiveWatch;

  @NonNull
  public final TextView commandMsg;

  /**
   * etCommandNum and etPayNum are held as EditText, so callers can read and change the entered
   * text without a cast.
   */
  @NonNull
  public final EditText etCommandNum;

  @NonNull
  public final EditText etPayNum;

  @NonNull
  public final CheckBox liveCommandWatchCb;

  @NonNull
  public final CheckBox livePayWatchCb;

  @NonNull
  public final CheckBox livePublicWatchCb;

  @NonNull
  public final LinearLayout llCommandNum;

  @NonNull
  public final LinearLayout llPayNum;

  @NonNull
  public final TextView payMsg;

  /**
   * A separate binding built from the view found under title_bar, which holds the title bar's own
   * child references.
   */
  @NonNull
  public final JuxianLayoutMyTopTitleBinding titleBar;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvPublicWatch;

  @NonNull
  public final TextView tvWatchCommand;

  @NonNull
  public final TextView tvWatchPay;

  @NonNull
  public final RelativeLayout watchCommand;

  @NonNull
  public final RelativeLayout watchPay;

  @NonNull
  public final RelativeLayout watchPublic;

  /**
   * Parameters follow the field order, and the single call in bind passes them by position. Many
   * share a type: six TextView, three RelativeLayout, three CheckBox, two EditText and two more
   * LinearLayout. Two swapped arguments of one type would still compile and store the wrong view
   * in a field, so the fields, these parameters and that call have to change together.
   */
  private JuxianActivityLiveWatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLiveWatch, @NonNull TextView commandMsg,
      @NonNull EditText etCommandNum, @NonNull EditText etPayNum,
      @NonNull CheckBox liveCommandWatchCb, @NonNull CheckBox livePayWatchCb,
      @NonNull CheckBox livePublicWatchCb, @NonNull LinearLayout llCommandNum,
      @NonNull LinearLayout llPayNum, @NonNull TextView payMsg,
      @NonNull JuxianLayoutMyTopTitleBinding titleBar, @NonNull TextView tvPayNum,
      @NonNull TextView tvPublicWatch, @NonNull TextView tvWatchCommand,
      @NonNull TextView tvWatchPay, @NonNull RelativeLayout watchCommand,
      @NonNull RelativeLayout watchPay, @NonNull RelativeLayout watchPublic) {
    this.rootView = rootView;
    this.activityLiveWatch = activityLiveWatch;
    this.commandMsg = commandMsg;
    this.etCommandNum = etCommandNum;
    this.etPayNum = etPayNum;
    this.liveCommandWatchCb = liveCommandWatchCb;
    this.livePayWatchCb = livePayWatchCb;
    this.livePublicWatchCb = livePublicWatchCb;
    this.llCommandNum = llCommandNum;
    this.llPayNum = llPayNum;
    this.payMsg = payMsg;
    this.titleBar = titleBar;
    this.tvPayNum = tvPayNum;
    this.tvPublicWatch = tvPublicWatch;
    this.tvWatchCommand = tvWatchCommand;
    this.tvWatchPay = tvWatchPay;
    this.watchCommand = watchCommand;
    this.watchPay = watchPay;
    this.watchPublic = watchPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuxianActivityLiveWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. This method adds the root to parent itself when attachToParent is
   * true, which requires a non-null parent. A non-null parent also lets the root's XML layout
   * parameters be built for that container.
   */
  @NonNull
  public static JuxianActivityLiveWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.juxian_activity_live_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, from command_msg through watch_public. A layout missing only
   * watch_public passes sixteen lookups, including the title bar, and then throws, naming
   * watch_public. A layout missing command_msg throws at the first lookup, whatever else is
   * absent.
   */
  @NonNull
  public static JuxianActivityLiveWatchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup, so that after a break it names the view that was not
    // found.
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported.
      LinearLayout activityLiveWatch = (LinearLayout) rootView;

      id = R.id.command_msg;
      TextView commandMsg = ViewBindings.findChildViewById(rootView, id);
      if (commandMsg == null) {
        break missingId;
      }

      id = R.id.et_command_num;
      EditText etCommandNum = ViewBindings.findChildViewById(rootView, id);
      if (etCommandNum == null) {
        break missingId;
      }

      id = R.id.et_pay_num;
      EditText etPayNum = ViewBindings.findChildViewById(rootView, id);
      if (etPayNum == null) {
        break missingId;
      }

      id = R.id.live_command_watch_cb;
      CheckBox liveCommandWatchCb = ViewBindings.findChildViewById(rootView, id);
      if (liveCommandWatchCb == null) {
        break missingId;
      }

      id = R.id.live_pay_watch_cb;
      CheckBox livePayWatchCb = ViewBindings.findChildViewById(rootView, id);
      if (livePayWatchCb == null) {
        break missingId;
      }

      id = R.id.live_public_watch_cb;
      CheckBox livePublicWatchCb = ViewBindings.findChildViewById(rootView, id);
      if (livePublicWatchCb == null) {
        break missingId;
      }

      id = R.id.ll_command_num;
      LinearLayout llCommandNum = ViewBindings.findChildViewById(rootView, id);
      if (llCommandNum == null) {
        break missingId;
      }

      id = R.id.ll_pay_num;
      LinearLayout llPayNum = ViewBindings.findChildViewById(rootView, id);
      if (llPayNum == null) {
        break missingId;
      }

      id = R.id.pay_msg;
      TextView payMsg = ViewBindings.findChildViewById(rootView, id);
      if (payMsg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is fetched as a plain View, because only the nested binding's bind, called
      // next, needs its contents.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      JuxianLayoutMyTopTitleBinding binding_titleBar = JuxianLayoutMyTopTitleBinding.bind(titleBar);

      id = R.id.tv_pay_num;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_public_watch;
      TextView tvPublicWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicWatch == null) {
        break missingId;
      }

      id = R.id.tv_watch_command;
      TextView tvWatchCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCommand == null) {
        break missingId;
      }

      id = R.id.tv_watch_pay;
      TextView tvWatchPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchPay == null) {
        break missingId;
      }

      id = R.id.watch_command;
      RelativeLayout watchCommand = ViewBindings.findChildViewById(rootView, id);
      if (watchCommand == null) {
        break missingId;
      }

      id = R.id.watch_pay;
      RelativeLayout watchPay = ViewBindings.findChildViewById(rootView, id);
      if (watchPay == null) {
        break missingId;
      }

      id = R.id.watch_public;
      RelativeLayout watchPublic = ViewBindings.findChildViewById(rootView, id);
      if (watchPublic == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The repeated cast of rootView cannot
      // fail, because the same cast succeeded at the top of the block.
      return new JuxianActivityLiveWatchBinding((LinearLayout) rootView, activityLiveWatch,
          commandMsg, etCommandNum, etPayNum, liveCommandWatchCb, livePayWatchCb, livePublicWatchCb,
          llCommandNum, llPayNum, payMsg, binding_titleBar, tvPayNum, tvPublicWatch, tvWatchCommand,
          tvWatchPay, watchCommand, watchPay, watchPublic);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into a readable
    // resource name, so the message identifies the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is returned, and callers that want to recover from a missing view
    // must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

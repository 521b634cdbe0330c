/*
 * Holds typed references to the views of the inflated juxian_activity_interact layout: three
 * checkboxes, three relative layouts, five text views, a plain view and a nested title-bar
 * binding. Instances are built in one order: inflate creates the view tree and hands its root to
 * bind. bind looks up each required child once, in a fixed order, and then either calls the
 * private constructor with every reference or throws, naming the first id it could not find. Every
 * reference is final and set only in that constructor, so an instance never changes after binding.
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
 * The constructor is private, so the static inflate and bind methods are the only ways to get an
 * instance, and both go through the same lookups in bind.
 */
public final class JuxianActivityInteractBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which lets this class return the LinearLayout type
   * instead of the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox liveChatCb;

  @NonNull
  public final CheckBox liveDynamicCb;

  @NonNull
  public final CheckBox liveRewardCb;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlDynamic;

  @NonNull
  public final RelativeLayout rlReward;

  /**
   * A separate binding built from the view found under title_bar, so the title bar's own children
   * are reached through this field rather than through fields of this class.
   */
  @NonNull
  public final JuxianLayoutMyTopTitleBinding titleBar;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvChatContent;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardContent;

  @NonNull
  public final View view1;

  /**
   * Called only from bind, after every lookup has returned non-null, so no argument reaching here
   * is null.
   */
  private JuxianActivityInteractBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox liveChatCb, @NonNull CheckBox liveDynamicCb, @NonNull CheckBox liveRewardCb,
      @NonNull RelativeLayout rlChat, @NonNull RelativeLayout rlDynamic,
      @NonNull RelativeLayout rlReward, @NonNull JuxianLayoutMyTopTitleBinding titleBar,
      @NonNull TextView tvChat, @NonNull TextView tvChatContent, @NonNull TextView tvDynamic,
      @NonNull TextView tvReward, @NonNull TextView tvRewardContent, @NonNull View view1) {
    this.rootView = rootView;
    this.liveChatCb = liveChatCb;
    this.liveDynamicCb = liveDynamicCb;
    this.liveRewardCb = liveRewardCb;
    this.rlChat = rlChat;
    this.rlDynamic = rlDynamic;
    this.rlReward = rlReward;
    this.titleBar = titleBar;
    this.tvChat = tvChat;
    this.tvChatContent = tvChatContent;
    this.tvDynamic = tvDynamic;
    this.tvReward = tvReward;
    this.tvRewardContent = tvRewardContent;
    this.view1 = view1;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters are not resolved against any container
   * and the new tree is attached nowhere.
   */
  @NonNull
  public static JuxianActivityInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, and this method adds the root to parent itself when
   * attachToParent is true. A non-null parent still lets the root's XML layout parameters be built
   * for that container. attachToParent set to true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static JuxianActivityInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.juxian_activity_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in declaration order, from live_chat_cb through view1. If both
   * live_chat_cb and tv_chat are absent, the first break happens at live_chat_cb, so the exception
   * names only that id and tv_chat is never looked up.
   */
  @NonNull
  public static JuxianActivityInteractBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so that when a break leaves this block it still holds the
    // id of the view that was missing.
    missingId: {
      id = R.id.live_chat_cb;
      CheckBox liveChatCb = ViewBindings.findChildViewById(rootView, id);
      if (liveChatCb == null) {
        break missingId;
      }

      id = R.id.live_dynamic_cb;
      CheckBox liveDynamicCb = ViewBindings.findChildViewById(rootView, id);
      if (liveDynamicCb == null) {
        break missingId;
      }

      id = R.id.live_reward_cb;
      CheckBox liveRewardCb = ViewBindings.findChildViewById(rootView, id);
      if (liveRewardCb == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rl_dynamic;
      RelativeLayout rlDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rlDynamic == null) {
        break missingId;
      }

      id = R.id.rl_reward;
      RelativeLayout rlReward = ViewBindings.findChildViewById(rootView, id);
      if (rlReward == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is looked up as a plain View because only the nested binding needs its
      // contents, and that binding's bind is given the found view.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      JuxianLayoutMyTopTitleBinding binding_titleBar = JuxianLayoutMyTopTitleBinding.bind(titleBar);

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_chat_content;
      TextView tvChatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatContent == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_content;
      TextView tvRewardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardContent == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. rootView is cast here, so a root that is
      // not a LinearLayout throws ClassCastException, not the missing-view error.
      return new JuxianActivityInteractBinding((LinearLayout) rootView, liveChatCb, liveDynamicCb,
          liveRewardCb, rlChat, rlDynamic, rlReward, binding_titleBar, tvChat, tvChatContent,
          tvDynamic, tvReward, tvRewardContent, view1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, ending in a form such as id/live_chat_cb, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned, and a caller that wants to handle this case
    // has to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
